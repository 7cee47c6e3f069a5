/*
 * Describes the "newrmaCside.cancelRma" call, tagged with origin "api-gateway". Its single
 * parameter is the update info serialized to JSON text. getResult reads the reply into an
 * Api_NEWRMACSIDE_LiteRma and gives null after logging on failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NEWRMACSIDE_LiteRma;
import com.dorsavex.m.app.client.api.resp.Api_NEWRMACSIDE_RmaUpdateRequestInfo;

public class NewrmaCside_CancelRma extends ApiRequest<Api_NEWRMACSIDE_LiteRma> {

    public NewrmaCside_CancelRma(Api_NEWRMACSIDE_RmaUpdateRequestInfo rmaUpdateRequestInfo) {
        super("newrmaCside.cancelRma", 1);
        setOrigin("api-gateway");

        try {
            // serialize() is called without a null check, so a null argument ends as a
            // LocalException thrown from the constructor rather than as a request without this
            // parameter.
            this.params.put("rmaUpdateRequestInfo", rmaUpdateRequestInfo.serialize().toString());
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
     * This constructor is private, so outside code cannot build the request without update info.
     */
    private NewrmaCside_CancelRma() {
        super("newrmaCside.cancelRma", 1);
        setOrigin("api-gateway");
    }
}
