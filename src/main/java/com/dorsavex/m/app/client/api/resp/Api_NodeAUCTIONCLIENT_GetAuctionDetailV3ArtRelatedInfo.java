/*
 * Holds a partner flag and a percentage as primitives and converts them to and from a Gson
 * JsonObject, either directly or by parsing a String first.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_GetAuctionDetailV3ArtRelatedInfo implements JsonSerializable{
    public boolean isArtPartner;//是否是合作机构的userid
    public double percent;//  抽成比例


    public static Api_NodeAUCTIONCLIENT_GetAuctionDetailV3ArtRelatedInfo deserialize(String data) {
        if (data == null || data.length() == 0) return null;
        return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    /**
     * Both keys are always written, because primitives cannot be null; an instance that was never
     * filled writes false and 0.0.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("isArtPartner", isArtPartner);
        jsonObject.addProperty("percent", percent);
        return jsonObject;
    }

    /**
     * Null or empty input gives null. A missing or null key keeps the primitive default, so
     * {"percent":0.15} yields isArtPartner false and percent 0.15.
     */
    public static Api_NodeAUCTIONCLIENT_GetAuctionDetailV3ArtRelatedInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeAUCTIONCLIENT_GetAuctionDetailV3ArtRelatedInfo _concertResp = new Api_NodeAUCTIONCLIENT_GetAuctionDetailV3ArtRelatedInfo();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("isArtPartner");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            _concertResp.isArtPartner = jsonElement.getAsBoolean();
        }
        jsonElement = jsonObject.get("percent");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsDouble accepts numbers and numeric strings; a non-numeric value throws
            // NumberFormatException.
            _concertResp.percent = jsonElement.getAsDouble();
        }

        return _concertResp;
    }
}
