/*
 * Holds one value of a product option and converts it to and from Gson objects: its ids, position,
 * label, and an image URL with its SKU id. The three ints and optionImageSkuId are always written,
 * and the two strings only when non-null. On reading, any absent or JSON null key keeps the field
 * at its default.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_Product_Option_Value implements JsonSerializable {
    public int id;
    public int valueId;
    public int position;
    public String label;
    public String optionImageUrl;
    public int optionImageSkuId;

    /**
     * Null or empty text short-circuits to null. JSON that is not an object makes Gson throw.
     */
    public static Api_NodePRODUCT_Product_Option_Value deserialize(String json) {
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
        // Because every int is written, absence cannot be told from zero after a round trip. A
        // value with no optionImageSkuId set goes out as "optionImageSkuId": 0 and comes back as
        // 0.
        jobject.addProperty("id", this.id);
        jobject.addProperty("valueId", this.valueId);
        jobject.addProperty("position", this.position);
        if(this.label != null){
            jobject.addProperty("label", this.label);
        }
        jobject.addProperty("optionImageSkuId", this.optionImageSkuId);
        if(this.optionImageUrl != null){
            jobject.addProperty("optionImageUrl", this.optionImageUrl);
        }
        return jobject;
    }

    public static Api_NodePRODUCT_Product_Option_Value deserialize(JsonObject jobject) {
        // Only a null or key-less object returns null. Any object with at least one key, even an
        // unknown one, yields an instance with defaults for the missing fields.
        if (jobject == null || jobject.isJsonNull() || jobject.size()==0) {
            return null;
        }
        Api_NodePRODUCT_Product_Option_Value ret = new Api_NodePRODUCT_Product_Option_Value();
        JsonElement field_id = jobject.get("id");
        if(field_id != null && !field_id.isJsonNull()){
            int value_id = field_id.getAsInt();
            ret.id = value_id;
        }
        JsonElement field_valueId = jobject.get("valueId");
        if(field_valueId != null && !field_valueId.isJsonNull()){
            int value_valueId = field_valueId.getAsInt();
            ret.valueId = value_valueId;
        }
        JsonElement field_position = jobject.get("position");
        if(field_position != null && !field_position.isJsonNull()){
            int value_position = field_position.getAsInt();
            ret.position = value_position;
        }
        JsonElement field_label = jobject.get("label");
        // getAsString also returns the text of a number, so "label": 5 reads back as the string
        // "5". An object or array here throws.
        if(field_label != null && !field_label.isJsonNull()){
            String value_label = field_label.getAsString();
            ret.label = value_label;
        }
        JsonElement field_optionImageSkuId = jobject.get("optionImageSkuId");
        if(field_optionImageSkuId != null && !field_optionImageSkuId.isJsonNull()){
            int value_optionImageSkuId = field_optionImageSkuId.getAsInt();
            ret.optionImageSkuId = value_optionImageSkuId;
        }
        JsonElement field_optionImageUrl = jobject.get("optionImageUrl");
        if(field_optionImageUrl != null && !field_optionImageUrl.isJsonNull()){
            String value_optionImageUrl = field_optionImageUrl.getAsString();
            ret.optionImageUrl = value_optionImageUrl;
        }
        return ret;
    }
}
