/*
 * Lists the user's receiving addresses through user.getRecAddressList and parses them as
 * Api_USER_RecAddressList; setIsDefault can add an optional isDefault filter.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressList;
import com.dorsavex.m.app.client.ApiRequest;

public class User_GetRecAddressList extends ApiRequest<Api_USER_RecAddressList> {

    public User_GetRecAddressList() {
        super("user.getRecAddressList", 1);
        setOrigin("api-gateway");
    }

    public int handleError() {
        return response.code;
    }

    /**
     * @param isDefault 是否只查询默认收货地址
     */
    public void setIsDefault(int isDefault) {
        try {
            params.put("isDefault", String.valueOf(isDefault));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_USER_RecAddressList getResult(JsonObject ret) {
        try {
            // A malformed reply is logged and null is returned.
            return Api_USER_RecAddressList.deserialize(ret);
        } catch (Exception e) {
            logger.error("Api_USER_RecAddressList deserialize failed.", e);
        }
        return null;
    }

}
