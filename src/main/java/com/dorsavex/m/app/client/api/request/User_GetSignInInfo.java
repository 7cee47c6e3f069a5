/*
 * Requests sign-in information from user.getSignInInfo with no parameters and returns it as
 * Api_USER_SignInInfo.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_USER_SignInInfo;
import com.dorsavex.m.app.client.ApiRequest;

public class User_GetSignInInfo extends ApiRequest<Api_USER_SignInInfo> {

    /**
     * 获取签到相关信息
     */
    public User_GetSignInInfo() {
        super("user.getSignInInfo", 1);
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_USER_SignInInfo getResult(JsonObject ret) {
        // A deserialize failure is logged and turned into null.
        try {
            return Api_USER_SignInInfo.deserialize(ret);
        } catch (Exception e) {
            logger.error("Api_USER_SignInInfo deserialize failed.", e);
        }
        return null;
    }

}
