package com.dorsavex.auction.modules.entrance.adapter

/** Told which of the venue's live rooms was tapped, by its index in the venue's live rooms. */
interface VenueLiveInfoItemCallback {
    /** The room or its watch button: the room opens. */
    fun onLiveRoomClick(index: Int)

    /** The remind button of a room still to start: its reminder is set or cancelled. */
    fun onWarmedRoomRemindClick(index: Int)
}
