package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_ORDERS_CommentDetail implements JsonSerializable{
    public java.util.List<String> imgUrl;
    public java.util.List<String> attributeList;
    /**
     * Stays 0.0 when the key is absent, so to callers a missing rating looks the same as an
     * explicit 0.
     */
    public double rating;
    public java.lang.String comment;
    public boolean isCustomerVip;
    public java.lang.String nickname;
    public java.lang.String headImgUrl;
    public java.lang.String officialName;
    public java.lang.String officialReplyContext;

    public static Api_ORDERS_CommentDetail deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (imgUrl != null) {
            JsonArray jsonArray = new JsonArray();
            for (String motherObject : imgUrl) {
                // Each element becomes a string primitive and list order is kept, so ["a","b"]
                // becomes the JSON array ["a","b"].
                jsonArray.add(new JsonPrimitive(motherObject));
            }
            jsonObject.add("imgUrl", jsonArray);
        }

        if (attributeList != null) {
            JsonArray jsonArray = new JsonArray();
            for (String motherObject : attributeList) {
                jsonArray.add(new JsonPrimitive(motherObject));
            }
            jsonObject.add("attributeList", jsonArray);
        }

        // Written unconditionally, as isCustomerVip is below, because a primitive has no null
        // state to skip.
        jsonObject.addProperty("rating", rating);

        if (comment != null) {
            jsonObject.addProperty("comment", comment);
        }

        jsonObject.addProperty("isCustomerVip", isCustomerVip);

        if (nickname != null) {
            jsonObject.addProperty("nickname", nickname);
        }

        if (headImgUrl != null) {
            jsonObject.addProperty("headImgUrl", headImgUrl);
        }

        if (officialName != null) {
            jsonObject.addProperty("officialName", officialName);
        }

        if (officialReplyContext != null) {
            jsonObject.addProperty("officialReplyContext", officialReplyContext);
        }

        return jsonObject;
    }

    public static Api_ORDERS_CommentDetail deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_ORDERS_CommentDetail me = new Api_ORDERS_CommentDetail();

        JsonElement imgUrlJson = jsonObject.get("imgUrl");
        if (imgUrlJson != null && !imgUrlJson.isJsonNull()) {
            // getAsJsonArray needs the value to be an array; a lone string such as "a.jpg" makes
            // Gson throw rather than give a one-element list.
            JsonArray jsonArray = imgUrlJson.getAsJsonArray();
            int count = jsonArray.size();
            // The list is rebuilt from scratch with capacity equal to the array size, so three
            // URLs in JSON give a three-element list in the same order.
            me.imgUrl = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                JsonElement jsonElement = jsonArray.get(i);
                // Puts null at position i so later elements keep their indices. This branch and
                // the add below both append at the end, because each pass adds exactly one element
                // and i always equals the current list size.
                if (jsonElement == null) {
                    me.imgUrl.add(i, null);
                    continue;
                }
                me.imgUrl.add(jsonArray.get(i).getAsString());
            }
        }

        JsonElement attributeListJson = jsonObject.get("attributeList");
        if (attributeListJson != null && !attributeListJson.isJsonNull()) {
            JsonArray jsonArray = attributeListJson.getAsJsonArray();
            int count = jsonArray.size();
            me.attributeList = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                JsonElement jsonElement = jsonArray.get(i);
                if (jsonElement == null) {
                    me.attributeList.add(i, null);
                    continue;
                }
                me.attributeList.add(jsonArray.get(i).getAsString());
            }
        }

        JsonElement ratingJson = jsonObject.get("rating");
        if (ratingJson != null && !ratingJson.isJsonNull()) {
            // getAsDouble also takes integer JSON numbers, so "rating": 5 is stored as 5.0.
            me.rating = ratingJson.getAsDouble();
        }

        JsonElement commentJson = jsonObject.get("comment");
        if (commentJson != null && !commentJson.isJsonNull()) {
            me.comment = commentJson.getAsString();
        }

        JsonElement isCustomerVipJson = jsonObject.get("isCustomerVip");
        if (isCustomerVipJson != null && !isCustomerVipJson.isJsonNull()) {
            me.isCustomerVip = isCustomerVipJson.getAsBoolean();
        }

        JsonElement nicknameJson = jsonObject.get("nickname");
        if (nicknameJson != null && !nicknameJson.isJsonNull()) {
            me.nickname = nicknameJson.getAsString();
        }

        JsonElement headImgUrlJson = jsonObject.get("headImgUrl");
        if (headImgUrlJson != null && !headImgUrlJson.isJsonNull()) {
            me.headImgUrl = headImgUrlJson.getAsString();
        }

        JsonElement officialNameJson = jsonObject.get("officialName");
        if (officialNameJson != null && !officialNameJson.isJsonNull()) {
            me.officialName = officialNameJson.getAsString();
        }

        JsonElement officialReplyContextJson = jsonObject.get("officialReplyContext");
        if (officialReplyContextJson != null && !officialReplyContextJson.isJsonNull()) {
            me.officialReplyContext = officialReplyContextJson.getAsString();
        }

        return me;
    }
}
