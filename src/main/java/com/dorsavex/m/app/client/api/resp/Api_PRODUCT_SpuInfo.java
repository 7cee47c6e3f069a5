/*
 * Holds one product record as public fields and converts it to and from a Gson JsonObject. Reading
 * starts at deserialize(String), which parses the text and hands the object to
 * deserialize(JsonObject); writing builds an instance and calls serialize. Numeric and boolean
 * fields are always written, while String fields and updateTime are written only when non-null. On
 * reading, a key that is absent or JSON null leaves its field at the Java default. Within one JVM,
 * serialize output reads back equal field by field, except that updateTime loses its milliseconds.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Fields are public and mutable with no validation; until deserialize or a caller sets them, ids
 * and counts are 0, flags are false and references are null.
 */
public class Api_PRODUCT_SpuInfo implements JsonSerializable {
    public int spuId;
    public String name;
    public String name2;
    public String originalName;
    public String code;
    /**
     * The four price fields are doubles written unconditionally, so after a round trip an unset
     * price and a price of 0.0 look the same.
     */
    public double minPrice;
    public double maxPrice;
    public double minMarketPrice;
    public double maxMarketPrice;
    public String mainImageUrl;
    public String thumbnailUrl;
    public boolean onSale;
    public int weight;
    public int stock;
    public int skuCount;
    public int channelId;
    public String channelName;
    public int supplierId;
    public String supplierName;
    public int categoryLevel1Id;
    public String categoryLevel1Name;
    public int categoryLevel2Id;
    public String categoryLevel2Name;
    public int categoryLevel3Id;
    public String categoryLevel3Name;
    public int brandId;
    public String brandName;
    public int bdOwnerId;
    public String bdOwnerName;
    public int editOwnerId;
    public String editOwnerName;
    public boolean isGift;
    public boolean isCrowdfunding;
    /**
     * On the wire this is text in the pattern yyyy-MM-dd HH:mm:ss, written and read in the JVM's
     * default time zone, so text written in one zone and read in another shifts by the difference
     * in offsets.
     */
    public Date updateTime;
    public String linkUrl;

    /**
     * Returns null for null or empty text. Malformed text makes JsonParser throw
     * JsonSyntaxException, and a top-level array or primitive makes getAsJsonObject throw
     * IllegalStateException, so the text must hold a JSON object.
     */
    public static Api_PRODUCT_SpuInfo deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        json.addProperty("spuId", this.spuId);

        if (this.name != null) {
            json.addProperty("name", this.name);
        }

        if (this.name2 != null) {
            json.addProperty("name2", this.name2);
        }

        if (this.originalName != null) {
            json.addProperty("originalName", this.originalName);
        }

        if (this.code != null) {
            json.addProperty("code", this.code);
        }

        // Prices go in as doubles, so an integer price such as 12 is held as 12.0 and reads back
        // unchanged through getAsDouble.
        json.addProperty("minPrice", this.minPrice);

        json.addProperty("maxPrice", this.maxPrice);

        json.addProperty("minMarketPrice", this.minMarketPrice);

        json.addProperty("maxMarketPrice", this.maxMarketPrice);

        if (this.mainImageUrl != null) {
            json.addProperty("mainImageUrl", this.mainImageUrl);
        }

        if (this.thumbnailUrl != null) {
            json.addProperty("thumbnailUrl", this.thumbnailUrl);
        }

        json.addProperty("onSale", this.onSale);

        json.addProperty("weight", this.weight);

        json.addProperty("stock", this.stock);

        json.addProperty("skuCount", this.skuCount);

        json.addProperty("channelId", this.channelId);

        if (this.channelName != null) {
            json.addProperty("channelName", this.channelName);
        }

        json.addProperty("supplierId", this.supplierId);

        if (this.supplierName != null) {
            json.addProperty("supplierName", this.supplierName);
        }

        json.addProperty("categoryLevel1Id", this.categoryLevel1Id);

        if (this.categoryLevel1Name != null) {
            json.addProperty("categoryLevel1Name", this.categoryLevel1Name);
        }

        json.addProperty("categoryLevel2Id", this.categoryLevel2Id);

        if (this.categoryLevel2Name != null) {
            json.addProperty("categoryLevel2Name", this.categoryLevel2Name);
        }

        json.addProperty("categoryLevel3Id", this.categoryLevel3Id);

        if (this.categoryLevel3Name != null) {
            json.addProperty("categoryLevel3Name", this.categoryLevel3Name);
        }

        json.addProperty("brandId", this.brandId);

        if (this.brandName != null) {
            json.addProperty("brandName", this.brandName);
        }

        json.addProperty("bdOwnerId", this.bdOwnerId);

        if (this.bdOwnerName != null) {
            json.addProperty("bdOwnerName", this.bdOwnerName);
        }

