/*
 * Describes the "messagetemplate.updateAppPushSettingItem" call, which sends an item name and an
 * enabled flag with origin "api-gateway". The constructor stores both arguments as string
 * parameters. getResult reads the reply into an Api_BoolResp and returns null if that read fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Messagetemplate_UpdateAppPushSettingItem extends ApiRequest<Api_BoolResp> {

    public Messagetemplate_UpdateAppPushSettingItem(String itemName , boolean isEnabled) {
        super("messagetemplate.updateAppPushSettingItem", 1);
        setOrigin("api-gateway");

        try {
            this.params.put("itemName", itemName);
            // The flag is sent as text, so true becomes "true" and false becomes "false".
            this.params.put("isEnabled", String.valueOf(isEnabled));
        } catch (Exception e) {
            // Any exception while filling the parameters is rethrown as a LocalException carrying
            // "SERIALIZE_ERROR" and 1020, with the original exception as its cause.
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
     * This constructor is private, so outside code cannot build the request without supplying both
     * the item name and the flag.
     */
    private Messagetemplate_UpdateAppPushSettingItem() {
        super("messagetemplate.updateAppPushSettingItem", 1);
        setOrigin("api-gateway");
    }
}
