/*
 * Carries no fields: serialize returns an empty JsonObject, and deserialize only checks that the
 * object is present and non-empty.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAMCLIENT_SpuGroupBuyPlayMethodVO implements JsonSerializable {

    /**
     *  反序列化方法
     *  @param str json字符串
     */
    public static Api_NodeAMCLIENT_SpuGroupBuyPlayMethodVO deserialize(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse(str).getAsJsonObject();

        return deserialize(obj);
    }

    /**
     * 序列化方法
     */
    @Override
    public JsonObject serialize() {
        // Because this output is empty, deserialize of it returns null, so an instance does not
        // survive a round trip.
        return new JsonObject();
    }

    /**
     *  反序列化方法
     *  @param obj json对象
     */
    public static Api_NodeAMCLIENT_SpuGroupBuyPlayMethodVO deserialize(JsonObject obj) {
        // Any non-empty object yields a fresh instance whatever its keys; null, JSON null or {}
        // yields null.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }

        Api_NodeAMCLIENT_SpuGroupBuyPlayMethodVO data = new Api_NodeAMCLIENT_SpuGroupBuyPlayMethodVO();

        return data;
    }
}
