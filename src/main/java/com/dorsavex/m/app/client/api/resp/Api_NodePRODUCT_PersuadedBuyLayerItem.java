/*
 * Converts one text item, made of four optional strings plus a list of strings, between JSON and
 * public fields. Null scalar fields are omitted on write. On read, missing or JSON-null keys leave
 * the field null, and the list keeps JSON nulls as null entries in their positions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_PersuadedBuyLayerItem implements JsonSerializable {
    public String type;

    public String left;

    public String right;

    public String des;

    public List<String> list;

    /**
     * Null or empty text gives null; other input must parse as a JSON object or Gson throws.
     */
    public static Api_NodePRODUCT_PersuadedBuyLayerItem deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.type != null) {
            jsonObject.addProperty("type", this.type);
        }
        if (this.left != null) {
            jsonObject.addProperty("left", this.left);
        }
        if (this.right != null) {
            jsonObject.addProperty("right", this.right);
        }
        if (this.des != null) {
            jsonObject.addProperty("des", this.des);
        }
        // Each entry becomes a JSON string primitive, or JSON null for a null entry. An empty list is written as "[]" and reads
        // back as an empty list, not null.
        if (this.list != null) {
            JsonArray jsonArray = new JsonArray();
            for (String obj : this.list) {
                jsonArray.add(obj == null ? JsonNull.INSTANCE : new JsonPrimitive(obj));
            }
            jsonObject.add("list", jsonArray);
        }
        return jsonObject;
    }

    /**
     * An empty object returns null rather than an item with every field null. This is why a
     * layer's text list can hold null entries.
     */
    public static Api_NodePRODUCT_PersuadedBuyLayerItem deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodePRODUCT_PersuadedBuyLayerItem ret = new Api_NodePRODUCT_PersuadedBuyLayerItem();
        JsonElement type = jsonObject.get("type");
        if (type != null && !type.isJsonNull()) {
            // A number or boolean value is read in its text form through getAsString, so 12
            // becomes "12".
            ret.type = type.getAsString();
        }
        JsonElement left = jsonObject.get("left");
        if (left != null && !left.isJsonNull()) {
            ret.left = left.getAsString();
        }
        JsonElement right = jsonObject.get("right");
        if (right != null && !right.isJsonNull()) {
            ret.right = right.getAsString();
        }
        JsonElement des = jsonObject.get("des");
        if (des != null && !des.isJsonNull()) {
            ret.des = des.getAsString();
        }
        JsonElement list = jsonObject.get("list");
        if (list != null && !list.isJsonNull()) {
            // A "list" value that is not a JSON array makes getAsJsonArray throw
            // IllegalStateException. The ArrayList is presized to the array length.
            JsonArray jsonArray = list.getAsJsonArray();
            int len = jsonArray.size();
            ret.list = new ArrayList<String>(len);
            for (int i = 0; i < len; i++) {
                String item = null;
                if (!jsonArray.get(i).isJsonNull()) {
                    item = jsonArray.get(i).getAsString();
                } else {
                    // When every earlier element has been appended, i equals the list's current
                    // size, so add(i, null) appends at the matching index. ["a", null, "b"] reads
                    // back as ["a", null, "b"] with the null at index 1.
                    ret.list.add(i, null);
                    continue;
                }
                if (item != null) {
                    ret.list.add(item);
                }
            }
        }
        return ret;
    }


}
