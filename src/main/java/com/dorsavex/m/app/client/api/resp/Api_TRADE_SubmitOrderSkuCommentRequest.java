/*
 * Carries an skuId with an optional noteKey and noteValue pair, a used flag and a comboId, and
 * converts them to and from a Gson JsonObject. The String deserialize parses text and delegates to
 * the JsonObject overload, which copies each present, non-null key into a fresh instance.
 * serialize always writes skuId, used and comboId, and writes the two note strings only when
 * non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_SubmitOrderSkuCommentRequest implements JsonSerializable{
    public static Api_TRADE_SubmitOrderSkuCommentRequest deserialize(String json) {
        // Null or empty text returns null. Text that is not a JSON object makes getAsJsonObject
        // throw.
        if(json == null || json.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject json_object = parser.parse(json).getAsJsonObject();
        return deserialize(json_object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json_object = new JsonObject();
        json_object.addProperty("skuId", skuId);
        // noteKey and noteValue are checked separately, so either can be sent without the other.
        if(noteKey != null) {
            json_object.addProperty("noteKey", noteKey);
        }
        if(noteValue != null) {
            json_object.addProperty("noteValue", noteValue);
        }
        json_object.addProperty("used", used);
        json_object.addProperty("comboId", comboId);
        return json_object;
    }

    public static Api_TRADE_SubmitOrderSkuCommentRequest deserialize(JsonObject json_object) {
        // {} returns null rather than an object with skuId 0.
        if(json_object == null || json_object.isJsonNull() || json_object.size() == 0) {
            return null;
        }
        Api_TRADE_SubmitOrderSkuCommentRequest ret = new Api_TRADE_SubmitOrderSkuCommentRequest();
        JsonElement json_element;

        json_element = json_object.get("skuId");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.skuId = json_element.getAsInt();
        }

        json_element = json_object.get("noteKey");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.noteKey = json_element.getAsString();
        }

        json_element = json_object.get("noteValue");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.noteValue = json_element.getAsString();
        }

        json_element = json_object.get("used");
        if(json_element!=null && !json_element.isJsonNull()) {
            // A string value of true, in any case, becomes true, and any other text becomes false;
            // getAsBoolean does not throw on strings.
            ret.used = json_element.getAsBoolean();
        }

        json_element = json_object.get("comboId");
        if(json_element!=null && !json_element.isJsonNull()) {
            // An absent comboId stays 0, the same value an explicit 0 produces. getAsInt throws on
            // non-numeric values.
            ret.comboId = json_element.getAsInt();
        }

        return ret;
    }

    public int skuId;
    public String noteKey;
    public String noteValue;
    public boolean used;
    public int comboId;
}
