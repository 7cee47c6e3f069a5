/*
 * Carries an update to one record: an int id, a note string and a list of attachment strings,
 * converted to and from JSON with keys named after the fields. serialize always writes rmaId and
 * writes note and attachmentUrl only when they are non-null; deserialize parses the same keys back
 * into a new instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class Api_RMA_RmaUpdateRequestInfo implements JsonSerializable {

    /**
     * An int, so it is always sent; an instance whose id was never set sends rmaId 0, and reading
     * an object without the key also yields 0.
     */
    public int rmaId;

    public String note;

    public List<String> attachmentUrl;

    public static Api_RMA_RmaUpdateRequestInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject r = new JsonObject();

        r.addProperty("rmaId", rmaId);

        if (note != null) {
            r.addProperty("note", note);
        }

        // Each entry becomes a JSON string in list order; ["a", "b"] gives the array ["a", "b"],
        // and an empty list gives [].
        if (attachmentUrl != null) {
            JsonArray temp = new JsonArray();
            for (String item : attachmentUrl) {
                temp.add(new JsonPrimitive(item));
            }
            r.add("attachmentUrl", temp);
        }

        return r;
    }

    public static Api_RMA_RmaUpdateRequestInfo deserialize(JsonObject jobj) {
        if (jobj == null || jobj.isJsonNull()) {
            return null;
        }

        Api_RMA_RmaUpdateRequestInfo r = new Api_RMA_RmaUpdateRequestInfo();

        JsonElement __jehe_rmaId = jobj.get("rmaId");
        if (__jehe_rmaId != null && !__jehe_rmaId.isJsonNull()) {
            r.rmaId = __jehe_rmaId.getAsInt();
        }

        JsonElement __jehe_note = jobj.get("note");
        if (__jehe_note != null && !__jehe_note.isJsonNull()) {
            r.note = __jehe_note.getAsString();
        }

        JsonElement __jehe_attachmentUrl = jobj.get("attachmentUrl");
        if (__jehe_attachmentUrl != null && !__jehe_attachmentUrl.isJsonNull()) {
            JsonArray __jha_attachmentUrl = __jehe_attachmentUrl.getAsJsonArray();
            int __jha_count_attachmentUrl = __jha_attachmentUrl.size();
            // Presized to the array length and filled in order, so position i in the list matches
            // position i in the array.
            r.attachmentUrl = new ArrayList<String>(__jha_count_attachmentUrl);
            for (int i = 0; i < __jha_count_attachmentUrl; i++) {
                if (__jha_attachmentUrl.get(i) != null) {
                    r.attachmentUrl.add(__jha_attachmentUrl.get(i).getAsString());
                } else {
                    r.attachmentUrl.add(i, null);
                }
            }
        }

        return r;
    }
}
