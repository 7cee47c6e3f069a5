/*
 * Maps a product card between public fields and a Gson JsonObject. The card holds prices, flags,
 * image and link strings, a tag list and a stock count. The String deserialize parses the text and
 * passes the object to the JsonObject overload, which reads each key into its field and hands tag
 * entries to Api_NodeAMCLIENT_BriefTag.deserialize. serialize reverses this: it writes the ints
 * and booleans every time and writes the strings and the list only when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeProduct_ArtisanSpuInfo implements JsonSerializable {
    public int spuId;
    public int price;
    public int dailyPrice;
    public boolean isNew;
    public String title;
    public String subTitle;
    public String thumbnailUrl;
    public String sceneImage;
    public String mainImageUrl;
    public String whiteBgThumbnail;
    public boolean hasDetailVideo;
    public String trackingEventMore;
    public String linkUrl;
    public List<Api_NodeAMCLIENT_BriefTag> tagList;
    public int stock;

    /**
     * Returns null for null or empty text. Otherwise the text must parse to a JSON object, or
     * getAsJsonObject throws.
     */
    public static Api_NodeProduct_ArtisanSpuInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject model = new JsonObject();
        // spuId and the other primitives are always written, so serialize never returns {} and its
        // output never hits the empty-object null return in deserialize.
        model.addProperty("spuId", spuId);
        model.addProperty("price", price);
        model.addProperty("dailyPrice", dailyPrice);
        // false is written even when it is only the field default, so a reader cannot tell an
        // unset flag from an explicit false.
        model.addProperty("isNew", isNew);
        if (title != null) {
            model.addProperty("title", title);
        }
        if (subTitle != null) {
            model.addProperty("subTitle", subTitle);
        }
        if (thumbnailUrl != null) {
            model.addProperty("thumbnailUrl", thumbnailUrl);
        }
        if (sceneImage != null) {
            model.addProperty("sceneImage", sceneImage);
        }
        if (mainImageUrl != null) {
            model.addProperty("mainImageUrl", mainImageUrl);
        }
        if (whiteBgThumbnail != null) {
            model.addProperty("whiteBgThumbnail", whiteBgThumbnail);
        }
        model.addProperty("hasDetailVideo", hasDetailVideo);
        if (trackingEventMore != null) {
            model.addProperty("trackingEventMore", trackingEventMore);
        }
        if (linkUrl != null) {
            model.addProperty("linkUrl", linkUrl);
        }
        // A null tagList is omitted, and an empty one is written as []. Null entries are skipped,
        // so [a, null, b] becomes a two-element array.
        if (tagList != null) {
            JsonArray arrayList = new JsonArray();
            for (Api_NodeAMCLIENT_BriefTag obj : tagList) {
                if (obj != null) {
                    arrayList.add(obj.serialize());
                }
            }
            model.add("tagList", arrayList);
        }
        // Gson's JsonObject keeps insertion order, so stock appears after tagList in the output
        // text.
        model.addProperty("stock", stock);
        return model;
    }

    public static Api_NodeProduct_ArtisanSpuInfo deserialize(JsonObject model) {
        // Null or {} returns null. Any object with at least one key, even an unknown one, yields
        // an instance whose absent fields keep their defaults.
        if (model == null || model.isJsonNull() || model.size() == 0) {
            return null;
        }
        Api_NodeProduct_ArtisanSpuInfo data_model = new Api_NodeProduct_ArtisanSpuInfo();
        JsonElement element_spuId = model.get("spuId");
        if (element_spuId != null && !element_spuId.isJsonNull()) {
            // A missing or JSON null key leaves the int at 0. A numeric string such as "12" is
            // accepted, and a non-numeric string throws NumberFormatException.
            data_model.spuId = element_spuId.getAsInt();
        }
        JsonElement element_price = model.get("price");
        if (element_price != null && !element_price.isJsonNull()) {
            data_model.price = element_price.getAsInt();
        }
        JsonElement element_dailyPrice = model.get("dailyPrice");
        if (element_dailyPrice != null && !element_dailyPrice.isJsonNull()) {
            data_model.dailyPrice = element_dailyPrice.getAsInt();
        }
        JsonElement element_isNew = model.get("isNew");
        if (element_isNew != null && !element_isNew.isJsonNull()) {
            // getAsBoolean returns a JSON boolean directly. Any other primitive is parsed as text,
            // so "true" in any case gives true, while 1 or "yes" give false.
            data_model.isNew = element_isNew.getAsBoolean();
        }
        JsonElement element_title = model.get("title");
        if (element_title != null && !element_title.isJsonNull()) {
            // getAsString also turns JSON numbers into text, for example 42 into "42". An object
            // value throws.
            data_model.title = element_title.getAsString();
        }
        JsonElement element_subTitle = model.get("subTitle");
        if (element_subTitle != null && !element_subTitle.isJsonNull()) {
            data_model.subTitle = element_subTitle.getAsString();
        }
        JsonElement element_thumbnailUrl = model.get("thumbnailUrl");
        if (element_thumbnailUrl != null && !element_thumbnailUrl.isJsonNull()) {
            data_model.thumbnailUrl = element_thumbnailUrl.getAsString();
        }
        JsonElement element_sceneImage = model.get("sceneImage");
        if (element_sceneImage != null && !element_sceneImage.isJsonNull()) {
            data_model.sceneImage = element_sceneImage.getAsString();
        }
        JsonElement element_mainImageUrl = model.get("mainImageUrl");
        if (element_mainImageUrl != null && !element_mainImageUrl.isJsonNull()) {
            data_model.mainImageUrl = element_mainImageUrl.getAsString();
        }
        JsonElement element_whiteBgThumbnail = model.get("whiteBgThumbnail");
        if (element_whiteBgThumbnail != null && !element_whiteBgThumbnail.isJsonNull()) {
            data_model.whiteBgThumbnail = element_whiteBgThumbnail.getAsString();
        }
        JsonElement element_hasDetailVideo = model.get("hasDetailVideo");
        if (element_hasDetailVideo != null && !element_hasDetailVideo.isJsonNull()) {
            // This uses the same conversion as isNew, so a missing key, JSON null or any value
            // other than true leaves hasDetailVideo false.
            data_model.hasDetailVideo = element_hasDetailVideo.getAsBoolean();
        }
        JsonElement element_trackingEventMore = model.get("trackingEventMore");
        if (element_trackingEventMore != null && !element_trackingEventMore.isJsonNull()) {
            data_model.trackingEventMore = element_trackingEventMore.getAsString();
        }
        JsonElement element_linkUrl = model.get("linkUrl");
        if (element_linkUrl != null && !element_linkUrl.isJsonNull()) {
            data_model.linkUrl = element_linkUrl.getAsString();
        }
        JsonElement element_tagList = model.get("tagList");
        if (element_tagList != null && !element_tagList.isJsonNull()) {
            JsonArray array_tagList = element_tagList.getAsJsonArray();
            int size = array_tagList.size();
            // The capacity is the array size, but JSON null entries are dropped, so the list can
            // end up shorter than the array.
            data_model.tagList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Each non-null entry must be a JSON object, or getAsJsonObject throws.
                JsonObject rawObject = array_tagList.get(i).isJsonNull() ? null : array_tagList.get(i).getAsJsonObject();
                if (rawObject != null && !rawObject.isJsonNull()) {
                    data_model.tagList.add(Api_NodeAMCLIENT_BriefTag.deserialize(rawObject));
                }
            }
        }
        JsonElement element_stock = model.get("stock");
        if (element_stock != null && !element_stock.isJsonNull()) {
            // A missing or null stock leaves 0, the same value as an explicit 0, so the two cases
            // cannot be told apart after deserialize.
            data_model.stock = element_stock.getAsInt();
        }
        return data_model;
    }
}
