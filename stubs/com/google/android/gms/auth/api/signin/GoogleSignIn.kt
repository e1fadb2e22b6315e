// Stand-in for Google sign-in: the account comes from extras on the sign-in result and is kept in SharedPreferences.
package com.google.android.gms.auth.api.signin

import android.app.ActivityThread
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

object GoogleSignIn {
    const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    /** Result extras a test puts on the sign-in result intent; with neither present, sign-in fails. */
    const val EXTRA_EMAIL = "com.google.android.gms.auth.api.signin.EXTRA_EMAIL"
    const val EXTRA_SERVER_AUTH_CODE = "com.google.android.gms.auth.api.signin.EXTRA_SERVER_AUTH_CODE"

    private const val KEY_SIGNED_IN = "signed_in"
    private const val KEY_EMAIL = "email"
    private const val KEY_SERVER_AUTH_CODE = "server_auth_code"

    internal fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE)

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? {
        val prefs = prefs(context)
        if (!prefs.getBoolean(KEY_SIGNED_IN, false)) return null
        return GoogleSignInAccount(prefs.getString(KEY_EMAIL, null), prefs.getString(KEY_SERVER_AUTH_CODE, null))
    }

    /**
     * The options are ignored here, while Play services configures the client from them.
     */
    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(context)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        if (data == null || !(data.hasExtra(EXTRA_EMAIL) || data.hasExtra(EXTRA_SERVER_AUTH_CODE))) {
            return Task(null, ApiException("Sign-in result carries no account"))
        }
        // Unlike Play services, the account is built from the two test extras and stored for
        // getLastSignedInAccount.
        val account = GoogleSignInAccount(data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_SERVER_AUTH_CODE))
        prefs(ActivityThread.currentApplication()).edit()
            .putBoolean(KEY_SIGNED_IN, true)
            .putString(KEY_EMAIL, account.email)
            .putString(KEY_SERVER_AUTH_CODE, account.serverAuthCode)
            .apply()
        return Task(account, null)
    }
}
