/*
 * Builds the parameterless gateway call advertising.AdUserNeedGuideLogin and turns its JSON reply
 * into Api_ADVERTISING_AdUserNeedGuideLoginRes.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_ADVERTISING_AdUserNeedGuideLoginRes;

public class Advertising_AdUserNeedGuideLogin extends ApiRequest<Api_ADVERTISING_AdUserNeedGuideLoginRes> {

    public Advertising_AdUserNeedGuideLogin() {
        super("advertising.AdUserNeedGuideLogin", 8);
                setOrigin("api-gateway");
            }

    /**
     * Reads errorCode from the inherited response field, so call it only after a response has been
     * stored there.
     */
    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Any exception from deserialize is logged and swallowed, so the caller gets null instead of
     * an exception.
     */
    @Override
    protected Api_ADVERTISING_AdUserNeedGuideLoginRes getResult(JsonObject obj){
        try {
            return Api_ADVERTISING_AdUserNeedGuideLoginRes.deserialize(obj);
            } catch (Exception e) {
            logger.error("Api_ADVERTISING_AdUserNeedGuideLoginRes deserialize failed.", e);

            return null;
        }
    }
}
