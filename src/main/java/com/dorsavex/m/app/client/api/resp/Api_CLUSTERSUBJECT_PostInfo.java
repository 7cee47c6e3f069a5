/*
 * Maps a post record between JSON and public fields using Gson. The string reader parses text into
 * a JsonObject and hands it to the object reader, which copies each present, non-null key onto a
 * new instance. serialize builds the reverse object. The nested thumb is delegated to
 * Api_CLUSTERSUBJECT_BaseImageInfo in both directions. Unlike the CMS readers, this object reader
 * has no empty-object check, so {} becomes an instance with zero ints and null strings rather than
 * null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CLUSTERSUBJECT_PostInfo implements JsonSerializable {

    public Api_CLUSTERSUBJECT_PostInfo() {
    }

    public int postId;

    public int sortIndex;

    public String title;

    public String summary;

    public String postUrl;

    public Api_CLUSTERSUBJECT_BaseImageInfo thumb;

    public static Api_CLUSTERSUBJECT_PostInfo deserialize(String json) {
        // Null or zero-length text returns null without parsing. Malformed JSON, or a top-level
        // value that is not an object, makes Gson throw instead.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_CLUSTERSUBJECT_PostInfo.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Both ints are written even when zero. An explicit 0 and a key never set produce the same
        // output, and both read back as 0.
        jsonObject.addProperty("postId", this.postId);
        jsonObject.addProperty("sortIndex", this.sortIndex);
        if (this.title != null) {
            jsonObject.addProperty("title", this.title);
        }
        if (this.summary != null) {
            jsonObject.addProperty("summary", this.summary);
        }
        if (this.postUrl != null) {
            jsonObject.addProperty("postUrl", this.postUrl);
        }
        if (this.thumb != null) {
            jsonObject.add("thumb", this.thumb.serialize());
        }
        return jsonObject;
    }

    public static Api_CLUSTERSUBJECT_PostInfo deserialize(JsonObject jsonObject) {
        // Keys absent from the input leave their fields at Java defaults, so a partial object
        // still yields an instance.
        if(jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_CLUSTERSUBJECT_PostInfo object = new Api_CLUSTERSUBJECT_PostInfo();
        JsonElement postIdElement = jsonObject.get("postId");
        if (postIdElement != null && !postIdElement.isJsonNull()) {
            object.postId = postIdElement.getAsInt();
        }
        JsonElement sortIndexElement = jsonObject.get("sortIndex");
        if (sortIndexElement != null && !sortIndexElement.isJsonNull()) {
            object.sortIndex = sortIndexElement.getAsInt();
        }
        JsonElement titleElement = jsonObject.get("title");
        if (titleElement != null && !titleElement.isJsonNull()) {
            object.title = titleElement.getAsString();
        }
        JsonElement summaryElement = jsonObject.get("summary");
        if (summaryElement != null && !summaryElement.isJsonNull()) {
            object.summary = summaryElement.getAsString();
        }
        JsonElement postUrlElement = jsonObject.get("postUrl");
        if (postUrlElement != null && !postUrlElement.isJsonNull()) {
            object.postUrl = postUrlElement.getAsString();
        }
        JsonElement thumbElement = jsonObject.get("thumb");
        // A thumb that is present but is not a JSON object makes getAsJsonObject throw, which
        // aborts the whole read.
        if (thumbElement != null && !thumbElement.isJsonNull()) {
            object.thumb = Api_CLUSTERSUBJECT_BaseImageInfo.deserialize(thumbElement.getAsJsonObject());
        }
        return object;
    }

}
