/*
 * Binds one bidder's entry in the bid record list: a header row with the current price, name tag,
 * status icon and optional proxy-bid tag, and below it one sub-row per individual bid, rebuilt on
 * every bind. bind runs the helpers, then decides whether the divider shows from the position and
 * count the adapter passes in. Each branch sets colours and visibilities explicitly, so a recycled
 * holder does not keep the previous bidder's state.
 */
package com.dorsavex.auction.modules.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemDetailNewBidRecordItemBinding
import com.dorsavex.auction.modules.details.model.BidItem
import com.dorsavex.auction.modules.details.model.BidRecordItem
import com.milania.common.base.app.AppSession
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.ContextUtils
import com.milania.utils.DateUtils
import com.milania.utils.DensityUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.widgets.CircleView
import com.milania.utils.StringUtils

class AuctionDetailBidRecordVH(private val binding: YitAuctionItemDetailNewBidRecordItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(bidRecord: BidItem, position: Int, count: Int) {
        val context = binding.root.context
        binding.tvAuctionBidCurrentPrice.text = bidRecord.currentPrice
        bindAgentIndication(bidRecord, context)
        bindBidderStatus(bidRecord)
        ContextUtils.setTypefaceAvenir(binding.tvAuctionBidCurrentPrice)

        // Clears sub-rows from a previous bind; without it a recycled holder would append new rows
        // after the old ones.
        binding.llRecordSubItem.removeAllViews()
        if (CollectionUtils.isNotEmpty(bidRecord.bidRecordItems)) {
            val size = bidRecord.bidRecordItems.size
            for ((index, item) in bidRecord.bidRecordItems.withIndex()) {
                binding.llRecordSubItem.addView(createSubItemView(index, size, context, item))
            }
        }

        // Only the final entry hides its divider; with 3 entries, positions 0 and 1 show it and 2
        // hides it.
        if (position == count - 1) {
            binding.bidRecordDividerView.visibility = View.GONE
        } else {
            binding.bidRecordDividerView.visibility = View.VISIBLE
        }
    }

    /**
     * A null or empty proxyBidDesc hides the tag and leaves its colours untouched, since it is not
     * visible.
     */
    private fun bindAgentIndication(bidItem: BidItem, context: Context) {
        val proxyBidDesc = bidItem.proxyBidDesc
        if (!proxyBidDesc.isNullOrEmpty()) {
            binding.rtvBidByAgentIndication.visibility = View.VISIBLE
            binding.rtvBidByAgentIndication.text = proxyBidDesc
            // Highlight colours need a bid that is both valid and highest; an invalid highest bid
            // gets the plain tag colours.
            if (bidItem.isValid && bidItem.isHighest) {
                binding.rtvBidByAgentIndication.setSolidColor(ContextCompat.getColor(context, R.color.yit_auction_color_F8EBEB))
                binding.rtvBidByAgentIndication.setTextColor(ThemeColors.highlightTextColor)
            } else {
                binding.rtvBidByAgentIndication.setSolidColor(ThemeColors.tagBackgroundColor)
                binding.rtvBidByAgentIndication.setTextColor(ThemeColors.tagTextColor)
            }
        } else {
            binding.rtvBidByAgentIndication.visibility = View.GONE
        }
    }

    /**
     * Builds one sub-row for a single bid, choosing its layout and which of markup, price and
     * timeline views to show from its index among count rows.
     */
    private fun createSubItemView(index: Int, count: Int, context: Context, item: BidRecordItem): View {
        // The last-row layout is used only for the final row of two or more; a lone row uses the
        // not-last layout. With count 3, indexes 0 and 1 get not-last and 2 gets last.
        val view: View = if (index >= count - 1 && count != 1) {
            LayoutInflater.from(context).inflate(
                R.layout.yit_auction_item_detail_bid_record_subitem_last, binding.llRecordSubItem, false
            )
        } else {
            LayoutInflater.from(context).inflate(
                R.layout.yit_auction_item_detail_bid_record_subitem_not_last, binding.llRecordSubItem, false
            )
        }
        val tvBidTime = view.findViewById<TextView>(R.id.tv_bid_time)
        val tvMarkupMultiple = view.findViewById<TextView>(R.id.tv_auction_bid_markupMultiple)
        val tvPrice = view.findViewById<TextView>(R.id.tv_auction_bid_current_price)
        val groupLine = view.findViewById<Group>(R.id.group_line)

        val bidTime = DateUtils.format(item.bidTime, "MM月dd日 HH:mm:ss")
        tvBidTime.text = bidTime
        // A single bid shows only its time, with no price, markup or timeline line.
        if (count == 1) {
            tvPrice.visibility = View.GONE
            tvMarkupMultiple.visibility = View.GONE
            groupLine.visibility = View.GONE
        } else {
            groupLine.visibility = View.VISIBLE
            val cvLeftLinePoint = view.findViewById<CircleView>(R.id.cv_left_line_point)
            // Only the first row shows the timeline dot; later rows use INVISIBLE so the dot's
            // space stays and rows line up. The safe call tolerates a layout without that view.
            if (index == 0) {
                cvLeftLinePoint?.visibility = View.VISIBLE
            } else {
                cvLeftLinePoint?.visibility = View.INVISIBLE
            }

            // Rows before the last show the markup multiple, and the last row shows the formatted
            // price with a yuan sign; with count 3, rows 0 and 1 show markup and row 2 shows the
            // price.
            if (index != count - 1) {
                tvMarkupMultiple.visibility = View.VISIBLE
                tvMarkupMultiple.text = "追加${item.markupMultiple}手"
                tvPrice.visibility = View.GONE
            } else {
                tvMarkupMultiple.visibility = View.GONE
                tvPrice.visibility = View.VISIBLE
                tvPrice.text = "¥${PriceFormatter.format(item.price)}"
            }

            ContextUtils.setTypefaceAvenir(tvPrice)
        }

        return view
    }

    /**
     * Styles the name tag, status icons and header price colour from the bid's validity, whether
     * it is highest, and whether it belongs to the logged-in user.
     */
    private fun bindBidderStatus(bidItem: BidItem) {
        val context = binding.tvAuctionNum.context
        // Border of 0.5dp and corner radius of 2dp, both in pixels; the same radius goes to all
        // four corners.
        val borderWidth = DensityUtils.dp2px(0.5f)
        val shapeCorners = DensityUtils.dp2px(2.0f).toFloat()
        if (bidItem.isValid) {
            binding.ivBidStatus.visibility = View.VISIBLE
            binding.ivAucLiveBidRecordInvalid.visibility = View.INVISIBLE
            // The logged-in user's own bid is labelled "我" instead of the user name.
            if (AppSession.getInstance().userId == bidItem.userId) {
                binding.tvAuctionNum.text = "我"
            } else {
                binding.tvAuctionNum.text = bidItem.userName
            }

            // The highest valid bid gets the red price, first-place icon and red-tinted tag; other
            // valid bids get grey styling and the outbid icon.
            if (bidItem.isHighest) {
                binding.tvAuctionBidCurrentPrice.setTextColor(StringUtils.parseColor("#FFC13B38"))
                binding.ivBidStatus.setImageResource(R.drawable.icon_bid_record_number_one)
                val color = ContextCompat.getColor(context, R.color.yit_auction_color_F8EBEB)
                binding.rlAuctionNum.applyStyle(ThemeColors.shapeFillColor, color, borderWidth, shapeCorners, shapeCorners, shapeCorners, shapeCorners)
                binding.rtvAuctionNumPlaceholder.setSolidColor(color)
                binding.tvAuctionNum.setTextColor(ContextCompat.getColor(context, R.color.yit_auction_color_D22A30))
            } else {
                binding.tvAuctionBidCurrentPrice.setTextColor(StringUtils.parseColor("#FF999999"))
                binding.ivBidStatus.setImageResource(R.drawable.icon_bid_record_outer)
                val color = ContextCompat.getColor(context, R.color.color_ededed)
                binding.rlAuctionNum.applyStyle(ThemeColors.shapeFillColor, color, borderWidth, shapeCorners, shapeCorners, shapeCorners, shapeCorners)
                binding.rtvAuctionNumPlaceholder.setSolidColor(color)
                binding.tvAuctionNum.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            }
        } else {
            // An invalid bid keeps "我" for the logged-in user but shows "违规" for anyone else,
            // hiding the name; styling is always grey, with the invalid marker shown.
            if (AppSession.getInstance().userId == bidItem.userId) {
                binding.tvAuctionNum.text = "我"
            } else {
                binding.tvAuctionNum.text = "违规"
            }
            binding.tvAuctionBidCurrentPrice.setTextColor(StringUtils.parseColor("#FF999999"))
            binding.ivBidStatus.visibility = View.INVISIBLE
            binding.ivAucLiveBidRecordInvalid.visibility = View.VISIBLE
            val color = ContextCompat.getColor(context, R.color.color_ededed)
            binding.rlAuctionNum.applyStyle(ThemeColors.shapeFillColor, color, borderWidth, shapeCorners, shapeCorners, shapeCorners, shapeCorners)
            binding.rtvAuctionNumPlaceholder.setSolidColor(color)
            binding.tvAuctionNum.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        }
    }
}
