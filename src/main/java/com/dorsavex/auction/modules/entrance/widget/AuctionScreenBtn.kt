/*
 * Implements a screening button that shows the number of selected filters when that number is
 * positive, and a plain icon otherwise. The layout is inflated into the view itself and bound once
 * in init. After that, setData only switches which child is visible.
 */
package com.dorsavex.auction.modules.entrance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemVenueScreenBtnBinding

class AuctionScreenBtn @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: YitAuctionItemVenueScreenBtnBinding

    init {
        // The view itself is the parent of the inflated layout, so bind(this) finds the children
        // inside it.
        View.inflate(context, R.layout.yit_auction_item_venue_screen_btn, this)
        binding = YitAuctionItemVenueScreenBtnBinding.bind(this)
    }

    /**
     * INVISIBLE keeps both children's space, so the button size does not change between states.
     * For zero or a negative number, the old count text stays set but hidden.
     */
    fun setData(num: Int) {
        if (num > 0) {
            binding.ivScreen.visibility = INVISIBLE
            binding.tvScreenNum.visibility = VISIBLE
            binding.tvScreenNum.text = num.toString()
        } else {
            binding.tvScreenNum.visibility = INVISIBLE
            binding.ivScreen.visibility = VISIBLE
        }
    }
}
