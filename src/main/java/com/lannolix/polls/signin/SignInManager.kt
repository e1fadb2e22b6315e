/*
 * Registers the device with the backend before the app goes on, then calls the caller's
 * nextAction. handleSignIn picks Google sign-in or device-ID sign-in from
 * COMMON.IS_GOOGLE_SIGN_IN, and each path skips straight to nextAction when its credential is
 * missing. Network work is an authRepo call wrapped by boosterRepo.registerAndFetchData. Each
 * subscription is added to the caller's CompositeDisposable, so the caller controls how long it
 * lives. On failure, nextAction runs only if ErrorHandler does not take over.
 */
package com.lannolix.polls.signin

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.lannolix.polls.App
import com.lannolix.polls.BuildConfig
import com.lannolix.polls.bussines.repo.AuthRepo
import com.lannolix.polls.bussines.repo.BoosterRepo
import com.lannolix.polls.utils.COMMON
import com.lannolix.polls.utils.ErrorHandler
import com.lannolix.polls.utils.extensions.clearWith
import com.lannolix.polls.utils.report

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SignInManager @Inject constructor(
    private val boosterRepo: BoosterRepo,
    private val authRepo: AuthRepo
) {
    /**
     * The branch is fixed for the whole process, because IS_GOOGLE_SIGN_IN is computed once from
     * the SDK level.
     */
    fun handleSignIn(activity: AppCompatActivity, nextAction: () -> Unit, disposables: CompositeDisposable) =
        if (COMMON.IS_GOOGLE_SIGN_IN) handleWithGoogle(activity, nextAction, disposables)
        else handleWithIMEI(activity, nextAction, disposables)

    private fun handleWithGoogle(activity: AppCompatActivity, nextAction: () -> Unit, disposables: CompositeDisposable) {
        // If there is no previously signed-in Google account, or the account has no email,
        // registration is skipped and nextAction runs at once.
        GoogleSignIn.getLastSignedInAccount(activity)?.email?.let { email ->
            updateTokenWithGoogleAndFetchData(activity, email, nextAction, disposables)
        } ?: nextAction()
    }

    private fun updateTokenWithGoogleAndFetchData(
        activity: AppCompatActivity,
        email: String,
        nextAction: () -> Unit,
        disposables: CompositeDisposable
    ) {
        boosterRepo.registerAndFetchData {
            authRepo.updateTokenWithGoogle(email, BuildConfig.VERSION_NAME)
        }.subscribe({
            nextAction()
        }, { throwable ->
            report(throwable)
            // When ErrorHandler returns true, the chain stops here, for example on a
            // GoogleSignInException that reroutes to GoogleSignInAct. Any other error still lets
            // the caller proceed.
            if (!ErrorHandler(activity).handleError(throwable)) nextAction()
        }).clearWith(disposables)
    }

    private fun handleWithIMEI(activity: AppCompatActivity, nextAction: () -> Unit, disposables: CompositeDisposable) {
        // Without READ_PHONE_STATE the device ID cannot be read, so registration is skipped
        // instead of failing.
        if (isPermitted(activity)) {
            registerWithIMEIAndFetchData(activity, nextAction, disposables)
        } else {
            nextAction()
        }
    }

    private fun registerWithIMEIAndFetchData(
        activity: AppCompatActivity,
        nextAction: () -> Unit,
        disposables: CompositeDisposable
    ) {
        val tMgr = App.INSTANCE.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Without a device ID (no telephony), or when it is refused, registration is skipped as
        // without the permission.
        val deviceId = try { tMgr.deviceId } catch (e: SecurityException) { report(e); null }
            ?: return nextAction()

        boosterRepo.registerAndFetchData {
            authRepo.registerWithIMEI(deviceId, BuildConfig.VERSION_NAME)
        }.subscribe({
            nextAction()
        }, { throwable ->
            report(throwable)
            // Same error rule as the Google path: nextAction is withheld only when ErrorHandler
            // takes over.
            if (!ErrorHandler(activity).handleError(throwable)) nextAction()
        }).clearWith(disposables)
    }

    private fun isPermitted(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

}
