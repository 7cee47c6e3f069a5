/*
 * Converts a user profile between Java fields and a Gson JsonObject. The string overload parses
 * text and delegates to the object overload, which copies each key into a fresh instance, and
 * serialize writes the same keys back. The creation time travels as text in the pattern yyyy-MM-dd
 * HH:mm:ss. The default address goes through Api_USER_RecAddressInfo's own serialize and
 * deserialize.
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

public class Api_USER_PageUserInfo implements JsonSerializable {
    public long id;
    public String mobile;
    public String nick;
    public Date createdTime;
    public boolean membership;
    public String vipTypeStr;
    public Api_USER_RecAddressInfo defaultAddrInfo;

    public static Api_USER_PageUserInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        // Malformed text makes the parser throw, and a root that is not an object makes
        // getAsJsonObject throw; null or empty text is the only input that yields null.
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_USER_PageUserInfo.deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // id and membership are always written, as 0 and false when unset, while the reference
        // fields below are omitted when null rather than written as JSON null.
        obj.addProperty("id", id);
        if(mobile != null) obj.addProperty("mobile", mobile);
        if(nick != null) obj.addProperty("nick", nick);
        if(createdTime != null) {
            // Formatting uses the JVM default time zone and keeps only whole seconds, so a time
            // 250 ms past a second reads back 250 ms earlier.
            String createdTime_str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createdTime);
            obj.addProperty("createdTime", createdTime_str);
        }
        obj.addProperty("membership", membership);
        if(vipTypeStr != null) obj.addProperty("vipTypeStr", vipTypeStr);
        if(defaultAddrInfo != null) obj.add("defaultAddrInfo", defaultAddrInfo.serialize());
        return obj;
    }

    public static Api_USER_PageUserInfo deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_USER_PageUserInfo model = new Api_USER_PageUserInfo();
        {
            JsonElement el = obj.get("id");
            // A missing or JSON-null key leaves the Java default, so an absent id reads as 0, the
            // same as an explicit 0.
            if (el != null && !el.isJsonNull()) {
                model.id = el.getAsLong();
            }
        }
        {
            JsonElement el = obj.get("mobile");
            if (el != null && !el.isJsonNull()) {
                model.mobile = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("nick");
            if (el != null && !el.isJsonNull()) {
                model.nick = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("createdTime");
            if (el != null && !el.isJsonNull()) {
                try {
                    // A fresh formatter per call avoids sharing a SimpleDateFormat across threads.
                    // On a ParseException the stack trace is printed and createdTime stays null,
                    // while the later keys still load.
                    model.createdTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(el.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        {
            JsonElement el = obj.get("membership");
            if (el != null && !el.isJsonNull()) {
                model.membership = el.getAsBoolean();
            }
        }
        {
            JsonElement el = obj.get("vipTypeStr");
            if (el != null && !el.isJsonNull()) {
                model.vipTypeStr = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("defaultAddrInfo");
            if (el != null && !el.isJsonNull()) {
                model.defaultAddrInfo = Api_USER_RecAddressInfo.deserialize(el.getAsJsonObject());
            }
        }
        return model;
    }
}
