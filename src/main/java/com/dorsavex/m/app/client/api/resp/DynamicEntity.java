/*
 * Reads one typed page segment from JSON: the "type" string picks the class that the "entity"
 * object is parsed into, so entity ends up as an ImageInfo, VideoInfo, SegmentInfo, SpuInfo or
 * null. The @JsonAdapter sends every Gson read of this class, nested ones included, through Reader
 * into the static deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import java.lang.reflect.Type;

/** A segment of a video page: its type and entity (ImageInfo, VideoInfo, SegmentInfo, SpuInfo). */
@JsonAdapter(DynamicEntity.Reader.class)
public class DynamicEntity implements JsonSerializable {
    public String type;
    /**
     * Declared as Object, so callers must check its class with instanceof before casting.
     */
    public Object entity;

    public static DynamicEntity deserialize(JsonObject json) {
        if (json == null) return null;
        DynamicEntity item = new DynamicEntity();
        // A missing type leaves null, which matches no branch below.
        item.type = json.has("type") ? json.get("type").getAsString() : null;
        // An entity that is absent or is not an object (an array, a string or JSON null) counts as
        // missing.
        JsonObject entity = json.has("entity") && json.get("entity").isJsonObject() ? json.getAsJsonObject("entity") : null;
        // Matching is exact and case-sensitive. For example, "imageInfo" or an unknown type gives
        // kind null and then a null entity, not an error, while type "VideoInfo" parses the entity
        // object as a VideoInfo.
        Class<?> kind = "ImageInfo".equals(item.type) ? ImageInfo.class : "VideoInfo".equals(item.type) ? VideoInfo.class
                : "SegmentInfo".equals(item.type) ? SegmentInfo.class : "SpuInfo".equals(item.type) ? SpuInfo.class : null;
        item.entity = entity == null || kind == null ? null : GSON.fromJson(entity, kind);
        return item;
    }

    /** Lets Gson read the entity where it stands inside another one. */
    public static class Reader implements JsonDeserializer<DynamicEntity> {
        @Override
        public DynamicEntity deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            // Input that is not an object, such as an array or a primitive, yields null instead of
            // throwing.
            return json.isJsonObject() ? DynamicEntity.deserialize(json.getAsJsonObject()) : null;
        }
    }

    @Override
    public JsonObject serialize() {
        // The output keeps the type string beside the entity, so deserialize can read it back into
        // the same class.
        return GSON.toJsonTree(this).getAsJsonObject();
    }
}
