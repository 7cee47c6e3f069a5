/*
 * Holds one product summary that can be converted between JSON text, a Gson JsonObject and plain
 * public fields. deserialize(String) parses the text and hands the object to
 * deserialize(JsonObject), which fills a new instance key by key; serialize builds the object
 * back. Nested price info, user info and tags are converted by their own classes' serialize and
 * deserialize. A round trip is not exact: a missing or null string key stays absent, but a missing
 * number or boolean comes back written as 0 or false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_SpuSimpleInfo implements JsonSerializable {
    /**
     * The only 64-bit field; it is read with getAsLong and written as a Long, so values beyond the
     * int range survive a round trip.
     */
    public long artisanId;
    public String brandName;
    public boolean buyBrandProduct;
    public boolean canAddShoppingCart;
    public String dynamicThumbnailUrl;
    public String expId;
    public String extrapayload;
    public String goodComment;
    public boolean hasDetailVideo;
    public int id;
    public boolean isArt;
    public boolean isCrowdfunding;
    public boolean isGift;
    public boolean isKeepWatch;
    public boolean isNew;
    public boolean isOnline;
    public boolean isRetailStore;
    public boolean isVirtual;
    public String linkUrl;
    public String mainImageUrl;
    public int minimumSellUnits;
    public boolean onSale;
    public int orderUserCount;
    /**
     * Entries may be null: a JSON null element is kept at its position on decode and written back
     * as JSON null on encode.
     */
    public List<String> playMethodList;
    public int rank;
    public int saleCount;
    public String sceneImage;
    public String shopFeedTag;
    public String shopIconUrl;
    public int shopId;
    public String shopName;
    public String shopPageLink;
    public List<String> skuThumbnailList;
    public String spm;
    public int spuId;
    public Api_NodePRODUCT_CommonSpuPriceInfo spuPriceInfo;
    public int stock;
    public String subTitle;
    /**
     * JSON null elements are skipped on decode and null entries are skipped on encode, so this
     * list can be shorter than the array it came from.
     */
    public List<Api_NodeAMCLIENT_BriefTag> tagList;
    public String thumbnailUrl;
    public String title;
    public String traceId;
    public String trackingEventMore;
    public Api_NodeSOCIAL_UserInfo userInfo;
    public String videoUrl;
    public String visibility;

    /**
     * Returns null for a null or empty string. Malformed text makes the parser throw, and valid
     * JSON that is not an object, such as an array or the literal null, makes getAsJsonObject
     * throw IllegalStateException.
     */
    public static Api_NodePRODUCT_SpuSimpleInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject o = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        // Properties keep insertion order in the output, so keys appear in the order of the
        // statements below.
        JsonObject jsonObject = new JsonObject();
        // Primitive fields are written on every call, so a field never set still appears, e.g.
        // "spuId":0 or "onSale":false.
        jsonObject.addProperty("spuId", Integer.valueOf(this.spuId));
        jsonObject.addProperty("id", Integer.valueOf(this.id));
        if (this.title != null) {
            jsonObject.addProperty("title", this.title);
        }
        if (this.subTitle != null) {
            jsonObject.addProperty("subTitle", this.subTitle);
        }
        if (this.mainImageUrl != null) {
            jsonObject.addProperty("mainImageUrl", this.mainImageUrl);
        }
        if (this.thumbnailUrl != null) {
            jsonObject.addProperty("thumbnailUrl", this.thumbnailUrl);
        }
        if (this.dynamicThumbnailUrl != null) {
            jsonObject.addProperty("dynamicThumbnailUrl", this.dynamicThumbnailUrl);
        }
        if (this.videoUrl != null) {
            jsonObject.addProperty("videoUrl", this.videoUrl);
        }
        if (this.sceneImage != null) {
            jsonObject.addProperty("sceneImage", this.sceneImage);
        }
        jsonObject.addProperty("onSale", Boolean.valueOf(this.onSale));
        if (this.visibility != null) {
            jsonObject.addProperty("visibility", this.visibility);
        }
        jsonObject.addProperty("minimumSellUnits", Integer.valueOf(this.minimumSellUnits));
        jsonObject.addProperty("hasDetailVideo", Boolean.valueOf(this.hasDetailVideo));
        jsonObject.addProperty("isGift", Boolean.valueOf(this.isGift));
        jsonObject.addProperty("isCrowdfunding", Boolean.valueOf(this.isCrowdfunding));
        jsonObject.addProperty("isNew", Boolean.valueOf(this.isNew));
        jsonObject.addProperty("isOnline", Boolean.valueOf(this.isOnline));
        jsonObject.addProperty("isVirtual", Boolean.valueOf(this.isVirtual));
        jsonObject.addProperty("isKeepWatch", Boolean.valueOf(this.isKeepWatch));
        jsonObject.addProperty("isRetailStore", Boolean.valueOf(this.isRetailStore));
        // A null list leaves the key out, while an empty list writes an empty array; for example
        // [tagA, null, tagB] is written as two elements.
        if (this.tagList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeAMCLIENT_BriefTag v : this.tagList) {
                if (v != null) {
                    array.add(v.serialize());
                }
            }
            jsonObject.add("tagList", array);
        }
        // Each non-null entry is wrapped as a JSON string primitive and a null entry becomes JSON
        // null; unlike tagList, entries are not filtered here.
        if (this.playMethodList != null) {
            JsonArray array2 = new JsonArray();
            for (String v2 : this.playMethodList) {
                array2.add(v2 == null ? JsonNull.INSTANCE : new JsonPrimitive(v2));
            }
            jsonObject.add("playMethodList", array2);
        }
        if (this.linkUrl != null) {
            jsonObject.addProperty("linkUrl", this.linkUrl);
        }
        // Nested objects are written through their own serialize and only when the reference is
        // non-null.
        if (this.spuPriceInfo != null) {
            jsonObject.add("spuPriceInfo", this.spuPriceInfo.serialize());
        }
        jsonObject.addProperty("stock", Integer.valueOf(this.stock));
        jsonObject.addProperty("canAddShoppingCart", Boolean.valueOf(this.canAddShoppingCart));
        if (this.spm != null) {
            jsonObject.addProperty("spm", this.spm);
        }
        jsonObject.addProperty("shopId", Integer.valueOf(this.shopId));
        if (this.shopName != null) {
            jsonObject.addProperty("shopName", this.shopName);
        }
        if (this.shopIconUrl != null) {
            jsonObject.addProperty("shopIconUrl", this.shopIconUrl);
        }
        if (this.shopPageLink != null) {
            jsonObject.addProperty("shopPageLink", this.shopPageLink);
        }
        jsonObject.addProperty("rank", Integer.valueOf(this.rank));
        jsonObject.addProperty("orderUserCount", Integer.valueOf(this.orderUserCount));
        if (this.goodComment != null) {
            jsonObject.addProperty("goodComment", this.goodComment);
        }
        if (this.shopFeedTag != null) {
            jsonObject.addProperty("shopFeedTag", this.shopFeedTag);
        }
        if (this.skuThumbnailList != null) {
            JsonArray array3 = new JsonArray();
            for (String v3 : this.skuThumbnailList) {
                array3.add(v3 == null ? JsonNull.INSTANCE : new JsonPrimitive(v3));
            }
            jsonObject.add("skuThumbnailList", array3);
        }
        jsonObject.addProperty("saleCount", Integer.valueOf(this.saleCount));
        jsonObject.addProperty("buyBrandProduct", Boolean.valueOf(this.buyBrandProduct));
        if (this.expId != null) {
            jsonObject.addProperty("expId", this.expId);
        }
        if (this.traceId != null) {
            jsonObject.addProperty("traceId", this.traceId);
        }
        if (this.extrapayload != null) {
            jsonObject.addProperty("extrapayload", this.extrapayload);
        }
        if (this.trackingEventMore != null) {
            jsonObject.addProperty("trackingEventMore", this.trackingEventMore);
        }
        if (this.userInfo != null) {
            jsonObject.add("userInfo", this.userInfo.serialize());
        }
        // Boxed as a Long so the full 64-bit value is kept.
        jsonObject.addProperty("artisanId", Long.valueOf(this.artisanId));
        jsonObject.addProperty("isArt", Boolean.valueOf(this.isArt));
        if (this.brandName != null) {
            jsonObject.addProperty("brandName", this.brandName);
        }
        return jsonObject;
    }

    public static Api_NodePRODUCT_SpuSimpleInfo deserialize(JsonObject o) {
        // An object with no keys returns null rather than an instance full of defaults, so callers
        // get null for both missing and empty input.
        if (o == null || o.isJsonNull() || o.size() == 0) {
            return null;
        }
        // The new instance starts at Java defaults (0, false, null); each block below overwrites a
        // field only when its key is present and not JSON null.
        Api_NodePRODUCT_SpuSimpleInfo v = new Api_NodePRODUCT_SpuSimpleInfo();
        JsonElement objectElem = o.get("spuId");
        if (objectElem != null && !objectElem.isJsonNull()) {
            // getAsInt also accepts a numeric string, so "12" and 12 both give 12; a non-numeric
            // string throws NumberFormatException, and an array or object value throws as well.
            v.spuId = objectElem.getAsInt();
        }
        JsonElement objectElem2 = o.get("id");
        if (objectElem2 != null && !objectElem2.isJsonNull()) {
            v.id = objectElem2.getAsInt();
        }
        JsonElement objectElem3 = o.get("title");
        if (objectElem3 != null && !objectElem3.isJsonNull()) {
            v.title = objectElem3.getAsString();
        }
        JsonElement objectElem4 = o.get("subTitle");
        if (objectElem4 != null && !objectElem4.isJsonNull()) {
            v.subTitle = objectElem4.getAsString();
        }
        JsonElement objectElem5 = o.get("mainImageUrl");
        if (objectElem5 != null && !objectElem5.isJsonNull()) {
            v.mainImageUrl = objectElem5.getAsString();
        }
        JsonElement objectElem6 = o.get("thumbnailUrl");
        if (objectElem6 != null && !objectElem6.isJsonNull()) {
            v.thumbnailUrl = objectElem6.getAsString();
        }
        JsonElement objectElem7 = o.get("dynamicThumbnailUrl");
        if (objectElem7 != null && !objectElem7.isJsonNull()) {
            v.dynamicThumbnailUrl = objectElem7.getAsString();
        }
        JsonElement objectElem8 = o.get("videoUrl");
        if (objectElem8 != null && !objectElem8.isJsonNull()) {
            v.videoUrl = objectElem8.getAsString();
        }
        JsonElement objectElem9 = o.get("sceneImage");
        if (objectElem9 != null && !objectElem9.isJsonNull()) {
            v.sceneImage = objectElem9.getAsString();
        }
        JsonElement objectElem10 = o.get("onSale");
        if (objectElem10 != null && !objectElem10.isJsonNull()) {
            // For a string value getAsBoolean falls back to Boolean.parseBoolean, so "true" gives
            // true while "yes" or a number such as 1 gives false.
            v.onSale = objectElem10.getAsBoolean();
        }
        JsonElement objectElem11 = o.get("visibility");
        if (objectElem11 != null && !objectElem11.isJsonNull()) {
            v.visibility = objectElem11.getAsString();
        }
        JsonElement objectElem12 = o.get("minimumSellUnits");
        if (objectElem12 != null && !objectElem12.isJsonNull()) {
            v.minimumSellUnits = objectElem12.getAsInt();
        }
        JsonElement objectElem13 = o.get("hasDetailVideo");
        if (objectElem13 != null && !objectElem13.isJsonNull()) {
            v.hasDetailVideo = objectElem13.getAsBoolean();
        }
        JsonElement objectElem14 = o.get("isGift");
        if (objectElem14 != null && !objectElem14.isJsonNull()) {
            v.isGift = objectElem14.getAsBoolean();
        }
        JsonElement objectElem15 = o.get("isCrowdfunding");
        if (objectElem15 != null && !objectElem15.isJsonNull()) {
            v.isCrowdfunding = objectElem15.getAsBoolean();
        }
        JsonElement objectElem16 = o.get("isNew");
        if (objectElem16 != null && !objectElem16.isJsonNull()) {
            v.isNew = objectElem16.getAsBoolean();
        }
        JsonElement objectElem17 = o.get("isOnline");
        if (objectElem17 != null && !objectElem17.isJsonNull()) {
            v.isOnline = objectElem17.getAsBoolean();
        }
        JsonElement objectElem18 = o.get("isVirtual");
        if (objectElem18 != null && !objectElem18.isJsonNull()) {
            v.isVirtual = objectElem18.getAsBoolean();
        }
        JsonElement objectElem19 = o.get("isKeepWatch");
        if (objectElem19 != null && !objectElem19.isJsonNull()) {
            v.isKeepWatch = objectElem19.getAsBoolean();
        }
        JsonElement objectElem20 = o.get("isRetailStore");
        if (objectElem20 != null && !objectElem20.isJsonNull()) {
            v.isRetailStore = objectElem20.getAsBoolean();
        }
        JsonElement objectElem21 = o.get("tagList");
        if (objectElem21 != null && !objectElem21.isJsonNull()) {
            // Throws IllegalStateException if the value is not an array; the size is used as the
            // list's starting capacity.
            JsonArray array = objectElem21.getAsJsonArray();
            int size = array.size();
            v.tagList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                // ti stays null for a JSON null element, so that element is skipped; a non-null
                // element that is not an object makes getAsJsonObject throw.
                JsonObject ti = null;
                if (!array.get(i).isJsonNull()) {
                    ti = array.get(i).getAsJsonObject();
                }
                if (ti != null && !ti.isJsonNull()) {
                    // Each element is decoded by the tag class, so what goes into the list for an
                    // element with no keys depends on that class.
                    v.tagList.add(Api_NodeAMCLIENT_BriefTag.deserialize(ti));
                }
            }
        }
        JsonElement objectElem22 = o.get("playMethodList");
        if (objectElem22 != null && !objectElem22.isJsonNull()) {
            JsonArray array2 = objectElem22.getAsJsonArray();
            int size2 = array2.size();
            v.playMethodList = new ArrayList(size2);
            for (int i2 = 0; i2 < size2; i2++) {
                // Every earlier index has added exactly one element, so the list size equals i2
                // here and the indexed add below appends; ["a", null, "b"] becomes a three-element
                // list with null in the middle.
                if (!array2.get(i2).isJsonNull()) {
                    v.playMethodList.add(array2.get(i2).getAsString());
                } else {
                    v.playMethodList.add(i2, null);
                }
            }
        }
        JsonElement objectElem23 = o.get("linkUrl");
        if (objectElem23 != null && !objectElem23.isJsonNull()) {
            v.linkUrl = objectElem23.getAsString();
        }
        JsonElement objectElem24 = o.get("spuPriceInfo");
        if (objectElem24 != null && !objectElem24.isJsonNull()) {
            // Delegates to the price class; a value that is not an object makes getAsJsonObject
            // throw before any delegation.
            v.spuPriceInfo = Api_NodePRODUCT_CommonSpuPriceInfo.deserialize(objectElem24.getAsJsonObject());
        }
        JsonElement objectElem25 = o.get("stock");
        if (objectElem25 != null && !objectElem25.isJsonNull()) {
            v.stock = objectElem25.getAsInt();
        }
        JsonElement objectElem26 = o.get("canAddShoppingCart");
        if (objectElem26 != null && !objectElem26.isJsonNull()) {
            v.canAddShoppingCart = objectElem26.getAsBoolean();
        }
        JsonElement objectElem27 = o.get("spm");
        if (objectElem27 != null && !objectElem27.isJsonNull()) {
            v.spm = objectElem27.getAsString();
        }
        JsonElement objectElem28 = o.get("shopId");
        if (objectElem28 != null && !objectElem28.isJsonNull()) {
            v.shopId = objectElem28.getAsInt();
        }
        JsonElement objectElem29 = o.get("shopName");
        if (objectElem29 != null && !objectElem29.isJsonNull()) {
            v.shopName = objectElem29.getAsString();
        }
        JsonElement objectElem30 = o.get("shopIconUrl");
        if (objectElem30 != null && !objectElem30.isJsonNull()) {
            v.shopIconUrl = objectElem30.getAsString();
        }
        JsonElement objectElem31 = o.get("shopPageLink");
        if (objectElem31 != null && !objectElem31.isJsonNull()) {
            v.shopPageLink = objectElem31.getAsString();
        }
        JsonElement objectElem32 = o.get("rank");
        if (objectElem32 != null && !objectElem32.isJsonNull()) {
            v.rank = objectElem32.getAsInt();
        }
        JsonElement objectElem33 = o.get("orderUserCount");
        if (objectElem33 != null && !objectElem33.isJsonNull()) {
            v.orderUserCount = objectElem33.getAsInt();
        }
        JsonElement objectElem34 = o.get("goodComment");
        if (objectElem34 != null && !objectElem34.isJsonNull()) {
            v.goodComment = objectElem34.getAsString();
        }
        JsonElement objectElem35 = o.get("shopFeedTag");
        if (objectElem35 != null && !objectElem35.isJsonNull()) {
            v.shopFeedTag = objectElem35.getAsString();
        }
        JsonElement objectElem36 = o.get("skuThumbnailList");
        if (objectElem36 != null && !objectElem36.isJsonNull()) {
            JsonArray array3 = objectElem36.getAsJsonArray();
            int size3 = array3.size();
            v.skuThumbnailList = new ArrayList(size3);
            for (int i3 = 0; i3 < size3; i3++) {
                // Same scheme as playMethodList: string values are added and JSON nulls are kept
                // as null at the same position.
                if (!array3.get(i3).isJsonNull()) {
                    v.skuThumbnailList.add(array3.get(i3).getAsString());
                } else {
                    v.skuThumbnailList.add(i3, null);
                }
            }
        }
        JsonElement objectElem37 = o.get("saleCount");
        if (objectElem37 != null && !objectElem37.isJsonNull()) {
            v.saleCount = objectElem37.getAsInt();
        }
        JsonElement objectElem38 = o.get("buyBrandProduct");
        if (objectElem38 != null && !objectElem38.isJsonNull()) {
            v.buyBrandProduct = objectElem38.getAsBoolean();
        }
        JsonElement objectElem39 = o.get("expId");
        if (objectElem39 != null && !objectElem39.isJsonNull()) {
            v.expId = objectElem39.getAsString();
        }
        JsonElement objectElem40 = o.get("traceId");
        if (objectElem40 != null && !objectElem40.isJsonNull()) {
            v.traceId = objectElem40.getAsString();
        }
        JsonElement objectElem41 = o.get("extrapayload");
        if (objectElem41 != null && !objectElem41.isJsonNull()) {
            v.extrapayload = objectElem41.getAsString();
        }
        JsonElement objectElem42 = o.get("trackingEventMore");
        if (objectElem42 != null && !objectElem42.isJsonNull()) {
            v.trackingEventMore = objectElem42.getAsString();
        }
        JsonElement objectElem43 = o.get("userInfo");
        if (objectElem43 != null && !objectElem43.isJsonNull()) {
            // Delegates to the user info class, with the same rules as spuPriceInfo.
            v.userInfo = Api_NodeSOCIAL_UserInfo.deserialize(objectElem43.getAsJsonObject());
        }
        JsonElement objectElem44 = o.get("artisanId");
        if (objectElem44 != null && !objectElem44.isJsonNull()) {
            // Read as a long so values beyond the int range are not cut down.
            v.artisanId = objectElem44.getAsLong();
        }
        JsonElement objectElem45 = o.get("isArt");
        if (objectElem45 != null && !objectElem45.isJsonNull()) {
            v.isArt = objectElem45.getAsBoolean();
        }
        JsonElement objectElem46 = o.get("brandName");
        if (objectElem46 != null && !objectElem46.isJsonNull()) {
            v.brandName = objectElem46.getAsString();
        }
        return v;
    }
}
