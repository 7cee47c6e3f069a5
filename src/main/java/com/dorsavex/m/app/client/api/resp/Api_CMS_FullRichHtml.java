/*
 * Holds a rich HTML item of five optional strings: h5link, html, imgUrl, name and _vid. They are
 * copied between public fields and a flat JSON object with the same key names. serialize writes
 * only non-null fields, and deserialize leaves missing or JSON-null keys as null. The string
 * overload parses text and forwards it to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_FullRichHtml implements JsonSerializable {
    public String h5link;

    public String html;

    public String imgUrl;

    public String name;

    public String _vid;

    public static Api_CMS_FullRichHtml deserialize(String serialized) {
        return serialized == null || serialized.length() == 0 ? null : deserialize((new JsonParser()).parse(serialized).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        if (h5link != null) out.addProperty("h5link", h5link);
        // html is copied as a plain string, and its markup is not parsed or changed here.
        if (html != null) out.addProperty("html", html);
        if (imgUrl != null) out.addProperty("imgUrl", imgUrl);
        if (name != null) out.addProperty("name", name);
        if (_vid != null) out.addProperty("_vid", _vid);
        return out;
    }

    public static Api_CMS_FullRichHtml deserialize(JsonObject json) {
        // An object with only other keys, such as {"x":1}, still yields an instance with all five
        // fields null, while {} yields null.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_CMS_FullRichHtml instance = new Api_CMS_FullRichHtml();
        JsonElement tmpH5link = json.get("h5link");
        if (tmpH5link != null && ! tmpH5link.isJsonNull()) {
            instance.h5link = tmpH5link.getAsString();
        }

        JsonElement tmpHtml = json.get("html");
        // getAsString on a number returns its text form, so 5 becomes "5". A JSON object under
        // this key throws.
        if (tmpHtml != null && ! tmpHtml.isJsonNull()) {
            instance.html = tmpHtml.getAsString();
        }

        JsonElement tmpImgUrl = json.get("imgUrl");
        if (tmpImgUrl != null && ! tmpImgUrl.isJsonNull()) {
            instance.imgUrl = tmpImgUrl.getAsString();
        }

        JsonElement tmpName = json.get("name");
        if (tmpName != null && ! tmpName.isJsonNull()) {
            instance.name = tmpName.getAsString();
        }

        JsonElement tmpVid = json.get("_vid");
        if (tmpVid != null && ! tmpVid.isJsonNull()) {
            instance._vid = tmpVid.getAsString();
        }

        return instance;
    }
}
