/*
 * Describes a product option as a name plus its list of values, converting it to and from a Gson
 * JsonObject. serialize writes the name when set and turns each non-null value into a nested
 * object via Api_NodePRODUCT_OptionValues.serialize. deserialize(String) parses text and delegates
 * to deserialize(JsonObject), which rebuilds the list by calling the value type's deserializer for
 * each entry.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 属性信息
 */
public class Api_NodePRODUCT_Options implements JsonSerializable {
    /**
     * 属性名称
     */
    public String name;
    /**
     * 属性值信息
     */
    public List<Api_NodePRODUCT_OptionValues> values;

    public Api_NodePRODUCT_Options() {
    }

    public static Api_NodePRODUCT_Options deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.name != null) {
            jsonObject.addProperty("name", this.name);
        }

        if (this.values != null) {
            JsonArray jsonArray = new JsonArray();

            // Null values are left out, so every list index after a null shifts down by one in the
            // JSON array.
            for(Api_NodePRODUCT_OptionValues item : this.values) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }

            jsonObject.add("values", jsonArray);
        }

        return jsonObject;
    }

    public static Api_NodePRODUCT_Options deserialize(JsonObject jsonObject) {
        // Returns null for an empty object, so an option with no name and no values list is lost
        // on a round trip.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_Options ret = new Api_NodePRODUCT_Options();
        {
            JsonElement p = jsonObject.get("name");
            if (p != null && !p.isJsonNull()) {
                ret.name = p.getAsString();
            }
        }
        {
            JsonElement p = jsonObject.get("values");
            if (p != null && !p.isJsonNull()) {
                JsonArray jsonArray = p.getAsJsonArray();
                int size = jsonArray.size();
                ret.values = new ArrayList(size);
                for (int i = 0; i < size; ++i) {
                    // A non-object entry, such as a bare string, makes getAsJsonObject throw and
                    // aborts the whole call.
                    JsonObject item = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                    // JSON nulls are skipped, while {} still adds an element, because the value
                    // deserializer returns null for an empty object.
                    if (item != null && !item.isJsonNull()) {
                        ret.values.add(Api_NodePRODUCT_OptionValues.deserialize(item));
                    }
                }
            }
        }
        return ret;
    }
}
