/*
 * Deletes one receiving address by id through user.delRecAddress and reports the result as
 * Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.ApiRequest;

public class User_DelRecAddress extends ApiRequest<Api_BoolResp> {

    /**
     * 删除收货地址
     * 
     * @param addrId 收货地址ID
     */
    public User_DelRecAddress(long addrId) {
        super("user.delRecAddress", 1);

        try {
            // The long id is sent as decimal text, for example 1234567890123 becomes
            // "1234567890123", so ids beyond int range stay whole.
            params.put("addrId", String.valueOf(addrId));
        } catch (Exception e) {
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
     * Sets only the method name, with no addrId.
     */
    private User_DelRecAddress() {
        super("user.delRecAddress", 1);
    }

}
