/*
 * Carries four optional strings, title, type, desc and reason, between a JSON object and Java
 * fields. deserialize(String) parses text with Gson and delegates to deserialize(JsonObject),
 * which fills only the keys that are present and not JSON null. serialize writes each string only
 * when it is set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNode_DetailRestrictionsInfoArea implements JsonSerializable {
    public String title;
    public String type;
    public String desc;
    public String reason;

    public Api_NodeNode_DetailRestrictionsInfoArea() {
    }

    public static Api_NodeNode_DetailRestrictionsInfoArea deserialize(String str) {
        // An empty string returns null without parsing. A blank string such as " " is not caught
        // here and goes on to the parser.
        if (str == null || str.length() == 0) {
            return null;
        }

        JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (title != null) {
            jsonObject.addProperty("title", title);
        }

        if (type != null) {
            jsonObject.addProperty("type", type);
        }

        if (desc != null) {
            jsonObject.addProperty("desc", desc);
        }

        if (reason != null) {
            jsonObject.addProperty("reason", reason);
        }

        return jsonObject;
    }

    public static Api_NodeNode_DetailRestrictionsInfoArea deserialize(JsonObject jsonObject) {
        // A null reference or {} gives null, so callers get null rather than an instance with four
        // null fields.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeNode_DetailRestrictionsInfoArea valueObject = new Api_NodeNode_DetailRestrictionsInfoArea();

        // Keys other than the four read here are ignored. An object such as {"title":"x"} yields
        // title "x", with type, desc and reason left null.
        JsonElement title = jsonObject.get("title");
        if (title != null && !title.isJsonNull()) {
            valueObject.title = title.getAsString();
        }

        JsonElement type = jsonObject.get("type");
        if (type != null && !type.isJsonNull()) {
            valueObject.type = type.getAsString();
        }

        JsonElement desc = jsonObject.get("desc");
        if (desc != null && !desc.isJsonNull()) {
            valueObject.desc = desc.getAsString();
        }

        JsonElement reason = jsonObject.get("reason");
        if (reason != null && !reason.isJsonNull()) {
            valueObject.reason = reason.getAsString();
        }

        return valueObject;
    }
}
