/*
 * Extends the base fragment with a router that provideRouter builds once. The router is given to
 * the view model during initVariables and bound to the layout's router variable during
 * setVariables.
 */
package com.lannolix.polls.features.base.frag

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lannolix.polls.BR
import com.lannolix.polls.features.base.IRouter

@Suppress("unused")
abstract class BaseFragRouter<V : Fragment, VM : BaseFragRouterVM<V, R>, B : ViewDataBinding, R : IRouter> :
        BaseFrag<V, VM, B>() {
    /**
     * Lazy, so provideRouter first runs inside initVariables, and the view model and the layout
     * share that one instance.
     */
    val router by lazy {
        provideRouter()
    }

    protected abstract fun provideRouter(): R

    override fun initVariables() {
        super.initVariables()
        viewModel.router = router
    }

    override fun setVariables() {
        super.setVariables()
        binding.setVariable(BR.router, router)
    }
}
