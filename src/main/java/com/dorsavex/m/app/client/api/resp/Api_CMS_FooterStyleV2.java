/*
 * Wraps a single nested text style under the key moreLinkStyle and leaves its conversion to
 * Api_CMS_TextStyle. The string overload parses text and forwards it to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_FooterStyleV2 implements JsonSerializable {
    public Api_CMS_TextStyle moreLinkStyle;

    public static Api_CMS_FooterStyleV2 deserialize(String serialized) {
        return serialized == null || serialized.length() == 0 ? null : deserialize((new JsonParser()).parse(serialized).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        // When moreLinkStyle is null the result is {}, which deserialize maps back to null.
        if (moreLinkStyle != null) out.add("moreLinkStyle", moreLinkStyle.serialize());
        return out;
    }

    public static Api_CMS_FooterStyleV2 deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_CMS_FooterStyleV2 instance = new Api_CMS_FooterStyleV2();
        JsonElement tmpMoreLinkStyle = json.get("moreLinkStyle");
        // A moreLinkStyle that is present but JSON null leaves the field null, the same as a
        // missing key.
        if (tmpMoreLinkStyle != null && ! tmpMoreLinkStyle.isJsonNull()) {
            instance.moreLinkStyle = Api_CMS_TextStyle.deserialize(tmpMoreLinkStyle.getAsJsonObject());
        }

        return instance;
    }
}
