/*
 * Maps one live-video record to and from a Gson JsonObject. It holds an integer id, several plain
 * strings, single nested objects (user, cover, thumbnail, title, room info) and two lists (banner
 * images and related products). serialize and deserialize walk the fields in the same order and
 * delegate each nested object and list element to that type's own serialize or deserialize. Null
 * handling is uniform. Null strings, objects and lists are omitted on write, and missing or
 * JSON-null keys are left at their defaults on read.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_LiveVideo implements JsonSerializable {
    public int id;

    public String type;

    public Api_NodeSOCIAL_UserInfo userInfo;

    public String linkUrl;

    public Api_NodeSOCIALPOST_ImageInfo coverImage;

    /**
     * Null when the key was absent. An empty JSON array gives an empty list instead, so null and
     * empty mean different input.
     */
    public List<Api_NodeSOCIALPOST_ImageInfo> bannerCoverImage;

    public Api_NodeSOCIALPOST_ImageInfo listThumb;

    /**
     * Same null-versus-empty rule as bannerCoverImage.
     */
    public List<Api_NodeProduct_SpuInfoBaseC> relatedProducts;

    public Api_NodeSOCIALRECOMMEND_ContentDetailTitleInfo titleInfo;

    public Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo liveVideoInfo;

    /**
     * Held as the raw string from the JSON. No date parsing or format check happens here.
     */
    public String time;

    public String expId;

    public String traceId;

    public String recallId;

    /**
     * Null or zero-length text gives null. Malformed text or a non-object root makes Gson throw.
     */
    public static Api_NodeSOCIAL_LiveVideo deserialize(String jsonObject) {
        if (jsonObject == null || jsonObject.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonObject).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // id is a primitive and is always written, so an unset id goes out as 0.
        jsonObject.addProperty("id", id);
        if (this.type != null) {
            jsonObject.addProperty("type", type);
        }
        // Nested objects are serialized by their own class and added only when non-null.
        if (this.userInfo != null) {
            jsonObject.add("userInfo", userInfo.serialize());
        }
        if (this.linkUrl != null) {
            jsonObject.addProperty("linkUrl", linkUrl);
        }
        if (this.coverImage != null) {
            jsonObject.add("coverImage", coverImage.serialize());
        }
        // An empty list still writes an empty array. Null elements are skipped, so [a, null, b]
        // writes a two-element array.
        if (this.bannerCoverImage != null) {
            JsonArray bannerCoverImageArray = new JsonArray();
            for (Api_NodeSOCIALPOST_ImageInfo bannerCoverImage_item : bannerCoverImage) {
                if (bannerCoverImage_item == null) continue;
                bannerCoverImageArray.add(bannerCoverImage_item.serialize());
            }
            jsonObject.add("bannerCoverImage", bannerCoverImageArray);
        }
        if (this.listThumb != null) {
            jsonObject.add("listThumb", listThumb.serialize());
        }
        // Same rule as bannerCoverImage. A related-products list of one null entry writes [].
        if (this.relatedProducts != null) {
            JsonArray relatedProductsArray = new JsonArray();
            for (Api_NodeProduct_SpuInfoBaseC relatedProducts_item : relatedProducts) {
                if (relatedProducts_item == null) continue;
                relatedProductsArray.add(relatedProducts_item.serialize());
            }
            jsonObject.add("relatedProducts", relatedProductsArray);
        }
        if (this.titleInfo != null) {
            jsonObject.add("titleInfo", titleInfo.serialize());
        }
        if (this.liveVideoInfo != null) {
            jsonObject.add("liveVideoInfo", liveVideoInfo.serialize());
        }
        // time and the three id strings after it are copied as plain strings with no change.
        if (this.time != null) {
            jsonObject.addProperty("time", time);
        }
        if (this.expId != null) {
            jsonObject.addProperty("expId", expId);
        }
        if (this.traceId != null) {
            jsonObject.addProperty("traceId", traceId);
        }
        if (this.recallId != null) {
            jsonObject.addProperty("recallId", recallId);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_LiveVideo deserialize(JsonObject jsonObject) {
        // {} gives null rather than an empty record, so callers must check the result even on
        // valid JSON.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeSOCIAL_LiveVideo model = new Api_NodeSOCIAL_LiveVideo();
        JsonElement idElement = jsonObject.get("id");
        // A missing or null id leaves 0. A numeric string such as "12" becomes 12, and non-numeric
        // text throws.
        if (idElement != null && !idElement.isJsonNull()) {
            model.id = idElement.getAsInt();
        }
        JsonElement typeElement = jsonObject.get("type");
        if (typeElement != null && !typeElement.isJsonNull()) {
            model.type = typeElement.getAsString();
        }
        JsonElement userInfoElement = jsonObject.get("userInfo");
        if (userInfoElement != null && !userInfoElement.isJsonNull()) {
            // A userInfo value that is not a JSON object makes getAsJsonObject throw, and the
            // whole deserialize fails.
            model.userInfo = Api_NodeSOCIAL_UserInfo.deserialize(userInfoElement.getAsJsonObject());
        }
        JsonElement linkUrlElement = jsonObject.get("linkUrl");
        if (linkUrlElement != null && !linkUrlElement.isJsonNull()) {
            model.linkUrl = linkUrlElement.getAsString();
        }
        JsonElement coverImageElement = jsonObject.get("coverImage");
        if (coverImageElement != null && !coverImageElement.isJsonNull()) {
            model.coverImage = Api_NodeSOCIALPOST_ImageInfo.deserialize(coverImageElement.getAsJsonObject());
        }
        JsonElement bannerCoverImageElement = jsonObject.get("bannerCoverImage");
        if (bannerCoverImageElement != null && !bannerCoverImageElement.isJsonNull()) {
            // A bannerCoverImage value that is not an array makes getAsJsonArray throw.
            JsonArray bannerCoverImageArray = bannerCoverImageElement.getAsJsonArray();
            // The list is sized to the array, but it can end up shorter because null slots are
            // skipped below.
            model.bannerCoverImage = new ArrayList<>(bannerCoverImageArray.size());
            for (int i = 0; i < bannerCoverImageArray.size(); i++) {
                // Null slots are skipped, so [img, null, img] gives a two-element list. A
                // non-object element throws.
                JsonObject bannerCoverImage_Item = bannerCoverImageArray.get(i).isJsonNull() ? null : bannerCoverImageArray.get(i).getAsJsonObject();
                if (bannerCoverImage_Item == null || bannerCoverImage_Item.isJsonNull())
                    continue;
                model.bannerCoverImage.add(Api_NodeSOCIALPOST_ImageInfo.deserialize(bannerCoverImage_Item));
            }
        }
        JsonElement listThumbElement = jsonObject.get("listThumb");
        if (listThumbElement != null && !listThumbElement.isJsonNull()) {
            model.listThumb = Api_NodeSOCIALPOST_ImageInfo.deserialize(listThumbElement.getAsJsonObject());
        }
        JsonElement relatedProductsElement = jsonObject.get("relatedProducts");
        if (relatedProductsElement != null && !relatedProductsElement.isJsonNull()) {
            // Same handling as bannerCoverImage, with elements turned into product base records.
            JsonArray relatedProductsArray = relatedProductsElement.getAsJsonArray();
            model.relatedProducts = new ArrayList<>(relatedProductsArray.size());
            for (int i = 0; i < relatedProductsArray.size(); i++) {
                // Skipping null slots means a list index cannot be used to find the original array
                // position.
                JsonObject relatedProducts_Item = relatedProductsArray.get(i).isJsonNull() ? null : relatedProductsArray.get(i).getAsJsonObject();
                if (relatedProducts_Item == null || relatedProducts_Item.isJsonNull())
                    continue;
                model.relatedProducts.add(Api_NodeProduct_SpuInfoBaseC.deserialize(relatedProducts_Item));
            }
        }
        JsonElement titleInfoElement = jsonObject.get("titleInfo");
        if (titleInfoElement != null && !titleInfoElement.isJsonNull()) {
            // Title and room info use the same single-object path as userInfo, including the throw
            // on a non-object value.
            model.titleInfo = Api_NodeSOCIALRECOMMEND_ContentDetailTitleInfo.deserialize(titleInfoElement.getAsJsonObject());
        }
        JsonElement liveVideoInfoElement = jsonObject.get("liveVideoInfo");
        if (liveVideoInfoElement != null && !liveVideoInfoElement.isJsonNull()) {
            model.liveVideoInfo = Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo.deserialize(liveVideoInfoElement.getAsJsonObject());
        }
        JsonElement timeElement = jsonObject.get("time");
        if (timeElement != null && !timeElement.isJsonNull()) {
            // getAsString also accepts a JSON number here, giving its text form, so a numeric time
            // is still read.
            model.time = timeElement.getAsString();
        }
        JsonElement expIdElement = jsonObject.get("expId");
        if (expIdElement != null && !expIdElement.isJsonNull()) {
            model.expId = expIdElement.getAsString();
        }
        JsonElement traceIdElement = jsonObject.get("traceId");
        if (traceIdElement != null && !traceIdElement.isJsonNull()) {
            model.traceId = traceIdElement.getAsString();
        }
        JsonElement recallIdElement = jsonObject.get("recallId");
        if (recallIdElement != null && !recallIdElement.isJsonNull()) {
            model.recallId = recallIdElement.getAsString();
        }
        // Fields whose keys were absent keep their defaults of 0 or null.
        return model;
    }
}
