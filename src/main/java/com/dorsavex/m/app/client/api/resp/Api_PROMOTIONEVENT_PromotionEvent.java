/*
 * Describes a promotion event as public fields, including four Date fields, and converts it to and
 * from Gson JSON. The string overload parses the text and delegates to the JsonObject overload,
 * which copies each present, non-null key into a fresh instance. Dates travel as text in the
 * pattern "yyyy-MM-dd HH:mm:ss", read and written in the JVM's default time zone, so both ends
 * must share that zone for the instant to stay the same. Each conversion builds a new
 * SimpleDateFormat, so no formatter, which keeps mutable state, is shared between calls. A date
 * that fails to parse is reported and left null while the remaining fields are still read.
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

/**
 * 营销活动的信息
 */


public class Api_PROMOTIONEVENT_PromotionEvent implements JsonSerializable {
    public int id;//营销活动Id
    public String name;//营销活动的名字
    public String type;//营销活动的类型
    public Date startTime;//营销活动的开始时间
    public Date endTime;//营销活动的结束时间
    public String titlePrefix;//标题前缀
    public String titleSuffix;//标题后缀
    public int spreadsheetId;//表格ID
    public Date createdTime;//创建时间
    public Date updatedTime;//更新时间

    /*
        解析JSON 字符串
    */
    public static Api_PROMOTIONEVENT_PromotionEvent deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0)
            return null;
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    /*
        转成JSON 对象
    */
    @Override
    public JsonObject serialize() {
        JsonObject jsonobj = new JsonObject();
        // id and spreadsheetId are always written, so an unset value goes out as 0 rather than
        // being omitted.
        jsonobj.addProperty("id", id);
        if (name != null) jsonobj.addProperty("name", name);
        if (type != null) jsonobj.addProperty("type", type);
        // The pattern has no milliseconds or zone, so a round trip truncates each date to whole
        // seconds and ties it to the local zone.
        if (startTime != null) jsonobj.addProperty("startTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(startTime));
        if (endTime != null) jsonobj.addProperty("endTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(endTime));
        if (titlePrefix != null) jsonobj.addProperty("titlePrefix", titlePrefix);
        if (titleSuffix != null) jsonobj.addProperty("titleSuffix", titleSuffix);
        // Unlike the strings and dates around it, this int is written even when 0.
        jsonobj.addProperty("spreadsheetId", spreadsheetId);
        if (createdTime != null) jsonobj.addProperty("createdTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(createdTime));
        if (updatedTime != null) jsonobj.addProperty("updatedTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(updatedTime));
        return jsonobj;
    }

    /*
        解析JSON对象
    */
    public static Api_PROMOTIONEVENT_PromotionEvent deserialize(JsonObject jsonobj) {
        // No empty-object check: "{}" gives an instance with 0 ids and null text and dates.
        if (jsonobj == null || jsonobj.isJsonNull())
            return null;
        Api_PROMOTIONEVENT_PromotionEvent obj = new Api_PROMOTIONEVENT_PromotionEvent();

        JsonElement j_id = jsonobj.get("id");
        if (j_id != null && !j_id.isJsonNull())
            obj.id = j_id.getAsInt();

        JsonElement j_name = jsonobj.get("name");
        if (j_name != null && !j_name.isJsonNull())
            obj.name = j_name.getAsString();

        JsonElement j_type = jsonobj.get("type");
        if (j_type != null && !j_type.isJsonNull())
            obj.type = j_type.getAsString();

        JsonElement j_startTime = jsonobj.get("startTime");
        if (j_startTime != null && !j_startTime.isJsonNull())
            try {
                // parse(String) needs the text to start with the pattern but ignores what follows,
                // so a trailing ".0" after the seconds still parses; text that does not start that
                // way throws ParseException.
                obj.startTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(j_startTime.getAsString());
            } catch (ParseException e) {
                // The error is only printed, so startTime stays null and parsing continues with
                // the next key; callers see null, not a failure.
                e.printStackTrace();
            }

        JsonElement j_endTime = jsonobj.get("endTime");
        if (j_endTime != null && !j_endTime.isJsonNull())
            try {
                // Same handling as startTime: a bad value leaves endTime null and the rest of the
                // object is still read.
                obj.endTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(j_endTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

        JsonElement j_titlePrefix = jsonobj.get("titlePrefix");
        if (j_titlePrefix != null && !j_titlePrefix.isJsonNull())
            obj.titlePrefix = j_titlePrefix.getAsString();

        JsonElement j_titleSuffix = jsonobj.get("titleSuffix");
        if (j_titleSuffix != null && !j_titleSuffix.isJsonNull())
            obj.titleSuffix = j_titleSuffix.getAsString();

        JsonElement j_spreadsheetId = jsonobj.get("spreadsheetId");
        // A missing or null spreadsheetId leaves 0, the same as what serialize writes for an unset
        // one.
        if (j_spreadsheetId != null && !j_spreadsheetId.isJsonNull())
            obj.spreadsheetId = j_spreadsheetId.getAsInt();

        JsonElement j_createdTime = jsonobj.get("createdTime");
        if (j_createdTime != null && !j_createdTime.isJsonNull())
            try {
                // createdTime and updatedTime follow the same parse-and-report rule, each failing
                // on its own without affecting the other.
                obj.createdTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(j_createdTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

        JsonElement j_updatedTime = jsonobj.get("updatedTime");
        if (j_updatedTime != null && !j_updatedTime.isJsonNull())
            try {
                obj.updatedTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(j_updatedTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

        // Keys not read above are ignored, and any failed date comes back as null in the returned
        // instance.
        return obj;
    }

}
