// Stand-in for Google sign-in's client: a plain sign-in intent, and sign-out that forgets the last account.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task

class GoogleSignInClient internal constructor(private val context: Context) {

    fun getSignInIntent(): Intent = Intent(GoogleSignIn.ACTION_SIGN_IN)

    fun signOut(): Task<Void> {
        GoogleSignIn.prefs(context).edit().clear().apply()
        return Task(null, null)
    }
}
