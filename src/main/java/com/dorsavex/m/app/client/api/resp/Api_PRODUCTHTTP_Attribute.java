/*
 * Holds one attribute record in public fields and converts it to and from a Gson JsonObject whose
 * keys match the field names. Text enters through deserialize(String), which parses it and passes
 * the object to deserialize(JsonObject); serialize goes the other way, writing every non-null
 * field.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTHTTP_Attribute implements JsonSerializable {
    /**
     * Stays 0 when the key is absent or JSON null, and serialize always writes it, so an absent id
     * comes back out as an explicit 0.
     */
    public int id; // 属性id
    public String name; // 属性名称
    public String code; // 属性code
    public String type; // 属性类型
    public String valueType; // 属性值类型
    public String defaultValue; // 默认值

    /**
     * Null or empty text returns null, but malformed JSON or a top-level value that is not an
     * object makes Gson throw.
     */
    public static Api_PRODUCTHTTP_Attribute deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        final JsonObject _jsonObject = new JsonObject();
        _jsonObject.addProperty("id", id);
        // Null strings are left out, and deserialize turns a missing key back into null, so null
        // survives a round trip.
        if (name != null) _jsonObject.addProperty("name", name);
        if (code != null) _jsonObject.addProperty("code", code);
        if (type != null) _jsonObject.addProperty("type", type);
        if (valueType != null) _jsonObject.addProperty("valueType", valueType);
        if (defaultValue != null) _jsonObject.addProperty("defaultValue", defaultValue);
        return _jsonObject;
    }

    public static Api_PRODUCTHTTP_Attribute deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;

        Api_PRODUCTHTTP_Attribute result = new Api_PRODUCTHTTP_Attribute();

        // An absent or JSON null key leaves the field at its Java default; for the string fields
        // below, a numeric value is read by getAsString as its text.
        JsonElement idElement = jsonObject.get("id");
        if (idElement != null && !idElement.isJsonNull())
            result.id = idElement.getAsInt();

        JsonElement nameElement = jsonObject.get("name");
        if (nameElement != null && !nameElement.isJsonNull())
            result.name = nameElement.getAsString();

        JsonElement codeElement = jsonObject.get("code");
        if (codeElement != null && !codeElement.isJsonNull())
            result.code = codeElement.getAsString();

        JsonElement typeElement = jsonObject.get("type");
        if (typeElement != null && !typeElement.isJsonNull())
            result.type = typeElement.getAsString();

        JsonElement valueTypeElement = jsonObject.get("valueType");
        if (valueTypeElement != null && !valueTypeElement.isJsonNull())
            result.valueType = valueTypeElement.getAsString();

        JsonElement defaultValueElement = jsonObject.get("defaultValue");
        if (defaultValueElement != null && !defaultValueElement.isJsonNull())
            result.defaultValue = defaultValueElement.getAsString();

        return result;
    }

}
