/*
 * Draws a single status card for a live auction venue, driven by the activityState of the
 * AuctionVenueBaseInfoVM given at construction. A full bind switches two layout Groups between an
 * auction-info state and a waiting-for-live state, and fills the time, location and
 * reminder-button texts. A partial rebind that carries the NOTIFY payload also redraws the
 * reminder button after setActivityRemind changes. In the INIT state, a tap on the reminder button
 * is forwarded to AucIView.enterAuction.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.auction.R
import com.dorsavex.auction.features.venue.view.AucIView
import com.dorsavex.auction.data.venue.vm.AuctionVenueBaseInfoVM
import com.milania.common.image.ImageLoader
import com.milania.utils.DateUtils
import com.milania.utils.TimeUtils

class AucSyncEntranceLiveStateAdapter(
        val auctionVenueBaseInfoVM: AuctionVenueBaseInfoVM, private val aucIView: AucIView) : DelegateAdapter.Adapter<AucSyncEntranceLiveStateAdapter.EntranceAucLiveStateViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper = com.alibaba.android.vlayout.i.j()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntranceAucLiveStateViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.yit_auction_item_auc_live_state, parent, false)
        return EntranceAucLiveStateViewHolder(itemView);
    }

    override fun onBindViewHolder(holder: EntranceAucLiveStateViewHolder, position: Int) {
        holder.bind(auctionVenueBaseInfoVM, aucIView)
    }

    /**
     * RecyclerView's default three-argument bind forwards to the two-argument one, so the whole
     * card is redrawn first and the payload loop then reapplies the reminder button.
     */
    override fun onBindViewHolder(holder: EntranceAucLiveStateViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        for (payloadInt in payloads) {
            // Payloads that are not Int, and Int values other than NOTIFY, are ignored.
            if (payloadInt is Int) {
                when (payloadInt) {
                    UpdatePayload.NOTIFY -> holder.updateNotification(auctionVenueBaseInfoVM)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Always exactly one row, whatever the view model holds.
        return 1
    }

    inner class EntranceAucLiveStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val notificationView: TextView = itemView.findViewById(R.id.tv_auc_live_notification);
        private val auctionStateGroup: Group = itemView.findViewById(R.id.group_auc_live_auction_state);
        private val waitingStateGroup: Group = itemView.findViewById(R.id.group_auc_live_waiting_state);
        private val stateTimeView: TextView = itemView.findViewById(R.id.tv_auc_live_state_time)
        private val stateLocationView: TextView = itemView.findViewById(R.id.tv_auc_live_state_location)
        private val livingIcon: ImageView? = itemView.findViewById(R.id.iv_living)

        /**
         * Only INIT and FINISHED write the time, location and reminder texts; BIDDING only toggles
         * the groups and the live icon, and any other state leaves the views as they were.
         */
        fun bind(auctionVenueBaseInfoVM: AuctionVenueBaseInfoVM, aucIView: AucIView) {
            // Each label is the localized prefix, a colon and the value; startTime is formatted
            // with the pattern yyyy.MM.dd HH:mm.
            val timeStr = stateTimeView.context.getString(R.string.yit_auction_auc_live_auction_time) +
                    ": ${auctionVenueBaseInfoVM.startTime?.run {
                        DateUtils.format(this, "yyyy.MM.dd HH:mm")
                    }}"
            val addressStr = stateLocationView.context.getString(R.string.yit_auction_auc_live_auction_location) +
                    ": ${auctionVenueBaseInfoVM.auctionLocation}"
            when (auctionVenueBaseInfoVM.activityState) {
                "INIT" -> {
                    auctionStateGroup.visibility = View.VISIBLE
                    waitingStateGroup.visibility = View.INVISIBLE
                    updateNotification(auctionVenueBaseInfoVM)
                    notificationView.setOnClickListener { aucIView.enterAuction(auctionVenueBaseInfoVM) }
                    stateTimeView.text = timeStr
                    stateLocationView.text = addressStr
                }
                "BIDDING" -> {
                    // A null liveStartTime or time becomes 0L, so the current time is never below
                    // it and the else branch shows the auction state; with a start time one hour
                    // ahead, the waiting state and the red live icon show instead.
                    val startTime = auctionVenueBaseInfoVM.liveStartTime?.time?.or(0) ?: 0L
                    // The live stream has not started yet: show the waiting state
                    if (TimeUtils.currentTimeMillis() < startTime) {
                        auctionStateGroup.visibility = View.INVISIBLE
                        waitingStateGroup.visibility = View.VISIBLE
                        // livingIcon is looked up as nullable, so the layout may lack iv_living;
                        // the icon is loaded only in the waiting state.
                        ImageLoader.loadDrawable(livingIcon, R.drawable.ic_living_red)
                    } else {
                        auctionStateGroup.visibility = View.VISIBLE
                        waitingStateGroup.visibility = View.INVISIBLE
                    }
                }
                "FINISHED" -> {
                    auctionStateGroup.visibility = View.VISIBLE
                    waitingStateGroup.visibility = View.INVISIBLE
                    notificationView.text = notificationView.context.getString(R.string.yit_auction_auc_live_auc_finished)
                    notificationView.setTextColor(ContextCompat.getColor(notificationView.context, R.color.color_999999))
                    notificationView.setBackgroundResource(0)
                    // Resource 0 above clears the background, and this empty listener replaces the
                    // enterAuction listener set in INIT, so tapping a finished card does nothing.
                    notificationView.setOnClickListener { }
                    stateTimeView.text = timeStr
                    stateLocationView.text = addressStr
                }
                else -> {
                }
            }
        }

        /**
         * Called from bind in INIT and from the NOTIFY payload path; it changes only the button's
         * text, color and background and leaves its click listener untouched.
         */
        fun updateNotification(auctionVenueBaseInfoVM: AuctionVenueBaseInfoVM) {
            if (auctionVenueBaseInfoVM.setActivityRemind) {
                notificationView.text = notificationView.context.getString(R.string.yit_auction_auc_live_auc_already_notification)
                notificationView.setTextColor(ContextCompat.getColor(notificationView.context, R.color.color_999999))
                notificationView.setBackgroundResource(R.drawable.yit_auction_bg_auc_live_state_notification_finish_btn);
            } else {
                notificationView.text = notificationView.context.getString(R.string.yit_auction_auc_live_auc_notification)
                notificationView.setTextColor(ContextCompat.getColor(notificationView.context, R.color.color_58B38E))
                notificationView.setBackgroundResource(R.drawable.yit_auction_bg_auc_live_state_notification_btn);
            }
        }

    }

    companion object {
        object UpdatePayload {
            /**
             * Payload value that a change notification passes to request the reminder-button-only
             * refresh in the three-argument onBindViewHolder.
             */
            const val NOTIFY = 1
        }
    }

}
