/*
 * Builds the order list's and order detail's gateway requests and adapts their callbacks. Every
 * list loader wraps each returned order in an OrderListItem stamped with the moment the response
 * arrived, and all rows of that response share that time. searchList chains two requests behind
 * one caller callback and must open and close that callback's lifecycle itself, while refreshList
 * merges fresh orders into the rows already shown. The remaining methods send one request each,
 * and several are second names that just call another method.
 */
package com.dorsavex.lib.modules.mine.order.repository

import com.dorsavex.lib.modules.mine.order.model.OrderListData
import com.dorsavex.lib.modules.mine.order.model.OrderListItem
import com.dorsavex.m.app.client.api.request.NewrmaCside_AddOrderCompensateRma
import com.dorsavex.m.app.client.api.request.NewrmaCside_RenderOrderCompensateRma
import com.dorsavex.m.app.client.api.request.OrderSearch_SearchForOrder
import com.dorsavex.m.app.client.api.request.Orders_FinalConfirmOrderItemByOrderNumber
import com.dorsavex.m.app.client.api.request.Orders_GetOrderListForCustomer
import com.dorsavex.m.app.client.api.request.Orders_OrderBuyAgain
import com.dorsavex.m.app.client.api.request.Orders_OrderCancel
import com.dorsavex.m.app.client.api.request.Orders_PushDeliverByOrderNumber
import com.dorsavex.m.app.client.api.request.Orders_SetOrderUnvisible
import com.dorsavex.m.app.client.api.request.Orders_TryConfirmOrderByOrderNumber
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NEWRMACSIDE_CsideRmaAddRequestInfo
import com.dorsavex.m.app.client.api.resp.Api_NEWRMACSIDE_LiteRma
import com.dorsavex.m.app.client.api.resp.Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse
import com.dorsavex.m.app.client.api.resp.Api_ORDERSEARCH_OrderSearchResult
import com.dorsavex.m.app.client.api.resp.Api_ORDERSEARCH_PageParameter
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_ConfirmOrderByOrderNumberResponse
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerOrderListPageInfo
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_FinalConfirmOrderByOrderNumberResponse
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderBuyAgainResponse
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderListQueryRequest
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_PageParameter
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_PushDeliverResponse
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.utils.TimeUtils

/**
 * The order list's and the order detail's gateway calls. Lists come from
 * orders.getOrderListForCustomer: a page of one status, the orders that a search found, or the
 * orders whose state is asked for again.
 */
object OrderRepository {

    /** One page of the orders of this status ("" for all). */
    @JvmStatic
    fun loadList(pageUrl: String, channel: String, pageSize: Int, offset: Int, callback: ApiCallback<OrderListData>) {
        val query = Api_ORDERS_OrderListQueryRequest()
        query.orderStatus = channel
        // offset counts rows, not pages: the third page of 20 has offset 40 and limit 20, which
        // refreshList relies on when it reloads pageSize + offset rows.
        query.pageParameter = Api_ORDERS_PageParameter().also { it.offset = offset; it.limit = pageSize }
        requestList(pageUrl, query, callback)
    }

    /** One page of the orders that match the keyword: the search finds their numbers, the list renders them. */
    @JvmStatic
    fun searchList(pageUrl: String, keyword: String, pageSize: Int, offset: Int, callback: ApiCallback<OrderListData>) {
        // Paging applies to the search; the list request that follows sets no page parameter and
        // loads every number the search returned.
        val page = Api_ORDERSEARCH_PageParameter().also { it.offset = offset; it.limit = pageSize }
        val request = OrderSearch_SearchForOrder(keyword, page)
        // This callback does not override onFinish, so the search's finish never reaches the
        // caller. The caller's onFinish comes from the list request, or is called here on the
        // empty and failure paths.
        ApiClient.request(request, object : ApiCallback<Api_ORDERSEARCH_OrderSearchResult>() {
            // Start is forwarded once, for the search; the follow-up list request passes
            // notifyStart false so the caller does not see a second start.
            override fun onStart() {
                callback.onStart()
            }

            override fun onSuccess(result: Api_ORDERSEARCH_OrderSearchResult?) {
                // Hits without an order_id are dropped, and a null result or value counts as no
                // hits.
                val numbers = result?.value?.mapNotNull { it.order_id } ?: emptyList()
                // With no numbers, no list request is sent, so success with an empty list and then
                // finish are delivered by hand to close the caller's lifecycle.
                if (numbers.isEmpty()) {
                    callback.onSuccess(OrderListData(mutableListOf()))
                    callback.onFinish()
                    return
                }
                val query = Api_ORDERS_OrderListQueryRequest()
                // The order numbers select the orders in place of a status filter.
                query.orderNumberList = numbers
                requestList(pageUrl, query, callback, notifyStart = false)
            }

            // Finish is called by hand after failure for the same reason as on the empty path.
            override fun onFailure(msg: SimpleMsg?) {
                callback.onFailure(msg)
                callback.onFinish()
            }
        })
    }

