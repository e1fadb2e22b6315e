// Stand-in for Google sign-in's account: the email and server auth code of the signed-in user.
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount(val email: String?, val serverAuthCode: String?)
