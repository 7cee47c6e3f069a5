/*
 * Builds a "catering.getUserCateringList" query whose params come only from setters. One setter
 * sends a list of status strings as a JSON array; the other sends an Api_CATERING_PageParameter as
 * its serialized JSON. The reply is turned into an Api_CATERING_CateringPageResult, or null after
 * logging if that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CATERING_CateringPageResult;
import com.dorsavex.m.app.client.api.resp.Api_CATERING_PageParameter;

import java.util.List;

public class Catering_GetUserCateringList extends ApiRequest<Api_CATERING_CateringPageResult> {

    public Catering_GetUserCateringList() {
        super("catering.getUserCateringList", 1);
    }


    public int handleError() {
        return response.errorCode;
    }

    public void setCateringStatus(List<String> value) {
        try {
            JsonArray cateringStatusArray = new JsonArray();
            // A null list is not an error: it yields an empty array, so the param is sent as "[]".
            // A list of "A" and "B" gives ["A","B"].
            if(value != null){
                for (String item : value) {
                    cateringStatusArray.add(new JsonPrimitive(item));
                }
            }
            params.put("cateringStatus", cateringStatusArray.toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setPage(Api_CATERING_PageParameter value) {
        try {
            // A null page throws NullPointerException here, which is rethrown as a LocalException
            // with code 1020.
            params.put("page", value.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_CATERING_CateringPageResult getResult(JsonObject jsonObject) {
        try {
            return Api_CATERING_CateringPageResult.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_CATERING_CateringPageResult deserialize failed.", e);
            return null;
        }
    }

}
