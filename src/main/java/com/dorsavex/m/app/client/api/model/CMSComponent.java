/*
 * One CMS page component with a type, a style, a header, a footer and a body. The body is a list
 * of blocks that GSON builds recursively.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A component of a CMS page: header, body blocks, footer. */
public class CMSComponent implements JsonSerializable {
    public String type;
    public ComponentStyle style;
    /**
     * Kept as a raw JsonObject, so any JSON object shape is kept without a typed mapping.
     */
    public JsonObject header;
    public JsonObject footer;
    public Body body;

    /**
     * A wrapper object, which matches a JSON body holding a blocks array.
     */
    public static class Body {
        public List<ComponentBlock> blocks;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CMSComponent deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CMSComponent.class);
    }
}
