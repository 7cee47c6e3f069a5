/*
 * Converts a notice layer, made of a title, a subtitle and a list of items, to and from a Gson
 * JsonObject. The strings are copied as JSON strings. Each list entry is converted by
 * Api_NodePRODUCT_ActivityNoticeLayerItem, which also picks the concrete payload type for that
 * item.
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
 * 活动提醒浮层数据
 */
public class Api_NodePRODUCT_ActivityNoticeLayer implements JsonSerializable {
    /** 浮层的顶部的标题  */
    public String title;
    /** 浮层的顶部的副标题 */
    public String subTitle;
    /** 通知列表 */
    public List<Api_NodePRODUCT_ActivityNoticeLayerItem> noticeList;
    
    public static Api_NodePRODUCT_ActivityNoticeLayer deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(title != null) jsonObject.addProperty("title", title);
        if(subTitle != null) jsonObject.addProperty("subTitle", subTitle);
        if(noticeList != null) {
            JsonArray jsonArray = new JsonArray();
            for(Api_NodePRODUCT_ActivityNoticeLayerItem tmpObject : noticeList) {
                // Null items are left out, so the written array can be shorter than the list.
                if(tmpObject != null) jsonArray.add(tmpObject.serialize());
            }
            jsonObject.add("noticeList", jsonArray);
        }
        return jsonObject;
    }

    public static Api_NodePRODUCT_ActivityNoticeLayer deserialize(JsonObject jsonObject) {
        // Null, JSON null, or an object with no keys all yield null instead of an empty layer.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_ActivityNoticeLayer entity = new Api_NodePRODUCT_ActivityNoticeLayer();
        JsonElement jsonElement = jsonObject.get("title");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.title = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("subTitle");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.subTitle = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("noticeList");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            // The capacity comes from the JSON array size. That size is an upper bound, because
            // JSON-null elements are skipped below; an empty array yields an empty list.
            entity.noticeList = new ArrayList<Api_NodePRODUCT_ActivityNoticeLayerItem>(jsonArraySize);
            for(int index=0; index<jsonArraySize; ++index) {
                // For [{...}, null, {...}] only the two objects are converted, so the list gets
                // two entries.
                JsonObject object = jsonArray.get(index).isJsonNull() ? null : jsonArray.get(index).getAsJsonObject();
                if(object != null && !object.isJsonNull()) {
                    entity.noticeList.add(Api_NodePRODUCT_ActivityNoticeLayerItem.deserialize(object));
                }
            }
        }
        return entity;
    }
    
}
