/*
 * Holds one product record in public fields and converts it to and from a Gson JsonObject whose
 * keys match the field names. serialize writes every primitive field, writes each String only when
 * non-null, and writes updateTime as text in the yyyy-MM-dd HH:mm:ss pattern.
 * deserialize(JsonObject) reads each key back and leaves a field at its Java default when the key
 * is absent or JSON null. The String overload parses text and hands the object to the JsonObject
 * overload, so both paths follow the same field rules. Each call builds its own date formatter, so
 * no formatter is shared between calls.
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
 * All fields are public and mutable with no validation; a caller fills them directly before
 * serialize or reads them after deserialize.
 */
public class Api_STOCK_SpuInfo implements JsonSerializable {

    /**
     * Written on every serialize, so an unset id goes out as 0 rather than being left out.
     */
    public int spuId;
    public String name;
    public String name2;
    public String originalName;
    public String code;
    /**
     * 最低价
     */
    public double minPrice;
    /**
     * 最高价
     */
    public double maxPrice;
    public double minMarketPrice;
    public double maxMarketPrice;
    public String mainImageUrl;
    public String thumbnailUrl;
    /**
     * Booleans are always written, so after deserialize a missing key and an explicit false both
     * give false.
     */
    public boolean onSale;
    /**
     * 商品重量
     */
    public int weight;
    /**
     * 库存数
     */
    public int stock;
    public int skuCount;
    /**
     * Each id below is written even when 0, while its paired name is written only when non-null;
     * after deserialize a missing id reads as 0 and a missing name as null.
     */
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
    /**
     * 众筹商品
     */
    public boolean isCrowdfunding;
    /**
     * 链接地址
     */
    public String linkUrl;
    /**
     * 更新时间
     */
    public Date updateTime;

