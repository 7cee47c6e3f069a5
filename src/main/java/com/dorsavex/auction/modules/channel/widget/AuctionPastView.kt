/*
 * Shows a summary card for one past auction activity: title, lot count, total hammer price, view
 * count and up to three product cards. bindActivity fills the inflated binding, attaches tracking
 * and click handling, and formats numbers through formatPrice and formatViewCount. The three
 * product cards are built with AuctionChannelScheduleItemView, each sized to a third of the usable
 * screen width. Clicking a card, the lot count label or the whole view opens a page through
 * Navigator.
 */
package com.dorsavex.auction.modules.channel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionViewAuctionPastBinding
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionActivity
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionActivityProduct
import com.milania.utils.DensityUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import java.text.DecimalFormat

class AuctionPastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: YitAuctionViewAuctionPastBinding

    init {
        orientation = VERTICAL
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        // Inflating with attachToRoot true places the layout under this view, and the binding
        // reads its views from there.
        binding = YitAuctionViewAuctionPastBinding.bind(LayoutInflater.from(context).inflate(R.layout.yit_auction_view_auction_past, this, true))
    }

    fun bindActivity(data: Api_NodeAUCTIONSPUSEARCH_AuctionActivity) {
        binding.tvPastAuction.paint.isFakeBoldText = true
        // The exposure event is sent on every bind, not once per view.
        SAStat.exposeView(this, "e_2021122819493380")

        // A tap anywhere outside the child views that have their own listeners opens a fixed list
        // page.
        setOnClickListener {
            SAStat.clickView(this, "e_2021122819511117")
            Navigator.open(it.context, "https://h5.shop.example/auction/previousList")
        }

        binding.tvAuctionPastTitle.text = data.activityName
        binding.tvAuctionPastAuctionNum.text = "品鉴${data.lotQuantity}件"
        // The lot count label opens the venue page link of the bound activity.
        binding.tvAuctionPastAuctionNum.setOnClickListener(VenueLinkClickListener(data))

        // totalHammerPriceString is parsed as a Long. If it is not a whole number, the catch shows
        // the raw string with a unit suffix.
        try {
            binding.tvAuctionPastTotalPrice.text = "总成交额 RMB " + formatPrice(data.totalHammerPriceString.toLong())
        } catch (e: NumberFormatException) {
            binding.tvAuctionPastTotalPrice.text = "总成交额 RMB " + data.totalHammerPriceString + "元"
        }

        binding.tvAuctionPastTotalPv.text = "热度 " + formatViewCount(data.pv)

        // Screen width, less 12dp and 10dp margins on each side and two 8dp gaps, split into
        // three. For example, 360px at density 1 gives (360-24-20-16)/3 = 100px. Integer division
        // drops any remainder.
        val itemWidth = (DisplayUtils.getDisplayWidth() - DensityUtils.dp(12f) * 2 - DensityUtils.dp(10f) * 2 - DensityUtils.dp(8f) * 2) / 3

        // Clearing the container lets bindActivity be called again without duplicating cards.
        binding.llScheduleItemContainer.removeAllViews()
        // Only the first three products are shown. Any further entries in spuList are ignored.
        if (data.spuList.isNotEmpty()) {
            val product = data.spuList[0]
            val firstItemView = AuctionChannelScheduleItemView(context)
            firstItemView.populate(itemWidth, product.thumbnailUrl, product.recTxt)
            firstItemView.setOnClickListener(FirstProductClickListener(firstItemView, itemWidth, product))
            binding.llScheduleItemContainer.addView(firstItemView)
        }
        // An 8dp gap, the same width subtracted in itemWidth, goes before the second card only
        // when that card exists.
        if (data.spuList.size > 1) {
            val gap = View(context)
            gap.layoutParams = ViewGroup.LayoutParams(DensityUtils.dp(8f), ViewGroup.LayoutParams.MATCH_PARENT)
            binding.llScheduleItemContainer.addView(gap)

            val product = data.spuList[1]
            val secondItemView = AuctionChannelScheduleItemView(context)
            secondItemView.populate(itemWidth, product.thumbnailUrl, product.recTxt)
            secondItemView.setOnClickListener(SecondProductClickListener(secondItemView, itemWidth, product))
            binding.llScheduleItemContainer.addView(secondItemView)
        }
        if (data.spuList.size > 2) {
            val gap = View(context)
            gap.layoutParams = ViewGroup.LayoutParams(DensityUtils.dp(8f), ViewGroup.LayoutParams.MATCH_PARENT)
            binding.llScheduleItemContainer.addView(gap)

            val product = data.spuList[2]
            val thirdItemView = AuctionChannelScheduleItemView(context)
            thirdItemView.populate(itemWidth, product.thumbnailUrl, product.recTxt)
            thirdItemView.setOnClickListener(ThirdProductClickListener(thirdItemView, itemWidth, product))
            binding.llScheduleItemContainer.addView(thirdItemView)
        }
    }

    /**
     * Counts of 10000 or more are divided by 10000, rounded to at most two decimals, and given a
     * suffix. For example, 123456 gives 12.35 and 20000 gives 2. Smaller counts are shown whole
     * with a different suffix.
     */
    private fun formatViewCount(count: Int): String {
        return if (count >= 10000) {
            DecimalFormat("#.##").format(count.toDouble() / 10000) + "万次"
        } else {
            "${count}次"
        }
    }

    /**
     * Uses the same rule as formatViewCount: 10000 or more is divided by 10000 with at most two
     * decimals, and lower values keep the whole amount with the unit suffix that the parse
     * fallback also uses.
     */
    private fun formatPrice(price: Long): String {
        return if (price >= 10000) {
            DecimalFormat("#.##").format(price.toDouble() / 10000) + "万"
        } else {
            "${price}元"
        }
    }

    /**
     * Holds the activity so the click opens its venuePageLinkUrl with the clicked view's context.
     */
    class VenueLinkClickListener(private val activity: Api_NodeAUCTIONSPUSEARCH_AuctionActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            Navigator.open(v.context, activity.venuePageLinkUrl)
        }
    }

    /**
     * Opens the product's pageLink with the card's context. The width parameter is not read.
     */
    class FirstProductClickListener(
            private val view: AuctionChannelScheduleItemView,
            width: Int,
            private val product: Api_NodeAUCTIONSPUSEARCH_AuctionActivityProduct
    ) : SafeClickListener() {
        override fun onSafeClick(v: View) {
            Navigator.open(product.pageLink).navigate(view.context)
        }
    }

    /**
     * Behaves exactly like FirstProductClickListener, for the second product.
     */
    class SecondProductClickListener(
            private val view: AuctionChannelScheduleItemView,
            width: Int,
            private val product: Api_NodeAUCTIONSPUSEARCH_AuctionActivityProduct
    ) : SafeClickListener() {
        override fun onSafeClick(v: View) {
            Navigator.open(product.pageLink).navigate(view.context)
        }
    }

    /**
     * Behaves exactly like FirstProductClickListener, for the third product.
     */
    class ThirdProductClickListener(
            private val view: AuctionChannelScheduleItemView,
            width: Int,
            private val product: Api_NodeAUCTIONSPUSEARCH_AuctionActivityProduct
    ) : SafeClickListener() {
        override fun onSafeClick(v: View) {
            Navigator.open(product.pageLink).navigate(view.context)
        }
    }

}
