/*
 * Wraps a list of logistics entries under the single key value. serialize turns each non-null
 * element into a JsonObject through the element's own serialize. deserialize walks the JSON array
 * in order and hands each object to the element type's JsonObject deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIER_LogisticsContentItem_ArrayResp implements JsonSerializable {

    public List<Api_SUPPLIER_LogisticsContentItem> value;

    public static Api_SUPPLIER_LogisticsContentItem_ArrayResp deserialize(String txt) {
        if (txt == null || txt.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject o = parser.parse(txt).getAsJsonObject();
        return deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();


        // A null list omits the key, while an empty list writes an empty array, so the two cases
        // stay distinct after a round trip.
        if (value != null) {


            JsonArray arr = new JsonArray();
            // Null elements are dropped, so a list of three entries with one null writes an array
            // of two.
            for (Api_SUPPLIER_LogisticsContentItem item : value) {
                if (item != null) {
                    arr.add(item.serialize());
                }
            }
            o.add("value", arr);
        }


        return o;
    }


    public static Api_SUPPLIER_LogisticsContentItem_ArrayResp deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) {
            return null;
        }

        Api_SUPPLIER_LogisticsContentItem_ArrayResp obj = new Api_SUPPLIER_LogisticsContentItem_ArrayResp();

        JsonElement valueEle = o.get("value");
        if (valueEle != null && !valueEle.isJsonNull()) {
            JsonArray arr = valueEle.getAsJsonArray();
            int size = arr.size();
            // The list is sized to the array length and keeps the array's order.
            obj.value = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                JsonElement item = arr.get(i);
                JsonObject item2 = item.getAsJsonObject();
                if (item2 != null && !item2.isJsonNull()) {
                    Api_SUPPLIER_LogisticsContentItem data = Api_SUPPLIER_LogisticsContentItem.deserialize(item2);
                    obj.value.add(data);
                }
            }
        }

        return obj;
    }

}
