/*
 * Holds a channel code and its code type as two strings, converting them to and from a Gson
 * JsonObject keyed by the field names. The String deserialize parses the text and delegates to the
 * JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 渠道编码信息
 *
 */
public class Api_SDPAGENTOPENAPI_ChannelCodeInfo implements JsonSerializable {
    /**
     * 编码
     */
    public String code;
    /**
     * 编码类型
     */
    public String channelCodeType;

    public static Api_SDPAGENTOPENAPI_ChannelCodeInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Each key is written only when its field is non-null, so an instance with both fields
        // null serializes to {}, and {} deserializes back to both fields null.
        if (code != null) {
            json.addProperty("code", code);
        }
        if (channelCodeType != null) {
            json.addProperty("channelCodeType", channelCodeType);
        }
        return json;
    }

    /**
     * Returns null for a null or JSON-null input. A numeric or boolean value is still read through
     * getAsString as its text, so 42 arrives as "42".
     */
    public static Api_SDPAGENTOPENAPI_ChannelCodeInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_SDPAGENTOPENAPI_ChannelCodeInfo result = new Api_SDPAGENTOPENAPI_ChannelCodeInfo();
        JsonElement code_ele = json.get("code");
        if (code_ele != null && !code_ele.isJsonNull()) {
            result.code = code_ele.getAsString();
        }

        JsonElement channelCodeType_ele = json.get("channelCodeType");
        if (channelCodeType_ele != null && !channelCodeType_ele.isJsonNull()) {
            result.channelCodeType = channelCodeType_ele.getAsString();
        }

        return result;
    }

}
