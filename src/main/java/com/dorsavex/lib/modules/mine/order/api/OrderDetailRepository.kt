/*
 * Wraps three gateway requests of the order detail page, each sent through ApiClient with the
 * caller's callback, which gets the response unchanged. Nothing is cached or shared between the
 * calls.
 */
package com.dorsavex.lib.modules.mine.order.api

import com.dorsavex.m.app.client.api.request.Orders_GetCancelReason
import com.dorsavex.m.app.client.api.request.Orders_GetNewOrderDetail
import com.dorsavex.m.app.client.api.request.Orders_OrderCancelV3
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CancelOrderRequest
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerDetailedOrderResponse
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderCancelV3Response
import com.dorsavex.m.app.client.api.resp.Api_StringArrayResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient

/** The order detail page's own calls: the order, the reasons a user may cancel for, and the cancel. */
object OrderDetailRepository {

    @JvmStatic
    fun getOrderDetail(orderNumber: String, callback: ApiCallback<Api_ORDERS_CustomerDetailedOrderResponse>) {
        ApiClient.request(Orders_GetNewOrderDetail(orderNumber), callback)
    }

    @JvmStatic
    fun getCancelReasons(callback: ApiCallback<Api_StringArrayResp>) {
        ApiClient.request(Orders_GetCancelReason(), callback)
    }

    @JvmStatic
    fun cancelOrder(reason: String, orderNumber: String, callback: ApiCallback<Api_ORDERS_OrderCancelV3Response>) {
        // Unlike OrderRepository.cancelOrder, this cancel sends a reason. The reason and order
        // number go into one CancelOrderRequest body for the V3 request, and the reason is passed
        // as given, not checked against the reason list.
        val request = Api_ORDERS_CancelOrderRequest()
        request.cancelReason = reason
        request.orderNum = orderNumber
        ApiClient.request(Orders_OrderCancelV3(request), callback)
    }
}
