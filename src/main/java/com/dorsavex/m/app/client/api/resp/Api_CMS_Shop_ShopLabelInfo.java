/*
 * Holds a label name and a page link string, copied to and from same-named JSON members;
 * Api_CMS_Shop calls deserialize(JsonObject) for each element of its labelInfoList.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 店铺标签信息
 */
public class Api_CMS_Shop_ShopLabelInfo implements JsonSerializable {
    
    /** 标签名称 */
    public String labelName;

    /** 标签配置的参数 */
    public String pageLink;

    public static Api_CMS_Shop_ShopLabelInfo deserialize(String raw){
        if(raw == null || raw.length() == 0) return null;
        return deserialize(new JsonParser().parse(raw).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();
        if(labelName != null )obj.addProperty("labelName", labelName);
        if(pageLink != null )obj.addProperty("pageLink", pageLink);
        return obj;
    }
    public static Api_CMS_Shop_ShopLabelInfo deserialize(JsonObject obj){
        // Any empty object returns null here, which is how a {} entry in a shop's label array
        // becomes a null list element; an object with any member, even an unrelated one, yields an
        // instance.
        if(obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_CMS_Shop_ShopLabelInfo ret = new Api_CMS_Shop_ShopLabelInfo();
        JsonElement amp;
        amp = obj.get("labelName");
        if(amp != null && !amp.isJsonNull()) ret.labelName = amp.getAsString();
        amp = obj.get("pageLink");
        if(amp != null && !amp.isJsonNull()) ret.pageLink = amp.getAsString();

        return ret;
    }
}
