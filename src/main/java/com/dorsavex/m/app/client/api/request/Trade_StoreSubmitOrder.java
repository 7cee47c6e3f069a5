/*
 * Builds the trade.storeSubmitOrder request that submits an order for a list of SKUs. The
 * constructor records the default-user flag, the SKU list as one JSON array string, the platform,
 * the price and the submit key. Setters can add channel and a serialized submitOrderRequest.
 * getResult decodes the reply into an Api_TRADE_StoreSubmitOrderResponse, or returns null on
 * failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_TRADE_StoreSkuParam;
import com.dorsavex.m.app.client.api.resp.Api_TRADE_StoreSubmitOrderRequest;
import com.dorsavex.m.app.client.api.resp.Api_TRADE_StoreSubmitOrderResponse;

import java.util.List;

public class Trade_StoreSubmitOrder extends ApiRequest<Api_TRADE_StoreSubmitOrderResponse> {
    public Trade_StoreSubmitOrder(boolean isDefaultUser, List<Api_TRADE_StoreSkuParam> skuRequestList, String platform, String price, String submitKey) {
        super("trade.storeSubmitOrder", 64);
        this.setOrigin("api-gateway");
        try {
            this.params.put("isDefaultUser", String.valueOf(isDefaultUser));
            JsonArray skuRequestListArray = new JsonArray();
            // A null list gives "[]" and null entries are dropped, so three items with one null
            // give a two-element array in the original order.
            if (skuRequestList != null) {
                for(Api_TRADE_StoreSkuParam item : skuRequestList) {
                    if (item != null) {
                        skuRequestListArray.add(item.serialize());
                    }
                }
            }
            this.params.put("skuRequestList", skuRequestListArray.toString());
            this.params.put("platform", platform);
            // Here price arrives already as a String and is stored unchanged, so its format is
            // whatever the caller built; "19.90" stays "19.90".
            this.params.put("price", price);
            this.params.put("submitKey", submitKey);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        // Requires this.response to be non-null.
        return this.response.code;
    }

    public void setChannel(String channel) {
        try {
            // The channel string is put as given.
            this.params.put("channel", channel);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setSubmitOrderRequest(Api_TRADE_StoreSubmitOrderRequest submitOrderRequest) {
        try {
            // A null submitOrderRequest throws inside serialize() and becomes LocalException with
            // SERIALIZE_ERROR and 1020.
            this.params.put("submitOrderRequest", submitOrderRequest.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_TRADE_StoreSubmitOrderResponse getResult(JsonObject json) {
        Api_TRADE_StoreSubmitOrderResponse result;
        try {
            result = Api_TRADE_StoreSubmitOrderResponse.deserialize(json);
            return result;
        } catch (Exception e) {
            logger.error("Api_TRADE_StoreSubmitOrderResponse deserialize failed.", e);
            return null;
        }
    }

    private Trade_StoreSubmitOrder() {
        super("trade.storeSubmitOrder", 64);
        this.setOrigin("api-gateway");
    }
}
