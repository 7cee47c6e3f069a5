/*
 * Carries one detail line of integer counts, string reasons and remarks, a list of picture strings
 * and a supplier id, and converts it to and from Gson trees. Text goes through the String overload
 * into the JsonObject overload, which reads each key independently.
 * Api_STOCKINORDERPDA_StockInExceptionOrderInfo reads and writes its item list through these same
 * two methods, so the empty-object rule in deserialize also shapes that list.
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

public class Api_STOCKINORDERPDA_ExceptionStockInOrderItemInfo implements JsonSerializable {
    //skuId
    public int skuId;

    //良品异常数量
    public int exceptionGoodCount;

    //送货良品数量
    public int deliveryGoodCount;

    //良品异常原因
    public String goodReason;

    //样品异常数量
    public int exceptSpecimenCount;

    //送货样品数量
    public int deliverySpecimenCount;

    //样品异常原因
    public String specimenReason;

    //备注
    public String pdaRemark;

    //图片
    public List<String> pictureList;

    //送货与箱单不一致的备注
    public String differentGoodCount;

    //送货外箱样品不一致的备注
    public String differentSpecimenCount;

    //供应商编号
    public int supplierId;

    public Api_STOCKINORDERPDA_ExceptionStockInOrderItemInfo() {
    }

    /**
     * Null or empty text returns null, and a top level that is not a JSON object makes
     * getAsJsonObject throw.
     */
    public static Api_STOCKINORDERPDA_ExceptionStockInOrderItemInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        JsonElement element = new JsonParser().parse(jsonString);
        JsonObject jsonObject = element.getAsJsonObject();

        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // The int fields are always written, so any serialized instance has at least these keys
        // and never comes back empty, which keeps it clear of the size() == 0 rule when read back.
        jsonObject.addProperty("skuId", this.skuId);

        jsonObject.addProperty("exceptionGoodCount", this.exceptionGoodCount);

        jsonObject.addProperty("deliveryGoodCount", this.deliveryGoodCount);

        if (goodReason != null) {
            jsonObject.addProperty("goodReason", goodReason);
        }

        jsonObject.addProperty("exceptSpecimenCount", this.exceptSpecimenCount);

        jsonObject.addProperty("deliverySpecimenCount", this.deliverySpecimenCount);

        if (specimenReason != null) {
            jsonObject.addProperty("specimenReason", specimenReason);
        }

        if (pdaRemark != null) {
            jsonObject.addProperty("pdaRemark", pdaRemark);
        }

        // Pictures keep their list order and are each written as a JSON string, or JSON null for a null entry.
        if (pictureList != null) {
            // A null list leaves out the pictureList key, while an empty list is written as [].
            JsonArray json = new JsonArray();
            for (String item : pictureList) {
                json.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            jsonObject.add("pictureList", json);
        }

        // differentGoodCount and differentSpecimenCount are String fields, so they are written
        // with the string addProperty overload and read back with getAsString.
        if (differentGoodCount != null) {
            jsonObject.addProperty("differentGoodCount", differentGoodCount);
        }

        if (differentSpecimenCount != null) {
            jsonObject.addProperty("differentSpecimenCount", differentSpecimenCount);
        }

        // supplierId is written even when 0, like the other int fields.
        jsonObject.addProperty("supplierId", this.supplierId);

        return jsonObject;
    }

    public static Api_STOCKINORDERPDA_ExceptionStockInOrderItemInfo deserialize(JsonObject jsonObject) {
        // An empty object {} returns null instead of an instance full of defaults, so a caller
        // that adds the result to a list gets a null entry for each {} element.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_STOCKINORDERPDA_ExceptionStockInOrderItemInfo result = new Api_STOCKINORDERPDA_ExceptionStockInOrderItemInfo();

        JsonElement skuIdValue = jsonObject.get("skuId");
        if (skuIdValue != null && !skuIdValue.isJsonNull()) {
            // A missing or null int key leaves the field at 0, so absent and zero counts are
            // indistinguishable after parsing.
            result.skuId = skuIdValue.getAsInt();
        }

        JsonElement exceptionGoodCountValue = jsonObject.get("exceptionGoodCount");
        if (exceptionGoodCountValue != null && !exceptionGoodCountValue.isJsonNull()) {
            result.exceptionGoodCount = exceptionGoodCountValue.getAsInt();
        }

        JsonElement deliveryGoodCountValue = jsonObject.get("deliveryGoodCount");
        if (deliveryGoodCountValue != null && !deliveryGoodCountValue.isJsonNull()) {
            result.deliveryGoodCount = deliveryGoodCountValue.getAsInt();
        }

        JsonElement goodReasonValue = jsonObject.get("goodReason");
        if (goodReasonValue != null && !goodReasonValue.isJsonNull()) {
            result.goodReason = goodReasonValue.getAsString();
        }

        JsonElement exceptSpecimenCountValue = jsonObject.get("exceptSpecimenCount");
        if (exceptSpecimenCountValue != null && !exceptSpecimenCountValue.isJsonNull()) {
            result.exceptSpecimenCount = exceptSpecimenCountValue.getAsInt();
        }

        JsonElement deliverySpecimenCountValue = jsonObject.get("deliverySpecimenCount");
        if (deliverySpecimenCountValue != null && !deliverySpecimenCountValue.isJsonNull()) {
            result.deliverySpecimenCount = deliverySpecimenCountValue.getAsInt();
        }

        JsonElement specimenReasonValue = jsonObject.get("specimenReason");
        if (specimenReasonValue != null && !specimenReasonValue.isJsonNull()) {
            result.specimenReason = specimenReasonValue.getAsString();
        }

        JsonElement pdaRemarkValue = jsonObject.get("pdaRemark");
        if (pdaRemarkValue != null && !pdaRemarkValue.isJsonNull()) {
            result.pdaRemark = pdaRemarkValue.getAsString();
        }

        JsonElement pictureListValue = jsonObject.get("pictureList");
        if (pictureListValue != null && !pictureListValue.isJsonNull()) {
            JsonArray jsonArray = pictureListValue.getAsJsonArray();
            // Presizing to the array length only reserves capacity; the list starts empty and
            // grows by one element per loop pass.
            result.pictureList = new ArrayList<String>(jsonArray.size());
            for (int i = 0; i < jsonArray.size(); i++) {
                // Each pass adds exactly one element, so at index i the list size is i and add(i,
                // null) appends; for ["a", null, "b"] the list ends as a, null, b with the null at
                // position 1, matching what serialize writes.
                if (jsonArray.get(i).isJsonNull()) {
                    result.pictureList.add(i, null);
                } else {
                    // A non-string primitive is turned into its text by getAsString, so 5 becomes
                    // "5", while an object element makes getAsString throw.
                    result.pictureList.add(jsonArray.get(i).getAsString());
                }
            }
        }

        JsonElement differentGoodCountValue = jsonObject.get("differentGoodCount");
        if (differentGoodCountValue != null && !differentGoodCountValue.isJsonNull()) {
            // A missing or null key leaves the string field null, which serialize then omits.
            result.differentGoodCount = differentGoodCountValue.getAsString();
        }

        JsonElement differentSpecimenCountValue = jsonObject.get("differentSpecimenCount");
        if (differentSpecimenCountValue != null && !differentSpecimenCountValue.isJsonNull()) {
            result.differentSpecimenCount = differentSpecimenCountValue.getAsString();
        }

        JsonElement supplierIdValue = jsonObject.get("supplierId");
        if (supplierIdValue != null && !supplierIdValue.isJsonNull()) {
            // A missing or null supplierId leaves it at 0.
            result.supplierId = supplierIdValue.getAsInt();
        }

        return result;
    }
}