    /**
     * Asks again for the state of updateOrders and answers the whole list: each of them replaced
     * by its fresh state, or dropped when it is gone or no longer has this tab's status.
     */
    @JvmStatic
    fun refreshList(
        pageUrl: String,
        channel: String,
        updateOrders: List<OrderListItem>,
        currentOrders: List<OrderListItem>,
        pageSize: Int,
        offset: Int,
        callback: ApiCallback<List<OrderListItem>>,
    ) {
        // Rows without an order or an order number are neither asked about nor replaced.
        val numbers = updateOrders.mapNotNull { it.orderItem?.orderNumber }
        val query = Api_ORDERS_OrderListQueryRequest()
        query.orderNumberList = numbers
        // The limit covers every row loaded so far from offset 0: with pageSize 20 and offset 40
        // it allows up to 60 orders, so any of the loaded rows fits in one response.
        query.pageParameter = Api_ORDERS_PageParameter().also { it.offset = 0; it.limit = pageSize + offset }
        val request = Orders_GetOrderListForCustomer(query)
        ApiClient.request(request, object : ApiCallback<Api_ORDERS_CustomerOrderListPageInfo>() {
            override fun onStart() {
                callback.onStart()
            }

            override fun onSuccess(result: Api_ORDERS_CustomerOrderListPageInfo?) {
                // Replaced rows get this new time, which restarts their countdown clock; untouched
                // rows keep their own.
                val now = TimeUtils.now()
                // Fresh orders are keyed by number, and if a number repeats in the response,
                // associateBy keeps the last one.
                val fresh = result?.orderListItems?.associateBy { it.orderNumber } ?: emptyMap()
                // The result follows the order of currentOrders: rows not asked about pass through
                // unchanged, and asked-about rows are replaced in place or removed.
                val list = currentOrders.mapNotNull { item ->
                    val number = item.orderItem?.orderNumber
                    if (number == null || !numbers.contains(number)) {
                        item
                    } else {
                        // A row is dropped when the response lacks its number, or on a status tab
                        // when its new status differs. On the waitPay tab an order that is now
                        // waitSend disappears, while on the all tab (empty channel) it stays with
                        // its new state.
                        fresh[number]?.takeIf { channel.isEmpty() || channel == it.orderStatus }
                            ?.let { OrderListItem(orderItem = it, systemTime = now) }
                    }
                }
                callback.onSuccess(list)
            }

            override fun onFailure(msg: SimpleMsg?) {
                callback.onFailure(msg)
            }

            override fun onFinish() {
                callback.onFinish()
            }
        })
    }

    /**
     * Shared by loadList and searchList: sends the query and turns the response into one
     * OrderListData page.
     */
    private fun requestList(
        pageUrl: String,
        query: Api_ORDERS_OrderListQueryRequest,
        callback: ApiCallback<OrderListData>,
        notifyStart: Boolean = true,
    ) {
        val request = Orders_GetOrderListForCustomer(query)
        ApiClient.request(request, object : ApiCallback<Api_ORDERS_CustomerOrderListPageInfo>() {
            override fun onStart() {
                // False only for searchList, whose start was already forwarded for the search.
                if (notifyStart) callback.onStart()
            }

            override fun onSuccess(result: Api_ORDERS_CustomerOrderListPageInfo?) {
                val now = TimeUtils.now()
                // A null result or a null order list gives an empty page rather than a failure.
                val items = result?.orderListItems?.map { OrderListItem(orderItem = it, systemTime = now) } ?: emptyList()
                // announcement is not filled here and stays null, and promptEvaluateReturnPoint
                // falls back to false when the result is null.
                callback.onSuccess(
                    OrderListData(
                        items.toMutableList(),
                        evaluateReturnPointDeclareURL = result?.evaluateReturnPointDeclareURL,
                        promptEvaluateReturnPoint = result?.promptEvaluateReturnPoint ?: false,
                    )
                )
            }

            override fun onFailure(msg: SimpleMsg?) {
                callback.onFailure(msg)
            }

            override fun onFinish() {
                callback.onFinish()
            }
        })
    }

