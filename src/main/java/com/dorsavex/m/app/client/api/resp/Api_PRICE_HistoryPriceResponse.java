/*
 * Carries one historical price entry (a price string, a timestamp and a highlight flag) to and
 * from a Gson JsonObject. The timestamp is stored as text in the pattern yyyy-MM-dd HH:mm:ss.
 * Api_PRICE_ListSearchSkuInfoResponse builds its historyPriceEntities list from this class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_PRICE_HistoryPriceResponse implements JsonSerializable {
    /**
     * 金额
     */
    public  String price;

    /**
     * 有效时间
     */
    public  Date effectiveTime;

    /**
     * 是否高亮
     */
    public  boolean isHighlight;


    public static Api_PRICE_HistoryPriceResponse deserialize(String jsonString) {

        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {

        JsonObject json = new JsonObject();

        if (price != null) {
            json.addProperty("price", price);
        }
        if (effectiveTime != null) {
            // A new SimpleDateFormat is made on each call, so no instance of that non-thread-safe
            // class is shared. It uses the JVM default time zone and drops milliseconds, so a Date
            // with 500 ms comes back 500 ms earlier after a round trip.
            DateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            String s = f.format(effectiveTime);
            json.addProperty("effectiveTime", s);
        }

        json.addProperty("isHighlight", isHighlight);

        return json;
    }

    public static Api_PRICE_HistoryPriceResponse deserialize(JsonObject json) {

        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_PRICE_HistoryPriceResponse obj = new Api_PRICE_HistoryPriceResponse();

        JsonElement p;

        p = json.get("price");
        if (p != null && !p.isJsonNull()) {
            obj.price = p.getAsString();
        }

        p = json.get("effectiveTime");
        if (p != null && !p.isJsonNull()) {
            try {
                // A string that does not match the pattern is logged, effectiveTime stays null,
                // and the remaining fields are still read. The formatter is lenient by default, so
                // out-of-range parts roll over instead of failing.
                obj.effectiveTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(p.getAsString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        p = json.get("isHighlight");
        if (p != null && !p.isJsonNull()) {
            // A string value goes through Boolean.parseBoolean, so "true" gives true but "yes" or
            // 1 gives false.
            obj.isHighlight = p.getAsBoolean();
        }

        return obj;
    }
}
