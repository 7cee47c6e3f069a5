/*
 * Carries query filters (a nested page parameter, user id, app id, several strings and a begin and
 * end time) and converts them to and from Gson JSON. Dates travel as text in the pattern
 * yyyy-MM-dd HH:mm:ss, formatted and parsed with a fresh SimpleDateFormat each time in the JVM's
 * default time zone, and the string overload only parses text before handing the object to the
 * object overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_USER_UserQueryRequest implements JsonSerializable {
    /**
     * Serialized through its own serialize and read back with Api_USER_PageParameter.deserialize;
     * left out of the JSON when null.
     */
    public Api_USER_PageParameter page;
    /**
     * Always written, so an unset value goes out as 0.
     */
    public long userId;
    /**
     * 手机
     */
    public String mobile;
    public String recName;
    public String credtNum;
    /**
     * 开始时间
     */
    public Date beginTime;
    /**
     * Uses the same pattern as beginTime, so both bounds share the default time zone.
     */
    public Date endTime;
    /**
     * Like userId, written even when 0.
     */
    public int appId;
    public String memberType;
    public String vipLevel;
    public String sVipType;


    /**
     * Null or empty text gives null; non-object JSON makes getAsJsonObject throw.
     */
    public static Api_USER_UserQueryRequest deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jo = parser.parse(json).getAsJsonObject();
        return deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        if(this.page != null) {
            jo.add("page", page.serialize());
        }
        jo.addProperty("userId", userId);
        if(this.mobile != null) {
            jo.addProperty("mobile", mobile);
        }
        if(this.recName != null) {
            jo.addProperty("recName", recName);
        }
        if(this.credtNum != null) {
            jo.addProperty("credtNum", credtNum);
        }
        // Dates become 19-character text: four-digit year, two-digit month and day joined by
        // dashes, a space, then 24-hour hours, minutes and seconds joined by colons.
        if(this.beginTime != null) {
            jo.addProperty("beginTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(beginTime));
        }
        if(this.endTime != null) {
            jo.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }
        jo.addProperty("appId", appId);
        // Each string field is written only when non-null, so absent keys read back as null.
        if(this.memberType != null) {
            jo.addProperty("memberType", memberType);
        }
        if(this.vipLevel != null) {
            jo.addProperty("vipLevel", vipLevel);
        }
        if(this.sVipType != null) {
            jo.addProperty("sVipType", sVipType);
        }
        return jo;
    }

    /**
     * Missing or JSON-null keys keep defaults: 0 for userId and appId, null for every object, date
     * and string field.
     */
    public static Api_USER_UserQueryRequest deserialize(JsonObject jo) {
        if(jo == null || jo.isJsonNull()) {
            return null;
        }

        Api_USER_UserQueryRequest instance = new Api_USER_UserQueryRequest();

        JsonElement page_el = jo.get("page");
        if(page_el != null && !page_el.isJsonNull()) {
            instance.page = Api_USER_PageParameter.deserialize(page_el.getAsJsonObject());
        }
        JsonElement userId_el = jo.get("userId");
        if(userId_el != null && !userId_el.isJsonNull()) {
            instance.userId = userId_el.getAsLong();
        }
        JsonElement mobile_el = jo.get("mobile");
        if(mobile_el != null && !mobile_el.isJsonNull()) {
            instance.mobile = mobile_el.getAsString();
        }
        JsonElement recName_el = jo.get("recName");
        if(recName_el != null && !recName_el.isJsonNull()) {
            instance.recName = recName_el.getAsString();
        }
        JsonElement credtNum_el = jo.get("credtNum");
        if(credtNum_el != null && !credtNum_el.isJsonNull()) {
            instance.credtNum = credtNum_el.getAsString();
        }
        JsonElement beginTime_el = jo.get("beginTime");
        if(beginTime_el != null && !beginTime_el.isJsonNull()) {
            // A text that fails to parse is printed to standard error and leaves beginTime null,
            // while the remaining keys are still read.
            try {
                instance.beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(beginTime_el.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement endTime_el = jo.get("endTime");
        if(endTime_el != null && !endTime_el.isJsonNull()) {
            // Same handling as beginTime: a bad value leaves endTime null without stopping
            // deserialization.
            try {
                instance.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(endTime_el.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement appId_el = jo.get("appId");
        if(appId_el != null && !appId_el.isJsonNull()) {
            instance.appId = appId_el.getAsInt();
        }
        JsonElement memberType_el = jo.get("memberType");
        if(memberType_el != null && !memberType_el.isJsonNull()) {
            instance.memberType = memberType_el.getAsString();
        }
        JsonElement vipLevel_el = jo.get("vipLevel");
        if(vipLevel_el != null && !vipLevel_el.isJsonNull()) {
            instance.vipLevel = vipLevel_el.getAsString();
        }
        JsonElement sVipType_el = jo.get("sVipType");
        if(sVipType_el != null && !sVipType_el.isJsonNull()) {
            instance.sVipType = sVipType_el.getAsString();
        }

        return instance;
    }
}
