/*
 * Converts one share channel, made of seven optional string fields, between a Gson JsonObject and
 * this class. The String overload parses the text and forwards it to the JsonObject overload.
 * Api_SHARE_ShareCodeV3 calls the JsonObject overload and serialize for each element of its
 * channel list. Each field is handled on its own, so a partial object leaves the rest null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SHARE_ShareChannel implements JsonSerializable {
    /**
     * 分享的方式
     */
    public String name;
    /**
     * 返回h5的url
     */
    public String h5Url;
    /**
     * 返回小程序的url
     */
    public String xcxUrl;
    /**
     * 分享的标题
     */
    public String title;
    /**
     * 分享内容
     */
    public String content;
    /**
     * h5分享图片地址
     */
    public String h5ImageUrl;
    /**
     * 小程序分享图片
     */
    public String xcxImageUrl;



    public static Api_SHARE_ShareChannel deserialize(String json){
        // Null or empty text returns null; any other text must be a JSON object, or Gson throws
        // while parsing or converting it.
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }


    @Override
    public JsonObject serialize() {
        // Writes keys in declaration order and skips null fields, so a channel with only name set
        // serializes to an object holding name alone.
        JsonObject object = new JsonObject();
        if(name != null) object.addProperty("name",name);
        if(h5Url != null) object.addProperty("h5Url",h5Url);
        if(xcxUrl != null) object.addProperty("xcxUrl",xcxUrl);
        if(title != null) object.addProperty("title",title);
        if(content != null) object.addProperty("content",content);
        if(h5ImageUrl != null) object.addProperty("h5ImageUrl",h5ImageUrl);
        if(xcxImageUrl != null) object.addProperty("xcxImageUrl",xcxImageUrl);
        return object;
    }

    public static Api_SHARE_ShareChannel deserialize(JsonObject json) {
        // An empty object yields null, which is why Api_SHARE_ShareCodeV3 can receive null for a
        // channel element given as {}.
        if(json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_SHARE_ShareChannel instance = new Api_SHARE_ShareChannel();
        JsonElement jsonElement_name = json.get("name");
        if (jsonElement_name != null && !jsonElement_name.isJsonNull()) {
            // A JSON object in a string field makes getAsString throw, and so does an array unless
            // it holds exactly one element, which Gson reads as that element's string.
            instance.name = jsonElement_name.getAsString();
        }
        JsonElement jsonElement_h5Url = json.get("h5Url");
        if (jsonElement_h5Url != null && !jsonElement_h5Url.isJsonNull()) {
            instance.h5Url = jsonElement_h5Url.getAsString();
        }
        JsonElement jsonElement_xcxUrl = json.get("xcxUrl");
        if (jsonElement_xcxUrl != null && !jsonElement_xcxUrl.isJsonNull()) {
            instance.xcxUrl = jsonElement_xcxUrl.getAsString();
        }
        JsonElement jsonElement_title = json.get("title");
        if (jsonElement_title != null && !jsonElement_title.isJsonNull()) {
            instance.title = jsonElement_title.getAsString();
        }
        JsonElement jsonElement_content = json.get("content");
        if (jsonElement_content != null && !jsonElement_content.isJsonNull()) {
            instance.content = jsonElement_content.getAsString();
        }
        JsonElement jsonElement_h5ImageUrl = json.get("h5ImageUrl");
        if (jsonElement_h5ImageUrl != null && !jsonElement_h5ImageUrl.isJsonNull()) {
            instance.h5ImageUrl = jsonElement_h5ImageUrl.getAsString();
        }
        JsonElement jsonElement_xcxImageUrl = json.get("xcxImageUrl");
        if (jsonElement_xcxImageUrl != null && !jsonElement_xcxImageUrl.isJsonNull()) {
            instance.xcxImageUrl = jsonElement_xcxImageUrl.getAsString();
        }
        return instance;
    }

}
