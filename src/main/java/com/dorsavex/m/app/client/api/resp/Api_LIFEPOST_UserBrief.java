/*
 * Holds a brief user record: a numeric id, plus name, avatar, signature, mobile, userType,
 * website, weibo, wechat and chatType strings. It converts the record to and from Gson JSON.
 * serialize always emits id and emits only the non-null strings. The JsonObject deserialize copies
 * back each key that is present and not JSON null and keeps 0 or null otherwise, and the String
 * overload only parses text and delegates to it. A round trip therefore turns null fields into
 * absent keys and back into null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIFEPOST_UserBrief implements JsonSerializable
{

    /**
     * id
     */
    public long id;

    /**
     * 昵称
     */
    public String name;

    /**
     * 头像
     */
    public String avatar;

    /**
     * 签名
     */
    public String signature;

    /**
     * 手机号码
     */
    public String mobile;

    /**
     * 用户类别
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

    /**
     * 联系方式类型
     */
    public String chatType;

    /**
     * Null or empty input returns null, and any other text must parse to a JSON object.
     */
    public static Api_LIFEPOST_UserBrief deserialize(String json)
    {
        if (json == null || json.length() == 0)
        {
            return null;
        }
        JsonElement element = new JsonParser().parse(json);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize()
    {
        JsonObject json = new JsonObject();
        // id is a primitive long, so it is always written, and an unset id goes out as 0.
        json.addProperty("id", id);
        // Each string below is emitted only when non-null, so an empty string "" is still written
        // while null drops the key.
        if (name != null)
        {
            json.addProperty("name", name);
        }
        if (avatar != null)
        {
            json.addProperty("avatar", avatar);
        }
        if (signature != null)
        {
            json.addProperty("signature", signature);
        }
        if (mobile != null)
        {
            json.addProperty("mobile", mobile);
        }
        if (userType != null)
        {
            json.addProperty("userType", userType);
        }
        if (website != null)
        {
            json.addProperty("website", website);
        }
        if (weibo != null)
        {
            json.addProperty("weibo", weibo);
        }
        if (wechat != null)
        {
            json.addProperty("wechat", wechat);
        }
        if (chatType != null)
        {
            json.addProperty("chatType", chatType);
        }
        return json;
    }

    /**
     * No size check here, so {} gives an instance with id 0 and all strings null.
     */
    public static Api_LIFEPOST_UserBrief deserialize(JsonObject json)
    {
        if (json == null || json.isJsonNull())
        {
            return null;
        }
        Api_LIFEPOST_UserBrief result = new Api_LIFEPOST_UserBrief();
        JsonElement element;
        element = json.get("id");
        if (element != null && !element.isJsonNull())
        {
            // Gson's getAsLong also accepts a numeric JSON string, so "42" is read as 42.
            result.id = element.getAsLong();
        }
        element = json.get("name");
        if (element != null && !element.isJsonNull())
        {
            // getAsString on a JSON number returns its text, so a name sent as 123 becomes "123".
            result.name = element.getAsString();
        }
        element = json.get("avatar");
        if (element != null && !element.isJsonNull())
        {
            result.avatar = element.getAsString();
        }
        element = json.get("signature");
        if (element != null && !element.isJsonNull())
        {
            result.signature = element.getAsString();
        }
        element = json.get("mobile");
        if (element != null && !element.isJsonNull())
        {
            result.mobile = element.getAsString();
        }
        element = json.get("userType");
        if (element != null && !element.isJsonNull())
        {
            result.userType = element.getAsString();
        }
        element = json.get("website");
        if (element != null && !element.isJsonNull())
        {
            result.website = element.getAsString();
        }
        element = json.get("weibo");
        if (element != null && !element.isJsonNull())
        {
            result.weibo = element.getAsString();
        }
        element = json.get("wechat");
        if (element != null && !element.isJsonNull())
        {
            result.wechat = element.getAsString();
        }
        element = json.get("chatType");
        if (element != null && !element.isJsonNull())
        {
            result.chatType = element.getAsString();
        }
        return result;
    }

}
