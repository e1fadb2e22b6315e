/*
 * Lists purchasable products in a RecyclerView. The product whose id equals BEST_CHOICE_ID gets
 * its own layout, and every other product uses the default one. setProducts replaces the whole
 * list and redraws every row. Each row's buy button passes that product's id to the listener given
 * to the adapter.
 */
package com.lannolix.polls.features.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannolix.polls.R
import com.lannolix.polls.bussines.pojo.res.BEST_CHOICE_ID
import com.lannolix.polls.bussines.pojo.res.Product

class ProductsAdapter(val listener:(productId:String)->Unit)
    : RecyclerView.Adapter<ProductsAdapter.ViewHolder>(){

    companion object{
        /**
         * getItemViewType returns these view types, and onCreateViewHolder maps them back to
         * layouts.
         */
        const val DEFAULT_TYPE = 0
        const val BEST_CHOICE_TYPE = 1
    }

    /**
     * Starts empty, so getItemCount returns 0 until setProducts is called.
     */
    private var products:List<Product> = emptyList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            when(viewType){
                BEST_CHOICE_TYPE -> R.layout.item_product_best_dial
                else -> R.layout.item_product
            },parent,false)
        return ViewHolder(view,listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            products[position].productId == BEST_CHOICE_ID -> BEST_CHOICE_TYPE
            else -> DEFAULT_TYPE
        }
    }

    fun setProducts(products:List<Product>){
        this.products = products
        // Rebinds every row with no diffing or item animations.
        notifyDataSetChanged()
    }

    class ViewHolder(view:View,val listener:(productId:String)->Unit):RecyclerView.ViewHolder(view){
        /**
         * Both layouts must contain text_title, button_buy and text_background, because bind
         * writes to all three.
         */
        val title = view.findViewById<TextView>(R.id.text_title)
        val button = view.findViewById<Button>(R.id.button_buy)
        val textBackground = view.findViewById<TextView>(R.id.text_background)

        fun bind(product: Product){
            // For example, value "30", currency "$" and price "4.99" show "30 minutes" on the
            // title and "$4.99" on the button.
            title.text = "${product.value} minutes"
            button.text = "${product.currency}${product.price}"
            // The click listener is set again on each bind, so a recycled holder reports the
            // product it currently shows.
            button.setOnClickListener {
                listener.invoke(product.productId)
            }
            textBackground.text = product.value
        }
    }
}
