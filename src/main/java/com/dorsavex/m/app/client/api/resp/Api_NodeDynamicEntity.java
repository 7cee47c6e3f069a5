/*
 * Holds a type name next to an arbitrary JsonSerializable payload and converts the pair to and
 * from a Gson JsonObject. serialize nests the payload under "entity" by calling the payload's own
 * serialize. deserialize fills typeName from the input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeDynamicEntity implements JsonSerializable {

    public String typeName;

    public JsonSerializable entity;

    public Api_NodeDynamicEntity() {
    }

    public static Api_NodeDynamicEntity deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // The payload is written before typeName, and only when it is set, so the output's
        // property order is entity and then typeName.
        if (entity != null) {
            jsonObject.add("entity", entity.serialize());
        }
        if (typeName != null) {
            jsonObject.addProperty("typeName", typeName);
        }
        return jsonObject;
    }

    public static Api_NodeDynamicEntity deserialize(JsonObject jsonObject) {
        // This check has no size test, so {} yields an instance with a null typeName rather than
        // null.
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_NodeDynamicEntity retObj = new Api_NodeDynamicEntity();
        {
            JsonElement jsonElement = jsonObject.get("typeName");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.typeName = jsonElement.getAsString();
            }
        }
        return retObj;
    }
}
