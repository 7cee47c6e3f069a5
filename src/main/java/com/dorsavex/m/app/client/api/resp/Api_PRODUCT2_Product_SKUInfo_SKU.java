/*
 * Converts one SKU entry between this class and Gson JSON. serialize and deserialize(JsonObject)
 * handle the int array element by element and pass the nested customizingInfo to
 * Api_PRODUCT2_CustomizingInfo's serialize and deserialize. deserialize(String) parses the text
 * first.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT2_Product_SKUInfo_SKU implements JsonSerializable {
    /**
     * 规格组合唯一标识
     */
    public int skuId;

    /**
     * 关联的规格索引列表
     */
    public int[] valueIndexes;

    /**
     * 上架状态，true 上架、false下架
     */
    public boolean onSale;

    public String thumbnailUrl;

    public Api_PRODUCT2_CustomizingInfo customizingInfo;

    public static Api_PRODUCT2_Product_SKUInfo_SKU deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // skuId and onSale are primitives and are always written, as 0 and false when unset, while
        // the other fields are omitted when null.
        json.addProperty("skuId", skuId);
        if (valueIndexes != null) {
            JsonArray items = new JsonArray();
            // Each index is wrapped in a JsonPrimitive with its order kept, so {1, 0} becomes
            // [1,0].
            for(int item : valueIndexes) {
                items.add(new JsonPrimitive(item));
            }

            json.add("valueIndexes", items);
        }

        if (thumbnailUrl != null) {
            json.addProperty("thumbnailUrl",thumbnailUrl);
        }

        json.addProperty("onSale", onSale);
        if (customizingInfo != null) {
            json.add("customizingInfo", customizingInfo.serialize());
        }

        return json;
    }

    public static Api_PRODUCT2_Product_SKUInfo_SKU deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_PRODUCT2_Product_SKUInfo_SKU result = new Api_PRODUCT2_Product_SKUInfo_SKU();

        JsonElement skuId = json.get("skuId");
        if (skuId != null && !skuId.isJsonNull()) {
            // A missing skuId reads as 0, which cannot be told apart from a real id of 0.
            result.skuId = skuId.getAsInt();
        }

        JsonElement valueIndexes = json.get("valueIndexes");
        if (valueIndexes != null && !valueIndexes.isJsonNull()) {
            JsonArray items = valueIndexes.getAsJsonArray();
            int length = items.size();
            // The array is sized to the JSON array and filled by position. Unlike the object lists
            // in the other classes there is no null check, so every element must be numeric for
            // getAsInt to succeed.
            result.valueIndexes = new int[length];
            for (int i = 0; i < length; i++) {
                result.valueIndexes[i] = items.get(i).getAsInt();
            }
        }

        JsonElement thumbnailUrl = json.get("thumbnailUrl");
        if (thumbnailUrl != null && !thumbnailUrl.isJsonNull()) {
            result.thumbnailUrl = thumbnailUrl.getAsString();
        }

        JsonElement onSale = json.get("onSale");
        if (onSale != null && !onSale.isJsonNull()) {
            result.onSale = onSale.getAsBoolean();
        }

        JsonElement customizingInfo = json.get("customizingInfo");
        if (customizingInfo != null && !customizingInfo.isJsonNull()) {
            result.customizingInfo = Api_PRODUCT2_CustomizingInfo.deserialize(customizingInfo.getAsJsonObject());
        }

        return result;
    }
}
