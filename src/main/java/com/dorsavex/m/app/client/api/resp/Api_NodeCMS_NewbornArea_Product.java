/*
 * Converts a newborn-area product record between a Gson JsonObject and public fields, in both
 * directions. The String deserialize parses the text and passes the object to the JsonObject
 * deserialize. That method copies each present, non-null key into a fresh instance, and serialize
 * writes the fields back under the same keys. Nested tags and the price are read and written by
 * the serialize and deserialize of Api_NodeCMS_ProductTag and Api_NodePRODUCT_StockPrice3. Because
 * spuId and spuType are ints and always written, serialize never returns an empty object, so its
 * output always reads back as an instance.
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

public class Api_NodeCMS_NewbornArea_Product implements JsonSerializable {
    /**
     * Null or zero-length text returns null without parsing. Any other text must be a JSON object,
     * because getAsJsonObject throws for an array, a primitive or JsonNull.
     */
    public static Api_NodeCMS_NewbornArea_Product deserialize(String json) {
        return (json == null || json.length() == 0) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();
        // An int has no null state, so spuId is written even when the input lacked it, and a round
        // trip then adds "spuId":0.
        jsonObj.addProperty("spuId", spuId);
        if (productName != null) {
            jsonObj.addProperty("productName", productName);
        }
        if (tags != null) {
            JsonArray tempJsonArr = new JsonArray();
            for (String tempElement : tags) {
                // Null entries in tags are written as JSON null, so every position is kept;
                // tagList below drops them instead.
                tempJsonArr.add(tempElement == null ? JsonNull.INSTANCE : new JsonPrimitive(tempElement));
            }
            jsonObj.add("tags", tempJsonArr);
        }
        if (tagList != null) {
            JsonArray tempJsonArr = new JsonArray();
            for (Api_NodeCMS_ProductTag tempElement : tagList) {
                // Skipping null tags shifts later entries, so the list [tagA, null, tagB]
                // serializes to a two-element array.
                if (tempElement != null) {
                    tempJsonArr.add(tempElement.serialize());
                }
            }
            jsonObj.add("tagList", tempJsonArr);
        }
        if (imgUrl != null) {
            jsonObj.addProperty("imgUrl", imgUrl);
        }
        jsonObj.addProperty("spuType", spuType);
        if (price != null) {
            jsonObj.add("price", price.serialize());
        }
        return jsonObj;
    }

    public static Api_NodeCMS_NewbornArea_Product deserialize(JsonObject jsonObj) {
        // An empty object such as {} returns null rather than an instance holding default values,
        // so callers must null-check even well-formed input.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) {
            return null;
        }
        Api_NodeCMS_NewbornArea_Product obj = new Api_NodeCMS_NewbornArea_Product();
        {
            JsonElement jsonEle = jsonObj.get("spuId");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.spuId = jsonEle.getAsInt();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("productName");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.productName = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("tags");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                JsonArray jsonArr = jsonEle.getAsJsonArray();
                obj.tags = new ArrayList<String>(jsonArr.size());
                for (int i = 0, size = jsonArr.size(); i < size; i++) {
                    if (!jsonArr.get(i).isJsonNull()) {
                        obj.tags.add(jsonArr.get(i).getAsString());
                    } else {
                        // Each pass adds exactly one entry, so i always equals the list size here
                        // and add(i, null) appends; ["a", null] reads back as ["a", null].
                        obj.tags.add(i, null);
                    }
                }
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("tagList");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                JsonArray jsonArr = jsonEle.getAsJsonArray();
                obj.tagList = new ArrayList<Api_NodeCMS_ProductTag>(jsonArr.size());
                for (int i = 0, size = jsonArr.size(); i < size; i++) {
                    JsonObject temp = jsonArr.get(i).isJsonNull() ? null : jsonArr.get(i).getAsJsonObject();
                    // JSON null entries are skipped, so [{...}, null, {...}] gives a two-entry
                    // list. The value that ProductTag.deserialize returns for each kept entry is
                    // added as it is.
                    if (temp == null || temp.isJsonNull()) continue;
                    obj.tagList.add(Api_NodeCMS_ProductTag.deserialize(temp));
                }
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("imgUrl");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.imgUrl = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("spuType");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.spuType = jsonEle.getAsInt();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("price");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                // If price is present but not a JSON object, getAsJsonObject throws, and the whole
                // deserialize fails instead of only leaving price null.
                obj.price = Api_NodePRODUCT_StockPrice3.deserialize(jsonEle.getAsJsonObject());
            }
        }
        return obj;
    }

    public int spuId;
    public String productName;
    public List<String> tags;
    public List<Api_NodeCMS_ProductTag> tagList;
    public String imgUrl;
    public int spuType;
    public Api_NodePRODUCT_StockPrice3 price;

}
