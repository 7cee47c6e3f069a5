/*
 * Specialises the shared bid-record list for the live auction screen. Record rows are inflated
 * from a live layout and bound by InvalidBidRecordViewHolder, which labels the bidder and styles
 * the price by validity and top-bidder status. Each row's nested items come from
 * RecordItemAdapterImpl. Its RecordItemViewHolder lets the base bind run first, then overrides a
 * margin, hides tvIsMe and adjusts the connector lines.
 */
package com.dorsavex.auction.modules.details.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.modules.details.model.BidItem
import com.dorsavex.auction.modules.details.model.BidRecordItem
import com.dorsavex.auction.AuctionStates
import com.milania.common.base.app.AppSession
import com.milania.utils.DisplayUtils

class AucLiveBidRecordListAdapter : BidRecordListAdapter() {
    override fun createRecordViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // With a null parent, any layout_* attributes on the layout's root are dropped.
        val view: View = View.inflate(
            parent.context,
            R.layout.yit_auction_item_auc_live_details_bid_record_item, null
        )
        return InvalidBidRecordViewHolder(view)
    }

    private inner class InvalidBidRecordViewHolder @JvmOverloads constructor(itemView: View) :
        BidRecordVH(itemView) {
        private val invalidIcon: ImageView = itemView.findViewById(R.id.iv_auc_live_bid_record_invalid)

        /**
         * A null model returns without touching the views, so a recycled holder keeps its previous
         * labels.
         */
        override fun bindBidder(model: BidItem?) {
            if (model != null) {
                // Label precedence: the current user's own bid comes first, then scene bids;
                // otherwise the online label is used, with the bid number in parentheses on a
                // second line, such as "(12)".
                if (AppSession.getInstance().userId == model.userId) {
                    tvBidNO.text = tvBidNO.context.getString(R.string.yit_auction_mine)
                } else {
                    if (AuctionStates.isSceneBid(model.sceneCode)) {
                        tvBidNO.text = tvBidNO.context.getString(
                            R.string.yit_auction_bid_scene
                        )
                    } else {
                        tvBidNO.text = (tvBidNO.context.getString(R.string.yit_auction_bid_online)
                                + "\n(" + model.bidNo + ")")
                    }
                }
                // Every branch sets colour, size and visibility explicitly because holders are
                // reused across rows; INVISIBLE keeps each icon's layout space.
                if (model.isValid) {
                    ivBidStatus.visibility = View.VISIBLE
                    invalidIcon.visibility = View.INVISIBLE
                    if (model.isTopBidder) {
                        tvPrice.setTextColor(
                            ContextCompat.getColor(
                                tvPrice.context,
                                R.color.color_C13B38
                            )
                        )
                        tvPrice.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            14f
                        )
                        ivBidStatus.setImageResource(R.drawable.icon_bid_record_number_one)
                    } else {
                        tvPrice.setTextColor(
                            ContextCompat.getColor(
                                tvPrice.context,
                                R.color.color_999999
                            )
                        )
                        tvPrice.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f
                        )
                        ivBidStatus.setImageResource(R.drawable.icon_bid_record_outer)
                    }
                } else {
                    // For invalid bids only the visibility of ivBidStatus changes; its image stays
                    // as last set.
                    ivBidStatus.visibility = View.INVISIBLE
                    invalidIcon.visibility = View.VISIBLE
                    tvPrice.setTextColor(
                        ContextCompat.getColor(
                            tvPrice.context,
                            R.color.color_999999
                        )
                    )
                    tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                }
            }
        }

        /**
         * Supplies the live variant of the nested item adapter for this row.
         */
        override fun createRecordItemAdapter(): RecordItemAdapter {
            return RecordItemAdapterImpl()
        }
    }

    private inner class RecordItemAdapterImpl : RecordItemAdapter() {
        override fun createItemViewHolder(parent: ViewGroup): BidRecordItemVH {
            return RecordItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.yit_auction_item_details_bid_record_item_item, parent, false)
            )
        }
    }

    private inner class RecordItemViewHolder(itemView: View) :
        BidRecordItemVH(itemView) {
        override fun bind(
            bidRecordItem: BidRecordItem?,
            position: Int,
            size: Int,
            itemsSize: Int
        ) {
            // The base binding runs first, and the lines below override what it set.
            super.bind(bidRecordItem, position, size, itemsSize)
            // These casts require llRecordItemItem to sit in a RelativeLayout and rightLine in a
            // LinearLayout; any other parent throws ClassCastException.
            val layoutParams = llRecordItemItem.layoutParams as RelativeLayout.LayoutParams
            // Zeroes only the left margin and keeps the other three.
            layoutParams.setMargins(0, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
            llRecordItemItem.layoutParams = layoutParams
            tvIsMe.visibility = View.GONE
            val layoutParams1 = rightLine.layoutParams as LinearLayout.LayoutParams
            layoutParams1.width = DisplayUtils.dpToPx(9f)
            rightLine.layoutParams = layoutParams1
            // With a single item both lines are hidden but keep their space; otherwise both are
            // shown, which undoes an earlier hide when the holder is reused.
            if (itemsSize == 1) {
                rightLine.visibility = View.INVISIBLE
                leftLine.visibility = View.INVISIBLE
            } else {
                rightLine.visibility = View.VISIBLE
                leftLine.visibility = View.VISIBLE
            }
        }
    }
}
