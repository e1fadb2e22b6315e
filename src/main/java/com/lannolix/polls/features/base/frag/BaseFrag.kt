/*
 * Inflates a data-binding layout, builds the fragment's view model and forwards each fragment
 * lifecycle callback to it. onCreateView sets things up in a fixed order: it inflates the binding,
 * creates the view model through provideVM, binds it to the layout, attaches the fragment to it,
 * and then gives it the binding. The later callbacks only delegate to the view model. Some call it
 * before super and some after.
 */
package com.lannolix.polls.features.base.frag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lannolix.polls.BR

abstract class BaseFrag<V : Fragment, VM : BaseFragVM<V>, B : ViewDataBinding> : Fragment() {
    /**
     * Inflated in onCreateView and handed to the view model there. Reading it before that throws.
     */
    lateinit var binding: B
    protected var savedInstanceState: Bundle? = null
    protected val activityContext: Activity?
        get() = activity
    /**
     * Set by initVariables from provideVM, and replaced by resetViewModel.
     */
    lateinit var viewModel: VM
    protected abstract val layoutId: Int

    // Data binding variable id of the view model
    private val variable: Int
        get() = BR.vm

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.savedInstanceState = savedInstanceState
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Order matters: initVariables creates the view model, which setVariables and attachView
        // then read. With these calls swapped, the lateinit access throws.
        initVariables()
        setVariables()
        viewModel.attachView(this as V, savedInstanceState, arguments)
        binding.setVariable(BR.vm, viewModel)
        // Flushes pending bindings now, so the views show the view model's values before the root
        // is returned.
        binding.executePendingBindings()
        viewModel.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
    }

    protected abstract fun provideVM(): VM

    open fun initVariables() {
        /*
         * Define in custom procedure implementation
         * */
        viewModel = provideVM()
    }

    open fun setVariables() {
        binding.setVariable(variable, viewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.onActivityCreated(savedInstanceState)
    }

    fun resetViewModel() {
        viewModel = provideVM()
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onStart() {
        viewModel.onStart()
        super.onStart()
    }

    override fun onStop() {
        viewModel.onStop()
        super.onStop()
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        viewModel.detachView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Skipped when there is no saved state, since the view model hook takes a non-null bundle.
        savedInstanceState?.let { viewModel.onViewStateRestored(it) }
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
