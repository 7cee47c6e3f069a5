/*
 * Holds the boxing-difference record for one SKU: supplier and SKU ids, the isYit flag, picked,
 * expected and boxed unit counts, stock types, and a difference type and reason. serialize turns
 * the fields into a Gson JsonObject, and the deserialize overloads rebuild them;
 * Api_STOCKOUTORDER_StoreBoxingOrderDiffSkuResult calls both for each entry of its diffSkuList.
 * Every int and the boolean are always written, while null strings and a null stockTypeList are
 * omitted. On the way back, missing keys leave Java defaults (0, false, null).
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

public class Api_STOCKOUTORDER_StoreBoxingOrderDiffSku implements JsonSerializable {

    /**
     * 供应商Id
     */
    public int supplierId;
    /**
     * skuId
     */
    public int skuId;
    public boolean isYit;
    /**
     * 实际拣货数量
     */
    public int pickedUnits;
    /**
     * 应拣货数
     */
    public int expectedUnits;
    /**
     * 实际包装数
     */
    public int boxedUnits;
    /**
     * Optional list of strings, stored under "stockTypeList"; null entries survive a round trip as
     * JSON null at the same index.
     */
    public List<String> stockTypeList;
    /**
     * 差异类型
     */
    public String diffType;
    /**
     * 差异原因
     */
    public String diffReason;

    /**
     * Null or empty text gives null; JSON that is not an object makes getAsJsonObject throw.
     */
    public static Api_STOCKOUTORDER_StoreBoxingOrderDiffSku deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // Primitive fields have no null state, so they are always emitted; a 0 or false here
        // cannot be told apart from a field that was never set.
        result.addProperty("supplierId", supplierId);
        result.addProperty("skuId", skuId);
        result.addProperty("isYit", isYit);
        result.addProperty("pickedUnits", pickedUnits);
        result.addProperty("expectedUnits", expectedUnits);
        result.addProperty("boxedUnits", boxedUnits);
        if (diffType != null)
            result.addProperty("diffType", diffType);
        if (diffReason != null)
            result.addProperty("diffReason", diffReason);
        // The list is added after the strings, and JsonObject keeps insertion order, so it is also
        // the last key in the output.
        if (stockTypeList != null) {
            JsonArray jsonArray1 = new JsonArray();
            for (String element1 : stockTypeList) {
                jsonArray1.add(element1 == null ? JsonNull.INSTANCE : new JsonPrimitive(element1));
            }
            result.add("stockTypeList", jsonArray1);
        }
        return result;
    }

    public static Api_STOCKOUTORDER_StoreBoxingOrderDiffSku deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        // An empty object returns null; because of this, an {} inside the result class's
        // diffSkuList becomes a null entry there.
        if (jsonObject.size() == 0) return null;
        Api_STOCKOUTORDER_StoreBoxingOrderDiffSku result = new Api_STOCKOUTORDER_StoreBoxingOrderDiffSku();
        JsonElement jsonElement1 = jsonObject.get("supplierId");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.supplierId = jsonElement1.getAsInt();
        jsonElement1 = jsonObject.get("skuId");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.skuId = jsonElement1.getAsInt();
        // getAsBoolean takes a JSON boolean directly, or parses a string primitive with
        // Boolean.parseBoolean, so "true" gives true and any other string gives false.
        jsonElement1 = jsonObject.get("isYit");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.isYit = jsonElement1.getAsBoolean();
        jsonElement1 = jsonObject.get("pickedUnits");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.pickedUnits = jsonElement1.getAsInt();
        jsonElement1 = jsonObject.get("expectedUnits");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.expectedUnits = jsonElement1.getAsInt();
        jsonElement1 = jsonObject.get("boxedUnits");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.boxedUnits = jsonElement1.getAsInt();
        jsonElement1 = jsonObject.get("diffType");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.diffType = jsonElement1.getAsString();
        jsonElement1 = jsonObject.get("diffReason");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.diffReason = jsonElement1.getAsString();
        jsonElement1 = jsonObject.get("stockTypeList");
        if (jsonElement1 != null && !jsonElement1.isJsonNull()) {
            JsonArray jsonArray1 = jsonElement1.getAsJsonArray();
            int length1 = jsonArray1.size();
            result.stockTypeList = new ArrayList<>(length1);
            // Index-preserving copy: a JSON null at position i1 becomes a null at the same
            // position, because the list holds exactly i1 entries before each add.
            for (int i1 = 0; i1 < length1; ++i1) {
                if (!jsonArray1.get(i1).isJsonNull())
                    result.stockTypeList.add(jsonArray1.get(i1).getAsString());
                else result.stockTypeList.add(i1, null);
            }
        }
        return result;
    }

}
