/*
 * Full-width text view for art labels, with text, size, weight and color set in one call.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.milania.common.theme.ThemeColors

class ArtLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Bold by default. Both branches use the default font family, so any family set from XML is
     * replaced. textSize is in sp.
     */
    fun setContent(content: String, textSize: Float, isBold: Boolean = true, color: Int = ThemeColors.labelColor) {
        text = content
        setTextSize(textSize)
        typeface = if (isBold) { Typeface.defaultFromStyle(Typeface.BOLD) } else { Typeface.defaultFromStyle(Typeface.NORMAL) }
        setTextColor(color)
    }
}
