/*
 * Holds the size values of a resource slot as strings: a width/height pair and a second pair for
 * iPhone X. It maps them to and from a Gson JsonObject. Only non-null values are written. On read,
 * the String overload parses and passes to the JsonObject overload, which copies each present,
 * non-null key with getAsString.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeURDM_ResourceExtPropEntity implements JsonSerializable {
    /**
     * width
     */
    public String width;

    /**
     * height
     */
    public String height;

    /**
     * iPhoneXWidth
     */
    public String iPhoneXWidth;

    /**
     * iPhoneXHeight
     */
    public String iPhoneXHeight;

    /**
     * The sizes are strings, so they go out as JSON strings: a width read from the number 375 is
     * written back as "375".
     */
    @Override
    public JsonObject serialize() {
        JsonObject _value = new JsonObject();
        if (width != null) {
            _value.addProperty("width", width);
        }
        if (height != null) {
            _value.addProperty("height", height);
        }
        if (iPhoneXWidth != null) {
            _value.addProperty("iPhoneXWidth", iPhoneXWidth);
        }
        if (iPhoneXHeight != null) {
            _value.addProperty("iPhoneXHeight", iPhoneXHeight);
        }
        return _value;
    }

    public static Api_NodeURDM_ResourceExtPropEntity deserialize(String _value) {
        // Null or empty text returns null; a top level that is not a JSON object throws.
        return _value == null || _value.length() == 0 ? null : deserialize(new JsonParser().parse(_value).getAsJsonObject());
    }

    public static Api_NodeURDM_ResourceExtPropEntity deserialize(JsonObject _value) {
        // {} returns null, so a slot whose extension block is empty ends up with a null
        // extPropEntity.
        if (_value == null || _value.isJsonNull() || _value.size() == 0) {
            return null;
        }


        Api_NodeURDM_ResourceExtPropEntity _instance = new Api_NodeURDM_ResourceExtPropEntity();

        JsonElement width = _value.get("width");
        if (width != null && !width.isJsonNull()) {
            // getAsString turns a JSON number 375 into "375" and true into "true"; a nested object
            // here throws.
            _instance.width = width.getAsString();
        }
        JsonElement height = _value.get("height");
        if (height != null && !height.isJsonNull()) {
            _instance.height = height.getAsString();
        }
        JsonElement iPhoneXWidth = _value.get("iPhoneXWidth");
        if (iPhoneXWidth != null && !iPhoneXWidth.isJsonNull()) {
            _instance.iPhoneXWidth = iPhoneXWidth.getAsString();
        }
        JsonElement iPhoneXHeight = _value.get("iPhoneXHeight");
        if (iPhoneXHeight != null && !iPhoneXHeight.isJsonNull()) {
            _instance.iPhoneXHeight = iPhoneXHeight.getAsString();
        }
        return _instance;
    }
}
