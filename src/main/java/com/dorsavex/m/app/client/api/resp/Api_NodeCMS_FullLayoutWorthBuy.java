/*
 * Maps a layout block to and from Gson JSON: a list of Api_NodeCMS_SimpleProduct entries as its
 * body, together with a type string, a header and a footer. The list becomes a JSON array on write
 * and is rebuilt element by element on read, each element handled by the product type's own
 * methods. The other fields map one key each.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * worth buy
 */
public class Api_NodeCMS_FullLayoutWorthBuy implements JsonSerializable {

    /**
     * type
     */
    public String type;

    /**
     * header
     */
    public Api_NodeCMS_Header header;

    /**
     * body
     */
    public List<Api_NodeCMS_SimpleProduct> body;

    /**
     * footer
     */
    public Api_NodeCMS_Footer footer;

    public static Api_NodeCMS_FullLayoutWorthBuy deserialize(String json) {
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

        // A null body leaves out the key, but an empty list writes "body": [], which reads back as
        // an empty list rather than null.
        if (body != null) {
            JsonArray jsbody = new JsonArray();

            // Null items are dropped, so a list of three with one null writes two array elements,
            // and reading that back gives a list of two.
            for (Api_NodeCMS_SimpleProduct array_item : body) {
                if (array_item != null) {
                    jsbody.add(array_item.serialize());
                }
            }
            json.add("body", jsbody);
        }

        if (footer != null) {
            json.add("footer", footer.serialize());
        }

        return json;
    }

    public static Api_NodeCMS_FullLayoutWorthBuy deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.size() == 0) {
            return null;
        }

        Api_NodeCMS_FullLayoutWorthBuy o = new Api_NodeCMS_FullLayoutWorthBuy();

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
            JsonArray jsbody = jsonBody.getAsJsonArray();
            o.body = new ArrayList<Api_NodeCMS_SimpleProduct>(jsbody.size());

            for (int i = 0, cnt = jsbody.size(); i < cnt; i++) {
                JsonObject jsonAtom = null;
                // A JSON null entry is skipped; an entry that is a primitive or an array makes
                // getAsJsonObject throw and aborts the whole read.
                jsonAtom = jsbody.get(i).isJsonNull() ? null : jsbody.get(i).getAsJsonObject();

                if (jsonAtom == null || jsonAtom.isJsonNull()) {
                    continue;
                }

                // The product deserializer's return value is added without a null check.
                o.body.add(Api_NodeCMS_SimpleProduct.deserialize(jsonAtom));
            }
        }

        JsonElement jsonFooter = json.get("footer");
        if (jsonFooter != null && !jsonFooter.isJsonNull()) {
            o.footer = Api_NodeCMS_Footer.deserialize(jsonFooter.getAsJsonObject());
        }

        return o;
    }
}
