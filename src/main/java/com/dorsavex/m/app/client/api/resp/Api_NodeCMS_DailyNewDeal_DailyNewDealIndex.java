/*
 * Converts one detail entry between JSON and public fields: an int id, several strings, and a
 * thumb object whose conversion is handed to Api_NodeCMS_BaseImageInfo. The string overload parses
 * the text and forwards it to the JsonObject overload, which fills only keys that are present and
 * non-null. serialize writes postId unconditionally and skips null strings and a null thumb.
 * Api_NodeCMS_DailyNewDeal calls these methods once for each element of its details list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 每日特惠栏位
 */
public class Api_NodeCMS_DailyNewDeal_DailyNewDealIndex implements JsonSerializable {
    /**
     * 帖子id
     */
    public int postId;

    /**
     * 标题
     */
    public String postTitle;

    /**
     * 栏目副标题
     */
    public String subTitle;

    /**
     * 栏目简介
     */
    public String summary;

    /**
     * @see Api_NodeCMS_BaseImageInfo
     */
    public Api_NodeCMS_BaseImageInfo thumb;

    /**
     * h5跳转链接
     */
    public String link;

    /**
     * 唯一键
     */
    public String _vid;

    /**
     * Returns null for null or empty text. Otherwise the text must parse as a JSON object, or Gson
     * throws.
     */
    public static Api_NodeCMS_DailyNewDeal_DailyNewDealIndex deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject top = parser.parse(json).getAsJsonObject();
        return deserialize(top);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonValue = new JsonObject();

        // postId is written on every call, so an entry whose input lacked postId is written back
        // with "postId":0.
        jsonValue.addProperty("postId", postId);
        if (postTitle != null) {
            jsonValue.addProperty("postTitle", postTitle);
        }
        if (subTitle != null) {
            jsonValue.addProperty("subTitle", subTitle);
        }
        if (summary != null) {
            jsonValue.addProperty("summary", summary);
        }
        if (thumb != null) {
            // The child object comes from Api_NodeCMS_BaseImageInfo.serialize and is nested under
            // the thumb key.
            jsonValue.add("thumb", thumb.serialize());
        }
        if (link != null) {
            jsonValue.addProperty("link", link);
        }
        if (_vid != null) {
            jsonValue.addProperty("_vid", _vid);
        }
        return jsonValue;
    }

    public static Api_NodeCMS_DailyNewDeal_DailyNewDealIndex deserialize(JsonObject jsonObject) {
        // Returns null for an empty object. When called from Api_NodeCMS_DailyNewDeal, that null
        // is stored as a list entry.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeCMS_DailyNewDeal_DailyNewDealIndex object = new Api_NodeCMS_DailyNewDeal_DailyNewDealIndex();


        JsonElement jsonValue;

        // Integer postId
        jsonValue = jsonObject.get("postId");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                // A numeric string such as "12" is parsed to 12. Non-numeric text throws
                // NumberFormatException.
                object.postId = jsonValue.getAsInt();
            }
        }

        // String postTitle
        jsonValue = jsonObject.get("postTitle");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.postTitle = jsonValue.getAsString();
            }
        }

        // String subTitle
        jsonValue = jsonObject.get("subTitle");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.subTitle = jsonValue.getAsString();
            }
        }

        // String summary
        jsonValue = jsonObject.get("summary");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.summary = jsonValue.getAsString();
            }
        }

        // Object thumb
        jsonValue = jsonObject.get("thumb");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                // getAsJsonObject throws if thumb is a string or an array instead of an object.
                // The value returned by Api_NodeCMS_BaseImageInfo.deserialize is stored without a
                // further check.
                JsonObject jObj = jsonValue.getAsJsonObject();
                object.thumb = Api_NodeCMS_BaseImageInfo.deserialize(jObj);
            }
        }

        // String link
        jsonValue = jsonObject.get("link");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.link = jsonValue.getAsString();
            }
        }

        // String _vid
        jsonValue = jsonObject.get("_vid");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object._vid = jsonValue.getAsString();
            }
        }

        return object;
    }
}
