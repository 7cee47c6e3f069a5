/*
 * Carries seven optional string fields of share content and maps them one to one onto JSON members
 * of the same names. deserialize(String) parses text and hands the object to
 * deserialize(JsonObject); serialize does the reverse and writes only non-null fields, so a null
 * field and an absent member look the same on the wire.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 分享数据
 */
public class Api_CMS_ShareData implements JsonSerializable {
    
    /** 缩略图 */
    public String icon;

    /** 分享标题 */
    public String title;

    /** 分享描述 */
    public String description;

    /** 分享链接 */
    public String linkUrl;

    /** 微博分享内容 */
    public String weiboContent;

    /** 微信小程序分享uri */
    public String wxAppShareLink;

    /** 微信朋友圈分享内容 */
    public String wxTimelineContent;

    public static Api_CMS_ShareData deserialize(String raw){
        if(raw == null || raw.length() == 0) return null;
        return deserialize(new JsonParser().parse(raw).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        // Every field is a String, so an instance with all fields null serializes to {}, and that
        // output deserializes back to null rather than to an empty instance.
        JsonObject obj = new JsonObject();
        if(icon != null )obj.addProperty("icon", icon);
        if(title != null )obj.addProperty("title", title);
        if(description != null )obj.addProperty("description", description);
        if(linkUrl != null )obj.addProperty("linkUrl", linkUrl);
        if(weiboContent != null )obj.addProperty("weiboContent", weiboContent);
        if(wxAppShareLink != null )obj.addProperty("wxAppShareLink", wxAppShareLink);
        if(wxTimelineContent != null )obj.addProperty("wxTimelineContent", wxTimelineContent);
        return obj;
    }
    public static Api_CMS_ShareData deserialize(JsonObject obj){
        // Returns null for a missing or memberless object; an object holding only unknown keys
        // still yields a new instance with all fields null.
        if(obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_CMS_ShareData ret = new Api_CMS_ShareData();
        JsonElement amp;
        amp = obj.get("icon");
        // getAsString turns a number or boolean primitive into its text, but throws if the member
        // is a nested object or array.
        if(amp != null && !amp.isJsonNull()) ret.icon = amp.getAsString();
        amp = obj.get("title");
        if(amp != null && !amp.isJsonNull()) ret.title = amp.getAsString();
        amp = obj.get("description");
        if(amp != null && !amp.isJsonNull()) ret.description = amp.getAsString();
        amp = obj.get("linkUrl");
        if(amp != null && !amp.isJsonNull()) ret.linkUrl = amp.getAsString();
        amp = obj.get("weiboContent");
        if(amp != null && !amp.isJsonNull()) ret.weiboContent = amp.getAsString();
        amp = obj.get("wxAppShareLink");
        if(amp != null && !amp.isJsonNull()) ret.wxAppShareLink = amp.getAsString();
        amp = obj.get("wxTimelineContent");
        if(amp != null && !amp.isJsonNull()) ret.wxTimelineContent = amp.getAsString();

        return ret;
    }
}
