/*
 * Sends the food screens' gateway calls: request wraps a method name, security level, parameters
 * and target Type in a FoodRequest and hands it to ApiClient together with the caller's callback.
 * FoodRequest.getResult reads each answer's JSON object into that Type with one shared Gson.
 * getCateringStatus uses a ready-made request class instead.
 */
package com.dorsavex.module.food.data.remote.api;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.request.Catering_GetCateringScheduleInfo;
import com.dorsavex.m.app.client.api.resp.Api_CATERING_CateringScheduleInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * The food screens' gateway calls: each answer's JSON object is read into the type its screen
 * uses.
 */
public class FoodApi {

    /**
     * One Gson for all requests; Gson instances can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    public static <T> void request(String method, int securityType, Map<String, String> params, Type type, ApiCallback<T> callback) {
        ApiClient.request(new FoodRequest<T>(method, securityType, params, type), callback);
    }

    /** The making state of a food order (its pick-up number, status and queue). */
    public static void getCateringStatus(String orderNumber, ApiCallback<Api_CATERING_CateringScheduleInfo> callback) {
        ApiClient.request(new Catering_GetCateringScheduleInfo(orderNumber), callback);
    }

    static class FoodRequest<T> extends ApiRequest<T> {
        private final Type type;

        FoodRequest(String method, int securityType, Map<String, String> values, Type type) {
            super(method, securityType);
            this.type = type;
            // With null values, the request carries only the parameters that the base class sets
            // itself.
            if (values != null) {
                params.putAll(values);
            }
        }

        @Override
        protected T getResult(JsonObject content) {
            // Any parse error is logged and the request yields null instead of throwing.
            try {
                return GSON.fromJson(content, type);
            } catch (Exception e) {
                logger.error(getMethodName() + " deserialize failed.", e);
                return null;
            }
        }
    }
}
