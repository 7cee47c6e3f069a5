/*
 * Renders the full-screen venue's ladder-bid deposit hint banner from a deposit pay response.
 * bindDepositInfo reduces the response to two flags, a hint text and a click URL, and renderState
 * applies them. The banner shows only when a quota description exists. The continue-pay button
 * shows only when a pay button also exists.
 */
package com.dorsavex.auction.modules.entrance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemLadderDepositHintBinding
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_DepositPayInfoResp
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

/**
 * 全屏场-阶梯出价保证金
 */
class VenueLadderDepositLayout : ConstraintLayout {

    private val binding: YitAuctionItemLadderDepositHintBinding = YitAuctionItemLadderDepositHintBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_EBEBEB));
        binding.root.setOnClickListener(LadderDepositNoOpClickListener())
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    /**
     * 绑定阶梯出价保证金数据
     */
    fun bindDepositInfo(resp: Api_NodeAUCTIONCLIENT_DepositPayInfoResp?){
        // A null resp gives false here, so the whole banner is hidden.
        val shouldShowHint = resp?.bidPriceQuotaDesc != null
        val shouldCanContinue = shouldShowHint && resp?.payDepositButton != null
        val hint = if (shouldShowHint) resp?.bidPriceQuotaDesc?.text ?: "" else ""
        val clickUrl = resp?.payDepositButton?.clickUrl ?: ""
        renderState(shouldShowHint, shouldCanContinue, hint, clickUrl)
    }

    private fun renderState(shouldShowHint: Boolean, shouldCanContinue: Boolean,  hint: String,  clickUrl: String) {
        visibility = if (shouldShowHint) View.VISIBLE else View.GONE
        // A hidden button is INVISIBLE rather than GONE, so it keeps its space in the layout.
        binding.rtvContinuePay.visibility = if (shouldCanContinue) View.VISIBLE else View.INVISIBLE
        binding.rtvContinuePay.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // A missing button URL has become an empty string, so a tap then does nothing.
                if (clickUrl.isNotEmpty()) {
                    Navigator.of(clickUrl).go(context)
                }
            }
        })
        binding.tvLadderDepositHint.text = hint
    }

}
