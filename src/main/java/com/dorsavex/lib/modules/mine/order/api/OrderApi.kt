package com.dorsavex.lib.modules.mine.order.api

import com.dorsavex.m.app.client.api.request.Orders_AppendStoreOrderAddressV2
import com.dorsavex.m.app.client.api.request.User_GetCustomsClearanceInfoList
import com.dorsavex.m.app.client.api.request.User_GetRecAddressInfo
import com.dorsavex.m.app.client.api.request.User_GetRecAddressList
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_StoreOrderAddressResponse
import com.dorsavex.m.app.client.api.resp.Api_USER_CustomsClearanceInfo_ArrayResp
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressInfo
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressList
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient

/** The order detail address card's gateway calls: the user's addresses and customs records, and the address an order ships to. */
object OrderApi {

    @JvmStatic
    fun getCustomsClearanceInfoList(callback: ApiCallback<Api_USER_CustomsClearanceInfo_ArrayResp>) {
        ApiClient.request(User_GetCustomsClearanceInfoList(), callback)
    }

    /** Sets the address (and the customs record, when one is picked) that the order ships to. */
    @JvmStatic
    fun storeOrderAddress(orderNumber: String, addressId: Int, clearanceId: Int, callback: ApiCallback<Api_ORDERS_StoreOrderAddressResponse>) {
        val request = Orders_AppendStoreOrderAddressV2(orderNumber, addressId)
        if (clearanceId > 0) request.setCustomerClearanceId(clearanceId)
        ApiClient.request(request, callback)
    }

    @JvmStatic
    fun getRecAddressList(callback: ApiCallback<Api_USER_RecAddressList>) {
        ApiClient.request(User_GetRecAddressList(), callback)
    }

    @JvmStatic
    fun getRecAddressInfo(addressId: Long, callback: ApiCallback<Api_USER_RecAddressInfo>) {
        ApiClient.request(User_GetRecAddressInfo(addressId), callback)
    }
}
