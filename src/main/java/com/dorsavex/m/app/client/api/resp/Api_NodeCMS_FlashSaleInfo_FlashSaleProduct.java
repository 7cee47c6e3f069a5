/*
 * Maps one flash-sale product entry between a Gson JsonObject and public fields, in both
 * directions. deserialize(String) parses text and passes the object to deserialize(JsonObject),
 * which copies each known key into a new instance. The nested tags array and intPrice object are
 * handed to the ProductTag and IntPrice classes' own deserialize methods, and serialize calls
 * their serialize methods in the same way. A key that is absent or JSON null leaves its field at
 * the Java default (0, 0.0, false or null). serialize omits null reference fields but always
 * writes every primitive.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_FlashSaleInfo_FlashSaleProduct implements JsonSerializable {
    //<editor-fold desc="Fields">
    public int spuId;
    public String productName;
    public String productName2;
    public String brandName;
    public String imageUrl;
    public String whiteBgThumbnail;
    public String sceneImage;
    public String linkUrl;
    public String promotionLinkUrl;
    /**
     * Null when the key is absent or JSON null. When present, the list can be shorter than the
     * JSON array and can hold null entries (see deserialize).
     */
    public List<Api_NodeCMS_FlashSaleInfo_FlashSaleProduct_ProductTag> tags;
    /**
     * A second set of integer prices. Nothing here copies values between it and the top-level int
     * price fields below, so the two sets can differ.
     */
    public Api_NodeCMS_FlashSaleInfo_FlashSaleProduct_IntPrice intPrice;
    /**
     * Read with getAsDouble, so a JSON string such as "9.9" is also accepted and parsed.
     */
    public double dailyPrice;
    public double marketPrice;
    public double promotionPrice;
    public double vipPrice;
    public double svipPrice;
    /**
     * For a JSON string, getAsBoolean yields true only for "true" in any letter case, so a number
     * such as 1 reads as false.
     */
    public boolean isSoldOut;
    public int intDailyPrice;
    public int intMarketPrice;
    public int intPromotionPrice;
    public int intVipPrice;
    public boolean isVipBlackList;
    public boolean isContainVideo;
    public boolean isAppointment;
    public int activityId;
    public String _vid;
    public String vipState;
    public String nonVipState;
    //</editor-fold>

    //<editor-fold desc="Deserialization">
    public static Api_NodeCMS_FlashSaleInfo_FlashSaleProduct deserialize(String jsonStr) {
        // Only null and the zero-length string return null here. Any other text that does not
        // parse to a JSON object makes parse or getAsJsonObject throw.
        if (jsonStr == null || jsonStr.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObj = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(jsonObj);
    }

    /**
     * Returns null for null, JSON null or an object with no members, so "{}" gives null rather
     * than an instance full of defaults. Keys not listed below are ignored. A value of the wrong
     * kind, such as a nested object where a number is expected, makes its getter throw and aborts
     * the whole call.
     */
    public static Api_NodeCMS_FlashSaleInfo_FlashSaleProduct deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeCMS_FlashSaleInfo_FlashSaleProduct ret = new Api_NodeCMS_FlashSaleInfo_FlashSaleProduct();
        JsonObject jsonObj;
        JsonArray jsonArray;
        JsonElement jsonObj1;

        jsonObj1 = jsonObject.get("spuId");
        // getAsInt also accepts a numeric string such as "123"; a non-numeric string throws
        // NumberFormatException.
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.spuId = jsonObj1.getAsInt();

        jsonObj1 = jsonObject.get("productName");
        // getAsString on a JSON number returns its text, so 42 becomes "42".
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.productName = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("productName2");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.productName2 = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("brandName");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.brandName = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("imageUrl");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.imageUrl = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("whiteBgThumbnail");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.whiteBgThumbnail = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("sceneImage");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.sceneImage = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("linkUrl");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.linkUrl = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("promotionLinkUrl");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.promotionLinkUrl = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("tags");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) {
            jsonArray = jsonObj1.getAsJsonArray();
            int len_ = jsonArray.size();
            // Capacity is the array length, but the final size can be smaller because JSON-null
            // elements are skipped.
            ret.tags = new ArrayList<Api_NodeCMS_FlashSaleInfo_FlashSaleProduct_ProductTag>(len_);
            for (int i = 0; i < len_; i++) {
                // JSON-null elements become null and are skipped; a non-null element that is not
                // an object throws here.
                jsonObj = (jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject());
                // An element {} passes this check, but ProductTag.deserialize returns null for it,
                // and that null is still added. For example, [{"tag":"a"}, null, {}] gives a
                // two-item list: the tag "a", then null.
                if (jsonObj != null && !jsonObj.isJsonNull())
                    ret.tags.add(Api_NodeCMS_FlashSaleInfo_FlashSaleProduct_ProductTag.deserialize(jsonObj));
            }
        }

        jsonObj1 = jsonObject.get("intPrice");
        // An empty "intPrice" object makes IntPrice.deserialize return null, so the field stays
        // null just as if the key were missing.
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.intPrice = Api_NodeCMS_FlashSaleInfo_FlashSaleProduct_IntPrice.deserialize(jsonObj1.getAsJsonObject());

        jsonObj1 = jsonObject.get("dailyPrice");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.dailyPrice = jsonObj1.getAsDouble();

        jsonObj1 = jsonObject.get("marketPrice");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.marketPrice = jsonObj1.getAsDouble();

        jsonObj1 = jsonObject.get("promotionPrice");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.promotionPrice = jsonObj1.getAsDouble();

        jsonObj1 = jsonObject.get("vipPrice");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.vipPrice = jsonObj1.getAsDouble();

        jsonObj1 = jsonObject.get("svipPrice");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.svipPrice = jsonObj1.getAsDouble();

        jsonObj1 = jsonObject.get("isSoldOut");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.isSoldOut = jsonObj1.getAsBoolean();

        jsonObj1 = jsonObject.get("intDailyPrice");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.intDailyPrice = jsonObj1.getAsInt();

        jsonObj1 = jsonObject.get("intMarketPrice");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.intMarketPrice = jsonObj1.getAsInt();

        jsonObj1 = jsonObject.get("intPromotionPrice");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.intPromotionPrice = jsonObj1.getAsInt();

        jsonObj1 = jsonObject.get("intVipPrice");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.intVipPrice = jsonObj1.getAsInt();

        jsonObj1 = jsonObject.get("isVipBlackList");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.isVipBlackList = jsonObj1.getAsBoolean();

        jsonObj1 = jsonObject.get("isContainVideo");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.isContainVideo = jsonObj1.getAsBoolean();

        jsonObj1 = jsonObject.get("isAppointment");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.isAppointment = jsonObj1.getAsBoolean();

        jsonObj1 = jsonObject.get("activityId");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.activityId = jsonObj1.getAsInt();

        jsonObj1 = jsonObject.get("_vid");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret._vid = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("vipState");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.vipState = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("nonVipState");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.nonVipState = jsonObj1.getAsString();
        return ret;
    }
    //</editor-fold>

    //<editor-fold desc="Serialization">
    @Override
    public JsonObject serialize() {
        JsonArray jsonArray;
        JsonObject ret = new JsonObject();
        // Primitives are written unconditionally. A default instance therefore still serializes to
        // a non-empty object, and deserialize turns that back into an instance, not null.
        ret.addProperty("spuId", spuId);
        if (productName != null) ret.addProperty("productName", productName);
        if (productName2 != null) ret.addProperty("productName2", productName2);
        if (brandName != null) ret.addProperty("brandName", brandName);
        if (imageUrl != null) ret.addProperty("imageUrl", imageUrl);
        if (whiteBgThumbnail != null) ret.addProperty("whiteBgThumbnail", whiteBgThumbnail);
        if (sceneImage != null) ret.addProperty("sceneImage", sceneImage);
        if (linkUrl != null) ret.addProperty("linkUrl", linkUrl);
        if (promotionLinkUrl != null) ret.addProperty("promotionLinkUrl", promotionLinkUrl);
        // A null list omits the key, while an empty list writes "tags": [].
        if (tags != null) {
            jsonArray = new JsonArray();
            // Null items are skipped, so the JSON array can be shorter than the list. A null that
            // deserialize added for an {} element disappears on the way back.
            for (Api_NodeCMS_FlashSaleInfo_FlashSaleProduct_ProductTag item_ : tags)
                if (item_ != null) jsonArray.add(item_.serialize());
            ret.add("tags", jsonArray);
        }
        // IntPrice.serialize always writes all five of its ints, so a non-null intPrice is never
        // written as {}.
        if (intPrice != null) ret.add("intPrice", intPrice.serialize());
        ret.addProperty("dailyPrice", dailyPrice);
        ret.addProperty("marketPrice", marketPrice);
        ret.addProperty("promotionPrice", promotionPrice);
        ret.addProperty("vipPrice", vipPrice);
        ret.addProperty("svipPrice", svipPrice);
        ret.addProperty("isSoldOut", isSoldOut);
        ret.addProperty("intDailyPrice", intDailyPrice);
        ret.addProperty("intMarketPrice", intMarketPrice);
        ret.addProperty("intPromotionPrice", intPromotionPrice);
        ret.addProperty("intVipPrice", intVipPrice);
        ret.addProperty("isVipBlackList", isVipBlackList);
        ret.addProperty("isContainVideo", isContainVideo);
        ret.addProperty("isAppointment", isAppointment);
        ret.addProperty("activityId", activityId);
        if (_vid != null) ret.addProperty("_vid", _vid);
        if (vipState != null) ret.addProperty("vipState", vipState);
        if (nonVipState != null) ret.addProperty("nonVipState", nonVipState);
        return ret;
    }
    //</editor-fold>
}
