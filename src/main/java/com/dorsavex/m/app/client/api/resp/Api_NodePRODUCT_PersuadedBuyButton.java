/*
 * Maps a buy button made of four optional strings (buttonMsg, spm, url, xcxUrl) between a Gson
 * JsonObject and public fields. serialize writes only the non-null fields. The String form of
 * deserialize parses the text and then hands the object to the JsonObject form, which reads each
 * key back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_PersuadedBuyButton implements JsonSerializable {
    public String buttonMsg;

    public String spm;

    public String url;

    /**
     * xcx内容
     */
    public String xcxUrl;

    /**
     * Null or zero-length text returns null. Malformed JSON makes the Gson parser throw, and a
     * top-level array or primitive makes getAsJsonObject throw IllegalStateException.
     */
    public static Api_NodePRODUCT_PersuadedBuyButton deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.buttonMsg != null) {
            jsonObject.addProperty("buttonMsg", this.buttonMsg);
        }
        if (this.spm != null) {
            jsonObject.addProperty("spm", this.spm);
        }
        if (this.url != null) {
            jsonObject.addProperty("url", this.url);
        }
        if (this.xcxUrl != null) {
            jsonObject.addProperty("xcxUrl", this.xcxUrl);
        }
        return jsonObject;
    }

    /**
     * A null or empty object yields null, not an empty button. So a button whose fields are all
     * null serializes to "{}" and reads back as null. Keys that are missing or JSON null leave
     * their field null.
     */
    public static Api_NodePRODUCT_PersuadedBuyButton deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodePRODUCT_PersuadedBuyButton ret = new Api_NodePRODUCT_PersuadedBuyButton();
        JsonElement buttonMsg = jsonObject.get("buttonMsg");
        if (buttonMsg != null && !buttonMsg.isJsonNull()) {
            ret.buttonMsg = buttonMsg.getAsString();
        }
        JsonElement spm = jsonObject.get("spm");
        if (spm != null && !spm.isJsonNull()) {
            ret.spm = spm.getAsString();
        }
        JsonElement url = jsonObject.get("url");
        if (url != null && !url.isJsonNull()) {
            ret.url = url.getAsString();
        }
        JsonElement xcxUrl = jsonObject.get("xcxUrl");
        if (xcxUrl != null && !xcxUrl.isJsonNull()) {
            ret.xcxUrl = xcxUrl.getAsString();
        }
        return ret;
    }


}
