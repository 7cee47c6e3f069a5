/*
 * Requests "catering.getCateringScheduleInfo" for one order number, with origin "api-gateway", and
 * turns the reply into an Api_CATERING_CateringScheduleInfo, or null if deserializing throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CATERING_CateringScheduleInfo;

public class Catering_GetCateringScheduleInfo extends ApiRequest<Api_CATERING_CateringScheduleInfo> {

    private Catering_GetCateringScheduleInfo() {
        super("catering.getCateringScheduleInfo", 1);
        setOrigin("api-gateway");
    }

    public Catering_GetCateringScheduleInfo(String orderNumber) {
        super("catering.getCateringScheduleInfo", 1);
        // Both constructors set the origin before any params are filled, so every instance carries
        // it.
        setOrigin("api-gateway");
        try {
            // The order number is a String stored unchanged. Any exception raised by params.put
            // here becomes a LocalException with code 1020.
            params.put("orderNumber", orderNumber);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_CATERING_CateringScheduleInfo getResult(JsonObject jsonObject) {
        try {
            return Api_CATERING_CateringScheduleInfo.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_CATERING_CateringScheduleInfo deserialize failed.", e);
            return null;
        }
    }

}
