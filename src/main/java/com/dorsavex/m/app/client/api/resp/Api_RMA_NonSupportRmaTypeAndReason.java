/*
 * Holds two strings, rmaType and reason, and converts them to and from a Gson JsonObject under the
 * same keys. A field is written only when non-null and read only when its key is present and not
 * JSON null, so a missing key and a null field are treated alike. The String overload of
 * deserialize returns null for null or empty text and otherwise parses the text and delegates to
 * the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RMA_NonSupportRmaTypeAndReason implements JsonSerializable {

    public static Api_RMA_NonSupportRmaTypeAndReason deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser p = new JsonParser();
        JsonObject e = p.parse(json).getAsJsonObject();
        return deserialize(e);
    }

    public String rmaType;
    public String reason;

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();

        if (rmaType != null) {
            o.addProperty("rmaType", rmaType);
        }

        if (reason != null) {
            o.addProperty("reason", reason);
        }

        return o;
    }

    public static Api_RMA_NonSupportRmaTypeAndReason deserialize(JsonObject e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        Api_RMA_NonSupportRmaTypeAndReason r = new Api_RMA_NonSupportRmaTypeAndReason();

        JsonElement e0 = e.get("rmaType");
        if (e0 != null && !e0.isJsonNull()) {
            r.rmaType = e0.getAsString();
        }

        e0 = e.get("reason");
        if (e0 != null && !e0.isJsonNull()) {
            r.reason = e0.getAsString();
        }

        return r;
    }
}
