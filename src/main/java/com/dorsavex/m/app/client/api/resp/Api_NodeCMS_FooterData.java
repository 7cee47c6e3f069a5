/*
 * Converts a footer's link and two style blocks between this object and Gson JSON trees, in both
 * directions. serialize writes each non-null field under its own key by calling that field's
 * serialize, and the JsonObject deserialize reads the same three keys back through the nested
 * types' deserialize methods. The String overload only parses the text and hands the resulting
 * object on. A footer with no fields set serializes to {}, which deserializes back to null rather
 * than to an empty footer.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_FooterData implements JsonSerializable {
    /**
     * 更多按钮
     */
    public Api_NodeCMS_Link moreLink;

    public Api_NodeCMS_FooterStyle style;

    public Api_NodeCMS_FooterStyleV2 styleV2;

    public static Api_NodeCMS_FooterData deserialize(String json) {
        // Null or zero-length text gives null without parsing; text that is not a JSON object
        // makes getAsJsonObject throw.
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (moreLink != null) {
            json.add("moreLink", moreLink.serialize());
        }

        if (style != null) {
            json.add("style", style.serialize());
        }
        if (styleV2 != null) {
            json.add("styleV2", styleV2.serialize());
        }

        return json;
    }

    public static Api_NodeCMS_FooterData deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.size() == 0) {
            return null;
        }

        Api_NodeCMS_FooterData o = new Api_NodeCMS_FooterData();

        JsonElement jsonMoreLink = json.get("moreLink");
        if (jsonMoreLink != null && !jsonMoreLink.isJsonNull()) {
            o.moreLink = Api_NodeCMS_Link.deserialize(jsonMoreLink.getAsJsonObject());
        }

        JsonElement jsonStyle = json.get("style");
        if (jsonStyle != null && !jsonStyle.isJsonNull()) {
            o.style = Api_NodeCMS_FooterStyle.deserialize(jsonStyle.getAsJsonObject());
        }
        JsonElement jsonStyleV2 = json.get("styleV2");
        if (jsonStyleV2 != null && !jsonStyleV2.isJsonNull()) {
            o.styleV2 = Api_NodeCMS_FooterStyleV2.deserialize(jsonStyleV2.getAsJsonObject());
        }

        return o;
    }
}
