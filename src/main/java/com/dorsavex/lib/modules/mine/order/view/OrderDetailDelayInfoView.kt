/*
 * Shows an order's delivery-delay notice as a closable banner: init inflates the layout,
 * bindDelayInfo shows or hides the whole view and fills in its text, and the close icon passes
 * taps to whatever callback the host has put in closeAuction.
 */
package com.dorsavex.lib.modules.mine.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerDetailedOrderResponse
import com.milania.common.widgets.YitIconTextView

class OrderDetailDelayInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_order_detail_delay_info, this, true)
        // The listener reads closeAuction only when tapped, so the host may assign it after
        // construction; with no callback set, a tap does nothing.
        findViewById<YitIconTextView>(R.id.tv_order_detail_delay_info_close).setOnClickListener {
            closeAuction?.invoke()
        }
    }

    // Invoked when the close icon is tapped
    var closeAuction: (() -> Unit)? = null

    fun bindDelayInfo(data: Api_ORDERS_CustomerDetailedOrderResponse) {
        val deliveryDelayLatestText = data.deliveryDelayLatestText
        if (deliveryDelayLatestText.isNullOrBlank()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            val textView = findViewById<TextView>(R.id.tv_order_detail_delay_info)
            textView.text = data.deliveryDelayLatestText
        }
    }
}
