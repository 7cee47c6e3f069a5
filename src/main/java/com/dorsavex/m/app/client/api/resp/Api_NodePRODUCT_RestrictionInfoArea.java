/*
 * Carries one restriction entry between Gson JSON and public fields; the entry has three text
 * fields, an array of area ids and a validity flag. Text is parsed into a JsonObject for
 * deserialize(JsonObject). serialize writes the same keys back, leaving out null strings and a
 * null id array but always writing isValit.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Field names, including isValit, double as the JSON keys in both directions, so renaming a field
 * requires changing the matching string literals.
 */
public class Api_NodePRODUCT_RestrictionInfoArea implements JsonSerializable {

    public String title;

    public String detail;

    public String reason;

    /**
     * 限制区域
     */
    public int[] areaIds;

    /**
     * 是否有效
     */
    public boolean isValit;

    public static Api_NodePRODUCT_RestrictionInfoArea deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if(this.title != null) {
            object.addProperty("title", this.title);
        }
        if(this.detail != null) {
            object.addProperty("detail", this.detail);
        }
        if(this.reason != null) {
            object.addProperty("reason", this.reason);
        }
        // Ids keep their order. An empty array still writes [], which keeps it distinct from a
        // null array, which omits the key.
        if(this.areaIds != null) {
            JsonArray array = new JsonArray();
            for (int item : this.areaIds) {
                array.add(new JsonPrimitive(item));
            }
            object.add("areaIds", array);
        }
        // Always written, so input missing isValit comes back out as false.
        object.addProperty("isValit", this.isValit);
        return object;
    }

    public static Api_NodePRODUCT_RestrictionInfoArea deserialize(JsonObject object) {
        // An empty object {} returns null rather than a default bean.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_NodePRODUCT_RestrictionInfoArea bean = new Api_NodePRODUCT_RestrictionInfoArea();

        JsonElement titleElement = object.get("title");
        if(titleElement != null && !titleElement.isJsonNull()) {
            bean.title = titleElement.getAsString();
        }

        JsonElement detailElement = object.get("detail");
        if(detailElement != null && !detailElement.isJsonNull()) {
            bean.detail = detailElement.getAsString();
        }

        JsonElement reasonElement = object.get("reason");
        if(reasonElement != null && !reasonElement.isJsonNull()) {
            bean.reason = reasonElement.getAsString();
        }

        JsonElement areaIdsElement = object.get("areaIds");
        if(areaIdsElement != null && !areaIdsElement.isJsonNull()) {
            JsonArray array = areaIdsElement.getAsJsonArray();
            // Each element must be numeric; a JSON null element throws, since an int slot cannot
            // hold null.
            bean.areaIds = new int[array.size()];
            for (int i = 0, size = bean.areaIds.length; i < size; i++) {
                bean.areaIds[i] = array.get(i).getAsInt();
            }
        }

        JsonElement isValitElement = object.get("isValit");
        if(isValitElement != null && !isValitElement.isJsonNull()) {
            bean.isValit = isValitElement.getAsBoolean();
        }

        return bean;
    }
}
