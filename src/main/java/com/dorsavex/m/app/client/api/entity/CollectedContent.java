/*
 * Describes one collected item of any content type with a single flat set of fields. Fields that a
 * given type does not use stay null, 0 or false after deserialize, which itself returns null for
 * null input.
 */
package com.dorsavex.m.app.client.api.entity;

import com.dorsavex.m.app.client.api.resp.ImageInfo;
import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A collected piece of content (post, topic, subject, lecture). */
public class CollectedContent implements JsonSerializable {
    public int id;
    public String type;
    public String title;
    public String subTitle;
    public String desc;
    public String link;
    /**
     * A single ImageInfo object, while imageUrls holds plain URL strings; both are read
     * independently from the JSON.
     */
    public ImageInfo image;
    public List<String> imageUrls;
    public List<String> tags;
    /**
     * Reads as 0 when the key is missing.
     */
    public int contentCount;
    public String lectureNumber;
    public boolean highlight;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CollectedContent deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CollectedContent.class);
    }
}
