/*
 * Holds one collection record, an int userId plus four optional strings, and converts it to and
 * from Gson JSON trees. Api_ART_NftRecentCollectResp builds its list from this type.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ART_NftCollectInfo implements JsonSerializable {

    public int userId;
    public String headImgUrl;
    public String userName;
    /**
     * collectTime is kept as the raw JSON string with no parsing or format check, so whatever text
     * the JSON carries passes through unchanged.
     */
    public String collectTime;
    public String collectionHallPageLink;


    public static Api_ART_NftCollectInfo deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(s).getAsJsonObject();
        return Api_ART_NftCollectInfo.deserialize(jsonObject);
    }


    @Override
    public JsonObject serialize() {
        JsonObject res = new JsonObject();


        // userId is always written, so a record read without a userId serializes with userId 0.
        res.addProperty("userId", userId);


        if (headImgUrl != null) {
            res.addProperty("headImgUrl", headImgUrl);
        }


        if (userName != null) {
            res.addProperty("userName", userName);
        }


        if (collectTime != null) {
            res.addProperty("collectTime", collectTime);
        }


        if (collectionHallPageLink != null) {
            res.addProperty("collectionHallPageLink", collectionHallPageLink);
        }


        return res;
    }


    public static Api_ART_NftCollectInfo deserialize(JsonObject jsonObject) {
        // Null, JSON null or an empty object returns null. A record holding only {"userId":7}
        // gives an instance with every string null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_ART_NftCollectInfo res = new Api_ART_NftCollectInfo();
        JsonElement element;

        element = jsonObject.get("userId");
        if (element != null && !element.isJsonNull()) {
            res.userId = element.getAsInt();
        }


        element = jsonObject.get("headImgUrl");
        if (element != null && !element.isJsonNull()) {
            res.headImgUrl = element.getAsString();
        }


        element = jsonObject.get("userName");
        if (element != null && !element.isJsonNull()) {
            res.userName = element.getAsString();
        }


        element = jsonObject.get("collectTime");
        if (element != null && !element.isJsonNull()) {
            res.collectTime = element.getAsString();
        }


        element = jsonObject.get("collectionHallPageLink");
        if (element != null && !element.isJsonNull()) {
            res.collectionHallPageLink = element.getAsString();
        }


        return res;
    }
}
