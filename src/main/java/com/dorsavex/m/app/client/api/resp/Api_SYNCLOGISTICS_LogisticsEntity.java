/*
 * Represents one logistics row from an uploaded file, covering order, product, carrier, sync
 * eligibility and a list of adjusted product ids. serialize writes every primitive field
 * unconditionally and each string or array only when non-null. deserialize(JsonObject) reads the
 * same keys back, leaving any absent one at its Java default. The int array is the only collection
 * and is copied element by element in both directions, with no nested types involved.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SYNCLOGISTICS_LogisticsEntity implements JsonSerializable{

    //订单编号
    public String incrementId;

    //商品编码
    public String skuCode;

    //物流单号
    public String logisticsCode;

    //物流公司id
    public int companyId;

    //物流公司名称
    public String companyName;

    //物流公司编码
    public String companyCode;

    //物流单信息id
    public int logisticsInfoId;

    //是否满足同步条件
    public boolean canSync;

    //是否满足同步条件的原因
    public String errorMsg;

    //同步条件不满足的信息在上传文件中的行数
    public int rowNumber;

    //上传文件中调整前的产品id
    public int itemId;

    //上传文件中调整后的产品id
    public int[] itemIds;

    //失败原因
    public String description;


    public Api_SYNCLOGISTICS_LogisticsEntity() {
    }

    public static Api_SYNCLOGISTICS_LogisticsEntity deserialize(String data) {
        if (data == null || data.length() == 0) return null;
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(data).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Strings are omitted when null, so a round trip preserves null. An empty string is still
        // written.
        if(this.incrementId != null){
            jsonObject.addProperty("incrementId", this.incrementId);
        }
        if(this.skuCode != null){
            jsonObject.addProperty("skuCode", this.skuCode);
        }
        if(this.logisticsCode != null){
            jsonObject.addProperty("logisticsCode", this.logisticsCode);
        }
        // companyId, logisticsInfoId, rowNumber and itemId are written as numbers even when unset,
        // so a receiver sees 0 rather than a missing key.
        jsonObject.addProperty("companyId", this.companyId);
        if(this.companyName != null){
            jsonObject.addProperty("companyName", this.companyName);
        }
        if(this.companyCode != null){
            jsonObject.addProperty("companyCode", this.companyCode);
        }
        jsonObject.addProperty("logisticsInfoId", this.logisticsInfoId);
        // canSync is always present in the output. A missing key on input reads as false, the same
        // as an explicit false.
        jsonObject.addProperty("canSync", this.canSync);
        if(this.errorMsg != null){
            jsonObject.addProperty("errorMsg", this.errorMsg);
        }
        jsonObject.addProperty("rowNumber", this.rowNumber);
        jsonObject.addProperty("itemId", this.itemId);
        // A null array omits the key, while an empty array is written as []. On reading, these
        // become null and a zero-length array respectively.
        if(this.itemIds != null){
            JsonArray itemIdsJsonArray = new JsonArray();
            // Each int is added in order, so [3, 7] is written as "itemIds":[3,7].
            for(int obj : this.itemIds){
                itemIdsJsonArray.add(obj);
            }
            jsonObject.add("itemIds", itemIdsJsonArray);
        }
        if(this.description != null){
            jsonObject.addProperty("description", this.description);
        }
        return jsonObject;
    }

    public static Api_SYNCLOGISTICS_LogisticsEntity deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_SYNCLOGISTICS_LogisticsEntity instance = new Api_SYNCLOGISTICS_LogisticsEntity();
        // Each key is read independently and only when present and non-null. The order of these
        // blocks does not affect the result.
        JsonElement incrementId = jsonObject.get("incrementId");
        if (incrementId != null && !incrementId.isJsonNull()) {
            instance.incrementId = incrementId.getAsString();
        }
        JsonElement skuCode = jsonObject.get("skuCode");
        if (skuCode != null && !skuCode.isJsonNull()) {
            instance.skuCode = skuCode.getAsString();
        }
        JsonElement logisticsCode = jsonObject.get("logisticsCode");
        if (logisticsCode != null && !logisticsCode.isJsonNull()) {
            instance.logisticsCode = logisticsCode.getAsString();
        }
        JsonElement companyId = jsonObject.get("companyId");
        if (companyId != null && !companyId.isJsonNull()) {
            instance.companyId = companyId.getAsInt();
        }
        JsonElement companyName = jsonObject.get("companyName");
        if (companyName != null && !companyName.isJsonNull()) {
            instance.companyName = companyName.getAsString();
        }
        JsonElement companyCode = jsonObject.get("companyCode");
        if (companyCode != null && !companyCode.isJsonNull()) {
            instance.companyCode = companyCode.getAsString();
        }
        JsonElement logisticsInfoId = jsonObject.get("logisticsInfoId");
        if (logisticsInfoId != null && !logisticsInfoId.isJsonNull()) {
            instance.logisticsInfoId = logisticsInfoId.getAsInt();
        }
        // getAsBoolean is used here, so canSync expects a JSON boolean or a string form Gson
        // accepts.
        JsonElement canSync = jsonObject.get("canSync");
        if (canSync != null && !canSync.isJsonNull()) {
            instance.canSync = canSync.getAsBoolean();
        }
        JsonElement errorMsg = jsonObject.get("errorMsg");
        if (errorMsg != null && !errorMsg.isJsonNull()) {
            instance.errorMsg = errorMsg.getAsString();
        }
        JsonElement rowNumber = jsonObject.get("rowNumber");
        if (rowNumber != null && !rowNumber.isJsonNull()) {
            instance.rowNumber = rowNumber.getAsInt();
        }
        JsonElement itemId = jsonObject.get("itemId");
        if (itemId != null && !itemId.isJsonNull()) {
            instance.itemId = itemId.getAsInt();
        }
        // The array is sized from the JSON array and filled by index. [3, 7] becomes int[2] with
        // itemIds[0] = 3 and itemIds[1] = 7.
        JsonElement itemIds = jsonObject.get("itemIds");
        if (itemIds != null && !itemIds.isJsonNull()) {
            JsonArray itemIdsJsonArray = itemIds.getAsJsonArray();
            int itemIdsJsonArraySize = itemIdsJsonArray.size();
            instance.itemIds = new int[itemIdsJsonArraySize];
            for (int iItemIds = 0; iItemIds < itemIdsJsonArraySize; iItemIds++) {
                instance.itemIds[iItemIds] = itemIdsJsonArray.get(iItemIds).getAsInt();
            }
        }
        // description is read last but is independent of errorMsg. Both can be set, and each keeps
        // its own key.
        JsonElement description = jsonObject.get("description");
        if (description != null && !description.isJsonNull()) {
            instance.description = description.getAsString();
        }
        return instance;
    }
}
