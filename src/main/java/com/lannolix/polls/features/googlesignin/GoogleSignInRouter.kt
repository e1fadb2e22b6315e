/*
 * Navigation for the Google sign-in flow: it launches the Google account picker for a result, and
 * moves on to the welcome screen once registration succeeds.
 */
package com.lannolix.polls.features.googlesignin

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.lannolix.polls.features.base.AbsRouter
import com.lannolix.polls.features.welcome.WelcomeAct
import org.jetbrains.anko.intentFor

class GoogleSignInRouter(act:AppCompatActivity):AbsRouter(act){

    // Requests a server auth code so the backend can register the Google account
    fun startGoogleSignIn(requestCode:Int){
        val account = GoogleSignIn.getLastSignedInAccount(view)
        val serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
        // Passing true with the server auth code forces a code that can be exchanged for a refresh
        // token, and email and profile are requested on top of the default sign-in.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(serverClientId, true)
            .requestEmail()
            .requestProfile()
            .build()
        val googleSignInClient = GoogleSignIn.getClient(view, gso)
        // The picker's result comes back with this requestCode, and
        // GoogleSignInVM.onActivityResult compares it against RC_SIGN_IN.
        view.startActivityForResult(googleSignInClient.getSignInIntent(), requestCode)
    }

    fun startWelcomeScreen(){
        view.startActivity(view.intentFor<WelcomeAct>())
        // Finishing removes the sign-in screen from the back stack, so Back from the welcome
        // screen does not return here.
        view.finish()
    }

}
