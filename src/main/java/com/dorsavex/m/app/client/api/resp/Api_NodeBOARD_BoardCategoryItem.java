/*
 * Moves a category item of id, title and sort between Gson JSON and public fields; the String
 * overload parses text and delegates to the JsonObject overload, and serialize writes the fields
 * back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeBOARD_BoardCategoryItem implements JsonSerializable {
    public int id;
    public String title;
    public int sort;

    public static Api_NodeBOARD_BoardCategoryItem deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // id and sort are always written, even when 0, while title is skipped when null, so a
        // round trip turns a missing id into an explicit 0.
        obj.addProperty("id", this.id);
        if (title != null) {
            obj.addProperty("title", title);
        }
        obj.addProperty("sort", this.sort);
        return obj;
    }

    public static Api_NodeBOARD_BoardCategoryItem deserialize(JsonObject jsonObject) {
        // Returns null for {}, so a caller that adds the result straight into a list stores a null
        // entry for an empty element.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeBOARD_BoardCategoryItem ret = new Api_NodeBOARD_BoardCategoryItem();
        JsonElement idTmp = jsonObject.get("id");
        if (idTmp != null && !idTmp.isJsonNull()) {
            ret.id = idTmp.getAsInt();
        }
        JsonElement titleTmp = jsonObject.get("title");
        if (titleTmp != null && !titleTmp.isJsonNull()) {
            ret.title = titleTmp.getAsString();
        }
        JsonElement sortTmp = jsonObject.get("sort");
        if (sortTmp != null && !sortTmp.isJsonNull()) {
            ret.sort = sortTmp.getAsInt();
        }
        return ret;
    }
}
