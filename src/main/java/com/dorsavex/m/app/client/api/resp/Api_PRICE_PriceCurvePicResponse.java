/*
 * Converts a record of a timestamp plus price and schemeType strings to and from a Gson
 * JsonObject. The timestamp is written as yyyy-MM-dd HH:mm:ss text in the JVM default time zone.
 * serialize omits any null field, and deserialize leaves null any field that is absent or JSON
 * null, so every field is optional on the wire.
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

public class Api_PRICE_PriceCurvePicResponse implements JsonSerializable {
    public Date time;
    /**
     * Kept as a string, so the JSON text is passed through without numeric parsing. A JSON number
     * is read through getAsString as its text form.
     */
    public String price;
    public String schemeType;

    public static Api_PRICE_PriceCurvePicResponse deserialize(String json) {
        if (json != null && json.length() != 0) {
            JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
            return deserialize(obj);
        }
        return null;
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();
        if(time != null) {
            SimpleDateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            // The pattern has no milliseconds, so a time that is serialized and read back is
            // truncated to the whole second.
            obj.addProperty("time", sdf_time.format(time));
        }
        if(price != null) {
            obj.addProperty("price", price);
        }
        if(schemeType != null) {
            obj.addProperty("schemeType", schemeType);
        }
        return obj;
    }

    public static Api_PRICE_PriceCurvePicResponse deserialize(JsonObject obj) {
        if(obj == null || obj.isJsonNull()) return null;
        Api_PRICE_PriceCurvePicResponse o = new Api_PRICE_PriceCurvePicResponse();
        JsonElement _json_time = obj.get("time");
        if(_json_time != null &&  ! _json_time.isJsonNull()) {
            SimpleDateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                // A malformed time string prints a stack trace and leaves time null, while price
                // and schemeType are still read.
                o.time = sdf_time.parse(_json_time.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement _json_price = obj.get("price");
        if(_json_price != null &&  ! _json_price.isJsonNull()) {
            o.price = _json_price.getAsString();
        }
        JsonElement _json_schemeType = obj.get("schemeType");
        if(_json_schemeType != null &&  ! _json_schemeType.isJsonNull()) {
            o.schemeType = _json_schemeType.getAsString();
        }
        return o;
    }
}
