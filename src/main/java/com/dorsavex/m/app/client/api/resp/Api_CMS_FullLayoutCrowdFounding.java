/*
 * Converts a crowdfunding layout block to and from JSON using only the header, body and footer
 * keys. These are handled by Api_CMS_Header, Api_CMS_Crowdfunding and Api_CMS_Footer. No type
 * field is read or written, so a "type" key in the input is ignored and does not reappear on
 * serialize. The string overload parses text and forwards it to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_FullLayoutCrowdFounding implements JsonSerializable {
    public Api_CMS_Header header;

    public Api_CMS_Crowdfunding body;

    public Api_CMS_Footer footer;

    public static Api_CMS_FullLayoutCrowdFounding deserialize(String serialized) {
        return serialized == null || serialized.length() == 0 ? null : deserialize((new JsonParser()).parse(serialized).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        if (header != null) out.add("header", header.serialize());
        if (body != null) out.add("body", body.serialize());
        if (footer != null) out.add("footer", footer.serialize());
        return out;
    }

    public static Api_CMS_FullLayoutCrowdFounding deserialize(JsonObject json) {
        // Null, JSON null or {} input returns null. Any other object yields an instance even if
        // none of the three keys is present: {"type":"x"} gives an instance with all fields null.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_CMS_FullLayoutCrowdFounding instance = new Api_CMS_FullLayoutCrowdFounding();
        JsonElement tmpHeader = json.get("header");
        if (tmpHeader != null && ! tmpHeader.isJsonNull()) {
            instance.header = Api_CMS_Header.deserialize(tmpHeader.getAsJsonObject());
        }

        JsonElement tmpBody = json.get("body");
        if (tmpBody != null && ! tmpBody.isJsonNull()) {
            instance.body = Api_CMS_Crowdfunding.deserialize(tmpBody.getAsJsonObject());
        }

        JsonElement tmpFooter = json.get("footer");
        if (tmpFooter != null && ! tmpFooter.isJsonNull()) {
            instance.footer = Api_CMS_Footer.deserialize(tmpFooter.getAsJsonObject());
        }

        return instance;
    }
}
