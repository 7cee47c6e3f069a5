/*
 * Shows the points an order earns and, on request, a popup explaining the points rule above a
 * small icon. bindPoint hides the whole view when no points are earned. Otherwise it fills in the
 * amount and either the arrival date or a fixed pending note, then wires the icon to showRule.
 * showRule inflates the popup and measures it before display, then places it centered above the
 * icon. Two listener classes close the popup on a click or on any touch.
 */
package com.dorsavex.lib.modules.mine.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerDetailedOrderResponse
import com.milania.common.theme.Dimens
import com.milania.utils.TimeUtils

class OrderDetailPointView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    init {
        val p = Dimens.padding
        setPadding(0, p, 0, p)
        LayoutInflater.from(context).inflate(R.layout.view_order_detail_point, this, true)
    }

    fun bindPoint(data: Api_ORDERS_CustomerDetailedOrderResponse) {
        // Zero earned points hides this entire view and skips the rest of the binding; any other
        // value goes on.
        if (data.earnedPoint == 0L) {
            isVisible = false
            return
        }
        findViewById<TextView>(R.id.tv_order_detail_point).text = data.pointEarningTips

        // A null arrival time replaces the formatted date with a fixed pending message.
        if (data.pointArriveTime == null) {
            findViewById<TextView>(R.id.tv_order_detail_point_date).text = "订单商品全部确认收货7天后发放"
        } else {
            findViewById<TextView>(R.id.tv_order_detail_point_date).text = "到帐时间:${TimeUtils.format(data.pointArriveTime, TimeUtils.PATTERN)}"
        }

        // The icon's visibility depends on whether tips text exists, but the popup always shows
        // the same fixed rule text.
        if (!data.pointEarningTips.isNullOrBlank()) {
            findViewById<ImageView>(R.id.iv_order_detail_point_rule).isVisible = true

            findViewById<ImageView>(R.id.iv_order_detail_point_rule).setOnClickListener {
                showRule("示例商城VIP会员可使用以往消费累计的积分，抵扣当次购买的支付金额，每100积分可抵扣1元购物金额")
            }
        } else {
            findViewById<ImageView>(R.id.iv_order_detail_point_rule).isVisible = false
        }
    }

    private fun showRule(content: String) {
        val v = LayoutInflater.from(context).inflate(R.layout.view_order_detail_point_rule, null)
        val window = PopupWindow(v)
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        v.setOnClickListener(DismissPopupClickListener(window))
        v.findViewById<TextView>(R.id.tv_content)?.text = content

        // 测量提示内容尺寸
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // The UNSPECIFIED specs above give the content's natural size. It must be read here
        // because the WRAP_CONTENT window has no size until it is shown.
        val tipsHeight = v.measuredHeight
        val tipsWidth = v.measuredWidth

        window.isFocusable = true
        // The popup content takes touches; the interceptor below dismisses it on any touch and
        // consumes that event.
        window.isTouchable = true
        window.isOutsideTouchable = true
        window.setTouchInterceptor(DismissPopupTouchListener(window))

        // 显示在规则图标上方并水平居中
        val locationArray = IntArray(2)
        findViewById<ImageView>(R.id.iv_order_detail_point_rule).getLocationOnScreen(locationArray)
        // x centers the popup on the icon, and y puts its bottom 10 px above the icon's top. For
        // example, an icon at x=300 with width 40 and a 200-wide popup gives x = 300 + 20 - 100 =
        // 220.
        window.showAtLocation(findViewById<ImageView>(R.id.iv_order_detail_point_rule), Gravity.NO_GRAVITY, locationArray[0] + findViewById<ImageView>(R.id.iv_order_detail_point_rule).width / 2 - tipsWidth / 2, locationArray[1] - tipsHeight - 10)
    }

    private class DismissPopupClickListener(private val window: PopupWindow) : View.OnClickListener {
        override fun onClick(v: View) {
            window.dismiss()
        }
    }

    private class DismissPopupTouchListener(private val window: PopupWindow) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            window.dismiss()
            return true
        }
    }
}
