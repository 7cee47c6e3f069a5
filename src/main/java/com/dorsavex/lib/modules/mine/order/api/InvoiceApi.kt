/*
 * Sends one gateway request for a sub-order's invoice status and gives the caller's callback to
 * ApiClient directly, so the response arrives unchanged and nothing is cached.
 */
package com.dorsavex.lib.modules.mine.order.api

import com.dorsavex.m.app.client.api.request.OnlineInvoiceHttp_GetSubOrderInvoiceStatus
import com.dorsavex.m.app.client.api.resp.Api_ONLINEINVOICEHTTP_SubOrderInvoiceStatusMsg
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient

/** The invoice state of a sub-order, shown on the order detail. */
object InvoiceApi {

    @JvmStatic
    fun queryInvoiceStatus(subOrderNumber: String, callback: ApiCallback<Api_ONLINEINVOICEHTTP_SubOrderInvoiceStatusMsg>) {
        ApiClient.request(OnlineInvoiceHttp_GetSubOrderInvoiceStatus(subOrderNumber), callback)
    }
}
