/*
 * Converts tag summary data between its public fields and a flat JSON object with one key per
 * field, named the same. serialize always writes id and writes each string only when non-null.
 * deserialize(JsonObject) reads back whatever keys are present and leaves the rest at their
 * defaults; the String overload parses text and delegates to it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Tag简要信息.
 */
public class Api_TAGBRIEF_TagBrief implements JsonSerializable {
    public static Api_TAGBRIEF_TagBrief deserialize(String a) {
        Api_TAGBRIEF_TagBrief b = null;
        // Null or empty text returns null; text whose top level is not a JSON object makes
        // getAsJsonObject throw.
        if (a != null && a.length() != 0) {
            JsonElement c = new JsonParser().parse(a);
            b = deserialize(c.getAsJsonObject());
        }
        return b;
    }

    @Override
    public JsonObject serialize() {
        JsonObject a = new JsonObject();
        // id is a primitive, so it is written even when 0; an unset brief serializes as {"id":0}.
        a.addProperty("id", this.id);
        if (this.name != null) {
            a.addProperty("name", this.name);
        }
        if (this.tagType != null) {
            a.addProperty("tagType", this.tagType);
        }
        if (this.linkUrl != null) {
            a.addProperty("linkUrl", this.linkUrl);
        }
        if (this.pageLink != null) {
            a.addProperty("pageLink", this.pageLink);
        }
        if (this.spm != null) {
            a.addProperty("spm", this.spm);
        }
        return a;
    }

    public static Api_TAGBRIEF_TagBrief deserialize(JsonObject a) {
        Api_TAGBRIEF_TagBrief b = null;
        // An empty object yields null, while {"id":0} yields an instance with id 0 and every
        // string null.
        if (a != null && !a.isJsonNull() && a.size() != 0) {
            b = new Api_TAGBRIEF_TagBrief();
            JsonElement c = a.get("id");
            // A missing or JSON null id leaves the default 0, so an absent id and a zero id look
            // the same after reading.
            if (c != null && !c.isJsonNull()) {
                b.id = c.getAsInt();
            }
            c = a.get("name");
            if (c != null && !c.isJsonNull()) {
                b.name = c.getAsString();
            }
            c = a.get("tagType");
            if (c != null && !c.isJsonNull()) {
                b.tagType = c.getAsString();
            }
            c = a.get("linkUrl");
            if (c != null && !c.isJsonNull()) {
                b.linkUrl = c.getAsString();
            }
            c = a.get("pageLink");
            if (c != null && !c.isJsonNull()) {
                b.pageLink = c.getAsString();
            }
            c = a.get("spm");
            if (c != null && !c.isJsonNull()) {
                b.spm = c.getAsString();
            }
        }
        return b;
    }

    /**
     * ID.
     */
    public int id;

    /**
     * 名称.
     */
    public String name;

    /**
     * tag类型.
     */
    public String tagType;

    /**
     * 普通跳转链接.
     */
    public String linkUrl;

    /**
     * 页面链接.
     */
    public String pageLink;

    public String spm;

}
