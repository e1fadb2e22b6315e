/*
 * Splash activity set up through Hilt, which injects signInManager. provideVM reads that lateinit
 * field, so it must not be called before injection, or the read throws.
 */
package com.lannolix.polls.features.splash

import com.lannolix.polls.R
import com.lannolix.polls.databinding.ActSplashBinding
import com.lannolix.polls.signin.SignInManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SplashAct : Hilt_SplashAct<SplashAct, SplashVM, ActSplashBinding, SplashRouter>() {

    @Inject
    lateinit var signInManager: SignInManager

    override fun provideRouter(): SplashRouter = SplashRouter(this)
    override fun provideVM(): SplashVM = SplashVM(signInManager)
    override fun getLayoutId(): Int = R.layout.act_splash
}
