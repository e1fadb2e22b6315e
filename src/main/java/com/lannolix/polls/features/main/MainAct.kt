/*
 * Hosts the main screen: the injected repositories are passed into a new MainVM, and a MainRouter
 * bound to this activity handles navigation.
 */
package com.lannolix.polls.features.main

import com.lannolix.polls.R
import com.lannolix.polls.bussines.repo.AuthRepo
import com.lannolix.polls.bussines.repo.BoosterRepo
import com.lannolix.polls.databinding.ActMainBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainAct : Hilt_MainAct<MainAct, MainVM, ActMainBinding, MainRouter>() {

    override fun getLayoutId(): Int = R.layout.act_main

    @Inject
    lateinit var authRepo: AuthRepo

    @Inject
    lateinit var boosterRepo: BoosterRepo

    /**
     * Reads the lateinit repositories, so it must run only after Hilt injection.
     */
    override fun provideVM(): MainVM? {
        return MainVM(boosterRepo, authRepo)
    }

    override fun provideRouter(): MainRouter {
        return MainRouter(this)
    }


}
