/*
 * Converts a request of skuId and contractDetailId integers, start and end times, and price,
 * reason and reasonMark strings to and from a Gson JsonObject. The two integers are always
 * written, while each date or string is written only when non-null. Dates travel as yyyy-MM-dd
 * HH:mm:ss text formatted and parsed in the JVM default time zone, so they lose milliseconds and
 * depend on both ends sharing that zone. deserialize(String) parses the text and passes the
 * resulting object to the JsonObject overload, which sets only fields that are present and not
 * JSON null.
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

public class Api_PRICE_SingleSkuPriceRequest implements JsonSerializable {
    public int skuId;
    public int contractDetailId;
    public Date startTime;
    public Date endTime;
    /**
     * A string, so the price text is sent and received exactly as given, with no numeric parsing
     * here.
     */
    public String price;
    public String reason;
    public String reasonMark;

    /**
     * Null or empty text returns null. Any other text must parse to a JSON object, or
     * getAsJsonObject throws.
     */
    public static Api_PRICE_SingleSkuPriceRequest deserialize(String json) {
        if (json != null && json.length() != 0) {
            JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
            return deserialize(obj);
        }
        return null;
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();
        // Both integers are primitives, so an unset skuId or contractDetailId goes out as 0.
        obj.addProperty("skuId", skuId);
        obj.addProperty("contractDetailId", contractDetailId);
        if(startTime != null) {
            // A new SimpleDateFormat is created on each call, so no formatter instance is shared
            // between calls.
            SimpleDateFormat sdf_startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            obj.addProperty("startTime", sdf_startTime.format(startTime));
        }
        if(endTime != null) {
            SimpleDateFormat sdf_endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            obj.addProperty("endTime", sdf_endTime.format(endTime));
        }
        // Null strings are omitted rather than sent as JSON null, so absent and null look the same
        // to the reader.
        if(price != null) {
            obj.addProperty("price", price);
        }
        if(reason != null) {
            obj.addProperty("reason", reason);
        }
        if(reasonMark != null) {
            obj.addProperty("reasonMark", reasonMark);
        }
        return obj;
    }

    public static Api_PRICE_SingleSkuPriceRequest deserialize(JsonObject obj) {
        if(obj == null || obj.isJsonNull()) return null;
        Api_PRICE_SingleSkuPriceRequest o = new Api_PRICE_SingleSkuPriceRequest();
        JsonElement _json_skuId = obj.get("skuId");
        if(_json_skuId != null &&  ! _json_skuId.isJsonNull()) {
            o.skuId = _json_skuId.getAsInt();
        }
        JsonElement _json_contractDetailId = obj.get("contractDetailId");
        if(_json_contractDetailId != null &&  ! _json_contractDetailId.isJsonNull()) {
            o.contractDetailId = _json_contractDetailId.getAsInt();
        }
        JsonElement _json_startTime = obj.get("startTime");
        if(_json_startTime != null &&  ! _json_startTime.isJsonNull()) {
            SimpleDateFormat sdf_startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                // A start time that does not match the pattern prints a stack trace and leaves
                // startTime null. The rest of the fields are still read.
                o.startTime = sdf_startTime.parse(_json_startTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement _json_endTime = obj.get("endTime");
        if(_json_endTime != null &&  ! _json_endTime.isJsonNull()) {
            SimpleDateFormat sdf_endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                // A bad end time is handled the same way, leaving endTime null without stopping
                // the parse.
                o.endTime = sdf_endTime.parse(_json_endTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement _json_price = obj.get("price");
        if(_json_price != null &&  ! _json_price.isJsonNull()) {
            // getAsString also accepts a JSON number, giving its text, so a numeric price still
            // lands in this string field.
            o.price = _json_price.getAsString();
        }
        JsonElement _json_reason = obj.get("reason");
        if(_json_reason != null &&  ! _json_reason.isJsonNull()) {
            o.reason = _json_reason.getAsString();
        }
        JsonElement _json_reasonMark = obj.get("reasonMark");
        if(_json_reasonMark != null &&  ! _json_reasonMark.isJsonNull()) {
            o.reasonMark = _json_reasonMark.getAsString();
        }
        return o;
    }
}
