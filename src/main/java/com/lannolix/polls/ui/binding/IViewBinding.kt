/*
 * Declares the data binding adapters used by layouts. bind:adapter attaches a ProductsAdapter to a
 * RecyclerView, and bind:selected sets a view's selected state.
 */
package com.lannolix.polls.ui.binding

import android.view.View

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lannolix.polls.features.main.ProductsAdapter

interface IViewBinding {

    @BindingAdapter(value = ["bind:adapter"], requireAll = false)
    fun adapterItems(view: RecyclerView, adapter: ProductsAdapter)

    @BindingAdapter("bind:selected")
    fun setSelected(view: View?, isSelected: Boolean)
}
