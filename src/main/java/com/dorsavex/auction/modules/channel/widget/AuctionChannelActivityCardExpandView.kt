/*
 * A centered row of a text label followed by an arrow icon, used as an expand or collapse control.
 * setExpanded shows "收起" with the up icon when true and "展开" with the down icon when false. init
 * sets no text, so both children stay blank until setExpanded is first called.
 */
package com.dorsavex.auction.modules.channel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.dorsavex.auction.R
import com.milania.common.theme.ThemeColors
import com.milania.utils.DensityUtils
import com.milania.common.widgets.YitIconTextView

class AuctionChannelActivityCardExpandView: LinearLayout {
    /**
     * Blank until setExpanded sets the text.
     */
    private val labelView: AppCompatTextView = AppCompatTextView(context).apply {
        setTextColor(ThemeColors.secondaryTextColor)
        textSize = 12f
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    private val arrowIconView: YitIconTextView = YitIconTextView(context).apply {
        setTextColor(ThemeColors.secondaryTextColor)
        textSize = 5f
        layoutParams = ViewGroup.MarginLayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Places the arrow 4dp after the label and 1dp lower.
            setMargins(DensityUtils.dp(4f), DensityUtils.dp(1f), 0, 0)
        }
    }

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    init {
        // A parent that adds this view may replace these params.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The label sits to the left of the arrow.
        orientation = LinearLayout.HORIZONTAL
        // Centers the label and arrow together inside the row.
        gravity = Gravity.CENTER
        addView(labelView)
        addView(arrowIconView)
    }

    fun setExpanded(expanded: Boolean) {
        labelView.text = if(expanded) "收起" else "展开"
        arrowIconView.setText(if(expanded) R.string.icon_up else R.string.icon_down)
    }
}
