/*
 * Holds three optional text fields and converts them to and from a Gson JsonObject, with text
 * parsed in the String overload and handed to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRESALEACTIVITY_PreSaleSpuShareResponse implements JsonSerializable {
    public String title;

    public String shareDescription;

    public String thumbnailUrl;

    public static Api_NodePRESALEACTIVITY_PreSaleSpuShareResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement elem = new JsonParser().parse(json);
        return deserialize(elem.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Each string is written only when non-null, so an instance whose three fields are all
        // null serializes to {}, and that deserializes back to null, not to an empty instance.
        if (title != null)
            json.addProperty("title", title);

        if (shareDescription != null)
            json.addProperty("shareDescription", shareDescription);

        if (thumbnailUrl != null)
            json.addProperty("thumbnailUrl", thumbnailUrl);

        return json;
    }

    public static Api_NodePRESALEACTIVITY_PreSaleSpuShareResponse deserialize(JsonObject json) {
        // Missing or JSON-null keys leave the matching field null; a non-empty object with none of
        // the three keys still yields an instance whose fields are all null.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePRESALEACTIVITY_PreSaleSpuShareResponse obj = new Api_NodePRESALEACTIVITY_PreSaleSpuShareResponse();
        JsonElement el0 = json.get("title");
        if (el0 != null && !el0.isJsonNull())
            obj.title = el0.getAsString();

        JsonElement el1 = json.get("shareDescription");
        if (el1 != null && !el1.isJsonNull())
            obj.shareDescription = el1.getAsString();

        JsonElement el2 = json.get("thumbnailUrl");
        if (el2 != null && !el2.isJsonNull())
            obj.thumbnailUrl = el2.getAsString();

        return obj;
    }
}
