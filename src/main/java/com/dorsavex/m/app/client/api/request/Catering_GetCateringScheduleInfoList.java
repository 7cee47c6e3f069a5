/*
 * Requests "catering.getCateringScheduleInfoList" with origin "api-gateway" and sends one
 * Api_CATERING_CateringRequest as serialized JSON text. The reply is read as an
 * Api_CATERING_CateringScheduleInfoResult; deserialize failures are logged and give null instead
 * of an exception.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CATERING_CateringRequest;
import com.dorsavex.m.app.client.api.resp.Api_CATERING_CateringScheduleInfoResult;

public class Catering_GetCateringScheduleInfoList extends ApiRequest<Api_CATERING_CateringScheduleInfoResult> {

    private Catering_GetCateringScheduleInfoList() {
        super("catering.getCateringScheduleInfoList", 1);
        setOrigin("api-gateway");
    }

    public Catering_GetCateringScheduleInfoList(Api_CATERING_CateringRequest cateringRequest) {
        super("catering.getCateringScheduleInfoList", 1);
        setOrigin("api-gateway");
        try {
            // serialize() builds a JSON tree, and its toString() becomes the param value. A null
            // cateringRequest throws NullPointerException inside the try, which is rethrown as a
            // LocalException "SERIALIZE_ERROR" with code 1020.
            params.put("cateringRequest", cateringRequest.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_CATERING_CateringScheduleInfoResult getResult(JsonObject jsonObject) {
        try {
            return Api_CATERING_CateringScheduleInfoResult.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_CATERING_CateringScheduleInfoResult deserialize failed.", e);
            return null;
        }
    }

}
