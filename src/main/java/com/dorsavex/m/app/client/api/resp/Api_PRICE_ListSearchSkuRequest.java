/*
 * Holds a supplier name, two int ids and four int arrays, and converts them to and from a Gson
 * JsonObject. deserialize(String) parses the text and delegates to deserialize(JsonObject).
 * serialize turns each non-null array into a JSON array of number primitives, and deserialize
 * rebuilds an int array of the same length.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRICE_ListSearchSkuRequest implements JsonSerializable {
    /**
     * 供应商名称
     */
    public  String supplierName;

    /**
     * 商家ID
     */
    public  int vendorId;

    /**
     * 供应商ID
     */
    public  int supplierId;

    /**
     * 品牌ID
     */
    public  int[] brandIds;

    /**
     * spuId/Name
     */
    public  int[] spuIdNames;

    /**
     * spuId
     */
    public  int[] spuIds;

    /**
     * skuIds
     */
    public  int[] skuIds;


    public static Api_PRICE_ListSearchSkuRequest deserialize(String jsonString) {

        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {

        JsonObject json = new JsonObject();

        if (supplierName != null) {
            json.addProperty("supplierName", supplierName);
        }

        // vendorId and supplierId are written even when they are 0, so a receiver cannot tell an
        // unset id from an explicit zero.
        json.addProperty("vendorId", vendorId);

        json.addProperty("supplierId", supplierId);

        // A null array leaves out the key, while an empty array writes []. deserialize restores
        // these as null and as a zero-length array. For example, brandIds {3, 7} serializes as
        // [3,7].
        if (brandIds != null) {
            JsonArray array = new JsonArray();
            for (int item : brandIds) {
                array.add(new JsonPrimitive(item));
            }
            json.add("brandIds", array);
        }

        if (spuIdNames != null) {
            JsonArray array = new JsonArray();
            for (int item : spuIdNames) {
                array.add(new JsonPrimitive(item));
            }
            json.add("spuIdNames", array);
        }

        if (spuIds != null) {
            JsonArray array = new JsonArray();
            for (int item : spuIds) {
                array.add(new JsonPrimitive(item));
            }
            json.add("spuIds", array);
        }

        if (skuIds != null) {
            JsonArray array = new JsonArray();
            for (int item : skuIds) {
                array.add(new JsonPrimitive(item));
            }
            json.add("skuIds", array);
        }

        return json;
    }

    public static Api_PRICE_ListSearchSkuRequest deserialize(JsonObject json) {

        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_PRICE_ListSearchSkuRequest obj = new Api_PRICE_ListSearchSkuRequest();

        JsonElement p;

        // Strings are read with getAsString, so a numeric supplierName such as 42 becomes "42".
        p = json.get("supplierName");
        if (p != null && !p.isJsonNull()) {
            obj.supplierName = p.getAsString();
        }

        p = json.get("vendorId");
        if (p != null && !p.isJsonNull()) {
            obj.vendorId = p.getAsInt();
        }

        p = json.get("supplierId");
        if (p != null && !p.isJsonNull()) {
            obj.supplierId = p.getAsInt();
        }

        // getAsJsonArray throws if the value is not an array. Each element goes through getAsInt,
        // so a null element throws and a string element such as "7" is parsed to 7. The int array
        // is sized to the JSON array length, so [] yields a zero-length array rather than null.
        p = json.get("brandIds");
        if (p != null && !p.isJsonNull()) {
            JsonArray array = p.getAsJsonArray();
            int len = array.size();
            obj.brandIds = new int[len];
            for (int i = 0; i < len; i++) {
                obj.brandIds[i] = array.get(i).getAsInt();
            }
        }

        // spuIdNames, spuIds and skuIds go through the same conversion. A fractional number such
        // as 2.9 is truncated to 2 by getAsInt.
        p = json.get("spuIdNames");
        if (p != null && !p.isJsonNull()) {
            JsonArray array = p.getAsJsonArray();
            int len = array.size();
            obj.spuIdNames = new int[len];
            for (int i = 0; i < len; i++) {
                obj.spuIdNames[i] = array.get(i).getAsInt();
            }
        }

        p = json.get("spuIds");
        if (p != null && !p.isJsonNull()) {
            JsonArray array = p.getAsJsonArray();
            int len = array.size();
            obj.spuIds = new int[len];
            for (int i = 0; i < len; i++) {
                obj.spuIds[i] = array.get(i).getAsInt();
            }
        }

        p = json.get("skuIds");
        if (p != null && !p.isJsonNull()) {
            JsonArray array = p.getAsJsonArray();
            int len = array.size();
            obj.skuIds = new int[len];
            for (int i = 0; i < len; i++) {
                obj.skuIds[i] = array.get(i).getAsInt();
            }
        }

        return obj;
    }
}
