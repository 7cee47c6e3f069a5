/*
 * Builds the trade.directPurchaseSubmitOrderV3 request that submits a direct purchase of one SKU.
 * The constructor puts the address, SKU, quantity, platform, price and submit key into params.
 * Optional setters add channel, spm and a serialized submitOrderRequest. getResult decodes the
 * reply into an Api_TRADE_TradeSubmitOrderResponse, returning null if decoding fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_TRADE_TradeSubmitOrderRequest;
import com.dorsavex.m.app.client.api.resp.Api_TRADE_TradeSubmitOrderResponse;

public class Trade_DirectPurchaseSubmitOrderV3 extends ApiRequest<Api_TRADE_TradeSubmitOrderResponse> {
    public Trade_DirectPurchaseSubmitOrderV3(int customerAddressId, int skuId, int qty, String platform, double price, String submitKey) {
        super("trade.directPurchaseSubmitOrderV3", 1);
        this.setOrigin("api-gateway");
        try {
            this.params.put("customerAddressId", String.valueOf(customerAddressId));
            this.params.put("skuId", String.valueOf(skuId));
            this.params.put("qty", String.valueOf(qty));
            this.params.put("platform", platform);
            // price is a double turned into text by String.valueOf, so 19.9 gives "19.9", 20 gives
            // "20.0" and 12345678.0 gives "1.2345678E7"; any binary rounding in the double carries
            // into the string.
            this.params.put("price", String.valueOf(price));
            // submitKey and platform are stored exactly as passed, with no trimming or checks.
            this.params.put("submitKey", submitKey);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    public void setChannel(String channel) {
        try {
            this.params.put("channel", channel);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setSpm(String spm) {
        try {
            this.params.put("spm", spm);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setSubmitOrderRequest(Api_TRADE_TradeSubmitOrderRequest submitOrderRequest) {
        try {
            // A null submitOrderRequest makes serialize() throw, and the catch rewraps that as
            // LocalException with SERIALIZE_ERROR and 1020.
            this.params.put("submitOrderRequest", submitOrderRequest.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_TRADE_TradeSubmitOrderResponse getResult(JsonObject json) {
        Api_TRADE_TradeSubmitOrderResponse result;
        try {
            result = Api_TRADE_TradeSubmitOrderResponse.deserialize(json);
            return result;
        } catch (Exception e) {
            logger.error("Api_TRADE_TradeSubmitOrderResponse deserialize failed.", e);
            return null;
        }
    }

    private Trade_DirectPurchaseSubmitOrderV3() {
        super("trade.directPurchaseSubmitOrderV3", 1);
        this.setOrigin("api-gateway");
    }
}
