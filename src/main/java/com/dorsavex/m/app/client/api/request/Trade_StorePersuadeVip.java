/*
 * Builds the trade.storePersuadeVip request from a default-user flag and a list of SKU parameters,
 * and decodes the reply into an Api_TRADE_TradePersuadeVipResponse. A serialized
 * storeRenderOrderRequest can be added through a setter. The SKU list is flattened into one JSON
 * array string before it reaches params.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_TRADE_StoreRenderOrderRequest;
import com.dorsavex.m.app.client.api.resp.Api_TRADE_StoreSkuParam;
import com.dorsavex.m.app.client.api.resp.Api_TRADE_TradePersuadeVipResponse;

import java.util.List;

public class Trade_StorePersuadeVip extends ApiRequest<Api_TRADE_TradePersuadeVipResponse> {
    public Trade_StorePersuadeVip(boolean isDefaultUser, List<Api_TRADE_StoreSkuParam> skuRequestList) {
        super("trade.storePersuadeVip", 64);
        this.setOrigin("api-gateway");
        try {
            // The flag is sent as the text "true" or "false".
            this.params.put("isDefaultUser", String.valueOf(isDefaultUser));
            JsonArray skuRequestListArray = new JsonArray();
            // A null list yields "[]" and null elements are skipped, so a list of item A, null and
            // item B sends a two-element array holding the serialized A and B in that order.
            if (skuRequestList != null) {
                for(Api_TRADE_StoreSkuParam item : skuRequestList) {
                    if (item != null) {
                        skuRequestListArray.add(item.serialize());
                    }
                }
            }
            this.params.put("skuRequestList", skuRequestListArray.toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    public void setStoreRenderOrderRequest(Api_TRADE_StoreRenderOrderRequest renderOrderRequest) {
        try {
            // The value is stored under storeRenderOrderRequest, though the argument is named
            // renderOrderRequest; a null argument surfaces as LocalException with SERIALIZE_ERROR
            // and 1020.
            this.params.put("storeRenderOrderRequest", renderOrderRequest.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_TRADE_TradePersuadeVipResponse getResult(JsonObject json) {
        Api_TRADE_TradePersuadeVipResponse result;
        try {
            result = Api_TRADE_TradePersuadeVipResponse.deserialize(json);
            return result;
        } catch (Exception e) {
            logger.error("Api_TRADE_TradePersuadeVipResponse deserialize failed.", e);
            return null;
        }
    }

    private Trade_StorePersuadeVip() {
        super("trade.storePersuadeVip", 64);
        this.setOrigin("api-gateway");
    }
}
