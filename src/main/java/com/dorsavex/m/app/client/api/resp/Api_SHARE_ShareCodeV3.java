/*
 * Converts a product share code whose channels are full Api_SHARE_ShareChannel objects between
 * Gson JSON and this class. serialize passes each non-null channel to its own serialize, and
 * deserialize(JsonObject) passes each non-null array element to
 * Api_SHARE_ShareChannel.deserialize. deserialize(String) only parses the text and forwards it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SHARE_ShareCodeV3 implements JsonSerializable {
    /**
     * 商品id
     */
    public int productId;
    /**
     * 分享的实体类型
     */
    public String shareType;
    /**
     * 分享的方式
     */
    public List<Api_SHARE_ShareChannel> channelList;



    public static Api_SHARE_ShareCodeV3 deserialize(String json){
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }


    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // productId is always written, so an unset value goes out as 0.
        object.addProperty("productId",productId);
        if(shareType != null) object.addProperty("shareType",shareType);
        if(channelList != null){
            JsonArray array = new JsonArray();
            for (Api_SHARE_ShareChannel item : channelList){
                // Null channels are dropped, so [c1, null] serializes to a one-element array.
                if(item != null){
                    array.add(item.serialize());
                }
            }
            object.add("channelList",array);
        }
        return object;
    }

    public static Api_SHARE_ShareCodeV3 deserialize(JsonObject json) {
        // {} returns null, while any non-empty object returns an instance, with productId 0 if
        // that key is absent.
        if(json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_SHARE_ShareCodeV3 instance = new Api_SHARE_ShareCodeV3();
        JsonElement jsonElement_productId = json.get("productId");
        if (jsonElement_productId != null && !jsonElement_productId.isJsonNull()) {
            instance.productId = jsonElement_productId.getAsInt();
        }
        JsonElement jsonElement_shareType = json.get("shareType");
        if (jsonElement_shareType != null && !jsonElement_shareType.isJsonNull()) {
            instance.shareType = jsonElement_shareType.getAsString();
        }
        JsonElement jsonElement_channelList = json.get("channelList");
        if (jsonElement_channelList != null && !jsonElement_channelList.isJsonNull()) {
            JsonArray array_channelList = jsonElement_channelList.getAsJsonArray();
            instance.channelList = new ArrayList<>(array_channelList.size());
            for (int index_channelList = 0; index_channelList <  array_channelList.size(); index_channelList++){
                // An element that is neither JSON null nor an object, such as a string, makes
                // getAsJsonObject throw IllegalStateException and aborts the whole parse.
                JsonObject item_channelList = array_channelList.get(index_channelList).isJsonNull() ? null : array_channelList.get(index_channelList).getAsJsonObject();
                if(item_channelList == null || item_channelList.isJsonNull()) continue;
                // An element given as {} passes the null check, but
                // Api_SHARE_ShareChannel.deserialize returns null for it, so [{}, {"name":"a"}]
                // yields a two-entry list whose first entry is null.
                instance.channelList.add(Api_SHARE_ShareChannel.deserialize(item_channelList));
            }
        }
        return instance;
    }

}
