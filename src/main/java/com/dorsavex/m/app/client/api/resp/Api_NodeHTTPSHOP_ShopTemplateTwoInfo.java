/*
 * Holds two lists of template picture entries, rotationChartList and singleChartList, and maps
 * both to and from JSON arrays. Each list goes through the same loop on its own key, with every
 * element handled by the picture entry's serialize or deserialize. The String deserialize parses
 * text and forwards to the JsonObject overload.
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
 * 模板二信息
 *
 */
public class Api_NodeHTTPSHOP_ShopTemplateTwoInfo implements JsonSerializable {
    
    /**
     * 推荐轮播
     */
    public List<Api_NodeHTTPSHOP_ShopTemplateSpuInfo> rotationChartList;
    
    /**
     * 橱窗单图
     */
    public List<Api_NodeHTTPSHOP_ShopTemplateSpuInfo> singleChartList;
    
    
    public static Api_NodeHTTPSHOP_ShopTemplateTwoInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        // A null list is left out, but a non-null one is written even when empty. If both lists
        // are null the output is {}, which deserialize turns into null.
        if (rotationChartList != null) {
            JsonArray arr = new JsonArray();
            for (Api_NodeHTTPSHOP_ShopTemplateSpuInfo item : rotationChartList) {
                if (item != null) {
                    arr.add(item.serialize());
                }
            }
            out.add("rotationChartList", arr);
        }
        if (singleChartList != null) {
            JsonArray arr = new JsonArray();
            for (Api_NodeHTTPSHOP_ShopTemplateSpuInfo item : singleChartList) {
                // Null items are dropped, so a list of [a, null, b] is written as a two-element
                // array and later indices shift.
                if (item != null) {
                    arr.add(item.serialize());
                }
            }
            out.add("singleChartList", arr);
        }
        return out;
    }

    public static Api_NodeHTTPSHOP_ShopTemplateTwoInfo deserialize(JsonObject jObj) {
        if (jObj == null || jObj.isJsonNull() || jObj.size() == 0) {
            return null;
        }
        Api_NodeHTTPSHOP_ShopTemplateTwoInfo ret = new Api_NodeHTTPSHOP_ShopTemplateTwoInfo();
        JsonElement jEle;
        jEle = jObj.get("rotationChartList");
        if (jEle != null && !jEle.isJsonNull()) {
            JsonArray arr = jEle.getAsJsonArray();
            // Capacity matches the array length, but JSON nulls are skipped, so size() can be
            // smaller. An element that is {} still adds a null entry, because the entry's
            // deserialize returns null for an empty object.
            List<Api_NodeHTTPSHOP_ShopTemplateSpuInfo> list = ret.rotationChartList = new ArrayList<Api_NodeHTTPSHOP_ShopTemplateSpuInfo>(arr.size());
            for (int i = 0, im = arr.size(); i < im; i++) {
                JsonObject jo = null;
                if (!arr.get(i).isJsonNull()) {
                    jo = arr.get(i).getAsJsonObject();
                }
                if (jo != null && !jo.isJsonNull()) {
                    list.add(Api_NodeHTTPSHOP_ShopTemplateSpuInfo.deserialize(jo));
                }
            }
        }
        jEle = jObj.get("singleChartList");
        if (jEle != null && !jEle.isJsonNull()) {
            JsonArray arr = jEle.getAsJsonArray();
            // Read separately from rotationChartList, so one key being absent or null never
            // affects the other.
            List<Api_NodeHTTPSHOP_ShopTemplateSpuInfo> list = ret.singleChartList = new ArrayList<Api_NodeHTTPSHOP_ShopTemplateSpuInfo>(arr.size());
            for (int i = 0, im = arr.size(); i < im; i++) {
                JsonObject jo = null;
                if (!arr.get(i).isJsonNull()) {
                    jo = arr.get(i).getAsJsonObject();
                }
                if (jo != null && !jo.isJsonNull()) {
                    list.add(Api_NodeHTTPSHOP_ShopTemplateSpuInfo.deserialize(jo));
                }
            }
        }
        return ret;
    }

}