        json.addProperty("editOwnerId", this.editOwnerId);

        if (this.editOwnerName != null) {
            json.addProperty("editOwnerName", this.editOwnerName);
        }

        json.addProperty("isGift", this.isGift);

        json.addProperty("isCrowdfunding", this.isCrowdfunding);

        if (this.linkUrl != null) {
            json.addProperty("linkUrl", this.linkUrl);
        }

        // A fresh SimpleDateFormat per call means concurrent calls share no formatter state. The
        // pattern has no millisecond field, so 10:15:30.750 is written as 10:15:30 and the 750 ms
        // are lost.
        if (this.updateTime != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            json.addProperty("updateTime", sdf.format(this.updateTime));
        }

        return json;
    }

    /**
     * Starts from a new instance with Java defaults and overwrites a field only when its key is
     * present and not JSON null. An empty object {} therefore yields an instance with every id 0,
     * every flag false and every string null, never a null result. A value of the wrong shape,
     * such as an object or a non-numeric string where a number is expected, makes the getAs call
     * throw and aborts the whole read.
     */
    public static Api_PRODUCT_SpuInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_PRODUCT_SpuInfo ret = new Api_PRODUCT_SpuInfo();

        JsonElement fld_spuId = json.get("spuId");
        if (fld_spuId != null && !fld_spuId.isJsonNull()) {
            // getAsInt also accepts a numeric string, so "42" and 42 both give 42.
            ret.spuId = fld_spuId.getAsInt();
        }

        JsonElement fld_name = json.get("name");
        if (fld_name != null && !fld_name.isJsonNull()) {
            ret.name = fld_name.getAsString();
        }

        JsonElement fld_name2 = json.get("name2");
        if (fld_name2 != null && !fld_name2.isJsonNull()) {
            ret.name2 = fld_name2.getAsString();
        }

        JsonElement fld_originalName = json.get("originalName");
        if (fld_originalName != null && !fld_originalName.isJsonNull()) {
            ret.originalName = fld_originalName.getAsString();
        }

        JsonElement fld_code = json.get("code");
        if (fld_code != null && !fld_code.isJsonNull()) {
            ret.code = fld_code.getAsString();
        }

        JsonElement fld_minPrice = json.get("minPrice");
        if (fld_minPrice != null && !fld_minPrice.isJsonNull()) {
            ret.minPrice = fld_minPrice.getAsDouble();
        }

        JsonElement fld_maxPrice = json.get("maxPrice");
        if (fld_maxPrice != null && !fld_maxPrice.isJsonNull()) {
            ret.maxPrice = fld_maxPrice.getAsDouble();
        }

        JsonElement fld_minMarketPrice = json.get("minMarketPrice");
        if (fld_minMarketPrice != null && !fld_minMarketPrice.isJsonNull()) {
            ret.minMarketPrice = fld_minMarketPrice.getAsDouble();
        }

        JsonElement fld_maxMarketPrice = json.get("maxMarketPrice");
        if (fld_maxMarketPrice != null && !fld_maxMarketPrice.isJsonNull()) {
            ret.maxMarketPrice = fld_maxMarketPrice.getAsDouble();
        }

        JsonElement fld_mainImageUrl = json.get("mainImageUrl");
        if (fld_mainImageUrl != null && !fld_mainImageUrl.isJsonNull()) {
            ret.mainImageUrl = fld_mainImageUrl.getAsString();
        }

        JsonElement fld_thumbnailUrl = json.get("thumbnailUrl");
        if (fld_thumbnailUrl != null && !fld_thumbnailUrl.isJsonNull()) {
            ret.thumbnailUrl = fld_thumbnailUrl.getAsString();
        }

        JsonElement fld_onSale = json.get("onSale");
        if (fld_onSale != null && !fld_onSale.isJsonNull()) {
            // For a string value, getAsBoolean is true only for "true" in any letter case. Any
            // other string, such as "1" or "yes", gives false rather than an error.
            ret.onSale = fld_onSale.getAsBoolean();
        }

        JsonElement fld_weight = json.get("weight");
        if (fld_weight != null && !fld_weight.isJsonNull()) {
            ret.weight = fld_weight.getAsInt();
        }

        JsonElement fld_stock = json.get("stock");
        if (fld_stock != null && !fld_stock.isJsonNull()) {
            ret.stock = fld_stock.getAsInt();
        }

        JsonElement fld_skuCount = json.get("skuCount");
        if (fld_skuCount != null && !fld_skuCount.isJsonNull()) {
            ret.skuCount = fld_skuCount.getAsInt();
        }

        JsonElement fld_channelId = json.get("channelId");
        if (fld_channelId != null && !fld_channelId.isJsonNull()) {
            ret.channelId = fld_channelId.getAsInt();
        }

        JsonElement fld_channelName = json.get("channelName");
        if (fld_channelName != null && !fld_channelName.isJsonNull()) {
            ret.channelName = fld_channelName.getAsString();
        }

        JsonElement fld_supplierId = json.get("supplierId");
        if (fld_supplierId != null && !fld_supplierId.isJsonNull()) {
            ret.supplierId = fld_supplierId.getAsInt();
        }

        JsonElement fld_supplierName = json.get("supplierName");
        if (fld_supplierName != null && !fld_supplierName.isJsonNull()) {
            ret.supplierName = fld_supplierName.getAsString();
        }

        JsonElement fld_categoryLevel1Id = json.get("categoryLevel1Id");
        if (fld_categoryLevel1Id != null && !fld_categoryLevel1Id.isJsonNull()) {
            ret.categoryLevel1Id = fld_categoryLevel1Id.getAsInt();
        }

        JsonElement fld_categoryLevel1Name = json.get("categoryLevel1Name");
        if (fld_categoryLevel1Name != null && !fld_categoryLevel1Name.isJsonNull()) {
            ret.categoryLevel1Name = fld_categoryLevel1Name.getAsString();
        }

        JsonElement fld_categoryLevel2Id = json.get("categoryLevel2Id");
        if (fld_categoryLevel2Id != null && !fld_categoryLevel2Id.isJsonNull()) {
            ret.categoryLevel2Id = fld_categoryLevel2Id.getAsInt();
        }

        JsonElement fld_categoryLevel2Name = json.get("categoryLevel2Name");
        if (fld_categoryLevel2Name != null && !fld_categoryLevel2Name.isJsonNull()) {
            ret.categoryLevel2Name = fld_categoryLevel2Name.getAsString();
        }

        JsonElement fld_categoryLevel3Id = json.get("categoryLevel3Id");
        if (fld_categoryLevel3Id != null && !fld_categoryLevel3Id.isJsonNull()) {
            ret.categoryLevel3Id = fld_categoryLevel3Id.getAsInt();
        }

        JsonElement fld_categoryLevel3Name = json.get("categoryLevel3Name");
        if (fld_categoryLevel3Name != null && !fld_categoryLevel3Name.isJsonNull()) {
            ret.categoryLevel3Name = fld_categoryLevel3Name.getAsString();
        }

        JsonElement fld_brandId = json.get("brandId");
        if (fld_brandId != null && !fld_brandId.isJsonNull()) {
            ret.brandId = fld_brandId.getAsInt();
        }

        JsonElement fld_brandName = json.get("brandName");
        if (fld_brandName != null && !fld_brandName.isJsonNull()) {
            ret.brandName = fld_brandName.getAsString();
        }

        JsonElement fld_bdOwnerId = json.get("bdOwnerId");
        if (fld_bdOwnerId != null && !fld_bdOwnerId.isJsonNull()) {
            ret.bdOwnerId = fld_bdOwnerId.getAsInt();
        }

        JsonElement fld_bdOwnerName = json.get("bdOwnerName");
        if (fld_bdOwnerName != null && !fld_bdOwnerName.isJsonNull()) {
            ret.bdOwnerName = fld_bdOwnerName.getAsString();
        }

        JsonElement fld_editOwnerId = json.get("editOwnerId");
        if (fld_editOwnerId != null && !fld_editOwnerId.isJsonNull()) {
            ret.editOwnerId = fld_editOwnerId.getAsInt();
        }

        JsonElement fld_editOwnerName = json.get("editOwnerName");
        if (fld_editOwnerName != null && !fld_editOwnerName.isJsonNull()) {
            ret.editOwnerName = fld_editOwnerName.getAsString();
        }

        JsonElement fld_isGift = json.get("isGift");
        if (fld_isGift != null && !fld_isGift.isJsonNull()) {
            ret.isGift = fld_isGift.getAsBoolean();
        }

        JsonElement fld_isCrowdfunding = json.get("isCrowdfunding");
        if (fld_isCrowdfunding != null && !fld_isCrowdfunding.isJsonNull()) {
            ret.isCrowdfunding = fld_isCrowdfunding.getAsBoolean();
        }

        JsonElement fld_linkUrl = json.get("linkUrl");
        if (fld_linkUrl != null && !fld_linkUrl.isJsonNull()) {
            ret.linkUrl = fld_linkUrl.getAsString();
        }

        // The text must match the pattern serialize writes. parse reads from the start and ignores
        // anything after the seconds, so a trailing .750 is dropped rather than rejected. Being
        // lenient, it also rolls an out-of-range value such as minute 75 into the next hour.
        JsonElement fld_updateTime = json.get("updateTime");
        if (fld_updateTime != null && !fld_updateTime.isJsonNull()) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                ret.updateTime = sdf.parse(fld_updateTime.getAsString());
            }
            catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return ret;
    }
}
