package com.dorsavex.auction.modules.bid.widget

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.dorsavex.auction.AuctionStates
import com.dorsavex.auction.modules.details.helper.DetailDialogHelper
import com.dorsavex.auction.modules.details.helper.DetailDialogTask
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotDetailWithUserInfo

/**
 * The user's own result on an ended lot they bid on: won (leading when it ended) or not. It waits
 * in the page's dialog queue behind a dialog already up, and shows once a lot.
 */
class AuctionResultDialog {
    private var dismissListener: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun show(
        activity: Activity, activityId: Int, skuId: Int, auctionState: String?, auctionResultState: String?,
        userInfo: Api_NodeAUCTIONCLIENT_LotDetailWithUserInfo, dialogHelper: DetailDialogHelper, onClick: (String) -> Unit
    ) {
        if (!AuctionStates.isAuctionEnded(auctionState) || !tracker.shouldShowMine(activityId, skuId)) {
            return
        }
        tracker.trackMine(activityId, skuId)
        val won = userInfo.aheadUser && !AuctionStates.isPassState(auctionResultState)
        val message = if (won) "恭喜您竞拍成功，请及时支付" else "很遗憾，您未拍得该拍品"
        val task = object : DetailDialogTask {
            override fun execute() {
                val dialog = AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton("知道了") { _, _ -> onClick(message) }
                    .create()
                dialog.setOnDismissListener(DialogInterface.OnDismissListener { dismissListener?.invoke() })
                dialogHelper.setCurrentDialog(dialog)
                dialog.show()
            }
        }
        dialogHelper.addTask(task)
    }

    /** Which lots' results this run has shown (a lot's result pops up once). */
    class ResultTracker {
        private val shown = HashSet<String>()
        private val shownMine = HashSet<String>()

        /** [shown] false forgets the lot's result (a new bid on it), true marks it shown. */
        fun track(activityId: Int, skuId: Int, shown: Boolean) {
            val key = "$activityId-$skuId"
            if (shown) this.shown.add(key) else {
                this.shown.remove(key)
                shownMine.remove(key)
            }
        }

        fun shouldShow(activityId: Int, skuId: Int): Boolean = !shown.contains("$activityId-$skuId")

        internal fun trackMine(activityId: Int, skuId: Int) {
            shownMine.add("$activityId-$skuId")
        }

        internal fun shouldShowMine(activityId: Int, skuId: Int): Boolean = !shownMine.contains("$activityId-$skuId")
    }

    companion object {
        @JvmField
        val tracker = ResultTracker()
    }
}
