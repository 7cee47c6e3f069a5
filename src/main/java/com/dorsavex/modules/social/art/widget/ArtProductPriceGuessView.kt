/*
 * Renders a fixed-height price estimate pill: "¥" plus the estimated price, an optional suffix,
 * and a background chosen by sale status. setEstimate fills all three parts at once, and each call
 * overwrites every part.
 */
package com.dorsavex.modules.social.art.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.module.social.R
import com.milania.utils.DisplayUtils

/**
 * 估价 View
 */
class ArtProductPriceGuessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val contentText: TextView
    private val endText: TextView

    init {
        // Height is fixed at 23 dp converted to pixels; width follows the text.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dipToPx(23f))
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_product_price_guess, this, true)

        contentText = findViewById(R.id.tv_art_product_price_guess_content)
        endText = findViewById(R.id.tv_art_product_price_guess_end)
    }

    @SuppressLint("SetTextI18n")
    fun setEstimate(estimatedPrice: String, saleStatus: String?, rangeShow: Boolean) {
        // Only "WARM_UP" gets the green background; every other status, null included, gets red.
        when (saleStatus) {
            "WARM_UP" -> {
                setBackgroundResource(R.drawable.yit_social_art_product_price_guess_green)
            }
            else -> {
                setBackgroundResource(R.drawable.yit_social_art_product_price_guess_red)
            }
        }
        contentText.text = "¥$estimatedPrice"
        // The empty string clears a suffix left from an earlier call; e.g. "1200" with rangeShow
        // true shows "¥1200" followed by "起".
        endText.text = if (rangeShow) "起" else ""
    }

}
