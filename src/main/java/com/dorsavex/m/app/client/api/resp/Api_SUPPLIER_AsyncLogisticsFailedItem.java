/*
 * Converts one failed-row record, an error message and a row number, to and from a Gson
 * JsonObject. Api_SUPPLIER_AsyncLogisticsFailedResult builds and writes its item list through
 * these methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIER_AsyncLogisticsFailedItem implements JsonSerializable {
    public String errorMsg;
    public int rowNumber;

    public static Api_SUPPLIER_AsyncLogisticsFailedItem deserialize(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null errorMsg is omitted. rowNumber is always written, so an unset value appears as 0.
        if (errorMsg != null) {
            jsonObject.addProperty("errorMsg", errorMsg);
        }
        jsonObject.addProperty("rowNumber", rowNumber);
        return jsonObject;
    }

    public static Api_SUPPLIER_AsyncLogisticsFailedItem deserialize(JsonObject jsonObject) {
        // Null input, or JSON null, gives null rather than an empty instance.
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_SUPPLIER_AsyncLogisticsFailedItem jsonSerializable = new Api_SUPPLIER_AsyncLogisticsFailedItem();
        JsonElement element;
        element = jsonObject.get("errorMsg");
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.errorMsg = element.getAsString();
        }
        element = jsonObject.get("rowNumber");
        // Without a "rowNumber" key the field stays 0, which cannot be told apart from an explicit
        // 0.
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.rowNumber = element.getAsInt();
        }
        return jsonSerializable;
    }
}
