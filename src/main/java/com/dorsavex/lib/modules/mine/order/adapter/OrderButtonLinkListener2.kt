/*
 * Click handler for the solid red INVITE_FRIENDS_TO_GROUP button in OrderListNewAdapter. Each tap
 * builds the target URL from the button info with OrderListItemFactory.buildUrl and routes to it
 * through OrderRouter using the stored context.
 */
package com.dorsavex.lib.modules.mine.order.adapter

import android.content.Context
import android.view.View

import com.dorsavex.lib.modules.mine.databinding.ItemOrderBinding
import com.dorsavex.lib.modules.mine.order.OrderRouter
import com.dorsavex.lib.modules.mine.order.model.OrderListItemFactory
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderButtonInfo
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderListItemResponse
import com.milania.common.utils.SafeClickListener

/**
 * Only info and context are kept as properties; the adapter, response and binding arguments are
 * accepted but never read.
 */
class OrderButtonLinkListener2 (
        private val info: Api_ORDERS_OrderButtonInfo,
        adapter: OrderListNewAdapter,
        private val context: Context,
        response: Api_ORDERS_OrderListItemResponse,
        binding: ItemOrderBinding
) : SafeClickListener() {

    override fun onSafeClick(v: View) {
        val s = OrderListItemFactory.buildUrl(info)
        OrderRouter.navigate(s, context)
    }
}
