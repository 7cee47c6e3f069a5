/*
 * Describes the "messagetemplate.updateAppPushSettings" call, which sends one enabled flag with
 * origin "api-gateway". getResult reads the reply into an Api_BoolResp, and a failed read is
 * logged and gives null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Messagetemplate_UpdateAppPushSettings extends ApiRequest<Api_BoolResp> {

    public Messagetemplate_UpdateAppPushSettings(boolean isEnabled) {
        super("messagetemplate.updateAppPushSettings", 1);
        setOrigin("api-gateway");

        try {
            // String.valueOf maps the flag to "true" or "false", so no other value can reach this
            // parameter.
            this.params.put("isEnabled", String.valueOf(isEnabled));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR" , 1020 , e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject result) {

        try {
            return Api_BoolResp.deserialize(result);
        } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return null;
    }

    /**
     * This constructor is private, so every public construction path has to go through the one
     * that sets isEnabled.
     */
    private Messagetemplate_UpdateAppPushSettings() {
        super("messagetemplate.updateAppPushSettings", 1);
        setOrigin("api-gateway");
    }
}
