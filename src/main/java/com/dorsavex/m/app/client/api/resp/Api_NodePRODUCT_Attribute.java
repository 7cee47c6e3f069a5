/*
 * Holds one attribute record, a numeric id plus five string fields, and converts it to and from a
 * Gson JsonObject. The String deserialize parses text and passes the resulting object to the
 * JsonObject deserialize, which copies each present, non-null key into a new instance. serialize
 * writes id always and each string only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_Attribute implements JsonSerializable {

    /** ID */
    public int id;
    /** 属性名称 */
    public String name;
    /** 属性码 */
    public String code;
    /** 属性类型 */
    public String type;
    /** 属性值类型 */
    public String valueType;
    /** 默认值 */
    public String defaultValue;

    /**
     * Null or empty text gives null. Text whose top level is not an object makes getAsJsonObject
     * throw IllegalStateException.
     */
    public static Api_NodePRODUCT_Attribute deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // id is a primitive, so an unset id is written as 0 and reads back as 0, which cannot be
        // told apart from a real 0.
        json.addProperty("id", this.id);
        if (this.name != null) {
            json.addProperty("name", this.name);
        }
        if (this.code != null) {
            json.addProperty("code", this.code);
        }
        if (this.type != null) {
            json.addProperty("type", this.type);
        }
        if (this.valueType != null) {
            json.addProperty("valueType", this.valueType);
        }
        if (this.defaultValue != null) {
            json.addProperty("defaultValue", this.defaultValue);
        }

        return json;
    }

    public static Api_NodePRODUCT_Attribute deserialize(JsonObject json) {
        // An object with no members yields null, not an instance with defaults.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodePRODUCT_Attribute target = new Api_NodePRODUCT_Attribute();
        JsonElement jsonId = json.get("id");
        if (jsonId != null && !jsonId.isJsonNull()) {
            // A numeric string such as "7" is accepted as 7; non-numeric text throws
            // NumberFormatException.
            target.id = jsonId.getAsInt();
        }
        JsonElement jsonName = json.get("name");
        if (jsonName != null && !jsonName.isJsonNull()) {
            // Numbers and booleans are taken as their text, so a name given as 5 becomes "5".
            target.name = jsonName.getAsString();
        }
        JsonElement jsonCode = json.get("code");
        if (jsonCode != null && !jsonCode.isJsonNull()) {
            target.code = jsonCode.getAsString();
        }
        JsonElement jsonType = json.get("type");
        if (jsonType != null && !jsonType.isJsonNull()) {
            target.type = jsonType.getAsString();
        }
        JsonElement jsonValueType = json.get("valueType");
        if (jsonValueType != null && !jsonValueType.isJsonNull()) {
            target.valueType = jsonValueType.getAsString();
        }
        JsonElement jsonDefaultValue = json.get("defaultValue");
        if (jsonDefaultValue != null && !jsonDefaultValue.isJsonNull()) {
            target.defaultValue = jsonDefaultValue.getAsString();
        }

        return target;
    }

}
