/*
 * Declares the offerwall screen for BaseAct: it uses the act_offerwall layout, and provideVM
 * creates a new OfferwallVM.
 */
package com.lannolix.polls.features.offerwall

import com.lannolix.polls.R
import com.lannolix.polls.databinding.ActOfferwallBinding
import com.lannolix.polls.features.base.act.BaseAct

class OfferwallAct : BaseAct<OfferwallAct, OfferwallVM, ActOfferwallBinding>() {

    override fun provideVM() = OfferwallVM()

    override fun getLayoutId() = R.layout.act_offerwall

}
