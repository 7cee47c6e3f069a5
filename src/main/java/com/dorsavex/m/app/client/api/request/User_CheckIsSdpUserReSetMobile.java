/*
 * Asks user.checkIsSdpUserReSetMobile, with no parameters, for a yes/no answer and returns it as
 * Api_BoolResp, or null when the reply cannot be deserialized.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.ApiRequest;

public class User_CheckIsSdpUserReSetMobile extends ApiRequest<Api_BoolResp> {

    /**
     * 判断是否为Sdp用户已重置手机号，true是,false否
     */
    public User_CheckIsSdpUserReSetMobile() {
        super("user.checkIsSdpUserReSetMobile", 1);
    }

    /**
     * Passes response.code through unchanged.
     */
    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject ret) {
        try {
            return Api_BoolResp.deserialize(ret);
        } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return null;
    }

}
