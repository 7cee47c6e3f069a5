/*
 * Holds the error summary of a logistics sync: a message and the list of failed rows. serialize
 * and deserialize(JsonObject) mirror each other key by key, handing each row to the failed-item
 * type's serialize and deserialize. deserialize(String) only parses the text and defers to the
 * JsonObject form. Because no field is primitive, an instance read from {} has both fields null
 * and serializes back to {}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SYNCLOGISTICS_AsyncLogisticsFailedResult implements JsonSerializable{

    public String msg;//消息

    public List<Api_SYNCLOGISTICS_AsyncLogisticsFailedItem> asyncLogisticsFailedItems;//错误数据集合


    public Api_SYNCLOGISTICS_AsyncLogisticsFailedResult() {
    }

    public static Api_SYNCLOGISTICS_AsyncLogisticsFailedResult deserialize(String data) {
        // Null or empty input returns null instead of an empty result.
        if (data == null || data.length() == 0) return null;
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(data).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(this.msg != null){
            jsonObject.addProperty("msg", this.msg);
        }
        if(this.asyncLogisticsFailedItems != null){
            JsonArray asyncLogisticsFailedItemsJsonArray = new JsonArray();
            for(Api_SYNCLOGISTICS_AsyncLogisticsFailedItem obj : this.asyncLogisticsFailedItems){
                // Null rows are skipped on output, so the written array can be shorter than the
                // list: [row1, null, row2] becomes two elements.
                if (obj == null) continue;
                JsonObject serialize = obj.serialize();
                asyncLogisticsFailedItemsJsonArray.add(serialize);
            }
            jsonObject.add("asyncLogisticsFailedItems", asyncLogisticsFailedItemsJsonArray);
        }
        return jsonObject;
    }

    public static Api_SYNCLOGISTICS_AsyncLogisticsFailedResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_SYNCLOGISTICS_AsyncLogisticsFailedResult instance = new Api_SYNCLOGISTICS_AsyncLogisticsFailedResult();
        JsonElement msg = jsonObject.get("msg");
        if (msg != null && !msg.isJsonNull()) {
            instance.msg = msg.getAsString();
        }
        JsonElement asyncLogisticsFailedItems = jsonObject.get("asyncLogisticsFailedItems");
        // The list is created only when the key holds a non-null value. Its capacity is preset to
        // the array size, and an empty array yields an empty, non-null list.
        if (asyncLogisticsFailedItems != null && !asyncLogisticsFailedItems.isJsonNull()) {
            JsonArray asyncLogisticsFailedItemsJsonArray = asyncLogisticsFailedItems.getAsJsonArray();
            int asyncLogisticsFailedItemsJsonArraySize = asyncLogisticsFailedItemsJsonArray.size();
            instance.asyncLogisticsFailedItems = new ArrayList<>(asyncLogisticsFailedItemsJsonArraySize);
            for (int iAsyncLogisticsFailedItems = 0; iAsyncLogisticsFailedItems < asyncLogisticsFailedItemsJsonArraySize; iAsyncLogisticsFailedItems++) {
                JsonObject asyncLogisticsFailedItemsJsonObject = asyncLogisticsFailedItemsJsonArray.get(iAsyncLogisticsFailedItems).getAsJsonObject();
                if (asyncLogisticsFailedItemsJsonObject == null || asyncLogisticsFailedItemsJsonObject.isJsonNull()) continue;
                instance.asyncLogisticsFailedItems.add(Api_SYNCLOGISTICS_AsyncLogisticsFailedItem.deserialize(asyncLogisticsFailedItemsJsonObject));
            }
        }
        return instance;
    }
}
