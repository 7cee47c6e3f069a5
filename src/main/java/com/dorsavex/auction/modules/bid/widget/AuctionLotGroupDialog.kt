/*
 * Shows an AuctionLotGroupView in a bottom sheet and loads the lot group at the given index on
 * each showGroup call. The view's close event routes through dismiss, which first runs the stored
 * callback, but only when the view reports itemSuccessed.
 */
package com.dorsavex.auction.modules.bid.widget

import android.app.Activity

import com.google.android.material.bottomsheet.BottomSheetDialog

class AuctionLotGroupDialog(mActivity: Activity) : BottomSheetDialog(mActivity) {
    lateinit var mView: AuctionLotGroupView
    var onBidSuccess: Runnable? = null
    init {
        mView = AuctionLotGroupView(mActivity)
        setContentView(mView)

        setupDismissCallback()
    }

    fun showGroup(index: Int, callback: Runnable?) {
        super.show()
        this.onBidSuccess = callback
        mView.loadAuction(index)
    }

    override fun dismiss() {
        if( mView.itemSuccessed ) {
            onBidSuccess?.run()
        }

        super.dismiss()
    }

    fun setupDismissCallback() {
        mView.onCloseEvent = {
            dismiss()
        }
    }
}
