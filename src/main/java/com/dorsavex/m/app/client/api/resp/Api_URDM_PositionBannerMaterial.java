/*
 * Converts a banner's display settings (strings, two nested entities and integer dimensions)
 * between public fields and a Gson JsonObject keyed by the field names. The String overload parses
 * text into an object and passes it to the JsonObject overload. serialize and deserialize walk the
 * fields in the same order and hand the bubble and guide entities to those types' own serialize
 * and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_URDM_PositionBannerMaterial implements JsonSerializable {

    public String clickImgUrl;

    public String unClickImgUrl;

    public String title;

    public String fontColor;

    public String bubbleType;

    public Api_URDM_BubbleEntity bubbleEntity;

    public String guideType;

    public Api_URDM_GuideEntity guideEntity;

    public int width;

    public int height;

    public String subTitle;

    public String type;

    public Api_URDM_PositionBannerMaterial() {
    }

    public static Api_URDM_PositionBannerMaterial deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        // Null or empty text returns null; text whose top-level value is not an object makes
        // getAsJsonObject throw IllegalStateException.
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Null reference fields are skipped, so the output carries only the keys that were set,
        // plus width and height.
        if (this.clickImgUrl != null) {
            json.addProperty("clickImgUrl", this.clickImgUrl);
        }

        if (this.unClickImgUrl != null) {
            json.addProperty("unClickImgUrl", this.unClickImgUrl);
        }

        if (this.title != null) {
            json.addProperty("title", this.title);
        }

        if (this.fontColor != null) {
            json.addProperty("fontColor", this.fontColor);
        }

        if (this.bubbleType != null) {
            json.addProperty("bubbleType", this.bubbleType);
        }

        if (this.bubbleEntity != null) {
            // The nested bubble and guide entities are embedded as child objects produced by their
            // own serialize methods, not flattened into this object.
            json.add("bubbleEntity", this.bubbleEntity.serialize());
        }

        if (this.guideType != null) {
            json.addProperty("guideType", this.guideType);
        }

        if (this.guideEntity != null) {
            json.add("guideEntity", this.guideEntity.serialize());
        }

        // width and height are ints and are written even when 0, so an unset size and a real 0
        // produce the same output.
        json.addProperty("width", this.width);

        json.addProperty("height", this.height);

        if (this.subTitle != null) {
            json.addProperty("subTitle", this.subTitle);
        }

        if (this.type != null) {
            json.addProperty("type", this.type);
        }

        return json;
    }

    public static Api_URDM_PositionBannerMaterial deserialize(JsonObject json) {
        // An empty object returns null; because serialize here always writes width and height,
        // this class's own output is never treated as empty.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_URDM_PositionBannerMaterial model = new Api_URDM_PositionBannerMaterial();
        JsonElement clickImgUrl = json.get("clickImgUrl");
        if (clickImgUrl != null && !clickImgUrl.isJsonNull()) {
            model.clickImgUrl = clickImgUrl.getAsString();
        }

        JsonElement unClickImgUrl = json.get("unClickImgUrl");
        if (unClickImgUrl != null && !unClickImgUrl.isJsonNull()) {
            model.unClickImgUrl = unClickImgUrl.getAsString();
        }

        JsonElement title = json.get("title");
        if (title != null && !title.isJsonNull()) {
            model.title = title.getAsString();
        }

        JsonElement fontColor = json.get("fontColor");
        if (fontColor != null && !fontColor.isJsonNull()) {
            model.fontColor = fontColor.getAsString();
        }

        JsonElement bubbleType = json.get("bubbleType");
        if (bubbleType != null && !bubbleType.isJsonNull()) {
            model.bubbleType = bubbleType.getAsString();
        }

        JsonElement bubbleEntity = json.get("bubbleEntity");
        if (bubbleEntity != null && !bubbleEntity.isJsonNull()) {
            // getAsJsonObject throws when bubbleEntity holds a string, number or array, which
            // aborts the whole deserialize.
            model.bubbleEntity = Api_URDM_BubbleEntity.deserialize(bubbleEntity.getAsJsonObject());
        }

        JsonElement guideType = json.get("guideType");
        if (guideType != null && !guideType.isJsonNull()) {
            model.guideType = guideType.getAsString();
        }

        JsonElement guideEntity = json.get("guideEntity");
        if (guideEntity != null && !guideEntity.isJsonNull()) {
            model.guideEntity = Api_URDM_GuideEntity.deserialize(guideEntity.getAsJsonObject());
        }

        JsonElement width = json.get("width");
        if (width != null && !width.isJsonNull()) {
            // getAsInt accepts a numeric string such as "320" as well as a number; non-numeric
            // text throws NumberFormatException, which propagates out of deserialize.
            model.width = width.getAsInt();
        }

        JsonElement height = json.get("height");
        if (height != null && !height.isJsonNull()) {
            model.height = height.getAsInt();
        }

        JsonElement subTitle = json.get("subTitle");
        if (subTitle != null && !subTitle.isJsonNull()) {
            model.subTitle = subTitle.getAsString();
        }

        JsonElement type = json.get("type");
        if (type != null && !type.isJsonNull()) {
            model.type = type.getAsString();
        }

        // Keys not read above are ignored, so unknown properties do not survive a read and write
        // cycle.
        return model;
    }
}
