package com.dorsavex.auction.modules.bid.widget

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.AuctionStates
import com.dorsavex.auction.modules.details.helper.DetailDialogHelper
import com.milania.common.utils.PriceFormatter
import com.milania.navigator.Navigator

/**
 * The lot page's result pop-ups: a lot sold to a bidder (a deal notice) and the lot's result when
 * it has ended. The first button leads on (the order, or more auctions), the second shares the lot.
 */
class BidDialog(context: Context) : AlertDialog(context) {

    /** Exposure and clicks of the dialog's buttons, for analytics. */
    interface BidDialogListener {
        fun onPrimaryBtnExposed()
        fun onPrimaryBtnClicked()
        fun onSecondaryBtnExposed()
        fun onSecondaryBtnClicked()
        fun onThirdBtnExposed()
        fun onThirdBtnClicked()
    }

    interface BidResultListener {
        fun onShareClick()
    }

    /** A lot sold (an IM deal notice): who won it at what price, and the order's pay time. */
    fun showDeal(
        activityId: Int, skuId: Int, bidderNumber: String?, price: Long, bidder: Int, orderPaymentTimeText: String?,
        appPageLink: String?, shareInfo: String?, referencePrice: String?, thumbnail: String?, productName: String?,
        resultListener: BidResultListener?, listener: BidDialogListener?
    ) {
        val mine = AuctionStates.AuctionStateUtils.isMine(bidder)
        setTitle(if (mine) "恭喜您竞拍成功" else "拍品已成交")
        val text = StringBuilder()
        productName?.let { text.append(it).append('\n') }
        text.append("成交价 ¥").append(PriceFormatter.format(price))
        if (!bidderNumber.isNullOrEmpty()) {
            text.append("\n竞买号 ").append(bidderNumber)
        }
        if (mine && !orderPaymentTimeText.isNullOrEmpty()) {
            text.append('\n').append(orderPaymentTimeText)
        }
        setMessage(text)
        if (mine && !appPageLink.isNullOrEmpty()) {
            setButton(DialogInterface.BUTTON_POSITIVE, "去支付") { _, _ ->
                listener?.onPrimaryBtnClicked()
                Navigator.navigate(context, appPageLink)
            }
        } else {
            setButton(DialogInterface.BUTTON_POSITIVE, "知道了") { _, _ -> listener?.onPrimaryBtnClicked() }
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, "分享") { _, _ ->
            listener?.onSecondaryBtnClicked()
            resultListener?.onShareClick()
        }
        show()
        listener?.onPrimaryBtnExposed()
        listener?.onSecondaryBtnExposed()
    }

    /**
     * An ended lot's result (SOLD or PASS), shown once a lot: the page's dialog queue holds this one
     * while it is up.
     */
    fun showAuctionResult(
        activityId: Int, spuId: Int, skuId: Int, auctionResultState: String?, endTime: Long, productName: String?,
        thumbnail: String?, referencePrice: String?, dialogHelper: DetailDialogHelper, shareInfo: String?,
        resultListener: BidResultListener?, listener: BidDialogListener?
    ) {
        if (auctionResultState.isNullOrEmpty() || !AuctionResultDialog.tracker.shouldShow(activityId, skuId)) {
            return
        }
        AuctionResultDialog.tracker.track(activityId, skuId, true)
        setTitle(if (AuctionStates.isPassState(auctionResultState)) "拍品已流拍" else "拍品已成交")
        setMessage(productName ?: "")
        setButton(DialogInterface.BUTTON_POSITIVE, "看看其他拍品") { _, _ ->
            listener?.onPrimaryBtnClicked()
            AuctionNavigator.openAuctionActivity(context, activityId, true)
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, "分享") { _, _ ->
            listener?.onSecondaryBtnClicked()
            resultListener?.onShareClick()
        }
        dialogHelper.setCurrentDialog(this)
        show()
        listener?.onPrimaryBtnExposed()
        listener?.onSecondaryBtnExposed()
    }
}
