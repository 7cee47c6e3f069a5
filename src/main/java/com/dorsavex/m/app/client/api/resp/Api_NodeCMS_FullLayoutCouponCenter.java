/*
 * Maps a layout block to and from Gson JSON: a type string plus header, body and footer objects,
 * where the body is a single Api_NodeCMS_CouponCenter rather than a list. serialize and the
 * JsonObject deserialize use the same four keys and hand each nested value to its own type. Null
 * fields are left out on write, and missing or null keys stay null on read.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_FullLayoutCouponCenter implements JsonSerializable {
    public String type;

    public Api_NodeCMS_Header header;

    public Api_NodeCMS_CouponCenter body;

    public Api_NodeCMS_Footer footer;

    public static Api_NodeCMS_FullLayoutCouponCenter deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (type != null) {
            json.addProperty("type", type);
        }

        if (header != null) {
            json.add("header", header.serialize());
        }

        if (body != null) {
            json.add("body", body.serialize());
        }

        if (footer != null) {
            json.add("footer", footer.serialize());
        }

        return json;
    }

    public static Api_NodeCMS_FullLayoutCouponCenter deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        // An empty object {} returns null, so a block serialized with every field null does not
        // come back as an instance.
        if (json.size() == 0) {
            return null;
        }

        Api_NodeCMS_FullLayoutCouponCenter o = new Api_NodeCMS_FullLayoutCouponCenter();

        JsonElement jsonType = json.get("type");
        if (jsonType != null && !jsonType.isJsonNull()) {
            o.type = jsonType.getAsString();
        }

        JsonElement jsonHeader = json.get("header");
        if (jsonHeader != null && !jsonHeader.isJsonNull()) {
            o.header = Api_NodeCMS_Header.deserialize(jsonHeader.getAsJsonObject());
        }

        JsonElement jsonBody = json.get("body");
        if (jsonBody != null && !jsonBody.isJsonNull()) {
            // A body given as an array instead of an object makes getAsJsonObject throw, because
            // only one object is read here.
            o.body = Api_NodeCMS_CouponCenter.deserialize(jsonBody.getAsJsonObject());
        }

        JsonElement jsonFooter = json.get("footer");
        if (jsonFooter != null && !jsonFooter.isJsonNull()) {
            o.footer = Api_NodeCMS_Footer.deserialize(jsonFooter.getAsJsonObject());
        }

        return o;
    }
}
