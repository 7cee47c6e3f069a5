/*
 * Reads an article segment whose data class follows its type string. The @JsonAdapter sends every
 * SegmentItem that Gson reads, even one nested in another model, through Reader into deserialize.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import java.lang.reflect.Type;

/** One segment of an article: its type ("SegmentInfo", "ImageInfo", "VideoInfo", "SpuInfo") and data (RichTextSegment, ImageSegment, VideoSegment, ProductSegment). */
@JsonAdapter(SegmentItem.Reader.class)
public class SegmentItem implements JsonSerializable {
    public String type;
    public Object data;

    public static SegmentItem deserialize(JsonObject json) {
        if (json == null) return null;
        SegmentItem item = new SegmentItem();
        item.type = json.has("type") ? json.get("type").getAsString() : null;
        // Data that is absent or not an object, such as an array, is treated as missing.
        JsonObject data = json.has("data") && json.get("data").isJsonObject() ? json.getAsJsonObject("data") : null;
        // Example: type "VideoInfo" selects VideoSegment; any other string, or null, gives no
        // class.
        Class<?> kind = "SegmentInfo".equals(item.type) ? RichTextSegment.class : "ImageInfo".equals(item.type) ? ImageSegment.class
                : "VideoInfo".equals(item.type) ? VideoSegment.class : "SpuInfo".equals(item.type) ? ProductSegment.class : null;
        // Parses with the chosen concrete class rather than SegmentItem, which keeps this from
        // re-entering Reader; an unknown type keeps its type but leaves data null.
        item.data = data == null || kind == null ? null : GSON.fromJson(data, kind);
        return item;
    }

    /** Lets Gson read the entity where it stands inside another one. */
    public static class Reader implements JsonDeserializer<SegmentItem> {
        @Override
        public SegmentItem deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            // Non-object elements give null instead of an exception.
            return json.isJsonObject() ? SegmentItem.deserialize(json.getAsJsonObject()) : null;
        }
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }
}