    /**
     * This cancel sends only the order number and no reason, unlike
     * OrderDetailRepository.cancelOrder, which uses the V3 request with a reason.
     */
    @JvmStatic
    fun cancelOrder(orderNumber: String, callback: ApiCallback<Api_BoolResp>) {
        ApiClient.request(Orders_OrderCancel(orderNumber), callback)
    }

    /** Deleting hides the order from the user's lists. */
    @JvmStatic
    fun deleteOrder(orderNumber: String, callback: ApiCallback<Api_BoolResp>) {
        ApiClient.request(Orders_SetOrderUnvisible(orderNumber), callback)
    }

    /** Whether the order may be confirmed as received, and the text to ask with. */
    @JvmStatic
    fun confirmOrder(orderNumber: String, callback: ApiCallback<Api_ORDERS_ConfirmOrderByOrderNumberResponse>) {
        // It does not confirm the receipt itself; finalConfirmOrder sends that request.
        ApiClient.request(Orders_TryConfirmOrderByOrderNumber(orderNumber), callback)
    }

    /**
     * Second name for confirmOrder; it sends the same try-confirm request.
     */
    @JvmStatic
    fun confirmOrderByNumber(orderNumber: String, callback: ApiCallback<Api_ORDERS_ConfirmOrderByOrderNumberResponse>) {
        confirmOrder(orderNumber, callback)
    }

    /** Confirms the receipt. */
    @JvmStatic
    fun finalConfirmOrder(orderNumber: String, callback: ApiCallback<Api_ORDERS_FinalConfirmOrderByOrderNumberResponse>) {
        ApiClient.request(Orders_FinalConfirmOrderItemByOrderNumber(orderNumber), callback)
    }

    @JvmStatic
    fun buyAgain(orderNumber: String, callback: ApiCallback<Api_ORDERS_OrderBuyAgainResponse>) {
        ApiClient.request(Orders_OrderBuyAgain(orderNumber), callback)
    }

    /** Reminds the shop to send the order. */
    @JvmStatic
    fun pushDeliver(orderNumber: String, callback: ApiCallback<Api_ORDERS_PushDeliverResponse>) {
        ApiClient.request(Orders_PushDeliverByOrderNumber(orderNumber), callback)
    }

    /** What a late-delivery compensation for this sub-order would cover. */
    @JvmStatic
    fun getCompensateInfo(subOrderNo: String, callback: ApiCallback<Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse>) {
        ApiClient.request(NewrmaCside_RenderOrderCompensateRma(subOrderNo), callback)
    }

    /**
     * Second name for getCompensateInfo.
     */
    @JvmStatic
    fun getCompensateRmaInfo(subOrderNo: String, callback: ApiCallback<Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse>) {
        getCompensateInfo(subOrderNo, callback)
    }

    /** Applies for the late-delivery compensation of these order items. */
    @JvmStatic
    fun applyCompensate(subOrderNo: String, idempotentId: String, orderItemIds: IntArray, callback: ApiCallback<Api_NEWRMACSIDE_LiteRma>) {
        // idempotentId and orderItemIds come from the caller as they are; this method neither
        // creates nor checks them.
        val info = Api_NEWRMACSIDE_CsideRmaAddRequestInfo()
        info.subOrderNo = subOrderNo
        info.idempotentId = idempotentId
        info.orderItemIds = orderItemIds
        ApiClient.request(NewrmaCside_AddOrderCompensateRma(info), callback)
    }

    /**
     * Second name for applyCompensate.
     */
    @JvmStatic
    fun applyCompensateRma(subOrderNo: String, idempotentId: String, orderItemIds: IntArray, callback: ApiCallback<Api_NEWRMACSIDE_LiteRma>) {
        applyCompensate(subOrderNo, idempotentId, orderItemIds, callback)
    }
}
