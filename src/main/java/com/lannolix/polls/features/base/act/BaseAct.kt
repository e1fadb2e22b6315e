/*
 * Base activity that inflates a data-binding layout, obtains its view model and forwards each
 * lifecycle callback to it. onCreate fixes the order: set the content view, provide the view
 * model, bind it as BR.vm, attach the view, hand over the binding, run the view model's onCreate,
 * flush pending bindings, then signal onViewAttached. binding and viewModel are lateinit, so every
 * callback depends on onCreate having assigned them first. Back presses reach the system only when
 * the view model's onBackPressed returns true.
 */
package com.lannolix.polls.features.base.act

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lannolix.polls.BR

/**
 * V must be the subclass's own type, since onCreate hands this to the view model through an
 * unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseAct<V : AppCompatActivity, VM : BaseActVM<V>, Bind : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: Bind
    lateinit var viewModel: VM

    abstract fun getLayoutId(): Int

    protected abstract fun provideVM(): VM?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        initVariables()
        setVariables()
        // Attaching before the view model's onCreate gives it the activity, the saved state and
        // the launch intent when it starts.
        viewModel.attachView(this as V, savedInstanceState, intent)
        viewModel.binding = binding
        viewModel.onCreate()
        // Flushing here makes the views show the view model's state before onViewAttached, not on
        // the next frame.
        binding.executePendingBindings()
        viewModel.onViewAttached()
    }

    open fun initVariables() {
        // A null from provideVM throws here, before any lifecycle call touches viewModel.
        viewModel = provideVM()!!
    }

    open fun setVariables() {
        // A layout that declares no vm variable returns false, and the view model stays unbound.
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onStop() {
        // Stop and destroy reach the view model before super, the reverse of start and resume.
        viewModel.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        viewModel.detachView()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.onNewIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        if (viewModel.onBackPressed()) super.onBackPressed()
    }
}
