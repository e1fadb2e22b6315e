/*
 * Activity base that creates its screen router lazily, on first access, through provideRouter. It
 * hands that same instance to both the view model and the layout binding.
 */
package com.lannolix.polls.features.base.act

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.lannolix.polls.BR
import com.lannolix.polls.features.base.IRouter

abstract class BaseActRouter<V : AppCompatActivity, VM: BaseActRouterVM<V, R>, Bind: ViewDataBinding, R: IRouter>: BaseAct<V, VM, Bind>() {

    val router by lazy { provideRouter() }

    protected abstract fun provideRouter(): R

    override fun initVariables() {
        super.initVariables()
        // initVariables must run before the view model reads its lateinit router, or that read
        // throws.
        viewModel.router = router
    }

    override fun setVariables() {
        super.setVariables()
        binding.setVariable(BR.router, router)
    }
}
