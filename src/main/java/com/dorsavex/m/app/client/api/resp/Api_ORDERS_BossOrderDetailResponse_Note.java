/*
 * Converts an order note record to and from Gson JSON, carrying its creation time as text in the
 * pattern yyyy-MM-dd HH:mm:ss. The string deserialize parses, then hands off to the object form,
 * and serialize writes the time back with the same pattern. Because the pattern has no fraction of
 * a second, a round trip drops milliseconds: 10:15:30.750 comes back as 10:15:30.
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

public class Api_ORDERS_BossOrderDetailResponse_Note implements JsonSerializable {
    public Date createTime;
    public int id;
    public String note;
    public String operator;
    public boolean vendorVisible;
    public int itemId;

    public static Api_ORDERS_BossOrderDetailResponse_Note deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return Api_ORDERS_BossOrderDetailResponse_Note.deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if(this.createTime != null) {
            // A new formatter is built on each call, so no instance is shared between threads. It
            // uses the JVM default time zone, so the same Date prints different text on machines
            // set to different zones.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            String createTimeDate = sdf.format(this.createTime);
            json.addProperty("createTime", createTimeDate);
        }
        {
            json.addProperty("id", this.id);
        }
        if (this.note != null)
        {
            json.addProperty("note", this.note);
        }
        if (this.operator != null)
        {
            json.addProperty("operator", this.operator);
        }
        {
            // Booleans are always written, so an unset flag is sent as false rather than omitted.
            json.addProperty("vendorVisible", this.vendorVisible);
        }
        {
            json.addProperty("itemId", this.itemId);
        }
        return json;
    }

    public static Api_ORDERS_BossOrderDetailResponse_Note deserialize(JsonObject json) {
        if(json == null || json.isJsonNull()) return null;
        Api_ORDERS_BossOrderDetailResponse_Note instance = new Api_ORDERS_BossOrderDetailResponse_Note();
        JsonElement jsonElement_createTime = json.get("createTime");
        if(jsonElement_createTime != null && !jsonElement_createTime.isJsonNull()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            // On a ParseException the stack trace is printed, createTime stays null and the
            // remaining keys are still read. The formatter is lenient by default, so a value such
            // as month 13 rolls over into the next year instead of failing.
            try {
                instance.createTime = sdf.parse(jsonElement_createTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement jsonElement_id = json.get("id");
        if(jsonElement_id != null && !jsonElement_id.isJsonNull()){
            instance.id = jsonElement_id.getAsInt() ;
        }
        JsonElement jsonElement_note = json.get("note");
        if(jsonElement_note != null && !jsonElement_note.isJsonNull()){
            instance.note = jsonElement_note.getAsString() ;
        }
        JsonElement jsonElement_operator = json.get("operator");
        if(jsonElement_operator != null && !jsonElement_operator.isJsonNull()){
            instance.operator = jsonElement_operator.getAsString() ;
        }
        JsonElement jsonElement_vendorVisible = json.get("vendorVisible");
        if(jsonElement_vendorVisible != null && !jsonElement_vendorVisible.isJsonNull()){
            instance.vendorVisible = jsonElement_vendorVisible.getAsBoolean() ;
        }
        JsonElement jsonElement_itemId = json.get("itemId");
        if(jsonElement_itemId != null && !jsonElement_itemId.isJsonNull()){
            instance.itemId = jsonElement_itemId.getAsInt() ;
        }
        return instance;
    }
}
