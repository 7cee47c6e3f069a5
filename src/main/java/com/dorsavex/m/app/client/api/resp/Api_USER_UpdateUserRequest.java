/*
 * Holds a user update made of gender, nick, head image URL, signature, int tagList, birthday and
 * manually chosen province and city names, and converts it to and from a Gson JsonObject. Each
 * field is written only when non-null, with tagList as a number array and birthday as text in the
 * pattern yyyy-MM-dd HH:mm:ss. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which returns null for null or empty input and otherwise fills only the
 * keys present. A birthday that fails to parse is left null while the rest of the fields are still
 * read.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_USER_UpdateUserRequest implements JsonSerializable {
    /**
     * 性别
     */
    public String gender;
    /**
     * 昵称
     */
    public String nick;
    /**
     * 用户头像
     */
    public String headImgUrl;
    /**
     * 兴趣标签id列表
     */
    public int[] tagList;
    /**
     * 个性签名
     */
    public String signature;
    /**
     * 出生日期
     */
    public Date birthday;
    /**
     * 手动更改的省份名称
     */
    public String provinceName;
    /**
     * 手动更改的城市名称
     */
    public String cityName;

    public static Api_USER_UpdateUserRequest deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        if (gender != null) {
            jo.addProperty("gender", gender);
        }
        if (nick != null) {
            jo.addProperty("nick", nick);
        }
        if (headImgUrl != null) {
            jo.addProperty("headImgUrl", headImgUrl);
        }
        // A null tagList is left out and an empty one becomes [], so the server can tell "not
        // sent" from "cleared".
        if (tagList != null) {
            JsonArray ja = new JsonArray();
            for (int u : tagList) {
                ja.add(new JsonPrimitive(u));
            }
            jo.add("tagList", ja);
        }
        if (signature != null) {
            jo.addProperty("signature", signature);
        }
        if (birthday != null) {
            // A new formatter is made per call because SimpleDateFormat holds mutable state and is
            // not safe to share across threads. The fixed locale keeps the output from depending
            // on the device locale, but the time is rendered in the JVM default time zone, so
            // reader and writer must share a zone for the value to match.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            jo.addProperty("birthday", sdf.format(birthday));
        }
        if (provinceName != null) {
            jo.addProperty("provinceName", provinceName);
        }
        if (cityName != null) {
            jo.addProperty("cityName", cityName);
        }
        return jo;
    }

    public static Api_USER_UpdateUserRequest deserialize(JsonObject jo) {
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
        Api_USER_UpdateUserRequest inst = new Api_USER_UpdateUserRequest();
        JsonElement je;
        je = jo.get("gender");
        if (je != null && !je.isJsonNull()) {
            inst.gender = je.getAsString();
        }
        je = jo.get("nick");
        if (je != null && !je.isJsonNull()) {
            inst.nick = je.getAsString();
        }
        je = jo.get("headImgUrl");
        if (je != null && !je.isJsonNull()) {
            inst.headImgUrl = je.getAsString();
        }
        je = jo.get("tagList");
        if (je != null && !je.isJsonNull()) {
            // A non-array value throws here, and an element that cannot be read as an int throws
            // in the loop below, aborting the whole read.
            JsonArray ja = je.getAsJsonArray();
            int tagList_size = ja.size();
            inst.tagList = new int[tagList_size];
            for (int i = 0; i < tagList_size; i++) {
                inst.tagList[i] = ja.get(i).getAsInt();
            }
        }
        je = jo.get("signature");
        if (je != null && !je.isJsonNull()) {
            inst.signature = je.getAsString();
        }
        je = jo.get("birthday");
        if (je != null && !je.isJsonNull()) {
            // The exception is caught and kept so that a bad birthday does not stop the reading of
            // provinceName and cityName below.
            ParseException pe = null;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                // The formatter is lenient by default, so a month of 13 rolls into the next year
                // instead of failing. parse(String) also ignores trailing text, while a date-only
                // string without the time part throws and leaves birthday null.
                inst.birthday = sdf.parse(je.getAsString());
            } catch (ParseException e) {
                pe = e;
            }
            // The failure is only printed, so callers get an instance with a null birthday and no
            // other signal of the bad value.
            if (pe != null) pe.printStackTrace();
        }
        je = jo.get("provinceName");
        if (je != null && !je.isJsonNull()) {
            inst.provinceName = je.getAsString();
        }
        je = jo.get("cityName");
        // Province and city are plain names with no codes, read the same way as the other strings.
        if (je != null && !je.isJsonNull()) {
            inst.cityName = je.getAsString();
        }
        return inst;
    }

}
