/*
 * Logs a user in through user.appLogin with an account id, a login type and an SMS code, and
 * parses the reply as Api_USER_LoginResp. The optional channel and vfCode values are added later
 * by setters, which write into the same params the constructor filled.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginResp;
import com.dorsavex.m.app.client.ApiRequest;

public class User_AppLogin extends ApiRequest<Api_USER_LoginResp> {

    public User_AppLogin(String accountId, String type, String smsCode) {
        // The second constructor argument is 8 here, where most sibling requests pass 0 or 1.
        super("user.appLogin", 8);
        setOrigin("api-gateway");

        try {
            params.put("accountId", accountId);
            params.put("type", type);
            params.put("smsCode", smsCode);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    public void setChannel(String channel) {
        try {
            // A failure here is rethrown as LocalException 1020, so this setter shares the
            // constructor's error rule.
            params.put("channel", channel);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setVfCode(String vfCode) {
        try {
            // Follows the same put-or-throw pattern as setChannel, under the key vfCode.
            params.put("vfCode", vfCode);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_USER_LoginResp getResult(JsonObject ret) {
        try {
            return Api_USER_LoginResp.deserialize(ret);
        } catch (Exception e) {
            logger.error("Api_USER_LoginResp deserialize failed.", e);
        }
        return null;
    }

    private User_AppLogin() {
        super("user.appLogin", 8);
        setOrigin("api-gateway");
    }

}
