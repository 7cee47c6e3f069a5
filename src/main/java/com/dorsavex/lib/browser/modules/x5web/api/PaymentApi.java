/*
 * Wrappers that build the payment request objects and hand them to ApiClient.request, which
 * reports the outcome to the given callback.
 */
package com.dorsavex.lib.browser.modules.x5web.api;

import com.dorsavex.m.app.client.api.request.Payment_QueryPay;
import com.dorsavex.m.app.client.api.request.Payment_RequestPayV2;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_PAYMENT_PayParams;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

/** The browser's payment calls: start a payment for an order, and ask whether a trade was paid. */
public class PaymentApi {

    public static void createPay(String orderNo, String payStrategyId, String payInfo, String returnUrl,
                                 ApiCallback<Api_PAYMENT_PayParams> callback) {
        // The constructor takes the strategy id first and then the order number, the reverse of
        // createPay's parameter order.
        Payment_RequestPayV2 request = new Payment_RequestPayV2(payStrategyId, orderNo, payInfo);
        // The return address is set separately, not through the constructor.
        request.setReturnUrl(returnUrl);
        ApiClient.request(request, callback);
    }

    public static void queryPaid(String outTradeNo, ApiCallback<Api_BoolResp> callback) {
        ApiClient.request(new Payment_QueryPay(outTradeNo), callback);
    }
}
