package com.dorsavex.auction.modules.entrance.widget

/** What the my-auction float button reports: when it shows, and before it opens my auctions or my deposit account. */
interface MyAuctionFloatBtnListener {
    fun onBeforeShow()

    fun onAfterShow()

    fun onBeforeMyAuction()

    fun onBeforeMyAccount()
}
