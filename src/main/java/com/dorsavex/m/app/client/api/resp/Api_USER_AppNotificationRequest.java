/*
 * Holds five integer switches for notification groups and converts them to and from Gson JSON. All
 * five are always written, so the output has the same five keys whatever their values. On input,
 * each absent or JSON-null key leaves its switch at 0. Nothing here ties the group switches to the
 * main switch, so any combination, such as main 0 with order 1, is carried as is.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_AppNotificationRequest implements JsonSerializable
{

    /** 主通知 **/
    public int isMainNotificationOpen;
    /** 订单与物流 **/
    public int isOrderOrLogisticsOpen;
    /** 通知（商品到货） **/
    public int isNotificationOpen;
    /** 沟通（客服） **/
    public int isCommunicationOpen;
    /** 活动与精选 **/
    public int isActivityOrSelectedOpen;

    public static Api_USER_AppNotificationRequest deserialize(String json)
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

        // Because ints default to 0, a freshly created request serializes with all five switches
        // at 0. Writing the zeros means the receiver cannot tell an unset switch from one turned
        // off.
        json.addProperty("isMainNotificationOpen", isMainNotificationOpen);
        json.addProperty("isOrderOrLogisticsOpen", isOrderOrLogisticsOpen);
        json.addProperty("isNotificationOpen", isNotificationOpen);
        json.addProperty("isCommunicationOpen", isCommunicationOpen);
        json.addProperty("isActivityOrSelectedOpen", isActivityOrSelectedOpen);

        return json;
    }

    public static Api_USER_AppNotificationRequest deserialize(JsonObject json)
    {
        if (json == null || json.isJsonNull())
        {
            return null;
        }

        Api_USER_AppNotificationRequest obj = new Api_USER_AppNotificationRequest();

        // Keys are read one by one. A boolean value such as true makes getAsInt throw, and a
        // number like 1.0 reads as 1.
        JsonElement isMainNotificationOpenJsonElement = json.get("isMainNotificationOpen");
        if (isMainNotificationOpenJsonElement != null && !isMainNotificationOpenJsonElement.isJsonNull())
        {
            obj.isMainNotificationOpen = isMainNotificationOpenJsonElement.getAsInt();
        }
        JsonElement isOrderOrLogisticsOpenJsonElement = json.get("isOrderOrLogisticsOpen");
        if (isOrderOrLogisticsOpenJsonElement != null && !isOrderOrLogisticsOpenJsonElement.isJsonNull())
        {
            obj.isOrderOrLogisticsOpen = isOrderOrLogisticsOpenJsonElement.getAsInt();
        }
        JsonElement isNotificationOpenJsonElement = json.get("isNotificationOpen");
        if (isNotificationOpenJsonElement != null && !isNotificationOpenJsonElement.isJsonNull())
        {
            obj.isNotificationOpen = isNotificationOpenJsonElement.getAsInt();
        }
        JsonElement isCommunicationOpenJsonElement = json.get("isCommunicationOpen");
        if (isCommunicationOpenJsonElement != null && !isCommunicationOpenJsonElement.isJsonNull())
        {
            obj.isCommunicationOpen = isCommunicationOpenJsonElement.getAsInt();
        }
        JsonElement isActivityOrSelectedOpenJsonElement = json.get("isActivityOrSelectedOpen");
        if (isActivityOrSelectedOpenJsonElement != null && !isActivityOrSelectedOpenJsonElement.isJsonNull())
        {
            obj.isActivityOrSelectedOpen = isActivityOrSelectedOpenJsonElement.getAsInt();
        }

        return obj;
    }

}
