/*
 * Holds a sales summary: two counts, an optional list of record items and optional trailing text,
 * converted to and from Gson trees. Each list item is converted by
 * Api_NodeSOCIAL_ProductSalesRecordsItem, so this class only walks the records array. Counts are
 * written every time; the list and the text are written only when not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_ProductSalesRecord implements JsonSerializable {
    /**
     * Missing or JSON null counts read as 0, the same as an explicit 0.
     */
    public int salesCount;
    public int stock;
    public List<Api_NodeSOCIAL_ProductSalesRecordsItem> records;
    public String tailDesc;

    /**
     * Deserialize JSON into Api_NodeSOCIAL_ProductSalesRecord
     */
    public static Api_NodeSOCIAL_ProductSalesRecord deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Serializes a Api_NodeSOCIAL_ProductSalesRecord into a JsonObject
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("salesCount", this.salesCount);
        jsonObject.addProperty("stock", this.stock);
        // Null items are skipped on write, so a list [a, null] becomes a one-element array.
        if(this.records != null) {
            JsonArray jsonRecords = new JsonArray();
            for(Api_NodeSOCIAL_ProductSalesRecordsItem obj : this.records) {
                if(obj != null) {
                    jsonRecords.add(obj.serialize());
                }
            }
            jsonObject.add("records", jsonRecords);
        }
        if(this.tailDesc != null) {
            jsonObject.addProperty("tailDesc", this.tailDesc);
        }

        return jsonObject;
    }

    /**
     * Deserialize a JsonObject into Api_NodeSOCIAL_ProductSalesRecord
     */
    public static Api_NodeSOCIAL_ProductSalesRecord deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeSOCIAL_ProductSalesRecord value = new Api_NodeSOCIAL_ProductSalesRecord();

        JsonElement jsonSalesCount = jsonObject.get("salesCount");
        if(jsonSalesCount != null && !jsonSalesCount.isJsonNull()) {
            value.salesCount = jsonSalesCount.getAsInt();
        }
        JsonElement jsonStock = jsonObject.get("stock");
        if(jsonStock != null && !jsonStock.isJsonNull()) {
            value.stock = jsonStock.getAsInt();
        }
        JsonElement jsonRecords = jsonObject.get("records");
        if(jsonRecords != null && !jsonRecords.isJsonNull()) {
            // The records value must be a JSON array; any other non-null type makes getAsJsonArray
            // throw.
            JsonArray jsonRecordsArray = jsonRecords.getAsJsonArray();
            int recordsLength = jsonRecordsArray.size();
            value.records = new ArrayList<Api_NodeSOCIAL_ProductSalesRecordsItem>(recordsLength);
            for(int i = 0; i < recordsLength; i++) {
                // JSON null elements are skipped, and a non-object element makes getAsJsonObject
                // throw.
                JsonObject obj = jsonRecordsArray.get(i).isJsonNull() ? null : jsonRecordsArray.get(i).getAsJsonObject();
                if(obj == null || obj.isJsonNull()) {
                    continue;
                }
                // An element {} is not skipped: the item deserializer returns null for it, and
                // that null is added. For example, [null, {}, {"nickName":"a"}] gives a list of
                // size 2 whose first entry is null, and serializing it back writes only one item.
                value.records.add(Api_NodeSOCIAL_ProductSalesRecordsItem.deserialize(obj));
            }
        }
        JsonElement jsonTailDesc = jsonObject.get("tailDesc");
        if(jsonTailDesc != null && !jsonTailDesc.isJsonNull()) {
            value.tailDesc = jsonTailDesc.getAsString();
        }

        return value;
    }
}
