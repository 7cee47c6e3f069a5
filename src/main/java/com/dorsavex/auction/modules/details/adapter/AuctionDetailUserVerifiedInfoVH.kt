/*
 * Shows a tappable row with the user-verification tip. Each click that SafeClickListener lets
 * through reports a click and then a dialog exposure through the callback, and then opens a dialog
 * filled with the same info. Each bind installs a fresh listener that holds the info and the
 * callback, so the dialog always shows the data from the latest bind.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorsavex.auction.databinding.YitAuctionLayoutDetailUserVerifiedInfoBinding
import com.dorsavex.auction.modules.details.model.UserVerifiedInfo
import com.dorsavex.auction.modules.details.widget.AuctionDetailUserVerifiedInfoDialog
import com.milania.common.utils.SafeClickListener

class AuctionDetailUserVerifiedInfoVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The binding wraps the already inflated item view, so that view must use this layout.
     */
    private val binding = YitAuctionLayoutDetailUserVerifiedInfoBinding.bind(itemView)
    fun bind(userVerifiedInfo: UserVerifiedInfo, auctionDetailUserVerifiedInfoSACallback: AuctionDetailUserVerifiedInfoCallback) {
        binding.tvUserVerifiedInfo.text = userVerifiedInfo.userVerifiedTip

        // A new listener is set on every bind, so a recycled row never opens the dialog for an
        // earlier item.
        binding.root.setOnClickListener(VerifiedInfoClickListener(auctionDetailUserVerifiedInfoSACallback, userVerifiedInfo))
    }

    class VerifiedInfoClickListener(private val auctionDetailUserVerifiedInfoSACallback: AuctionDetailUserVerifiedInfoCallback, private val userVerifiedInfo: UserVerifiedInfo) : SafeClickListener() {
        override fun onSafeClick(v: View) {
            auctionDetailUserVerifiedInfoSACallback.reportClick()
            auctionDetailUserVerifiedInfoSACallback.reportDialogExposure()
            // The dialog takes the clicked view's context, so it belongs to the screen that holds
            // the row.
            AuctionDetailUserVerifiedInfoDialog(v.context).apply {
                showUserVerifiedInfo(userVerifiedInfo, auctionDetailUserVerifiedInfoSACallback)
                show()
            }
        }
    }
}
