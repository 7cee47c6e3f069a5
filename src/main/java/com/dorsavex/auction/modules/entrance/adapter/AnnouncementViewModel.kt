package com.dorsavex.auction.modules.entrance.adapter

/** The venue's announcement row: its text, and whether it is shown in full or on one line. */
class AnnouncementViewModel(private val announcement: String) {
    private var expand = false

    fun getAnnouncementText(): String = announcement

    fun getExpand(): Boolean = expand

    fun setExpand(expand: Boolean) {
        this.expand = expand
    }
}
