/*
 * Holds two lists of deal records, todayDeals and beforeDeals, and converts them to and from JSON
 * arrays with the same names. Parsing goes from deserialize(String) to deserialize(JsonObject),
 * which builds each list element by element through Api_YITSHOPCONTENTSERVICE_Deals.deserialize.
 * serialize calls each deal's serialize in list order. A list that is null is left out of the
 * output and stays null when its key is absent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_YITSHOPCONTENTSERVICE_DailyNewDealsDetailListDTO implements JsonSerializable {
    public List<Api_YITSHOPCONTENTSERVICE_Deals> todayDeals;
    public List<Api_YITSHOPCONTENTSERVICE_Deals> beforeDeals;
    public static Api_YITSHOPCONTENTSERVICE_DailyNewDealsDetailListDTO deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		JsonElement el = parser.parse(json);
		return deserialize(el.getAsJsonObject());
	}

    @Override
    public JsonObject serialize() {
        JsonObject jObj = new JsonObject();
        if (todayDeals != null) {
            JsonArray jArray = new JsonArray();
            for (Api_YITSHOPCONTENTSERVICE_Deals data : todayDeals) {
                // Null entries are dropped, so a list of three with one null becomes a two-element
                // array.
                if(data != null) {
                    jArray.add(data.serialize());
                }
            }
            jObj.add("todayDeals", jArray);
        }
        if (beforeDeals != null) {
            JsonArray jArray = new JsonArray();
            for (Api_YITSHOPCONTENTSERVICE_Deals data : beforeDeals) {
                if(data != null) {
                    jArray.add(data.serialize());
                }
            }
            jObj.add("beforeDeals", jArray);
        }
        return jObj;
    }
    public static Api_YITSHOPCONTENTSERVICE_DailyNewDealsDetailListDTO deserialize(JsonObject jObj) {
        // Unlike several sibling types, an empty object {} returns null here rather than an
        // instance with null lists.
        if (jObj == null || jObj.isJsonNull() || jObj.size() == 0) return null;
        Api_YITSHOPCONTENTSERVICE_DailyNewDealsDetailListDTO result = new Api_YITSHOPCONTENTSERVICE_DailyNewDealsDetailListDTO();
        JsonElement jEl;
        jEl = jObj.get("todayDeals");
        if(jEl != null && !jEl.isJsonNull()) {
            JsonArray jArray = jEl.getAsJsonArray();
            int size = jArray.size();
            result.todayDeals = new ArrayList<Api_YITSHOPCONTENTSERVICE_Deals>(size);
            for(int i=0; i<size; ++i){
                // JSON null elements are skipped, while a non-object element makes getAsJsonObject
                // throw.
                JsonObject element = jArray.get(i).isJsonNull()? null : jArray.get(i).getAsJsonObject();
                if(element != null && !element.isJsonNull()) {
                    // The nested call can itself return null for an empty object, and that null is
                    // added to the list. For example, [{}, {"postId":1}] gives a two-entry list
                    // whose first entry is null, and serialize later drops it.
                    result.todayDeals.add(Api_YITSHOPCONTENTSERVICE_Deals.deserialize(element));
                }
            }
        }
        jEl = jObj.get("beforeDeals");
        if(jEl != null && !jEl.isJsonNull()) {
            JsonArray jArray = jEl.getAsJsonArray();
            int size = jArray.size();
            result.beforeDeals = new ArrayList<Api_YITSHOPCONTENTSERVICE_Deals>(size);
            for(int i=0; i<size; ++i){
                JsonObject element = jArray.get(i).isJsonNull()? null : jArray.get(i).getAsJsonObject();
                if(element != null && !element.isJsonNull()) {
                    result.beforeDeals.add(Api_YITSHOPCONTENTSERVICE_Deals.deserialize(element));
                }
            }
        }
        return result;
    }
}
