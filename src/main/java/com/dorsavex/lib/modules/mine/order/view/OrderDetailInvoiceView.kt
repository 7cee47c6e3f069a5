/*
 * Shows an order's invoice status line with an optional action button. bindInvoiceStatus asks
 * InvoiceApi for the status of the order's sub-order number and fills the views inside the
 * asynchronous callback. On success it sets the message text, and the status string chooses the
 * button's label and whether it shows; on failure it shows a toast instead.
 */
package com.dorsavex.lib.modules.mine.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.lib.modules.mine.order.api.InvoiceApi
import com.dorsavex.m.app.client.api.resp.Api_ONLINEINVOICEHTTP_SubOrderInvoiceStatusMsg
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerDetailedOrderResponse
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.theme.Dimens
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator

class OrderDetailInvoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        // Equal top and bottom padding comes from the shared theme before the layout is inflated
        // as this view's children.
        val verticalPadding = Dimens.verticalPadding
        setPadding(0, verticalPadding, 0, verticalPadding)
        LayoutInflater.from(context).inflate(R.layout.view_order_detail_invoice, this, true)
    }

    /**
     * Nothing on screen changes until the request answers; calling this again sends another
     * request, and each answer overwrites the same views.
     */
    fun bindInvoiceStatus(data: Api_ORDERS_CustomerDetailedOrderResponse) {
        InvoiceApi.queryInvoiceStatus(data.subOrderNumber, object : ApiCallback<Api_ONLINEINVOICEHTTP_SubOrderInvoiceStatusMsg>() {
            override fun onSuccess(statusMsg: Api_ONLINEINVOICEHTTP_SubOrderInvoiceStatusMsg?) {
                findViewById<TextView>(R.id.tv_order_detail_invoice_desc).text = statusMsg?.msg
                val tv_order_detail_invoice_auction = findViewById<TextView>(R.id.tv_order_detail_invoice_auction)
                // Only the exact strings UNHANDLED and HANDLED show the button, each with its own
                // label and both routing to pageLink; any other value, including a null message,
                // hides it.
                when (statusMsg?.subOrderInvoiceStatus) {
                    "UNHANDLED" -> {
                        tv_order_detail_invoice_auction.visibility = View.VISIBLE
                        tv_order_detail_invoice_auction.text = "申请开票"
                        tv_order_detail_invoice_auction.setOnClickListener {
                            Navigator.route(statusMsg?.pageLink ?: "").start(context)
                        }
                    }
                    "HANDLED" -> {
                        tv_order_detail_invoice_auction.visibility = View.VISIBLE
                        tv_order_detail_invoice_auction.text = "查看发票"
                        tv_order_detail_invoice_auction.setOnClickListener {
                            Navigator.route(statusMsg?.pageLink ?: "").start(context)
                        }
                    }
                    else -> {
                        tv_order_detail_invoice_auction.visibility = View.GONE
                    }
                }
            }

            override fun onFailure(msg: SimpleMsg) {
                ToastUtils.showMsg(msg)
            }
        })
    }
}
