/*
 * A detail-page bottom bar built on AuctionBottomBar. It styles an operation button and a reminder
 * icon from an auction state string, and forwards clicks to a DetailBottomBarListener. setData
 * stores the state, then restyles the button and the reminder icon. Each reminder update also
 * reports its label to the base class's remindBtnAnalysisCallback. Click handlers do nothing until
 * setListener is called, and the operation click also needs setData to have run.
 * setHideReminderForce(true) makes every later reminder update a no-op until it is turned off
 * again.
 */
package com.dorsavex.auction.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorsavex.auction.R
import com.milania.common.utils.SafeClickListener
import com.milania.utils.LogUtils
import java.util.Date

/**
 * 详情底部 bar.
 * Auction detail bottom bar.
 *
 */
class DetailsBottomBar @JvmOverloads constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) : AuctionBottomBar(context, set, defStyleAttr) {

    /** 详情拍品状态. */
    private var auctionDetails: AuctionDetails? = null
    /** 回调监听. */
    private var listener: DetailBottomBarListener? = null
    /** 是否强制隐藏拍品提醒按钮. */
    private var hideReminderForce = false

    /**
     * Wires the four operation views inherited from AuctionBottomBar. Each handler reads the
     * listener at click time, so setListener may be called after construction.
     */
    init {
        initOperationView(auctionChannelEntranceOperationIcon)
        auctionChannelEntranceOperationIcon.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onEntranceClick()
            }
        })
        initOperationView(customOperationIcon)
        customOperationIcon.setOnClickListener {
            // The listener receives the base class's current custom-operation flag at click time.
            listener?.onCustomOperationClick(isCustomOperationEnabled())
        }
        initOperationView(remindOperationIcon)
        remindOperationIcon.setOnClickListener {
            listener?.onRemindClick()
        }

        initOperationView(operationBtn)
        operationBtn.setOnClickListener {
            // Clicks before the first setData are ignored because auctionDetails is still null.
            auctionDetails?.auctionState?.let {
                listener?.onOperationClick(it)
            }
        }
    }

    /**
     * 设置数据.
     * @param data 数据
     */
    fun setData(data: AuctionDetails) {
        // The details are stored before the views are restyled, so an operation click always
        // reports the most recently set state.
        auctionDetails = data
        updateOperationButton(data)
        updateRemindButton(data)
    }

    /**
     * 设置拍品提醒按钮是否需要强制隐藏.
     * @param isHide true 强制隐藏  false 显示
     */
    fun setHideReminderForce(isHide: Boolean) {
        hideReminderForce = isHide
        if (isHide) {
            remindOperationIcon.visibility = View.GONE
        } else {
            remindOperationIcon.visibility = View.VISIBLE
        }
    }

    /**
     * 设置监听.
     * @param listener 监听
     */
    fun setListener(listener: DetailBottomBarListener) {
        this.listener = listener
    }

    /**
     * 处理拍卖按钮状态.
     * @param auctionDetails 数据
     */
    private fun updateOperationButton(auctionDetails: AuctionDetails) {
        LogUtils.log("DetailsBottomBar", "mAuctionDetails auctionState" + auctionDetails.auctionState)
        // An unrecognised state leaves the button's colour and text as the previous call set them.
        when (auctionDetails.auctionState) {
            "INIT" -> {
                operationBtn.setColorRes(R.color.color_7bb49d)
                operationBtn.setButtonText("等待出价", "")
            }
            "BIDDING" -> {
                operationBtn.setColorRes(R.color.color_C13B38)
                operationBtn.setButtonText("出价", "")
            }
            "FINISHED" -> {
                operationBtn.setColorRes(R.color.color_cccccc)
                operationBtn.setButtonText(context.getString(R.string.yit_auction_result_state_pass), "")
            }
            else -> {
            }
        }
    }

    /**
     * 获取提醒图标文字.
     * @param state 状态
     */
    private fun resolveRemindText(state: AuctionDetails): String {
        // This has side effects as well as returning a label: it makes the icon visible and sets
        // its glyph and colours. INIT and BIDDING style it the same way in 666666, while FINISHED
        // uses cccccc. In each state, hasReminders chooses between the subscribed and the
        // not-subscribed glyph and label. An unrecognised state changes nothing and returns an
        // empty string.
        when (state.auctionState) {
            "INIT" -> {
                remindOperationIcon.setVisibility(View.VISIBLE)
                if (state.hasReminders) {
                    remindOperationIcon.setIconText(context.getString(R.string.icon_subscribed_reminder))
                    remindOperationIcon.setColorRes(R.color.color_666666)
                    remindOperationIcon.setTextColorRes(R.color.color_666666)
                    return "已订阅"
                } else {
                    remindOperationIcon.setIconText(context.getString(R.string.icon_subscribe_reminder))
                    remindOperationIcon.setColorRes(R.color.color_666666)
                    remindOperationIcon.setTextColorRes(R.color.color_666666)
                    return "订阅提醒"
                }
            }
            "BIDDING" -> {
                remindOperationIcon.setVisibility(View.VISIBLE)
                if (state.hasReminders) {
                    remindOperationIcon.setIconText(context.getString(R.string.icon_subscribed_reminder))
                    remindOperationIcon.setColorRes(R.color.color_666666)
                    remindOperationIcon.setTextColorRes(R.color.color_666666)
                    return "已订阅"
                } else {
                    remindOperationIcon.setIconText(context.getString(R.string.icon_subscribe_reminder))
                    remindOperationIcon.setColorRes(R.color.color_666666)
                    remindOperationIcon.setTextColorRes(R.color.color_666666)
                    return "订阅提醒"
                }
            }
            "FINISHED" -> {
                remindOperationIcon.setVisibility(View.VISIBLE)
                if (state.hasReminders) {
                    remindOperationIcon.setIconText(context.getString(R.string.icon_subscribed_reminder))
                    remindOperationIcon.setColorRes(R.color.color_cccccc)
                    remindOperationIcon.setTextColorRes(R.color.color_cccccc)
                    return "已订阅"
                } else {
                    remindOperationIcon.setIconText(context.getString(R.string.icon_subscribe_reminder))
                    remindOperationIcon.setColorRes(R.color.color_cccccc)
                    remindOperationIcon.setTextColorRes(R.color.color_cccccc)
                    return "订阅提醒"
                }
            }
            else -> return ""
        }
    }

    /**
     * 处理提醒按钮状态.
     * @param data 数据
     */
    fun updateRemindButton(data: AuctionDetails) {
        // The early return keeps resolveRemindText from setting the icon back to VISIBLE while a
        // forced hide is in effect.
        if (hideReminderForce) {
            return
        }
        val remindText = resolveRemindText(data)
        remindOperationIcon.setDescText(remindText)
        // The callback also receives the empty string when the state is unrecognised.
        remindBtnAnalysisCallback?.onRemindTextChanged(remindText)
    }

    /**
     * 拍品详情状态.
     * @property auctionState 拍品状态
     *
     * @param presentPrice 当前价格
     * @param hasReminders 是否有提醒
     * @param countdownEndTimeInDate 倒计时时间
     */
    class AuctionDetails(var auctionState: String,
                         presentPrice: Int,
                         hasReminders: Boolean,
                         countdownEndTimeInDate: Date?)
        : AuctionBottomBar.BottomBarState(presentPrice, hasReminders, countdownEndTimeInDate)

    /**
     * 详情底部监听.
     */
    interface DetailBottomBarListener {
        /** 点击操作按钮. */
        fun onOperationClick(auctionState: String)
        /** 点击自定义操作. */
        fun onCustomOperationClick(isCustomOperation: Boolean)
        /** 点击拍卖会入口. */
        fun onEntranceClick()
        /** 点击提醒. */
        fun onRemindClick()
    }

}
