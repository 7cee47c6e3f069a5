/*
 * Sends the parameterless request userRec.getUserRecommendSwitchExplain and turns its JSON reply
 * into an Api_USERREC_SwitchText.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_USERREC_SwitchText;
import com.dorsavex.m.app.client.ApiRequest;

public class UserRec_GetUserRecommendSwitchExplain extends ApiRequest<Api_USERREC_SwitchText> {

    /**
     * 查询个性化推荐开关文案解释
     */
    public UserRec_GetUserRecommendSwitchExplain() {
        super("userRec.getUserRecommendSwitchExplain", 0);
        setOrigin("api-gateway");
    }

    /**
     * Returns the code of the inherited response unchanged, so callers see the server's code
     * rather than a mapped one.
     */
    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_USERREC_SwitchText getResult(JsonObject ret) {
        // Any exception from deserialize is logged and swallowed, so a malformed reply yields null
        // instead of propagating.
        try {
            return Api_USERREC_SwitchText.deserialize(ret);
        } catch (Exception e) {
            logger.error("Api_USERREC_SwitchText deserialize failed.", e);
        }
        return null;
    }

}
