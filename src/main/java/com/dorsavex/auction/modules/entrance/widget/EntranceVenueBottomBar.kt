/*
 * Builds the auction venue's bottom bar on top of AuctionBottomBar: icons for channel entrance,
 * share and reminder, plus a right-hand area holding a predicting-state operation card and a
 * deposit card. Every click goes to entranceVenueBottomBarListener. Callers push state through
 * setActivityData, which first decides which controls are shown (tracked in currentActivityState)
 * and then restyles either the operation button or the reminder icon. Deposit data arrives
 * separately through updateDepositState and is handed to the RightOperationButtons bound to the
 * base bar's right button row.
 */
package com.dorsavex.auction.modules.entrance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorsavex.auction.R
import com.dorsavex.auction.widget.AuctionBottomBar
import com.dorsavex.auction.widget.AuctionOperationIconView
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_DepositPayInfoResp
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_DepositPayingInfoV2
import com.milania.utils.DateUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.OperationButtonView
import java.util.Date

/**
 * 会场底部操作区域
 */
class EntranceVenueBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AuctionBottomBar(context, attrs, defStyleAttr) {

    /**
     * Each click handler reads this through a safe call, so clicks made while it is null do
     * nothing.
     */
    var entranceVenueBottomBarListener: EntranceVenueBottomBarListener? = null

    /**
     * 当前拍品状态
     */
    var currentActivityState: String = ""

    /**
     * Beyond its click, updateRemindIcon rewrites its color and title, and both
     * updateStateVisibility and updateRemindIcon change its visibility.
     */
    val remindOperationIcon = AuctionOperationIconView(context).apply {
        configureWithImage(context.getString(R.string.icon_remind), R.color.color_666666, "提醒", 0)
    }

    /**
     * Shown only in the PREDICTING state; updateOperateButton sets its title and its background
     * color.
     */
    private val operationButton = OperationButtonView(context).apply {
        bindRes(R.color.color_58B38E, "", R.color.white, "")
    }
    /**
     * updateStateVisibility shows and hides this card wrapper, not the button inside it.
     */
    private val predictingCard = wrapInCardView(operationButton)

    val shareOperationIcon = AuctionOperationIconView(context).apply {
        configureWithImage(context.getString(R.string.icon_share), R.color.color_666666, context.getString(R.string.share), 0)
    }

    //定金BTN
    private val depositButtons = RightOperationButtons(bottomOperationBinding.llRightBtns)
    private val depositOperateButton = depositButtons.operateBtn
    private val depositCard = wrapInCardView(depositOperateButton)

