/*
 * Carries three string fields (title, description and thumbnail URL) between Java and a Gson
 * JsonObject. deserialize(String) parses the text and delegates to deserialize(JsonObject);
 * serialize does the reverse.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRESALEACTIVITY_PreSaleSpuShareResponse implements JsonSerializable {
    /**
     * 标题
     */
    public  String title;

    /**
     * 描述
     */
    public  String shareDescription;

    /**
     * 分享图片
     */
    public  String thumbnailUrl;


    public static Api_PRESALEACTIVITY_PreSaleSpuShareResponse deserialize(String jsonString) {

        if (jsonString == null || jsonString.length() == 0) {
            // Empty text returns null without calling the parser.
            return null;
        }
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {

        JsonObject json = new JsonObject();

        // Each string is written only when it is non-null, so a null field is left out instead of
        // appearing as JSON null. deserialize restores it as null in either case.
        if (title != null) {
            json.addProperty("title", title);
        }
        if (shareDescription != null) {
            json.addProperty("shareDescription", shareDescription);
        }
        if (thumbnailUrl != null) {
            json.addProperty("thumbnailUrl", thumbnailUrl);
        }

        return json;
    }

    public static Api_PRESALEACTIVITY_PreSaleSpuShareResponse deserialize(JsonObject json) {

        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_PRESALEACTIVITY_PreSaleSpuShareResponse obj = new Api_PRESALEACTIVITY_PreSaleSpuShareResponse();

        JsonElement p;

        // getAsString also accepts numbers and booleans, so 5 becomes "5". A JSON object value
        // makes it throw.
        p = json.get("title");
        if (p != null && !p.isJsonNull()) {
            obj.title = p.getAsString();
        }

        p = json.get("shareDescription");
        if (p != null && !p.isJsonNull()) {
            obj.shareDescription = p.getAsString();
        }

        p = json.get("thumbnailUrl");
        if (p != null && !p.isJsonNull()) {
            obj.thumbnailUrl = p.getAsString();
        }

        return obj;
    }
}
