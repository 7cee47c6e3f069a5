/*
 * Holds an id, a name, a type, a list of strings and four int amounts, and converts them to and
 * from Gson JSON. deserialize(String) parses text and hands the object to deserialize(JsonObject),
 * which copies each present, non-null key into a new instance. serialize() always writes the ints,
 * and writes the strings and the list only when non-null.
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

public class Api_NodePRODUCT_Combination implements JsonSerializable {
    public static Api_NodePRODUCT_Combination deserialize(String data) {
        if (data == null || data.length() == 0){
            return null;
        }
        return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (spuPictureList != null) {
            JsonArray array = new JsonArray();
            for (String item : spuPictureList) {
                // Null list entries are written as JSON null so positions are preserved; an empty
                // list gives "spuPictureList": [].
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            object.add("spuPictureList", array);
        }
        object.addProperty("comboId", comboId);
        if (comboName != null) {
            object.addProperty("comboName", comboName);
        }
        if (comboType != null) {
            object.addProperty("comboType", comboType);
        }
        // The four amounts are written as held. Nothing checks that a min value is at most its
        // max, and a field left unset goes out as 0.
        object.addProperty("maxComboPrice", maxComboPrice);
        object.addProperty("minComboPrice", minComboPrice);
        object.addProperty("maxReducedAmount", maxReducedAmount);
        object.addProperty("minReducedAmount", minReducedAmount);
        return object;
    }

    public static Api_NodePRODUCT_Combination deserialize(JsonObject object) {
        // An empty object returns null. serialize() always writes the five ints, so its output is
        // never empty and always deserializes back to an instance.
        if (object == null || object.isJsonNull() || object.size() == 0){
            return null;
        }
        Api_NodePRODUCT_Combination result = new Api_NodePRODUCT_Combination();
        JsonElement spuPictureList = object.get("spuPictureList");
        if (spuPictureList != null && !spuPictureList.isJsonNull()) {
            JsonArray jsonArray = spuPictureList.getAsJsonArray();
            int length = jsonArray.size();
            result.spuPictureList = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                // Null elements are kept: the list holds exactly i items here, so add(i, null)
                // appends, and ["p1", null] becomes p1, null.
                if (!jsonArray.get(i).isJsonNull()) {
                    result.spuPictureList.add(jsonArray.get(i).getAsString());
                } else {
                    result.spuPictureList.add(i, null);
                }
            }
        }
        JsonElement comboId = object.get("comboId");
        if (comboId != null && !comboId.isJsonNull()){
            // A missing or null key leaves the int at 0, so an absent comboId and an explicit 0
            // look the same after parsing.
            result.comboId = comboId.getAsInt();
        }
        JsonElement comboName = object.get("comboName");
        if (comboName != null && !comboName.isJsonNull()){
            result.comboName = comboName.getAsString();
        }
        JsonElement comboType = object.get("comboType");
        if (comboType != null && !comboType.isJsonNull()){
            result.comboType = comboType.getAsString();
        }
        JsonElement maxComboPrice = object.get("maxComboPrice");
        if (maxComboPrice != null && !maxComboPrice.isJsonNull()){
            result.maxComboPrice = maxComboPrice.getAsInt();
        }
        JsonElement minComboPrice = object.get("minComboPrice");
        if (minComboPrice != null && !minComboPrice.isJsonNull()){
            result.minComboPrice = minComboPrice.getAsInt();
        }
        JsonElement maxReducedAmount = object.get("maxReducedAmount");
        if (maxReducedAmount != null && !maxReducedAmount.isJsonNull()){
            result.maxReducedAmount = maxReducedAmount.getAsInt();
        }
        JsonElement minReducedAmount = object.get("minReducedAmount");
        if (minReducedAmount != null && !minReducedAmount.isJsonNull()){
            result.minReducedAmount = minReducedAmount.getAsInt();
        }
        return result;
    }

    /**
     * Null means the key was absent or held JSON null; an empty list means the key held [].
     */
    public List<String> spuPictureList;

    public int comboId;

    public String comboName;

    public String comboType;

    /**
     * 组合促销最大价格
     */
    public int maxComboPrice;

    /**
     * 组合促销最小价格
     */
    public int minComboPrice;

    /**
     * 最大减免金额
     */
    public int maxReducedAmount;

    /**
     * 最小减免金额
     */
    public int minReducedAmount;
}
