/*
 * Pairs a plain string under left with a nested object under right, and converts the pair to and
 * from JSON. The nested part is handled by Api_NodeNode_PersuadedDefeat_Right's serialize and
 * deserialize(JsonObject). Text enters through deserialize(String), which parses it with Gson
 * first.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNode_PersuadedDefeat implements JsonSerializable {
    public String left;
    public Api_NodeNode_PersuadedDefeat_Right right;

    public Api_NodeNode_PersuadedDefeat() {
    }

    public static Api_NodeNode_PersuadedDefeat deserialize(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }

        JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (left != null) {
            jsonObject.addProperty("left", left);
        }

        // right is written as a nested object and omitted when null. If left is also null the
        // output is {}, which deserialize turns back into null.
        if (right != null) {
            jsonObject.add("right", right.serialize());
        }

        return jsonObject;
    }

    public static Api_NodeNode_PersuadedDefeat deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeNode_PersuadedDefeat valueObject = new Api_NodeNode_PersuadedDefeat();

        JsonElement left = jsonObject.get("left");
        if (left != null && !left.isJsonNull()) {
            valueObject.left = left.getAsString();
        }

        JsonElement right = jsonObject.get("right");
        if (right != null && !right.isJsonNull()) {
            // A right value that is not a JSON object makes getAsJsonObject throw
            // IllegalStateException.
            valueObject.right = Api_NodeNode_PersuadedDefeat_Right.deserialize(right.getAsJsonObject());
        }

        return valueObject;
    }
}
