package com.dorsavex.lib.modules.mine.order.api;

import com.dorsavex.m.app.client.api.request.Orders_ModifyOrderAddress;
import com.dorsavex.m.app.client.api.request.Orders_QueryOrderAddress;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_ModifyOrderAddressRequest;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_ModifyOrderAddressResponse;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderAddressResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

/** An order's receiving address: what it is and which of the user's addresses may replace it, and the change. */
public class OrderAddressApi {
    public static void getOrderAddress(String orderNum, ApiCallback<Api_ORDERS_OrderAddressResponse> callback) {
        ApiClient.request(new Orders_QueryOrderAddress(orderNum), callback);
    }

    /** skipPopup: the user already confirmed the gateway's warning about this address. */
    public static void modifyOrderAddress(String orderNum, long addressId, boolean skipPopup,
                                          ApiCallback<Api_ORDERS_ModifyOrderAddressResponse> callback) {
        Orders_ModifyOrderAddress request = new Orders_ModifyOrderAddress(orderNum, addressId);
        Api_ORDERS_ModifyOrderAddressRequest confirm = new Api_ORDERS_ModifyOrderAddressRequest();
        confirm.confirmAddress = skipPopup;
        request.setModifyOrderAddressRequest(confirm);
        ApiClient.request(request, callback);
    }
}
