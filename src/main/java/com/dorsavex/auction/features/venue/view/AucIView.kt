package com.dorsavex.auction.features.venue.view

import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.data.venue.vm.AuctionVenueBaseInfoVM
import com.dorsavex.auction.modules.entrance.util.EntranceOnScrollListener

/** The venue page as its presenter and list items reach it. */
interface AucIView {
    /** The page's list. */
    val rv: RecyclerView

    /** Watches whether the live-room item is on screen; null when no room is live. */
    val entranceOnScrollListener: EntranceOnScrollListener?

    /** Reloads the venue and rebuilds the list. */
    fun refresh()

    /** Scrolls the list so the item at [position] is at the top. */
    fun scrollToItem(position: Int, offset: Int)

    /** Opens the filter panel under the sort bar, on its tab [screenIndex]. */
    fun showVenueScreenPopup(screenIndex: Int)

    /** Shows the one-time guide to the my-auction button. */
    fun onShowFollowGuide()

    /** The venue reminder was tapped: sets or cancels it. */
    fun onRemindClick(auctionVenueBaseInfoVM: AuctionVenueBaseInfoVM)

    /** The live auction's reminder button (its state row, before the auction starts) was tapped. */
    fun enterAuction(auctionVenueBaseInfoVM: AuctionVenueBaseInfoVM)
}
