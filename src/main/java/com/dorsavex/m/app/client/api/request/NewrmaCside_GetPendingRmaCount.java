/*
 * Describes the "newrmaCside.getPendingRmaCount" call, which sends no parameters and no origin.
 * getResult reads the reply into an Api_NumberResp, or returns null after logging a failed read.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;

public class NewrmaCside_GetPendingRmaCount extends ApiRequest<Api_NumberResp> {

    public NewrmaCside_GetPendingRmaCount() {
        super("newrmaCside.getPendingRmaCount", 1);
    }

    /**
     * Returns the inherited response's code as it stands.
     */
    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NumberResp getResult(JsonObject result) {

        try {
            return Api_NumberResp.deserialize(result);
        } catch (Exception e) {
            logger.error("Api_NumberResp deserialize failed.", e);
        }
        return null;
    }
}
