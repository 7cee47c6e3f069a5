/*
 * Builds the bottom action bar of an auction detail page on top of AuctionBottomBar. init adds the
 * channel, customer-service, follow and agent-bid icons plus two right-side buttons, and each
 * click is forwarded to the DetailBottomBarListener given to setListeners. bindDetails stores an
 * AuctionDetails and then, in order, toggles the agent-bid icon, chooses between the operation
 * card and the already-set button, and refreshes the follow icon. Those updates report exposures
 * through DetailBottomBarSACallback, so setListeners has to run before bindDetails; otherwise
 * those calls and any clicks are dropped. setHideReminderForce hides the follow icon and turns
 * reminder updates into no-ops.
 */
package com.dorsavex.auction.modules.details.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.dorsavex.auction.R
import com.dorsavex.auction.widget.AuctionBottomBar
import com.dorsavex.auction.widget.AuctionOperationIconView
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.CustomView
import com.milania.common.widgets.OperationButtonView
import com.milania.utils.Logger
import java.util.Date

class DetailsBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AuctionBottomBar(context, attrs, defStyleAttr) {
    //关注
    private val followIcon: AuctionOperationIconView = AuctionOperationIconView(context).apply {
        configureImage(R.drawable.ic_unfollow, "关注", 0)
    }

    fun getFollowOperationIcon(): AuctionOperationIconView {
        return followIcon
    }

    //客服
    private val customerServiceIcon: AuctionOperationIconView = AuctionOperationIconView(context).apply {
        configureWithImage(context.getString(R.string.icon_customer_service),
            R.color.color_666666,"客服", 0)
    }

    //立即出价
    val operationBtn: OperationButtonView = OperationButtonView(context).apply {
        bindRes(R.color.color_C13B38, "立即出价", R.color.white, "")
    }

    /**
     * The bid button is wrapped in a CardView, and it is the card, not operationBtn, that carries
     * the click listener and is shown or hidden.
     */
    private val operationCard: CardView = wrapInCardView(operationBtn)

    //设置代理价
    private val bidByAgentIcon = AuctionBidByAgentOperationIcon(context)

    //已设置代理价
    private val alreadyBidByAgentBtn: AuctionAlreadyBidByAgentBtn = AuctionAlreadyBidByAgentBtn(context)

    /**
     * Both callbacks are nullable and only used through safe calls, so events that happen before
     * setListeners are ignored.
     */
    private var listener: DetailBottomBarListener? = null
    private var saCallback: DetailBottomBarSACallback? = null
    private var auctionDetails: AuctionDetails? = null
    /**
     * While true, the follow icon stays hidden and updateReminder returns at once.
     */
    private var hideReminderForce = false

