/*
 * Describes the "messagetemplate.getAppPushSettings" call, which sends no parameters and is tagged
 * with origin "api-gateway". getResult turns the result object into an
 * Api_MESSAGETEMPLATE_AppNotificationSettings. If that conversion fails, the error is logged and
 * null is returned instead of an exception.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_MESSAGETEMPLATE_AppNotificationSettings;

public class Messagetemplate_GetAppPushSettings extends ApiRequest<Api_MESSAGETEMPLATE_AppNotificationSettings> {

    public Messagetemplate_GetAppPushSettings() {
        super("messagetemplate.getAppPushSettings", 1);
        setOrigin("api-gateway");
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_MESSAGETEMPLATE_AppNotificationSettings getResult(JsonObject result) {

        try {
            return Api_MESSAGETEMPLATE_AppNotificationSettings.deserialize(result);
        } catch (Exception e) {
            logger.error("Api_MESSAGETEMPLATE_AppNotificationSettings deserialize failed.", e);
        }
        // This line is reached only when deserialize threw, so callers of getResult must be ready
        // for null.
        return null;
    }
}
