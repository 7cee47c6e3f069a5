package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** A tag of a product's sales play (flash sale, group buy). */
public class PlayMethodTag implements JsonSerializable {
    public String type;
    public String text;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static PlayMethodTag deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, PlayMethodTag.class);
    }

    /** The tags as the product tag view shows them (the text as the label). */
    public static List<Api_PRODUCT_BriefTag> toBriefTags(List<PlayMethodTag> tags) {
        List<Api_PRODUCT_BriefTag> briefTags = new ArrayList<>();
        if (tags != null) {
            for (PlayMethodTag tag : tags) {
                Api_PRODUCT_BriefTag briefTag = new Api_PRODUCT_BriefTag();
                briefTag.label = tag.text;
                briefTags.add(briefTag);
            }
        }
        return briefTags;
    }
}
