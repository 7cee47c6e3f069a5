/*
 * Fetches AB-test configuration from user.getAppABTestConfig for one key or for a list of keys,
 * and parses the reply as Api_KeyValueList. Both public constructors send the keys as JSON array
 * text under keyList.
 */
package com.dorsavex.m.app.client.api.request;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.Api_KeyValueList;
import com.dorsavex.m.app.client.ApiRequest;

import java.util.List;

public class User_GetAppABTestConfig extends ApiRequest<Api_KeyValueList> {

    /**
     * 获取APP端AB测试配置
     * 
     * @param key key
     */
    public User_GetAppABTestConfig(String key) {
        super("user.getAppABTestConfig", 0);

        try {
            JsonArray keyListArray = new JsonArray();
            // An empty or null key is dropped, so the request sends "[]"; a key abc gives ["abc"].
            if (!TextUtils.isEmpty(key)) keyListArray.add(new JsonPrimitive(key));
            params.put("keyList", keyListArray.toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_KeyValueList getResult(JsonObject ret) {
        try {
            return Api_KeyValueList.deserialize(ret);
        } catch (Exception e) {
            logger.error("Api_KeyValueList deserialize failed.", e);
        }
        return null;
    }

    /**
     * 获取APP端AB测试配置
     * 
     * @param keyList key列表
     */
    public User_GetAppABTestConfig(List<String> keyList) {
        super("user.getAppABTestConfig", 0);

        try {
            JsonArray keyListArray = new JsonArray();
            // A null list also gives "[]", and empty strings are kept, unlike in the single-key
            // constructor; a null element makes JsonPrimitive throw, which becomes LocalException
            // 1020.
            if (keyList != null) for (String key : keyList) {
                keyListArray.add(new JsonPrimitive(key));
            }
            params.put("keyList", keyListArray.toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Sets only the method name, with no keyList.
     */
    private User_GetAppABTestConfig() {
        super("user.getAppABTestConfig", 0);
    }

}
