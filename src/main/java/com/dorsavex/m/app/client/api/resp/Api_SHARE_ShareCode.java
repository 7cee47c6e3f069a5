/*
 * Converts a product share code between Gson JSON and this class: an int productId, four optional
 * strings and a list of channel names as plain strings. deserialize(String) parses the text and
 * forwards it to deserialize(JsonObject). serialize writes the same keys, so a populated instance
 * round-trips, with null channel entries kept as JSON null. Api_SHARE_ShareCodeV3 carries the same
 * productId and shareType but models channels as objects.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SHARE_ShareCode implements JsonSerializable {
    /**
     * 商品id
     */
    public int productId;
    /**
     * 分享的实体类型
     */
    public String shareType;
    /**
     * 微博分享内容
     */
    public String weiboContent;
    /**
     * 返回h5的url
     */
    public String h5Url;
    /**
     * 返回小程序的url
     */
    public String xcxUrl;
    /**
     * 分享的方式
     */
    public List<String> channelList;



    public static Api_SHARE_ShareCode deserialize(String json){
        // Null or empty text gives null; any other text must parse to a JSON object.
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }


    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // productId is written every time, so an unset id is sent as 0.
        object.addProperty("productId",productId);
        if(shareType != null) object.addProperty("shareType",shareType);
        if(weiboContent != null) object.addProperty("weiboContent",weiboContent);
        if(h5Url != null) object.addProperty("h5Url",h5Url);
        if(xcxUrl != null) object.addProperty("xcxUrl",xcxUrl);
        // A null channelList omits the key, and an empty one writes [].
        if(channelList != null){
            JsonArray array = new JsonArray();
            for (String item : channelList){
                // Each channel name becomes a JSON string (a null entry becomes JSON null), in list order.
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            object.add("channelList",array);
        }
        return object;
    }

    public static Api_SHARE_ShareCode deserialize(JsonObject json) {
        // {} gives null rather than an instance whose productId is 0 and whose other fields are
        // null.
        if(json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_SHARE_ShareCode instance = new Api_SHARE_ShareCode();
        JsonElement jsonElement_productId = json.get("productId");
        if (jsonElement_productId != null && !jsonElement_productId.isJsonNull()) {
            // A missing or JSON null productId leaves 0, and a non-numeric string such as "abc"
            // throws NumberFormatException.
            instance.productId = jsonElement_productId.getAsInt();
        }
        JsonElement jsonElement_shareType = json.get("shareType");
        if (jsonElement_shareType != null && !jsonElement_shareType.isJsonNull()) {
            instance.shareType = jsonElement_shareType.getAsString();
        }
        JsonElement jsonElement_weiboContent = json.get("weiboContent");
        if (jsonElement_weiboContent != null && !jsonElement_weiboContent.isJsonNull()) {
            instance.weiboContent = jsonElement_weiboContent.getAsString();
        }
        JsonElement jsonElement_h5Url = json.get("h5Url");
        if (jsonElement_h5Url != null && !jsonElement_h5Url.isJsonNull()) {
            instance.h5Url = jsonElement_h5Url.getAsString();
        }
        JsonElement jsonElement_xcxUrl = json.get("xcxUrl");
        if (jsonElement_xcxUrl != null && !jsonElement_xcxUrl.isJsonNull()) {
            instance.xcxUrl = jsonElement_xcxUrl.getAsString();
        }
        JsonElement jsonElement_channelList = json.get("channelList");
        if (jsonElement_channelList != null && !jsonElement_channelList.isJsonNull()) {
            JsonArray array_channelList = jsonElement_channelList.getAsJsonArray();
            // The list is pre-sized to the array length because every element is added, nulls
            // included, so ["a", null, "b"] gives three entries.
            instance.channelList = new ArrayList<>(array_channelList.size());
            for (int index_channelList = 0; index_channelList <  array_channelList.size(); index_channelList++){
                // A non-string element is read as its text, so a numeric channel 2 becomes "2".
                String item_channelList =  array_channelList.get(index_channelList).isJsonNull() ? null : array_channelList.get(index_channelList).getAsString();
                instance.channelList.add(item_channelList);
            }
        }
        return instance;
    }

}
