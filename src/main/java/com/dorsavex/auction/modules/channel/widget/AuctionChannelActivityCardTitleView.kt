/*
 * Stacks a bold 18 sp title over a 12 sp subtitle in a vertical column, with 12 dp side padding,
 * 25 dp top padding, no bottom padding and a 5 dp gap between the lines. setTitles fills both
 * lines.
 */
package com.dorsavex.auction.modules.channel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.milania.common.theme.ThemeColors
import com.milania.utils.DensityUtils

class AuctionChannelActivityCardTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {

    private val titleView: TextView
    private val subtitleView: TextView

    init {
        orientation = VERTICAL
        setPadding(
            DensityUtils.dp(12f),
            DensityUtils.dp(25f),
            DensityUtils.dp(12f),
            0
        )

        titleView = TextView(context).apply {
            textSize = 18f
            setTextColor(ThemeColors.titleTextColor)
            // Bold is faked on the text paint rather than set through a typeface.
            paint?.isFakeBoldText = true
        }
        addView(titleView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        subtitleView = TextView(context).apply {
            textSize = 12f
            setTextColor(ThemeColors.subtitleTextColor)
        }
        addView(subtitleView, MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0,DensityUtils.dp(5f),0,0)
        })
    }

    /**
     * A null title or subtitle leaves that line empty, while the view and its padding stay in
     * place.
     */
    fun setTitles(title: String?, subtitle: String?) {
        titleView.text = title
        subtitleView.text = subtitle
    }

}
