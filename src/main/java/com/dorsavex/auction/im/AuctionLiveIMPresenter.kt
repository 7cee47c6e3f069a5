package com.dorsavex.auction.im

import android.app.Activity

/**
 * The lot screen's IM connection (the chat stand-in: no IM service answers here): it signs in,
 * joins the auction's group and passes each notice of the joined group to the lot pages
 * ([auctionLiveIMProcessors]).
 */
class AuctionLiveIMPresenter(val auctionLiveIMProcessors: MutableList<AuctionDetailLiveIMPresenter>) {
    private var started = false
    var userId: String? = null
        private set
    var groupId: String? = null
        private set

    fun start() {
        started = true
    }

    fun release() {
        started = false
        groupId = null
        auctionLiveIMProcessors.clear()
    }

    fun loginAndJoinGroup(userId: String?, sign: String?, groupId: String?, activity: Activity) {
        this.userId = userId
        joinGroup(groupId, activity)
    }

    fun joinGroup(groupId: String?, activity: Activity) {
        if (started && !groupId.isNullOrEmpty()) {
            this.groupId = groupId
        }
    }

    /** A notice received from the IM service: the joined group's go to every lot page. */
    fun dispatch(data: AuctionIMData) {
        if (data.conversationGroupId == null || data.conversationGroupId != groupId) {
            return
        }
        for (processor in ArrayList(auctionLiveIMProcessors)) {
            processor.onMessage(data)
        }
    }
}
