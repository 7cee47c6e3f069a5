/*
 * Reads the user's app notification settings from user.getAppNotificationSettings with no
 * parameters and returns them as Api_USER_AppNotificationSettings, or null when deserialization
 * fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_USER_AppNotificationSettings;
import com.dorsavex.m.app.client.ApiRequest;

public class User_GetAppNotificationSettings extends ApiRequest<Api_USER_AppNotificationSettings> {

    public User_GetAppNotificationSettings() {
        super("user.getAppNotificationSettings", 1);
    }

    /**
     * Returns response.code as is, with no mapping.
     */
    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_USER_AppNotificationSettings getResult(JsonObject ret) {
        try {
            return Api_USER_AppNotificationSettings.deserialize(ret);
        } catch (Exception e) {
            logger.error("Api_USER_AppNotificationSettings deserialize failed.", e);
        }
        return null;
    }

}
