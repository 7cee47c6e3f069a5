/*
 * Wraps the cart gateway requests. Each cart method builds a request, sets the place-to-top skus
 * on it, and goes through send, which relays every lifecycle report to the caller's callback and
 * turns the rendered cart answer into CartData. saveAddress is the only method that bypasses send,
 * and it answers with a plain boolean response.
 */
package com.dorsavex.module.cart.api;

import android.text.TextUtils;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.request.Node_cart_DeleteSku;
import com.dorsavex.m.app.client.api.request.Node_cart_RenderShoppingCart;
import com.dorsavex.m.app.client.api.request.Node_cart_ReplaceCartSku;
import com.dorsavex.m.app.client.api.request.Node_cart_SaveCollectSpu;
import com.dorsavex.m.app.client.api.request.Node_cart_SelectAll;
import com.dorsavex.m.app.client.api.request.Node_cart_SelectSku;
import com.dorsavex.m.app.client.api.request.Node_cart_UpdateSkuCount;
import com.dorsavex.m.app.client.api.request.User_SetTempAddressInfo;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeCART_RenderShoppingCartResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPPINGCART_ReplaceCartSkuRequest;
import com.dorsavex.m.app.client.api.resp.Api_USER_TempAddressInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.cart.model.CartData;

import java.util.List;

/**
 * The cart's gateway calls. Every cart call carries the skus to place on top and answers with the
 * whole cart, which reaches the callback as CartData.
 */
public class CartApi {

    /**
     * placeToTopSkus is passed through unchanged, as it is on every cart call here.
     */
    public static void getCart(String placeToTopSkus, ApiCallback<CartData> callback) {
        Node_cart_RenderShoppingCart request = new Node_cart_RenderShoppingCart();
        request.setPlaceToTopSkus(placeToTopSkus);
        send(request, callback);
    }

    public static void selectAll(String placeToTopSkus, boolean selected, ApiCallback<CartData> callback) {
        // The flag is inverted into the request code: selected true sends 0 and false sends 1, and
        // selectSku uses the same mapping.
        Node_cart_SelectAll request = new Node_cart_SelectAll(selected ? 0 : 1);
        request.setPlaceToTopSkus(placeToTopSkus);
        send(request, callback);
    }

    public static void selectSku(String placeToTopSkus, String cartItemIds, boolean selected, ApiCallback<CartData> callback) {
        // cartItemIds is a single string; deleteSkus and removeSkus build such strings by joining
        // ids with commas.
        Node_cart_SelectSku request = new Node_cart_SelectSku(selected ? 0 : 1, cartItemIds);
        request.setPlaceToTopSkus(placeToTopSkus);
        send(request, callback);
    }

    public static void updateQuantity(String placeToTopSkus, String cartItemId, int qty, ApiCallback<CartData> callback) {
        // qty is the new count and is sent as given.
        Node_cart_UpdateSkuCount request = new Node_cart_UpdateSkuCount(cartItemId, qty);
        request.setPlaceToTopSkus(placeToTopSkus);
        send(request, callback);
    }

    public static void deleteSku(String placeToTopSkus, String cartItemId, ApiCallback<CartData> callback) {
        Node_cart_DeleteSku request = new Node_cart_DeleteSku(cartItemId);
        request.setPlaceToTopSkus(placeToTopSkus);
        send(request, callback);
    }

    public static void deleteSkus(String placeToTopSkus, List<String> cartItemIds, ApiCallback<CartData> callback) {
        // The ids are joined with commas into one request, so ["11","12"] becomes "11,12" and an
        // empty list sends an empty string.
        deleteSku(placeToTopSkus, TextUtils.join(",", cartItemIds), callback);
    }

    /**
     * Without spu ids the items are deleted; with them they are moved to the collection, which
     * also takes them out of the cart.
     */
    public static void removeSkus(String placeToTopSkus, List<String> cartItemIds, List<Integer> spuIds, ApiCallback<CartData> callback) {
        // Only a null spuIds list means a plain delete; an empty list still takes the collect path
        // with an empty spu array.
        if (spuIds == null) {
            deleteSkus(placeToTopSkus, cartItemIds, callback);
            return;
        }
        // The boxed ids are copied into an int array in the same order; a null element would throw
        // NullPointerException while unboxing.
        int[] ids = new int[spuIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = spuIds.get(i);
        }
        Node_cart_SaveCollectSpu request = new Node_cart_SaveCollectSpu(TextUtils.join(",", cartItemIds), ids);
        request.setPlaceToTopSkus(placeToTopSkus);
        send(request, callback);
    }

    public static void collectSku(String placeToTopSkus, int spuId, String cartItemId, ApiCallback<CartData> callback) {
        // The collect path of removeSkus for a single sku: one cart item id and a one-element spu
        // array.
        Node_cart_SaveCollectSpu request = new Node_cart_SaveCollectSpu(cartItemId, new int[]{spuId});
        request.setPlaceToTopSkus(placeToTopSkus);
        send(request, callback);
    }

    public static void replaceSku(String placeToTopSkus, String cartItemId, Api_NodeSHOPPINGCART_ReplaceCartSkuRequest skuRequest, ApiCallback<CartData> callback) {
        Node_cart_ReplaceCartSku request = new Node_cart_ReplaceCartSku(cartItemId, skuRequest);
        request.setPlaceToTopSkus(placeToTopSkus);
        send(request, callback);
    }

    /** Saves the delivery area that the cart prices and limits are worked out for. */
    public static void saveAddress(String provinceName, String provinceCode, String cityName, String cityCode,
                                   String regionName, String regionCode, long addressId, ApiCallback<Api_BoolResp> callback) {
        // The province code goes into realProvinceCode and the address id into
        // tempDefaultAddressId; every other value goes into the field of the same name.
        Api_USER_TempAddressInfo info = new Api_USER_TempAddressInfo();
        info.provinceName = provinceName;
        info.realProvinceCode = provinceCode;
        info.cityName = cityName;
        info.cityCode = cityCode;
        info.regionName = regionName;
        info.regionCode = regionCode;
        info.tempDefaultAddressId = addressId;
        ApiClient.request(new User_SetTempAddressInfo(info), callback);
    }

    /**
     * Adapts the gateway's callback type to the CartData callback, forwarding onStart, onFailure,
     * onComplete, onFinish and onEnd untouched.
     */
    private static void send(ApiRequest<Api_NodeCART_RenderShoppingCartResp> request, final ApiCallback<CartData> callback) {
        ApiClient.request(request, new ApiCallback<Api_NodeCART_RenderShoppingCartResp>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(Api_NodeCART_RenderShoppingCartResp result) {
                // The null check is needed because the CartData constructor reads baseData's
                // fields right away, so a null answer reaches the callback as null.
                callback.onSuccess(result == null ? null : new CartData(result));
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }

            @Override
            public void onEnd() {
                callback.onEnd();
            }
        });
    }
}
