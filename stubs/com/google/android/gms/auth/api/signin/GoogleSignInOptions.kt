// Stand-in for Google sign-in options: the builder only accepts the calls, the stand-in ignores them.
package com.google.android.gms.auth.api.signin

class GoogleSignInOptions private constructor() {

    class Builder(options: GoogleSignInOptions) {
        fun requestServerAuthCode(serverClientId: String, forceCodeForRefreshToken: Boolean): Builder = this
        fun requestEmail(): Builder = this
        fun requestProfile(): Builder = this
        fun build(): GoogleSignInOptions = GoogleSignInOptions()
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions()
    }
}
