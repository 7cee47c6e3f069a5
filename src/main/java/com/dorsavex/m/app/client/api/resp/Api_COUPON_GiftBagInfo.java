/*
 * Maps gift bag details to and from Gson JSON, with the two Date fields carried as text in the
 * pattern yyyy-MM-dd HH:mm:ss. serialize formats each non-null date with a new SimpleDateFormat,
 * and the JsonObject deserialize overload parses it back with the same pattern, so both sides must
 * change together. Both directions use the JVM default time zone, so a date written in one zone
 * and read in another shifts by the difference. The two int fields are always written; strings and
 * dates are written only when non-null.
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

public class Api_COUPON_GiftBagInfo implements JsonSerializable {
    /**
     * 礼包id
     */
    public int id;
    /**
     * 礼包名称
     */
    public String name;
    /**
     * 数量
     */
    public int amount;
    /**
     * 开始时间
     */
    public Date startTime;
    /**
     * 结束时间
     */
    public Date endTime;
    /**
     * 描述
     */
    public String description;
    /**
     * 礼包编码
     */
    public String code;

    /**
     * Null or empty text yields null; malformed text makes the Gson parser throw instead of
     * returning null.
     */
    public static Api_COUPON_GiftBagInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Written even when 0, so a missing id and id 0 look the same to a reader.
        jsonObject.addProperty(
                "id",
                this.id
        );
        if (this.name != null) {
            jsonObject.addProperty(
                    "name",
                    this.name
            );
        }
        jsonObject.addProperty(
                "amount",
                this.amount
        );
        // A formatter is built on each call because SimpleDateFormat keeps internal state and is
        // not thread-safe. The pattern has no milliseconds, so a time of 12:00:00.750 is written,
        // and read back, as 12:00:00.
        if (this.startTime != null) {
            String startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.startTime);
            jsonObject.addProperty(
                    "startTime",
                    startTime
            );
        }
        if (this.endTime != null) {
            String endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.endTime);
            jsonObject.addProperty(
                    "endTime",
                    endTime
            );
        }
        if (this.description != null) {
            jsonObject.addProperty(
                    "description",
                    this.description
            );
        }
        if (this.code != null) {
            jsonObject.addProperty(
                    "code",
                    this.code
            );
        }
        return jsonObject;
    }

    /**
     * Missing or JSON null keys keep their defaults: 0 for the ints, null for strings and dates.
     */
    public static Api_COUPON_GiftBagInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_COUPON_GiftBagInfo sm = new Api_COUPON_GiftBagInfo();
        JsonElement e_id = jsonObject.get("id");
        if (e_id != null && !e_id.isJsonNull()) {
            // A fractional number is cut to its integer part, so 3.7 becomes 3; a non-numeric
            // string throws NumberFormatException.
            sm.id = e_id.getAsInt();
        }
        JsonElement e_name = jsonObject.get("name");
        if (e_name != null && !e_name.isJsonNull()) {
            sm.name = e_name.getAsString();
        }
        JsonElement e_amount = jsonObject.get("amount");
        if (e_amount != null && !e_amount.isJsonNull()) {
            sm.amount = e_amount.getAsInt();
        }
        JsonElement e_startTime = jsonObject.get("startTime");
        if (e_startTime != null && !e_startTime.isJsonNull()) {
            // A date that fails to parse is only printed to the error stream; the field stays null
            // and the remaining keys are still read.
            try {
                // Parsing is lenient by default, so an out-of-range part such as month 13 rolls
                // over into January of the next year instead of failing.
                sm.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(e_startTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement e_endTime = jsonObject.get("endTime");
        if (e_endTime != null && !e_endTime.isJsonNull()) {
            try {
                sm.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(e_endTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement e_description = jsonObject.get("description");
        if (e_description != null && !e_description.isJsonNull()) {
            sm.description = e_description.getAsString();
        }
        JsonElement e_code = jsonObject.get("code");
        if (e_code != null && !e_code.isJsonNull()) {
            sm.code = e_code.getAsString();
        }
        // The returned object may have null dates even when the keys were present, if their text
        // did not match the pattern.
        return sm;
    }

}
