/*
 * Wraps a list of product records under the single key "value", so a JSON array can be sent and
 * received inside an object. Each record is converted by Api_PRODUCTHTTP_ProductInfo's own
 * serialize and deserialize methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCTHTTP_ProductInfo_ArrayResp implements JsonSerializable {
    /**
     * Stays null when the input has no "value" key or it is JSON null. When "value" is an empty
     * array, the list is empty but not null.
     */
    public List<Api_PRODUCTHTTP_ProductInfo> value;

    /**
     * Serialize object field value.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // When value is null, the method returns an empty object {} with no "value" key. An empty
        // list instead gives {"value":[]}.
        if (value != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_PRODUCTHTTP_ProductInfo item : value) {
                // Null records are left out, so a list of [p1, null, p2] is written as a
                // two-element array.
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            jsonObject.add("value", jsonArray);
        }
        return jsonObject;
    }

    /**
     * Deserialize object field value.
     */
    public static Api_PRODUCTHTTP_ProductInfo_ArrayResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_PRODUCTHTTP_ProductInfo_ArrayResp output = new Api_PRODUCTHTTP_ProductInfo_ArrayResp();
        JsonElement jsonElement = jsonObject.get("value");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            final int SIZE = jsonArray.size();
            output.value = new ArrayList<Api_PRODUCTHTTP_ProductInfo>(SIZE);
            for (int i = 0; i < SIZE; ++i) {
                // Null elements are skipped; any other element must be a JSON object, or
                // getAsJsonObject throws and the whole read fails.
                JsonElement element = jsonArray.get(i);
                if (element != null && !element.isJsonNull()) {
                    JsonObject item = element.getAsJsonObject();
                    output.value.add(Api_PRODUCTHTTP_ProductInfo.deserialize(item));
                }
            }
        }
        // Keys other than "value" are ignored.
        return output;
    }

    /**
     * Deserialize the raw Json string to Api_PRODUCTHTTP_ProductInfo_ArrayResp object. This
     * method will invoke the static method: "deserialize(JsonObject jsonObject)".
     */
    public static Api_PRODUCTHTTP_ProductInfo_ArrayResp deserialize(String jsonString) {
        // Null or zero-length text returns null. Other text must parse to a JSON object, or the
        // parser or getAsJsonObject throws.
        if (null == jsonString || jsonString.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
}
