/*
 * Holds an offset and a limit and converts them to and from a Gson JsonObject; both fields are
 * ints and are written on every serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 分页请求参数
 */
public class Api_SOCIALTOPIC_PageParameter implements JsonSerializable {
    /**
     * 开始游标
     */
    public int offset;
    /**
     * 每一页显示数量
     */
    public int limit;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("offset", this.offset);
        // For offset 20 and limit 10 the output is {"offset":20,"limit":10}; since both keys are
        // always present the result is never empty.
        jsonObject.addProperty("limit", this.limit);
        return jsonObject;
    }

    public static Api_SOCIALTOPIC_PageParameter deserialize(String jsonStr) {
        if (null == jsonStr || jsonStr.length() == 0)
            return null;

        return Api_SOCIALTOPIC_PageParameter.deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @SuppressWarnings("PointlessBooleanExpression")
    public static Api_SOCIALTOPIC_PageParameter deserialize(JsonObject jsonObject) {
        if (null == jsonObject || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_SOCIALTOPIC_PageParameter ret = new Api_SOCIALTOPIC_PageParameter();
        JsonElement e;

        e = jsonObject.get("offset");
        if (null != e && !e.isJsonNull()) {
            ret.offset = e.getAsInt();
        }
        // A missing or null limit leaves the field at 0, so {"offset":5} deserializes to offset 5
        // and limit 0.
        e = jsonObject.get("limit");
        if (null != e && !e.isJsonNull()) {
            ret.limit = e.getAsInt();
        }
        return ret;
    }
}
