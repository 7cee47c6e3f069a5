/*
 * Holds five optional strings for a banner, a main and sub title, an image and two links, and
 * converts them to and from a Gson JsonObject. deserialize(String) parses and delegates to
 * deserialize(JsonObject). serialize omits null fields, so nulls survive a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAMCLIENT_FlashSalePlayMethodBanner implements JsonSerializable {
    public String mainTitle;

    public String subTitle;

    public String imgUrl;

    public String h5Url;

    public String xcxUrl;

    /**
     * Null or empty text gives null. Text that is not valid JSON, or is not an object, throws from
     * Gson.
     */
    public static Api_NodeAMCLIENT_FlashSalePlayMethodBanner deserialize(String text) {
        if (text == null || text.length() == 0) return null;
        JsonElement el = new JsonParser().parse(text);
        JsonObject obj = el.getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        // An instance whose fields are all null serializes to {}, and deserialize(JsonObject) maps
        // that to null, not to an empty instance.
        JsonObject __obj = new JsonObject();
		if (mainTitle != null) __obj.addProperty("mainTitle", mainTitle);
        if (subTitle != null) __obj.addProperty("subTitle", subTitle);
        if (imgUrl != null) __obj.addProperty("imgUrl", imgUrl);
        if (h5Url != null) __obj.addProperty("h5Url", h5Url);
        if (xcxUrl != null) __obj.addProperty("xcxUrl", xcxUrl);

        return __obj;
    }

    public static Api_NodeAMCLIENT_FlashSalePlayMethodBanner deserialize(JsonObject obj) {
        // A JsonObject with no keys returns null. Keys that are present but JSON null still
        // produce an instance.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeAMCLIENT_FlashSalePlayMethodBanner ret = new Api_NodeAMCLIENT_FlashSalePlayMethodBanner();
		// break skips a missing or null key, leaving the field null, and control passes to the
		// next block. A non-string primitive is read as its text.
		do {
            JsonElement __mainTitle = obj.get("mainTitle");
            if (__mainTitle == null || __mainTitle.isJsonNull()) break;
            ret.mainTitle = __mainTitle.getAsString();
        } while (false);
        do {
            JsonElement __subTitle = obj.get("subTitle");
            if (__subTitle == null || __subTitle.isJsonNull()) break;
            ret.subTitle = __subTitle.getAsString();
        } while (false);
        do {
            JsonElement __imgUrl = obj.get("imgUrl");
            if (__imgUrl == null || __imgUrl.isJsonNull()) break;
            ret.imgUrl = __imgUrl.getAsString();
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

        return ret;
    }
}
