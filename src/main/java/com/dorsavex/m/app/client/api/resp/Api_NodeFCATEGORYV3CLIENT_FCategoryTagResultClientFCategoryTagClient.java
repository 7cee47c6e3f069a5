/*
 * Converts a tag record (an int id plus four optional strings for name, type, link and spm) to and
 * from a Gson JsonObject. deserialize(String) parses the text and hands the object to
 * deserialize(JsonObject), which copies each present, non-null key into a new instance. serialize
 * writes tagId every time and writes the strings only when they are set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient implements JsonSerializable {

    /** 标签ID
     *  */
    public int tagId;

    /** 标签名称
     *  */
    public String tagName;

    /** 标签类型
     *  */
    public String tagType;

    /** 标签链接
     *  */
    public String tagLink;

    public String spm;

    public Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient() {
    }

    public static Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Because tagId is an int, an unset id is written as "tagId": 0, so the output cannot tell
        // a missing id from a real zero.
        jsonObject.addProperty("tagId", tagId);
        if (tagName != null) {
            jsonObject.addProperty("tagName", tagName);
        }
        if (tagType != null) {
            jsonObject.addProperty("tagType", tagType);
        }
        if (tagLink != null) {
            jsonObject.addProperty("tagLink", tagLink);
        }
        if (spm != null) {
            jsonObject.addProperty("spm", spm);
        }
        return jsonObject;
    }

    public static Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient deserialize(JsonObject jsonObject) {
        // A null reference, JSON null, or an object with no keys all produce null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient retObj = new Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient();
        {
            JsonElement jsonElement = jsonObject.get("tagId");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // getAsInt truncates a fractional value such as 3.7 to 3, and throws
                // NumberFormatException for a non-numeric string.
                retObj.tagId = jsonElement.getAsInt();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("tagName");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.tagName = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("tagType");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.tagType = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("tagLink");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.tagLink = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("spm");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.spm = jsonElement.getAsString();
            }
        }
        return retObj;
    }
}
