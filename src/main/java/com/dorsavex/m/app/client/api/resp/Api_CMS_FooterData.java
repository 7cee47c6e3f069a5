/*
 * Groups a more link with two footer style objects. It converts them to and from a Gson JsonObject
 * by calling each nested type's own serialize and deserialize. deserialize(String) parses text and
 * delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_FooterData implements JsonSerializable {
    public Api_CMS_Link moreLink;//更多
    /**
     * Still read and written alongside styleV2; the two are handled independently and neither
     * replaces the other.
     */
    @Deprecated
    public Api_CMS_FooterStyle style;//样式-V1
    public Api_CMS_FooterStyleV2 styleV2;//样式-V2

    public static Api_CMS_FooterData deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Null members are left out, so an instance with all three null serializes to {}, which reads
     * back as null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.moreLink != null) {
            jsonObject.add("moreLink", this.moreLink.serialize());
        }
        if (this.style != null) {
            jsonObject.add("style", this.style.serialize());
        }
        if (this.styleV2 != null) {
            jsonObject.add("styleV2", this.styleV2.serialize());
        }
        return jsonObject;
    }

    public static Api_CMS_FooterData deserialize(JsonObject json) {
        // Null or {} returns null; otherwise each member is filled only when its key holds a
        // non-null value.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_CMS_FooterData instance = new Api_CMS_FooterData();
        JsonElement moreLink = json.get("moreLink");
        // Each nested value must be a JSON object, because getAsJsonObject throws
        // IllegalStateException for a primitive or array. The nested deserialize result is stored
        // as returned.
        if (moreLink != null && !moreLink.isJsonNull()) {
            instance.moreLink = Api_CMS_Link.deserialize(moreLink.getAsJsonObject());
        }

        JsonElement style = json.get("style");
        if (style != null && !style.isJsonNull()) {
            instance.style = Api_CMS_FooterStyle.deserialize(style.getAsJsonObject());
        }

        JsonElement styleV2 = json.get("styleV2");
        if (styleV2 != null && !styleV2.isJsonNull()) {
            instance.styleV2 = Api_CMS_FooterStyleV2.deserialize(styleV2.getAsJsonObject());
        }

        return instance;
    }
}
