package com.dorsavex.lib.modules.order.api;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.model.PayInfoResponse;
import com.dorsavex.m.app.client.api.model.PaySignResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.google.gson.JsonObject;

/** The cashier's gateway calls: what an order has to pay, and the signed order a pay channel takes. */
public class OrderApi {

    /** The amount due and the time left to pay for orderNum; amount, when the link names one, is the part to pay now. */
    public static void getPayInfo(ApiCallback<PayInfoResponse> callback, String orderNum, String amount) {
        ApiClient.request(new GetPayInfo(orderNum, amount), callback);
    }

    /** The signed order for a pay channel (payType 1 WeChat, 2 Alipay). */
    public static void getPaySign(ApiCallback<PaySignResponse> callback, int payType, String orderNum, String payAmount) {
        ApiClient.request(new GetPaySign(payType, orderNum, payAmount), callback);
    }

    static class GetPayInfo extends ApiRequest<PayInfoResponse> {
        GetPayInfo(String orderNum, String amount) {
            super("orders.getPayInfo", SECURITY_USER);
            params.put("orderNum", orderNum == null ? "" : orderNum);
            if (amount != null) params.put("amount", amount);
        }

        @Override
        protected PayInfoResponse getResult(JsonObject content) {
            return PayInfoResponse.deserialize(content);
        }
    }

    static class GetPaySign extends ApiRequest<PaySignResponse> {
        GetPaySign(int payType, String orderNum, String payAmount) {
            super("orders.getPaySign", SECURITY_USER);
            params.put("payType", String.valueOf(payType));
            params.put("orderNum", orderNum == null ? "" : orderNum);
            if (payAmount != null) params.put("payAmount", payAmount);
        }

        @Override
        protected PaySignResponse getResult(JsonObject content) {
            return PaySignResponse.deserialize(content);
        }
    }
}
