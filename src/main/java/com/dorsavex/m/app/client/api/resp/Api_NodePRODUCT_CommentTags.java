/*
 * Represents one comment tag with its name, count, pageLink and type, and converts it to and from
 * a flat Gson JsonObject under those same keys. It is the element type that the comment
 * information class nests in its commentTags array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_CommentTags implements JsonSerializable {
    public String name;
    public int count;
    public String pageLink;
    /**
     * 类型
     */
    public String type;

    /**
     * Null or zero-length text returns null, and text that is not a JSON object throws.
     */
    public static Api_NodePRODUCT_CommentTags deserialize(String src) {
        if (src == null) return null;
        if (src.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(src);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.name != null) {
            jsonObject.addProperty("name", this.name);
        }
        // count is written even when it was never set, so a tag read without a count is output
        // with "count": 0.
        jsonObject.addProperty("count", count);
        if (this.pageLink != null) {
            jsonObject.addProperty("pageLink", this.pageLink);
        }
        if (this.type != null) {
            jsonObject.addProperty("type", this.type);
        }
        return jsonObject;
    }

    /**
     * An empty object yields null, which is why an {} entry in a parent's commentTags array ends
     * up as a null list element.
     */
    public static Api_NodePRODUCT_CommentTags deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodePRODUCT_CommentTags object = new Api_NodePRODUCT_CommentTags();
        JsonElement element = null;
        element = jsonObject.get("name");
        if (element != null && !element.isJsonNull()) {
            object.name = element.getAsString();
        }

        element = jsonObject.get("count");
        if (element != null && !element.isJsonNull()) {
            // A quoted whole number such as "7" is accepted by getAsInt, while non-numeric text
            // throws NumberFormatException.
            object.count = element.getAsInt();
        }

        element = jsonObject.get("pageLink");
        if (element != null && !element.isJsonNull()) {
            object.pageLink = element.getAsString();
        }

        element = jsonObject.get("type");
        if (element != null && !element.isJsonNull()) {
            object.type = element.getAsString();
        }

        return object;
    }
}
