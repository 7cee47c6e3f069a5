/*
 * Maps one failed row of a logistics sync to and from a JSON object keyed errorMsg and rowNumber,
 * using the same pattern as the other response types: deserialize(String) parses the text and
 * defers to deserialize(JsonObject), and serialize writes the fields back under the same keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SYNCLOGISTICS_AsyncLogisticsFailedItem implements JsonSerializable{

    public String errorMsg;//错误消息

    public int rowNumber;//错误数据行号


    public Api_SYNCLOGISTICS_AsyncLogisticsFailedItem() {
    }

    public static Api_SYNCLOGISTICS_AsyncLogisticsFailedItem deserialize(String data) {
        if (data == null || data.length() == 0) return null;
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(data).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(this.errorMsg != null){
            jsonObject.addProperty("errorMsg", this.errorMsg);
        }
        // Always written, so an unset row number goes out as 0, the same value a missing key reads
        // back as.
        jsonObject.addProperty("rowNumber", this.rowNumber);
        return jsonObject;
    }

    public static Api_SYNCLOGISTICS_AsyncLogisticsFailedItem deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_SYNCLOGISTICS_AsyncLogisticsFailedItem instance = new Api_SYNCLOGISTICS_AsyncLogisticsFailedItem();
        JsonElement errorMsg = jsonObject.get("errorMsg");
        // A missing or null errorMsg leaves the field null. A primitive such as a number comes
        // back as its text through getAsString.
        if (errorMsg != null && !errorMsg.isJsonNull()) {
            instance.errorMsg = errorMsg.getAsString();
        }
        JsonElement rowNumber = jsonObject.get("rowNumber");
        if (rowNumber != null && !rowNumber.isJsonNull()) {
            instance.rowNumber = rowNumber.getAsInt();
        }
        return instance;
    }
}
