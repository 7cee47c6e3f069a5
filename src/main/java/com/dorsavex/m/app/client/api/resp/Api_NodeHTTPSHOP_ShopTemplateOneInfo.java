/*
 * Wraps one list of recommend-SPU entries and maps it to and from a JSON array under
 * rotationChartList. Serialization turns each non-null element into an object. Deserialization
 * walks the array by index and builds each element with that element type's deserialize, going
 * through the String overload when starting from text.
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
 * 模板一信息
 *
 */
public class Api_NodeHTTPSHOP_ShopTemplateOneInfo implements JsonSerializable {
    
    /**
     * 轮播图集合
     */
    public List<Api_NodeSHOP_ShopRecommendSpuInfo> rotationChartList;
    
    
    public static Api_NodeHTTPSHOP_ShopTemplateOneInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        // A non-null list is always written, even when empty or holding only nulls, so it comes
        // back as an empty list rather than null.
        if (rotationChartList != null) {
            JsonArray arr = new JsonArray();
            for (Api_NodeSHOP_ShopRecommendSpuInfo item : rotationChartList) {
                if (item != null) {
                    arr.add(item.serialize());
                }
            }
            out.add("rotationChartList", arr);
        }
        return out;
    }

    public static Api_NodeHTTPSHOP_ShopTemplateOneInfo deserialize(JsonObject jObj) {
        if (jObj == null || jObj.isJsonNull() || jObj.size() == 0) {
            return null;
        }
        Api_NodeHTTPSHOP_ShopTemplateOneInfo ret = new Api_NodeHTTPSHOP_ShopTemplateOneInfo();
        JsonElement jEle;
        jEle = jObj.get("rotationChartList");
        if (jEle != null && !jEle.isJsonNull()) {
            JsonArray arr = jEle.getAsJsonArray();
            List<Api_NodeSHOP_ShopRecommendSpuInfo> list = ret.rotationChartList = new ArrayList<Api_NodeSHOP_ShopRecommendSpuInfo>(arr.size());
            for (int i = 0, im = arr.size(); i < im; i++) {
                JsonObject jo = null;
                // JSON nulls in the array are skipped, so the result can be shorter than the
                // array. An element that is not an object makes getAsJsonObject throw.
                if (!arr.get(i).isJsonNull()) {
                    jo = arr.get(i).getAsJsonObject();
                }
                if (jo != null && !jo.isJsonNull()) {
                    list.add(Api_NodeSHOP_ShopRecommendSpuInfo.deserialize(jo));
                }
            }
        }
        return ret;
    }

}
