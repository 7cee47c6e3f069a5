/*
 * Represents one selectable product option, made of an attribute id, a label, a position and its
 * list of option values, converted to and from a Gson JsonObject. Each value is handled by
 * Api_MIXER_Product_Option_Value, so nested values follow that class's rules. The String
 * deserialize parses and forwards to the JsonObject deserialize, which fills only keys that are
 * present and non-null; serialize writes the same keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_MIXER_Product_Option implements JsonSerializable {
    public int attributeId;

    public String label;

    public int position;

    public List<Api_MIXER_Product_Option_Value> values;


    public static Api_MIXER_Product_Option deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();

        // attributeId and position are written even when 0, since an int has no unset state; a
        // missing key on input becomes 0.
        root.addProperty("attributeId", attributeId);

        if (label != null) {
            root.addProperty("label", label);
        }

        root.addProperty("position", position);

        // A null values list leaves out the key; null entries are skipped, so the written array
        // can be shorter than the list.
        if (values != null) {
            JsonArray valuesJArray = new JsonArray();
            for (Api_MIXER_Product_Option_Value iterator : values) {
                if (iterator == null) continue;
                valuesJArray.add(iterator.serialize());
            }
            root.add("values", valuesJArray);
        }

        return root;
    }

    public static Api_MIXER_Product_Option deserialize(JsonObject root) {

        if (root == null || root.isJsonNull()) return null;

        Api_MIXER_Product_Option ret = new Api_MIXER_Product_Option();

        JsonElement attributeIdJE = root.get("attributeId");
        if (attributeIdJE != null && !attributeIdJE.isJsonNull()) {
            ret.attributeId = attributeIdJE.getAsInt();
        }

        JsonElement labelJE = root.get("label");
        if (labelJE != null && !labelJE.isJsonNull()) {
            ret.label = labelJE.getAsString();
        }

        JsonElement positionJE = root.get("position");
        if (positionJE != null && !positionJE.isJsonNull()) {
            // For example, {"position":2,"label":"Size"} gives position 2, attributeId 0 and
            // values null.
            ret.position = positionJE.getAsInt();
        }

        JsonElement valuesJE = root.get("values");
        if (valuesJE != null && !valuesJE.isJsonNull()) {
            JsonArray valuesJArray = valuesJE.getAsJsonArray();
            int count5 = valuesJArray.size();
            // Values keep their source order; nothing here sorts them by position.
            ret.values = new ArrayList<Api_MIXER_Product_Option_Value>(count5);
            for (int i5 = 0; i5 < count5; ++i5) {
                JsonObject valuesJO = valuesJArray.get(i5).getAsJsonObject();
                if (valuesJO == null || valuesJO.isJsonNull()) continue;
                ret.values.add(Api_MIXER_Product_Option_Value.deserialize(valuesJO));
            }
        }

        return ret;
    }
}
