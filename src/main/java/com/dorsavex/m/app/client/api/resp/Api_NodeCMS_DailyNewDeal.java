/*
 * Converts a record with a name, a link, an id and a nested details list between JSON and public
 * fields. Each details element is handed to Api_NodeCMS_DailyNewDeal_DailyNewDealIndex for its own
 * serialize or deserialize. The string overload parses the text and forwards it to the JsonObject
 * overload. Unlike a plain string list, details is compacted in both directions because null
 * entries are dropped, so positions can shift after a round trip.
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
 * 每日特惠栏位
 */
public class Api_NodeCMS_DailyNewDeal implements JsonSerializable {
    /**
     * 名称
     */
    public String name;

    /**
     * h5跳转链接
     */
    public String h5link;

    /**
     * 详情列表
     */
    public List<Api_NodeCMS_DailyNewDeal_DailyNewDealIndex> details;

    /**
     * 唯一键
     */
    public String _vid;

    /**
     * Returns null for null or empty text. Otherwise the text must be a JSON object, or Gson
     * throws.
     */
    public static Api_NodeCMS_DailyNewDeal deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject top = parser.parse(json).getAsJsonObject();
        return deserialize(top);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonValue = new JsonObject();

        if (name != null) {
            jsonValue.addProperty("name", name);
        }
        if (h5link != null) {
            jsonValue.addProperty("h5link", h5link);
        }
        // Null elements are skipped, so a list [x, null, y] is written as a two-element array.
        if (details != null) {
            JsonArray jArray = new JsonArray();
            for (Api_NodeCMS_DailyNewDeal_DailyNewDealIndex obj : details) {
                if (obj != null) {
                    jArray.add(obj.serialize());
                }
            }
            jsonValue.add("details", jArray);
        }
        if (_vid != null) {
            jsonValue.addProperty("_vid", _vid);
        }
        return jsonValue;
    }

    public static Api_NodeCMS_DailyNewDeal deserialize(JsonObject jsonObject) {
        // "{}" returns null, the same as a missing object. Absent or JSON null keys leave their
        // fields null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeCMS_DailyNewDeal object = new Api_NodeCMS_DailyNewDeal();


        JsonElement jsonValue;

        // String name
        jsonValue = jsonObject.get("name");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.name = jsonValue.getAsString();
            }
        }

        // String h5link
        jsonValue = jsonObject.get("h5link");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.h5link = jsonValue.getAsString();
            }
        }

        // Object details[]
        jsonValue = jsonObject.get("details");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                JsonArray jArray = jsonValue.getAsJsonArray();
                int count = jArray.size();
                object.details = new ArrayList<Api_NodeCMS_DailyNewDeal_DailyNewDealIndex>(count);
                for (int index = 0; index < count; ++index) {
                    // JSON null elements are skipped. A non-null element that is not an object
                    // makes getAsJsonObject throw.
                    JsonObject obj = null;
                    if (!jArray.get(index).isJsonNull()) {
                        obj = jArray.get(index).getAsJsonObject();
                    }

                    if (obj != null && !obj.isJsonNull()) {
                        // The nested result is added as it comes back. An element {} returns null
                        // there, so [{}, null, {...}] yields a list holding null and one entry,
                        // and serializing that list writes only the one entry.
                        object.details.add(Api_NodeCMS_DailyNewDeal_DailyNewDealIndex.deserialize(obj));
                    }
                }
            }
        }

        // String _vid
        jsonValue = jsonObject.get("_vid");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object._vid = jsonValue.getAsString();
            }
        }

        return object;
    }
}
