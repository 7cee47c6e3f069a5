/*
 * Renders one full-gift rule row: an optional subtitle and a vertical stack of reward blocks, each
 * holding a type label and one text line per reward string. bind rebuilds the blocks on every
 * call, and createRewardView builds each block's lines the same way. Both levels follow one
 * spacing rule: 10 dp below every child except the last.
 */
package com.dorsavex.modules.productinfo.detail.fullgift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_NewOrderGiftRuleDetail
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_NewOrderGiftRuleRewardDetail
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.databinding.YitProductinfoFullGiftSheetDialogItemBinding
import com.dorsavex.modules.productinfo.databinding.YitProductinfoFullGiftSheetDialogSubitemBinding
import com.milania.utils.DensityUtils

class FullGiftSheetItemViewHolder(private val binding: YitProductinfoFullGiftSheetDialogItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(rule: Api_NodePRODUCT_NewOrderGiftRuleDetail) {

        // A null or empty subtitle hides the whole container; the other branch shows it again
        // because a recycled holder may have been hidden by an earlier rule.
        if (rule.subTitle.isNullOrEmpty()) {
            binding.llRewardSubtitleContainer.visibility = View.GONE
        } else {
            binding.llRewardSubtitleContainer.visibility = View.VISIBLE
            binding.tvRewardSubtitle.text = rule.subTitle
        }
        val rewardList = rule.rewardList?.toList() ?: listOf()
        val rewardListSize = rewardList.size
        // Clears the blocks left by the previous rule bound to this recycled holder; without this
        // they would pile up.
        binding.llRewardSubitemContainer.removeAllViews()
        for ((index, detail) in rewardList.withIndex()) {
            val subView = createRewardView(detail, binding.llRewardSubitemContainer)
            val subLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // With three rewards, indices 0 and 1 get a 10 dp bottom margin and index 2 gets 0, so
            // no gap trails the last block.
            if (index < rewardListSize - 1) {
                // New LayoutParams start with zero margins, so only the bottom margin is actually
                // set.
                subLayoutParams.setMargins(
                    subLayoutParams.leftMargin,
                    subLayoutParams.topMargin,
                    subLayoutParams.rightMargin,
                    DensityUtils.dp2px(10F)
                )
            } else {
                subLayoutParams.setMargins(
                    subLayoutParams.leftMargin,
                    subLayoutParams.topMargin,
                    subLayoutParams.rightMargin,
                    0
                )
            }
            subView.layoutParams = subLayoutParams
            binding.llRewardSubitemContainer.addView(subView)
        }
    }

    /**
     * Inflates one block unattached, passing the container only so the inflater can produce
     * matching layout params; bind then attaches the block with its own params.
     */
    private fun createRewardView(detail: Api_NodePRODUCT_NewOrderGiftRuleRewardDetail, subLocalGroup: ViewGroup): View {
        val context = subLocalGroup.context
        val subBinding = YitProductinfoFullGiftSheetDialogSubitemBinding.inflate(
            LayoutInflater.from(context),
            subLocalGroup,
            false
        )
        subBinding.rtvRewardType.text = detail.rewardTypeName
        // A null rewardStrList yields a block that has only its type label.
        val itemList = detail.rewardStrList?.toList() ?: listOf()
        val itemListSize = itemList.size
        subBinding.llRewardContainer.removeAllViews()
        for ((itemListIndex, item) in itemList.withIndex()) {
            // Each reward string gets a TextView built in code, with its size and color set here
            // rather than in a layout.
            val itemView = AppCompatTextView(context)
            with(itemView) {
                // The value is in sp, the unit that TextView.setTextSize(float) uses.
                textSize = 13F // 固定字体大小
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_333333
                    )
                )
                text = item
            }
            val itemLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Same rule as in bind: 10 dp between lines and none after the last, so a single line
            // gets 0.
            if (itemListIndex < itemListSize - 1) {
                itemLayoutParams.setMargins(
                    itemLayoutParams.leftMargin,
                    itemLayoutParams.topMargin,
                    itemLayoutParams.rightMargin,
                    DensityUtils.dp2px(10F)
                )
            } else {
                itemLayoutParams.setMargins(
                    itemLayoutParams.leftMargin,
                    itemLayoutParams.topMargin,
                    itemLayoutParams.rightMargin,
                    0
                )
            }
            itemView.layoutParams = itemLayoutParams
            subBinding.llRewardContainer.addView(itemView)
        }
        return subBinding.root
    }

}
