/*
 * Turns errors into UI reactions and tells the caller whether it took over. Every non-null
 * throwable is reported. A too-many-requests error shows an alert. A Google sign-in failure signs
 * the user out and sends them to GoogleSignInAct. Only the sign-in case returns true, so only then
 * do callers skip their own next step.
 */
package com.lannolix.polls.utils

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.lannolix.polls.features.googlesignin.GoogleSignInAct

import org.jetbrains.anko.intentFor

class ErrorHandler(val activity: AppCompatActivity?) {
    fun handleError(throwable: Throwable?): Boolean {
        // A null throwable counts as unhandled and is not reported.
        throwable ?: return false
        report(throwable)
        return when (throwable) {
            is TooManyRequestsException -> {
                AlertDialog.Builder(activity ?: return false)
                    .setMessage("Too many requests")
                    .setNeutralButton("Ok") { dialog, which ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
                // Returns false after showing the dialog, or without an activity to show it in, so
                // callers still go on with their next step.
                false
            }
            is GoogleSignInException -> {
                // Signs out with options that match the server-auth-code request, so the stored
                // Google account is cleared before sign-in starts again.
                activity?.let {
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestServerAuthCode(
                            COMMON.GOOGLE_API_KEY, true
                        )
                        .requestEmail()
                        .requestProfile()
                        .build()
                    val mGoogleSignInClient = GoogleSignIn.getClient(it, gso)
                    mGoogleSignInClient.signOut()
                }

                // Skipped when the current activity is already GoogleSignInAct, so that screen is
                // not restarted over itself, or when there is no activity. True is returned in
                // every case.
                if (activity !is GoogleSignInAct && activity != null) {
                    with(activity) {
                        startActivity(intentFor<GoogleSignInAct>())
                        finish()
                    }
                }

                true
            }
            else -> false
        }
    }
}
