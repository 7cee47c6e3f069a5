/*
 * Describes one auction filter and converts it to and from a Gson JsonObject; the filter has a
 * name, two display flags, two event strings and a list of option values. The two booleans are
 * always written, and the strings and the list only when not null. The list becomes a JSON array
 * by calling serialize on each option and is read back by calling the option class's deserialize
 * on each element, so both directions depend on that class's keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍卖过滤器
 */
public class Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilter implements JsonSerializable {

    /**
     * 过滤器名字
     */
    public String name; //过滤器名字

    /**
     * 过滤器是否点外显示
     */
    public boolean showOut; //过滤器是否点外显示

    /**
     * 过滤器是否弹出
     */
    public boolean showInPop; //过滤器是否弹出

    /**
     * exposureEvent
     */
    public String exposureEvent;

    /**
     * clickEvent
     */
    public String clickEvent;

    /**
     * ClientAuctionFilterValue
     */
    public List<Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilterValue> filterValues;

    /**
     * Entry point from raw text. Null or empty text gives null; otherwise the parsed top-level
     * value goes to the overload below, and it throws if the text is not a JSON object.
     */
    public static Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilter deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject obj = new com.google.gson.JsonObject();

        if (name != null) {
            obj.addProperty("name", name);
        }

        obj.addProperty("showOut", showOut);

        obj.addProperty("showInPop", showInPop);

        if (exposureEvent != null) {
            obj.addProperty("exposureEvent", exposureEvent);
        }

        if (clickEvent != null) {
            obj.addProperty("clickEvent", clickEvent);
        }

        // A null list leaves the key out, while an empty list writes []. Null options inside the
        // list are dropped, so [a, null, b] becomes a two-element array.
        if (filterValues != null) {
            com.google.gson.JsonArray filterValues_arr = new com.google.gson.JsonArray();

            for (Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilterValue filterValues_itm : filterValues) {
                if (filterValues_itm != null) {
                    filterValues_arr.add(filterValues_itm.serialize());
                }
            }

            obj.add("filterValues", filterValues_arr);
        }

        return obj;
    }

    public static Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilter deserialize(com.google.gson.JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilter instance = new Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilter();

        com.google.gson.JsonElement name_ele = obj.get("name");
        if (name_ele != null && !name_ele.isJsonNull()) {
            instance.name = name_ele.getAsString();
        }

        com.google.gson.JsonElement showOut_ele = obj.get("showOut");
        if (showOut_ele != null && !showOut_ele.isJsonNull()) {
            instance.showOut = showOut_ele.getAsBoolean();
        }

        com.google.gson.JsonElement showInPop_ele = obj.get("showInPop");
        if (showInPop_ele != null && !showInPop_ele.isJsonNull()) {
            instance.showInPop = showInPop_ele.getAsBoolean();
        }

        com.google.gson.JsonElement exposureEvent_ele = obj.get("exposureEvent");
        if (exposureEvent_ele != null && !exposureEvent_ele.isJsonNull()) {
            instance.exposureEvent = exposureEvent_ele.getAsString();
        }

        com.google.gson.JsonElement clickEvent_ele = obj.get("clickEvent");
        if (clickEvent_ele != null && !clickEvent_ele.isJsonNull()) {
            instance.clickEvent = clickEvent_ele.getAsString();
        }

        // The list is sized to the full array length, but JSON null elements are skipped, so the
        // list may end up shorter.
        com.google.gson.JsonElement filterValues_ele = obj.get("filterValues");
        if (filterValues_ele != null && !filterValues_ele.isJsonNull()) {
            com.google.gson.JsonArray filterValues_arr = filterValues_ele.getAsJsonArray();
            int filterValues_len = filterValues_arr.size();
            instance.filterValues = new ArrayList<Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilterValue>(filterValues_len);
            for (int i = 0; i < filterValues_len; ++i) {
                com.google.gson.JsonObject filterValues_i;
                // Each element that is not null must be an object; a string or number here makes
                // getAsJsonObject throw IllegalStateException.
                if (!filterValues_arr.get(i).isJsonNull()) {
                    filterValues_i = filterValues_arr.get(i).getAsJsonObject();
                }
                else {
                    filterValues_i = null;
                }
                // An element that is {} still passes this check, and the option deserialize
                // returns null for it. So [{"value":"a"}, null, {}] gives a list of two entries:
                // the option and a null.
                if (filterValues_i != null && !filterValues_i.isJsonNull()) {
                    instance.filterValues.add(Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilterValue.deserialize(filterValues_i));
                }
            }
        }

        return instance;
    }
}
