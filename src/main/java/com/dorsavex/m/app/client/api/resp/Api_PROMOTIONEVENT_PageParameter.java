/*
 * Carries an offset and a limit for paging as two ints that convert to and from Gson JSON. Both
 * are always written on output, and on input a missing or null key leaves the field at 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 分页参数(限制返回条数)
 */


public class Api_PROMOTIONEVENT_PageParameter implements JsonSerializable {
    public int offset;//相对于第一条记录的偏移数
    public int limit;//结果条数

    /*
        解析JSON 字符串
    */
    public static Api_PROMOTIONEVENT_PageParameter deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0)
            return null;
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    /*
        转成JSON 对象
    */
    @Override
    public JsonObject serialize() {
        JsonObject jsonobj = new JsonObject();
        // Because both keys are always written, an unset parameter serializes as offset 0 and
        // limit 0, never as an empty object.
        jsonobj.addProperty("offset", offset);
        jsonobj.addProperty("limit", limit);
        return jsonobj;
    }

    /*
        解析JSON对象
    */
    public static Api_PROMOTIONEVENT_PageParameter deserialize(JsonObject jsonobj) {
        // Without an empty-object check, "{}" gives an instance with offset 0 and limit 0 instead
        // of null.
        if (jsonobj == null || jsonobj.isJsonNull())
            return null;
        Api_PROMOTIONEVENT_PageParameter obj = new Api_PROMOTIONEVENT_PageParameter();

        JsonElement j_offset = jsonobj.get("offset");
        if (j_offset != null && !j_offset.isJsonNull())
            obj.offset = j_offset.getAsInt();

        JsonElement j_limit = jsonobj.get("limit");
        if (j_limit != null && !j_limit.isJsonNull())
            obj.limit = j_limit.getAsInt();

        return obj;
    }

}
