/*
 * Groups a product's option definitions and its SKUs into two lists and converts them between Gson
 * objects and fields. serialize writes each list only when non-null, skips null items, and hands
 * each element to Api_NodePRODUCT_Product_Option or Api_NodePRODUCT_Product_SKU. deserialize
 * rebuilds both lists through those classes' deserialize methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_Product_SKUInfo implements JsonSerializable {
    public List<Api_NodePRODUCT_Product_Option> options;
    public List<Api_NodePRODUCT_Product_SKU> skus;

    /**
     * Null or zero-length text returns null. Other text must parse to a JSON object, or Gson
     * throws.
     */
    public static Api_NodePRODUCT_Product_SKUInfo deserialize(String json) {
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
        // A null list omits the key, while an empty list writes [], so null and empty stay
        // distinct after a round trip.
        if(this.options != null){
            JsonArray arrOptions = new JsonArray();
            for(Api_NodePRODUCT_Product_Option item:this.options) {
                if(item !=null ){
                    arrOptions .add(item.serialize());
                }
            }
            jobject.add("options", arrOptions);
        }
        if(this.skus != null){
            JsonArray arrSkus = new JsonArray();
            for(Api_NodePRODUCT_Product_SKU item:this.skus) {
                if(item !=null ){
                    arrSkus .add(item.serialize());
                }
            }
            jobject.add("skus", arrSkus);
        }
        return jobject;
    }

    public static Api_NodePRODUCT_Product_SKUInfo deserialize(JsonObject jobject) {
        // With both lists null, serialize produces {}, and this check turns it back into null
        // rather than an empty instance.
        if (jobject == null || jobject.isJsonNull() || jobject.size()==0) {
            return null;
        }
        Api_NodePRODUCT_Product_SKUInfo ret = new Api_NodePRODUCT_Product_SKUInfo();
        JsonElement field_options = jobject.get("options");
        if(field_options != null && !field_options.isJsonNull()){
            JsonArray array = field_options.getAsJsonArray();
            int len = array.size();
            ret.options = new ArrayList<>(len);
            for(int i=0;i<len;i++) {
                // Each element must be a JSON object, or getAsJsonObject throws. An element of {}
                // comes back from Api_NodePRODUCT_Product_Option.deserialize as null and is still
                // added, and the next serialize drops it.
                JsonObject obj = array.get(i).getAsJsonObject();
                if(obj == null || obj.isJsonNull()){
                    continue;
                }
                ret.options.add(Api_NodePRODUCT_Product_Option.deserialize(obj));
            }
        }
        JsonElement field_skus = jobject.get("skus");
        if(field_skus != null && !field_skus.isJsonNull()){
            JsonArray array = field_skus.getAsJsonArray();
            int len = array.size();
            ret.skus = new ArrayList<>(len);
            for(int i=0;i<len;i++) {
                JsonObject obj = array.get(i).getAsJsonObject();
                if(obj == null || obj.isJsonNull()){
                    continue;
                }
                ret.skus.add(Api_NodePRODUCT_Product_SKU.deserialize(obj));
            }
        }
        return ret;
    }
}
