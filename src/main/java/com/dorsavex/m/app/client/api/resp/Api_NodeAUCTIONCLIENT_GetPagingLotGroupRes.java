/*
 * Holds one page of lot-group results and converts it to and from a Gson JsonObject. The string
 * deserialize parses text and passes the resulting object to the JsonObject deserialize. That
 * method fills each field only when its key is present and not JSON null, and hands list items and
 * activityInfo to the nested types' own deserialize methods. serialize walks the same fields back
 * out and omits null references. It always writes dataChanged and totalLotCount, so a key that was
 * absent on read comes back written as false or 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.List;

/**
 * get_paging_lot_group_resp
 */
public class Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes implements JsonSerializable {
    public List<Api_NodeAUCTIONCLIENT_LotGroup> lotGroupList;//场次结果列表
    public List<Api_NodeAUCTIONCLIENT_LotGroup> subscribeGroupList;//订阅场次结果列表
    public String version;//数据版本
    public boolean dataChanged;
    public int totalLotCount;//拍品总数
    public Api_NodeAUCTIONCLIENT_LotGroupActivityInfo activityInfo; //专场信息
    /**
     * Null or empty text gives null. Otherwise Gson parses it, and malformed JSON or a top-level
     * value that is not an object throws instead of returning null.
     */
    public static Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes deserialize(final String string) {
        if(string == null || string.length() == 0) return null;
        return deserialize(new JsonParser().parse(string).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
            JsonObject data = new JsonObject();
            {
                com.google.gson.JsonArray jsonArr;
                // A null list writes no key at all, while an empty list writes an empty array.
                // Null entries are skipped, so a list of three with one null serializes to a
                // two-element array.
                if (this.lotGroupList != null) {
                    jsonArr = new com.google.gson.JsonArray();
                    for (Api_NodeAUCTIONCLIENT_LotGroup item : this.lotGroupList) {
                        if (item != null) {
                            jsonArr.add(item.serialize());
                        }
                    }
                    data.add("lotGroupList", jsonArr);
                }
            }
            {
                com.google.gson.JsonArray jsonArr;
                if (this.subscribeGroupList != null) {
                    jsonArr = new com.google.gson.JsonArray();
                    for (Api_NodeAUCTIONCLIENT_LotGroup item : this.subscribeGroupList) {
                        if (item != null) {
                            jsonArr.add(item.serialize());
                        }
                    }
                    data.add("subscribeGroupList", jsonArr);
                }
            }
            if (this.version != null) data.addProperty("version", this.version);
            // Primitives have no null state, so these two keys are written even when never set, as
            // false and 0.
            data.addProperty("dataChanged", this.dataChanged);
            data.addProperty("totalLotCount", this.totalLotCount);
            if (this.activityInfo != null) data.add("activityInfo",this.activityInfo.serialize());
            return data;
    }
    
    public static Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes deserialize(final JsonObject json) {
        // An empty object such as {} yields null rather than an instance with default fields, so
        // callers must null-check the result even for well-formed input.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        final Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes self = new Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes();
    
        JsonElement jsonElem;
        if ((jsonElem = json.get("lotGroupList")) != null
        && !jsonElem.isJsonNull()) {
            com.google.gson.JsonArray jsonArr;
            // The list is presized to the array length; if the key holds a value that is not an
            // array, getAsJsonArray throws.
            self.lotGroupList = new java.util.ArrayList<Api_NodeAUCTIONCLIENT_LotGroup>((jsonArr = jsonElem.getAsJsonArray()).size());
            for (int i = 0, s=jsonArr.size(); i < s; i++) {
                // JSON null entries are dropped, so [obj, null, obj] becomes a two-element list;
                // an entry that is not an object, such as a number, throws from getAsJsonObject.
                com.google.gson.JsonObject jsonObj = jsonArr.get(i).isJsonNull() ? null : jsonArr.get(i).getAsJsonObject();
                if (jsonObj != null && !jsonObj.isJsonNull()) {
                    self.lotGroupList.add(Api_NodeAUCTIONCLIENT_LotGroup.deserialize(jsonObj));   
                }
            }
        }
        if ((jsonElem = json.get("subscribeGroupList")) != null
        && !jsonElem.isJsonNull()) {
            com.google.gson.JsonArray jsonArr;
            self.subscribeGroupList = new java.util.ArrayList<Api_NodeAUCTIONCLIENT_LotGroup>((jsonArr = jsonElem.getAsJsonArray()).size());
            for (int i = 0, s=jsonArr.size(); i < s; i++) {
                com.google.gson.JsonObject jsonObj = jsonArr.get(i).isJsonNull() ? null : jsonArr.get(i).getAsJsonObject();
                if (jsonObj != null && !jsonObj.isJsonNull()) {
                    self.subscribeGroupList.add(Api_NodeAUCTIONCLIENT_LotGroup.deserialize(jsonObj));   
                }
            }
        }
        if ((jsonElem = json.get("version")) != null
        && !jsonElem.isJsonNull()) {
            self.version = jsonElem.getAsString();
        }
        if ((jsonElem = json.get("dataChanged")) != null
        && !jsonElem.isJsonNull()) {
            self.dataChanged = jsonElem.getAsBoolean();
        }
        if ((jsonElem = json.get("totalLotCount")) != null
        && !jsonElem.isJsonNull()) {
            self.totalLotCount = jsonElem.getAsInt();
        }
        if ((jsonElem = json.get("activityInfo")) != null
                && !jsonElem.isJsonNull()) {
            self.activityInfo = Api_NodeAUCTIONCLIENT_LotGroupActivityInfo.deserialize(jsonElem.getAsJsonObject());
        }
    
        return self;
    }
}
