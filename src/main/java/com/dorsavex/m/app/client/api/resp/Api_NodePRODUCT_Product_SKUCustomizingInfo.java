/*
 * Holds customization details for a SKU and converts them between Gson objects and fields. The
 * details are a type, name, content, a delivery date string, an int delivery date type and a
 * delivery date value. Strings are written only when non-null and deliverDateType always.
 * deserialize sets each field only when its key is present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_Product_SKUCustomizingInfo implements JsonSerializable {
    public String type;
    public String name;
    public String content;
    public String deliverDate;
    public int deliverDateType;
    public String deliverDateValue;

    /**
     * Null or empty text returns null. Any other text must parse to a JSON object, or Gson throws.
     */
    public static Api_NodePRODUCT_Product_SKUCustomizingInfo deserialize(String json) {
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
        if(this.type != null){
            jobject.addProperty("type", this.type);
        }
        if(this.name != null){
            jobject.addProperty("name", this.name);
        }
        if(this.content != null){
            jobject.addProperty("content", this.content);
        }
        if(this.deliverDate != null){
            jobject.addProperty("deliverDate", this.deliverDate);
        }
        // deliverDateType is the only primitive. So an instance with every string null serializes
        // to {"deliverDateType":0} rather than {}, and deserialize reads that back as an instance,
        // not null.
        jobject.addProperty("deliverDateType", this.deliverDateType);
        if(this.deliverDateValue != null){
            jobject.addProperty("deliverDateValue", this.deliverDateValue);
        }
        return jobject;
    }

    public static Api_NodePRODUCT_Product_SKUCustomizingInfo deserialize(JsonObject jobject) {
        // A null or empty object returns null. A SKU whose "customizingInfo" is {} therefore ends
        // up with a null customizingInfo, the same as when the key is absent.
        if (jobject == null || jobject.isJsonNull() || jobject.size()==0) {
            return null;
        }
        Api_NodePRODUCT_Product_SKUCustomizingInfo ret = new Api_NodePRODUCT_Product_SKUCustomizingInfo();
        JsonElement field_type = jobject.get("type");
        if(field_type != null && !field_type.isJsonNull()){
            String value_type = field_type.getAsString();
            ret.type = value_type;
        }
        JsonElement field_name = jobject.get("name");
        if(field_name != null && !field_name.isJsonNull()){
            String value_name = field_name.getAsString();
            ret.name = value_name;
        }
        JsonElement field_content = jobject.get("content");
        if(field_content != null && !field_content.isJsonNull()){
            String value_content = field_content.getAsString();
            ret.content = value_content;
        }
        // deliverDate is kept as the raw string from the JSON, with no parsing or format check
        // here. A numeric value is accepted as its text.
        JsonElement field_deliverDate = jobject.get("deliverDate");
        if(field_deliverDate != null && !field_deliverDate.isJsonNull()){
            String value_deliverDate = field_deliverDate.getAsString();
            ret.deliverDate = value_deliverDate;
        }
        JsonElement field_deliverDateType = jobject.get("deliverDateType");
        if(field_deliverDateType != null && !field_deliverDateType.isJsonNull()){
            // An absent or null type leaves 0. A numeric string such as "2" is accepted, while
            // non-numeric text throws NumberFormatException.
            int value_deliverDateType = field_deliverDateType.getAsInt();
            ret.deliverDateType = value_deliverDateType;
        }
        JsonElement field_deliverDateValue = jobject.get("deliverDateValue");
        if(field_deliverDateValue != null && !field_deliverDateValue.isJsonNull()){
            String value_deliverDateValue = field_deliverDateValue.getAsString();
            ret.deliverDateValue = value_deliverDateValue;
        }
        return ret;
    }
}
