/*
 * Wraps a list of recommended product cards for JSON conversion. Both directions walk the list
 * item by item and delegate each card to the card type's own serialize or deserialize. Null
 * entries are skipped on the way out and JSON nulls on the way in, so list sizes need not match
 * across a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * NodeSOCIAL 今日推荐艺术商品卡片信息列表
 */
public class Api_NodeSOCIAL_DailyRecommendArtProductCardInfoList implements JsonSerializable {
    /**
     * 商品卡片列表
     * */
    public List<Api_NodeSOCIAL_DailyRecommendArtProductCardInfo> list;

    public static Api_NodeSOCIAL_DailyRecommendArtProductCardInfoList deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(json);
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        return Api_NodeSOCIAL_DailyRecommendArtProductCardInfoList.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (list != null) {
            JsonArray listArray = new JsonArray();
            for (Api_NodeSOCIAL_DailyRecommendArtProductCardInfo listItem : list) {
                // Null cards are skipped, so a list of three with one null serializes to a JSON
                // array of two.
                if (listItem != null) {
                    listArray.add(listItem.serialize());
                }
            }
            jsonObject.add("list", listArray);
        }

        return jsonObject;
    }

    public static Api_NodeSOCIAL_DailyRecommendArtProductCardInfoList deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_DailyRecommendArtProductCardInfoList result = new Api_NodeSOCIAL_DailyRecommendArtProductCardInfoList();
        {
            JsonElement _list = jsonObject.get("list");
            if (_list != null && !_list.isJsonNull()) {
                JsonArray listArray = _list.getAsJsonArray();
                final int count = listArray.size();
                // The array size is only a capacity hint; skipped nulls can leave the list shorter
                // than count.
                result.list = new ArrayList<>(count);
                for (int idx = 0; idx < count; ++idx) {
                    // A non-object, non-null item makes getAsJsonObject throw and aborts the whole
                    // list.
                    JsonObject listItem = listArray.get(idx).isJsonNull() ? null : listArray.get(idx).getAsJsonObject();
                    if (listItem != null && !listItem.isJsonNull()) {
                        // An empty object {} still reaches the card deserializer, which returns
                        // null for it, so [{"id":1}, null, {}] becomes a list of two whose second
                        // entry is null.
                        result.list.add(Api_NodeSOCIAL_DailyRecommendArtProductCardInfo.deserialize(listItem));
                    }
                }
            }
        }

        return result;
    }
}
