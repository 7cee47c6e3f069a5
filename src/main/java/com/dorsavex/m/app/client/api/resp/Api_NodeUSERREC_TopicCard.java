/*
 * Converts a card with an id, titles, colours, a list of tag strings and a list of product entries
 * to and from a Gson JsonObject. Text enters through the String deserialize, which parses it and
 * passes the object to the JsonObject deserialize. serialize produces the reverse mapping with the
 * same keys. Product entries go through their own serialize and deserialize methods, while tag
 * strings are handled inline. The two lists treat nulls differently: tag strings keep JSON null
 * slots in place, and product entries drop them.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSERREC_TopicCard implements JsonSerializable {

    
    public int id;

    
    public String dailyTag;

    
    public String title;

    
    public String subTitle;

    
    public String bgColor;

    
    public List<String> tagBriefs;

    
    public String tagColor;

    
    public List<Api_NodeUSERREC_CardProductInfo> cardProductList;

    
    public String linkUrl;

    
    public boolean enableDislike;

    
    /**
     * The field and its JSON key are spelled enableSimilarty in both directions, so renaming only
     * one side stops the flag from being read or written.
     */
    public boolean enableSimilarty;

    
    public String spm;

    
    public boolean hasSimilarity;

    
    public String trackingEventMore;

     // cardType    
    public String cardType; 

    public static Api_NodeUSERREC_TopicCard deserialize(String value) {
        // Null or empty text returns null. Other text must parse to a JSON object, or parsing
        // throws.
        if (value == null || value.length() == 0) return null;
        JsonElement el = new JsonParser().parse(value);
        JsonObject jo = el.getAsJsonObject();
        return deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        // Null reference fields are omitted, but id and the three booleans are always written, so
        // a default card still emits id 0 and false flags.
        JsonObject jo = new JsonObject();
        if (this.cardType != null) {
            jo.addProperty("cardType", this.cardType);
        }
        jo.addProperty("id", this.id);
        if (this.dailyTag != null) {
            jo.addProperty("dailyTag", this.dailyTag);
        }
        if (this.title != null) {
            jo.addProperty("title", this.title);
        }
        if (this.subTitle != null) {
            jo.addProperty("subTitle", this.subTitle);
        }
        if (this.bgColor != null) {
            jo.addProperty("bgColor", this.bgColor);
        }
        if (this.tagBriefs != null) {
            JsonArray array = new JsonArray();
            String value;
            for (int i = 0, c = this.tagBriefs.size(); i < c; i++) {
                value = this.tagBriefs.get(i);
                // A null tag string is written as JSON null rather than skipped, which keeps
                // positions aligned; ["a", null] stays ["a", null].
                array.add(value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
            }
            jo.add("tagBriefs", array);
        }
        if (this.tagColor != null) {
            jo.addProperty("tagColor", this.tagColor);
        }
        if (this.cardProductList != null) {
            JsonArray array = new JsonArray();
            Api_NodeUSERREC_CardProductInfo value;
            // Unlike tagBriefs, null product entries are skipped, so output positions shift past
            // any null.
            for (int i = 0, c = this.cardProductList.size(); i < c; i++) {
                value = this.cardProductList.get(i);
                if (value != null) {
                    array.add(value.serialize());
                }
            }
            jo.add("cardProductList", array);
        }
        if (this.linkUrl != null) {
            jo.addProperty("linkUrl", this.linkUrl);
        }
        jo.addProperty("enableDislike", this.enableDislike);
        jo.addProperty("enableSimilarty", this.enableSimilarty);
        if (this.spm != null) {
            jo.addProperty("spm", this.spm);
        }
        jo.addProperty("hasSimilarity", this.hasSimilarity);
        if (this.trackingEventMore != null) {
            jo.addProperty("trackingEventMore", this.trackingEventMore);
        }
        return jo;
    }

    public static Api_NodeUSERREC_TopicCard deserialize(JsonObject jo) {
        // An empty object returns null rather than a card with default values.
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
        Api_NodeUSERREC_TopicCard returnObj = new Api_NodeUSERREC_TopicCard();
        JsonElement el;
        JsonObject childJo;
        el = jo.get("cardType");
        if (el != null && (!el.isJsonNull())) {
            returnObj.cardType = el.getAsString();
        }
        el = jo.get("id");
        if (el != null && (!el.isJsonNull())) {
            // An absent or null id leaves the field at 0.
            returnObj.id = el.getAsInt();
        }
        el = jo.get("dailyTag");
        if (el != null && (!el.isJsonNull())) {
            returnObj.dailyTag = el.getAsString();
        }
        el = jo.get("title");
        if (el != null && (!el.isJsonNull())) {
            returnObj.title = el.getAsString();
        }
        el = jo.get("subTitle");
        if (el != null && (!el.isJsonNull())) {
            returnObj.subTitle = el.getAsString();
        }
        el = jo.get("bgColor");
        if (el != null && (!el.isJsonNull())) {
            returnObj.bgColor = el.getAsString();
        }
        el = jo.get("tagBriefs");
        if (el != null && (!el.isJsonNull())) {
            JsonArray array = el.getAsJsonArray();
            int len = array.size();
            // tagBriefs gets one entry per array slot, so its size always equals the array length.
            returnObj.tagBriefs = new ArrayList(len);
            String value;
            for (int i = 0; i < len; i++) {
                // Each non-null slot is read with getAsString, so a nested object in the array
                // makes it throw.
                if (!array.get(i).isJsonNull()) {
                    value = array.get(i).getAsString();
                    returnObj.tagBriefs.add(value);
                } else {
                    // add(i, null) works as an append because every earlier index added exactly
                    // one element, so the list size is i here; for ["a", null, "b"] the null lands
                    // at index 1.
                    returnObj.tagBriefs.add(i, null);
                }
            }
        }
        el = jo.get("tagColor");
        if (el != null && (!el.isJsonNull())) {
            returnObj.tagColor = el.getAsString();
        }
        el = jo.get("cardProductList");
        if (el != null && (!el.isJsonNull())) {
            JsonArray array = el.getAsJsonArray();
            int len = array.size();
            returnObj.cardProductList = new ArrayList(len);
            Api_NodeUSERREC_CardProductInfo value;
            for (int i = 0; i < len; i++) {
                // JSON null product entries are dropped, so a three-slot array with one null
                // yields two products, and a non-object entry throws.
                childJo = (array.get(i).isJsonNull()) ? null : array.get(i).getAsJsonObject();
                if (childJo != null && !childJo.isJsonNull()) {
                    value = Api_NodeUSERREC_CardProductInfo.deserialize(childJo);
                    returnObj.cardProductList.add(value);
                }
            }
        }
        el = jo.get("linkUrl");
        if (el != null && (!el.isJsonNull())) {
            returnObj.linkUrl = el.getAsString();
        }
        el = jo.get("enableDislike");
        if (el != null && (!el.isJsonNull())) {
            returnObj.enableDislike = el.getAsBoolean();
        }
        el = jo.get("enableSimilarty");
        if (el != null && (!el.isJsonNull())) {
            returnObj.enableSimilarty = el.getAsBoolean();
        }
        el = jo.get("spm");
        if (el != null && (!el.isJsonNull())) {
            returnObj.spm = el.getAsString();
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
