/*
 * Bottom bar for an auction venue entrance page, built on AuctionBottomBar. It wires the inherited
 * entrance, share, remind and operation views to one listener and repaints them from the venue's
 * activity state. Callers drive it through bindActivityState. That method first chooses a layout:
 * the predicting layout shows the remind button in place of the remind icon and operation button,
 * and the normal layout does the reverse. It then fills whichever remind view is visible.
 * bindBaseInfo separately colours and labels the operation button from the venue details.
 * currentActivityState records which layout was last applied and is shared by these steps.
 */
package com.dorsavex.auction.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorsavex.auction.R
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.TimeUtil
import java.util.Date

class EntranceVenueBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AuctionBottomBar(context, attrs, defStyle) {
    /**
     * Receives every click from the five wired views; while it is null, clicks are dropped.
     */
    var entranceVenueBottomBarListener: EntranceVenueBottomBarListener? = null
    /**
     * Activity state of the last layout switch; an empty value means no layout has been applied
     * yet, so the next updateOperationVisibility call switches without a guard.
     */
    var currentActivityState = ""

    interface EntranceVenueBottomBarListener {
        fun onEntranceClick()
        fun onShareClick(v: View)
        fun onRemindIconClick()
        fun onOperationClick(v: View)
        fun onRemindClick()
    }

    /**
     * Each view is prepared with setupOperationView before its click listener is attached; the
     * share and operation callbacks receive the clicked view, the other three receive nothing.
     */
    init {
        setupOperationView(auctionChannelEntranceOperationIcon)
        auctionChannelEntranceOperationIcon.setOnClickListener(object : SafeClickListener() {
            override fun click(v: View) {
                entranceVenueBottomBarListener?.onEntranceClick()
            }
        })
        setupOperationView(shareOperationIcon)
        shareOperationIcon.setOnClickListener(object : SafeClickListener() {
            override fun click(v: View) {
                entranceVenueBottomBarListener?.onShareClick(v)
            }
        })
        setupOperationView(remindOperationBtn)
        remindOperationBtn.setOnClickListener(object : SafeClickListener() {
            override fun click(v: View) {
                entranceVenueBottomBarListener?.onRemindClick()
            }
        })
        setupOperationView(remindOperationIcon)
        remindOperationIcon.setOnClickListener(object : SafeClickListener() {
            override fun click(v: View) {
                entranceVenueBottomBarListener?.onRemindIconClick()
            }
        })
        setupOperationView(operationBtn)
        operationBtn.setOnClickListener(object : SafeClickListener() {
            override fun click(v: View) {
                entranceVenueBottomBarListener?.onOperationClick(v)
            }
        })
    }

    /**
     * Sets the remind icon's glyph and colours for the state and returns its label text. States
     * other than INIT, BIDDING and FINISHED leave the icon untouched and return an empty label.
     * FINISHED uses the lighter cccccc colour, the other two use 666666.
     */
    private fun resolveRemindText(state: EntranceBarState): String {
        var result = ""
        when (state.activityState) {
            "INIT" -> {
                remindOperationIcon.visibility = View.VISIBLE
                if (state.hasReminders) {
                    remindOperationIcon.setIconText(context.getString(R.string.icon_reminded))
                    remindOperationIcon.setIconColor(R.color.color_666666)
                    remindOperationIcon.setLabelColor(R.color.color_666666)
                    result = "已设提醒"
                } else {
                    remindOperationIcon.setIconText(context.getString(R.string.icon_remind))
                    remindOperationIcon.setIconColor(R.color.color_666666)
                    remindOperationIcon.setLabelColor(R.color.color_666666)
                    result = "提醒"
                }
            }
            "BIDDING" -> {
                remindOperationIcon.visibility = View.VISIBLE
                // In BIDDING, an end date that TimeUtil.isSoon accepts takes priority over
                // hasReminders, so the ending-soon label shows even when a reminder is set.
                if (state.expectedDate != null && TimeUtil.isSoon(state.expectedDate!!)) {
                    remindOperationIcon.setIconColor(R.color.color_666666)
                    remindOperationIcon.setIconText(context.getString(R.string.icon_reminded))
                    remindOperationIcon.setLabelColor(R.color.color_666666)
                    result = "即将结束"
                } else if (state.hasReminders) {
                    remindOperationIcon.setIconText(context.getString(R.string.icon_reminded))
                    remindOperationIcon.setIconColor(R.color.color_666666)
                    remindOperationIcon.setLabelColor(R.color.color_666666)
                    result = "已设提醒"
                } else {
                    remindOperationIcon.setIconText(context.getString(R.string.icon_remind))
                    remindOperationIcon.setIconColor(R.color.color_666666)
                    remindOperationIcon.setLabelColor(R.color.color_666666)
                    result = "提醒"
                }
            }
            "FINISHED" -> {
                remindOperationIcon.visibility = View.VISIBLE
                if (state.hasReminders) {
                    remindOperationIcon.setIconText(context.getString(R.string.icon_reminded))
                    remindOperationIcon.setIconColor(R.color.color_cccccc)
                    remindOperationIcon.setLabelColor(R.color.color_cccccc)
                    result = "已设提醒"
                } else {
                    remindOperationIcon.setIconText(context.getString(R.string.icon_remind))
                    remindOperationIcon.setIconColor(R.color.color_cccccc)
                    remindOperationIcon.setLabelColor(R.color.color_cccccc)
                    result = "提醒"
                }
            }
            else -> {}
        }
        return result
    }

