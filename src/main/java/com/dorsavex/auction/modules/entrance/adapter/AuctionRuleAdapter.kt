/*
 * Adds one auction-rule row whose content comes from ruleVM and whose events go to ruleCallback,
 * both assigned by callers after construction. Each bind hands the current pair to AuctionRuleVH,
 * so assigning them redraws nothing until the row is rebound.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.R
import com.dorsavex.auction.modules.entrance.viewmodel.AuctionRuleVM

class AuctionRuleAdapter:DelegateAdapter.Adapter<AuctionRuleVH>() {

    var ruleVM: AuctionRuleVM? =null
    var ruleCallback: AuctionRuleAnalysisCallback? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.i.j()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionRuleVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_auction_rule, parent, false)
        // The listener is set once per created view but reads ruleCallback at click time, so a
        // callback assigned later is still told of the click before the rules page opens.
        view.findViewById<View>(R.id.tv_more).setOnClickListener(View.OnClickListener {
            getAuctionRuleAnalysisCallback()?.onMoreClick()
            AuctionNavigator.openRules(it.context)
        })
        return AuctionRuleVH(view)
    }

    override fun onBindViewHolder(holder: AuctionRuleVH, position: Int) {
        holder.bind(ruleVM, ruleCallback)
    }

    fun getAuctionRuleVM(): AuctionRuleVM?{
        return this.ruleVM
    }

    fun getAuctionRuleAnalysisCallback(): AuctionRuleAnalysisCallback?{
        return this.ruleCallback
    }

    override fun getItemViewType(position: Int): Int {
        return 4
    }

    override fun getItemCount(): Int {
        return 1
    }
}
