package com.dorsavex.module.live.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_OtherLivingRoomsResp_OtherLivingRoomInfo
import com.milania.navigator.Navigator

/**
 * The other rooms living now, as LiveLeaveView lists them when the user leaves: a row each with
 * the room's title; a tap opens that room.
 */
class AnnouncementCallback(private val leaveView: LiveLeaveView, private val context: Context) :
    RecyclerView.Adapter<LeaveRoomHolder>() {

    private var rooms: List<Api_LIVEVIDEO_OtherLivingRoomsResp_OtherLivingRoomInfo> = emptyList()

    fun setItemData(list: List<Api_LIVEVIDEO_OtherLivingRoomsResp_OtherLivingRoomInfo>) {
        rooms = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaveRoomHolder {
        val view = TextView(context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return LeaveRoomHolder(view)
    }

    override fun onBindViewHolder(holder: LeaveRoomHolder, position: Int) {
        val room = rooms[position]
        holder.titleView.text = room.title
        holder.titleView.setOnClickListener {
            if (!room.pageLink.isNullOrEmpty()) {
                leaveView.hide()
                Navigator.open(context, room.pageLink)
            }
        }
    }

    override fun getItemCount(): Int = rooms.size
}

/** A row of AnnouncementCallback: the room's title. */
class LeaveRoomHolder(val titleView: TextView) : RecyclerView.ViewHolder(titleView)
