package com.dorsavex.auction.modules.entrance.adapter

/** Told which live rooms and buttons of the venue showed and were tapped, for the page's statistics. */
interface LiveInfoStatCallback {
    fun onLiveRoomExposed(liveRoomNo: String, index: Int)

    fun onLiveRoomClicked(liveRoomNo: String, index: Int)

    fun onLiveRoomButtonExposed(buttonText: String, liveRoomNo: String, index: Int)

    fun onLiveRoomButtonClicked(buttonText: String, liveRoomNo: String, index: Int)
}
