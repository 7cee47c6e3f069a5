/*
 * Converts a record of one long, two ints, five strings and a Date to and from a Gson JsonObject.
 * serialize always writes the three numeric fields and writes the others only when non-null.
 * createTime travels as text in the pattern yyyy-MM-dd HH:mm:ss. The JsonObject deserialize reads
 * each key it finds, so absent numbers stay 0 and absent strings and dates stay null.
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

public class Api_VIP_Point implements JsonSerializable {

    public  long userId;
    public String externalSystem;
    public String externalKey;
    public  int change;
    public String desc;
    public  int type;
    public  Date createTime;
    public String body;
    public String extensionId;

    public Api_VIP_Point() {
    }

    public static Api_VIP_Point deserialize(String jsonData) {
        if (jsonData == null|| jsonData.length() == 0) {return null;}
        return deserialize(new JsonParser().parse(jsonData).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Primitive fields have no null state, so userId, change and type are always written, as 0
        // when never set.
        json.addProperty("userId", userId);
        if (externalSystem != null) {
            json.addProperty("externalSystem", externalSystem);
        }
        if (externalKey != null) {
            json.addProperty("externalKey", externalKey);
        }
        json.addProperty("change", change);
        if (desc != null) {
            json.addProperty("desc", desc);
        }
        json.addProperty("type", type);
        if (createTime != null) {
            // The date is formatted in the JVM default time zone to whole seconds, so a time with
            // 678 ms comes back with 0 ms after a round trip. Creating a new SimpleDateFormat per
            // call means no formatter instance is shared between threads, which that class
            // requires.
            json.addProperty("createTime", new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createTime));
        }
        if (body != null) {
            json.addProperty("body", body);
        }
        if (extensionId != null) {
            json.addProperty("extensionId", extensionId);
        }
        return json;
    }

    public static Api_VIP_Point deserialize(JsonObject json) {
        if (json == null|| json.isJsonNull()) {return null;}
        Api_VIP_Point obj = new Api_VIP_Point();

        JsonElement userId = json.get("userId");
        if (userId != null && !userId.isJsonNull()) {
            // A missing or null key leaves the primitive at 0, so a 0 in the result cannot be told
            // apart from an absent value.
            obj.userId = userId.getAsLong();
        }
        JsonElement externalSystem = json.get("externalSystem");
        if (externalSystem != null && !externalSystem.isJsonNull()) {
            obj.externalSystem = externalSystem.getAsString();
        }
        JsonElement externalKey = json.get("externalKey");
        if (externalKey != null && !externalKey.isJsonNull()) {
            obj.externalKey = externalKey.getAsString();
        }
        JsonElement change = json.get("change");
        if (change != null && !change.isJsonNull()) {
            obj.change = change.getAsInt();
        }
        JsonElement desc = json.get("desc");
        if (desc != null && !desc.isJsonNull()) {
            obj.desc = desc.getAsString();
        }
        JsonElement type = json.get("type");
        if (type != null && !type.isJsonNull()) {
            obj.type = type.getAsInt();
        }
        JsonElement createTime = json.get("createTime");
        if (createTime != null && !createTime.isJsonNull()) {
            // Text that does not match the pattern prints a stack trace and leaves createTime
            // null. The remaining keys are still read.
            try {
                obj.createTime = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(createTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement body = json.get("body");
        if (body != null && !body.isJsonNull()) {
            obj.body = body.getAsString();
        }
        JsonElement extensionId = json.get("extensionId");
        if (extensionId != null && !extensionId.isJsonNull()) {
            obj.extensionId = extensionId.getAsString();
        }
        return obj;
    }
}
