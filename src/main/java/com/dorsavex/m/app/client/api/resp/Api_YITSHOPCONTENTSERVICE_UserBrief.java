/*
 * Holds a user's brief profile, a long id and ten string fields, and converts it to and from a
 * Gson JsonObject using the field names as keys. deserialize copies each present, non-null key
 * into its field. serialize always writes id and writes each string only when non-null, so absent
 * strings stay absent on a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_YITSHOPCONTENTSERVICE_UserBrief implements JsonSerializable {

    /**
     * Read as long, so ids beyond the int range are kept; it defaults to 0 when the key is
     * missing.
     */
    public long id;

    public String name;

    public String avatar;

    /**
    * 签名
    */
    public String signature;

    /**
    * 手机号
    */
    public String mobile;

    /**
    * 用户类型
    */
    public String userType;

    public String website;

    /**
    * 微博
    */
    public String weibo;

    /**
    * 微信
    */
    public String wechat;

    public String chatType;

    /**
    * 跳链
    */
    public String linkUrl;

    // 反序列化方法
    public static Api_YITSHOPCONTENTSERVICE_UserBrief deserialize(String str)
    {
        // Null or empty text returns null; any other text must parse to a JSON object, since
        // getAsJsonObject throws for arrays, primitives or JSON null.
        if(str == null || str.length() == 0) return null;
        JsonElement el = new JsonParser().parse(str);
        return deserialize(el.getAsJsonObject());
    }

    public static Api_YITSHOPCONTENTSERVICE_UserBrief deserialize(JsonObject jsonObject)
    {
        if(jsonObject == null) return null;
        else if(jsonObject.isJsonNull()) return null;
        Api_YITSHOPCONTENTSERVICE_UserBrief instance = new Api_YITSHOPCONTENTSERVICE_UserBrief();
        JsonElement el;
        // Each key is handled on its own: a missing or JSON-null key leaves its field at the
        // default, null for strings and 0 for id, without affecting the other keys. Keys not
        // listed here are ignored.
        if( (el = jsonObject.get( "id" )) != null && !el.isJsonNull()) {
            instance.id = el.getAsLong();
        }
        if( (el = jsonObject.get( "name" )) != null && !el.isJsonNull()) {
            instance.name = el.getAsString();
        }
        if( (el = jsonObject.get( "avatar" )) != null && !el.isJsonNull()) {
            instance.avatar = el.getAsString();
        }
        if( (el = jsonObject.get( "signature" )) != null && !el.isJsonNull()) {
            instance.signature = el.getAsString();
        }
        if( (el = jsonObject.get( "mobile" )) != null && !el.isJsonNull()) {
            instance.mobile = el.getAsString();
        }
        if( (el = jsonObject.get( "userType" )) != null && !el.isJsonNull()) {
            instance.userType = el.getAsString();
        }
        if( (el = jsonObject.get( "website" )) != null && !el.isJsonNull()) {
            instance.website = el.getAsString();
        }
        if( (el = jsonObject.get( "weibo" )) != null && !el.isJsonNull()) {
            instance.weibo = el.getAsString();
        }
        if( (el = jsonObject.get( "wechat" )) != null && !el.isJsonNull()) {
            instance.wechat = el.getAsString();
        }
        if( (el = jsonObject.get( "chatType" )) != null && !el.isJsonNull()) {
            instance.chatType = el.getAsString();
        }
        if( (el = jsonObject.get( "linkUrl" )) != null && !el.isJsonNull()) {
            instance.linkUrl = el.getAsString();
        }

        return instance;
    }

    // 序列化成JsonObject 方法
    @Override
    public JsonObject serialize()
    {
        Api_YITSHOPCONTENTSERVICE_UserBrief instance = this;
        JsonObject jsonObject = new JsonObject();
        // id is always written, even when it defaulted to 0, while each string below is skipped
        // when null, so the output holds only the string fields that were set.
        jsonObject.addProperty("id" , instance.id);
        if( instance.name != null )
        jsonObject.addProperty("name" , instance.name);
        if( instance.avatar != null )
        jsonObject.addProperty("avatar" , instance.avatar);
        if( instance.signature != null )
        jsonObject.addProperty("signature" , instance.signature);
        if( instance.mobile != null )
        jsonObject.addProperty("mobile" , instance.mobile);
        if( instance.userType != null )
        jsonObject.addProperty("userType" , instance.userType);
        if( instance.website != null )
        jsonObject.addProperty("website" , instance.website);
        if( instance.weibo != null )
        jsonObject.addProperty("weibo" , instance.weibo);
        if( instance.wechat != null )
        jsonObject.addProperty("wechat" , instance.wechat);
        if( instance.chatType != null )
        jsonObject.addProperty("chatType" , instance.chatType);
        if( instance.linkUrl != null )
        jsonObject.addProperty("linkUrl" , instance.linkUrl);

        // A new object is built on each call, so changing the returned JSON does not change this
        // instance's fields.
        return jsonObject;
    }
}
