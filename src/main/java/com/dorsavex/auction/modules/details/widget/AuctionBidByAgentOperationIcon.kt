/*
 * A vertical entry button made of a 25dp icon above a small red label, centred horizontally with
 * 10dp side padding. All children are created in init and nothing is kept as state. getText
 * returns the label string from resources instead of reading the view.
 */
package com.dorsavex.auction.modules.details.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dorsavex.auction.R
import com.milania.utils.DensityUtils

/**
 * 代理竞价入口按钮
 */
class AuctionBidByAgentOperationIcon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setPadding(DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(10f), 0)

        // 图标
        addView(AppCompatImageView(context).apply {
            setImageResource(R.drawable.ic_bid_by_agent)
            layoutParams = MarginLayoutParams(DensityUtils.dp2px(25f), DensityUtils.dp2px(25f)).apply {
                // There is a 4dp gap above the icon. The label adds another 2.5dp below it.
                setMargins(0, DensityUtils.dp2px(4f), 0, 0)
            }
        })
        // 标题文字
        addView(AppCompatTextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
            textSize = 9f
            setText(R.string.yit_auction_bid_by_agent)
            layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, DensityUtils.dp2px(2.5f), 0, 0)
            }
        })
    }

    /**
     * This reads the same string resource used for the label in init, so it matches even though no
     * reference to that TextView is kept.
     */
    fun getText(): String {
        return context.getString(R.string.yit_auction_bid_by_agent)
    }

}
