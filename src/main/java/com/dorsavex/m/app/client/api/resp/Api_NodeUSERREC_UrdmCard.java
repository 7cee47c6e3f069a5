/*
 * Converts a flat card of strings, ints and booleans, such as id, title, image url, width and
 * height, to and from a Gson JsonObject, with no nested objects or lists. The String deserialize
 * parses text and defers to the JsonObject deserialize, which copies each present, non-null key.
 * serialize writes the same keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSERREC_UrdmCard implements JsonSerializable {

    
    /**
     * id is a String here, so a numeric JSON id such as 42 is read through getAsString and is
     * written back as the JSON string "42".
     */
    public String id;

    
    public String title;

    
    /**
     * indexInList, width and height stay 0 when missing, which cannot be told apart from an
     * explicit 0.
     */
    public int indexInList;

    
    public boolean isHorizontal;

    
    public String linkUrl;

    
    public String imgUrl;

    
    public int width;

    
    public int height;

    
    public String spm;

    
    public boolean enableDislike;

    
    public boolean enableSimilarty;

    
    public boolean hasSimilarity;

    
    public String trackingEventMore;

     // cardType    
    public String cardType; 

    public static Api_NodeUSERREC_UrdmCard deserialize(String value) {
        // Null or empty text gives null; any other text must parse to a JSON object or the call
        // throws.
        if (value == null || value.length() == 0) return null;
        JsonElement el = new JsonParser().parse(value);
        JsonObject jo = el.getAsJsonObject();
        return deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        // Only the string fields are null-checked. The three ints and four booleans are always
        // emitted, so a default instance still outputs width 0, height 0 and false flags.
        JsonObject jo = new JsonObject();
        if (this.cardType != null) {
            jo.addProperty("cardType", this.cardType);
        }
        if (this.id != null) {
            jo.addProperty("id", this.id);
        }
        if (this.title != null) {
            jo.addProperty("title", this.title);
        }
        jo.addProperty("indexInList", this.indexInList);
        jo.addProperty("isHorizontal", this.isHorizontal);
        if (this.linkUrl != null) {
            jo.addProperty("linkUrl", this.linkUrl);
        }
        if (this.imgUrl != null) {
            jo.addProperty("imgUrl", this.imgUrl);
        }
        jo.addProperty("width", this.width);
        jo.addProperty("height", this.height);
        if (this.spm != null) {
            jo.addProperty("spm", this.spm);
        }
        jo.addProperty("enableDislike", this.enableDislike);
        jo.addProperty("enableSimilarty", this.enableSimilarty);
        jo.addProperty("hasSimilarity", this.hasSimilarity);
        if (this.trackingEventMore != null) {
            jo.addProperty("trackingEventMore", this.trackingEventMore);
        }
        return jo;
    }

    public static Api_NodeUSERREC_UrdmCard deserialize(JsonObject jo) {
        // An empty object {} yields null rather than a card with defaults.
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
        Api_NodeUSERREC_UrdmCard returnObj = new Api_NodeUSERREC_UrdmCard();
        // Every key is read as a scalar, so a nested object under any of these keys makes its
        // getAs call throw and fails the whole card.
        JsonElement el;
        el = jo.get("cardType");
        if (el != null && (!el.isJsonNull())) {
            returnObj.cardType = el.getAsString();
        }
        el = jo.get("id");
        if (el != null && (!el.isJsonNull())) {
            returnObj.id = el.getAsString();
        }
        el = jo.get("title");
        if (el != null && (!el.isJsonNull())) {
            returnObj.title = el.getAsString();
        }
        el = jo.get("indexInList");
        if (el != null && (!el.isJsonNull())) {
            returnObj.indexInList = el.getAsInt();
        }
        el = jo.get("isHorizontal");
        if (el != null && (!el.isJsonNull())) {
            returnObj.isHorizontal = el.getAsBoolean();
        }
        el = jo.get("linkUrl");
        if (el != null && (!el.isJsonNull())) {
            returnObj.linkUrl = el.getAsString();
        }
        el = jo.get("imgUrl");
        if (el != null && (!el.isJsonNull())) {
            returnObj.imgUrl = el.getAsString();
        }
        el = jo.get("width");
        if (el != null && (!el.isJsonNull())) {
            returnObj.width = el.getAsInt();
        }
        el = jo.get("height");
        if (el != null && (!el.isJsonNull())) {
            returnObj.height = el.getAsInt();
        }
        el = jo.get("spm");
        if (el != null && (!el.isJsonNull())) {
            returnObj.spm = el.getAsString();
        }
        el = jo.get("enableDislike");
        if (el != null && (!el.isJsonNull())) {
            returnObj.enableDislike = el.getAsBoolean();
        }
        // The key is spelled enableSimilarty here and in serialize, and both must match the JSON
        // exactly.
        el = jo.get("enableSimilarty");
        if (el != null && (!el.isJsonNull())) {
            returnObj.enableSimilarty = el.getAsBoolean();
        }
        el = jo.get("hasSimilarity");
        if (el != null && (!el.isJsonNull())) {
            returnObj.hasSimilarity = el.getAsBoolean();
        }
        el = jo.get("trackingEventMore");
        if (el != null && (!el.isJsonNull())) {
            returnObj.trackingEventMore = el.getAsString();
        }
        return returnObj;
    }
}
