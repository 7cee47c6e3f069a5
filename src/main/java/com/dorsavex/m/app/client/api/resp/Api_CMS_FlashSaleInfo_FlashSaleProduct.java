/*
 * Maps one flash-sale product between the client's public fields and a Gson JsonObject. Text
 * enters through deserialize(String), which parses it and hands the object to
 * deserialize(JsonObject). That method reads each key on its own and keeps the Java default when a
 * key is absent or JSON null. serialize goes the other way: it always writes numbers and booleans
 * but skips null strings, a null tag list and a null intPrice. Tags and the nested integer price
 * use their own classes' serialize and deserialize, so the key names here and in those classes
 * must stay in step.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_FlashSaleInfo_FlashSaleProduct implements JsonSerializable {
    /**
     * An absent or JSON-null spuId leaves 0, and serialize always writes it, so after a round trip
     * a real 0 cannot be told apart from a missing key.
     */
    public int spuId;
    public String productName;
    public String productName2;
    public String imageUrl;
    public String whiteBgThumbnail; //纯白底图
    public String sceneImage;//场景图
    public String linkUrl;
    public String promotionLinkUrl;
    /**
     * Null means the key was absent or JSON null, while an empty list means the key held [].
     * JSON-null elements are dropped on read and null entries are dropped on write.
     */
    public List<Api_CMS_FlashSaleInfo_FlashSaleProduct_ProductTag> tags;
    /**
     * Nested integer prices, read and written separately from the flat int fields below. Nothing
     * keeps the two sets equal, and only the nested one has an svip integer.
     */
    public Api_CMS_FlashSaleInfo_FlashSaleProduct_IntPrice intPrice;
    /**
     * Prices are always written, so an unset price goes out as 0.0 instead of being left out.
     */
    public double dailyPrice;
    public double marketPrice;
    public double promotionPrice;
    public double vipPrice;
    public double svipPrice;
    public boolean isSoldOut;
    public int intDailyPrice;
    public int intMarketPrice;
    public int intPromotionPrice;
    public int intVipPrice;
    public boolean isVipBlackList;
    public boolean isContainVideo;
    public boolean isAppointment;
    public int activityId;
    public String vipState;
    public String nonVipState;
    public String _vid;

    /**
     * Null or empty text returns null without parsing. Any other text must parse to a JSON object:
     * the parser throws on malformed input, and getAsJsonObject throws IllegalStateException for
     * an array or primitive.
     */
    public static Api_CMS_FlashSaleInfo_FlashSaleProduct deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Keys are added in field order. Because every number and boolean is always present, the
     * result is never {} and always passes the size check in deserialize(JsonObject).
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("spuId", this.spuId);
        if (this.productName != null) {
            jsonObject.addProperty("productName", this.productName);
        }
        if (this.productName2 != null) {
            jsonObject.addProperty("productName2", this.productName2);
        }
        if (this.imageUrl != null) {
            jsonObject.addProperty("imageUrl", this.imageUrl);
        }
        if (this.whiteBgThumbnail != null) {
            jsonObject.addProperty("whiteBgThumbnail", this.whiteBgThumbnail);
        }
        if (this.sceneImage != null) {
            jsonObject.addProperty("sceneImage", this.sceneImage);
        }
        if (this.linkUrl != null) {
            jsonObject.addProperty("linkUrl", this.linkUrl);
        }
        if (this.promotionLinkUrl != null) {
            jsonObject.addProperty("promotionLinkUrl", this.promotionLinkUrl);
        }
        // An empty list still writes "tags": [], which reads back as an empty list rather than
        // null.
        if (this.tags != null) {
            JsonArray tagsJsonArray = new JsonArray();
            for (Api_CMS_FlashSaleInfo_FlashSaleProduct_ProductTag tags : this.tags) {
                // Null entries are skipped, so tags of [a, null, b] serialize as a two-element
                // array.
                if (tags != null) {
                    tagsJsonArray.add(tags.serialize());
                }
            }
            jsonObject.add("tags", tagsJsonArray);
        }
        if (this.intPrice != null) {
            jsonObject.add("intPrice", this.intPrice.serialize());
        }
        jsonObject.addProperty("dailyPrice", this.dailyPrice);
        jsonObject.addProperty("marketPrice", this.marketPrice);
        jsonObject.addProperty("promotionPrice", this.promotionPrice);
        jsonObject.addProperty("vipPrice", this.vipPrice);
        jsonObject.addProperty("svipPrice", this.svipPrice);
        jsonObject.addProperty("isSoldOut", this.isSoldOut);
        jsonObject.addProperty("intDailyPrice", this.intDailyPrice);
        jsonObject.addProperty("intMarketPrice", this.intMarketPrice);
        jsonObject.addProperty("intPromotionPrice", this.intPromotionPrice);
        jsonObject.addProperty("intVipPrice", this.intVipPrice);
        jsonObject.addProperty("isVipBlackList", this.isVipBlackList);
        jsonObject.addProperty("isContainVideo", this.isContainVideo);
        jsonObject.addProperty("isAppointment", this.isAppointment);
        jsonObject.addProperty("activityId", this.activityId);
        if (this.vipState != null) {
            jsonObject.addProperty("vipState", this.vipState);
        }
        if (this.nonVipState != null) {
            jsonObject.addProperty("nonVipState", this.nonVipState);
        }
        if (this._vid != null) {
            jsonObject.addProperty("_vid", this._vid);
        }
        return jsonObject;
    }

    /**
     * An empty object {} returns null, the same as a null argument, rather than an instance of
     * defaults. Each key is looked up once and converted with Gson's getAs methods. A wrong-typed
     * value throws, for example "abc" for spuId gives NumberFormatException, and no partial
     * instance is returned.
     */
    public static Api_CMS_FlashSaleInfo_FlashSaleProduct deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_CMS_FlashSaleInfo_FlashSaleProduct instance = new Api_CMS_FlashSaleInfo_FlashSaleProduct();
        // getAsInt narrows a fractional number, so 12.9 becomes 12.
        JsonElement spuId = json.get("spuId");
        if (spuId != null && !spuId.isJsonNull()) {
            instance.spuId = spuId.getAsInt();
        }

        JsonElement productName = json.get("productName");
        if (productName != null && !productName.isJsonNull()) {
            instance.productName = productName.getAsString();
        }

        JsonElement productName2 = json.get("productName2");
        if (productName2 != null && !productName2.isJsonNull()) {
            instance.productName2 = productName2.getAsString();
        }

        JsonElement imageUrl = json.get("imageUrl");
        if (imageUrl != null && !imageUrl.isJsonNull()) {
            instance.imageUrl = imageUrl.getAsString();
        }

        JsonElement whiteBgThumbnail = json.get("whiteBgThumbnail");
        if (whiteBgThumbnail != null && !whiteBgThumbnail.isJsonNull()) {
            instance.whiteBgThumbnail = whiteBgThumbnail.getAsString();
        }

        JsonElement sceneImage = json.get("sceneImage");
        if (sceneImage != null && !sceneImage.isJsonNull()) {
            instance.sceneImage = sceneImage.getAsString();
        }

        JsonElement linkUrl = json.get("linkUrl");
        if (linkUrl != null && !linkUrl.isJsonNull()) {
            instance.linkUrl = linkUrl.getAsString();
        }

        JsonElement promotionLinkUrl = json.get("promotionLinkUrl");
        if (promotionLinkUrl != null && !promotionLinkUrl.isJsonNull()) {
            instance.promotionLinkUrl = promotionLinkUrl.getAsString();
        }

        JsonElement tags = json.get("tags");
        if (tags != null && !tags.isJsonNull()) {
            // A tags value that is not an array throws IllegalStateException here.
            JsonArray tagsJsonArray = tags.getAsJsonArray();
            int size = tagsJsonArray.size();
            // Capacity is the array length; the final size is smaller by the number of JSON-null
            // elements skipped below.
            instance.tags = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                JsonObject tagsObject = null;
                // JSON-null elements are skipped; a non-object element such as a string throws on
                // getAsJsonObject.
                if (!tagsJsonArray.get(i).isJsonNull()) {
                    tagsObject = tagsJsonArray.get(i).getAsJsonObject();
                }
                if (tagsObject != null && !tagsObject.isJsonNull()) {
                    instance.tags.add(Api_CMS_FlashSaleInfo_FlashSaleProduct_ProductTag.deserialize(tagsObject));
                }
            }
        }

        JsonElement intPrice = json.get("intPrice");
        if (intPrice != null && !intPrice.isJsonNull()) {
            // intPrice must be an object; an empty {} yields null from IntPrice.deserialize and
            // leaves the field null.
            instance.intPrice = Api_CMS_FlashSaleInfo_FlashSaleProduct_IntPrice.deserialize(intPrice.getAsJsonObject());
        }

        JsonElement dailyPrice = json.get("dailyPrice");
        if (dailyPrice != null && !dailyPrice.isJsonNull()) {
            // getAsDouble also accepts numeric strings, so "9.9" reads as 9.9.
            instance.dailyPrice = dailyPrice.getAsDouble();
        }

        JsonElement marketPrice = json.get("marketPrice");
        if (marketPrice != null && !marketPrice.isJsonNull()) {
            instance.marketPrice = marketPrice.getAsDouble();
        }

        JsonElement promotionPrice = json.get("promotionPrice");
        if (promotionPrice != null && !promotionPrice.isJsonNull()) {
            instance.promotionPrice = promotionPrice.getAsDouble();
        }

        JsonElement vipPrice = json.get("vipPrice");
        if (vipPrice != null && !vipPrice.isJsonNull()) {
            instance.vipPrice = vipPrice.getAsDouble();
        }

        JsonElement svipPrice = json.get("svipPrice");
        if (svipPrice != null && !svipPrice.isJsonNull()) {
            instance.svipPrice = svipPrice.getAsDouble();
        }

        JsonElement isSoldOut = json.get("isSoldOut");
        if (isSoldOut != null && !isSoldOut.isJsonNull()) {
            // getAsBoolean on a non-boolean primitive falls back to Boolean.parseBoolean on its
            // text, so "true" reads as true and any other string, or a number such as 1, reads as
            // false.
            instance.isSoldOut = isSoldOut.getAsBoolean();
        }

        JsonElement intDailyPrice = json.get("intDailyPrice");
        if (intDailyPrice != null && !intDailyPrice.isJsonNull()) {
            instance.intDailyPrice = intDailyPrice.getAsInt();
        }

        JsonElement intMarketPrice = json.get("intMarketPrice");
        if (intMarketPrice != null && !intMarketPrice.isJsonNull()) {
            instance.intMarketPrice = intMarketPrice.getAsInt();
        }

        JsonElement intPromotionPrice = json.get("intPromotionPrice");
        if (intPromotionPrice != null && !intPromotionPrice.isJsonNull()) {
            instance.intPromotionPrice = intPromotionPrice.getAsInt();
        }

        JsonElement intVipPrice = json.get("intVipPrice");
        if (intVipPrice != null && !intVipPrice.isJsonNull()) {
            instance.intVipPrice = intVipPrice.getAsInt();
        }

        JsonElement isVipBlackList = json.get("isVipBlackList");
        if (isVipBlackList != null && !isVipBlackList.isJsonNull()) {
            instance.isVipBlackList = isVipBlackList.getAsBoolean();
        }

        JsonElement isContainVideo = json.get("isContainVideo");
        if (isContainVideo != null && !isContainVideo.isJsonNull()) {
            instance.isContainVideo = isContainVideo.getAsBoolean();
        }

        JsonElement isAppointment = json.get("isAppointment");
        if (isAppointment != null && !isAppointment.isJsonNull()) {
            instance.isAppointment = isAppointment.getAsBoolean();
        }

        JsonElement activityId = json.get("activityId");
        if (activityId != null && !activityId.isJsonNull()) {
            instance.activityId = activityId.getAsInt();
        }

        JsonElement vipState = json.get("vipState");
        if (vipState != null && !vipState.isJsonNull()) {
            instance.vipState = vipState.getAsString();
        }

        JsonElement nonVipState = json.get("nonVipState");
        if (nonVipState != null && !nonVipState.isJsonNull()) {
            instance.nonVipState = nonVipState.getAsString();
        }

        JsonElement _vid = json.get("_vid");
        if (_vid != null && !_vid.isJsonNull()) {
            instance._vid = _vid.getAsString();
        }

        // Keys not named above are ignored.
        return instance;
    }
}
