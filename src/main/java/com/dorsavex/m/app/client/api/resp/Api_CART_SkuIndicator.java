/*
 * Converts a cart SKU indicator (a type, a label, an optional time window and two integer ids) to
 * and from a Gson JsonObject. The String overload of deserialize parses the text and passes it to
 * the JsonObject overload. That overload reads each key on its own, so a missing or JSON-null key
 * leaves its field at the Java default. Dates travel as text in the pattern yyyy-MM-dd HH:mm:ss
 * and are read and written in the JVM's default time zone.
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

public class Api_CART_SkuIndicator implements JsonSerializable {

    /**
     * 指示类型
     */
    public String type;
    /**
     * 指示文案
     */
    public String label;
    /**
     * 指示开始时间
     */
    public Date startTime;
    /**
     * 指示结束时间
     */
    public Date endTime;
    /**
     * SPU ID
     */
    public int spuId;
    /**
     * 活动 ID
     */
    public int activityId;

    /**
     * Returns null for null or zero-length text. Malformed JSON, or a top-level value that is not
     * an object, makes Gson throw instead of returning null.
     */
    public static Api_CART_SkuIndicator deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (type != null) o.addProperty("type",type);
        if (label != null) o.addProperty("label",label);
        if (startTime != null) {
            // A new SimpleDateFormat is built on each call, so no formatter instance is shared
            // between threads. The text carries no milliseconds, so a round trip drops the
            // sub-second part.
            o.addProperty("startTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }
        if (endTime != null) {
            o.addProperty("endTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }
        // Both ints are always written, so an unset id goes out as 0 and serialize never produces
        // an empty object.
        o.addProperty("spuId",spuId);
        o.addProperty("activityId",activityId);
        return o;
    }

    public static Api_CART_SkuIndicator deserialize(JsonObject o) {
        // An empty object yields null rather than an all-default instance.
        if (o == null || o.isJsonNull() || o.size() == 0) return null;
        Api_CART_SkuIndicator r = new Api_CART_SkuIndicator();
        JsonElement _type = o.get("type");
        if (_type != null && !_type.isJsonNull()) {
            r.type = _type.getAsString();
        }
        JsonElement _label = o.get("label");
        if (_label != null && !_label.isJsonNull()) {
            r.label = _label.getAsString();
        }
        JsonElement _startTime = o.get("startTime");
        if (_startTime != null && !_startTime.isJsonNull()) {
            try {
                r.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(_startTime.getAsString());
            } catch (ParseException e) {
                // A start time that does not match the pattern is logged and left null, and the
                // remaining keys are still read.
                e.printStackTrace();
            }
        }
        JsonElement _endTime = o.get("endTime");
        if (_endTime != null && !_endTime.isJsonNull()) {
            try {
                r.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(_endTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement _spuId = o.get("spuId");
        if (_spuId != null && !_spuId.isJsonNull()) {
            r.spuId = _spuId.getAsInt();
        }
        JsonElement _activityId = o.get("activityId");
        if (_activityId != null && !_activityId.isJsonNull()) {
            r.activityId = _activityId.getAsInt();
        }
        return r;
    }

}
