/*
 * Creates a receiving address through user.createRecAddressV2 by sending an Api_USER_RecAddress as
 * JSON text, and parses the reply as Api_LongResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddress;
import com.dorsavex.m.app.client.ApiRequest;

public class User_CreateRecAddressV2 extends ApiRequest<Api_LongResp> {

    /**
     * 创建收货地址V2
     * 
     * @param recAddress 收货地址
     */
    public User_CreateRecAddressV2(Api_USER_RecAddress recAddress) {
        super("user.createRecAddressV2", 1);
        setOrigin("api-gateway");

        try {
            // serialize() gives a JSON value whose toString text is stored under recAddress; a
            // null recAddress throws NullPointerException here, which the catch turns into
            // LocalException 1020.
            params.put("recAddress", recAddress.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_LongResp getResult(JsonObject ret) {
        try {
            // A reply that fails to deserialize is logged and becomes null.
            return Api_LongResp.deserialize(ret);
        } catch (Exception e) {
            logger.error("Api_LongResp deserialize failed.", e);
        }
        return null;
    }

    private User_CreateRecAddressV2() {
        super("user.createRecAddressV2", 1);
        setOrigin("api-gateway");
    }

}
