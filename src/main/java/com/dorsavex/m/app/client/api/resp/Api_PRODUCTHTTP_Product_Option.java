/*
 * Describes one selectable product option: its attribute id, label, position, main flag and list
 * of values, with each value converted by Api_PRODUCTHTTP_Product_Option_Value. Serialize always
 * writes the int and boolean fields, even at their defaults, and writes label and values only when
 * non-null. Deserialize leaves any absent or JSON-null key at the Java default, so a missing
 * attributeId reads as 0 and a missing isMain as false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCTHTTP_Product_Option implements JsonSerializable {
    /**
     * Primitive fields cannot record absence, so 0 here may mean the key was missing.
     */
    public int attributeId;
    public String label;
    public int position;
    public boolean isMain;
    public List<Api_PRODUCTHTTP_Product_Option_Value> values;

    public static Api_PRODUCTHTTP_Product_Option deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // Written unconditionally, so serializing an object parsed from {} yields attributeId 0,
        // position 0 and isMain false.
        obj.addProperty("attributeId", this.attributeId);
        if (label != null) {
            obj.addProperty("label", label);
        }
        obj.addProperty("position", this.position);
        obj.addProperty("isMain", this.isMain);
        if (this.values != null) {
            JsonArray array0 = new JsonArray();
            for (Api_PRODUCTHTTP_Product_Option_Value item0 : this.values) {
                // Null values are dropped instead of being written as JSON null.
                if (item0 == null) {
                    continue;
                }
                array0.add(item0.serialize());
            }
            obj.add("values", array0);
        }
        return obj;
    }

    public static Api_PRODUCTHTTP_Product_Option deserialize(JsonObject sourcesObj) {
        if (sourcesObj == null || sourcesObj.isJsonNull()) {
            return null;
        }

        Api_PRODUCTHTTP_Product_Option model = new Api_PRODUCTHTTP_Product_Option();

        JsonElement attributeId1 = sourcesObj.get("attributeId");
        if (!(attributeId1 == null || attributeId1.isJsonNull())) {
            // A value that cannot be read as a number makes getAsInt throw and aborts the whole
            // deserialize.
            model.attributeId = attributeId1.getAsInt();
        }
        JsonElement label2 = sourcesObj.get("label");
        if (!(label2 == null || label2.isJsonNull())) {
            model.label = label2.getAsString();
        }
        JsonElement position3 = sourcesObj.get("position");
        if (!(position3 == null || position3.isJsonNull())) {
            model.position = position3.getAsInt();
        }
        JsonElement isMain4 = sourcesObj.get("isMain");
        if (!(isMain4 == null || isMain4.isJsonNull())) {
            // getAsBoolean on a string primitive uses Boolean.parseBoolean, so "TRUE" reads as
            // true and any other text as false.
            model.isMain = isMain4.getAsBoolean();
        }
        JsonElement values5 = sourcesObj.get("values");
        if (!(values5 == null || values5.isJsonNull())) {
            JsonArray array6 = values5.getAsJsonArray();
            int length0 = array6.size();
            model.values = new ArrayList<Api_PRODUCTHTTP_Product_Option_Value>(length0);
            for (int i0 = 0; i0 < length0; i0++) {
                // Each element must be a JSON object; getAsJsonObject throws on any other kind.
                JsonObject obj7 = array6.get(i0).getAsJsonObject();
                if (obj7 == null || obj7.isJsonNull()) {
                    continue;
                }
                model.values.add(Api_PRODUCTHTTP_Product_Option_Value.deserialize(obj7));
            }
        }
        return model;
    }


}
