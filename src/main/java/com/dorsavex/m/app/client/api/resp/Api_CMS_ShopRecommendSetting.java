/*
 * Wraps a single optional string, showImgType, and maps it to and from a JSON member of the same
 * name through the paired serialize and deserialize methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 推荐楦头页-店铺组件配置
 */
public class Api_CMS_ShopRecommendSetting implements JsonSerializable {
    
    /** 图片类型 */
    public String showImgType;

    public static Api_CMS_ShopRecommendSetting deserialize(String raw){
        if(raw == null || raw.length() == 0) return null;
        return deserialize(new JsonParser().parse(raw).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();
        if(showImgType != null )obj.addProperty("showImgType", showImgType);
        return obj;
    }
    public static Api_CMS_ShopRecommendSetting deserialize(JsonObject obj){
        // The only field is a string that serialize omits when null, so an unset instance becomes
        // {} and this method turns it back into null.
        if(obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_CMS_ShopRecommendSetting ret = new Api_CMS_ShopRecommendSetting();
        JsonElement amp;
        amp = obj.get("showImgType");
        if(amp != null && !amp.isJsonNull()) ret.showImgType = amp.getAsString();

        return ret;
    }
}