    /**
     * Returns null for null or empty text. Any other text must parse to a JSON object: malformed
     * text throws from the parser, and a bare null literal, an array or a primitive throws from
     * getAsJsonObject.
     */
    public static Api_STOCK_SpuInfo deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        // Key names here must match those read in deserialize(JsonObject), or a round trip will
        // not restore the same values.
        JsonObject json = new JsonObject();
        json.addProperty("spuId", spuId);
        // A null String is left out rather than written as JSON null; deserialize treats an absent
        // key and a JSON null the same way, so both read back as null.
        if (name != null) {
            json.addProperty("name", name);
        }
        if (name2 != null) {
            json.addProperty("name2", name2);
        }
        if (originalName != null) {
            json.addProperty("originalName", originalName);
        }
        if (code != null) {
            json.addProperty("code", code);
        }
        // Doubles are written as JSON numbers; for example, a minPrice of 19.9 goes out as 19.9
        // and reads back unchanged through getAsDouble.
        json.addProperty("minPrice", minPrice);
        json.addProperty("maxPrice", maxPrice);
        json.addProperty("minMarketPrice", minMarketPrice);
        json.addProperty("maxMarketPrice", maxMarketPrice);
        if (mainImageUrl != null) {
            json.addProperty("mainImageUrl", mainImageUrl);
        }
        if (thumbnailUrl != null) {
            json.addProperty("thumbnailUrl", thumbnailUrl);
        }
        json.addProperty("onSale", onSale);
        json.addProperty("weight", weight);
        json.addProperty("stock", stock);
        json.addProperty("skuCount", skuCount);
        json.addProperty("channelId", channelId);
        if (channelName != null) {
            json.addProperty("channelName", channelName);
        }
        json.addProperty("supplierId", supplierId);
        if (supplierName != null) {
            json.addProperty("supplierName", supplierName);
        }
        json.addProperty("categoryLevel1Id", categoryLevel1Id);
        if (categoryLevel1Name != null) {
            json.addProperty("categoryLevel1Name", categoryLevel1Name);
        }
        json.addProperty("categoryLevel2Id", categoryLevel2Id);
        if (categoryLevel2Name != null) {
            json.addProperty("categoryLevel2Name", categoryLevel2Name);
        }
        json.addProperty("categoryLevel3Id", categoryLevel3Id);
        if (categoryLevel3Name != null) {
            json.addProperty("categoryLevel3Name", categoryLevel3Name);
        }
        json.addProperty("brandId", brandId);
        if (brandName != null) {
            json.addProperty("brandName", brandName);
        }
        json.addProperty("bdOwnerId", bdOwnerId);
        if (bdOwnerName != null) {
            json.addProperty("bdOwnerName", bdOwnerName);
        }
        json.addProperty("editOwnerId", editOwnerId);
        if (editOwnerName != null) {
            json.addProperty("editOwnerName", editOwnerName);
        }
        json.addProperty("isGift", isGift);
        json.addProperty("isCrowdfunding", isCrowdfunding);
        if (linkUrl != null) {
            json.addProperty("linkUrl", linkUrl);
        }
        if (updateTime != null) {
            // The pattern keeps whole seconds only, so a clock time of 10:15:30.250 is written as
            // 10:15:30 and reads back with 0 milliseconds. The formatter uses the JVM default time
            // zone, so writer and reader must share a zone to get the same instant back.
            json.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(updateTime));
        }
        return json;
    }

    /**
     * Builds a new instance and copies each present, non-null key into it; absent keys keep the
     * defaults 0, 0.0, false or null. A key that holds the wrong JSON type, such as an object
     * where a number is expected, makes its getAs call throw and ends the whole read.
     */
    public static Api_STOCK_SpuInfo deserialize(JsonObject json) {
        // isJsonNull is false for any JsonObject, so only a null reference returns null here; an
        // empty object gives an instance with every field at its default.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_STOCK_SpuInfo data = new Api_STOCK_SpuInfo();
        JsonElement field = json.get("spuId");
        if (field != null && !field.isJsonNull()) {
            // getAsInt also accepts a numeric string such as "42", because Gson parses the text of
            // a string primitive.
            data.spuId = field.getAsInt();
        }
        field = json.get("name");
        if (field != null && !field.isJsonNull()) {
            data.name = field.getAsString();
        }
        field = json.get("name2");
        if (field != null && !field.isJsonNull()) {
            data.name2 = field.getAsString();
        }
        field = json.get("originalName");
        if (field != null && !field.isJsonNull()) {
            data.originalName = field.getAsString();
        }
        field = json.get("code");
        if (field != null && !field.isJsonNull()) {
            data.code = field.getAsString();
        }
        field = json.get("minPrice");
        if (field != null && !field.isJsonNull()) {
            data.minPrice = field.getAsDouble();
        }
        field = json.get("maxPrice");
        if (field != null && !field.isJsonNull()) {
            data.maxPrice = field.getAsDouble();
        }
        field = json.get("minMarketPrice");
        if (field != null && !field.isJsonNull()) {
            data.minMarketPrice = field.getAsDouble();
        }
        field = json.get("maxMarketPrice");
        if (field != null && !field.isJsonNull()) {
            data.maxMarketPrice = field.getAsDouble();
        }
        field = json.get("mainImageUrl");
        if (field != null && !field.isJsonNull()) {
            data.mainImageUrl = field.getAsString();
        }
        field = json.get("thumbnailUrl");
        if (field != null && !field.isJsonNull()) {
            data.thumbnailUrl = field.getAsString();
        }
        field = json.get("onSale");
        if (field != null && !field.isJsonNull()) {
            // When the value is a string primitive, getAsBoolean parses it, so "true" in any
            // letter case gives true and any other text gives false.
            data.onSale = field.getAsBoolean();
        }
        field = json.get("weight");
        if (field != null && !field.isJsonNull()) {
            data.weight = field.getAsInt();
        }
        field = json.get("stock");
        if (field != null && !field.isJsonNull()) {
            data.stock = field.getAsInt();
        }
        field = json.get("skuCount");
        if (field != null && !field.isJsonNull()) {
            data.skuCount = field.getAsInt();
        }
        field = json.get("channelId");
        if (field != null && !field.isJsonNull()) {
            data.channelId = field.getAsInt();
        }
        field = json.get("channelName");
        if (field != null && !field.isJsonNull()) {
            data.channelName = field.getAsString();
        }
        field = json.get("supplierId");
        if (field != null && !field.isJsonNull()) {
            data.supplierId = field.getAsInt();
        }
        field = json.get("supplierName");
        if (field != null && !field.isJsonNull()) {
            data.supplierName = field.getAsString();
        }
        field = json.get("categoryLevel1Id");
        if (field != null && !field.isJsonNull()) {
            data.categoryLevel1Id = field.getAsInt();
        }
        field = json.get("categoryLevel1Name");
        if (field != null && !field.isJsonNull()) {
            data.categoryLevel1Name = field.getAsString();
        }
        field = json.get("categoryLevel2Id");
        if (field != null && !field.isJsonNull()) {
            data.categoryLevel2Id = field.getAsInt();
        }
        field = json.get("categoryLevel2Name");
        if (field != null && !field.isJsonNull()) {
            data.categoryLevel2Name = field.getAsString();
        }
        field = json.get("categoryLevel3Id");
        if (field != null && !field.isJsonNull()) {
            data.categoryLevel3Id = field.getAsInt();
        }
        field = json.get("categoryLevel3Name");
        if (field != null && !field.isJsonNull()) {
            data.categoryLevel3Name = field.getAsString();
        }
        field = json.get("brandId");
        if (field != null && !field.isJsonNull()) {
            data.brandId = field.getAsInt();
        }
        field = json.get("brandName");
        if (field != null && !field.isJsonNull()) {
            data.brandName = field.getAsString();
        }
        field = json.get("bdOwnerId");
        if (field != null && !field.isJsonNull()) {
            data.bdOwnerId = field.getAsInt();
        }
        field = json.get("bdOwnerName");
        if (field != null && !field.isJsonNull()) {
            data.bdOwnerName = field.getAsString();
        }
        field = json.get("editOwnerId");
        if (field != null && !field.isJsonNull()) {
            data.editOwnerId = field.getAsInt();
        }
        field = json.get("editOwnerName");
        if (field != null && !field.isJsonNull()) {
            data.editOwnerName = field.getAsString();
        }
        field = json.get("isGift");
        if (field != null && !field.isJsonNull()) {
            data.isGift = field.getAsBoolean();
        }
        field = json.get("isCrowdfunding");
        if (field != null && !field.isJsonNull()) {
            data.isCrowdfunding = field.getAsBoolean();
        }
        field = json.get("linkUrl");
        if (field != null && !field.isJsonNull()) {
            data.linkUrl = field.getAsString();
        }
        field = json.get("updateTime");
        if (field != null && !field.isJsonNull()) {
            // The text must match the same pattern serialize writes, and it is read in the JVM
            // default time zone.
            String text = field.getAsString();
            try {
                data.updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(text);
            } catch (ParseException e) {
                // A ParseException is printed and swallowed, which leaves updateTime null while
                // every other field stays set, and the instance is still returned.
                e.printStackTrace();
            }
        }
        return data;
    }

}
