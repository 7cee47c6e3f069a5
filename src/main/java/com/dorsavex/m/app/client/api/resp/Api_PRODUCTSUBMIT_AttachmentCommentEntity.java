/*
 * Maps a single comment record, with a numeric id and time and two text fields, to and from a Gson
 * JsonObject. The string reader parses and hands off to the object reader, and the comment page
 * type calls the object reader once for each row.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTSUBMIT_AttachmentCommentEntity implements JsonSerializable {

    public long id;

    public String content;

    public long createdTime;

    public String createdByName;

    public static Api_PRODUCTSUBMIT_AttachmentCommentEntity deserialize(String json) {

        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();

        // id and createdTime are always written, as 0 when unset; content and createdByName are
        // left out when null rather than written as JSON null.
        obj.addProperty("id", id);

        if (content != null) {
            obj.addProperty("content", content);
        }

        obj.addProperty("createdTime", createdTime);

        if (createdByName != null) {
            obj.addProperty("createdByName", createdByName);
        }

        return obj;
    }

    public static Api_PRODUCTSUBMIT_AttachmentCommentEntity deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_PRODUCTSUBMIT_AttachmentCommentEntity model = new Api_PRODUCTSUBMIT_AttachmentCommentEntity();

        // Keys may be absent or null and then leave the default; a present id must read as a long,
        // so the text "42" parses but "abc" throws.
        JsonElement jsonid = obj.get("id");
        if (jsonid != null && !jsonid.isJsonNull()) {
            model.id = jsonid.getAsLong();
        }

        JsonElement jsoncontent = obj.get("content");
        if (jsoncontent != null && !jsoncontent.isJsonNull()) {
            model.content = jsoncontent.getAsString();
        }

        JsonElement jsoncreatedTime = obj.get("createdTime");
        if (jsoncreatedTime != null && !jsoncreatedTime.isJsonNull()) {
            model.createdTime = jsoncreatedTime.getAsLong();
        }

        JsonElement jsoncreatedByName = obj.get("createdByName");
        if (jsoncreatedByName != null && !jsoncreatedByName.isJsonNull()) {
            model.createdByName = jsoncreatedByName.getAsString();
        }

        return model;
    }
}
