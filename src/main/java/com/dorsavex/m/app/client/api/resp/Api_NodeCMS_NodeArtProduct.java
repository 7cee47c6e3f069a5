/*
 * Maps an art-product record between a Gson JsonObject and public fields. deserialize(String)
 * parses the text and forwards it to deserialize(JsonObject), which copies each present, non-null
 * key into a new instance. serialize emits the same keys but leaves out null strings and a null
 * activityInfo. activityInfo is the only nested value, and its conversion is delegated to
 * Api_NodeSOCIAL_ArtSpuActivityInfo. The ints id and activityId are written on every serialize, so
 * the output always has at least those two keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_NodeArtProduct implements JsonSerializable {
    /**
     * Null or empty text yields null. Text that parses to anything other than an object makes
     * getAsJsonObject throw.
     */
    public static Api_NodeCMS_NodeArtProduct deserialize(String json) {
        return (json == null || json.length() == 0) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();
        // id and activityId are written unconditionally, so an instance read from JSON without
        // them serializes "id":0 and "activityId":0, keys the input never had.
        jsonObj.addProperty("id", id);
        if (imgUrl != null) {
            jsonObj.addProperty("imgUrl", imgUrl);
        }
        if (whiteBgThumbnail != null) {
            jsonObj.addProperty("whiteBgThumbnail", whiteBgThumbnail);
        }
        if (sceneImage != null) {
            jsonObj.addProperty("sceneImage", sceneImage);
        }
        jsonObj.addProperty("activityId", activityId);
        if (priceText != null) {
            jsonObj.addProperty("priceText", priceText);
        }
        if (priceState != null) {
            jsonObj.addProperty("priceState", priceState);
        }
        if (mainTitle != null) {
            jsonObj.addProperty("mainTitle", mainTitle);
        }
        if (linePriceText != null) {
            jsonObj.addProperty("linePriceText", linePriceText);
        }
        if (activityInfo != null) {
            // A null activityInfo is left out entirely rather than written as JSON null; when
            // present, its JsonObject comes from its own serialize.
            jsonObj.add("activityInfo", activityInfo.serialize());
        }
        if (artistName != null) {
            jsonObj.addProperty("artistName", artistName);
        }
        if (mediumSize != null) {
            jsonObj.addProperty("mediumSize", mediumSize);
        }
        if (h5link != null) {
            jsonObj.addProperty("h5link", h5link);
        }
        if (_vid != null) {
            jsonObj.addProperty("_vid", _vid);
        }
        return jsonObj;
    }

    public static Api_NodeCMS_NodeArtProduct deserialize(JsonObject jsonObj) {
        // size counts every key, known or not. {} returns null, but {"foo":1} returns an instance
        // whose fields all keep their defaults.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) {
            return null;
        }
        Api_NodeCMS_NodeArtProduct obj = new Api_NodeCMS_NodeArtProduct();
        {
            JsonElement jsonEle = jsonObj.get("id");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                // getAsInt throws for non-numeric text such as "abc" or for an array or object.
                // Nothing catches it, so one bad field aborts the whole read.
                obj.id = jsonEle.getAsInt();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("imgUrl");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                // getAsString returns a number's text, so "imgUrl": 5 is stored as "5", while an
                // array or object value throws.
                obj.imgUrl = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("whiteBgThumbnail");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.whiteBgThumbnail = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("sceneImage");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.sceneImage = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("activityId");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.activityId = jsonEle.getAsInt();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("priceText");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.priceText = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("priceState");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.priceState = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("mainTitle");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.mainTitle = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("linePriceText");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.linePriceText = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("activityInfo");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                // activityInfo must be a JSON object when present; the nested deserialize then
                // decides what to return, including for {}.
                obj.activityInfo = Api_NodeSOCIAL_ArtSpuActivityInfo.deserialize(jsonEle.getAsJsonObject());
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("artistName");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.artistName = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("mediumSize");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.mediumSize = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("h5link");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.h5link = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("_vid");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj._vid = jsonEle.getAsString();
            }
        }
        return obj;
    }

    /**
     * An absent key and a JSON null both leave an int at 0, which cannot be told apart from an
     * explicit 0.
     */
    public int id;
    /**
     * String fields stay null when their key is absent or null. A null string is skipped on
     * serialize, so such fields round-trip as absent.
     */
    public String imgUrl;
    public String whiteBgThumbnail;
    public String sceneImage;
    public int activityId;
    public String priceText;
    public String priceState;
    public String mainTitle;
    public String linePriceText;
    public Api_NodeSOCIAL_ArtSpuActivityInfo activityInfo;
    public String artistName;
    public String mediumSize;
    public String h5link;
    public String _vid;

}
