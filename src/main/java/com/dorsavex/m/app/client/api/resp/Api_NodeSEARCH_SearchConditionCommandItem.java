/*
 * Holds a keyword and a link as two nullable strings and converts them to and from a Gson
 * JsonObject. Null fields are left out on write, and fields stay null on read when their keys are
 * missing or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *   引导词的跳转信息
 */
public class Api_NodeSEARCH_SearchConditionCommandItem implements JsonSerializable{

    //关键词
    public String keyword;

    //跳转链接
    public String link;

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (this.keyword != null) {
            result.addProperty("keyword", this.keyword);
        }
        if (this.link != null) {
            result.addProperty("link", this.link);
        }
        // With both fields null this returns an empty object, which deserialize turns back into
        // null rather than an empty instance.
        return result;
    }

    public static Api_NodeSEARCH_SearchConditionCommandItem deserialize(String jsonString) {
        // Null or empty text returns null without parsing.
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    public static Api_NodeSEARCH_SearchConditionCommandItem deserialize(JsonObject json) {
        // Either field may still come back null, because each key is read on its own.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeSEARCH_SearchConditionCommandItem result = new Api_NodeSEARCH_SearchConditionCommandItem();
        JsonElement jkeyword = json.get("keyword");
        if (jkeyword != null && !jkeyword.isJsonNull()) {
            result.keyword = jkeyword.getAsString();
        }
        JsonElement jlink = json.get("link");
        if (jlink != null && !jlink.isJsonNull()) {
            result.link = jlink.getAsString();
        }
        return result;
    }
}
