/*
 * Maps a request of a sub-order id, reason, note, attachment URL list, quantity and idempotentId
 * between public fields and a Gson JsonObject whose keys match the field names. The String
 * overload of deserialize parses text and hands the object to the JsonObject overload, which fills
 * a new instance key by key, and serialize builds the reverse object. Int fields are always
 * written, while null references are left out, so a missing key and a null field read back the
 * same.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RMACSIDE_RmaAddRequestInfo implements JsonSerializable {

    /**
     * Returns null for null or empty text; any other text must parse to a JSON object, since
     * getAsJsonObject throws for a top-level array or primitive.
     */
    public static Api_RMACSIDE_RmaAddRequestInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser p = new JsonParser();
        JsonObject e = p.parse(json).getAsJsonObject();
        return deserialize(e);
    }

    public int subOrderId;
    public String reason;
    public String note;
    public java.util.List<String> attachmentUrl;
    public int qty;
    public String idempotentId;

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();

        // Written even when unset, so an instance never filled in sends subOrderId 0.
        o.addProperty("subOrderId", subOrderId);

        if (reason != null) {
            o.addProperty("reason", reason);
        }

        if (note != null) {
            o.addProperty("note", note);
        }

        if (attachmentUrl != null) {
            JsonArray a = new JsonArray();
            for (String nattachmentUrl : attachmentUrl) {
                a.add(new JsonPrimitive(nattachmentUrl));
            }
            o.add("attachmentUrl", a);
        }

        o.addProperty("qty", qty);

        if (idempotentId != null) {
            o.addProperty("idempotentId", idempotentId);
        }

        return o;
    }

    public static Api_RMACSIDE_RmaAddRequestInfo deserialize(JsonObject e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        Api_RMACSIDE_RmaAddRequestInfo r = new Api_RMACSIDE_RmaAddRequestInfo();

        // A key that is absent or JSON null leaves the field at its Java default (0 or null); the
        // same pattern holds for every key read below.
        JsonElement e0 = e.get("subOrderId");
        if (e0 != null && !e0.isJsonNull()) {
            r.subOrderId = e0.getAsInt();
        }

        e0 = e.get("reason");
        if (e0 != null && !e0.isJsonNull()) {
            r.reason = e0.getAsString();
        }

        e0 = e.get("note");
        if (e0 != null && !e0.isJsonNull()) {
            r.note = e0.getAsString();
        }

        e0 = e.get("attachmentUrl");
        if (e0 != null && !e0.isJsonNull()) {
            JsonArray a = e0.getAsJsonArray();
            r.attachmentUrl = new java.util.ArrayList<String>(a.size());
            for (int i = 0; i < a.size(); i++) {
                if (a.get(i) != null) {
                    r.attachmentUrl.add(a.get(i).getAsString());
                } else {
                    r.attachmentUrl.add(i, null);
                }
            }
        }

        e0 = e.get("qty");
        if (e0 != null && !e0.isJsonNull()) {
            r.qty = e0.getAsInt();
        }

        e0 = e.get("idempotentId");
        if (e0 != null && !e0.isJsonNull()) {
            r.idempotentId = e0.getAsString();
        }

        return r;
    }
}
