/*
 * Holds a user's stored notification settings: an id, the user's long id, a list of detail records
 * and two timestamps. It converts them to and from Gson JSON. The list is handed to
 * Api_USER_AppNotificationDetailInfo item by item. Both timestamps use the pattern yyyy-MM-dd
 * HH:mm:ss in the JVM's default time zone, so milliseconds are lost on a round trip. A timestamp
 * that fails to parse is logged and left null, while the other fields are still filled.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_USER_AppNotificationResp implements JsonSerializable
{

    /** 唯一id **/
    public int id;
    /** 用户id **/
    public long userId;
    /** APP推送信息的集合 **/
    public List<Api_USER_AppNotificationDetailInfo> appNotificationDetailInfos;
    /** 创建时间 **/
    public Date createdTime;
    /** 更新时间 **/
    public Date updatedTime;

    public static Api_USER_AppNotificationResp deserialize(String json)
    {
        if (json == null || json.length() == 0)
        {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObj = jsonParser.parse(json).getAsJsonObject();
        return deserialize(jsonObj);
    }

    @Override
    public JsonObject serialize()
    {
        JsonObject json = new JsonObject();

        json.addProperty("id", id);
        json.addProperty("userId", userId);
        if (appNotificationDetailInfos != null)
        {
            JsonArray arr = new JsonArray();
            // Null entries are skipped, so the written array can be shorter than the list.
            for (Api_USER_AppNotificationDetailInfo item : appNotificationDetailInfos)
            {
                if (item != null)
                {
                    arr.add(item.serialize());
                }
            }
            json.add("appNotificationDetailInfos", arr);
        }
        if (createdTime != null)
        {
            // A new SimpleDateFormat is built on every call, so no formatter instance is shared
            // between threads. Locale.ENGLISH fixes the locale so the text does not depend on the
            // device's locale settings.
            json.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createdTime));
        }
        if (updatedTime != null)
        {
            json.addProperty("updatedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(updatedTime));
        }

        return json;
    }

    public static Api_USER_AppNotificationResp deserialize(JsonObject json)
    {
        if (json == null || json.isJsonNull())
        {
            return null;
        }

        Api_USER_AppNotificationResp obj = new Api_USER_AppNotificationResp();

        JsonElement idJsonElement = json.get("id");
        if (idJsonElement != null && !idJsonElement.isJsonNull())
        {
            obj.id = idJsonElement.getAsInt();
        }
        JsonElement userIdJsonElement = json.get("userId");
        if (userIdJsonElement != null && !userIdJsonElement.isJsonNull())
        {
            // userId is read with getAsLong, unlike id, so values above 2147483647 are kept.
            obj.userId = userIdJsonElement.getAsLong();
        }
        JsonElement appNotificationDetailInfosJsonElement = json.get("appNotificationDetailInfos");
        if (appNotificationDetailInfosJsonElement != null && !appNotificationDetailInfosJsonElement.isJsonNull())
        {
            JsonArray arr = appNotificationDetailInfosJsonElement.getAsJsonArray();
            int len = arr.size();
            obj.appNotificationDetailInfos = new ArrayList<Api_USER_AppNotificationDetailInfo>(len);
            for (int i = 0; i < len; i++)
            {
                // Each element must be a JSON object; getAsJsonObject throws for any other
                // element.
                JsonObject itemJsonObject = arr.get(i).getAsJsonObject();
                if (itemJsonObject != null && !itemJsonObject.isJsonNull())
                {
                    obj.appNotificationDetailInfos.add(Api_USER_AppNotificationDetailInfo.deserialize(itemJsonObject));
                }
            }
        }
        JsonElement createdTimeJsonElement = json.get("createdTime");
        if (createdTimeJsonElement != null && !createdTimeJsonElement.isJsonNull())
        {
            // A parse failure prints the stack trace and leaves createdTime null without stopping
            // the remaining fields. Parsing is lenient by default, so an out-of-range month or day
            // rolls over instead of failing.
            try
            {
                obj.createdTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(createdTimeJsonElement.getAsString());
            }
            catch(ParseException e)
            {
                e.printStackTrace();
            }
        }
        JsonElement updatedTimeJsonElement = json.get("updatedTime");
        if (updatedTimeJsonElement != null && !updatedTimeJsonElement.isJsonNull())
        {
            try
            {
                obj.updatedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(updatedTimeJsonElement.getAsString());
            }
            catch(ParseException e)
            {
                e.printStackTrace();
            }
        }

        return obj;
    }

}
