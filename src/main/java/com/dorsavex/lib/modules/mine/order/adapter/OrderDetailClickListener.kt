/*
 * Opens the order's detail page through OrderRouter when the card's content area is tapped. A null
 * or empty orderDetailUrl makes the tap do nothing, because TextUtils.isEmpty treats both as
 * empty.
 */
package com.dorsavex.lib.modules.mine.order.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.dorsavex.lib.modules.mine.order.OrderRouter
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderListItemResponse
import com.milania.common.utils.SafeClickListener

class OrderDetailClickListener(
    private val response: Api_ORDERS_OrderListItemResponse,
    private val context: Context,
) : SafeClickListener() {
    override fun onSafeClick(v: View) {
        if (!TextUtils.isEmpty(response.orderDetailUrl)) {
            OrderRouter.navigate(response.orderDetailUrl, context)
        }
    }
}
