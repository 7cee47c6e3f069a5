/*
 * Styles an activity card's status area from one flag and the card data. The flag picks one shared
 * theme color and the fixed texts for both the status tag and the action button. The card's pv and
 * lotQuantity build a one-line summary text.
 */
package com.dorsavex.auction.modules.channel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorsavex.auction.databinding.YitAuctionChannelItemActivityCardStateBinding
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3
import com.milania.common.theme.ThemeColors

class AuctionChannelActivityCardStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's views straight under this ConstraintLayout, so no
     * separate addView call follows.
     */
    private val binding = YitAuctionChannelItemActivityCardStateBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bindCard(data: Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3, isAuctionActivity: Boolean) {
        val textColor: Int
        val activityStateText: String
        if (isAuctionActivity) {
            textColor = ThemeColors.auctioningColor
            activityStateText = "竞拍中"
        } else {
            textColor = ThemeColors.previewingColor
            activityStateText = "预展中"
        }

        val buttonColor: Int
        val buttonText: String
        if (isAuctionActivity) {
            buttonColor = ThemeColors.auctioningColor
            buttonText = "前往竞价"
        } else {
            buttonColor = ThemeColors.previewingColor
            buttonText = "前往取号"
        }

        // Tag text, text color and outline all use the same color, so the outline always matches
        // the text.
        binding.activityStateTag.apply {
            this.text = activityStateText
            this.setTextColor(textColor)
            this.strokeColor = textColor
        }

        // Each part appears only when its count is positive, and the separator only when both are
        // positive. For pv 0 and lotQuantity 5 only the lot count shows; with both zero the text
        // is empty.
        val sbActivityDesc = StringBuilder()
        if (data.pv > 0) {
            sbActivityDesc.append("热度" + data.pv.toString())
        }
        if (data.lotQuantity > 0) {
            if (data.pv > 0) {
                sbActivityDesc.append(" | ")
            }
            sbActivityDesc.append(data.lotQuantity.toString() + "件拍品")
        }
        binding.tvActivityDesc.text = sbActivityDesc.toString()

        binding.activityButtonState.apply {
            this.text = buttonText
            this.setSolidColor(buttonColor)
        }
    }
}
