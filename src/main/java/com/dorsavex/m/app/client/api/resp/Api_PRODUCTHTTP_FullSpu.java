/*
 * Gathers one product record, with nested objects, object and string lists, int ids, double
 * prices, link strings and a flag, and maps it to and from a Gson JsonObject keyed by the field
 * names. Nested objects and list items are converted by their own classes' serialize and
 * deserialize, so this class only decides which keys to write and how to walk arrays. Primitive
 * fields are always written, while null references are left out. On read, any absent or JSON null
 * key leaves its field at the Java default. Text enters through deserialize(String), which parses
 * and delegates to deserialize(JsonObject).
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

public class Api_PRODUCTHTTP_FullSpu implements JsonSerializable {
    /**
     * Converted through Api_PRODUCTHTTP_Product's own serialize and deserialize, and left out of
     * the output when null.
     */
    public Api_PRODUCTHTTP_Product spu;
    /**
     * Null and empty differ: a null list writes no key, an empty list writes [], and deserialize
     * restores each case. Null entries are dropped on both paths, so [a, null, b] comes back with
     * two items.
     */
    public List<Api_PRODUCTHTTP_SkuStock> skuStocks;
    public List<Api_PRODUCTHTTP_SkuShippingFee> skuShippingFees;
    /**
     * This and the other int ids default to 0 when the key is absent or JSON null and are always
     * written, so an absent id is emitted as an explicit 0 after a round trip.
     */
    public int channelId;
    public String channelName;
    public String channelType;
    public int supplierId; // 供应商ID
    public String supplierName; // 供应商名称
    /**
     * The three category levels are separate fields; nothing here checks that a level 3 id belongs
     * under the level 2 or level 1 id.
     */
    public int categoryLevel3Id;
    public String categoryLevel3Name;
    public int categoryLevel2Id;
    public String categoryLevel2Name;
    public int categoryLevel1Id;
    public String categoryLevel1Name;
    public int brandId; // 品牌ID
    public String brandName; // 品牌名称
    public String brandImageUrl; // 品牌图片

    /**
     * Each price is copied as read, and nothing here checks that a min value is at most its max.
     * Absent keys give 0.0, and every price is always written, so the key appears with 0.0 rather
     * than being left out.
     */
    public double minPrice; // SPU最小销售价
    public double maxPrice; // SPU最大销售价
    public double minMarketPrice; // SPU最小吊牌价
    public double maxMarketPrice; // SPU最大吊牌价
    public double minVipPrice; // SPU最小VIP价
    public double maxVipPrice; // SPU最大VIP价
    public double minSvipPrice; // SPU最小SVIP价
    public double maxSvipPrice; // SPU最大SVIP价
    public double minDailyPrice; // SPU最小超级天天价
    public double maxDailyPrice; // SPU最大超级天天价
    public double maxVipSavePrice; // SPU最大VIP节省金额
    public double maxSvipSavePrice; // SPU最大SVIP节省金额
    public double maxVipGroupSavePrice; // SPU最大拼团省金额
    public double maxSvipGroupSavePrice; // SPU最大SVIP拼团省金额
    /**
     * Both nested price objects are converted by their own classes and written only when non-null.
     */
    public Api_PRODUCTHTTP_SPUPriceInfo priceInfo;
    public Api_PRODUCTHTTP_StockPrice3 stockPriceInfo;

    public String linkUrl; // 跳转链接
    public String relativeLinkUrl; // 商品相对路径
    public String redirectLinkUrl; // 重定向跳转链接
    public String redirectRelativeLinkUrl; // 重定向相对跳转链接
    /**
     * Unlike the object lists, this list keeps null entries in place on both paths, so its size
     * and positions survive a round trip.
     */
    public List<String> tagList;
    /**
     * Null entries here are dropped when written and skipped when read, so later items move to
     * lower indexes.
     */
    public List<Api_PRODUCTHTTP_BriefTag> tagList2;
    /**
     * Items are converted by Api_PRODUCTHTTP_Tag, and null items are dropped on both paths, as for
     * tagList2.
     */
    public List<Api_PRODUCTHTTP_Tag> currentValidTagList; // 当前有效的标签集合
    public Api_PRODUCTHTTP_Tag warmUpTag; // 预热标签
    /**
     * Defaults to false when the key is absent and is always written, so an absent flag is emitted
     * as false.
     */
    public boolean isWarehouse; // 是否仓库
    /**
     * Left out when null; read back through Api_NEWSUPPLIER_SupplierLicenseInfo.deserialize.
     */
    public Api_NEWSUPPLIER_SupplierLicenseInfo supplierLicenseInfo; // 供应商资质信息

    /**
     * Null or empty text returns null, but malformed JSON or a top-level value that is not an
     * object makes Gson throw instead.
     */
    public static Api_PRODUCTHTTP_FullSpu deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Keys are added in field declaration order, and Gson's JsonObject keeps insertion order,
        // so the output follows that order.
        final JsonObject _jsonObject = new JsonObject();
        if (spu != null) _jsonObject.add("spu", spu.serialize());
        if (skuStocks != null) {
            // Null items are skipped, so the written array can be shorter than the list.
            JsonArray _jsonArray = new JsonArray();
            for (Api_PRODUCTHTTP_SkuStock skuStocksItem : skuStocks) {
                if (skuStocksItem != null)
                    _jsonArray.add(skuStocksItem.serialize());
            }
            _jsonObject.add("skuStocks", _jsonArray);
        }
        if (skuShippingFees != null) {
            // Same null-skipping rule as skuStocks; an empty list still writes an empty array.
            JsonArray _jsonArray = new JsonArray();
            for (Api_PRODUCTHTTP_SkuShippingFee skuShippingFeesItem : skuShippingFees) {
                if (skuShippingFeesItem != null)
                    _jsonArray.add(skuShippingFeesItem.serialize());
            }
            _jsonObject.add("skuShippingFees", _jsonArray);
        }
        // Primitive fields have no null state, so they are written unconditionally, including 0.
        _jsonObject.addProperty("channelId", channelId);
        if (channelName != null) _jsonObject.addProperty("channelName", channelName);
        if (channelType != null) _jsonObject.addProperty("channelType", channelType);
        _jsonObject.addProperty("supplierId", supplierId);
        if (supplierName != null) _jsonObject.addProperty("supplierName", supplierName);
        _jsonObject.addProperty("categoryLevel3Id", categoryLevel3Id);
        if (categoryLevel3Name != null) _jsonObject.addProperty("categoryLevel3Name", categoryLevel3Name);
        _jsonObject.addProperty("categoryLevel2Id", categoryLevel2Id);
        if (categoryLevel2Name != null) _jsonObject.addProperty("categoryLevel2Name", categoryLevel2Name);
        _jsonObject.addProperty("categoryLevel1Id", categoryLevel1Id);
        if (categoryLevel1Name != null) _jsonObject.addProperty("categoryLevel1Name", categoryLevel1Name);
        _jsonObject.addProperty("brandId", brandId);
        if (brandName != null) _jsonObject.addProperty("brandName", brandName);
        if (brandImageUrl != null) _jsonObject.addProperty("brandImageUrl", brandImageUrl);
        _jsonObject.addProperty("minPrice", minPrice);
        _jsonObject.addProperty("maxPrice", maxPrice);
        _jsonObject.addProperty("minMarketPrice", minMarketPrice);
        _jsonObject.addProperty("maxMarketPrice", maxMarketPrice);
        _jsonObject.addProperty("minVipPrice", minVipPrice);
        _jsonObject.addProperty("maxVipPrice", maxVipPrice);
        _jsonObject.addProperty("minSvipPrice", minSvipPrice);
        _jsonObject.addProperty("maxSvipPrice", maxSvipPrice);
        _jsonObject.addProperty("minDailyPrice", minDailyPrice);
        _jsonObject.addProperty("maxDailyPrice", maxDailyPrice);
        _jsonObject.addProperty("maxVipSavePrice", maxVipSavePrice);
        _jsonObject.addProperty("maxSvipSavePrice", maxSvipSavePrice);
        _jsonObject.addProperty("maxVipGroupSavePrice", maxVipGroupSavePrice);
        _jsonObject.addProperty("maxSvipGroupSavePrice", maxSvipGroupSavePrice);
        if (priceInfo != null) _jsonObject.add("priceInfo", priceInfo.serialize());
        if (stockPriceInfo != null) _jsonObject.add("stockPriceInfo", stockPriceInfo.serialize());
        if (linkUrl != null) _jsonObject.addProperty("linkUrl", linkUrl);
        if (relativeLinkUrl != null) _jsonObject.addProperty("relativeLinkUrl", relativeLinkUrl);
        if (redirectLinkUrl != null) _jsonObject.addProperty("redirectLinkUrl", redirectLinkUrl);
        if (redirectRelativeLinkUrl != null) _jsonObject.addProperty("redirectRelativeLinkUrl", redirectRelativeLinkUrl);
        // Tags are written as JSON strings, or JSON null for a null entry, in list order.
        if (tagList != null) {
            JsonArray _jsonArray = new JsonArray();
            for (String tagListItem : tagList) {
                // Writing JsonNull keeps the array length equal to the list size, which lets
                // deserialize put each null back at the same index.
                _jsonArray.add(tagListItem == null ? JsonNull.INSTANCE : new JsonPrimitive(tagListItem));
            }
            _jsonObject.add("tagList", _jsonArray);
        }
        if (tagList2 != null) {
            JsonArray _jsonArray = new JsonArray();
            for (Api_PRODUCTHTTP_BriefTag tagList2Item : tagList2) {
                if (tagList2Item != null)
                    _jsonArray.add(tagList2Item.serialize());
            }
            _jsonObject.add("tagList2", _jsonArray);
        }
        if (currentValidTagList != null) {
            JsonArray _jsonArray = new JsonArray();
            for (Api_PRODUCTHTTP_Tag currentValidTagListItem : currentValidTagList) {
                if (currentValidTagListItem != null)
                    _jsonArray.add(currentValidTagListItem.serialize());
            }
            _jsonObject.add("currentValidTagList", _jsonArray);
        }
        if (warmUpTag != null) _jsonObject.add("warmUpTag", warmUpTag.serialize());
        _jsonObject.addProperty("isWarehouse", isWarehouse);
        if (supplierLicenseInfo != null) _jsonObject.add("supplierLicenseInfo", supplierLicenseInfo.serialize());
        return _jsonObject;
    }

    public static Api_PRODUCTHTTP_FullSpu deserialize(JsonObject jsonObject) {
        // Only a null argument returns null here, because a JsonObject is never JSON null. Any
        // object, even {}, yields a new instance holding defaults.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;

        Api_PRODUCTHTTP_FullSpu result = new Api_PRODUCTHTTP_FullSpu();

        // For each key, an absent or JSON null value leaves the field at its default. A present
        // value of the wrong shape, such as a string where an object is expected, makes Gson throw
        // and aborts the whole read.
        JsonElement spuElement = jsonObject.get("spu");
        if (spuElement != null && !spuElement.isJsonNull())
            result.spu = Api_PRODUCTHTTP_Product.deserialize(spuElement.getAsJsonObject());

        JsonElement skuStocksElement = jsonObject.get("skuStocks");
        if (skuStocksElement != null && !skuStocksElement.isJsonNull()) {
            {
                JsonArray jsonArray = skuStocksElement.getAsJsonArray();
                int length = jsonArray.size();
                // Presized to the array length; the list can end up shorter because JSON null
                // items are skipped below.
                result.skuStocks = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    // JSON null items are skipped rather than kept, so list indexes stop matching
                    // array indexes after the first null; any other non-object item makes
                    // getAsJsonObject throw.
                    if (jsonArray.get(i) == null || jsonArray.get(i).isJsonNull()) continue;
                    JsonObject jsonObjectItem = jsonArray.get(i).getAsJsonObject();
                    result.skuStocks.add(Api_PRODUCTHTTP_SkuStock.deserialize(jsonObjectItem));
                }
            }
        }

        JsonElement skuShippingFeesElement = jsonObject.get("skuShippingFees");
        if (skuShippingFeesElement != null && !skuShippingFeesElement.isJsonNull()) {
            {
                JsonArray jsonArray = skuShippingFeesElement.getAsJsonArray();
                int length = jsonArray.size();
                result.skuShippingFees = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    if (jsonArray.get(i) == null || jsonArray.get(i).isJsonNull()) continue;
                    JsonObject jsonObjectItem = jsonArray.get(i).getAsJsonObject();
                    result.skuShippingFees.add(Api_PRODUCTHTTP_SkuShippingFee.deserialize(jsonObjectItem));
                }
            }
        }

        // getAsInt reads JSON numbers and also numeric strings such as "12"; text that is not a
        // number makes Gson throw.
        JsonElement channelIdElement = jsonObject.get("channelId");
        if (channelIdElement != null && !channelIdElement.isJsonNull())
            result.channelId = channelIdElement.getAsInt();

        // getAsString also accepts numbers and booleans and returns their text, so a numeric name
        // arrives as a string such as "5".
        JsonElement channelNameElement = jsonObject.get("channelName");
        if (channelNameElement != null && !channelNameElement.isJsonNull())
            result.channelName = channelNameElement.getAsString();

        JsonElement channelTypeElement = jsonObject.get("channelType");
        if (channelTypeElement != null && !channelTypeElement.isJsonNull())
            result.channelType = channelTypeElement.getAsString();

        JsonElement supplierIdElement = jsonObject.get("supplierId");
        if (supplierIdElement != null && !supplierIdElement.isJsonNull())
            result.supplierId = supplierIdElement.getAsInt();

        JsonElement supplierNameElement = jsonObject.get("supplierName");
        if (supplierNameElement != null && !supplierNameElement.isJsonNull())
            result.supplierName = supplierNameElement.getAsString();

        JsonElement categoryLevel3IdElement = jsonObject.get("categoryLevel3Id");
        if (categoryLevel3IdElement != null && !categoryLevel3IdElement.isJsonNull())
            result.categoryLevel3Id = categoryLevel3IdElement.getAsInt();

        JsonElement categoryLevel3NameElement = jsonObject.get("categoryLevel3Name");
        if (categoryLevel3NameElement != null && !categoryLevel3NameElement.isJsonNull())
            result.categoryLevel3Name = categoryLevel3NameElement.getAsString();

        JsonElement categoryLevel2IdElement = jsonObject.get("categoryLevel2Id");
        if (categoryLevel2IdElement != null && !categoryLevel2IdElement.isJsonNull())
            result.categoryLevel2Id = categoryLevel2IdElement.getAsInt();

        JsonElement categoryLevel2NameElement = jsonObject.get("categoryLevel2Name");
        if (categoryLevel2NameElement != null && !categoryLevel2NameElement.isJsonNull())
            result.categoryLevel2Name = categoryLevel2NameElement.getAsString();

        JsonElement categoryLevel1IdElement = jsonObject.get("categoryLevel1Id");
        if (categoryLevel1IdElement != null && !categoryLevel1IdElement.isJsonNull())
            result.categoryLevel1Id = categoryLevel1IdElement.getAsInt();

        JsonElement categoryLevel1NameElement = jsonObject.get("categoryLevel1Name");
        if (categoryLevel1NameElement != null && !categoryLevel1NameElement.isJsonNull())
            result.categoryLevel1Name = categoryLevel1NameElement.getAsString();

        JsonElement brandIdElement = jsonObject.get("brandId");
        if (brandIdElement != null && !brandIdElement.isJsonNull())
            result.brandId = brandIdElement.getAsInt();

        JsonElement brandNameElement = jsonObject.get("brandName");
        if (brandNameElement != null && !brandNameElement.isJsonNull())
            result.brandName = brandNameElement.getAsString();

        JsonElement brandImageUrlElement = jsonObject.get("brandImageUrl");
        if (brandImageUrlElement != null && !brandImageUrlElement.isJsonNull())
            result.brandImageUrl = brandImageUrlElement.getAsString();

        // getAsDouble accepts numbers and numeric strings; a value such as 19.9 is stored as the
        // nearest double, not as an exact decimal.
        JsonElement minPriceElement = jsonObject.get("minPrice");
        if (minPriceElement != null && !minPriceElement.isJsonNull())
            result.minPrice = minPriceElement.getAsDouble();

        JsonElement maxPriceElement = jsonObject.get("maxPrice");
        if (maxPriceElement != null && !maxPriceElement.isJsonNull())
            result.maxPrice = maxPriceElement.getAsDouble();

        JsonElement minMarketPriceElement = jsonObject.get("minMarketPrice");
        if (minMarketPriceElement != null && !minMarketPriceElement.isJsonNull())
            result.minMarketPrice = minMarketPriceElement.getAsDouble();

        JsonElement maxMarketPriceElement = jsonObject.get("maxMarketPrice");
        if (maxMarketPriceElement != null && !maxMarketPriceElement.isJsonNull())
            result.maxMarketPrice = maxMarketPriceElement.getAsDouble();

        JsonElement minVipPriceElement = jsonObject.get("minVipPrice");
        if (minVipPriceElement != null && !minVipPriceElement.isJsonNull())
            result.minVipPrice = minVipPriceElement.getAsDouble();

        JsonElement maxVipPriceElement = jsonObject.get("maxVipPrice");
        if (maxVipPriceElement != null && !maxVipPriceElement.isJsonNull())
            result.maxVipPrice = maxVipPriceElement.getAsDouble();

        JsonElement minSvipPriceElement = jsonObject.get("minSvipPrice");
        if (minSvipPriceElement != null && !minSvipPriceElement.isJsonNull())
            result.minSvipPrice = minSvipPriceElement.getAsDouble();

        JsonElement maxSvipPriceElement = jsonObject.get("maxSvipPrice");
        if (maxSvipPriceElement != null && !maxSvipPriceElement.isJsonNull())
            result.maxSvipPrice = maxSvipPriceElement.getAsDouble();

        JsonElement minDailyPriceElement = jsonObject.get("minDailyPrice");
        if (minDailyPriceElement != null && !minDailyPriceElement.isJsonNull())
            result.minDailyPrice = minDailyPriceElement.getAsDouble();

        JsonElement maxDailyPriceElement = jsonObject.get("maxDailyPrice");
        if (maxDailyPriceElement != null && !maxDailyPriceElement.isJsonNull())
            result.maxDailyPrice = maxDailyPriceElement.getAsDouble();

        JsonElement maxVipSavePriceElement = jsonObject.get("maxVipSavePrice");
        if (maxVipSavePriceElement != null && !maxVipSavePriceElement.isJsonNull())
            result.maxVipSavePrice = maxVipSavePriceElement.getAsDouble();

        JsonElement maxSvipSavePriceElement = jsonObject.get("maxSvipSavePrice");
        if (maxSvipSavePriceElement != null && !maxSvipSavePriceElement.isJsonNull())
            result.maxSvipSavePrice = maxSvipSavePriceElement.getAsDouble();

        JsonElement maxVipGroupSavePriceElement = jsonObject.get("maxVipGroupSavePrice");
        if (maxVipGroupSavePriceElement != null && !maxVipGroupSavePriceElement.isJsonNull())
            result.maxVipGroupSavePrice = maxVipGroupSavePriceElement.getAsDouble();

        JsonElement maxSvipGroupSavePriceElement = jsonObject.get("maxSvipGroupSavePrice");
        if (maxSvipGroupSavePriceElement != null && !maxSvipGroupSavePriceElement.isJsonNull())
            result.maxSvipGroupSavePrice = maxSvipGroupSavePriceElement.getAsDouble();

        JsonElement priceInfoElement = jsonObject.get("priceInfo");
        if (priceInfoElement != null && !priceInfoElement.isJsonNull())
            result.priceInfo = Api_PRODUCTHTTP_SPUPriceInfo.deserialize(priceInfoElement.getAsJsonObject());

        JsonElement stockPriceInfoElement = jsonObject.get("stockPriceInfo");
        if (stockPriceInfoElement != null && !stockPriceInfoElement.isJsonNull())
            result.stockPriceInfo = Api_PRODUCTHTTP_StockPrice3.deserialize(stockPriceInfoElement.getAsJsonObject());

        JsonElement linkUrlElement = jsonObject.get("linkUrl");
        if (linkUrlElement != null && !linkUrlElement.isJsonNull())
            result.linkUrl = linkUrlElement.getAsString();

        JsonElement relativeLinkUrlElement = jsonObject.get("relativeLinkUrl");
        if (relativeLinkUrlElement != null && !relativeLinkUrlElement.isJsonNull())
            result.relativeLinkUrl = relativeLinkUrlElement.getAsString();

        JsonElement redirectLinkUrlElement = jsonObject.get("redirectLinkUrl");
        if (redirectLinkUrlElement != null && !redirectLinkUrlElement.isJsonNull())
            result.redirectLinkUrl = redirectLinkUrlElement.getAsString();

        JsonElement redirectRelativeLinkUrlElement = jsonObject.get("redirectRelativeLinkUrl");
        if (redirectRelativeLinkUrlElement != null && !redirectRelativeLinkUrlElement.isJsonNull())
            result.redirectRelativeLinkUrl = redirectRelativeLinkUrlElement.getAsString();

        JsonElement tagListElement = jsonObject.get("tagList");
        if (tagListElement != null && !tagListElement.isJsonNull()) {
            {
                JsonArray jsonArray = tagListElement.getAsJsonArray();
                int length = jsonArray.size();
                // As with the object lists, an empty array gives an empty list rather than null.
                result.tagList = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    String jsonArrayItem;
                    if (jsonArray.get(i) != null && !jsonArray.get(i).isJsonNull()) {
                        // A non-string primitive is stored as its text, while an object entry
                        // makes getAsString throw.
                        jsonArrayItem = jsonArray.get(i).getAsString();
                        result.tagList.add(jsonArrayItem);
                    } else {
                        // Every pass adds exactly one element, so the list size equals i here and
                        // add(i, null) appends. ["x", null, "y"] therefore reads back as three
                        // entries with null in the middle.
                        result.tagList.add(i, null);
                    }
                }
            }
        }

        JsonElement tagList2Element = jsonObject.get("tagList2");
        if (tagList2Element != null && !tagList2Element.isJsonNull()) {
            {
                JsonArray jsonArray = tagList2Element.getAsJsonArray();
                int length = jsonArray.size();
                result.tagList2 = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    // As with skuStocks, JSON null items are skipped, so tagList2 can be shorter
                    // than the array it came from.
                    if (jsonArray.get(i) == null || jsonArray.get(i).isJsonNull()) continue;
                    JsonObject jsonObjectItem = jsonArray.get(i).getAsJsonObject();
                    result.tagList2.add(Api_PRODUCTHTTP_BriefTag.deserialize(jsonObjectItem));
                }
            }
        }

        JsonElement currentValidTagListElement = jsonObject.get("currentValidTagList");
        if (currentValidTagListElement != null && !currentValidTagListElement.isJsonNull()) {
            {
                JsonArray jsonArray = currentValidTagListElement.getAsJsonArray();
                int length = jsonArray.size();
                result.currentValidTagList = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    if (jsonArray.get(i) == null || jsonArray.get(i).isJsonNull()) continue;
                    JsonObject jsonObjectItem = jsonArray.get(i).getAsJsonObject();
                    result.currentValidTagList.add(Api_PRODUCTHTTP_Tag.deserialize(jsonObjectItem));
                }
            }
        }

        // Read through Api_PRODUCTHTTP_Tag.deserialize, the same converter used for each
        // currentValidTagList item.
        JsonElement warmUpTagElement = jsonObject.get("warmUpTag");
        if (warmUpTagElement != null && !warmUpTagElement.isJsonNull())
            result.warmUpTag = Api_PRODUCTHTTP_Tag.deserialize(warmUpTagElement.getAsJsonObject());

        JsonElement isWarehouseElement = jsonObject.get("isWarehouse");
        // getAsBoolean takes a JSON boolean as is and otherwise parses the primitive's text, where
        // only "true" in any letter case gives true; so 1 or "yes" become false.
        if (isWarehouseElement != null && !isWarehouseElement.isJsonNull())
            result.isWarehouse = isWarehouseElement.getAsBoolean();

        // Last key read. The result is returned only after every key is processed, so a throw on
        // any key yields no partial object.
        JsonElement supplierLicenseInfoElement = jsonObject.get("supplierLicenseInfo");
        if (supplierLicenseInfoElement != null && !supplierLicenseInfoElement.isJsonNull())
            result.supplierLicenseInfo = Api_NEWSUPPLIER_SupplierLicenseInfo.deserialize(supplierLicenseInfoElement.getAsJsonObject());

        return result;
    }

}
