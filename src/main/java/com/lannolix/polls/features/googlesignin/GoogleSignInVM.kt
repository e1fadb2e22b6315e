/*
 * Drives Google sign-in. A click launches the account picker through the router, and the returned
 * intent becomes a GoogleSignInAccount. That account's server auth code is then registered through
 * BoosterRepo and AuthRepo. Success routes to the welcome screen, while failure is reported, signs
 * the Google session out and shows a toast. The subscription is tied to the VM's disposables.
 */
package com.lannolix.polls.features.googlesignin

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.lannolix.polls.BuildConfig
import com.lannolix.polls.bussines.repo.AuthRepo
import com.lannolix.polls.bussines.repo.BoosterRepo
import com.lannolix.polls.features.base.act.BaseActRouterVM
import com.lannolix.polls.utils.extensions.clearWith
import com.lannolix.polls.utils.report

/**
 * Shared by startGoogleSignIn and onActivityResult, and results carrying any other code are
 * ignored here.
 */
const val RC_SIGN_IN:Int = 1234

class GoogleSignInVM(private val boosterRepo: BoosterRepo, private val authRepo:AuthRepo)
        :BaseActRouterVM<GoogleSignInAct,GoogleSignInRouter>(){

    fun onSignInClick(v: View){
        router.startGoogleSignIn(RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN){
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, and the
                // catch only reports it, so the user stays on this screen.
                val account = task.getResult(ApiException::class.java)
                account?.let {
                    doRegister(it)
                }
            } catch (e:Exception){
                report(e)
            }
        }
    }

    private fun doRegister(account: GoogleSignInAccount){
        // The registration call is handed over as a lambda, and registerAndFetchData decides when
        // to run it.
        val disposable = boosterRepo.registerAndFetchData{
            authRepo.registerWithGoogle(account.serverAuthCode,BuildConfig.VERSION_NAME)
        }
            .subscribe({
                router.startWelcomeScreen()
            },{ e ->
                report(e)
                // If the view is already null, the sign-out and toast are skipped and only the
                // report remains.
                view?.apply {
                    this@GoogleSignInVM.boosterRepo.googleSignOut(this)
                    Toast.makeText(this,"Sign in error. ${e.cause}. ${e.message}",Toast.LENGTH_SHORT).show()
                }
            })
        // Adds the subscription to disposables so it is cleared together with the VM's other
        // subscriptions.
        disposable.clearWith(disposables)
    }
}
