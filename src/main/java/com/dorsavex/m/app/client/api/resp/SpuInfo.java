/*
 * Maps a product's image list and detail texts to and from JSON through the inherited GSON
 * instance, building the nested DetailInfo and Text objects in the same pass.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A product (SPU): its images and detail texts. */
public class SpuInfo implements JsonSerializable {
    public int id;
    public List<String> images;
    public DetailInfo detailInfo;

    /**
     * Each Text is null when its key is absent; hideFullDesc then defaults to false.
     */
    public static class DetailInfo {
        public Text imageDesc;
        public Text fullDesc;
        public Text c2bDesc;
        public boolean hideFullDesc;
    }

    public static class Text {
        public String content;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static SpuInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, SpuInfo.class);
    }
}
