/*
 * Converts a product attribute entry, made of ids, a name, a value and a type string, between a
 * Gson JsonObject and public fields. The String deserialize parses and then defers to the
 * JsonObject deserialize, which copies each key only when it is present and non-null. serialize
 * writes the int fields every time and the strings only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_MIXER_Product_ProductAttribute implements JsonSerializable {
    public int attributeId;

    public String attributeName;

    public String attributeValue;

    public int attributeSelectionItemId;

    public String type;


    public static Api_MIXER_Product_ProductAttribute deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();

        // Both int ids are emitted even when 0, so a missing id on input and an explicit 0
        // serialize the same way.
        root.addProperty("attributeId", attributeId);

        if (attributeName != null) {
            root.addProperty("attributeName", attributeName);
        }

        // Written only when non-null; an empty string is still written.
        if (attributeValue != null) {
            root.addProperty("attributeValue", attributeValue);
        }

        root.addProperty("attributeSelectionItemId", attributeSelectionItemId);

        if (type != null) {
            root.addProperty("type", type);
        }

        return root;
    }

    public static Api_MIXER_Product_ProductAttribute deserialize(JsonObject root) {

        // Returns null for a null tree or JSON null, so callers must check the result before using
        // it.
        if (root == null || root.isJsonNull()) return null;

        Api_MIXER_Product_ProductAttribute ret = new Api_MIXER_Product_ProductAttribute();

        JsonElement attributeIdJE = root.get("attributeId");
        if (attributeIdJE != null && !attributeIdJE.isJsonNull()) {
            ret.attributeId = attributeIdJE.getAsInt();
        }

        JsonElement attributeNameJE = root.get("attributeName");
        if (attributeNameJE != null && !attributeNameJE.isJsonNull()) {
            ret.attributeName = attributeNameJE.getAsString();
        }

        JsonElement attributeValueJE = root.get("attributeValue");
        if (attributeValueJE != null && !attributeValueJE.isJsonNull()) {
            ret.attributeValue = attributeValueJE.getAsString();
        }

        JsonElement attributeSelectionItemIdJE = root.get("attributeSelectionItemId");
        if (attributeSelectionItemIdJE != null && !attributeSelectionItemIdJE.isJsonNull()) {
            // For example, {"attributeId":4,"type":"text"} yields attributeId 4,
            // attributeSelectionItemId 0, and attributeName and attributeValue null.
            ret.attributeSelectionItemId = attributeSelectionItemIdJE.getAsInt();
        }

        JsonElement typeJE = root.get("type");
        if (typeJE != null && !typeJE.isJsonNull()) {
            // type is read as a string whatever primitive it holds, so 3 becomes "3".
            ret.type = typeJE.getAsString();
        }

        return ret;
    }
}
