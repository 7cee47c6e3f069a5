/*
 * Builds the trade.directPurchaseRenderOrderV3 request for a direct purchase of one SKU. The
 * constructor puts the address id, SKU id and quantity into params. Optional setters add channel,
 * platform, spm and a serialized renderOrderRequest, writing into the same params the constructor
 * filled. getResult decodes the reply into an Api_TRADE_TradeRenderOrderResponse, or returns null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_TRADE_TradeRenderOrderRequest;
import com.dorsavex.m.app.client.api.resp.Api_TRADE_TradeRenderOrderResponse;

public class Trade_DirectPurchaseRenderOrderV3 extends ApiRequest<Api_TRADE_TradeRenderOrderResponse> {
    public Trade_DirectPurchaseRenderOrderV3(int customerAddressId, int skuId, int qty) {
        super("trade.directPurchaseRenderOrderV3", 1);
        this.setOrigin("api-gateway");
        try {
            this.params.put("customerAddressId", String.valueOf(customerAddressId));
            this.params.put("skuId", String.valueOf(skuId));
            // All three ints go as decimal strings, so qty 3 becomes "3"; zero or negative
            // quantities pass through unchecked.
            this.params.put("qty", String.valueOf(qty));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    public void setChannel(String channel) {
        try {
            // The channel string goes into params as given, with no conversion.
            this.params.put("channel", channel);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setPlatform(String platform) {
        try {
            this.params.put("platform", platform);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setRenderOrderRequest(Api_TRADE_TradeRenderOrderRequest renderOrderRequest) {
        try {
            // renderOrderRequest is sent as its serialized JSON text; passing null makes
            // serialize() throw NullPointerException, which surfaces as LocalException with
            // SERIALIZE_ERROR and 1020.
            this.params.put("renderOrderRequest", renderOrderRequest.serialize().toString());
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

    @Override
    protected Api_TRADE_TradeRenderOrderResponse getResult(JsonObject json) {
        Api_TRADE_TradeRenderOrderResponse result;
        try {
            // Any decoding error is logged and gives null.
            result = Api_TRADE_TradeRenderOrderResponse.deserialize(json);
            return result;
        } catch (Exception e) {
            logger.error("Api_TRADE_TradeRenderOrderResponse deserialize failed.", e);
            return null;
        }
    }

    private Trade_DirectPurchaseRenderOrderV3() {
        super("trade.directPurchaseRenderOrderV3", 1);
        this.setOrigin("api-gateway");
    }
}
