/*
 * Holds the inflated footer binding and writes the given tip into its text view on each bind.
 */
package com.dorsavex.modules.productinfo.detail.fullgift.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.modules.productinfo.databinding.YitProductinfoFullGiftSheetFooterItemBinding

class FullGiftSheetFooterVH(private val binding: YitProductinfoFullGiftSheetFooterItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindTip(orderGiftTip: String) {
        binding.tvFullGiftTip.text = orderGiftTip
    }
}
