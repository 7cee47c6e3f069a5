/*
 * Fetches the user's customs clearance entries from user.getCustomsClearanceInfoList, with no
 * parameters, as Api_USER_CustomsClearanceInfo_ArrayResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_USER_CustomsClearanceInfo_ArrayResp;
import com.dorsavex.m.app.client.ApiRequest;

public class User_GetCustomsClearanceInfoList extends ApiRequest<Api_USER_CustomsClearanceInfo_ArrayResp> {

    public User_GetCustomsClearanceInfoList() {
        super("user.getCustomsClearanceInfoList", 1);
        setOrigin("api-gateway");
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_USER_CustomsClearanceInfo_ArrayResp getResult(JsonObject ret) {
        // A reply that cannot be deserialized is logged and turned into null.
        try {
            return Api_USER_CustomsClearanceInfo_ArrayResp.deserialize(ret);
        } catch (Exception e) {
            logger.error("Api_USER_CustomsClearanceInfo_ArrayResp deserialize failed.", e);
        }
        return null;
    }

}
