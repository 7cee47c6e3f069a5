package com.dorsavex.lib.modules.qr.api;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_StringResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;

/**
 * Looks up the product that a scanned bar code (digits only) stands for. No request class of the
 * gateway's names one, so the method name (product.getProductIdByBarcode) is the stand-in
 * server's own.
 */
public class ProductCodeApi {

    public static void queryProductId(String barcode, final ApiCallback<String> callback) {
        ApiClient.request(new ProductIdByBarcode(barcode), new ApiCallback<Api_StringResp>() {
            @Override
            public void onSuccess(Api_StringResp result) {
                callback.onSuccess(result == null ? null : result.value);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }
        });
    }

    static class ProductIdByBarcode extends ApiRequest<Api_StringResp> {
        ProductIdByBarcode(String barcode) {
            super("product.getProductIdByBarcode", 0);
            params.put("barcode", barcode);
        }

        @Override
        protected Api_StringResp getResult(JsonObject content) {
            return Api_StringResp.deserialize(content);
        }
    }
}
