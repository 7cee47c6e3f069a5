/*
 * Requests an SMS code for a mobile number and ask type through user.downSmsCode and returns
 * Api_BoolResp; setVfCode can add an optional vfCode afterwards.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.ApiRequest;

public class User_DownSmsCode extends ApiRequest<Api_BoolResp> {

    public User_DownSmsCode(String mobile, String askType) {
        super("user.downSmsCode", 0);
        try {
            params.put("mobile", mobile);
            // Both values are put as given, with no null or format check.
            params.put("askType", askType);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    /**
     * Writes into the same params the constructor filled, under its own key, and fails with
     * LocalException 1020 like the constructor.
     */
    public void setVfCode(String vfCode) {
        try {
            params.put("vfCode", vfCode);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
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
     * Sets only the method name, with no mobile or ask type.
     */
    private User_DownSmsCode() {
        super("user.downSmsCode", 0);
    }

}
