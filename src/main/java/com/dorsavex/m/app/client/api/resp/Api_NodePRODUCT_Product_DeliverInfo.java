/*
 * Holds two string lists and six optional strings about delivery and converts them to and from a
 * Gson JsonObject. deserialize(String) parses text and passes the object to
 * deserialize(JsonObject), and serialize builds the reverse. Both lists turn JSON null items into
 * Java null and back, so element positions survive a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 *  {deliverFromList:"[string]"
    deliverWayList:"[string]"
    origin:"string"
    unit:"string"
    texture:"string"
    standard:"string"
    level:"string"
    specialTips:"string"}
 */
public class Api_NodePRODUCT_Product_DeliverInfo implements JsonSerializable{
    /**
     * Null when the key is absent or JSON null; a present empty array gives an empty list rather
     * than null.
     */
    public List<String> deliverFromList;
    public List<String> deliverWayList;
    public String origin;
    public String unit;
    public String texture;
    public String standard;
    public String level;
    public String specialTips;

    public Api_NodePRODUCT_Product_DeliverInfo(){
    }

    public static Api_NodePRODUCT_Product_DeliverInfo deserialize(String string){
        if(string == null || string.length() == 0){
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(string).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize(){
        JsonObject jsonObject = new JsonObject();
        // A null list leaves the key out entirely, while an empty list writes [], so the two stay
        // different values through a round trip.
        if(deliverFromList != null){
            JsonArray jsonArray = new JsonArray();
            // Each item is wrapped in a JsonPrimitive; a null item is written as JSON null.
            for (String objectItem : deliverFromList) {
                jsonArray.add(objectItem == null ? JsonNull.INSTANCE : new JsonPrimitive(objectItem));
            }
            jsonObject.add("deliverFromList",jsonArray);
        }
        if(deliverWayList != null){
            JsonArray jsonArray = new JsonArray();
            for (String objectItem : deliverWayList) {
                jsonArray.add(objectItem == null ? JsonNull.INSTANCE : new JsonPrimitive(objectItem));
            }
            jsonObject.add("deliverWayList",jsonArray);
        }
        if(origin!=null){
            jsonObject.addProperty("origin",origin);
        }
        if(unit!=null){
            jsonObject.addProperty("unit",unit);
        }
        if(texture!=null){
            jsonObject.addProperty("texture",texture);
        }
        if(standard!=null){
            jsonObject.addProperty("standard",standard);
        }
        if(level!=null){
            jsonObject.addProperty("level",level);
        }
        if(specialTips!=null){
            jsonObject.addProperty("specialTips",specialTips);
        }
        return jsonObject;
    }

    public static  Api_NodePRODUCT_Product_DeliverInfo deserialize(JsonObject jsonObject){
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }
        Api_NodePRODUCT_Product_DeliverInfo instance = new Api_NodePRODUCT_Product_DeliverInfo();
        JsonElement deliverFromListObject = jsonObject.get("deliverFromList");
        if(deliverFromListObject != null && !deliverFromListObject.isJsonNull()){
            // getAsJsonArray requires an array; a single string value here throws rather than
            // being wrapped in a one-item list.
            JsonArray jsonArray = deliverFromListObject.getAsJsonArray();
            int arraySize = jsonArray.size();
            // Presized to the array length, and one element is appended per index, so the list
            // size always equals the JSON array size.
            instance.deliverFromList = new ArrayList<>(arraySize);
            for (int i = 0 ; i < arraySize ; i++) {
                // Non-null elements go through getAsString, so a number becomes its text (3
                // becomes "3"), while an object element throws.
                if(!jsonArray.get(i).isJsonNull()){
                    instance.deliverFromList.add(jsonArray.get(i).getAsString());
                }else {
                    // add(i, null) inserts at index i, which equals the current list size at this
                    // point, so it appends; ["A", null, "B"] becomes the list A, null, B.
                    instance.deliverFromList.add(i, null);
                }
            }
        }
        JsonElement deliverWayListObject = jsonObject.get("deliverWayList");
        if(deliverWayListObject != null && !deliverWayListObject.isJsonNull()){
            JsonArray jsonArray = deliverWayListObject.getAsJsonArray();
            int arraySize = jsonArray.size();
            // Same rules as deliverFromList: an absent or null key leaves the field null, and null
            // items keep their slots.
            instance.deliverWayList = new ArrayList<>(arraySize);
            for (int i = 0 ; i < arraySize ; i++) {
                if(!jsonArray.get(i).isJsonNull()){
                    instance.deliverWayList.add(jsonArray.get(i).getAsString());
                }else {
                    instance.deliverWayList.add(i, null);
                }
            }
        }
        // The remaining six strings are each optional and independent; a missing one leaves only
        // that field null.
        JsonElement originObject = jsonObject.get("origin");
        if(originObject != null && !originObject.isJsonNull()){
            instance.origin = originObject.getAsString();
        }
        JsonElement unitObject = jsonObject.get("unit");
        if(unitObject != null && !unitObject.isJsonNull()){
            instance.unit = unitObject.getAsString();
        }
        JsonElement textureObject = jsonObject.get("texture");
        if(textureObject != null && !textureObject.isJsonNull()){
            instance.texture = textureObject.getAsString();
        }
        JsonElement standardObject = jsonObject.get("standard");
        if(standardObject != null && !standardObject.isJsonNull()){
            instance.standard = standardObject.getAsString();
        }
        JsonElement levelObject = jsonObject.get("level");
        if(levelObject != null && !levelObject.isJsonNull()){
            instance.level = levelObject.getAsString();
        }
        JsonElement specialTipsObject = jsonObject.get("specialTips");
        if(specialTipsObject != null && !specialTipsObject.isJsonNull()){
            instance.specialTips = specialTipsObject.getAsString();
        }
        return instance;
    }
}
