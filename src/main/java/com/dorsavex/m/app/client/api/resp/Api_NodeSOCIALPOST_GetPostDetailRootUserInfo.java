/*
 * Holds the root post author's details and converts them to and from Gson JSON, using the same key
 * names in both directions. deserialize(String) parses raw text and passes the object to
 * deserialize(JsonObject), which copies each present, non-null key into a new instance.
 * serialize() writes the fields back into a fresh JsonObject.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 微社区贴子详情返回：根贴用户信息
 */
public class Api_NodeSOCIALPOST_GetPostDetailRootUserInfo implements JsonSerializable {

    /**
     * 用户ID
     */
    public long id;
    /**
     * 用户名称
     */
    public String name;
    /**
     * 头像
     */
    public String avatar;
    /**
     * 用户类型
     */
    public String userType;
    /**
     * vip类型
     */
    public String userVipType;
    /**
     * 是否已认证
     */
    public boolean isVerified;

    /**
     * Null or zero-length text returns null. Other text must parse to a JSON object, or the Gson
     * call throws.
     */
    public static Api_NodeSOCIALPOST_GetPostDetailRootUserInfo deserialize(String json)
    {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize()
    {
        JsonObject object = new JsonObject();

        // id and isVerified are always written, so an unset id appears as 0 and an unset flag as
        // false. The string fields are omitted when null.
        object.addProperty("id", id);
        if (name != null) {
            object.addProperty("name", name);
        }
        if (avatar != null) {
            object.addProperty("avatar", avatar);
        }
        if (userType != null) {
            object.addProperty("userType", userType);
        }
        if (userVipType != null) {
            object.addProperty("userVipType", userVipType);
        }
        object.addProperty("isVerified", isVerified);
        return object;
    }

    /**
     * An object with no members returns null rather than an instance with defaults. Absent or null
     * keys leave fields at 0, false or null.
     */
    public static Api_NodeSOCIALPOST_GetPostDetailRootUserInfo deserialize(JsonObject object)
    {
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_NodeSOCIALPOST_GetPostDetailRootUserInfo instance = new Api_NodeSOCIALPOST_GetPostDetailRootUserInfo();
        JsonElement element;

        element = object.get("id");
        if (element != null && !element.isJsonNull()) {
            // The id is read as a long, so values beyond the int range survive, unlike the int id
            // of the post detail.
            instance.id  = element.getAsLong();
        }
        element = object.get("name");
        if (element != null && !element.isJsonNull()) {
            instance.name  = element.getAsString();
        }
        element = object.get("avatar");
        if (element != null && !element.isJsonNull()) {
            instance.avatar  = element.getAsString();
        }
        element = object.get("userType");
        if (element != null && !element.isJsonNull()) {
            instance.userType  = element.getAsString();
        }
        element = object.get("userVipType");
        if (element != null && !element.isJsonNull()) {
            instance.userVipType  = element.getAsString();
        }
        element = object.get("isVerified");
        if (element != null && !element.isJsonNull()) {
            instance.isVerified  = element.getAsBoolean();
        }

        return instance;
    }

}
