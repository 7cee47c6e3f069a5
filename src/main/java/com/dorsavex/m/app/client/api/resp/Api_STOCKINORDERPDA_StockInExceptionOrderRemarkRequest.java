/*
 * Carries a remark for an exception stock-in order (order number, SKU id, remark text, picture
 * list and supplier id) to and from Gson JSON. serialize builds a JsonObject from the public
 * fields. The two static deserialize overloads go the other way: the String one parses text and
 * hands the object to the JsonObject one. Int fields are always written, while null strings and a
 * null list are left out, so missing keys come back as null or 0.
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

public class Api_STOCKINORDERPDA_StockInExceptionOrderRemarkRequest implements JsonSerializable {

    /**
     * 异常入库单号
     */
    public String exceptionOrderNo;
    /**
     * skuId
     */
    public int skuId;
    /**
     * 备注
     */
    public String remark;
    /**
     * 备注图片
     */
    public List<String> pictureList;
    /**
     * 供应商id
     */
    public int supplierId;

    /**
     * Null or empty text returns null without parsing; text that parses to anything other than a
     * JSON object makes getAsJsonObject throw IllegalStateException.
     */
    public static Api_STOCKINORDERPDA_StockInExceptionOrderRemarkRequest deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (exceptionOrderNo != null)
            result.addProperty("exceptionOrderNo", exceptionOrderNo);
        result.addProperty("skuId", skuId);
        if (remark != null)
            result.addProperty("remark", remark);
        if (pictureList != null) {
            JsonArray jsonArray1 = new JsonArray();
            for (String element1 : pictureList) {
                // A null list entry is written as JSON null rather than dropped, so each position
                // in the array matches the same position in the list.
                jsonArray1.add(element1 == null ? JsonNull.INSTANCE : new JsonPrimitive(element1));
            }
            result.add("pictureList", jsonArray1);
        }
        result.addProperty("supplierId", supplierId);
        return result;
    }

    public static Api_STOCKINORDERPDA_StockInExceptionOrderRemarkRequest deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        // An empty object such as {} yields null rather than an instance holding only defaults.
        if (jsonObject.size() == 0) return null;
        Api_STOCKINORDERPDA_StockInExceptionOrderRemarkRequest result = new Api_STOCKINORDERPDA_StockInExceptionOrderRemarkRequest();
        JsonElement jsonElement1 = jsonObject.get("exceptionOrderNo");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.exceptionOrderNo = jsonElement1.getAsString();
        jsonElement1 = jsonObject.get("skuId");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.skuId = jsonElement1.getAsInt();
        jsonElement1 = jsonObject.get("remark");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.remark = jsonElement1.getAsString();
        jsonElement1 = jsonObject.get("pictureList");
        if (jsonElement1 != null && !jsonElement1.isJsonNull()) {
            JsonArray jsonArray1 = jsonElement1.getAsJsonArray();
            int length1 = jsonArray1.size();
            result.pictureList = new ArrayList<>(length1);
            for (int i1 = 0; i1 < length1; ++i1) {
                // Each index adds exactly one entry, so the list has i1 entries before each add
                // and add(i1, null) also appends; ["a", null] becomes a two-entry list with null
                // at index 1, keeping positions.
                if (!jsonArray1.get(i1).isJsonNull())
                    result.pictureList.add(jsonArray1.get(i1).getAsString());
                else result.pictureList.add(i1, null);
            }
        }
        jsonElement1 = jsonObject.get("supplierId");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.supplierId = jsonElement1.getAsInt();
        return result;
    }

}
