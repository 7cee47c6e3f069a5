/*
 * Carries an offset and limit pair as JSON, with a string deserialize that parses text and
 * delegates to the JsonObject deserialize, and a serialize that mirrors it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTREC_PageParameter implements JsonSerializable {

    /* class members */

    public int offset;
    public int limit;

    /* class methods */

    public static Api_PRODUCTREC_PageParameter deserialize(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        return Api_PRODUCTREC_PageParameter.deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // Both ints are always written, so zero values appear as 0 rather than being left out.
        json.addProperty("offset", this.offset);
        json.addProperty("limit", this.limit);

        return json;
    }

    public static Api_PRODUCTREC_PageParameter deserialize(JsonObject json) {
        // An empty object {} also yields null here, so callers get null rather than an instance
        // with offset 0 and limit 0.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_PRODUCTREC_PageParameter self = new Api_PRODUCTREC_PageParameter();

        JsonElement attr = null;

        attr = json.get("offset");
        if (attr != null && !attr.isJsonNull()) {
            self.offset = attr.getAsInt();
        }

        attr = json.get("limit");
        if (attr != null && !attr.isJsonNull()) {
            self.limit = attr.getAsInt();
        }

        return self;
    }

}
