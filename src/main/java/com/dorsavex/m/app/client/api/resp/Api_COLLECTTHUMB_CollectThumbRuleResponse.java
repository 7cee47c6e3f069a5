/*
 * Represents a rule as an id, a title and an ordered list of description lines, and converts it to
 * and from a Gson JsonObject. The string list is written as a JSON array of primitives and read
 * back element by element in the same order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COLLECTTHUMB_CollectThumbRuleResponse implements JsonSerializable {
    /**集赞id**/
    public int collectThumbId;
    /**标题**/
    public String title;
    /**描述列表**/
    public List<String> descList;

    public static Api_COLLECTTHUMB_CollectThumbRuleResponse deserialize(String str){
        if(str == null || str.length() == 0) return null;
        return deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();
        obj.addProperty("collectThumbId", collectThumbId);
        if(title != null) obj.addProperty("title", title);
        // A null list leaves out the descList key entirely, while an empty list is written as [].
        if(descList != null){
            final JsonArray arr = new JsonArray();
            for (String v : descList) {
                arr.add(new JsonPrimitive(v));
            }
            obj.add("descList", arr);
        }
        return obj;
    }

    public static Api_COLLECTTHUMB_CollectThumbRuleResponse deserialize(JsonObject jsonObject){
        if(jsonObject == null || jsonObject.isJsonNull()) return null;

        JsonElement element;
        final Api_COLLECTTHUMB_CollectThumbRuleResponse v = new Api_COLLECTTHUMB_CollectThumbRuleResponse();
        element = jsonObject.get("collectThumbId");
        if(element != null && !element.isJsonNull()) {
            v.collectThumbId = element.getAsInt();
        }
        element = jsonObject.get("title");
        if(element != null && !element.isJsonNull()) {
            v.title = element.getAsString();
        }
        // Null array entries are kept rather than skipped. add(i, null) inserts at index i, which
        // equals the current list size because every earlier index was appended. So ["a", null,
        // "b"] becomes a three-element list with null in the middle, and each position matches the
        // array.
        element = jsonObject.get("descList");
        if(element != null && !element.isJsonNull()) {
            final JsonArray arr = element.getAsJsonArray();
            int size = arr.size();
            v.descList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                final JsonElement objEl = arr.get(i);
                if(objEl != null && !objEl.isJsonNull()) {
                    v.descList.add(objEl.getAsString());
                } else {
                    v.descList.add(i, null);
                }
            }
        }
        return v;
    }
    
}
