/*
 * Maps five optional strings for restriction details (title, type, descOrder, descUser, timeDesc)
 * to and from JSON. Parsing text goes through deserialize(String) into deserialize(JsonObject),
 * which copies each key that is present and not JSON null. serialize writes only the fields that
 * are non-null. No field is primitive, so an instance with every field null serializes to {} and
 * reads back as null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNode_DetailRestrictionsInfoNumber implements JsonSerializable {
    public String title;
    public String type;
    public String descOrder;
    public String descUser;
    public String timeDesc;

    public Api_NodeNode_DetailRestrictionsInfoNumber() {
    }

    public static Api_NodeNode_DetailRestrictionsInfoNumber deserialize(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }

        // Malformed JSON makes the Gson parser throw. A top level that is not an object makes
        // getAsJsonObject throw IllegalStateException.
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

        if (descOrder != null) {
            jsonObject.addProperty("descOrder", descOrder);
        }

        if (descUser != null) {
            jsonObject.addProperty("descUser", descUser);
        }

        if (timeDesc != null) {
            jsonObject.addProperty("timeDesc", timeDesc);
        }

        return jsonObject;
    }

    public static Api_NodeNode_DetailRestrictionsInfoNumber deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeNode_DetailRestrictionsInfoNumber valueObject = new Api_NodeNode_DetailRestrictionsInfoNumber();

        // Keys are matched exactly and case-sensitively, so a key spelled descuser is ignored and
        // descUser stays null.
        JsonElement title = jsonObject.get("title");
        if (title != null && !title.isJsonNull()) {
            valueObject.title = title.getAsString();
        }

        JsonElement type = jsonObject.get("type");
        if (type != null && !type.isJsonNull()) {
            valueObject.type = type.getAsString();
        }

        JsonElement descOrder = jsonObject.get("descOrder");
        if (descOrder != null && !descOrder.isJsonNull()) {
            valueObject.descOrder = descOrder.getAsString();
        }

        JsonElement descUser = jsonObject.get("descUser");
        if (descUser != null && !descUser.isJsonNull()) {
            valueObject.descUser = descUser.getAsString();
        }

        // timeDesc keeps whatever text is sent. A numeric value is turned into its string form by
        // getAsString rather than read as a time.
        JsonElement timeDesc = jsonObject.get("timeDesc");
        if (timeDesc != null && !timeDesc.isJsonNull()) {
            valueObject.timeDesc = timeDesc.getAsString();
        }

        return valueObject;
    }
}
