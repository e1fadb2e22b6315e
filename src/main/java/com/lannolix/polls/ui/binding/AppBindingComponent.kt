/*
 * Data binding component that supplies a new ViewBinding as its IViewBinding adapter
 * implementation.
 */
package com.lannolix.polls.ui.binding

import androidx.databinding.DataBindingComponent

import com.lannolix.polls.ui.binding.implementations.ViewBinding

class AppBindingComponent : DataBindingComponent {
    override fun getIViewBinding() = ViewBinding()
}
