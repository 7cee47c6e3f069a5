/*
 * Holds one set of sales figures, with ids, a total quantity, a total amount, a count date and a
 * creation time, and converts it to and from a Gson JsonObject. deserialize(String) parses text
 * and hands the object to deserialize(JsonObject), and serialize writes the same keys back.
 * countDate travels as an unchanged string. createdTime is a Date converted through the yyyy-MM-dd
 * HH:mm:ss pattern in both directions.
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

public class Api_SALES_Sales implements JsonSerializable {
    /**
     * @see java.lang.Integer
     */
    public int skuId;
    /**
     * @see java.lang.Integer
     */
    public int spuId;
    /**
     * @see java.lang.Integer
     */
    public int totalQty;
    /**
     * @see java.lang.String
     */
    public String countDate;
    /**
     * Kept to second precision on the wire, so milliseconds are lost when the object is serialized
     * and read back.
     */
    public Date createdTime;
    /**
     * @see java.lang.Double
     */
    public double totalAmount;
    /**
     * @see java.lang.Integer
     */
    public int brandId;

    /**
     * Null or empty text yields null; other text must parse to a JSON object root.
     */
    public static Api_SALES_Sales deserialize(String data) {
        if (null != data && data.length() != 0) {
            return deserialize(new JsonParser().parse(data).getAsJsonObject());
        } else {
            return null;
        }
    }

    /**
     * The ids, totalQty and totalAmount are always written and default to 0. countDate and
     * createdTime are omitted when null.
     */
    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();

        json.addProperty("skuId", skuId);

        json.addProperty("spuId", spuId);

        json.addProperty("totalQty", totalQty);

        if (null != countDate) {
            json.addProperty("countDate", countDate);
        }

        if (null != createdTime) {
            // Formatted in the JVM default time zone with a 24-hour clock, and the string carries
            // no zone. A reader in another zone therefore parses it to a shifted instant.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            json.addProperty("createdTime", formatter.format(createdTime));
        }

        json.addProperty("totalAmount", totalAmount);

        json.addProperty("brandId", brandId);
        return json;
    }

    /**
     * Returns null for a null or JSON-null argument. Absent keys leave numbers at 0 and references
     * at null.
     */
    public static Api_SALES_Sales deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_SALES_Sales object = new Api_SALES_Sales();
        JsonElement experienceSkuId_value = json.get("skuId");
        if (null != experienceSkuId_value && !experienceSkuId_value.isJsonNull()) {
            object.skuId = experienceSkuId_value.getAsInt();
        }

        JsonElement experienceSpuId_value = json.get("spuId");
        if (null != experienceSpuId_value && !experienceSpuId_value.isJsonNull()) {
            object.spuId = experienceSpuId_value.getAsInt();
        }

        JsonElement experienceTotalQty_value = json.get("totalQty");
        if (null != experienceTotalQty_value && !experienceTotalQty_value.isJsonNull()) {
            object.totalQty = experienceTotalQty_value.getAsInt();
        }

        // countDate is copied as text with no date parsing, so its format is whatever the sender
        // used.
        JsonElement experienceCountDate_value = json.get("countDate");
        if (null != experienceCountDate_value && !experienceCountDate_value.isJsonNull()) {
            object.countDate = experienceCountDate_value.getAsString();
        }

        JsonElement experienceCreatedTime_value = json.get("createdTime");
        if (null != experienceCreatedTime_value && !experienceCreatedTime_value.isJsonNull()) {
            // A ParseException is printed and swallowed. createdTime stays null, and the later
            // keys are still read.
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                object.createdTime = formatter.parse(experienceCreatedTime_value.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement experienceTotalAmount_value = json.get("totalAmount");
        if (null != experienceTotalAmount_value && !experienceTotalAmount_value.isJsonNull()) {
            object.totalAmount = experienceTotalAmount_value.getAsDouble();
        }

        JsonElement experienceBrandId_value = json.get("brandId");
        if (null != experienceBrandId_value && !experienceBrandId_value.isJsonNull()) {
            object.brandId = experienceBrandId_value.getAsInt();
        }

        return object;
    }
}
