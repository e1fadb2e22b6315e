/*
 * Hosts the Google sign-in screen: the Hilt-injected repositories are passed into a new
 * GoogleSignInVM, and a GoogleSignInRouter bound to this activity handles navigation.
 */
package com.lannolix.polls.features.googlesignin

import com.lannolix.polls.R
import com.lannolix.polls.bussines.repo.AuthRepo
import com.lannolix.polls.bussines.repo.BoosterRepo
import com.lannolix.polls.databinding.GoogleSignInActBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GoogleSignInAct : Hilt_GoogleSignInAct<GoogleSignInAct, GoogleSignInVM, GoogleSignInActBinding, GoogleSignInRouter>() {

    override fun getLayoutId(): Int = R.layout.google_sign_in_act

    /**
     * These lateinit fields throw if read before Hilt injects them, so provideVM relies on
     * injection having already run.
     */
    @Inject
    lateinit var authRepo: AuthRepo

    @Inject
    lateinit var boosterRepo: BoosterRepo

    override fun provideRouter(): GoogleSignInRouter {
        return GoogleSignInRouter(this)
    }

    override fun provideVM(): GoogleSignInVM? {
        return GoogleSignInVM(boosterRepo, authRepo)
    }


}