    /**
     * Adds the channel-entrance, share and reminder icons in that order, then adds the predicting
     * card and deposit card to the right container.
     */
    init {
        addAuctionOperationIconView(auctionChannelEntranceOperationIcon)
        auctionChannelEntranceOperationIcon.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                entranceVenueBottomBarListener?.onChannelEntranceClick()
            }
        })

        //添加分享按钮
        addAuctionOperationIconView(shareOperationIcon)
        shareOperationIcon.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                entranceVenueBottomBarListener?.onShareClick(v)
            }
        })

        addToRightContainer(predictingCard)
        operationButton.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                entranceVenueBottomBarListener?.onOperateClick()
            }
        })

        addAuctionOperationIconView(remindOperationIcon)
        remindOperationIcon.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                entranceVenueBottomBarListener?.onRemindClick()
            }
        })

        addToRightContainer(depositCard)
    }

    /**
     * Restyles the reminder icon for activityState.activityState and returns the title to show.
     * INIT and BIDDING use red when a reminder is set and grey otherwise; FINISHED uses light grey
     * either way. Any other state leaves the icon untouched.
     */
    private fun updateRemindIcon(activityState: ActivityStateInfo): String {
        when (activityState.activityState) {
            "INIT" -> {
                remindOperationIcon.visibility = View.VISIBLE
                return if (activityState.hasReminders) {
                    remindOperationIcon.setIconFont(context.getString(R.string.icon_remind))
                    remindOperationIcon.setIconColorRes(R.color.color_C13B38)
                    remindOperationIcon.setTitleColorRes(R.color.color_C13B38)
                    "已设提醒"
                } else {
                    remindOperationIcon.setIconFont(context.getString(R.string.icon_remind))
                    remindOperationIcon.setIconColorRes(R.color.color_666666)
                    remindOperationIcon.setTitleColorRes(R.color.color_666666)
                    "提醒"
                }
            }
            "BIDDING" -> {
                remindOperationIcon.visibility = View.VISIBLE
                // The ending-soon check comes before the reminder flag: a BIDDING lot with
                // hasReminders true whose expectedDate DateUtils.isEndingSoon accepts gets the
                // grey 即将结束 title, not 已设提醒.
                return if (activityState.expectedDate != null && DateUtils.isEndingSoon(activityState.expectedDate)) {
                    remindOperationIcon.setIconColorRes(R.color.color_666666)
                    remindOperationIcon.setIconFont(context.getString(R.string.icon_remind))
                    remindOperationIcon.setTitleColorRes(R.color.color_666666)
                    "即将结束"
                } else if (activityState.hasReminders) {
                    remindOperationIcon.setIconFont(context.getString(R.string.icon_remind))
                    remindOperationIcon.setIconColorRes(R.color.color_C13B38)
                    remindOperationIcon.setTitleColorRes(R.color.color_C13B38)
                    "已设提醒"
                } else {
                    remindOperationIcon.setIconFont(context.getString(R.string.icon_remind))
                    remindOperationIcon.setIconColorRes(R.color.color_666666)
                    remindOperationIcon.setTitleColorRes(R.color.color_666666)
                    "提醒"
                }
            }
            "FINISHED" -> {
                remindOperationIcon.visibility = View.VISIBLE
                return if (activityState.hasReminders) {
                    remindOperationIcon.setIconFont(context.getString(R.string.icon_remind))
                    remindOperationIcon.setIconColorRes(R.color.color_cccccc)
                    remindOperationIcon.setTitleColorRes(R.color.color_cccccc)
                    "已设提醒"
                } else {
                    remindOperationIcon.setIconFont(context.getString(R.string.icon_remind))
                    remindOperationIcon.setIconColorRes(R.color.color_cccccc)
                    remindOperationIcon.setTitleColorRes(R.color.color_cccccc)
                    "提醒"
                }
            }
        }
        // Reached only for states outside the three branches; the empty title is then set on the
        // icon.
        return ""
    }

    /**
     * The separate activityState argument decides the layout, while data.activityState drives the
     * reminder styling. PREDICTING updates only the operation button; any other value, null
     * included, updates only the reminder icon.
     */
    fun setActivityData(data: ActivityStateInfo, predictingText: String?, activityState: String?) {
        // A null state becomes "", and updateStateVisibility stores that back, so the bar stays in
        // its first-call condition and the next real state can still rearrange it.
        updateStateVisibility(activityState ?: "")
        if ("PREDICTING" == activityState) {
            updateOperateButton(data, predictingText)
        } else {
            updateRemindButton(data)
        }
    }

    private fun updateRemindButton(activityInfo: ActivityStateInfo) {
        val title = updateRemindIcon(activityInfo)
        remindOperationIcon.setTitle(title)
        // Called on every non-predicting update, not on a click, and it carries the title just
        // set, when the base class callback is present.
        remindBtnAnalysisCallback?.onReminderClick(title)
    }

    /**
     * 根据拍品活动状态，显示对应的组件
     */
    private fun updateStateVisibility(activityState: String) {
        //只在首次设置状态，或从预展切换到其他状态时更新
        if (currentActivityState != "" && (currentActivityState != "PREDICTING" || activityState == "PREDICTING")) {
            // The controls are rearranged only on the first call or when leaving PREDICTING. From
            // "" to BIDDING they are applied; from PREDICTING to BIDDING they are applied; from
            // BIDDING to PREDICTING, or PREDICTING to PREDICTING, this returns and the current
            // layout stays.
            return
        }

        if ("PREDICTING" == activityState) {
            //预展中式，显示提醒我按钮
            predictingCard.visibility = View.VISIBLE
            remindOperationIcon.visibility = View.GONE
            depositCard.visibility = View.GONE
        } else {
            //预展以外的活动状态，显示提醒我、支付定金按钮
            predictingCard.visibility = View.GONE
            remindOperationIcon.visibility = View.VISIBLE
            depositCard.visibility = View.VISIBLE
        }

        currentActivityState = activityState
    }

    /**
     * With predictingText "X" and no reminder, the title is "X, 提醒我"; with null or empty text and
     * a reminder set, it is just 已设提醒.
     */
    private fun updateOperateButton(activityInfo: ReminderInfo, predictingText: String?) {
        val reminderTitle: String = if (predictingText.isNullOrEmpty()) {
            if (activityInfo.hasReminders) "已设提醒" else "提醒我"
        } else {
            if (activityInfo.hasReminders) "$predictingText, 已设提醒" else "$predictingText, 提醒我"
        }

        operationButton.setTitleAndDesc(reminderTitle, "")
        // A set reminder greys the button, and no reminder keeps it green.
        if (activityInfo.hasReminders) {
            operationButton.setBackgroundColorRes(R.color.color_cccccc)
        } else {
            operationButton.setBackgroundColorRes(R.color.color_58B38E)
        }
    }

    /**
     * Receives every click the bar handles; onShareClick alone gets the clicked view.
     */
    interface EntranceVenueBottomBarListener {
        fun onOperateClick()
        fun onRemindClick()
        fun onShareClick(v: View)
        fun onChannelEntranceClick()
    }

    /**
     * The button's own clickVid is taken from payInfoResp.buttonInfo and passed alongside it, so
     * that buttonInfo must be present.
     */
    fun updateDepositState(auctionId: String?, payInfoResp: Api_NodeAUCTIONCLIENT_DepositPayInfoResp, depositPayingInfo: Api_NodeAUCTIONCLIENT_DepositPayingInfoV2?) {
        depositButtons.bind(auctionId, payInfoResp.buttonInfo,
                depositPayingInfo, payInfoResp.buttonInfo.clickVid)
    }


    /**
     * 存储了拍品的提醒信息
     */
    class ActivityStateInfo(var activityState: String, expectedPrice: Int, hasReminders: Boolean, expectedDate: Date?) : AuctionBottomBar.ReminderInfo(expectedPrice, hasReminders, expectedDate)
}
