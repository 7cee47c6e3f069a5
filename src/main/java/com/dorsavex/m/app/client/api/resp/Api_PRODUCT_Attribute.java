/*
 * Maps an attribute record to and from a Gson JsonObject through six public fields that callers
 * read and set directly. The String overload of deserialize parses the text and hands the object
 * to the JsonObject overload, which copies each known key that is present and not JSON null.
 * serialize always writes id but writes each string only when it is non-null, so strings that were
 * missing stay null after a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * attribute object
 */
public class Api_PRODUCT_Attribute implements JsonSerializable {
    /**
     * 属性id
     */
    public int id;
    /**
     * 属性的中文
     */
    public String name;
    /**
     * 属性的code
     */
    public String code;
    /**
     * 属性的type
     */
    public String type;
    /**
     * 属性值的type
     */
    public String valueType;
    /**
     * 默认值
     */
    public String defaultValue;

    public Api_PRODUCT_Attribute() {
    }

    /**
     * Null or empty text returns null before any parsing; other text must parse to a JSON object,
     * or getAsJsonObject throws.
     */
    public static Api_PRODUCT_Attribute deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jobj = new JsonObject();

        // id is a primitive, so it is always written, and an unset id goes out as 0.
        jobj.addProperty("id", id);

        if (name != null) {
            jobj.addProperty("name", name);
        }

        if (code != null) {
            jobj.addProperty("code", code);
        }

        if (type != null) {
            jobj.addProperty("type", type);
        }

        if (valueType != null) {
            jobj.addProperty("valueType", valueType);
        }

        if (defaultValue != null) {
            jobj.addProperty("defaultValue", defaultValue);
        }

        return jobj;
    }

    /**
     * Unlike the other classes here, an object with no keys is not rejected: {} gives an instance
     * with id 0 and every string null. An absent key or a JSON null value leaves that field at its
     * default.
     */
    public static Api_PRODUCT_Attribute deserialize(JsonObject jobj) {
        if (jobj == null || jobj.isJsonNull()) {
            return null;
        }

        Api_PRODUCT_Attribute instance = new Api_PRODUCT_Attribute();
        JsonElement jele;

        jele = jobj.get("id");
        if (jele != null && !jele.isJsonNull()) {
            // A string that is not numeric, such as "id":"x", makes getAsInt throw instead of
            // leaving id at 0.
            instance.id = jele.getAsInt();
        }

        jele = jobj.get("name");
        if (jele != null && !jele.isJsonNull()) {
            instance.name = jele.getAsString();
        }

        jele = jobj.get("code");
        if (jele != null && !jele.isJsonNull()) {
            instance.code = jele.getAsString();
        }

        jele = jobj.get("type");
        if (jele != null && !jele.isJsonNull()) {
            instance.type = jele.getAsString();
        }

        jele = jobj.get("valueType");
        if (jele != null && !jele.isJsonNull()) {
            instance.valueType = jele.getAsString();
        }

        jele = jobj.get("defaultValue");
        if (jele != null && !jele.isJsonNull()) {
            instance.defaultValue = jele.getAsString();
        }

        return instance;
    }
}
