/*
 * Feeds the rule list to the DelegateAdapter chain, one row per rule, each inflated from the
 * sheet's item layout and filled by FullGiftSheetItemViewHolder.bind.
 */
package com.dorsavex.modules.productinfo.detail.fullgift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_NewOrderGiftRuleDetail
import com.dorsavex.modules.productinfo.databinding.YitProductinfoFullGiftSheetDialogItemBinding

class FullGiftSheetItemAdapter(private val rules: List<Api_NodePRODUCT_NewOrderGiftRuleDetail>): DelegateAdapter.Adapter<FullGiftSheetItemViewHolder>() {
    override fun onCreateLayoutHelper(): LayoutHelper {
        return j()
    }

    /**
     * The row count follows the list given at construction; an empty list yields no rows.
     */
    override fun getItemCount(): Int = rules.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullGiftSheetItemViewHolder {
        val binding = YitProductinfoFullGiftSheetDialogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FullGiftSheetItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FullGiftSheetItemViewHolder, position: Int) {
        // position indexes rules directly, which holds because getItemCount equals rules.size.
        holder.bind(rules[position])
    }
}
