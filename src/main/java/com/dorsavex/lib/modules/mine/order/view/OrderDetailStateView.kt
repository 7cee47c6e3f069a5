/*
 * Shows an order's status header as a fixed 89dp card. The init block inflates the layout and sets
 * up its countdown widget, and updateState fills the title and an optional description row from
 * one detailed order response. A required delivery address overrides everything else. Otherwise
 * the orderState string picks a branch, and any state other than the four handled ones hides the
 * whole view. Only the unpaid branch with a positive cancel countdown shows the countdown, and its
 * end time is kept in countdownEndMillis across calls.
 */
package com.dorsavex.lib.modules.mine.order.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerDetailedOrderResponse
import com.milania.common.theme.ThemeColors
import com.milania.common.widgets.countdown.CountDownLayout
import com.milania.utils.DisplayUtils
import com.milania.utils.TimeUtils

class OrderDetailStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    init {
        gravity = Gravity.CENTER
        orientation = LinearLayout.VERTICAL
        // The 89dp height is converted to pixels once, at construction.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(89f))
        setBackgroundResource(R.drawable.bg_order_detail_state)
        // With attachToRoot true, the layout's children go directly into this LinearLayout, so the
        // findViewById lookups below and in updateState find them.
        LayoutInflater.from(context).inflate(R.layout.view_order_detail_state, this, true)

        // The countdown is configured once here, before any updateState call gives it a time
        // range.
        findViewById<CountDownLayout>(R.id.countdown).setCountDownLayoutId(R.layout.count_down_order_detail_state)
        findViewById<CountDownLayout>(R.id.countdown).setRemoveHour(true)
        findViewById<CountDownLayout>(R.id.countdown).setShowDay(false)
    }

    /**
     * End time of the payment countdown in milliseconds, on the clock TimeUtils reports. Zero or
     * less means it has not been computed yet; once set, every later updateState call on this
     * instance reuses it.
     */
    private var countdownEndMillis: Long = 0

    /**
     * Each branch that handles the order returns early, so only the fall-through at the end hides
     * the view.
     */
    fun updateState(data: Api_ORDERS_CustomerDetailedOrderResponse) {
        // 需要填写地址
        if (data.requireAddress) {
            // The address prompt takes precedence over every orderState branch and hides the
            // description row.
            findViewById<TextView>(R.id.tv_state).text = "请填写配送地址"
            findViewById<TextView>(R.id.tv_state).setTextColor(ThemeColors.textDark)
            findViewById<LinearLayout>(R.id.ll_desc).visibility = View.GONE
            return
        }

        when (data.orderState) {
            "new" -> {
                findViewById<TextView>(R.id.tv_state).text = data.orderStatusDesc
                findViewById<TextView>(R.id.tv_state).setTextColor(ThemeColors.accentRed)
                // 待支付的特殊操作放这里
                if (data.cancelCountdownSecond > 0) {
                    findViewById<LinearLayout>(R.id.ll_desc).visibility = View.VISIBLE
                    findViewById<CountDownLayout>(R.id.countdown).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_desc2).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_desc).text = "支付时间仅剩："
                    // The longer suffix is used only when bizType is ladder_group or pre_sale and
                    // the presale paid state is WAIT_CONFIRM_TAIL_MONEY or WAIT_PAY_TAIL_MONEY.
                    // For example, pre_sale with WAIT_PAY_TAIL_MONEY gets the longer text, while
                    // pre_sale with any other paid state gets the shorter one.
                    findViewById<TextView>(R.id.tv_desc2).text = if ((data.bizType == "ladder_group" || data.bizType == "pre_sale") && (
                            data.presaleOrderPaidState == "WAIT_CONFIRM_TAIL_MONEY"
                                    || data.presaleOrderPaidState == "WAIT_PAY_TAIL_MONEY")) "，超时将自动关闭，定金不退" else "，超时将自动关闭"

                    // 截止时间只在首次绑定时计算
                    if (countdownEndMillis <= 0)
                        // Example: with cancelCountdownSecond 900 at time T, the end is T +
                        // 900000. A later call with a refreshed response keeps T + 900000 instead
                        // of restarting the countdown.
                        countdownEndMillis = TimeUtils.currentTimeMillis() + data.cancelCountdownSecond * 1000
                    findViewById<CountDownLayout>(R.id.countdown).setTimeRange(countdownEndMillis, countdownEndMillis)
                    return
                } else {
                    // 待付金额放这里
                    val desc = if (data.orderDetailAmountInfo.needPayDesc.isNullOrBlank()) data.bankTransferInfo?.bankTransfer else data.orderDetailAmountInfo.needPayDesc
                    if (!desc.isNullOrBlank()) {
                        findViewById<LinearLayout>(R.id.ll_desc).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_desc).text = desc
                    }
                    return
                }
            }
            "processing" -> {
                findViewById<TextView>(R.id.tv_state).text = data.orderStatusDesc
                findViewById<TextView>(R.id.tv_state).setTextColor(ThemeColors.accentRed)
                // 自动签收计时放这里
                if (!data.autoConfirmTip.isNullOrBlank()) {
                    findViewById<LinearLayout>(R.id.ll_desc).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_desc).text = data.autoConfirmTip
                }
                return
            }
            "complete" -> {
                findViewById<TextView>(R.id.tv_state).text = data.orderStatusDesc
                findViewById<TextView>(R.id.tv_state).setTextColor(ThemeColors.accentRed)
                // A completed order still shows its cancel reason when present, in dark text under
                // a red title.
                if (!TextUtils.isEmpty(data.cancelReason)) {
                    findViewById<LinearLayout>(R.id.ll_desc).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_desc).text = "取消原因：" + data.cancelReason
                    findViewById<TextView>(R.id.tv_desc).setTextColor(ThemeColors.textDark)
                }
                return
            }
            "canceled" -> {
                findViewById<TextView>(R.id.tv_state).text = data.orderStatusDesc
                // Canceled is the only state branch that gives the title dark text instead of red.
                findViewById<TextView>(R.id.tv_state).setTextColor(ThemeColors.textDark)
                if (!TextUtils.isEmpty(data.cancelReason)) {
                    findViewById<LinearLayout>(R.id.ll_desc).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_desc).text = "取消原因：" + data.cancelReason
                    findViewById<TextView>(R.id.tv_desc).setTextColor(ThemeColors.textDark)
                }
                return
            }
            else -> {}
        }

        // Reached only when requireAddress is false and orderState matches none of the four
        // handled strings.
        visibility = View.GONE
    }
}
