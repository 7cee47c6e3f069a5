/*
 * Converts a marketing tag (two strings and a start/end time pair) between a Gson JsonObject and
 * Java fields. Both directions format or parse the times with the pattern yyyy-MM-dd HH:mm:ss in
 * the JVM default time zone. A value written by serialize reads back to the same second, and
 * milliseconds are dropped. Strings and dates are written only when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
*Sku营销标
*/
public class Api_NodeORDERACTIVITYV3_SkuIndicator implements JsonSerializable {
    public String type;//标记类型
    public String label;//标签描述
    public java.util.Date startTime;//营销活动生效时间
    public java.util.Date endTime;//营销活动失效时间
    public static Api_NodeORDERACTIVITYV3_SkuIndicator deserialize(String json) {
        if (null == json || 0 == json.length())
        {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }


    @Override
    public JsonObject serialize() {
        JsonObject output = new JsonObject();
        // Every field here can be null and is skipped when null, so an empty instance serializes
        // to {}. deserialize then turns {} into null, not an empty instance.
        if(null != this.type)
            output.addProperty("type", this.type);
        if(null != this.label)
            output.addProperty("label", this.label);
        if(null != this.startTime)
            output.addProperty("startTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(this.startTime));
        if(null != this.endTime)
            output.addProperty("endTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(this.endTime));
        return output;
    }

    public static Api_NodeORDERACTIVITYV3_SkuIndicator deserialize(JsonObject source) {
        if (null == source || source.isJsonNull() || 0 == source.size())
        {
            return null;
        }

        Api_NodeORDERACTIVITYV3_SkuIndicator target = new Api_NodeORDERACTIVITYV3_SkuIndicator();
        JsonElement _type = source.get("type");
        if(null != _type && !_type.isJsonNull())
            target.type = _type.getAsString();
        JsonElement _label = source.get("label");
        if(null != _label && !_label.isJsonNull())
            target.label = _label.getAsString();
        JsonElement _startTime = source.get("startTime");
        if (null != _startTime && !_startTime.isJsonNull()) {
            try {
                // Text that does not match the pattern raises ParseException, which is printed and
                // swallowed. startTime stays null, and the remaining keys still load.
                target.startTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(_startTime.getAsString());
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }

        }
        JsonElement _endTime = source.get("endTime");
        if (null != _endTime && !_endTime.isJsonNull()) {
            try {
                target.endTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(_endTime.getAsString());
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }

        }

        return target;
    }

}
