/*
 * Converts a JSON object to a model and back with Gson. The object holds three optional strings,
 * an int array of area ids and a boolean flag. deserialize(String) parses the text and delegates
 * to deserialize(JsonObject), which fills only the keys that are present and non-null. serialize()
 * writes the same keys, omitting null strings and a null array but always writing isValit.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_restrictionInfoArea implements JsonSerializable {
    public String title;
    public String detail;
    public String reason;
    public int[] areaIds;
    public boolean isValit;
    public static Api_Node_restrictionInfoArea deserialize(String json) {
        if (json == null) return null;
        if (json.length() == 0) return null;
       return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        if (title != null) out.addProperty("title", title);
        if (detail != null) out.addProperty("detail", detail);
        if (reason != null) out.addProperty("reason", reason);
        // The Object loop variable boxes each int and the cast unboxes it. An empty array is
        // written as [].
        if (areaIds != null) {
                    JsonArray array = new JsonArray();
                    for (Object val : areaIds) {
                        array.add(new JsonPrimitive((int)val));
                        }
                    out.add("areaIds", array);
            }
        out.addProperty("isValit", isValit);  
        return out;
    }
    
                public static Api_Node_restrictionInfoArea deserialize(JsonObject json) {
        if (json == null) return null;
        if (json.isJsonNull()) return null;
        // An empty object returns null. An absent isValit leaves the flag false, and serialize
        // then writes that false explicitly.
        if (json.size() == 0) return null;
               
        Api_Node_restrictionInfoArea model = new Api_Node_restrictionInfoArea();
        JsonElement jsonTitle = json.get("title");
        if (jsonTitle != null && !jsonTitle.isJsonNull())  model.title = jsonTitle.getAsString();
        JsonElement jsonDetail = json.get("detail");
        if (jsonDetail != null && !jsonDetail.isJsonNull())  model.detail = jsonDetail.getAsString();
        JsonElement jsonReason = json.get("reason");
        if (jsonReason != null && !jsonReason.isJsonNull())  model.reason = jsonReason.getAsString();
        JsonElement jsonAreaIds = json.get("areaIds");
        // Each element is read with getAsInt and no null check, so every entry must be numeric.
        // For example, [3, 7] becomes a two-element int array.
        if (jsonAreaIds != null && !jsonAreaIds.isJsonNull())  {
                    JsonArray jsonArray = jsonAreaIds.getAsJsonArray();
                    int len = jsonArray.size();
                    model.areaIds = new int[len];
                    for (int i = 0; i < len; i++) model.areaIds[i] = jsonArray.get(i).getAsInt();
                    }
        JsonElement jsonIsValit = json.get("isValit");
        if (jsonIsValit != null && !jsonIsValit.isJsonNull())  model.isValit = jsonIsValit.getAsBoolean();       
        return model;
        }
    
}
