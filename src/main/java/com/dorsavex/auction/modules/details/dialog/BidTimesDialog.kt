package com.dorsavex.auction.modules.details.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.dorsavex.auction.AuctionStates
import com.milania.common.utils.PriceFormatter

/** A proxy bid is set: up to what price it bids for the user. */
class BidTimesDialog(context: Context) : AlertDialog(context) {
    fun setup(auctionState: String?, price: Int, onConfirm: () -> Unit) {
        setTitle("代理出价设置成功")
        val start = if (AuctionStates.isBidding(auctionState)) "系统将为您自动出价" else "开拍后系统将为您自动出价"
        setMessage(start + "，最高至¥" + PriceFormatter.format(price))
        setButton(DialogInterface.BUTTON_POSITIVE, "知道了") { _, _ -> onConfirm() }
    }
}
