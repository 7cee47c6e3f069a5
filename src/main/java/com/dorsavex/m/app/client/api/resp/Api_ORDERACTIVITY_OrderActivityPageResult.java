/*
 * Wraps one page of order activities plus a total count and maps it to and from a Gson JsonObject.
 * Each list element is delegated to the order activity type's own serialize or deserialize, so
 * this class only handles the array and the count. total is read independently of the list size,
 * so it can describe more records than the page holds.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITY_OrderActivityPageResult  implements JsonSerializable {
 
   public List<Api_ORDERACTIVITY_OrderActivity> orderActivityList;

   public int total;

    public static Api_ORDERACTIVITY_OrderActivityPageResult deserialize(String gson) {
        if(gson == null || gson.length() == 0)
            return null;
        JsonParser parser = new JsonParser();
        JsonObject o = parser.parse(gson).getAsJsonObject();
        return Api_ORDERACTIVITY_OrderActivityPageResult.deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Null activities are skipped on write; a null list leaves the key out, while an empty
        // list writes [].
        if(orderActivityList!=null){
            JsonArray jsonArray = new JsonArray();
            for (Api_ORDERACTIVITY_OrderActivity item : orderActivityList) {
                if(item!=null)
                    jsonArray.add(item.serialize());
            }
            jsonObject.add("orderActivityList", jsonArray);
        }
        jsonObject.addProperty("total", total);
        return jsonObject;
    }

    public static Api_ORDERACTIVITY_OrderActivityPageResult deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_ORDERACTIVITY_OrderActivityPageResult obj = new Api_ORDERACTIVITY_OrderActivityPageResult();
        JsonElement o;
        JsonObject eo;

        o = jsonObject.get("orderActivityList");
        if (o != null && !o.isJsonNull()) {
            JsonArray jsonArray = o.getAsJsonArray();
            int size = jsonArray.size();
            // Capacity comes from the array size, and elements are added in array order, so list
            // positions match the array.
            obj.orderActivityList = new ArrayList<Api_ORDERACTIVITY_OrderActivity>(size);
            for (int i = 0; i < size; i++) {
                eo = jsonArray.get(i).getAsJsonObject();
                if(eo!=null && !eo.isJsonNull())
                    obj.orderActivityList.add(Api_ORDERACTIVITY_OrderActivity.deserialize(eo));
            }
        }
        // A missing total reads as 0, and serialize always writes it back, even for that default.
        o = jsonObject.get("total");
        if (o != null && !o.isJsonNull()) {
            obj.total = o.getAsInt();
        }


        return obj;
    }

}
