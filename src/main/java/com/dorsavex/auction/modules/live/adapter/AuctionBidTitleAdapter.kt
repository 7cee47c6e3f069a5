/*
 * Shows a single bid-title row in a vlayout DelegateAdapter and reports clicks and exposure
 * through the two lambdas from the host. The holder sets both click listeners again on every bind,
 * and the exposure lambda runs whenever the row's view is attached to the window.
 */
package com.dorsavex.auction.modules.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.auction.databinding.YitAuctionItemAucLiveBidTitleBinding

class AuctionBidTitleAdapter(
        val bidRuleOnClick: () -> Unit,
        val bidRuleOnExposure: () -> Unit,
) : DelegateAdapter.Adapter<AuctionBidTitleAdapter.AuctionBidTitleVH>() {

    override fun onCreateLayoutHelper(): LayoutHelper = j()

    override fun onBindViewHolder(holder: AuctionBidTitleVH, position: Int) {
        holder.bindClickListeners()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionBidTitleVH {
        val binding = YitAuctionItemAucLiveBidTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AuctionBidTitleVH(binding)
    }

    override fun onViewAttachedToWindow(holder: AuctionBidTitleVH) {
        super.onViewAttachedToWindow(holder)
        // This runs on every attach, so a row that scrolls off and back is reported again.
        bidRuleOnExposure()
    }

    override fun getItemCount(): Int = 1

    inner class AuctionBidTitleVH(private val itemBinding: YitAuctionItemAucLiveBidTitleBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindClickListeners() {
            // The icon and the text share one handler, so tapping either one calls bidRuleOnClick.
            itemBinding.ruleIcon.setOnClickListener {
                bidRuleOnClick()
            }
            itemBinding.ruleText.setOnClickListener {
                bidRuleOnClick()
            }
        }
    }

}
