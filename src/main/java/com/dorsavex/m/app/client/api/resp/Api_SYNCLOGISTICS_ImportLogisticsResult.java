/*
 * Holds the outcome of a logistics import: a success flag, an amount, an error message and the
 * list of entities that failed. serialize writes the two primitives unconditionally and the
 * reference fields only when non-null. deserialize(JsonObject) reads each key back, delegating
 * every list element to the entity type's deserialize. deserialize(String) is only a parsing front
 * end for the JsonObject form.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SYNCLOGISTICS_ImportLogisticsResult implements JsonSerializable{

    public boolean success;//true:成功,fasle:失败

    public int amount;//导入物流的数据量

    public String errorMsg;

    public List<Api_SYNCLOGISTICS_LogisticsEntity> failLogisticsEntityList;//导入物流的数据列表


    public Api_SYNCLOGISTICS_ImportLogisticsResult() {
    }

    public static Api_SYNCLOGISTICS_ImportLogisticsResult deserialize(String data) {
        if (data == null || data.length() == 0) return null;
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(data).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // success and amount are always written. When the JSON lacks them they read back as false
        // and 0, so a missing flag reads the same as an explicit false.
        jsonObject.addProperty("success", this.success);
        jsonObject.addProperty("amount", this.amount);
        if(this.errorMsg != null){
            jsonObject.addProperty("errorMsg", this.errorMsg);
        }
        if(this.failLogisticsEntityList != null){
            JsonArray failLogisticsEntityListJsonArray = new JsonArray();
            for(Api_SYNCLOGISTICS_LogisticsEntity obj : this.failLogisticsEntityList){
                // Null entities are skipped, so the array may hold fewer entries than the list.
                if (obj == null) continue;
                JsonObject serialize = obj.serialize();
                failLogisticsEntityListJsonArray.add(serialize);
            }
            jsonObject.add("failLogisticsEntityList", failLogisticsEntityListJsonArray);
        }
        return jsonObject;
    }

    public static Api_SYNCLOGISTICS_ImportLogisticsResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_SYNCLOGISTICS_ImportLogisticsResult instance = new Api_SYNCLOGISTICS_ImportLogisticsResult();
        JsonElement success = jsonObject.get("success");
        if (success != null && !success.isJsonNull()) {
            instance.success = success.getAsBoolean();
        }
        JsonElement amount = jsonObject.get("amount");
        if (amount != null && !amount.isJsonNull()) {
            instance.amount = amount.getAsInt();
        }
        JsonElement errorMsg = jsonObject.get("errorMsg");
        if (errorMsg != null && !errorMsg.isJsonNull()) {
            instance.errorMsg = errorMsg.getAsString();
        }
        JsonElement failLogisticsEntityList = jsonObject.get("failLogisticsEntityList");
        // An absent or null key leaves failLogisticsEntityList null, while [] gives an empty list.
        // The presence check must come first because getAsJsonArray on a missing element is never
        // reached.
        if (failLogisticsEntityList != null && !failLogisticsEntityList.isJsonNull()) {
            JsonArray failLogisticsEntityListJsonArray = failLogisticsEntityList.getAsJsonArray();
            int failLogisticsEntityListJsonArraySize = failLogisticsEntityListJsonArray.size();
            instance.failLogisticsEntityList = new ArrayList<>(failLogisticsEntityListJsonArraySize);
            for (int iFailLogisticsEntityList = 0; iFailLogisticsEntityList < failLogisticsEntityListJsonArraySize; iFailLogisticsEntityList++) {
                JsonObject failLogisticsEntityListJsonObject = failLogisticsEntityListJsonArray.get(iFailLogisticsEntityList).getAsJsonObject();
                if (failLogisticsEntityListJsonObject == null || failLogisticsEntityListJsonObject.isJsonNull()) continue;
                instance.failLogisticsEntityList.add(Api_SYNCLOGISTICS_LogisticsEntity.deserialize(failLogisticsEntityListJsonObject));
            }
        }
        return instance;
    }
}
