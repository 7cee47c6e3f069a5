/*
 * Carries a page of order search results under the JSON key value, together with page counters and
 * a total count, and maps it to and from Gson objects. The JsonObject deserializer sets the three
 * numbers, then walks the value array and passes each non-null entry to
 * Api_ORDERSEARCH_OrderListResult.deserialize. Serialize writes the numbers first and then the
 * serialized items.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERSEARCH_OrderSearchResult implements JsonSerializable { 
    /**
     * The numeric counters are primitives: absent or JSON null keys leave them at zero, and
     * serialize always emits all three.
     */
    public double totalPage;
    /**
     * 总页数
     */
    public int totalpages;
    /**
     * 搜索到的订单列表
     */
    public List<Api_ORDERSEARCH_OrderListResult> value;
    public int totalNum;

    public static Api_ORDERSEARCH_OrderSearchResult deserialize(String payload) {
        if (payload == null || payload.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(payload).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("totalPage", totalPage);
        jsonObject.addProperty("totalpages", totalpages);
        jsonObject.addProperty("totalNum", totalNum);
        // Without a list, no value key is written. With a list, null elements are skipped rather
        // than written as JSON null.
        if (value != null) {
            JsonArray value_ja = new JsonArray();
            for (Api_ORDERSEARCH_OrderListResult item_value : value) {
                if (item_value == null) continue;
                value_ja.add(item_value.serialize());
            }
            jsonObject.add("value", value_ja);
        }
        return jsonObject;
    }

    public static Api_ORDERSEARCH_OrderSearchResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_ORDERSEARCH_OrderSearchResult result = new Api_ORDERSEARCH_OrderSearchResult();

        JsonElement totalPage_je = jsonObject.get("totalPage");
        if (totalPage_je != null && !totalPage_je.isJsonNull())
            result.totalPage = totalPage_je.getAsDouble();
        JsonElement totalpages_je = jsonObject.get("totalpages");
        if (totalpages_je != null && !totalpages_je.isJsonNull())
            result.totalpages = totalpages_je.getAsInt();
        JsonElement totalNum_je = jsonObject.get("totalNum");
        if (totalNum_je != null && !totalNum_je.isJsonNull())
            result.totalNum = totalNum_je.getAsInt();
        JsonElement value_je = jsonObject.get("value");
        if (value_je != null && !value_je.isJsonNull()) {
            JsonArray ja = value_je.getAsJsonArray();
            // A list is created only when the value key is present and not JSON null; otherwise
            // value stays null rather than empty.
            result.value = new ArrayList<>(ja.size());
            for (int i=0; i<ja.size(); i++) {
                // A JSON null element becomes null here and is skipped. A non-object element such
                // as a number makes getAsJsonObject throw, which aborts the whole call.
                JsonObject item = ja.get(i).isJsonNull() ? null : ja.get(i).getAsJsonObject();
                if (item == null || item.isJsonNull())
                    continue;
                result.value.add(Api_ORDERSEARCH_OrderListResult.deserialize(item));
            }
        }
        return result;
    }
}
