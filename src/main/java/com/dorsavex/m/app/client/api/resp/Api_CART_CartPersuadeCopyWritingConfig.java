/*
 * Carries two optional link strings to and from Gson JSON, with each key written only when
 * non-null and read only when present and non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CART_CartPersuadeCopyWritingConfig implements JsonSerializable {
    public String url;
    public String xcxUrl;

    public static Api_CART_CartPersuadeCopyWritingConfig deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // With both fields null this returns {}, and deserialize maps {} back to null rather than
        // an empty instance.
        JsonObject json = new JsonObject();
        if (url != null) {
            json.addProperty("url", url);
        }
        if (xcxUrl != null) {
            json.addProperty("xcxUrl", xcxUrl);
        }
        return json;
    }

    public static Api_CART_CartPersuadeCopyWritingConfig deserialize(JsonObject json) {
        // Null, JSON null and empty objects return null; a non-string primitive such as 5 is read
        // as its text "5".
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_CART_CartPersuadeCopyWritingConfig result = new Api_CART_CartPersuadeCopyWritingConfig();
        JsonElement url = json.get("url");
        if (url != null && !url.isJsonNull()) {
            result.url = url.getAsString();
        }
        JsonElement xcxUrl = json.get("xcxUrl");
        if (xcxUrl != null && !xcxUrl.isJsonNull()) {
            result.xcxUrl = xcxUrl.getAsString();
        }
        return result;
    }
}
