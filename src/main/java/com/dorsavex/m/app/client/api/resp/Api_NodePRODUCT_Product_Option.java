/*
 * Converts one selectable product option to and from Gson objects: an attribute id with its label,
 * position, main flag and a list of option values. serialize writes the three primitive members
 * every time, writes label and values only when non-null, and hands each value to
 * Api_NodePRODUCT_Product_Option_Value. deserialize reads the same keys back by name, so key order
 * in the JSON does not matter.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_Product_Option implements JsonSerializable {
    public int attributeId;
    public String label;
    public List<Api_NodePRODUCT_Product_Option_Value> values;
    public int position;
    public boolean isMain;

    /**
     * Returns null for null or empty text. Otherwise the text must be a JSON object, or Gson
     * throws before the JsonObject overload runs.
     */
    public static Api_NodePRODUCT_Product_Option deserialize(String json) {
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
        // The primitive fields are always written. So an option with attributeId 0, position 0 and
        // isMain false still serializes as a non-empty object and reads back as an instance, not
        // null.
        jobject.addProperty("attributeId", this.attributeId);
        if(this.label != null){
            jobject.addProperty("label", this.label);
        }
        jobject.addProperty("position", this.position);
        jobject.addProperty("isMain", this.isMain);

        if(this.values != null){
            JsonArray arrValues = new JsonArray();
            for(Api_NodePRODUCT_Product_Option_Value item:this.values) {
                if(item !=null ){
                    arrValues .add(item.serialize());
                }
            }
            jobject.add("values", arrValues);
        }
        return jobject;
    }

    public static Api_NodePRODUCT_Product_Option deserialize(JsonObject jobject) {
        if (jobject == null || jobject.isJsonNull() || jobject.size()==0) {
            return null;
        }
        Api_NodePRODUCT_Product_Option ret = new Api_NodePRODUCT_Product_Option();
        // An absent or null key leaves the int at its default 0. getAsInt also accepts a numeric
        // string such as "7" but throws NumberFormatException on "abc".
        JsonElement field_attributeId = jobject.get("attributeId");
        if(field_attributeId != null && !field_attributeId.isJsonNull()){
            int value_attributeId = field_attributeId.getAsInt();
            ret.attributeId = value_attributeId;
        }
        JsonElement field_label = jobject.get("label");
        if(field_label != null && !field_label.isJsonNull()){
            String value_label = field_label.getAsString();
            ret.label = value_label;
        }
        JsonElement field_position = jobject.get("position");
        if(field_position != null && !field_position.isJsonNull()){
            int value_position = field_position.getAsInt();
            ret.position = value_position;
        }
        JsonElement field_isMain = jobject.get("isMain");
        if(field_isMain != null && !field_isMain.isJsonNull()){
            boolean value_isMain = field_isMain.getAsBoolean();
            ret.isMain = value_isMain;
        }
        JsonElement field_values = jobject.get("values");
        if(field_values != null && !field_values.isJsonNull()){
            JsonArray array = field_values.getAsJsonArray();
            int len = array.size();
            // Elements must be JSON objects. An element of {} deserializes to null and is still
            // added to the list, and serialize drops such nulls on the way out.
            ret.values = new ArrayList<>(len);
            for(int i=0;i<len;i++) {
                JsonObject obj = array.get(i).getAsJsonObject();
                if(obj == null || obj.isJsonNull()){
                    continue;
                }
                ret.values.add(Api_NodePRODUCT_Product_Option_Value.deserialize(obj));
            }
        }
        return ret;
    }
}
