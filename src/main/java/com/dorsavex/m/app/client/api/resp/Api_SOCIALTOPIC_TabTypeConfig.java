/*
 * Converts a tab setting of two strings and one boolean to and from a Gson JsonObject, writing the
 * strings only when non-null and the boolean always.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("NullableProblems")
public class Api_SOCIALTOPIC_TabTypeConfig implements JsonSerializable {
    /**
     * 类型名称
     */
    public String name;
    /**
     * 排序类型
     */
    public String sortType;
    /**
     * 是否为排名
     */
    public boolean isRanking;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (null != this.name) {
            jsonObject.addProperty("name", this.name);
        }
        if (null != this.sortType) {
            jsonObject.addProperty("sortType", this.sortType);
        }
        // isRanking is always written, so even a config with both strings null serializes to a
        // non-empty object and deserializes back to an instance.
        jsonObject.addProperty("isRanking", this.isRanking);
        return jsonObject;
    }

    public static Api_SOCIALTOPIC_TabTypeConfig deserialize(String jsonStr) {
        if (null == jsonStr || jsonStr.length() == 0)
            return null;

        return Api_SOCIALTOPIC_TabTypeConfig.deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @SuppressWarnings("PointlessBooleanExpression")
    public static Api_SOCIALTOPIC_TabTypeConfig deserialize(JsonObject jsonObject) {
        if (null == jsonObject || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_SOCIALTOPIC_TabTypeConfig ret = new Api_SOCIALTOPIC_TabTypeConfig();
        JsonElement e;

        e = jsonObject.get("name");
        if (null != e && !e.isJsonNull()) {
            ret.name = e.getAsString();
        }
        e = jsonObject.get("sortType");
        if (null != e && !e.isJsonNull()) {
            ret.sortType = e.getAsString();
        }
        e = jsonObject.get("isRanking");
        if (null != e && !e.isJsonNull()) {
            // For a string primitive getAsBoolean returns true only for the text true in any
            // letter case, so "yes" or "1" gives false; a missing key also leaves false.
            ret.isRanking = e.getAsBoolean();
        }
        return ret;
    }
}
