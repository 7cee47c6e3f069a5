/*
 * Holds a titled rules text for a sharing task, with the body kept as an HTML string, and converts
 * it to and from Gson objects, writing and reading only keys whose values are not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ShareMomentFeedsTaskInfoRules implements JsonSerializable {
    public String title;
    public String htmlContent;

    public static Api_NodeSOCIAL_ShareMomentFeedsTaskInfoRules deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(title != null) {
            jsonObject.addProperty("title", title);
        }
        if(htmlContent != null) {
            jsonObject.addProperty("htmlContent", htmlContent);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_ShareMomentFeedsTaskInfoRules deserialize(JsonObject json) {
        // An empty object yields null, so an instance with both fields null serializes to {} and
        // reads back as null.
        if(json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_ShareMomentFeedsTaskInfoRules result = new Api_NodeSOCIAL_ShareMomentFeedsTaskInfoRules();
        {
            JsonElement e = json.get("title");
            if(e != null && (!e.isJsonNull())) {
                result.title = e.getAsString();
            }
        }
        {
            JsonElement e = json.get("htmlContent");
            if(e != null && (!e.isJsonNull())) {
                // The HTML is stored exactly as the string given; nothing here parses or escapes
                // it.
                result.htmlContent = e.getAsString();
            }
        }
        return result;
    }
}
