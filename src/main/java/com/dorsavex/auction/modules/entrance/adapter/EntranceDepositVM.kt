/*
 * Holds the venue base info and view reference that EntranceDepositAdapter passes to its holder.
 * Neither field notifies observers when it is set.
 */
package com.dorsavex.auction.modules.entrance.adapter

import androidx.databinding.BaseObservable
import com.dorsavex.auction.features.venue.view.AucIView as IView
import com.dorsavex.auction.data.venue.vm.AuctionVenueBaseInfoVM

class EntranceDepositVM : BaseObservable() {

    var auctionVenueBaseInfoVM: AuctionVenueBaseInfoVM? = null

    var iView: IView? = null
}
