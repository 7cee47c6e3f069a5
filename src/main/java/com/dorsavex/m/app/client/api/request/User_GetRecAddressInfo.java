/*
 * Fetches one receiving address by id from user.getRecAddressInfo and parses it as
 * Api_USER_RecAddressInfo.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressInfo;
import com.dorsavex.m.app.client.ApiRequest;

public class User_GetRecAddressInfo extends ApiRequest<Api_USER_RecAddressInfo> {

    /**
     * 获取单个收货地址信息
     * 
     * @param addrId 收货地址ID
     */
    public User_GetRecAddressInfo(long addrId) {
        super("user.getRecAddressInfo", 1);
        setOrigin("api-gateway");

        try {
            // The id is sent as decimal text, in the same form User_DelRecAddress uses for addrId.
            params.put("addrId", String.valueOf(addrId));
        } catch (Exception e) {
            // A failure while putting the id is rethrown as LocalException with code 1020.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_USER_RecAddressInfo getResult(JsonObject ret) {
        try {
            return Api_USER_RecAddressInfo.deserialize(ret);
        } catch (Exception e) {
            logger.error("Api_USER_RecAddressInfo deserialize failed.", e);
        }
        return null;
    }

    /**
     * Repeats the method name and origin without an addrId.
     */
    private User_GetRecAddressInfo() {
        super("user.getRecAddressInfo", 1);
        setOrigin("api-gateway");
    }

}
