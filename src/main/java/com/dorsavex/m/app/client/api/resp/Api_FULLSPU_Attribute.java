/*
 * Holds one attribute definition and converts it to and from Gson JSON. The string deserialize
 * parses text and passes the root object to the JsonObject deserialize, which copies each present,
 * non-null key. serialize writes the same keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_FULLSPU_Attribute implements JsonSerializable {
    public int id;
    public String name;
    public String code;
    public String type;
    public String valueType;
    public String defaultValue;

    /**
     * Returns null for null or empty text; JSON whose root is not an object makes getAsJsonObject
     * throw.
     */
    public static Api_FULLSPU_Attribute deserialize(String jsonString) {
        if (jsonString == null||jsonString.length() == 0) return null;
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        return deserialize(jsonElement.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // id is a primitive and is always written, so an attribute read from JSON without id
        // serializes with id 0. The string fields are written only when non-null.
        jsonObject.addProperty("id",this.id);
        if (this.name!=null) jsonObject.addProperty("name",this.name);
        if (this.code!=null) jsonObject.addProperty("code",this.code);
        if (this.type!=null) jsonObject.addProperty("type",this.type);
        if (this.valueType!=null) jsonObject.addProperty("valueType",this.valueType);
        if (this.defaultValue!=null) jsonObject.addProperty("defaultValue",this.defaultValue);
        return jsonObject;
    }

    public static Api_FULLSPU_Attribute deserialize(JsonObject jsonObject) {
        // Keys that are missing or set to JSON null leave the field at its default. getAsString on
        // a nested JSON object throws and ends the parse.
        if (jsonObject==null||jsonObject.isJsonNull()) return null;
        Api_FULLSPU_Attribute item = new Api_FULLSPU_Attribute();
        JsonElement jsonElement = null;
        jsonElement = jsonObject.get("id");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.id=jsonElement.getAsInt();
        jsonElement = jsonObject.get("name");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.name=jsonElement.getAsString();
        jsonElement = jsonObject.get("code");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.code=jsonElement.getAsString();
        jsonElement = jsonObject.get("type");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.type=jsonElement.getAsString();
        jsonElement = jsonObject.get("valueType");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.valueType=jsonElement.getAsString();
        jsonElement = jsonObject.get("defaultValue");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.defaultValue=jsonElement.getAsString();
        return item;
    }
}
