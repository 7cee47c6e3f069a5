/*
 * Sends the new on/off value of the personalized recommendation switch to
 * userRec.updateUserRecommendSwitch and reads back an Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.ApiRequest;

public class UserRec_UpdateUserRecommendSwitch extends ApiRequest<Api_BoolResp> {

    /**
     * 更改个性化推荐开关
     * 
     * @param state 开关状态
     */
    public UserRec_UpdateUserRecommendSwitch(boolean state) {
        super("userRec.updateUserRecommendSwitch", 0);
        setOrigin("api-gateway");

        try {
            // The boolean goes out as the text "true" or "false", since String.valueOf turns the
            // state into its string form.
            params.put("state", String.valueOf(state));
        } catch (Exception e) {
            // A failure while filling params is rethrown as LocalException with code 1020, so the
            // constructor never returns a half-filled request.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject ret) {
        // On a deserialize failure the error is logged and null is returned.
        try {
            return Api_BoolResp.deserialize(ret);
        } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return null;
    }

    /**
     * Sets the same method name and origin but adds no state parameter.
     */
    private UserRec_UpdateUserRecommendSwitch() {
        super("userRec.updateUserRecommendSwitch", 0);
        setOrigin("api-gateway");
    }

}
