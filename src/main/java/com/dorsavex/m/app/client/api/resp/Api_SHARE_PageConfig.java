/*
 * Converts a page configuration between Gson JSON trees and this object. Each nested value is
 * passed to its own type's serialize or deserialize, so one call walks the share info, the action
 * list and the living-room info. The String overload only parses the text and forwards it to the
 * JsonObject overload, and serialize does the reverse.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SHARE_PageConfig implements JsonSerializable {
    /**
     * 页面id
     */
    public int pageId;
    /**
     * 分享信息
     */
    public Api_SHARE_ShareInfo shareInfo;
    /**
     * 页面配置的操作列表
     */
    public List<Api_SHARE_Action> actionList;
    /**
     * 直播间信息
     */
    public Api_SHARE_LivingRoomInfo livingRoomInfo;



    public static Api_SHARE_PageConfig deserialize(String json){
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }


    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // pageId is always written, even when it was never set and still holds the int default 0.
        object.addProperty("pageId",pageId);
        if(shareInfo != null) object.add("shareInfo",shareInfo.serialize());
        if(actionList != null){
            JsonArray array = new JsonArray();
            for (Api_SHARE_Action item : actionList){
                // Null entries are dropped, so a list [a, null, b] serializes as a two-element
                // array.
                if(item != null){
                    array.add(item.serialize());
                }
            }
            object.add("actionList",array);
        }
        if(livingRoomInfo != null) object.add("livingRoomInfo",livingRoomInfo.serialize());
        return object;
    }

    public static Api_SHARE_PageConfig deserialize(JsonObject json) {
        // An empty object {} returns null rather than an instance with default fields, but an
        // object holding only unknown keys still returns an instance.
        if(json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_SHARE_PageConfig instance = new Api_SHARE_PageConfig();
        JsonElement jsonElement_pageId = json.get("pageId");
        if (jsonElement_pageId != null && !jsonElement_pageId.isJsonNull()) {
            // A missing or null pageId leaves the field at 0, and a non-numeric string throws.
            instance.pageId = jsonElement_pageId.getAsInt();
        }
        JsonElement jsonElement_shareInfo = json.get("shareInfo");
        if (jsonElement_shareInfo != null && !jsonElement_shareInfo.isJsonNull()) {
            instance.shareInfo = Api_SHARE_ShareInfo.deserialize(jsonElement_shareInfo.getAsJsonObject());
        }
        JsonElement jsonElement_actionList = json.get("actionList");
        if (jsonElement_actionList != null && !jsonElement_actionList.isJsonNull()) {
            JsonArray array_actionList = jsonElement_actionList.getAsJsonArray();
            // An empty JSON array gives an empty list, while an absent or null key leaves
            // actionList null, so the two cases stay apart.
            instance.actionList = new ArrayList<>(array_actionList.size());
            for (int index_actionList = 0; index_actionList <  array_actionList.size(); index_actionList++){
                JsonObject item_actionList = array_actionList.get(index_actionList).isJsonNull() ? null : array_actionList.get(index_actionList).getAsJsonObject();
                // JSON null elements are skipped, so the list can end up shorter than the array.
                if(item_actionList == null || item_actionList.isJsonNull()) continue;
                instance.actionList.add(Api_SHARE_Action.deserialize(item_actionList));
            }
        }
        JsonElement jsonElement_livingRoomInfo = json.get("livingRoomInfo");
        if (jsonElement_livingRoomInfo != null && !jsonElement_livingRoomInfo.isJsonNull()) {
            // Api_SHARE_LivingRoomInfo.deserialize returns null for an empty object, so
            // "livingRoomInfo": {} leaves this field null.
            instance.livingRoomInfo = Api_SHARE_LivingRoomInfo.deserialize(jsonElement_livingRoomInfo.getAsJsonObject());
        }
        return instance;
    }

}
