/*
 * Converts a JSON object to a model and back with Gson. The object holds a type string, an spm
 * string and a list of product entries. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject), which builds the list by handing each element to
 * Api_Node_ProductList.deserialize. serialize() mirrors this through each element's serialize,
 * omitting null strings and a null list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_Node_similarProductsInformation implements JsonSerializable {
    public String type;
    public String spm;
    public List<Api_Node_ProductList> similarProductList;
    public static Api_Node_similarProductsInformation deserialize(String json) {
        if (json == null) return null;
        if (json.length() == 0) return null;
       return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
        @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        if (type != null) out.addProperty("type", type);
        if (spm != null) out.addProperty("spm", spm);
        // Null elements are skipped, so a list of four with one null yields a three-element array.
        // An empty list is still written as [].
        if (similarProductList != null) {
            JsonArray array = new JsonArray();
            for (Api_Node_ProductList val : similarProductList) {
                if (val != null) array.add(val.serialize());
                }
            out.add("similarProductList", array);
            }  
        return out;
    }
    
                public static Api_Node_similarProductsInformation deserialize(JsonObject json) {
        if (json == null) return null;
        if (json.isJsonNull()) return null;
        // An empty object returns null rather than a model with every field unset.
        if (json.size() == 0) return null;
               
        Api_Node_similarProductsInformation model = new Api_Node_similarProductsInformation();
        JsonElement jsonType = json.get("type");
        if (jsonType != null && !jsonType.isJsonNull())  model.type = jsonType.getAsString();
        JsonElement jsonSpm = json.get("spm");
        if (jsonSpm != null && !jsonSpm.isJsonNull())  model.spm = jsonSpm.getAsString();
        JsonElement jsonSimilarProductList = json.get("similarProductList");
        if (jsonSimilarProductList != null && !jsonSimilarProductList.isJsonNull())  {
                    JsonArray jsonArray = jsonSimilarProductList.getAsJsonArray();
                    int len = jsonArray.size();
                    model.similarProductList = new ArrayList<Api_Node_ProductList>(len);
                    // JSON null entries are dropped, so the list can be shorter than the array.
                    // Entries that are not objects make getAsJsonObject throw.
                    for (int i = 0; i < len; i++) {
                        JsonObject jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                        if (jsonObject != null && !jsonObject.isJsonNull()) model.similarProductList.add(Api_Node_ProductList.deserialize(jsonObject));
                    }
                }       
        return model;
        }
    
}
