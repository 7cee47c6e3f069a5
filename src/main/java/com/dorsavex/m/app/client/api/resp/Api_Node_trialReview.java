/*
 * Holds one review's id, text and detail link and converts it to and from a Gson JsonObject,
 * writing content and url only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_trialReview implements JsonSerializable {

    /**
     * 评论id
     */
    public int reviewId;
    /**
     * 评论内容
     */
    public String content;
    /**
     * 评论详情Url
     */
    public String url;

    /**
     * null or "" returns null; the parsed root must be a JSON object.
     */
    public static Api_Node_trialReview deserialize(final String json) {
        if (json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // reviewId is always written, so a review holding only an id still serializes to a
        // non-empty object such as {"reviewId":0}, which deserializes back to an instance.
        jsonObject.addProperty("reviewId", reviewId);
        if (content != null) {
            jsonObject.addProperty("content", content);
        }
        if (url != null) {
            jsonObject.addProperty("url", url);
        }
        return jsonObject;
    }

    public static Api_Node_trialReview deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_Node_trialReview obj = new Api_Node_trialReview();
        {
            JsonElement ele = jsonObject.get("reviewId");
            if (ele != null && !ele.isJsonNull()) {
                // An absent or JSON null key keeps reviewId at 0, the same value a review with id
                // 0 carries.
                obj.reviewId = ele.getAsInt();
            }
        }
        {
            JsonElement ele = jsonObject.get("content");
            if (ele != null && !ele.isJsonNull()) {
                obj.content = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("url");
            if (ele != null && !ele.isJsonNull()) {
                obj.url = ele.getAsString();
            }
        }
        return obj;
    }
}