    /**
     * The layout switch runs first, so the predicting branch fills the remind button and any other
     * state fills the remind icon. The layout and branch follow the activityState argument, while
     * the icon text follows data.activityState, so the two are expected to agree. A null argument
     * is treated as an empty string for the layout and takes the remind-icon path.
     */
    fun bindActivityState(data: EntranceBarState, remindTip: String?, activityState: String?) {
        updateOperationVisibility(activityState?:"")
        if ("PREDICTING" == activityState) {
            bindRemindButton(data, remindTip)
        } else {
            bindRemindState(data)
        }
    }

    /**
     * Pushes the resolved label to the icon and passes the same text to the inherited
     * remindBtnAnalysisCallback when one is set.
     */
    private fun bindRemindState(state: EntranceBarState) {
        val str = resolveRemindText(state)
        remindOperationIcon.setLabelText(str)
        remindBtnAnalysisCallback?.onRemindTextShown(str)
    }

    // The layout is switched only for the first state or when leaving the predicting state.
    private fun updateOperationVisibility(activityState: String) {
        // For example, with currentActivityState "PREDICTING" and a new "BIDDING", the guard
        // passes and the normal layout is applied. After that, a later "PREDICTING" returns early
        // and the normal layout stays. A null state is stored as "", which leaves the bar treated
        // as never switched.
        if (currentActivityState != "" && (currentActivityState != "PREDICTING" || "PREDICTING" == activityState)) {
            return
        }
        if ("PREDICTING" == activityState) {
            remindOperationBtn.visibility = View.VISIBLE
            remindOperationIcon.visibility = View.GONE
            operationBtn.visibility = View.GONE
        } else {
            remindOperationBtn.visibility = View.GONE
            remindOperationIcon.visibility = View.VISIBLE
            operationBtn.visibility = View.VISIBLE
        }
        currentActivityState = activityState
    }

    /**
     * Builds the button text from remindName and the reminder flag. A name "Spring" with a
     * reminder set gives "Spring, 已设提醒", while a null or empty name gives only the short label. A
     * set reminder greys the button with cccccc; otherwise it uses 58B38E.
     */
    private fun bindRemindButton(state: AuctionBottomBar.BottomBarState, remindName: String?) {
        var text: String = when {
            remindName.isNullOrEmpty() -> {
                if (state.hasReminders) "已设提醒" else "提醒我"
            }
            state.hasReminders -> {
                remindName + ", 已设提醒"
            }
            else -> {
                remindName + ", 提醒我"
            }
        }
        remindOperationBtn.setButtonText(text, "")
        if (state.hasReminders) {
            remindOperationBtn.setButtonColor(R.color.color_cccccc)
        } else {
            remindOperationBtn.setButtonColor(R.color.color_58B38E)
        }
    }

    /**
     * Colours and labels the operation button from the venue's own activityState, independently of
     * currentActivityState. A lotQuantity of exactly 1 shows a single-lot label for each state,
     * and any other count, such as 3, shows "3件拍品". Unknown states leave the button untouched.
     */
    fun bindBaseInfo(baseInfo: Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo) {
        when (baseInfo.activityState) {
            "INIT" -> {
                operationBtn.setButtonColor(R.color.color_7bb49d)
                operationBtn.setButtonText(if (baseInfo.lotQuantity == 1) "等待出价" else "${baseInfo.lotQuantity}件拍品","")
            }
            "BIDDING" -> {
                operationBtn.setButtonColor(R.color.color_C13B38)
                operationBtn.setButtonText(if (baseInfo.lotQuantity == 1) "出价" else "${baseInfo.lotQuantity}件拍品","")
            }
            "FINISHED" -> {
                operationBtn.setButtonColor(R.color.color_cccccc)
                operationBtn.setButtonText(if (baseInfo.lotQuantity == 1) context.getString(R.string.yit_auction_auc_live_auc_finished) else "${baseInfo.lotQuantity}件拍品","")
            }
            else -> {}
        }
    }

    /**
     * Adds the activity state string that resolveRemindText switches on; the other three values go
     * to BottomBarState unchanged.
     */
    class EntranceBarState(var activityState: String, reminderCount: Int, hasRemind: Boolean, expectedDate: Date?) :
        AuctionBottomBar.BottomBarState(reminderCount, hasRemind, expectedDate)
}
