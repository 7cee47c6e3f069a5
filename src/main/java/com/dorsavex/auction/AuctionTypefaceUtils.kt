package com.dorsavex.auction

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.robinhood.ticker.TickerView

/** The auction pages' number typeface (a medium weight) for amounts and counts. */
object AuctionTypefaceUtils {
    private val MEDIUM: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

    @JvmStatic
    fun setDINMediumTypeface(view: View?) {
        when (view) {
            is TextView -> view.typeface = MEDIUM
            is TickerView -> view.typeface = MEDIUM
        }
    }
}
