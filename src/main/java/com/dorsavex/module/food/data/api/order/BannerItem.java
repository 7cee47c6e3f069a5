/*
 * Sends the food order requests through FoodApi at user security level. Both methods build an
 * ordered parameter map and name the gateway method, and the class they pass tells FoodApi what
 * type to parse the answer into for the callback.
 */
package com.dorsavex.module.food.data.api.order;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.CheckinResult;
import com.dorsavex.m.app.client.api.resp.ProductPageClosure;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.module.food.data.remote.api.FoodApi;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The user's food orders: a page of them by catering status, and cancelling one.
 */
public class BannerItem {

    /**
     * Every order page asks for this many orders.
     */
    public static final int PAGE_SIZE = 20;

    /** status: ALL, PROCESS, COMPLETE or RECEIVED (the order tabs' values). */
    public static void getOrderList(String status, int offset, ApiCallback<ProductPageClosure> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("cateringStatus", status);
        params.put("offset", String.valueOf(offset));
        // offset is sent as given, and limit is always PAGE_SIZE.
        params.put("limit", String.valueOf(PAGE_SIZE));
        FoodApi.request("catering.getUserOrders", ApiRequest.SECURITY_USER, params, ProductPageClosure.class, callback);
    }

    public static void cancelOrder(String orderNumber, ApiCallback<CheckinResult> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("orderNumber", orderNumber);
        // The cancel answer arrives parsed as a CheckinResult.
        FoodApi.request("catering.cancelOrder", ApiRequest.SECURITY_USER, params, CheckinResult.class, callback);
    }
}
