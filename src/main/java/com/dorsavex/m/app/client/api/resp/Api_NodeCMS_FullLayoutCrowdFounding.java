/*
 * Maps a header, a single Api_NodeCMS_Crowdfunding body and a footer to and from Gson JSON. Unlike
 * the sibling layout classes it has no type field, so a type key in the input is ignored and never
 * written back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * crowd founding
 */
public class Api_NodeCMS_FullLayoutCrowdFounding implements JsonSerializable {
    public Api_NodeCMS_Header header;

    /**
     * crowd founding
     */
    public Api_NodeCMS_Crowdfunding body;

    /**
     * footer
     */
    public Api_NodeCMS_Footer footer;

    public static Api_NodeCMS_FullLayoutCrowdFounding deserialize(String json) {
        // Null or zero-length text gives null without parsing; text that parses to something other
        // than a JSON object makes getAsJsonObject throw.
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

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

    public static Api_NodeCMS_FullLayoutCrowdFounding deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        // An object holding only unknown keys, such as {"type":"x"}, is non-empty, so it yields an
        // instance whose three fields are all null.
        if (json.size() == 0) {
            return null;
        }

        Api_NodeCMS_FullLayoutCrowdFounding o = new Api_NodeCMS_FullLayoutCrowdFounding();

        JsonElement jsonHeader = json.get("header");
        if (jsonHeader != null && !jsonHeader.isJsonNull()) {
            o.header = Api_NodeCMS_Header.deserialize(jsonHeader.getAsJsonObject());
        }

        JsonElement jsonBody = json.get("body");
        if (jsonBody != null && !jsonBody.isJsonNull()) {
            o.body = Api_NodeCMS_Crowdfunding.deserialize(jsonBody.getAsJsonObject());
        }

        JsonElement jsonFooter = json.get("footer");
        if (jsonFooter != null && !jsonFooter.isJsonNull()) {
            o.footer = Api_NodeCMS_Footer.deserialize(jsonFooter.getAsJsonObject());
        }

        return o;
    }
}
