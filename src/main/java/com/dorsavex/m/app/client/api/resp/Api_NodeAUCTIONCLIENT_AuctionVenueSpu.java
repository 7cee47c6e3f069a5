/*
 * Carries an auction venue's listing data (filter options, two flags, the session's item total,
 * two lot lists and an extra text field) and converts it to and from Gson JSON trees. serialize
 * walks the fields in declaration order, writing each primitive unconditionally and each list or
 * String only when non-null, and hands list elements to their own serialize methods. The String
 * deserialize parses the text and delegates to the JsonObject deserialize. That method fills a
 * fresh instance key by key and passes list elements to their types' deserialize. Keys that are
 * missing or JSON null leave the Java defaults of null, false or 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONCLIENT_AuctionVenueSpu implements JsonSerializable {

    /**
    * 过滤条件, optional
    */
    public List<Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilter> filters;

    /**
    * 是否显示进入活动按钮, optional
    */
    public boolean showEntry;

    /**
    * 是否刷新数据, optional
    */
    public boolean isRefreshData;

    /**
    * 当前场次拍卖spu总数
    */
    public int activitySpuTotal;

    /**
    * 即将开拍spu信息, optional
    */
    public List<Api_NodeAUCTIONCLIENT_LotAuctionInfo> topAuctionSpuInfoList;

    /**
    * 所有拍品信息, optional
    */
    public List<Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu> allAuctionSpuInfoList;

    /**
    * extra pay load
    */
    public String extrapayload;

    /**
    * deserialization
    */
    public static Api_NodeAUCTIONCLIENT_AuctionVenueSpu deserialize(String json) {
        // Null or empty text yields null rather than a blank instance. Any other text must parse
        // to a JSON object, because getAsJsonObject throws IllegalStateException for input such as
        // "[1]" or "5".
        if (json == null || json.length() == 0) {
            return null;
        }        
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    /**
    * serialization
    */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // A null list writes no key, while an empty list writes [], so a reader can tell the two
        // apart. Null elements are dropped, so a list of [a, null, b] serializes as a two-element
        // array.
        if (filters != null) {
            JsonArray jsonarr = new JsonArray();
            for (Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilter i : filters) {
                if (i == null) continue;
                jsonarr.add(i.serialize());
            }
            json.add("filters", jsonarr);
        }
        // These primitives are written even at their defaults of false and 0, so the output always
        // has at least three keys and deserialize of it never returns null.
        json.addProperty("showEntry", showEntry);
        json.addProperty("isRefreshData", isRefreshData);
        json.addProperty("activitySpuTotal", activitySpuTotal);
        if (topAuctionSpuInfoList != null) {
            JsonArray jsonarr = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_LotAuctionInfo i : topAuctionSpuInfoList) {
                if (i == null) continue;
                jsonarr.add(i.serialize());
            }
            json.add("topAuctionSpuInfoList", jsonarr);
        }
        if (allAuctionSpuInfoList != null) {
            JsonArray jsonarr = new JsonArray();
            for (Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu i : allAuctionSpuInfoList) {
                if (i == null) continue;
                jsonarr.add(i.serialize());
            }
            json.add("allAuctionSpuInfoList", jsonarr);
        }
        if (extrapayload != null) {
            json.addProperty("extrapayload", extrapayload);
        }
        return json;
    }
    
    /**
    * deserialization
    */
    public static Api_NodeAUCTIONCLIENT_AuctionVenueSpu deserialize(JsonObject json) {
        // A present but empty object {} returns null, not a blank instance, so callers must
        // null-check even when a body arrives.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }        
        Api_NodeAUCTIONCLIENT_AuctionVenueSpu orm = new Api_NodeAUCTIONCLIENT_AuctionVenueSpu();
        JsonElement jsonele_filters = json.get("filters");
        // Each list is rebuilt only when its key holds a non-null value, and that value must be an
        // array or getAsJsonArray throws. The ArrayList is sized to the array length, but JSON
        // null entries are skipped, so [x, null] reads back as one element.
        if (jsonele_filters != null && !jsonele_filters.isJsonNull()) {
            JsonArray jsonarr = jsonele_filters.getAsJsonArray();
            int size = jsonarr.size();
            orm.filters = new ArrayList<Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilter>(size);
            for (int i = 0; i < size; i++) {
                // A non-null entry that is not an object, such as a number, throws
                // IllegalStateException here and aborts the whole deserialize.
                JsonObject o = (jsonarr.get(i).isJsonNull()) ? null : jsonarr.get(i).getAsJsonObject();
                if (o == null || o.isJsonNull()) {
                    continue;
                }                
                orm.filters.add(Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilter.deserialize(o));
            }
        }
        JsonElement jsonele_showEntry = json.get("showEntry");
        // A missing or null flag leaves the field false, so after reading, an absent showEntry
        // cannot be told apart from an explicit false.
        if (jsonele_showEntry != null && !jsonele_showEntry.isJsonNull()) {
            orm.showEntry = jsonele_showEntry.getAsBoolean();
        }
        JsonElement jsonele_isRefreshData = json.get("isRefreshData");
        if (jsonele_isRefreshData != null && !jsonele_isRefreshData.isJsonNull()) {
            orm.isRefreshData = jsonele_isRefreshData.getAsBoolean();
        }
        JsonElement jsonele_activitySpuTotal = json.get("activitySpuTotal");
        // activitySpuTotal likewise stays 0 when the key is absent or null.
        if (jsonele_activitySpuTotal != null && !jsonele_activitySpuTotal.isJsonNull()) {
            orm.activitySpuTotal = jsonele_activitySpuTotal.getAsInt();
        }
        JsonElement jsonele_topAuctionSpuInfoList = json.get("topAuctionSpuInfoList");
        if (jsonele_topAuctionSpuInfoList != null && !jsonele_topAuctionSpuInfoList.isJsonNull()) {
            JsonArray jsonarr = jsonele_topAuctionSpuInfoList.getAsJsonArray();
            int size = jsonarr.size();
            orm.topAuctionSpuInfoList = new ArrayList<Api_NodeAUCTIONCLIENT_LotAuctionInfo>(size);
            for (int i = 0; i < size; i++) {
                JsonObject o = (jsonarr.get(i).isJsonNull()) ? null : jsonarr.get(i).getAsJsonObject();
                if (o == null || o.isJsonNull()) {
                    continue;
                }                
                orm.topAuctionSpuInfoList.add(Api_NodeAUCTIONCLIENT_LotAuctionInfo.deserialize(o));
            }
        }
        JsonElement jsonele_allAuctionSpuInfoList = json.get("allAuctionSpuInfoList");
        if (jsonele_allAuctionSpuInfoList != null && !jsonele_allAuctionSpuInfoList.isJsonNull()) {
            JsonArray jsonarr = jsonele_allAuctionSpuInfoList.getAsJsonArray();
            int size = jsonarr.size();
            orm.allAuctionSpuInfoList = new ArrayList<Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu>(size);
            for (int i = 0; i < size; i++) {
                JsonObject o = (jsonarr.get(i).isJsonNull()) ? null : jsonarr.get(i).getAsJsonObject();
                if (o == null || o.isJsonNull()) {
                    continue;
                }                
                orm.allAuctionSpuInfoList.add(Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu.deserialize(o));
            }
        }
        JsonElement jsonele_extrapayload = json.get("extrapayload");
        // getAsString also accepts a number, so a value of 12 becomes the text "12" instead of
        // being rejected.
        if (jsonele_extrapayload != null && !jsonele_extrapayload.isJsonNull()) {
            orm.extrapayload = jsonele_extrapayload.getAsString();
        }
        return orm;
    }
    
}
