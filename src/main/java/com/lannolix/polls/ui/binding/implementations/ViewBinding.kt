/*
 * Implements the binding adapters. The selected state is applied only when the view is non-null,
 * and the given adapter replaces any adapter the RecyclerView already had.
 */
package com.lannolix.polls.ui.binding.implementations

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lannolix.polls.features.main.ProductsAdapter
import com.lannolix.polls.ui.binding.IViewBinding

class ViewBinding : IViewBinding {
    override fun setSelected(view: View?, isSelected: Boolean) {
        view?.isSelected = isSelected
    }

    override fun adapterItems(view: RecyclerView, adapter: ProductsAdapter) {
        view.adapter = adapter
    }
}
