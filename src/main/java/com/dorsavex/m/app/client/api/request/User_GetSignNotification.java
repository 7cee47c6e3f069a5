/*
 * Requests the sign notification from user.getSignNotification with no parameters and parses it as
 * Api_USER_SignNotification.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_USER_SignNotification;
import com.dorsavex.m.app.client.ApiRequest;

public class User_GetSignNotification extends ApiRequest<Api_USER_SignNotification> {

    public User_GetSignNotification() {
        super("user.getSignNotification", 1);
        setOrigin("api-gateway");
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_USER_SignNotification getResult(JsonObject ret) {
        // A reply that fails to deserialize is logged, and null is returned instead.
        try {
            return Api_USER_SignNotification.deserialize(ret);
        } catch (Exception e) {
            logger.error("Api_USER_SignNotification deserialize failed.", e);
        }
        return null;
    }

}
