/*
 * Wraps a list of Api_SALES_Sales under the single key "value", so the whole list is sent and
 * received as one JSON object. deserialize(String) parses text and passes the object to
 * deserialize(JsonObject), which hands each array element to Api_SALES_Sales.deserialize.
 * serialize calls serialize on each element.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SALES_Sales_ArrayResp implements JsonSerializable {
    /**
     * @see com.dorsavex.m.app.client.api.resp.Api_SALES_Sales
     */
    public List<Api_SALES_Sales> value;

    /**
     * Text whose root is a bare array makes getAsJsonObject throw IllegalStateException, so the
     * list must arrive wrapped as {"value":[...]}.
     */
    public static Api_SALES_Sales_ArrayResp deserialize(String data) {
        if (null != data && data.length() != 0) {
            return deserialize(new JsonParser().parse(data).getAsJsonObject());
        } else {
            return null;
        }
    }

    /**
     * The key is omitted when value is null, and null entries are dropped. A list of three sales
     * with one null therefore gives a two-element array.
     */
    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();

        if (null != value) {
            JsonArray experienceValueArray = new JsonArray();
            for (Api_SALES_Sales entry : value) {
                if (null != entry) {
                    experienceValueArray.add(entry.serialize());
                }
            }
            json.add("value", experienceValueArray);
        }
        return json;
    }

    /**
     * A missing or JSON-null "value" leaves value null, while [] gives an empty list. For example,
     * {"value":[a,b]} gives a two-element list in array order.
     */
    public static Api_SALES_Sales_ArrayResp deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_SALES_Sales_ArrayResp object = new Api_SALES_Sales_ArrayResp();
        JsonElement experienceValue_value = json.get("value");
        if (null != experienceValue_value && !experienceValue_value.isJsonNull()) {
            // getAsJsonArray throws IllegalStateException if "value" holds an object or a
            // primitive instead of an array.
            JsonArray experienceValue_value_array = experienceValue_value.getAsJsonArray();
            int length = experienceValue_value_array.size();
            object.value = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject experienceValue_value_array_i = experienceValue_value_array.get(i).getAsJsonObject();
                if (null == experienceValue_value_array_i || experienceValue_value_array_i.isJsonNull()) {
                    continue;
                }
                object.value.add(Api_SALES_Sales.deserialize(experienceValue_value_array_i));
            }
        }

        return object;
    }
}
