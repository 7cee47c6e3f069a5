/*
 * Describes the "newrmaCside.renderOrderCompensateRma" call for one sub-order number, tagged with
 * origin "api-gateway". getResult reads the reply into an
 * Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse and returns null after logging if that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse;

public class NewrmaCside_RenderOrderCompensateRma extends ApiRequest<Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse> {

    public NewrmaCside_RenderOrderCompensateRma(String subOrderNo) {
        super("newrmaCside.renderOrderCompensateRma", 1);
        setOrigin("api-gateway");

        try {
            // The sub-order number is kept as a string and stored unchanged, so leading zeros or
            // letters in it are preserved.
            this.params.put("subOrderNo", subOrderNo);
        } catch (Exception e) {
            // Any exception while storing the parameter is rethrown as a LocalException carrying
            // "SERIALIZE_ERROR", 1020 and the cause.
            throw new LocalException("SERIALIZE_ERROR" , 1020 , e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse getResult(JsonObject result) {

        try {
            return Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse.deserialize(result);
        } catch (Exception e) {
            logger.error("Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse deserialize failed.", e);
        }
        return null;
    }

    /**
     * This constructor is private, so every instance built outside the class carries a subOrderNo.
     */
    private NewrmaCside_RenderOrderCompensateRma() {
        super("newrmaCside.renderOrderCompensateRma", 1);
        setOrigin("api-gateway");
    }
}
