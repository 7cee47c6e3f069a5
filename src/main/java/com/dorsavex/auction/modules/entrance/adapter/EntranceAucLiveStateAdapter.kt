/*
 * Supplies a single-row delegate adapter for the live auction venue's state card, which shows
 * either waiting text or a group with start time, location and a reminder button. A full bind
 * chooses visibilities and texts from activityState. A partial bind with payload 1 refreshes only
 * the reminder button from setActivityRemind. Taps on that button are passed to the
 * AuctionLiveView given at construction.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.i
import com.dorsavex.auction.R
import com.dorsavex.auction.common.view.live.AuctionLiveView
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV2
import com.milania.common.utils.DateFormatUtils
import com.milania.utils.TimeUtils

class EntranceAucLiveStateAdapter(val baseInfo: Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV2,
                                  private val aucIView: AuctionLiveView) : DelegateAdapter.Adapter<EntranceAucLiveStateAdapter.EntranceAucLiveStateViewHolder>() {
    override fun onCreateLayoutHelper(): LayoutHelper = i()

    override fun onBindViewHolder(holder: EntranceAucLiveStateViewHolder, position: Int) {
        // Every full bind reads the same baseInfo instance held by the adapter, so a state change
        // shows only after that object is updated and the item is rebound.
        holder.bindActivityState(baseInfo, aucIView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntranceAucLiveStateViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.yit_auction_item_auc_live_state, parent, false)
        return EntranceAucLiveStateViewHolder(view)
    }

    /**
     * The inherited three-argument bind calls the two-argument one, so a payload bind also redoes
     * the full state bind before the button refresh below.
     */
    override fun onBindViewHolder(holder: EntranceAucLiveStateViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // payload 1 refreshes only the notification button
        payloads.forEach {
            // Non-Int payloads and other numbers are ignored, and a repeated 1 in the list just
            // rebinds the button again.
            if (it is Int && it == 1) {
                holder.bindNotification(baseInfo)
            }
        }
    }

    override fun getItemCount(): Int = 1

    inner class EntranceAucLiveStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val notificationText = itemView.findViewById<TextView>(R.id.tv_auc_live_notification)
        private val auctionStateGroup = itemView.findViewById<Group>(R.id.group_auc_live_auction_state)
        private val waitingText = itemView.findViewById<TextView>(R.id.tv_auc_live_state_waiting)
        private val timeText = itemView.findViewById<TextView>(R.id.tv_auc_live_state_time)
        private val locationText = itemView.findViewById<TextView>(R.id.tv_auc_live_state_location)

        /**
         * Both label strings are built up front, but only the INIT and FINISHED branches write
         * them; any other activityState leaves the holder's views unchanged.
         */
        fun bindActivityState(baseInfo: Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV2, aucIView: AuctionLiveView) {
            val time = timeText.context.getString(R.string.yit_auction_auc_live_auction_time) + ": " +
                    DateFormatUtils.format(baseInfo.startTime, "yyyy.MM.dd HH:mm")
            val location = locationText.context.getString(R.string.yit_auction_auc_live_auction_location) + ": " +
                    baseInfo.auctionLocation

            when (baseInfo.activityState) {
                "BIDDING" -> {
                    // Before liveStartTime, the state group is hidden with INVISIBLE, which keeps
                    // its space, and the waiting text is shown; after that moment this branch sets
                    // nothing, so the views keep their earlier values.
                    if (TimeUtils.getCurrentTimeMillis() < baseInfo.liveStartTime.time) {
                        auctionStateGroup.visibility = View.INVISIBLE
                        waitingText.visibility = View.VISIBLE
                    }
                }
                "INIT" -> {
                    auctionStateGroup.visibility = View.VISIBLE
                    waitingText.visibility = View.INVISIBLE
                    // The button's text and background come from the reminder flag, and a tap
                    // hands the same baseInfo to the live view.
                    bindNotification(baseInfo)
                    notificationText.setOnClickListener {
                        aucIView.onNotificationClick(baseInfo)
                    }
                    timeText.text = time
                    locationText.text = location
                }
                "FINISHED" -> {
                    auctionStateGroup.visibility = View.VISIBLE
                    waitingText.visibility = View.INVISIBLE
                    notificationText.text = notificationText.context.getString(R.string.yit_auction_auc_live_auc_finished)
                    // An empty listener replaces any reminder listener set by an earlier INIT
                    // bind, so tapping a finished auction does nothing.
                    notificationText.setOnClickListener {
                    }
                    notificationText.setBackgroundResource(R.drawable.yit_auction_bg_auc_live_state_notification_finish_btn)
                    timeText.text = time
                    locationText.text = location
                }
            }
        }

        /**
         * This is also reached on its own through payload 1, so it changes only text and
         * background, never visibility or the click listener.
         */
        fun bindNotification(baseInfo: Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV2) {
            if (baseInfo.setActivityRemind) {
                notificationText.text = notificationText.context.getString(R.string.yit_auction_auc_live_auc_already_notification)
                notificationText.setBackgroundResource(R.drawable.yit_auction_bg_auc_live_state_notification_finish_btn)
            } else {
                notificationText.text = notificationText.context.getString(R.string.yit_auction_auc_live_auc_notification)
                notificationText.setBackgroundResource(R.drawable.yit_auction_bg_auc_live_state_notification_btn)
            }
        }
    }
}
