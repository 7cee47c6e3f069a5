/*
 * Holds the redirect answer for an app: two URL strings, a persistence flag and two tab bar
 * strings, moved to and from a Gson JsonObject. The string entry point parses text and passes the
 * object to the object deserializer, which copies each present, non-null key. serialize writes the
 * strings only when set and always writes the flag.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_GetAppRedirectResp implements JsonSerializable {
    public String url;
    public String jumpUrl;
    /**
     * Defaults to false when the key is absent, so a response that omits it is handled the same as
     * an explicit false.
     */
    public boolean needPersistence;
    public String tabbarIdentify;
    public String tabbarBack;

    public static Api_USER_GetAppRedirectResp deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (this.url != null) {
            obj.addProperty("url", this.url);
        }
        if (this.jumpUrl != null) {
            obj.addProperty("jumpUrl", this.jumpUrl);
        }
        obj.addProperty("needPersistence", this.needPersistence);
        if (this.tabbarIdentify != null) {
            obj.addProperty("tabbarIdentify", this.tabbarIdentify);
        }
        if (this.tabbarBack != null) {
            obj.addProperty("tabbarBack", this.tabbarBack);
        }
        return obj;
    }

    public static Api_USER_GetAppRedirectResp deserialize(JsonObject obj) {
        // {} returns null, so an empty redirect answer reaches the caller as null rather than as
        // an object with all fields null.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }
        Api_USER_GetAppRedirectResp result = new Api_USER_GetAppRedirectResp();
        JsonElement urlElement = obj.get("url");
        if (urlElement != null && !urlElement.isJsonNull()) {
            result.url = urlElement.getAsString();
        }
        JsonElement jumpUrlElement = obj.get("jumpUrl");
        if (jumpUrlElement != null && !jumpUrlElement.isJsonNull()) {
            result.jumpUrl = jumpUrlElement.getAsString();
        }
        JsonElement needPersistenceElement = obj.get("needPersistence");
        if (needPersistenceElement != null && !needPersistenceElement.isJsonNull()) {
            // getAsBoolean reads a string primitive by its text, so "true" in any letter case
            // gives true and any other text gives false.
            result.needPersistence = needPersistenceElement.getAsBoolean();
        }
        JsonElement tabbarIdentifyElement = obj.get("tabbarIdentify");
        if (tabbarIdentifyElement != null && !tabbarIdentifyElement.isJsonNull()) {
            result.tabbarIdentify = tabbarIdentifyElement.getAsString();
        }
        JsonElement tabbarBackElement = obj.get("tabbarBack");
        if (tabbarBackElement != null && !tabbarBackElement.isJsonNull()) {
            result.tabbarBack = tabbarBackElement.getAsString();
        }
        return result;
    }
}
