/*
 * Carries one page of logistics sync batches together with the overall count. Parsing runs from
 * deserialize(String) to deserialize(JsonObject), which builds each batch through the batch type's
 * deserialize. serialize walks the list in the same order and calls each batch's serialize, so
 * nested failure details are written as part of the page.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SYNCLOGISTICS_AsyncLogisticsPageResult implements JsonSerializable{

    public List<Api_SYNCLOGISTICS_AsyncLogisticsResult> asyncLogisticsResults;//返回对象

    /**
     * Serialized unconditionally. A page read without this key keeps 0, which is the same value an
     * empty result set would carry.
     */
    public int total;//总条数


    public Api_SYNCLOGISTICS_AsyncLogisticsPageResult() {
    }

    public static Api_SYNCLOGISTICS_AsyncLogisticsPageResult deserialize(String data) {
        if (data == null || data.length() == 0) return null;
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(data).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(this.asyncLogisticsResults != null){
            JsonArray asyncLogisticsResultsJsonArray = new JsonArray();
            for(Api_SYNCLOGISTICS_AsyncLogisticsResult obj : this.asyncLogisticsResults){
                // Null batches are left out of the output array, so its length can be less than
                // the list size.
                if (obj == null) continue;
                JsonObject serialize = obj.serialize();
                asyncLogisticsResultsJsonArray.add(serialize);
            }
            jsonObject.add("asyncLogisticsResults", asyncLogisticsResultsJsonArray);
        }
        jsonObject.addProperty("total", this.total);
        return jsonObject;
    }

    public static Api_SYNCLOGISTICS_AsyncLogisticsPageResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_SYNCLOGISTICS_AsyncLogisticsPageResult instance = new Api_SYNCLOGISTICS_AsyncLogisticsPageResult();
        JsonElement asyncLogisticsResults = jsonObject.get("asyncLogisticsResults");
        // Only a present, non-null key creates the list. A missing key leaves
        // asyncLogisticsResults null, not empty.
        if (asyncLogisticsResults != null && !asyncLogisticsResults.isJsonNull()) {
            JsonArray asyncLogisticsResultsJsonArray = asyncLogisticsResults.getAsJsonArray();
            int asyncLogisticsResultsJsonArraySize = asyncLogisticsResultsJsonArray.size();
            instance.asyncLogisticsResults = new ArrayList<>(asyncLogisticsResultsJsonArraySize);
            for (int iAsyncLogisticsResults = 0; iAsyncLogisticsResults < asyncLogisticsResultsJsonArraySize; iAsyncLogisticsResults++) {
                JsonObject asyncLogisticsResultsJsonObject = asyncLogisticsResultsJsonArray.get(iAsyncLogisticsResults).getAsJsonObject();
                if (asyncLogisticsResultsJsonObject == null || asyncLogisticsResultsJsonObject.isJsonNull()) continue;
                instance.asyncLogisticsResults.add(Api_SYNCLOGISTICS_AsyncLogisticsResult.deserialize(asyncLogisticsResultsJsonObject));
            }
        }
        // Read independently of the list, so total need not equal the number of batches on this
        // page. For example, a page of 2 items may report 40.
        JsonElement total = jsonObject.get("total");
        if (total != null && !total.isJsonNull()) {
            instance.total = total.getAsInt();
        }
        return instance;
    }
}
