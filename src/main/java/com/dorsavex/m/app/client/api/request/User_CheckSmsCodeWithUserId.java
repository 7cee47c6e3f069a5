/*
 * Verifies an SMS code with an ask type through user.checkSmsCodeWithUserId and returns
 * Api_BoolResp. Unlike User_CheckSmsCode it takes no mobile number, passes 1 rather than 0 as the
 * second constructor argument, and sets the api-gateway origin.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.ApiRequest;

public class User_CheckSmsCodeWithUserId extends ApiRequest<Api_BoolResp> {

    /**
     * 校验短信验证码
     * 
     * @param smsCode 短信验证码
     * @param askType 请求类型
     */
    public User_CheckSmsCodeWithUserId(String smsCode, String askType) {
        super("user.checkSmsCodeWithUserId", 1);
        setOrigin("api-gateway");

        try {
            params.put("smsCode", smsCode);
            params.put("askType", askType);
        } catch (Exception e) {
            // A failure while putting either value is rethrown as LocalException with code 1020.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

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

    /**
     * Repeats the method name and origin so both constructors stay in step, but adds no
     * parameters.
     */
    private User_CheckSmsCodeWithUserId() {
        super("user.checkSmsCodeWithUserId", 1);
        setOrigin("api-gateway");
    }

}
