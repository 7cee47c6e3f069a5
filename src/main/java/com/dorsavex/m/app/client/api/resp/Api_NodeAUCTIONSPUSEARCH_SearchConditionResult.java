/*
 * Holds a search screen's placeholder text and its list of hot keyword entries, and converts them
 * to and from a Gson JsonObject. The list goes out as a JSON array built by each entry's own
 * serialize, with null entries skipped. It comes back by passing each array element to the entry
 * class's deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * SearchConditionResult
 */
public class Api_NodeAUCTIONSPUSEARCH_SearchConditionResult implements JsonSerializable {

    /**
     * 搜索框占位词
     */
    public String searchInputPlaceholder; //搜索框占位词

    /**
     * 热搜词
     */
    public List<Api_NodeAUCTIONSPUSEARCH_HotQueryItemInfoV2> hotKeywords; //热搜词

    /**
     * Null or empty text gives null; otherwise the text must be a JSON object.
     */
    public static Api_NodeAUCTIONSPUSEARCH_SearchConditionResult deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject obj = new com.google.gson.JsonObject();

        if (searchInputPlaceholder != null) {
            obj.addProperty("searchInputPlaceholder", searchInputPlaceholder);
        }

        // A null list leaves the key out, and an empty list writes [].
        if (hotKeywords != null) {
            com.google.gson.JsonArray hotKeywords_arr = new com.google.gson.JsonArray();

            for (Api_NodeAUCTIONSPUSEARCH_HotQueryItemInfoV2 hotKeywords_itm : hotKeywords) {
                if (hotKeywords_itm != null) {
                    hotKeywords_arr.add(hotKeywords_itm.serialize());
                }
            }

            obj.add("hotKeywords", hotKeywords_arr);
        }

        return obj;
    }

    public static Api_NodeAUCTIONSPUSEARCH_SearchConditionResult deserialize(com.google.gson.JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeAUCTIONSPUSEARCH_SearchConditionResult instance = new Api_NodeAUCTIONSPUSEARCH_SearchConditionResult();

        com.google.gson.JsonElement searchInputPlaceholder_ele = obj.get("searchInputPlaceholder");
        if (searchInputPlaceholder_ele != null && !searchInputPlaceholder_ele.isJsonNull()) {
            instance.searchInputPlaceholder = searchInputPlaceholder_ele.getAsString();
        }

        com.google.gson.JsonElement hotKeywords_ele = obj.get("hotKeywords");
        if (hotKeywords_ele != null && !hotKeywords_ele.isJsonNull()) {
            com.google.gson.JsonArray hotKeywords_arr = hotKeywords_ele.getAsJsonArray();
            int hotKeywords_len = hotKeywords_arr.size();
            // The capacity equals the array length, even though null elements below are skipped.
            instance.hotKeywords = new ArrayList<Api_NodeAUCTIONSPUSEARCH_HotQueryItemInfoV2>(hotKeywords_len);
            for (int i = 0; i < hotKeywords_len; ++i) {
                com.google.gson.JsonObject hotKeywords_i;
                // Any element other than an object or null makes getAsJsonObject throw
                // IllegalStateException.
                if (!hotKeywords_arr.get(i).isJsonNull()) {
                    hotKeywords_i = hotKeywords_arr.get(i).getAsJsonObject();
                }
                else {
                    hotKeywords_i = null;
                }
                // An element that is {} passes this check, and the entry deserialize turns it into
                // null. So [{"name":"a"}, {}] gives a list of two whose second entry is null, and
                // code reading hotKeywords should allow for null items.
                if (hotKeywords_i != null && !hotKeywords_i.isJsonNull()) {
                    instance.hotKeywords.add(Api_NodeAUCTIONSPUSEARCH_HotQueryItemInfoV2.deserialize(hotKeywords_i));
                }
            }
        }

        return instance;
    }
}
