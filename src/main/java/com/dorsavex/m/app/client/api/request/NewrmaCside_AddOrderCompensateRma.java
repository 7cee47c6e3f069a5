/*
 * Describes the "newrmaCside.addOrderCompensateRma" call, tagged with origin "api-gateway". The
 * constructor serializes the given request info to JSON text as its only parameter. getResult
 * reads the reply into an Api_NEWRMACSIDE_LiteRma, returning null after logging if that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NEWRMACSIDE_CsideRmaAddRequestInfo;
import com.dorsavex.m.app.client.api.resp.Api_NEWRMACSIDE_LiteRma;

public class NewrmaCside_AddOrderCompensateRma extends ApiRequest<Api_NEWRMACSIDE_LiteRma> {

    public NewrmaCside_AddOrderCompensateRma(Api_NEWRMACSIDE_CsideRmaAddRequestInfo addRequestInfo) {
        super("newrmaCside.addOrderCompensateRma", 1);
        setOrigin("api-gateway");

        try {
            // A null addRequestInfo fails at serialize() with NullPointerException, which reaches
            // the caller as a LocalException with "SERIALIZE_ERROR" and 1020.
            this.params.put("addRequestInfo", addRequestInfo.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR" , 1020 , e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NEWRMACSIDE_LiteRma getResult(JsonObject result) {

        try {
            return Api_NEWRMACSIDE_LiteRma.deserialize(result);
        } catch (Exception e) {
            logger.error("Api_NEWRMACSIDE_LiteRma deserialize failed.", e);
        }
        return null;
    }

    /**
     * This constructor is private and sets the same method name and origin, but it adds no
     * parameters.
     */
    private NewrmaCside_AddOrderCompensateRma() {
        super("newrmaCside.addOrderCompensateRma", 1);
        setOrigin("api-gateway");
    }
}
