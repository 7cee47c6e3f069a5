/*
 * Carries a category indicator (a type, a display label and an optional start and end time) to and
 * from JSON. Every field is a reference, so serialize writes only the non-null ones, and an
 * all-null instance serializes to {}. deserialize(String) parses the text and passes it to
 * deserialize(JsonObject), which reads the four keys independently.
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

/**
 * 类目指示对象
 */
public class Api_CATEGORY_Indicator implements JsonSerializable {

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

    public static Api_CATEGORY_Indicator deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (type != null) o.addProperty("type",type);
        if (label != null) o.addProperty("label",label);
        // Both times are formatted with the same pattern the reader expects. On a JVM with the
        // same default time zone, a value written here parses back to the same second.
        if (startTime != null) {
            o.addProperty("startTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }
        if (endTime != null) {
            o.addProperty("endTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }
        return o;
    }

    public static Api_CATEGORY_Indicator deserialize(JsonObject o) {
        // There is no empty-object check. An input of {} yields an instance with all four fields
        // null, which matches what serialize produces for such an instance.
        if (o == null || o.isJsonNull()) return null;
        Api_CATEGORY_Indicator r = new Api_CATEGORY_Indicator();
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
                // Text that fails to parse is logged and leaves startTime null, and endTime is
                // still read. A JSON number here is parsed from its text form and so fails the
                // pattern.
                r.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(_startTime.getAsString());
            } catch (ParseException e) {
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
        return r;
    }

}