    init {
        addAuctionOperationIconView(auctionChannelEntranceOperationIcon)
        // Each handler below only forwards to listener, passing the current text or state where
        // the callback takes one.
        auctionChannelEntranceOperationIcon.setOnClickListener(object: SafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onChannelEntranceClick()
            }
        })
        //客服
        addAuctionOperationIconView(customerServiceIcon)
        customerServiceIcon.setOnClickListener(object: SafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onCustomerServiceClick(isCustomType())
            }
        })

        //关注
        addAuctionOperationIconView(followIcon)
        followIcon.setOnClickListener(object: SafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onFollowClick()
            }
        })

        //设置代理价
        addAuctionOperationIconView(bidByAgentIcon, -2)
        bidByAgentIcon.setOnClickListener(object: SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Passes the icon's current text to onBidClick.
                listener?.onBidClick(bidByAgentIcon.getText())
            }
        })

        // 立即出价
        addToRightContainer(operationCard)
        operationCard.setOnClickListener(object: SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Clicks before the first bindDetails are ignored because no details are stored
                // yet. After that, the stored auctionState goes to onBidByAgentClick.
                val details = auctionDetails ?: return
                val auctionState = details.auctionState ?: return
                listener?.onBidByAgentClick(auctionState)
            }
        })

        // 已存在代理价格按钮
        addToRightContainer(alreadyBidByAgentBtn)
        alreadyBidByAgentBtn.setOnClickListener(object: SafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onAlreadyBidByAgentClick(alreadyBidByAgentBtn.getText())
            }
        })
    }

    /**
     * Only the follow icon's visibility changes here. Its image and title stay as they were until
     * updateReminder runs with the flag cleared.
     */
    fun setHideReminderForce(hideReminderForce: Boolean) {
        this.hideReminderForce = hideReminderForce
        if (hideReminderForce) {
            followIcon.visibility = View.GONE
        } else {
            followIcon.visibility = View.VISIBLE
        }
    }

    /**
     * True only when CustomView reports type 1. The result is passed to onCustomerServiceClick.
     */
    private fun isCustomType(): Boolean{
        return CustomView.getCustomType() == 1
    }

    interface DetailBottomBarListener {
        fun onChannelEntranceClick()
        fun onBidClick(text: String)
        fun onCustomerServiceClick(isCustomType : Boolean)
        fun onFollowClick()
        fun onBidByAgentClick(auctionState: String)
        fun onAlreadyBidByAgentClick(text: String)
    }

    interface DetailBottomBarSACallback {
        fun onSetBidByAgentExposed(text: String)
        fun onAlreadyBidByAgentExposed(text: String)
    }

    /**
     * Extends ReminderInfo with the auction fields. The inherited hasReminders drives the follow
     * icon.
     */
    class AuctionDetails(var auctionState: String,
                         var showSetBidByAgentBtn: Boolean,
                         var showAlreadyBidByAgentBtn: Boolean,
                         var bidByAgentTargetPrice: Int,
                         spuId: Int, hasReminders: Boolean, expectedDate: Date?): ReminderInfo(spuId, hasReminders, expectedDate)

    /**
     * The exposure callback fires on every bind in which the icon is shown, not only when it first
     * becomes visible.
     */
    private fun updateSetBidButton(data: AuctionDetails) {
        if (data.showSetBidByAgentBtn) {
            bidByAgentIcon.visibility = View.VISIBLE
            saCallback?.onSetBidByAgentExposed(bidByAgentIcon.getText())
        } else {
            bidByAgentIcon.visibility = View.GONE
        }
    }

    /**
     * Updates run in this order: agent icon, right-side buttons, then reminder. animate affects
     * only the follow icon.
     */
    fun bindDetails(data: AuctionDetails, animate: Boolean) {
        auctionDetails = data
        updateSetBidButton(data)
        updateBidByAgentButtons(data)
        updateReminder(data, animate)
    }

    fun setListeners(detailBottomBarListener: DetailBottomBarListener, detailBottomBarSACallback: DetailBottomBarSACallback) {
        this.listener = detailBottomBarListener
        this.saCallback = detailBottomBarSACallback
    }

    /**
     * Maps the state string to a color and title: INIT sets color_7bb49d, BIDDING sets
     * color_C13B38, and FINISHED sets color_cccccc with the pass-result string. Any other value
     * leaves the previous color and title in place.
     */
    private fun updateOperationButton(data: AuctionDetails) {
        Logger.log("DetailsBottomBar", "mAuctionDetails auctionState${data.auctionState}")
        val auctionState = data.auctionState
        when (auctionState) {
            "INIT" -> {
                operationBtn.setBackgroundColorRes(R.color.color_7bb49d)
                operationBtn.setTitleAndDesc("等待出价", "")
            }
            "BIDDING" -> {
                operationBtn.setBackgroundColorRes(R.color.color_C13B38)
                operationBtn.setTitleAndDesc("立即出价", "")
            }
            "FINISHED" -> {
                operationBtn.setBackgroundColorRes(R.color.color_cccccc)
                operationBtn.setTitleAndDesc(context.getString(R.string.yit_auction_result_state_pass),"")
            }
        }
    }

    /**
     * Afterwards exactly one of the operation card and the already-set button is visible. The
     * operation button is refreshed only when the card is shown, and the exposure callback reports
     * the already-set button's text after updateState has changed it.
     */
    private fun updateBidByAgentButtons(data: AuctionDetails) {
        if (data.showAlreadyBidByAgentBtn){
            operationCard.visibility = View.GONE
            alreadyBidByAgentBtn.visibility = View.VISIBLE
            alreadyBidByAgentBtn.updateState(data.auctionState, data.bidByAgentTargetPrice)
            saCallback?.onAlreadyBidByAgentExposed(alreadyBidByAgentBtn.getText())
        } else {
            operationCard.visibility = View.VISIBLE
            alreadyBidByAgentBtn.visibility = View.GONE
            updateOperationButton(data)
        }
    }

    /**
     * Sets the icon and title color and returns the label for the caller to apply. The Lottie
     * animation is used only when hasReminders and animate are both true.
     */
    private fun updateFollowIcon(data: AuctionDetails, animate: Boolean): String {
        return if (data.hasReminders) {
            val remindText = "已关注"
            if (animate) {
                followIcon.setIconImage(R.drawable.ic_followed, R.raw.lottie_auction_follow)
            } else {
                followIcon.setIconImage(R.drawable.ic_followed)
            }
            followIcon.setTitleColorRes(R.color.color_C13B38)
            remindText
        } else {
            val remindText = "关注"
            followIcon.setIconImage(R.drawable.ic_unfollow)
            followIcon.setTitleColorRes(R.color.color_666666)
            remindText
        }
    }

    /**
     * Skipped entirely while hideReminderForce is set, so neither the title nor
     * remindBtnAnalysisCallback is updated. Otherwise the label from updateFollowIcon becomes the
     * title and is reported to remindBtnAnalysisCallback, if one is set.
     */
    fun updateReminder(data: AuctionDetails, animate: Boolean = false) {
        if (hideReminderForce) {
            return
        }
        val remindText = updateFollowIcon(data, animate)
        followIcon.setTitle(remindText)
        remindBtnAnalysisCallback?.onReminderClick(remindText)
    }
}
