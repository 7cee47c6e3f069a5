/*
 * Converts a point record between Java fields and a Gson JsonObject. The string overload parses
 * text and delegates to the object overload, which copies each key into a fresh instance, and
 * serialize writes the same keys back. Both createTime and unfrozenTime travel as text in the
 * pattern yyyy-MM-dd HH:mm:ss, with the same formatting and parsing rules on each side.
 * Api_USER_PointInfo calls these same methods for its nested point key.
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

public class Api_USER_Point implements JsonSerializable {
    public long userId;

    public String externalSystem;
    public String externalKey;
    /**
     * serialize always writes this value, so an unset change goes out as 0.
     */
    public int change;
    public String desc;
    public int type;

    public Date createTime;
    public String body;
    public String extensionId;

    public Date unfrozenTime;

    public static Api_USER_Point deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_USER_Point.deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // userId, change and type are always written, even as 0, while the string and date fields
        // are omitted when null.
        obj.addProperty("userId", userId);
        if (externalSystem != null) obj.addProperty("externalSystem", externalSystem);
        if (externalKey != null) obj.addProperty("externalKey", externalKey);
        obj.addProperty("change", change);
        if (desc != null) obj.addProperty("desc", desc);
        obj.addProperty("type", type);
        if (createTime != null) {
            // A fresh formatter per call avoids sharing a SimpleDateFormat across threads. It uses
            // the JVM default time zone and keeps only whole seconds, so a time 999 ms past a
            // second reads back 999 ms earlier.
            String createTime_str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createTime);
            obj.addProperty("createTime", createTime_str);
        }
        if (body != null) obj.addProperty("body", body);
        if (extensionId != null) obj.addProperty("extensionId", extensionId);
        if (unfrozenTime != null) {
            String unfrozenTime_str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(unfrozenTime);
            obj.addProperty("unfrozenTime", unfrozenTime_str);
        }
        return obj;
    }

    public static Api_USER_Point deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_USER_Point model = new Api_USER_Point();
        {
            JsonElement el = obj.get("userId");
            if (el != null && !el.isJsonNull()) {
                model.userId = el.getAsLong();
            }
        }
        {
            JsonElement el = obj.get("externalSystem");
            if (el != null && !el.isJsonNull()) {
                model.externalSystem = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("externalKey");
            if (el != null && !el.isJsonNull()) {
                model.externalKey = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("change");
            if (el != null && !el.isJsonNull()) {
                // A missing or JSON-null change leaves 0, the same value an explicit 0 produces.
                model.change = el.getAsInt();
            }
        }
        {
            JsonElement el = obj.get("desc");
            if (el != null && !el.isJsonNull()) {
                model.desc = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("type");
            if (el != null && !el.isJsonNull()) {
                model.type = el.getAsInt();
            }
        }
        {
            JsonElement el = obj.get("createTime");
            if (el != null && !el.isJsonNull()) {
                try {
                    // On a ParseException the stack trace is printed and createTime stays null.
                    // The remaining keys are still read, so one bad time does not drop the record.
                    model.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(el.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        {
            JsonElement el = obj.get("body");
            if (el != null && !el.isJsonNull()) {
                model.body = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("extensionId");
            if (el != null && !el.isJsonNull()) {
                model.extensionId = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("unfrozenTime");
            if (el != null && !el.isJsonNull()) {
                try {
                    // Parsing works the same way as for createTime, and a failure leaves
                    // unfrozenTime null.
                    model.unfrozenTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(el.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return model;
    }
}
