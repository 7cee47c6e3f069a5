/*
 * Supplies one vlayout section with a single row that shows the trial-comment tips given at
 * construction, binding the holder with that same object every time.
 */
package com.dorsavex.modules.productinfo.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.n
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCTORDERS_TrialCommentsTips
import com.dorsavex.modules.productinfo.databinding.YitProductinfoLayoutProductCommentVipPersuadeBinding

class ProductCommentVipPersuadeAdapter(private val trialTips: Api_NodePRODUCTORDERS_TrialCommentsTips) : DelegateAdapter.Adapter<ProductCommentVipPersuadeVH>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return n()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCommentVipPersuadeVH {
        val binding = YitProductinfoLayoutProductCommentVipPersuadeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductCommentVipPersuadeVH(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // A fixed type of 2, distinct from 3 for the sort tab and 4 and up for comment rows.
        return 2
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: ProductCommentVipPersuadeVH, position: Int) {
        holder.bind(trialTips)
    }
}
