/*
 * Maps five optional banner strings between Gson's JSON tree and public fields:
 * deserialize(String) parses text and passes the root object to deserialize(JsonObject), and
 * serialize builds the reverse tree from only the non-null fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_VipBanner implements JsonSerializable {
    public String imgUrl;
    public String extImgUrl;
    public String h5link;
    public String link;
    public String _vid;

    /**
     * Null or zero-length text returns null before any parsing; other text must have a JSON object
     * at its root or getAsJsonObject throws.
     */
    public static Api_CMS_VipBanner deserialize(String srcString) {
        if (srcString == null || srcString.length() == 0)
            return null;

        return Api_CMS_VipBanner.deserialize(new JsonParser().parse(srcString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // With every field null this returns {}, which deserialize(JsonObject) maps to null, so an
        // all-null banner comes back from a round trip as null rather than as an empty banner.
        JsonObject o = new JsonObject();
        if (imgUrl != null)
            o.addProperty("imgUrl", imgUrl);

        if (extImgUrl != null)
            o.addProperty("extImgUrl", extImgUrl);

        if (h5link != null)
            o.addProperty("h5link", h5link);

        if (link != null)
            o.addProperty("link", link);

        if (_vid != null)
            o.addProperty("_vid", _vid);

        return o;
    }

    /**
     * Null, or an object with no keys, returns null. Each missing or JSON-null key leaves its
     * field null, and a value that is not a primitive, such as a nested object, makes getAsString
     * throw.
     */
    public static Api_CMS_VipBanner deserialize(JsonObject o) {
        if (o == null || o.isJsonNull() || o.size() == 0)
            return null;

        Api_CMS_VipBanner r = new Api_CMS_VipBanner();
        JsonElement __json_imgUrl = o.get("imgUrl");
        if (__json_imgUrl != null && !__json_imgUrl.isJsonNull())
            r.imgUrl = __json_imgUrl.getAsString();

        JsonElement __json_extImgUrl = o.get("extImgUrl");
        if (__json_extImgUrl != null && !__json_extImgUrl.isJsonNull())
            r.extImgUrl = __json_extImgUrl.getAsString();

        JsonElement __json_h5link = o.get("h5link");
        if (__json_h5link != null && !__json_h5link.isJsonNull())
            r.h5link = __json_h5link.getAsString();

        JsonElement __json_link = o.get("link");
        if (__json_link != null && !__json_link.isJsonNull())
            r.link = __json_link.getAsString();

        JsonElement __json__vid = o.get("_vid");
        if (__json__vid != null && !__json__vid.isJsonNull())
            r._vid = __json__vid.getAsString();

        return r;
    }
}
