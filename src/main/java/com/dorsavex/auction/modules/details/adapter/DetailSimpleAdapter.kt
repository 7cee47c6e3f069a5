/*
 * Adds one prebuilt view to a vlayout DelegateAdapter as a section with exactly one item. Every
 * bind hands that view's holder to the caller's bindView lambda, which fills in the content.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.n
import com.milania.common.adapter.holder.SimpleViewHolder

/**
 * Single-item adapter that shows a fixed view and binds it through [bindView].
 */
class DetailSimpleAdapter(
    private val view: View,
    private val bindView: (View) -> Unit
) : DelegateAdapter.Adapter<SimpleViewHolder>() {

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        bindView(holder.itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        // Each holder created here wraps the same view instance from the constructor rather than
        // inflating a new one.
        return SimpleViewHolder(view)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // The single item always reports the same constant view type.
        return 29
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return n()
    }

}
