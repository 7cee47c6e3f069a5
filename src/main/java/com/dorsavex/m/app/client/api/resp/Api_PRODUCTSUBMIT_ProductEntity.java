/*
 * Converts one product record between a Gson JsonObject and a plain object with public fields.
 * Callers either fill the fields and call serialize to get a JsonObject, or pass JSON text or a
 * JsonObject to one of the two static deserialize methods; the text overload parses and then hands
 * off to the JsonObject overload. Each field maps to a JSON key of the same spelling. Numeric
 * fields are always written, while String fields and the list are written only when non-null, and
 * deserialize leaves any absent or JSON-null key at the Java default, so a
 * serialize-then-deserialize round trip restores both zeros and nulls.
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

public class Api_PRODUCTSUBMIT_ProductEntity implements JsonSerializable{

    /**
     * Defaults to 0 when absent from input, and 0 is still written out, so an unset id cannot be
     * told apart from an explicit zero in the JSON.
     */
    public long id;

    public String productId;

    public String productName;

    public String productType;

    public int level1CategoryId;

    public String level1CategoryName;

    public String brand;

    /**
     * Prices and profit are kept as text rather than numbers; deserialize reads them with
     * getAsString, so a JSON number such as 12.5 arrives as "12.5", while serialize always emits
     * them as JSON strings.
     */
    public String tagPrice;

    public String dailyPrice;

    public String dailyCostPrice;

    public String dailyGrossProfit;

    /**
     * Kept as a String, not a boolean, so a JSON true is read back as "true" and written out again
     * as the string "true".
     */
    public String hasStock;

    public int stockNumber;

    public String replenishmentCycle;

    public int replenishmentNumber;

    public String supportSevenDays;

    public String supplierName;

    public String supplierId;

    public String bdName;

    public String bdId;

    /**
     * createTime and updateTime are longs read with getAsLong and written as JSON numbers; no unit
     * or time zone is applied here.
     */
    public long createTime;

    public String createName;

    public long updateTime;

    public String updateName;

    /**
     * Null means the key was absent or JSON null on input; elements may themselves be null and
     * keep their positions in both directions.
     */
    public List<String> thumbnailList;


    /**
     * Returns null for null or empty text, so callers must null-check; otherwise the text must
     * parse to a JSON object, since getAsJsonObject throws for an array or primitive and malformed
     * text makes the parser throw.
     */
    public static Api_PRODUCTSUBMIT_ProductEntity deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Builds a fresh JsonObject on each call; ints and longs are added unconditionally, so a
     * default 0 appears in the output, whereas a null String leaves its key out entirely rather
     * than writing JSON null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        if (productId != null) {
            data.addProperty("productId", productId);
        }
        if (productName != null) {
            data.addProperty("productName", productName);
        }
        if (productType != null) {
            data.addProperty("productType", productType);
        }
        data.addProperty("level1CategoryId", level1CategoryId);
        if (level1CategoryName != null) {
            data.addProperty("level1CategoryName", level1CategoryName);
        }
        if (brand != null) {
            data.addProperty("brand", brand);
        }
        if (tagPrice != null) {
            data.addProperty("tagPrice", tagPrice);
        }
        if (dailyPrice != null) {
            data.addProperty("dailyPrice", dailyPrice);
        }
        if (dailyCostPrice != null) {
            data.addProperty("dailyCostPrice", dailyCostPrice);
        }
        if (dailyGrossProfit != null) {
            data.addProperty("dailyGrossProfit", dailyGrossProfit);
        }
        if (hasStock != null) {
            data.addProperty("hasStock", hasStock);
        }
        data.addProperty("stockNumber", stockNumber);
        if (replenishmentCycle != null) {
            data.addProperty("replenishmentCycle", replenishmentCycle);
        }
        data.addProperty("replenishmentNumber", replenishmentNumber);
        if (supportSevenDays != null) {
            data.addProperty("supportSevenDays", supportSevenDays);
        }
        if (supplierName != null) {
            data.addProperty("supplierName", supplierName);
        }
        if (supplierId != null) {
            data.addProperty("supplierId", supplierId);
        }
        if (bdName != null) {
            data.addProperty("bdName", bdName);
        }
        if (bdId != null) {
            data.addProperty("bdId", bdId);
        }
        data.addProperty("createTime", createTime);
        if (createName != null) {
            data.addProperty("createName", createName);
        }
        data.addProperty("updateTime", updateTime);
        if (updateName != null) {
            data.addProperty("updateName", updateName);
        }
        // A null list omits the key, but an empty list produces an empty array, so the reader can
        // still tell the two apart.
        if (thumbnailList != null) {
            JsonArray jsonArray0 = new JsonArray();
            for (String i : thumbnailList) {
                // Null elements become JsonNull so the array keeps its length and order; for
                // example a list of "a" and null serializes as ["a",null].
                jsonArray0.add(i == null ? JsonNull.INSTANCE : new JsonPrimitive(i));
            }
            data.add("thumbnailList", jsonArray0);
        }
        return data;
    }
    /**
     * Each key is read on its own; a missing key or JSON null is skipped, leaving 0 for numbers
     * and null for objects. A present value of the wrong kind, such as an object where a string is
     * expected, makes the Gson getter throw, which aborts the whole call and returns no partial
     * result.
     */
    public static Api_PRODUCTSUBMIT_ProductEntity deserialize(JsonObject json) {
        // Null input yields null rather than an empty object.
        if (json == null || json.isJsonNull()) return null;
        Api_PRODUCTSUBMIT_ProductEntity data = new Api_PRODUCTSUBMIT_ProductEntity();
        JsonElement jsonElement0 = json.get("id");
        if (jsonElement0 != null && !jsonElement0.isJsonNull()) {
            data.id = jsonElement0.getAsLong();
        }
        JsonElement jsonElement1 = json.get("productId");
        if (jsonElement1 != null && !jsonElement1.isJsonNull()) {
            data.productId = jsonElement1.getAsString();
        }
        JsonElement jsonElement2 = json.get("productName");
        if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
            data.productName = jsonElement2.getAsString();
        }
        JsonElement jsonElement3 = json.get("productType");
        if (jsonElement3 != null && !jsonElement3.isJsonNull()) {
            data.productType = jsonElement3.getAsString();
        }
        // Read with getAsInt, which also accepts a string primitive such as "5" by parsing it; the
        // same holds for stockNumber and replenishmentNumber.
        JsonElement jsonElement4 = json.get("level1CategoryId");
        if (jsonElement4 != null && !jsonElement4.isJsonNull()) {
            data.level1CategoryId = jsonElement4.getAsInt();
        }
        JsonElement jsonElement5 = json.get("level1CategoryName");
        if (jsonElement5 != null && !jsonElement5.isJsonNull()) {
            data.level1CategoryName = jsonElement5.getAsString();
        }
        JsonElement jsonElement6 = json.get("brand");
        if (jsonElement6 != null && !jsonElement6.isJsonNull()) {
            data.brand = jsonElement6.getAsString();
        }
        JsonElement jsonElement7 = json.get("tagPrice");
        if (jsonElement7 != null && !jsonElement7.isJsonNull()) {
            data.tagPrice = jsonElement7.getAsString();
        }
        JsonElement jsonElement8 = json.get("dailyPrice");
        if (jsonElement8 != null && !jsonElement8.isJsonNull()) {
            data.dailyPrice = jsonElement8.getAsString();
        }
        JsonElement jsonElement9 = json.get("dailyCostPrice");
        if (jsonElement9 != null && !jsonElement9.isJsonNull()) {
            data.dailyCostPrice = jsonElement9.getAsString();
        }
        JsonElement jsonElement10 = json.get("dailyGrossProfit");
        if (jsonElement10 != null && !jsonElement10.isJsonNull()) {
            data.dailyGrossProfit = jsonElement10.getAsString();
        }
        JsonElement jsonElement11 = json.get("hasStock");
        if (jsonElement11 != null && !jsonElement11.isJsonNull()) {
            data.hasStock = jsonElement11.getAsString();
        }
        JsonElement jsonElement12 = json.get("stockNumber");
        if (jsonElement12 != null && !jsonElement12.isJsonNull()) {
            data.stockNumber = jsonElement12.getAsInt();
        }
        JsonElement jsonElement13 = json.get("replenishmentCycle");
        if (jsonElement13 != null && !jsonElement13.isJsonNull()) {
            data.replenishmentCycle = jsonElement13.getAsString();
        }
        JsonElement jsonElement14 = json.get("replenishmentNumber");
        if (jsonElement14 != null && !jsonElement14.isJsonNull()) {
            data.replenishmentNumber = jsonElement14.getAsInt();
        }
        JsonElement jsonElement15 = json.get("supportSevenDays");
        if (jsonElement15 != null && !jsonElement15.isJsonNull()) {
            data.supportSevenDays = jsonElement15.getAsString();
        }
        JsonElement jsonElement16 = json.get("supplierName");
        if (jsonElement16 != null && !jsonElement16.isJsonNull()) {
            data.supplierName = jsonElement16.getAsString();
        }
        JsonElement jsonElement17 = json.get("supplierId");
        if (jsonElement17 != null && !jsonElement17.isJsonNull()) {
            data.supplierId = jsonElement17.getAsString();
        }
        JsonElement jsonElement18 = json.get("bdName");
        if (jsonElement18 != null && !jsonElement18.isJsonNull()) {
            data.bdName = jsonElement18.getAsString();
        }
        JsonElement jsonElement19 = json.get("bdId");
        if (jsonElement19 != null && !jsonElement19.isJsonNull()) {
            data.bdId = jsonElement19.getAsString();
        }
        JsonElement jsonElement20 = json.get("createTime");
        if (jsonElement20 != null && !jsonElement20.isJsonNull()) {
            data.createTime = jsonElement20.getAsLong();
        }
        JsonElement jsonElement21 = json.get("createName");
        if (jsonElement21 != null && !jsonElement21.isJsonNull()) {
            data.createName = jsonElement21.getAsString();
        }
        JsonElement jsonElement22 = json.get("updateTime");
        if (jsonElement22 != null && !jsonElement22.isJsonNull()) {
            data.updateTime = jsonElement22.getAsLong();
        }
        JsonElement jsonElement23 = json.get("updateName");
        if (jsonElement23 != null && !jsonElement23.isJsonNull()) {
            data.updateName = jsonElement23.getAsString();
        }
        // getAsJsonArray throws if thumbnailList is present but is not an array, for example a
        // single string.
        JsonElement jsonElement24 = json.get("thumbnailList");
        if (jsonElement24 != null && !jsonElement24.isJsonNull()) {
            JsonArray jsonArray3 = jsonElement24.getAsJsonArray();
            int length3 = jsonArray3.size();
            // The argument only presizes capacity; the list starts empty and grows by one per
            // element below.
            data.thumbnailList = new ArrayList<String>(length3);
            for (int i = 0; i < length3; i++) {
                if (jsonArray3.get(i) != null && !jsonArray3.get(i).isJsonNull()) {
                    data.thumbnailList.add(jsonArray3.get(i).getAsString());
                } else {
                    // By this point exactly i elements have been added, so inserting at index i
                    // appends, keeping the null at the same position as in the array; for example
                    // [null,"b"] yields a list of null then "b".
                    data.thumbnailList.add(i, null);
                }
            }
        }
        // The returned object is new on each call and holds its own list.
        return data;
    }

}
