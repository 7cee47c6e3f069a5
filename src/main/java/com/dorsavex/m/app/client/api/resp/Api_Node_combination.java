/*
 * Maps one JSON object to and from public fields using Gson: a picture list, an integer id, two
 * strings, and four integer price and reduction amounts. serialize builds a JsonObject from the
 * fields. The String deserialize parses text and passes the tree to the JsonObject deserialize,
 * which rebuilds an instance. Keys that are missing or null in the input leave fields at their
 * Java defaults: null for strings and the list, 0 for integers.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.List;

public class Api_Node_combination implements JsonSerializable {

    /**
     * Null or zero-length text returns null without parsing. Malformed text throws from Gson's
     * parser. Text that parses to something other than an object, such as an array, makes
     * getAsJsonObject throw IllegalStateException.
     */
    public static Api_Node_combination deserialize(String json){
        if (json == null || json.length() == 0) return null;
        com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject()) ;
    }

    public List<String> spuPictureList;

    public int comboId;

    public String comboName;

    public String comboType;

    public int maxComboPrice;

    public int minComboPrice;

    public int maxReducedAmount;

    public int minReducedAmount;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // When the field is null the key is left out, so a null list and a missing list look the
        // same to a reader. An empty list is written as [].
        if (spuPictureList != null){
            JsonArray list_jsonArray = new JsonArray();
            for (String list_listItem : spuPictureList) {
                list_jsonArray.add(list_listItem == null ? com.google.gson.JsonNull.INSTANCE : new JsonPrimitive(list_listItem));
            }
            jsonObject.add("spuPictureList", list_jsonArray);
        }
        // The integer fields have no null state and are always written, so the output is never an
        // empty object and reads back as an instance, not null.
        jsonObject.addProperty("comboId", comboId);
        if (comboName != null){
            jsonObject.addProperty("comboName", comboName);
        }
        if (comboType != null){
            jsonObject.addProperty("comboType", comboType);
        }
        jsonObject.addProperty("maxComboPrice", maxComboPrice);
        jsonObject.addProperty("minComboPrice", minComboPrice);
        jsonObject.addProperty("maxReducedAmount", maxReducedAmount);
        jsonObject.addProperty("minReducedAmount", minReducedAmount);
        return jsonObject;
    }

    public static Api_Node_combination deserialize(com.google.gson.JsonObject jsonObject){
        // An empty object such as {} yields null rather than an instance with default values, so
        // callers must null-check the result.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_Node_combination nodeInstance = new Api_Node_combination();

        com.google.gson.JsonElement spuPictureList_jsonElement = jsonObject.get("spuPictureList");
        if (spuPictureList_jsonElement != null && !spuPictureList_jsonElement.isJsonNull()){
            com.google.gson.JsonArray spuPictureList_jsonArray = spuPictureList_jsonElement.getAsJsonArray();
            nodeInstance.spuPictureList = new java.util.ArrayList<String>(spuPictureList_jsonArray.size());
            // At step i the list already holds i items, so add(i, null) appends and positions
            // match the array: ["a", null, "b"] gives a list of size 3 with null at index 1.
            for (int i = 0; i < spuPictureList_jsonArray.size(); i++) {
                if (!spuPictureList_jsonArray.get(i).isJsonNull())
                    nodeInstance.spuPictureList.add(spuPictureList_jsonArray.get(i).getAsString());
                else nodeInstance.spuPictureList.add(i, null);
            }
        }

        com.google.gson.JsonElement comboId_jsonElement = jsonObject.get("comboId");
        if (comboId_jsonElement != null && !comboId_jsonElement.isJsonNull()){
            // getAsInt also reads a JSON string of digits, so "12" becomes 12; non-numeric text
            // throws NumberFormatException and aborts the whole call.
            nodeInstance.comboId = comboId_jsonElement.getAsInt();
        }

        com.google.gson.JsonElement comboName_jsonElement = jsonObject.get("comboName");
        if (comboName_jsonElement != null && !comboName_jsonElement.isJsonNull()){
            nodeInstance.comboName = comboName_jsonElement.getAsString();
        }

        com.google.gson.JsonElement comboType_jsonElement = jsonObject.get("comboType");
        if (comboType_jsonElement != null && !comboType_jsonElement.isJsonNull()){
            nodeInstance.comboType = comboType_jsonElement.getAsString();
        }

        com.google.gson.JsonElement maxComboPrice_jsonElement = jsonObject.get("maxComboPrice");
        if (maxComboPrice_jsonElement != null && !maxComboPrice_jsonElement.isJsonNull()){
            nodeInstance.maxComboPrice = maxComboPrice_jsonElement.getAsInt();
        }

        com.google.gson.JsonElement minComboPrice_jsonElement = jsonObject.get("minComboPrice");
        if (minComboPrice_jsonElement != null && !minComboPrice_jsonElement.isJsonNull()){
            nodeInstance.minComboPrice = minComboPrice_jsonElement.getAsInt();
        }

        com.google.gson.JsonElement maxReducedAmount_jsonElement = jsonObject.get("maxReducedAmount");
        if (maxReducedAmount_jsonElement != null && !maxReducedAmount_jsonElement.isJsonNull()){
            nodeInstance.maxReducedAmount = maxReducedAmount_jsonElement.getAsInt();
        }

        com.google.gson.JsonElement minReducedAmount_jsonElement = jsonObject.get("minReducedAmount");
        if (minReducedAmount_jsonElement != null && !minReducedAmount_jsonElement.isJsonNull()){
            nodeInstance.minReducedAmount = minReducedAmount_jsonElement.getAsInt();
        }

        return nodeInstance;
    }


}
