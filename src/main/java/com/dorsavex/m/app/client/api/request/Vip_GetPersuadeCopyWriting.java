/*
 * Requests "vip.getPersuadeCopyWriting" with no parameters, no setOrigin call and 0 as the base
 * constructor's second argument. It converts the reply into Api_VIP_PersuadeCopyWriting.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_VIP_PersuadeCopyWriting;
import com.dorsavex.m.app.client.ApiRequest;

public class Vip_GetPersuadeCopyWriting extends ApiRequest<Api_VIP_PersuadeCopyWriting> {
    public Vip_GetPersuadeCopyWriting() {
        super("vip.getPersuadeCopyWriting", 0);
    }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Exceptions from deserialize are caught, logged under the response type's name, and replaced
     * with null.
     */
    @Override
    protected Api_VIP_PersuadeCopyWriting getResult(JsonObject object) {
        try {
            return Api_VIP_PersuadeCopyWriting.deserialize(object);
        } catch (Exception e) {
            ApiRequest.logger.error("Api_VIP_PersuadeCopyWriting deserialize failed.", e);
            return null;
        }
    }
}
