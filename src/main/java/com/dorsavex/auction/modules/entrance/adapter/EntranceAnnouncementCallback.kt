package com.dorsavex.auction.modules.entrance.adapter

/** The venue's announcement row was bound, or its expand arrow tapped. */
interface EntranceAnnouncementCallback {
    fun onBound()

    fun onArrowClick()
}
