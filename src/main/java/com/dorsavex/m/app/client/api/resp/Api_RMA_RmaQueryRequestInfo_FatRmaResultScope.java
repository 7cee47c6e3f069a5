/*
 * Wraps a single int scope value that is nested inside the query request and converted to and from
 * a one-key JSON object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("unused")
public class Api_RMA_RmaQueryRequestInfo_FatRmaResultScope implements JsonSerializable {

    /**
     * A primitive, so serialize always writes it, and a missing or null key on reading leaves 0:
     * {} reads back as scope 0 and serializes to {"scope": 0}.
     */
    public int scope;

    /**
     * Null or empty text yields null; other text is parsed and must be a JSON object.
     */
    public static Api_RMA_RmaQueryRequestInfo_FatRmaResultScope deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject r = new JsonObject();

        r.addProperty("scope", scope);

        return r;
    }

    public static Api_RMA_RmaQueryRequestInfo_FatRmaResultScope deserialize(JsonObject jobj) {
        if (jobj == null || jobj.isJsonNull()) {
            return null;
        }

        Api_RMA_RmaQueryRequestInfo_FatRmaResultScope r = new Api_RMA_RmaQueryRequestInfo_FatRmaResultScope();

        JsonElement __jehe_scope = jobj.get("scope");
        if (__jehe_scope != null && !__jehe_scope.isJsonNull()) {
            r.scope = __jehe_scope.getAsInt();
        }

        return r;
    }
}
