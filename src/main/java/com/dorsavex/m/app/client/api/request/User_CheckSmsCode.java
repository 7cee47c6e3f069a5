/*
 * Verifies an SMS code for a given mobile number and ask type through user.checkSmsCode, returning
 * the verdict as Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.ApiRequest;

public class User_CheckSmsCode extends ApiRequest<Api_BoolResp> {

    /**
     * 校验短信验证码
     * 
     * @param mobile 手机号
     * @param askType 请求类型
     * @param smsCode 短信验证码
     */
    public User_CheckSmsCode(String mobile, String askType, String smsCode) {
        super("user.checkSmsCode", 0);
        // The three strings are put as given; no null or format check is done here first.
        try {
            params.put("mobile", mobile);
            params.put("askType", askType);
            params.put("smsCode", smsCode);
        } catch (Exception e) {
            // Any failure while filling params becomes LocalException with code 1020.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject ret) {
        try {
            // A malformed reply is logged and turned into null.
            return Api_BoolResp.deserialize(ret);
        } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return null;
    }

    /**
     * Sets only the method name, with no mobile, ask type or code.
     */
    private User_CheckSmsCode() {
        super("user.checkSmsCode", 0);
    }

}
