/*
 * Bottom operation bar for auction pages. Its layout is inflated and attached to this view the
 * first time bottomOperationBinding is read. The left container takes fixed-width icon views, the
 * right container takes equal-weight buttons, and wrapInCardView gives a view rounded corners.
 */
package com.dorsavex.auction.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionViewBottomOperationBinding
import com.milania.utils.DensityUtils
import java.util.Date

open class AuctionBottomBar(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    open class ReminderInfo(
        var spuId: Int,
        var hasReminders: Boolean,
        var expectedDate: Date?
    )

    fun interface ReminderAnalysisCallback {
        fun onReminderClick(value: String)
    }

    var remindBtnAnalysisCallback: ReminderAnalysisCallback? = null

    /**
     * Built when the bar is constructed, with a left-aligned title and a count of 0, so no badge
     * shows.
     */
    protected val auctionChannelEntranceOperationIcon =
        AuctionOperationIconView(context).apply {
            configure(context.getString(R.string.icon_auction), "#666666", "拍卖主页", 0, AuctionOperationIconView.Align.LEFT)
        }

    protected val bottomOperationBinding by lazy {
        YitAuctionViewBottomOperationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The default width is 45dp and the default height of -1 is MATCH_PARENT.
     */
    fun addAuctionOperationIconView(view: View, w: Int = DensityUtils.dpToPx(45f), h: Int = -1) {
        bottomOperationBinding.left.addView(view, w, h)
    }

    fun addToRightContainer(view: View) {
        // Zero width with weight 1 makes every view added here share the right container's width
        // equally.
        val lp = LinearLayout.LayoutParams(0, -1, 1f)
        bottomOperationBinding.llRightBtns.addView(view, lp)
    }

    //给view包一个圆角的cardView
    fun wrapInCardView(view: View): CardView {
        val cardView = CardView(context)
        // Zero elevation drops the card shadow, so only the 4dp rounded corners remain.
        cardView.cardElevation = 0f
        cardView.radius = DensityUtils.dpToPx(4f).toFloat()
        cardView.addView(view, -1, -1)
        return cardView
    }
}
