/*
 * Supplies exactly one footer row to the DelegateAdapter chain, showing the tip string it was
 * built with through FullGiftSheetFooterVH.
 */
package com.dorsavex.modules.productinfo.detail.fullgift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.n
import com.dorsavex.modules.productinfo.databinding.YitProductinfoFullGiftSheetFooterItemBinding

class FullGiftSheetFooterAdapter(private val orderGiftTip: String) : DelegateAdapter.Adapter<FullGiftSheetFooterVH>() {
    override fun onCreateLayoutHelper(): LayoutHelper {
        return n()
    }

    /**
     * Always one row; the activity adds this adapter only when the tip is non-empty.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullGiftSheetFooterVH {
        val binding = YitProductinfoFullGiftSheetFooterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FullGiftSheetFooterVH(binding)
    }

    override fun onBindViewHolder(holder: FullGiftSheetFooterVH, position: Int) {
        // Every bind shows the same constructor tip, whatever the position.
        holder.bindTip(orderGiftTip)
    }
}
