/*
 * A 41dp full-width pink strip that, for art partners, shows the expected earnings as a share of
 * the deal price, along with a share button. bindArtPartnerInfo decides the strip's visibility and
 * returns true only when it makes the strip visible. A no-op click listener on the root makes the
 * strip clickable, so taps on it are taken by the strip itself.
 */
package com.dorsavex.auction.modules.details.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutDetailArtPartnerShareBinding
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetAuctionDetailV3ArtRelatedInfo
import com.milania.utils.DensityUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.utils.StringUtils

class AuctionDetailArtPartnerShareLayout(context:Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = YitAuctionLayoutDetailArtPartnerShareBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(41f))
        setBackgroundColor(StringUtils.parseColor("#FBEEEE"))
        binding.root.setOnClickListener(EmptyClickListener())
    }

    fun bindArtPartnerInfo(artRelatedInfo: Api_NodeAUCTIONCLIENT_GetAuctionDetailV3ArtRelatedInfo, shareBtnOnClickListener: View.OnClickListener): Boolean {
        // Both conditions are needed: a partner whose percent is zero still gets a hidden strip.
        if (artRelatedInfo.isArtPartner && artRelatedInfo.percent > 0.0f) {
            visibility = View.VISIBLE
            val builder = SpanTextBuilder()
            builder.append(SizedTextSpan("成交后预计可赚 ").apply {
                setColor(ContextCompat.getColor(context, R.color.color_333333))
            })
            // The percent is truncated, not rounded, so 12.9 renders as 成交价*12%.
            builder.append(SizedTextSpan("成交价*${artRelatedInfo.percent.toInt()}%").apply {
                setColor(ContextCompat.getColor(context, R.color.color_C13B38))
            })
            binding.tvCommision.text = builder.build()

            // 分享按钮
            binding.rtvShare.setOnClickListener(ShareButtonClickListener(shareBtnOnClickListener))
            return true
        }
        // In the hidden case the earlier text and share listener stay on the views untouched.
        visibility = View.GONE
        return false
    }

    class EmptyClickListener() : SafeClickListener() {
        override fun onSafeClick(v: View) = Unit
    }

    class ShareButtonClickListener(private val listener: View.OnClickListener) : SafeClickListener() {

        override fun onSafeClick(v: View) {
            listener.onClick(v)
        }
    }
}
