/*
 * Pill-shaped horizontal label that shows an estimated price. It inflates its own layout into
 * itself and is fixed at 23 dp tall. Callers fill it only through setEstimatedPrice.
 */
package com.milania.common.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.milania.common.R
import com.milania.utils.DisplayUtils

/**
 * des  预估价
 */

class ArtPriceGuessView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val priceText: TextView
    private val endText: TextView

    init {
        // Width follows the content, and DisplayUtils converts the 23 dp height to pixels.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(23f))
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.yit_base_art_price_guess_red)
        LayoutInflater.from(context).inflate(R.layout.wgt_base_art_price_guess, this, true)
        priceText = findViewById(R.id.tv_art_price_guess_content)
        endText = findViewById(R.id.tv_art_price_guess_end)
    }

    @SuppressLint("SetTextI18n")
    fun setEstimatedPrice(estimatedPrice: String, isEnd: Boolean) {
        // The yuan sign is always prepared. With isEnd true, ("1200", true) shows ¥1200 followed
        // by 起. With isEnd false the suffix view is emptied, so no stale suffix remains.
        priceText.text = "¥$estimatedPrice"
        endText.text = if (isEnd) "起" else ""
    }
}
