/*
 * Fills a fixed order-info layout from a detailed order response. It shows the order number with a
 * copy action, then an optional creation time, payment time and snapshot link. The layout is
 * inflated once in the constructor. bindOrder then looks up each child by id and writes into it,
 * so it only works after construction.
 */
package com.dorsavex.lib.modules.mine.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerDetailedOrderResponse
import com.milania.common.theme.Dimens
import com.milania.common.utils.ClipboardHelper
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator

class OrderDetailOrderInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    init {
        val p = Dimens.padding
        setPadding(0, p, 0, p)
        // Attaches the layout directly to this view, so the ids below resolve through this view's
        // own findViewById.
        LayoutInflater.from(context).inflate(R.layout.view_order_detail_order_info, this, true)
    }

    fun bindOrder(order: Api_ORDERS_CustomerDetailedOrderResponse) {
        findViewById<TextView>(R.id.tv_order_detail_info_num).text = "订单编号：${order.orderNumberForShow}"
        // The listener captures this order, so after a rebind it copies the most recently bound
        // number.
        findViewById<TextView>(R.id.tv_order_detail_info_copy).setOnClickListener {
            ClipboardHelper.copy(context, order.orderNumberForShow)
            ToastUtils.show(context, "已复制到剪切板")
        }

        // A null or blank time leaves the row as the layout defines it; only a non-blank value
        // makes it visible.
        if (!order.createdTime.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_order_detail_info_create_time).isVisible = true
            findViewById<TextView>(R.id.tv_order_detail_info_create_time).text = "创建时间：${order.createdTime}"
        }

        if (!order.lastPayTime.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_order_detail_info_pay_time).isVisible = true
            findViewById<TextView>(R.id.tv_order_detail_info_pay_time).text = "支付时间：${order.lastPayTime}"
        }

        // The snapshot label and its arrow are shown together, and tapping the label opens the
        // given URL through Navigator.
        if (!order.snapshotRedirectUrl.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_order_detail_info_snap_shot).isVisible = true
            findViewById<YitIconTextView>(R.id.arrow).isVisible = true

            findViewById<TextView>(R.id.tv_order_detail_info_snap_shot).setOnClickListener {
                Navigator.create(order.snapshotRedirectUrl).start(context)
            }
        }
    }
}
