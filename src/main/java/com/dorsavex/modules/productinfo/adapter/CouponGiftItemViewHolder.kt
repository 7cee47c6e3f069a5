/*
 * Fills a coupon pack card with a white price, made of a small currency sign followed by a larger
 * formatted amount, plus the amount description. It also sizes the card to 165 by 95 dp and spaces
 * the cards 10 dp apart.
 */
package com.dorsavex.modules.productinfo.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_CouponGift
import com.dorsavex.modules.productinfo.R
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.utils.DisplayUtils

class CouponGiftItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val rootLayout = itemView.findViewById<RelativeLayout>(R.id.rl_coupon_pack_item_root)
    private val priceView = itemView.findViewById<TextView>(R.id.tv_coupon_price)
    private val descView = itemView.findViewById<TextView>(R.id.tv_coupon_desc)

    /**
     * The background does not depend on the bound coupon, so it is set once per holder here.
     */
    init {
        rootLayout.setBackgroundResource(R.drawable.bg_coupon_gift)
    }

    fun bind(couponGift: Api_NodePRODUCT_CouponGift, itemView: View, position: Int, count: Int) {

        val color = ContextCompat.getColor(itemView.context, R.color.white)

        val spanTextBuilder = SpanTextBuilder()

        spanTextBuilder.append(SizedTextSpan("¥", color, 18f))
        spanTextBuilder.append(SizedTextSpan(PriceFormatter.format(couponGift.offAmount), color, 33f))

        priceView.text = spanTextBuilder.build()

        descView.text = couponGift.amountDesc

        val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = DisplayUtils.dp(165f)
        layoutParams.height = DisplayUtils.dp(95f)
        // Every card but the last gets a 10 dp end margin. With count 3, positions 0 and 1 get it
        // and position 2 gets 0. The else branch is needed because a recycled holder may still
        // carry a margin from an earlier position.
        if (position != count - 1) {
            layoutParams.marginEnd = DisplayUtils.dp(10f)
        } else {
            layoutParams.marginEnd = 0
        }
        itemView.layoutParams = layoutParams

    }


}
