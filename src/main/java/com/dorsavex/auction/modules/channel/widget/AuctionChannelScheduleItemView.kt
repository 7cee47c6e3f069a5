/*
 * Builds one schedule card: a bordered, rounded box holding an image, a hairline divider and a
 * one-line centered caption stacked vertically. The constructor sets up the frame only, so the
 * card stays empty until populate supplies its width, image and caption. Each call to populate
 * throws away the old children and rebuilds all three.
 */
package com.dorsavex.auction.modules.channel.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.utils.DensityUtils
import com.milania.common.widgets.RectangleLayout
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.utils.StringUtils

class AuctionChannelScheduleItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RectangleLayout(context, attrs, defStyleAttr) {

    init {
        val radius = DensityUtils.dp(2f).toFloat()
        val borderWidth = DensityUtils.dp(0.5f)
        // Padding equal to the border width keeps the children inside the 0.5dp stroke drawn by
        // applyStyle.
        setPadding(borderWidth, borderWidth, borderWidth, borderWidth)
        applyStyle(ThemeColors.cardBackground, ThemeColors.divider, borderWidth, radius, radius, radius, radius)
        orientation = VERTICAL
    }

    fun populate(width: Int, imageUrl: String?, text: String?) {
        // The caller picks the width; height wraps the image, divider and 25dp caption.
        layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Clearing first lets populate be called again on the same card without stacking duplicate
        // children.
        removeAllViews()

        // image
        val image = ScaleSelectableRoundImageView(context)
        image.setScale(1f)
        // Only the top corners are rounded, so the image follows the card's top edge and meets the
        // divider flat.
        image.setCornerRadii(2f, 2f, 0f, 0f)
        ImageLoader.loadImage(image, imageUrl)
        image.setBackgroundColor(ThemeColors.placeholder)
        addView(image)

        // line
        val line = View(context)
        line.setBackgroundColor(ThemeColors.divider)
        // The divider uses the same 0.5dp thickness as the border, across the full card width.
        line.layoutParams = ViewGroup.LayoutParams(width, DensityUtils.dp(0.5f))
        addView(line)

        // text
        val textView = AppCompatTextView(context)
        textView.gravity = Gravity.CENTER
        textView.textSize = 11f
        // One line with an end ellipsis keeps every card the same height, whatever the caption
        // length.
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setTextColor(StringUtils.parseColor("#9E8255"))
        textView.layoutParams = ViewGroup.LayoutParams(width, DensityUtils.dp(25f))
        textView.text = text
        addView(textView)
    }

}
