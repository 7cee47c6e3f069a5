/*
 * Maps an icon entry to and from a Gson JsonObject. serialize always writes the two int sizes and
 * writes iconLink only when it is non-null. The String overload of deserialize parses text and
 * hands off to the JsonObject overload, where keys that are absent or JSON null leave fields at
 * null or 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_IconItem implements JsonSerializable {
    public int height;
    public String iconLink;
    public int width;

    /**
     * Null or empty text returns null; non-empty text that is not a JSON object makes
     * getAsJsonObject throw.
     */
    public static Api_NodeSEARCH_IconItem deserialize(String text) {
        return text != null && text.length() != 0 ? deserialize(new JsonParser().parse(text).getAsJsonObject()) : null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (this.iconLink != null) {
            result.addProperty("iconLink", this.iconLink);
        }
        result.addProperty("width", Integer.valueOf(this.width));
        result.addProperty("height", Integer.valueOf(this.height));
        return result;
    }

    /**
     * Only a null argument or {} returns null. serialize always writes width and height, so its
     * own output never takes this branch.
     */
    public static Api_NodeSEARCH_IconItem deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSEARCH_IconItem result = new Api_NodeSEARCH_IconItem();
        JsonElement iconLinkJsonElement = json.get("iconLink");
        if (!(iconLinkJsonElement == null || iconLinkJsonElement.isJsonNull())) {
            result.iconLink = iconLinkJsonElement.getAsString();
        }
        JsonElement widthJsonElement = json.get("width");
        if (!(widthJsonElement == null || widthJsonElement.isJsonNull())) {
            result.width = widthJsonElement.getAsInt();
        }
        JsonElement heightJsonElement = json.get("height");
        if (!(heightJsonElement == null || heightJsonElement.isJsonNull())) {
            result.height = heightJsonElement.getAsInt();
        }
        return result;
    }
}
