/*
 * Binds an auction-rule row: it loads the rule image and shows the title and more-tip labels only
 * when their text is non-empty, hiding them otherwise.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.modules.entrance.viewmodel.AuctionRuleVM
import com.milania.common.image.ImageLoader

class AuctionRuleVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * A null ruleVM passes a null URL to the image loader with the default loading drawable as
     * placeholder and hides both labels.
     */
    fun bind(ruleVM: AuctionRuleVM?, callback: AuctionRuleAnalysisCallback?) {

        val iv_rule = itemView.findViewById<ImageView>(R.id.iv_rule)
        ImageLoader.loadUrl(iv_rule, ruleVM?.imgUrl, R.drawable.ic_loading_default)

        val tv_rule_title = itemView.findViewById<TextView>(R.id.tv_rule_title)
        val tv_more = itemView.findViewById<TextView>(R.id.tv_more)
        if (TextUtils.isEmpty(ruleVM?.title)) {
            tv_rule_title.visibility = View.GONE
        } else {
            tv_rule_title.visibility = View.VISIBLE
            tv_rule_title.text = ruleVM?.title
        }
        if (TextUtils.isEmpty(ruleVM?.moreTip)) {
            tv_more.visibility = View.GONE
        } else {
            tv_more.visibility = View.VISIBLE
            tv_more.text = ruleVM?.moreTip
            // Fires on every bind that shows a non-empty tip, so each rebind of the same row
            // reports it again.
            callback?.onMoreTipShown()
        }
    }

}
