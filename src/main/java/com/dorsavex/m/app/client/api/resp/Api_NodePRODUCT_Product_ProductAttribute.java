/*
 * Carries one attribute of a product and converts it between Gson objects and fields: an attribute
 * id, a name and value, a selection item id and a type string. serialize always emits the two int
 * ids and emits the three strings only when set. deserialize reads each key on its own, so a
 * partial object fills only the fields it has and leaves the rest at their defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_Product_ProductAttribute implements JsonSerializable {
    public int attributeId;
    public String attributeName;
    public String attributeValue;
    public int attributeSelectionItemId;
    public String type;

    /**
     * Null or zero-length text returns null. Any other text must parse to a JSON object, or Gson
     * throws.
     */
    public static Api_NodePRODUCT_Product_ProductAttribute deserialize(String json) {
        if(json == null || json.length()==0){
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jobject = new JsonObject();
        // With all strings null the output still holds both ids, e.g.
        // {"attributeId":0,"attributeSelectionItemId":0}, so deserialize never treats this type's
        // own output as empty.
        jobject.addProperty("attributeId", this.attributeId);
        if(this.attributeName != null){
            jobject.addProperty("attributeName", this.attributeName);
        }
        if(this.attributeValue != null){
            jobject.addProperty("attributeValue", this.attributeValue);
        }
        jobject.addProperty("attributeSelectionItemId", this.attributeSelectionItemId);
        if(this.type != null){
            jobject.addProperty("type", this.type);
        }
        return jobject;
    }

    public static Api_NodePRODUCT_Product_ProductAttribute deserialize(JsonObject jobject) {
        // Returns null for a null or key-less object, and serialize never produces one for this
        // type.
        if (jobject == null || jobject.isJsonNull() || jobject.size()==0) {
            return null;
        }
        Api_NodePRODUCT_Product_ProductAttribute ret = new Api_NodePRODUCT_Product_ProductAttribute();
        JsonElement field_attributeId = jobject.get("attributeId");
        if(field_attributeId != null && !field_attributeId.isJsonNull()){
            int value_attributeId = field_attributeId.getAsInt();
            ret.attributeId = value_attributeId;
        }
        JsonElement field_attributeName = jobject.get("attributeName");
        if(field_attributeName != null && !field_attributeName.isJsonNull()){
            String value_attributeName = field_attributeName.getAsString();
            ret.attributeName = value_attributeName;
        }
        JsonElement field_attributeValue = jobject.get("attributeValue");
        // getAsString turns a numeric JSON value such as 42 into the string "42". A nested object
        // or array here throws instead.
        if(field_attributeValue != null && !field_attributeValue.isJsonNull()){
            String value_attributeValue = field_attributeValue.getAsString();
            ret.attributeValue = value_attributeValue;
        }
        JsonElement field_attributeSelectionItemId = jobject.get("attributeSelectionItemId");
        // A missing or null selection item id leaves 0, which cannot be told apart from a real id
        // of 0.
        if(field_attributeSelectionItemId != null && !field_attributeSelectionItemId.isJsonNull()){
            int value_attributeSelectionItemId = field_attributeSelectionItemId.getAsInt();
            ret.attributeSelectionItemId = value_attributeSelectionItemId;
        }
        JsonElement field_type = jobject.get("type");
        if(field_type != null && !field_type.isJsonNull()){
            String value_type = field_type.getAsString();
            ret.type = value_type;
        }
        return ret;
    }
}
