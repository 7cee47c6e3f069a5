/*
 * Converts a card of product fields, such as spuId, titles, prices, images, activity info and tag,
 * to and from a Gson JsonObject. The String deserialize parses text and passes the object to the
 * JsonObject deserialize. That method copies each present, non-null key into a new instance and
 * hands nested objects and image entries to their own deserialize methods. serialize walks the
 * same keys the other way, delegating nested values to their serialize methods. Nothing is shared
 * between calls, and each instance only holds public fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSERREC_SimilarNormalProductCard implements JsonSerializable {

    
    public String imageUrl;

    
    public List<Api_NodePRODUCT_Images> images;

    
    /**
     * spuId stays 0 when the key is absent or JSON null, so after deserialization a 0 cannot be
     * told apart from a missing id.
     */
    public int spuId;

    
    public boolean hasDetailVideo;

    
    public String videoUrl;

    
    public String title;

    
    public String secondTitle;

    
    public Api_NodeUSERREC_ProductActivityInfo activityInfo;

    
    public int price;

    
    public int underlinedPrice;

    
    public boolean canAddCart;

    
    public Api_NodePRODUCT_BriefTag tag;

    
    public String pageLink;

    
    public String saleDescription;

     // cardType    
    public String cardType; 

    public static Api_NodeUSERREC_SimilarNormalProductCard deserialize(String value) {
        // Null or zero-length text gives null rather than an empty card. Any other text must parse
        // to a JSON object, or the parser or getAsJsonObject throws.
        if (value == null || value.length() == 0) return null;
        JsonElement el = new JsonParser().parse(value);
        JsonObject jo = el.getAsJsonObject();
        return deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        // Null reference fields are left out, but the int and boolean fields are always written,
        // so a fresh card still emits spuId 0, price 0, underlinedPrice 0 and false flags.
        JsonObject jo = new JsonObject();
        // cardType is added first, and JsonObject keeps insertion order, so it leads the emitted
        // JSON.
        if (this.cardType != null) {
            jo.addProperty("cardType", this.cardType);
        }
        if (this.imageUrl != null) {
            jo.addProperty("imageUrl", this.imageUrl);
        }
        if (this.images != null) {
            JsonArray array = new JsonArray();
            Api_NodePRODUCT_Images value;
            // The size is read once before the loop, and null entries are skipped, so a list of
            // three with one null yields a two-element array.
            for (int i = 0, c = this.images.size(); i < c; i++) {
                value = this.images.get(i);
                if (value != null) {
                    array.add(value.serialize());
                }
            }
            jo.add("images", array);
        }
        jo.addProperty("spuId", this.spuId);
        jo.addProperty("hasDetailVideo", this.hasDetailVideo);
        if (this.videoUrl != null) {
            jo.addProperty("videoUrl", this.videoUrl);
        }
        if (this.title != null) {
            jo.addProperty("title", this.title);
        }
        if (this.secondTitle != null) {
            jo.addProperty("secondTitle", this.secondTitle);
        }
        if (this.activityInfo != null) {
            jo.add("activityInfo", this.activityInfo.serialize());
        }
        jo.addProperty("price", this.price);
        jo.addProperty("underlinedPrice", this.underlinedPrice);
        jo.addProperty("canAddCart", this.canAddCart);
        if (this.tag != null) {
            jo.add("tag", this.tag.serialize());
        }
        if (this.pageLink != null) {
            jo.addProperty("pageLink", this.pageLink);
        }
        if (this.saleDescription != null) {
            jo.addProperty("saleDescription", this.saleDescription);
        }
        return jo;
    }

    public static Api_NodeUSERREC_SimilarNormalProductCard deserialize(JsonObject jo) {
        // An empty object {} returns null, the same as no input, so callers must handle null even
        // for well-formed JSON.
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
        Api_NodeUSERREC_SimilarNormalProductCard returnObj = new Api_NodeUSERREC_SimilarNormalProductCard();
        JsonElement el;
        JsonObject childJo;
        el = jo.get("cardType");
        if (el != null && (!el.isJsonNull())) {
            returnObj.cardType = el.getAsString();
        }
        el = jo.get("imageUrl");
        if (el != null && (!el.isJsonNull())) {
            returnObj.imageUrl = el.getAsString();
        }
        el = jo.get("images");
        if (el != null && (!el.isJsonNull())) {
            JsonArray array = el.getAsJsonArray();
            int len = array.size();
            // The list is sized to the array length but can end up shorter, because JSON null
            // entries are skipped; for [{...}, null] it holds one image.
            returnObj.images = new ArrayList(len);
            Api_NodePRODUCT_Images value;
            for (int i = 0; i < len; i++) {
                // Each non-null entry must be a JSON object, since getAsJsonObject throws on a
                // string or number entry and aborts the whole card.
                childJo = (array.get(i).isJsonNull()) ? null : array.get(i).getAsJsonObject();
                if (childJo != null && !childJo.isJsonNull()) {
                    value = Api_NodePRODUCT_Images.deserialize(childJo);
                    returnObj.images.add(value);
                }
            }
        }
        el = jo.get("spuId");
        if (el != null && (!el.isJsonNull())) {
            // A value that cannot be read as a number makes getAsInt throw, so one bad field fails
            // the whole card rather than only that field.
            returnObj.spuId = el.getAsInt();
        }
        el = jo.get("hasDetailVideo");
        if (el != null && (!el.isJsonNull())) {
            returnObj.hasDetailVideo = el.getAsBoolean();
        }
        el = jo.get("videoUrl");
        if (el != null && (!el.isJsonNull())) {
            returnObj.videoUrl = el.getAsString();
        }
        el = jo.get("title");
        if (el != null && (!el.isJsonNull())) {
            returnObj.title = el.getAsString();
        }
        el = jo.get("secondTitle");
        if (el != null && (!el.isJsonNull())) {
            returnObj.secondTitle = el.getAsString();
        }
        el = jo.get("activityInfo");
        if (el != null && (!el.isJsonNull())) {
            // The nested object goes to that type's own deserialize, and its result is stored as
            // is.
            returnObj.activityInfo = Api_NodeUSERREC_ProductActivityInfo.deserialize(el.getAsJsonObject());
        }
        el = jo.get("price");
        if (el != null && (!el.isJsonNull())) {
            returnObj.price = el.getAsInt();
        }
        el = jo.get("underlinedPrice");
        if (el != null && (!el.isJsonNull())) {
            returnObj.underlinedPrice = el.getAsInt();
        }
        el = jo.get("canAddCart");
        if (el != null && (!el.isJsonNull())) {
            returnObj.canAddCart = el.getAsBoolean();
        }
        el = jo.get("tag");
        if (el != null && (!el.isJsonNull())) {
            returnObj.tag = Api_NodePRODUCT_BriefTag.deserialize(el.getAsJsonObject());
        }
        el = jo.get("pageLink");
        if (el != null && (!el.isJsonNull())) {
            returnObj.pageLink = el.getAsString();
        }
        el = jo.get("saleDescription");
        if (el != null && (!el.isJsonNull())) {
            returnObj.saleDescription = el.getAsString();
        }
        return returnObj;
    }
}
