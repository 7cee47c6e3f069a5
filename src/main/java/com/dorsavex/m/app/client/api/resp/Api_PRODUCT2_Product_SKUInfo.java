/*
 * Holds the option and SKU structure of a product and converts it to and from Gson JSON. The
 * options and skus lists are written by calling each element's serialize. They are read by calling
 * Api_PRODUCT2_Product_SKUInfo_Option.deserialize and Api_PRODUCT2_Product_SKUInfo_SKU.deserialize
 * on each array element, so one call on this class reads or writes the whole tree. The two boolean
 * flags are primitives and always appear in the output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * sku信息
 */
public class Api_PRODUCT2_Product_SKUInfo implements JsonSerializable {
    /**
     * 这个商品是否没有规格
     */
    public boolean noOption;

    /**
     * 规格品类，如尺码，颜色
     */
    public java.util.List<Api_PRODUCT2_Product_SKUInfo_Option> options;

    /**
     * 规格组合得到的sku列表
     */
    public java.util.List<Api_PRODUCT2_Product_SKUInfo_SKU> skus;

    /**
     * 定制化不影响规格
     */
    public boolean optionNotEffectedBySkuCustomizing;

    public static Api_PRODUCT2_Product_SKUInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
            // Both flags are written unconditionally, and a missing key on reading leaves them
            // false, so after a round trip an absent flag cannot be told apart from false.
            json.addProperty("noOption", noOption);
            json.addProperty("optionNotEffectedBySkuCustomizing", optionNotEffectedBySkuCustomizing);
        if (options != null) {
            // Null entries are dropped, so the list [a, null, b] is written as a two-element
            // array. The key is omitted only when the field itself is null, and an empty list
            // becomes [].
            JsonArray items = new JsonArray();
            for(Api_PRODUCT2_Product_SKUInfo_Option item : options) {
                if (item != null) {
                    items.add(item.serialize());
                }
            }

            json.add("options", items);
        }

        if (skus != null) {
            JsonArray items = new JsonArray();
            for(Api_PRODUCT2_Product_SKUInfo_SKU item : skus) {
                if (item != null) {
                    items.add(item.serialize());
                }
            }

            json.add("skus", items);
        }

        return json;
    }

    public static Api_PRODUCT2_Product_SKUInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_PRODUCT2_Product_SKUInfo result = new Api_PRODUCT2_Product_SKUInfo();

        JsonElement noOption = json.get("noOption");
        if (noOption != null && !noOption.isJsonNull()) {
            result.noOption = noOption.getAsBoolean();
        }

        JsonElement optionNotEffectedBySkuCustomizing = json.get("optionNotEffectedBySkuCustomizing");
        if (optionNotEffectedBySkuCustomizing != null && !optionNotEffectedBySkuCustomizing.isJsonNull()) {
            result.optionNotEffectedBySkuCustomizing = optionNotEffectedBySkuCustomizing.getAsBoolean();
        }

        JsonElement options = json.get("options");
        if (options != null && !options.isJsonNull()) {
            JsonArray items = options.getAsJsonArray();
            int length = items.size();
            // The list is sized to the array length, but JSON null elements are skipped, so it can
            // end up shorter. An element that is an empty object is still added, as the null that
            // the element's deserialize returns for it.
            result.options = new java.util.ArrayList<Api_PRODUCT2_Product_SKUInfo_Option>(length);
            for (int i = 0; i < length; i++) {
                JsonObject item;
                if (items.get(i).isJsonNull()) {
                    item = null;
                }
                else {
                    // getAsJsonObject throws if an element is a number, string or array rather
                    // than an object.
                    item = items.get(i).getAsJsonObject();
                }
                if (item != null && !item.isJsonNull()) {
                    result.options.add(Api_PRODUCT2_Product_SKUInfo_Option.deserialize(item));
                }
            }
        }

        JsonElement skus = json.get("skus");
        if (skus != null && !skus.isJsonNull()) {
            JsonArray items = skus.getAsJsonArray();
            int length = items.size();
            // This follows the same rule as options: JSON nulls are skipped and empty objects
            // become null entries.
            result.skus = new java.util.ArrayList<Api_PRODUCT2_Product_SKUInfo_SKU>(length);
            for (int i = 0; i < length; i++) {
                JsonObject item;
                if (items.get(i).isJsonNull()) {
                    item = null;
                }
                else {
                    item = items.get(i).getAsJsonObject();
                }
                if (item != null && !item.isJsonNull()) {
                    result.skus.add(Api_PRODUCT2_Product_SKUInfo_SKU.deserialize(item));
                }
            }
        }

        return result;
    }
}
