/*
 * Holds five optional banner strings and converts them to and from a Gson JsonObject.
 * deserialize(String) parses the text and hands the object to deserialize(JsonObject). serialize
 * writes only the non-null fields, so a field left null is omitted from the output and reads back
 * as null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAMCLIENT_CollectThumbPlayMethodBanner implements JsonSerializable {
    public String mainBannerImg;

    public String appBanner;

    public String h5Url;

    public String xcxUrl;

    public String color;

    /**
     * Returns null for null or empty text. Otherwise Gson parses it, and malformed JSON or a top
     * level that is not an object throws instead of returning null.
     */
    public static Api_NodeAMCLIENT_CollectThumbPlayMethodBanner deserialize(String text) {
        if (text == null || text.length() == 0) return null;
        JsonElement el = new JsonParser().parse(text);
        JsonObject obj = el.getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        // If every field is null the result is {}, and deserialize(JsonObject) turns that back
        // into null rather than an empty instance.
        JsonObject __obj = new JsonObject();
		if (mainBannerImg != null) __obj.addProperty("mainBannerImg", mainBannerImg);
        if (appBanner != null) __obj.addProperty("appBanner", appBanner);
        if (h5Url != null) __obj.addProperty("h5Url", h5Url);
        if (xcxUrl != null) __obj.addProperty("xcxUrl", xcxUrl);
        if (color != null) __obj.addProperty("color", color);

        return __obj;
    }

    public static Api_NodeAMCLIENT_CollectThumbPlayMethodBanner deserialize(JsonObject obj) {
        // An empty object counts as absent, so {} yields null. {"color":null} has size 1 and
        // yields an instance with every field null.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeAMCLIENT_CollectThumbPlayMethodBanner ret = new Api_NodeAMCLIENT_CollectThumbPlayMethodBanner();
		// Each do/while(false) block reads one key, and break skips a missing or JSON-null key,
		// leaving that field null and moving on to the next block. getAsString turns a number such
		// as 5 into "5".
		do {
            JsonElement __mainBannerImg = obj.get("mainBannerImg");
            if (__mainBannerImg == null || __mainBannerImg.isJsonNull()) break;
            ret.mainBannerImg = __mainBannerImg.getAsString();
        } while (false);
        do {
            JsonElement __appBanner = obj.get("appBanner");
            if (__appBanner == null || __appBanner.isJsonNull()) break;
            ret.appBanner = __appBanner.getAsString();
        } while (false);
        do {
            JsonElement __h5Url = obj.get("h5Url");
            if (__h5Url == null || __h5Url.isJsonNull()) break;
            ret.h5Url = __h5Url.getAsString();
        } while (false);
        do {
            JsonElement __xcxUrl = obj.get("xcxUrl");
            if (__xcxUrl == null || __xcxUrl.isJsonNull()) break;
            ret.xcxUrl = __xcxUrl.getAsString();
        } while (false);
        do {
            JsonElement __color = obj.get("color");
            if (__color == null || __color.isJsonNull()) break;
            ret.color = __color.getAsString();
        } while (false);

        return ret;
    }
}
