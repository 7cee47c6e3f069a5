/*
 * Holds one option value, three integers and a label, and converts it to and from a Gson
 * JsonObject; the String deserialize parses and hands off to the JsonObject one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_MIXER_Product_Option_Value implements JsonSerializable {
    public int id;

    public int valueId;

    public int position;

    public String label;


    public static Api_MIXER_Product_Option_Value deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();

        // All three ints are always written, so {"label":"Red"} deserializes with id, valueId and
        // position at 0 and serializes back as {"id":0,"valueId":0,"position":0,"label":"Red"}.
        root.addProperty("id", id);

        root.addProperty("valueId", valueId);

        root.addProperty("position", position);

        // label is left out when null.
        if (label != null) {
            root.addProperty("label", label);
        }

        return root;
    }

    public static Api_MIXER_Product_Option_Value deserialize(JsonObject root) {

        if (root == null || root.isJsonNull()) return null;

        Api_MIXER_Product_Option_Value ret = new Api_MIXER_Product_Option_Value();

        JsonElement idJE = root.get("id");
        if (idJE != null && !idJE.isJsonNull()) {
            // getAsInt also accepts a numeric string such as "7".
            ret.id = idJE.getAsInt();
        }

        JsonElement valueIdJE = root.get("valueId");
        if (valueIdJE != null && !valueIdJE.isJsonNull()) {
            ret.valueId = valueIdJE.getAsInt();
        }

        JsonElement positionJE = root.get("position");
        if (positionJE != null && !positionJE.isJsonNull()) {
            ret.position = positionJE.getAsInt();
        }

        JsonElement labelJE = root.get("label");
        if (labelJE != null && !labelJE.isJsonNull()) {
            // A non-string primitive is converted, so 5 becomes "5".
            ret.label = labelJE.getAsString();
        }

        return ret;
    }
}
