/*
 * Looks up an area code from province, city and region names through user.getAreaCode and parses
 * the reply as Api_USER_AreaCode.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_AreaCode;
import com.dorsavex.m.app.client.ApiRequest;

public class User_GetAreaCode extends ApiRequest<Api_USER_AreaCode> {

    public User_GetAreaCode(String provinceName, String cityName, String regionName) {
        super("user.getAreaCode", 1);

        // All three names are put as given, with no check; the catch turns any failure into
        // LocalException 1020.
        try {
            params.put("provinceName", provinceName);
            params.put("cityName", cityName);
            params.put("regionName", regionName);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_USER_AreaCode getResult(JsonObject ret) {
        try {
            return Api_USER_AreaCode.deserialize(ret);
        } catch (Exception e) {
            logger.error("Api_USER_AreaCode deserialize failed.", e);
        }
        return null;
    }

    /**
     * Sets only the method name, with none of the three names.
     */
    private User_GetAreaCode() {
        super("user.getAreaCode", 1);
    }

}
