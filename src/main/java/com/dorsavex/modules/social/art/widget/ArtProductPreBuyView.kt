/*
 * Shows the priority-purchase notice for an art product: a sentence with the minute count set
 * larger in the middle, plus a rule text that opens the service screen. Both bind methods go
 * through updateBuyInfo, which decides visibility, builds the styled text and shows or hides the
 * rule text. The click handler depends on that rule text state, so only content bound through
 * bindProductDetail can open the service screen.
 */
package com.dorsavex.modules.social.art.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_PrecedenceBuyInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductDetail
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.art.ui.ArtServiceActivity
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan

/**
 * 优购 View
 */
class ArtProductPreBuyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val contentText: TextView
    private val ruleText: TextView

    private var productDetail: Api_NodeSOCIAL_ArtProductDetail? = null

    init {
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.yit_social_art_product_pre_buy)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_product_pre_buy, this, true)

        contentText = findViewById(R.id.tv_art_product_pre_buy_content)
        ruleText = findViewById(R.id.tv_art_product_pre_buy_rule)

        setOnClickListener(object : SafeClickListener(){
            override fun onSafeClick(v: View) {
                if (ruleText.visibility != View.VISIBLE) return
                // With no stored detail the ids fall back to 0 and the names to null.
                ArtServiceActivity.start(
                    v.context as Activity,
                    productDetail?.spuId ?: 0,
                    productDetail?.name,
                    productDetail?.authorInfo?.id ?: 0L,
                    productDetail?.authorInfo?.nickname,
                    "PRECEDENCE_BUY"
                )
            }
        })
    }

    /**
     * Hides the rule text, so taps on this notice do nothing; only a null buyInfo or an empty tip
     * hides the whole view.
     */
    fun bindPrecedenceBuyInfo(buyInfo: Api_NodePRODUCT_PrecedenceBuyInfo?) {
        updateBuyInfo(buyInfo, true, false)
    }

    /**
     * Returns whether the notice ended up visible; passing useToBuyTip = true always hides it and
     * returns false.
     */
    fun bindProductDetail(detail: Api_NodeSOCIAL_ArtProductDetail, useToBuyTip: Boolean): Boolean {
        this.productDetail = detail
        return updateBuyInfo(detail.precedenceBuyInfo, false, useToBuyTip)
    }

    private fun updateBuyInfo(buyInfo: Api_NodePRODUCT_PrecedenceBuyInfo?, hideRuleText: Boolean, useToBuyTip: Boolean): Boolean {
        // Any of these conditions hides the whole view and reports false to the caller.
        if (useToBuyTip || buyInfo == null || buyInfo.tip.isNullOrEmpty()) {
            visibility = View.GONE
            return false
        }

        visibility = View.VISIBLE

        val contentText1: String
        val contentText2: String
        if (buyInfo.tip?.isNotEmpty() == true && buyInfo.tip.isNotEmpty()) {
            val placeholder = "%minutes%"
            val index = buyInfo.tip.indexOf(placeholder)
            // The tip is split around the placeholder, e.g. "Buy %minutes% min early" gives "Buy "
            // and " min early"; a tip that lacks it (index -1) or starts with it (index 0) uses
            // the fixed default sentence instead.
            if (index > 0) {
                contentText1 = buyInfo.tip.substring(0, index)
                contentText2 = buyInfo.tip.substring(index + placeholder.length)
            } else {
                contentText1 = "您已获得本藏品优先购资格，开售前 "
                contentText2 = " 分钟可优先购买"
            }
        } else {
            contentText1 = "您已获得本藏品优先购资格，开售前 "
            contentText2 = " 分钟可优先购买"
        }

        val span = SpanTextBuilder()
        span.append(SizedTextSpan(contentText1, ThemeColors.textColor, 12f, 2, contentText))
        // The minute value sits between the two halves at size 16, against 12 for the surrounding
        // text.
        span.append(SizedTextSpan(buyInfo.minutes, ThemeColors.textColor, 16f, 2, contentText))
        span.append(SizedTextSpan(contentText2, ThemeColors.textColor, 12f, 2, contentText))
        contentText.text = span.build()

        if (hideRuleText) {
            ruleText.visibility = View.GONE
        } else {
            ruleText.visibility = View.VISIBLE
        }

        return true
    }

}
