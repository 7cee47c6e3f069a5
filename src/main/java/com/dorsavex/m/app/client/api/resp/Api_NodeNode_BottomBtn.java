/*
 * Holds three optional strings for a bottom button and converts them to and from a flat JSON
 * object. deserialize(String) parses text with Gson and passes the object to
 * deserialize(JsonObject). serialize writes each string only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNode_BottomBtn implements JsonSerializable {
    public String clickType;
    public String type;
    public String text;

    public Api_NodeNode_BottomBtn() {
    }

    public static Api_NodeNode_BottomBtn deserialize(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }

        JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        // With all three fields null the result is {}, and passing that back into
        // deserialize(JsonObject) returns null rather than an empty instance.
        JsonObject jsonObject = new JsonObject();

        if (clickType != null) {
            jsonObject.addProperty("clickType", clickType);
        }

        if (type != null) {
            jsonObject.addProperty("type", type);
        }

        if (text != null) {
            jsonObject.addProperty("text", text);
        }

        return jsonObject;
    }

    public static Api_NodeNode_BottomBtn deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeNode_BottomBtn valueObject = new Api_NodeNode_BottomBtn();

        JsonElement clickType = jsonObject.get("clickType");
        if (clickType != null && !clickType.isJsonNull()) {
            // getAsString also accepts JSON numbers and booleans, so a clickType of 1 is stored as
            // the string "1". A JSON object value makes it throw instead.
            valueObject.clickType = clickType.getAsString();
        }

        JsonElement type = jsonObject.get("type");
        if (type != null && !type.isJsonNull()) {
            valueObject.type = type.getAsString();
        }

        JsonElement text = jsonObject.get("text");
        if (text != null && !text.isJsonNull()) {
            valueObject.text = text.getAsString();
        }

        return valueObject;
    }
}
