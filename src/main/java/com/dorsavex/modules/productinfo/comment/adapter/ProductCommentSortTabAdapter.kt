/*
 * Supplies one vlayout section holding a single sort-tab row. The row is built with the sort type
 * current at construction. A tap recolours the row in place and is reported through the callbacks,
 * but currentSortType here stays as constructed, so a later rebind repaints from that value.
 */
package com.dorsavex.modules.productinfo.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.n
import com.dorsavex.modules.productinfo.databinding.YitProductinfoLayoutCommentSortTabBinding

class ProductCommentSortTabAdapter(private val currentSortType: String, private val callback: ProductCommentSortTabCallback, private val saCallback: ProductCommentSortTabSACallback) : DelegateAdapter.Adapter<ProductCommentSortTabVH>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return n()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCommentSortTabVH {
        val binding = YitProductinfoLayoutCommentSortTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductCommentSortTabVH(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // A fixed type of 3, distinct from 2 for the persuade row and 4 and up for comment rows.
        return 3
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: ProductCommentSortTabVH, position: Int) {
        holder.bind(currentSortType, callback, saCallback)
    }
}
