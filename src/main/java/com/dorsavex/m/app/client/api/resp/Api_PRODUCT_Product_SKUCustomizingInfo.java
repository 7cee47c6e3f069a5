/*
 * Converts a customization record, including several delivery-date values, between public fields
 * and a Gson JsonObject. serialize writes each string only when it is non-null but writes the two
 * int fields every time, and it formats deliverDateTime with a fixed pattern. deserialize reads
 * the same keys back and parses that pattern into a Date. Unlike the sibling response types, the
 * JsonObject deserialize returns null for an object with no keys, so an empty customization block
 * is treated the same as an absent one.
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

public class Api_PRODUCT_Product_SKUCustomizingInfo implements JsonSerializable {
    public String type;
    public String name;
    public String content;
    public String deliverDate;
    public int deliverDateType;
    public String deliverDateValue;
    public int deliverDateDays;
    /**
     * Stored in JSON as text in the pattern year-month-day followed by 24-hour time to the second.
     * It is read in the JVM's default time zone, because no zone is set on the formatter.
     */
    public Date deliverDateTime;


    public static Api_PRODUCT_Product_SKUCustomizingInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (type != null) json.addProperty("type", type);
        if (name != null) json.addProperty("name", name);
        if (content != null) json.addProperty("content", content);
        if (deliverDate != null) json.addProperty("deliverDate", deliverDate);
        // Both int fields are written unconditionally, so serializing a fresh instance yields two
        // zero-valued keys. That keeps the result non-empty, so passing it back to deserialize
        // returns an object rather than null.
        json.addProperty("deliverDateType", deliverDateType);
        if (deliverDateValue != null) json.addProperty("deliverDateValue", deliverDateValue);
        json.addProperty("deliverDateDays", deliverDateDays);
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared across
        // calls or threads.
        if (deliverDateTime != null) json.addProperty("deliverDateTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(deliverDateTime));
        return json;
    }

    public static Api_PRODUCT_Product_SKUCustomizingInfo deserialize(JsonObject json) {
        // An empty object returns null here: an input of an empty object gives null, while one
        // holding only deliverDateType 0 gives an instance with every field at its default.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_PRODUCT_Product_SKUCustomizingInfo result = new Api_PRODUCT_Product_SKUCustomizingInfo();
        JsonElement json_type = json.get("type");
        if (json_type != null && !json_type.isJsonNull()) result.type = json_type.getAsString();
        JsonElement json_name = json.get("name");
        if (json_name != null && !json_name.isJsonNull()) result.name = json_name.getAsString();
        JsonElement json_content = json.get("content");
        if (json_content != null && !json_content.isJsonNull()) result.content = json_content.getAsString();
        JsonElement json_deliverDate = json.get("deliverDate");
        if (json_deliverDate != null && !json_deliverDate.isJsonNull()) result.deliverDate = json_deliverDate.getAsString();
        JsonElement json_deliverDateType = json.get("deliverDateType");
        if (json_deliverDateType != null && !json_deliverDateType.isJsonNull()) result.deliverDateType = json_deliverDateType.getAsInt();
        JsonElement json_deliverDateValue = json.get("deliverDateValue");
        if (json_deliverDateValue != null && !json_deliverDateValue.isJsonNull()) result.deliverDateValue = json_deliverDateValue.getAsString();
        JsonElement json_deliverDateDays = json.get("deliverDateDays");
        if (json_deliverDateDays != null && !json_deliverDateDays.isJsonNull()) result.deliverDateDays = json_deliverDateDays.getAsInt();
        JsonElement json_deliverDateTime = json.get("deliverDateTime");
        if (json_deliverDateTime != null && !json_deliverDateTime.isJsonNull()) {
            try {
                // On a parse error the stack trace is printed and deliverDateTime stays null.
                // Every other field has already been read by this point, so the method still
                // returns the filled result.
                result.deliverDateTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(json_deliverDateTime.getAsString());
            } catch (ParseException exception) {
                exception.printStackTrace();
            }
        }
        return result;
    }
}
