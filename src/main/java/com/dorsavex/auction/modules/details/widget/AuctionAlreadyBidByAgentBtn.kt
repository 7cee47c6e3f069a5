/*
 * A horizontal, centred row showing a fixed caption, a formatted price and a forward arrow, built
 * in code rather than inflated. The init block creates the price and arrow views, adds the three
 * children in display order, and resolves the two colours and the corner radius once. updateState
 * restyles the background, the stroke and all three texts for the bidding or ended state, and it
 * always rewrites the price. getText joins the caption and price strings.
 */
package com.dorsavex.auction.modules.details.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dorsavex.auction.AuctionStates
import com.dorsavex.auction.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.utils.DensityUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.widgets.RectangleLayout
import com.milania.common.widgets.YitIconTextView

/**
 * 已代理竞价按钮
 */
class AuctionAlreadyBidByAgentBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RectangleLayout(context, attrs, defStyle) {

    /**
     * The trailing space in the caption separates it from the price, both on screen and in the
     * string getText returns.
     */
    private val titleText = AppCompatTextView(context).apply {
        textSize = 13f
        text = "已代理出价 "
        layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    private val priceText: AppCompatTextView
    private val arrowIcon: YitIconTextView

    private val activeColor: Int
    private val inactiveColor: Int
    private val cornerRadius: Float

    init {
        priceText = AppCompatTextView(context).apply {
            textSize = 13f
            layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        arrowIcon = YitIconTextView(context).apply {
            textSize = 9f
            setText(R.string.icon_next)
            layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // The 5dp left margin keeps the arrow apart from the price text.
                setMargins(DensityUtils.dp2px(5f), 0, 0, 0)
            }
        }

        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(titleText)
        addView(priceText)
        addView(arrowIcon)
        activeColor = ContextCompat.getColor(context, R.color.color_4E9C7C)
        inactiveColor = ContextCompat.getColor(context, R.color.color_DCA2A2)
        cornerRadius = Dimens.CORNER_RADIUS.toFloat()
    }

    /**
     * Any state that is neither bidding nor ended keeps whatever colours an earlier call applied.
     * The price is still rewritten in every case.
     */
    fun updateState(auctionState: String, price: Int) {

        when {
            AuctionStates.isBidding(auctionState) -> {
                // Bidding: a white fill with an activeColor stroke, and all texts in activeColor.
                applyStyle(ThemeColors.WHITE, activeColor, Dimens.STROKE_WIDTH, cornerRadius)
                titleText.setTextColor(activeColor)
                priceText.setTextColor(activeColor)
                arrowIcon.setTextColor(activeColor)
            }
            AuctionStates.isEnded(auctionState) -> {
                // Ended: fill and stroke both use inactiveColor, and the texts turn white.
                applyStyle(inactiveColor, inactiveColor, Dimens.STROKE_WIDTH, cornerRadius)
                titleText.setTextColor(ThemeColors.TEXT_WHITE)
                priceText.setTextColor(ThemeColors.TEXT_WHITE)
                arrowIcon.setTextColor(ThemeColors.TEXT_WHITE)
            }
            else -> {
                // 不处理
            }
        }

        priceText.text = "¥${PriceFormatter.format(price)}"
    }

    fun getText(): String {
        // The result is the caption followed by "¥" and the formatted price. Before the first
        // updateState the price part is empty, so only the caption comes back.
        return titleText.text.toString() + priceText.text.toString()
    }
}
