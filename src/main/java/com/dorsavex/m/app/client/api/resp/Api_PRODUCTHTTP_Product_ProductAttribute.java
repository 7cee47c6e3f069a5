/*
 * Maps one product attribute entry: an id, a selection item id, and name, value and type strings.
 * Serialize always writes the two int fields and writes the strings only when non-null. The
 * JsonObject deserialize copies each present, non-null key and leaves the others at 0 or null. The
 * string deserialize returns null for null or empty input, and otherwise parses and forwards to
 * the JsonObject form.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTHTTP_Product_ProductAttribute implements JsonSerializable {
    public int attributeId;
    public String attributeName;
    public String attributeValue;
    /**
     * Stays 0 when the key is missing or JSON null, so 0 cannot be told apart from an absent
     * value.
     */
    public int attributeSelectionItemId;
    public String type;
    public static Api_PRODUCTHTTP_Product_ProductAttribute deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // The ints are written even when 0, so the output always has attributeId and
        // attributeSelectionItemId keys.
        obj.addProperty("attributeId", this.attributeId);
        if (attributeName != null) {
            obj.addProperty("attributeName", attributeName);
        }
        if (attributeValue != null) {
            obj.addProperty("attributeValue", attributeValue);
        }
        obj.addProperty("attributeSelectionItemId", this.attributeSelectionItemId);
        if (type != null) {
            obj.addProperty("type", type);
        }
        return obj;
    }

    public static Api_PRODUCTHTTP_Product_ProductAttribute deserialize(JsonObject sourcesObj) {
        if (sourcesObj == null || sourcesObj.isJsonNull()) {
            return null;
        }

        Api_PRODUCTHTTP_Product_ProductAttribute model = new Api_PRODUCTHTTP_Product_ProductAttribute();

        JsonElement attributeId1 = sourcesObj.get("attributeId");
        if (!(attributeId1 == null || attributeId1.isJsonNull())) {
            model.attributeId = attributeId1.getAsInt();
        }
        JsonElement attributeName2 = sourcesObj.get("attributeName");
        if (!(attributeName2 == null || attributeName2.isJsonNull())) {
            model.attributeName = attributeName2.getAsString();
        }
        JsonElement attributeValue3 = sourcesObj.get("attributeValue");
        if (!(attributeValue3 == null || attributeValue3.isJsonNull())) {
            // getAsString turns non-string primitives into text, so true becomes "true"; an object
            // or array value throws.
            model.attributeValue = attributeValue3.getAsString();
        }
        JsonElement attributeSelectionItemId4 = sourcesObj.get("attributeSelectionItemId");
        if (!(attributeSelectionItemId4 == null || attributeSelectionItemId4.isJsonNull())) {
            model.attributeSelectionItemId = attributeSelectionItemId4.getAsInt();
        }
        JsonElement type5 = sourcesObj.get("type");
        if (!(type5 == null || type5.isJsonNull())) {
            model.type = type5.getAsString();
        }
        return model;
    }


}
