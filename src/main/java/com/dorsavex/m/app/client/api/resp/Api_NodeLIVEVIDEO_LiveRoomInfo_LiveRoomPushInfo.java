/*
 * Carries the push settings of a live room as six optional string fields and converts them to and
 * from a Gson JsonObject, writing only non-null fields and reading only keys that are present with
 * a non-null value.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Every field is a nullable String; a null field is simply absent from the serialized object.
 */
public class Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomPushInfo implements JsonSerializable {
    public String targetUserType;
    /**
     * 用户群
     */

    public String targetUserTypeCollection;
    /**
     * 导入指定用户
     */

    public String importUserFiles;
    public String userTemplates;
    /**
     * PUSH推送的标题
     */

    public String title;
    /**
     * PUSH推送的内容
     */

    public String content;


    public static Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomPushInfo deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        // Malformed or non-object top-level text makes Gson throw here; null or empty text has
        // already returned null without parsing.
        JsonObject obj = parser.parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject l = new JsonObject();
        if(targetUserType != null) {
            l.addProperty("targetUserType", targetUserType);
        }

        if(targetUserTypeCollection != null) {
            l.addProperty("targetUserTypeCollection", targetUserTypeCollection);
        }

        if(importUserFiles != null) {
            l.addProperty("importUserFiles", importUserFiles);
        }

        if(userTemplates != null) {
            l.addProperty("userTemplates", userTemplates);
        }

        if(title != null) {
            l.addProperty("title", title);
        }

        if(content != null) {
            l.addProperty("content", content);
        }

        return l;
    }

    public static Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomPushInfo deserialize(JsonObject json) {
        // An empty object counts as no data, so the enclosing room record ends up with a null
        // push-info field instead of an empty one.
        if(json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomPushInfo obj = new Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomPushInfo();
        JsonElement targetUserType_json = json.get("targetUserType");
        // Any JSON primitive is accepted as text, so a number becomes its decimal string, while an
        // object or array value throws and stops decoding.
        if(targetUserType_json != null && !targetUserType_json.isJsonNull()) {
            obj.targetUserType = targetUserType_json.getAsString();
        }

        JsonElement targetUserTypeCollection_json = json.get("targetUserTypeCollection");
        if(targetUserTypeCollection_json != null && !targetUserTypeCollection_json.isJsonNull()) {
            obj.targetUserTypeCollection = targetUserTypeCollection_json.getAsString();
        }

        JsonElement importUserFiles_json = json.get("importUserFiles");
        if(importUserFiles_json != null && !importUserFiles_json.isJsonNull()) {
            obj.importUserFiles = importUserFiles_json.getAsString();
        }

        JsonElement userTemplates_json = json.get("userTemplates");
        if(userTemplates_json != null && !userTemplates_json.isJsonNull()) {
            obj.userTemplates = userTemplates_json.getAsString();
        }

        JsonElement title_json = json.get("title");
        if(title_json != null && !title_json.isJsonNull()) {
            obj.title = title_json.getAsString();
        }

        JsonElement content_json = json.get("content");
        if(content_json != null && !content_json.isJsonNull()) {
            obj.content = content_json.getAsString();
        }

        // Keys other than the six read above are ignored.
        return obj;
    }
}
