/*
 * Shows the status of a refund request for delayed delivery, with an optional action button.
 * bindRmaInfo sets the state text and an optional tips line that opens rmaDetailLink. It then
 * picks the background, state icon and action button from rmaState. In PENDING and IN_PROCESS the
 * button runs cancelRma, which sends RmaRepository.getLiteRma with the RMA id and version. During
 * that request it shows loading on a hosting BaseActivity and toasts any error; on success it
 * invokes cancelRmaListener so the owner can react.
 */
package com.dorsavex.lib.modules.mine.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.lib.modules.mine.order.repository.RmaRepository
import com.dorsavex.m.app.client.api.resp.Api_NEWRMACSIDE_LiteRma
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerDetailedOrderResponse_DeliveryDelayRefundRmaInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.BaseActivity
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator

class OrderDetaildeliveryDelayRefundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                                   defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    init {
        // Full width, with height following the inflated content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.bg_order_detail_state)
        LayoutInflater.from(context).inflate(R.layout.view_order_detail_delivery_delay_refund, this, true)
    }

    /**
     * Set by the owner and invoked only when getLiteRma reports success; if it is null, a
     * successful request has no visible effect here.
     */
    var cancelRmaListener : (() -> Unit)? = null

    /**
     * Builds no request body itself: the id and version are read from the info captured when the
     * action button was bound.
     */
    private fun cancelRma(info: Api_ORDERS_CustomerDetailedOrderResponse_DeliveryDelayRefundRmaInfo) {
        RmaRepository.getLiteRma(info.rmaId, info.rmaVersion, object : ApiCallback<Api_NEWRMACSIDE_LiteRma>() {
            override fun onSuccess(t: Api_NEWRMACSIDE_LiteRma?) {
                cancelRmaListener?.invoke()
            }

            // The loading dialog appears only when this view's context is a BaseActivity; any
            // other context gets no dialog.
            override fun onStart() {
                (context as? BaseActivity)?.showDefaultLoading()
            }

            // Paired with onStart, so the dialog shown for this request is dismissed whatever the
            // outcome.
            override fun onFinish() {
                (context as? BaseActivity)?.dismissDialogs()
            }

            // On error, only the message is toasted; the listener is not called and the view stays
            // as it was.
            override fun onError(msg: SimpleMsg?) {
                ToastUtils.showMsg(msg)
            }
        })
    }

    /**
     * Can be called again with new info. Each of the four handled states sets the background and
     * the action button's visibility, and rebinding replaces the click listeners.
     */
    fun bindRmaInfo(info: Api_ORDERS_CustomerDetailedOrderResponse_DeliveryDelayRefundRmaInfo) {
        findViewById<TextView>(R.id.tv_order_detail_delivery_delay_refund_state).text = info.rmaStateDesc
        // The tips text and its icon are shown or hidden together; a null or blank rmaStateTips
        // hides both.
        if (info.rmaStateTips.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_order_detail_delivery_delay_refund_desc).visibility = View.GONE
            findViewById<YitIconTextView>(R.id.tv_order_detail_delivery_delay_refund_desc_icon).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_order_detail_delivery_delay_refund_desc).visibility = View.VISIBLE
            findViewById<YitIconTextView>(R.id.tv_order_detail_delivery_delay_refund_desc_icon).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_order_detail_delivery_delay_refund_desc).text = info.rmaStateTips
            // Navigation uses the clicked view's context and the rmaDetailLink captured at bind
            // time.
            findViewById<TextView>(R.id.tv_order_detail_delivery_delay_refund_desc).setOnClickListener {
                Navigator.build(info.rmaDetailLink).navigate(it.context)
            }
        }
        // PENDING and IN_PROCESS share one branch. An unrecognised rmaState still updates the
        // state text and tips, but keeps the background, icon and button from the previous bind.
        when (info.rmaState) {
            "PENDING",
            "IN_PROCESS" -> {
                findViewById<RelativeLayout>(R.id.rl_order_detail_delivery_delay_refund).setBackgroundResource(R.drawable.bg_order_detail_delivery_delay_refund_red)
                findViewById<ImageView>(R.id.iv_order_detail_delivery_delay_refund_state).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_order_detail_delivery_delay_refund_state).setImageResource(R.drawable.yit_mine_order_detail_delivery_delay_refund_progress)
                findViewById<TextView>(R.id.tv_order_detail_delivery_delay_refund_action).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_order_detail_delivery_delay_refund_action).text = "撤销"
                findViewById<TextView>(R.id.tv_order_detail_delivery_delay_refund_action).setTextColor(ThemeColors.accentRed)
                findViewById<TextView>(R.id.tv_order_detail_delivery_delay_refund_action).setBackgroundResource(R.drawable.bg_shape_corner_2_stroke_c13b38)
                // The listener captures this info, so the request uses the id and version from the
                // most recent bind in these states.
                findViewById<TextView>(R.id.tv_order_detail_delivery_delay_refund_action).setOnClickListener {
                    cancelRma(info)
                }
            }
            "COMPLETED" -> {
                findViewById<RelativeLayout>(R.id.rl_order_detail_delivery_delay_refund).setBackgroundResource(R.drawable.bg_order_detail_delivery_delay_refund_green)
                findViewById<ImageView>(R.id.iv_order_detail_delivery_delay_refund_state).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_order_detail_delivery_delay_refund_state).setImageResource(R.drawable.yit_mine_order_detail_delivery_delay_refund_success)
                findViewById<TextView>(R.id.tv_order_detail_delivery_delay_refund_action).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_order_detail_delivery_delay_refund_action).text = "查看积分"
                findViewById<TextView>(R.id.tv_order_detail_delivery_delay_refund_action).setTextColor(ThemeColors.textDark)
                findViewById<TextView>(R.id.tv_order_detail_delivery_delay_refund_action).setBackgroundResource(R.drawable.bg_shape_corner_2_stroke_333)
                findViewById<TextView>(R.id.tv_order_detail_delivery_delay_refund_action).setOnClickListener {
                    // Opens the points screen through the Navigator route string, using the tapped
                    // view's context.
                    Navigator.build("/r/user/integral").navigate(it.context)
                }
            }
            "REJECTED" -> {
                findViewById<RelativeLayout>(R.id.rl_order_detail_delivery_delay_refund).setBackgroundResource(R.drawable.bg_order_detail_delivery_delay_refund_red)
                findViewById<ImageView>(R.id.iv_order_detail_delivery_delay_refund_state).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_order_detail_delivery_delay_refund_state).setImageResource(R.drawable.yit_mine_order_detail_delivery_delay_refund_fail)
                // A rejected refund shows the fail icon but offers no action.
                findViewById<TextView>(R.id.tv_order_detail_delivery_delay_refund_action).visibility = View.GONE
            }
            "CANCELED" -> {
                findViewById<RelativeLayout>(R.id.rl_order_detail_delivery_delay_refund).setBackgroundResource(R.drawable.bg_order_detail_delivery_delay_refund_red)
                // A canceled refund keeps the red background but hides both the state icon and the
                // action button.
                findViewById<ImageView>(R.id.iv_order_detail_delivery_delay_refund_state).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_detail_delivery_delay_refund_action).visibility = View.GONE
            }
            else -> {
            }
        }
    }
}
