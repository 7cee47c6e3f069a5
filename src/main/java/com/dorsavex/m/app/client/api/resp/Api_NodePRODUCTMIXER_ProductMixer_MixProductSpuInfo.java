/*
 * Converts one product-detail response between Gson JSON trees and plain public fields, in both
 * directions. serialize builds a JsonObject whose keys equal the field names, handing nested
 * values and list items to their own serialize methods. The two static deserialize methods reverse
 * this: the String overload parses text and passes the tree to the JsonObject overload, which
 * fills a new instance key by key. Reference fields are written only when non-null, while every
 * boolean and int field is always written, so defaults such as false and 0 survive a round trip
 * unchanged. Object lists drop null items on write, whereas the two string lists keep null items
 * as JSON null and restore them at the same positions on read.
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

/**
 * 商品聚合接口（MixProductSpuInfo）返回商品详情信息
 */
public class Api_NodePRODUCTMIXER_ProductMixer_MixProductSpuInfo implements JsonSerializable {

    /**
     * 商品信息
     */
    public Api_NodePRODUCT_Product spu;

    /**
     * Written under the key skuStocks as a JSON array in which null entries are left out, so the
     * array can be shorter than the list; on read every array element must be a JSON object.
     */
    public List<Api_NodePRODUCT_SkuStock> skuStocks;

    /**
     * 门店商品库存信息
     */
    public Api_NodePRODUCTMIXER_ProductMixer_StoreStock storeStock;

    /**
     * 门店供货商品的商品状态
     */
    public String storeSpuOnSaleStatus;

    /**
     * 判断是否预热品
     */
    public boolean isWarmUp;

    /**
     * 判断是否都售完
     */
    public boolean allOnlineSkuNotSaled;

    /**
     * 商品是否可提前加购
     */
    public boolean canAddCartInAdvance;

    /**
     * 是否即将开售
     */
    public boolean saleComingSoon;

    /**
     * 商品的运费信息集合
     */
    public List<Api_NodePRODUCT_SkuShippingFee> skuShippingFees;

    /**
     * 渠道ID
     */
    public int channelId;

    /**
     * 渠道名称
     */
    public String channelName;

    /**
     * 渠道类型
     */
    public String channelType;

    /**
     * 供应商ID
     */
    public int supplierId;

    /**
     * 供应商名字
     */
    public String supplierName;

    /**
     * 三级类目ID
     */
    public int categoryLevel3Id;

    /**
     * 三级类目名称
     */
    public String categoryLevel3Name;

    /**
     * 二级类目ID
     */
    public int categoryLevel2Id;

    /**
     * 二级类目名称
     */
    public String categoryLevel2Name;

    /**
     * 一级类目ID
     */
    public int categoryLevel1Id;

    /**
     * 一级类目名称
     */
    public String categoryLevel1Name;

    /**
     * 品牌ID
     */
    public int brandId;

    /**
     * 品牌名称
     */
    public String brandName;

    /**
     * 品牌Logo图片地址
     */
    public String brandImageUrl;

    /**
     * Nested price object written through its own serialize and omitted when null; it is read and
     * written independently of stockPriceInfo, and nothing here keeps the two consistent.
     */
    public Api_NodePRODUCT_SPUPriceInfo priceInfo;

    /**
     * 价格库存体系
     */
    public Api_NodePRODUCT_StockPrice3 stockPriceInfo;

    /**
     * 跳转地址
     */
    public String linkUrl;

    /**
     * 跳转地址.path
     */
    public String relativeLinkUrl;

    /**
     * 跳转地址
     */
    public String redirectLinkUrl;

    /**
     * 跳转地址
     */
    public String redirectRelativeLinkUrl;

    /**
     * 商品标签
     */
    public List<String> tagList;

    /**
     * 商品标签
     */
    public List<Api_NodePRODUCT_BriefTag> tagList2;

    /**
     * 商品标签
     */
    public List<Api_NodePRODUCT_Tag> currentValidTagList;

    /**
     * 是否是奔仓
     */
    public boolean isWarehouse;

    /**
     * Added as a nested object only when non-null; on read it stays null when the key is missing
     * or holds JSON null, so those two cases cannot be told apart afterwards.
     */
    public Api_NodeNEWSUPPLIER_SupplierLicenseInfo supplierLicenseInfo;

    /**
     * Holds a single tag of the same type as the entries of currentValidTags and
     * currentValidTagList, but it is serialized under its own key rather than inside either list.
     */
    public Api_NodePRODUCT_Tag currentValidCountDown;

    /**
     * 新标签公共模块
     */
    public List<Api_NodePRODUCT_Tag> currentValidTags;

    /**
     * 预售分享信息
     */
    public Api_NodePRESALEACTIVITY_PreSaleSpuShareResponse getPreSaleShareInfo;

    /**
     * 获取预售商品信息
     */
    public Api_NodePRESALEACTIVITY_PreSaleActivitySpuDetailResponse presaleInfo;

    /**
     * 品牌信息
     */
    public Api_NodeBRAND_BrandAndProductCount BrandAndProductCount;

    /**
     * Copied as a plain string; on read getAsString also accepts a JSON number or boolean and
     * stores its text, so a value of 2 arrives as "2".
     */
    public String userType;

    /**
     * Object list with the same rules as the other object lists: null items are skipped on write,
     * and on read each element must be a JSON object.
     */
    public List<Api_NodeNode_PersuadedDefeat> persuadedDefeatList;

    /**
     * Omitted from the output when null, so a reader of the JSON sees no key at all rather than an
     * explicit null.
     */
    public String logisticsInfo;

    /**
     * 门店商品底部区域提示语
     */
    public String store_pop_footer;

    /**
     * 门店底部按钮
     */
    public List<Api_NodeNode_BottomBtn> bottomBtn;

    /**
     * Always written, even when false; because a missing key on read also leaves false, an absent
     * value and an explicit false end up identical.
     */
    public boolean isTotalSale;

    /**
     * 商品页面spm
     */
    public String pageSpm;

    /**
     * 未上线商品是否可售卖spm上报字段
     */
    public String unlineIsSaleSpm;

    /**
     * 商品在线库存
     */
    public int stockCountsOnline;

    /**
     * 总库存跳转链接
     */
    public String totalStockLinkUrl;

    /**
     * 相似推荐信息
     */
    public Api_NodeRECOMMENDATION_RecommendationIPResult similarInfo;

    /**
     * 商品类型
     */
    public List<String> productTypeList;

    /**
     * Returns null for null or zero-length text before any parsing is attempted. Otherwise Gson
     * parses the text, and the root must be a JSON object, because getAsJsonObject throws for an
     * array or primitive root; malformed text makes the parser throw rather than return null.
     */
    public static Api_NodePRODUCTMIXER_ProductMixer_MixProductSpuInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        // The tree goes through the JsonObject overload, so the text "{}" also yields null instead
        // of an instance with default fields.
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Builds a fresh JsonObject on each call, adding keys in field order; each key is spelled
     * exactly like its field, including the capitalized BrandAndProductCount and the snake_case
     * store_pop_footer, which deserialize reads back with the same spelling.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Nested values are produced by their own serialize methods; a null field adds no key at
        // all rather than a JSON null, which deserialize treats the same way on the way back.
        if (spu != null) {
            jsonObject.add("spu", spu.serialize());
        }

        if (skuStocks != null) {
            // A new array is built only when the list exists, so a null list adds no key while an
            // empty list produces an empty array.
            JsonArray jsonArray_skuStocks = new JsonArray();
            for (Api_NodePRODUCT_SkuStock item : skuStocks) {
                // Null items are skipped, so a list [a, null, b] becomes a two-element array and b
                // moves from index 2 to index 1 after a round trip.
                if (item != null) {
                    jsonArray_skuStocks.add(item.serialize());
                }
            }
            jsonObject.add("skuStocks", jsonArray_skuStocks);
        }

        if (storeStock != null) {
            jsonObject.add("storeStock", storeStock.serialize());
        }

        if (storeSpuOnSaleStatus != null) {
            jsonObject.addProperty("storeSpuOnSaleStatus", storeSpuOnSaleStatus);
        }

        // Booleans are added unconditionally, so false is emitted explicitly rather than left out.
        jsonObject.addProperty("isWarmUp", isWarmUp);

        jsonObject.addProperty("allOnlineSkuNotSaled", allOnlineSkuNotSaled);

        jsonObject.addProperty("canAddCartInAdvance", canAddCartInAdvance);

        jsonObject.addProperty("saleComingSoon", saleComingSoon);

        if (skuShippingFees != null) {
            JsonArray jsonArray_skuShippingFees = new JsonArray();
            for (Api_NodePRODUCT_SkuShippingFee item : skuShippingFees) {
                if (item != null) {
                    jsonArray_skuShippingFees.add(item.serialize());
                }
            }
            jsonObject.add("skuShippingFees", jsonArray_skuShippingFees);
        }

        // Int ids are always written; an id that was never set appears as 0.
        jsonObject.addProperty("channelId", channelId);

        if (channelName != null) {
            jsonObject.addProperty("channelName", channelName);
        }

        if (channelType != null) {
            jsonObject.addProperty("channelType", channelType);
        }

        // Written even when zero, with the same rule as channelId.
        jsonObject.addProperty("supplierId", supplierId);

        if (supplierName != null) {
            jsonObject.addProperty("supplierName", supplierName);
        }

        // The three category levels are each written as an id that is always present and a name
        // that appears only when non-null.
        jsonObject.addProperty("categoryLevel3Id", categoryLevel3Id);

        if (categoryLevel3Name != null) {
            jsonObject.addProperty("categoryLevel3Name", categoryLevel3Name);
        }

        jsonObject.addProperty("categoryLevel2Id", categoryLevel2Id);

        if (categoryLevel2Name != null) {
            jsonObject.addProperty("categoryLevel2Name", categoryLevel2Name);
        }

        jsonObject.addProperty("categoryLevel1Id", categoryLevel1Id);

        if (categoryLevel1Name != null) {
            jsonObject.addProperty("categoryLevel1Name", categoryLevel1Name);
        }

        jsonObject.addProperty("brandId", brandId);

        if (brandName != null) {
            jsonObject.addProperty("brandName", brandName);
        }

        if (brandImageUrl != null) {
            jsonObject.addProperty("brandImageUrl", brandImageUrl);
        }

        if (priceInfo != null) {
            jsonObject.add("priceInfo", priceInfo.serialize());
        }

        if (stockPriceInfo != null) {
            jsonObject.add("stockPriceInfo", stockPriceInfo.serialize());
        }

        if (linkUrl != null) {
            jsonObject.addProperty("linkUrl", linkUrl);
        }

        if (relativeLinkUrl != null) {
            jsonObject.addProperty("relativeLinkUrl", relativeLinkUrl);
        }

        if (redirectLinkUrl != null) {
            jsonObject.addProperty("redirectLinkUrl", redirectLinkUrl);
        }

        if (redirectRelativeLinkUrl != null) {
            jsonObject.addProperty("redirectRelativeLinkUrl", redirectRelativeLinkUrl);
        }

        if (tagList != null) {
            JsonArray jsonArray_tagList = new JsonArray();
            for (String item : tagList) {
                // Unlike the object lists, a null string is kept as JSON null so the array length
                // and positions match the list; ["x", null] serializes to ["x", null], and
                // deserialize restores the null at index 1.
                jsonArray_tagList.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            jsonObject.add("tagList", jsonArray_tagList);
        }

        if (tagList2 != null) {
            JsonArray jsonArray_tagList2 = new JsonArray();
            for (Api_NodePRODUCT_BriefTag item : tagList2) {
                if (item != null) {
                    jsonArray_tagList2.add(item.serialize());
                }
            }
            jsonObject.add("tagList2", jsonArray_tagList2);
        }

        if (currentValidTagList != null) {
            JsonArray jsonArray_currentValidTagList = new JsonArray();
            for (Api_NodePRODUCT_Tag item : currentValidTagList) {
                if (item != null) {
                    jsonArray_currentValidTagList.add(item.serialize());
                }
            }
            jsonObject.add("currentValidTagList", jsonArray_currentValidTagList);
        }

        // Always written, with false emitted explicitly.
        jsonObject.addProperty("isWarehouse", isWarehouse);

        if (supplierLicenseInfo != null) {
            jsonObject.add("supplierLicenseInfo", supplierLicenseInfo.serialize());
        }

        if (currentValidCountDown != null) {
            jsonObject.add("currentValidCountDown", currentValidCountDown.serialize());
        }

        if (currentValidTags != null) {
            JsonArray jsonArray_currentValidTags = new JsonArray();
            for (Api_NodePRODUCT_Tag item : currentValidTags) {
                if (item != null) {
                    jsonArray_currentValidTags.add(item.serialize());
                }
            }
            jsonObject.add("currentValidTags", jsonArray_currentValidTags);
        }

        if (getPreSaleShareInfo != null) {
            jsonObject.add("getPreSaleShareInfo", getPreSaleShareInfo.serialize());
        }

        if (presaleInfo != null) {
            jsonObject.add("presaleInfo", presaleInfo.serialize());
        }

        // The key keeps the field's leading capital letter and must match the key that deserialize
        // looks up.
        if (BrandAndProductCount != null) {
            jsonObject.add("BrandAndProductCount", BrandAndProductCount.serialize());
        }

        if (userType != null) {
            jsonObject.addProperty("userType", userType);
        }

        if (persuadedDefeatList != null) {
            JsonArray jsonArray_persuadedDefeatList = new JsonArray();
            for (Api_NodeNode_PersuadedDefeat item : persuadedDefeatList) {
                if (item != null) {
                    jsonArray_persuadedDefeatList.add(item.serialize());
                }
            }
            jsonObject.add("persuadedDefeatList", jsonArray_persuadedDefeatList);
        }

        if (logisticsInfo != null) {
            jsonObject.addProperty("logisticsInfo", logisticsInfo);
        }

        // The snake_case key mirrors the field name and must stay in step with the key read in
        // deserialize.
        if (store_pop_footer != null) {
            jsonObject.addProperty("store_pop_footer", store_pop_footer);
        }

        if (bottomBtn != null) {
            JsonArray jsonArray_bottomBtn = new JsonArray();
            for (Api_NodeNode_BottomBtn item : bottomBtn) {
                if (item != null) {
                    jsonArray_bottomBtn.add(item.serialize());
                }
            }
            jsonObject.add("bottomBtn", jsonArray_bottomBtn);
        }

        // Always written; a default instance therefore emits "isTotalSale": false.
        jsonObject.addProperty("isTotalSale", isTotalSale);

        if (pageSpm != null) {
            jsonObject.addProperty("pageSpm", pageSpm);
        }

        if (unlineIsSaleSpm != null) {
            jsonObject.addProperty("unlineIsSaleSpm", unlineIsSaleSpm);
        }

        // Always written, so an unset count appears as 0 in the output.
        jsonObject.addProperty("stockCountsOnline", stockCountsOnline);

        if (totalStockLinkUrl != null) {
            jsonObject.addProperty("totalStockLinkUrl", totalStockLinkUrl);
        }

        if (similarInfo != null) {
            jsonObject.add("similarInfo", similarInfo.serialize());
        }

        if (productTypeList != null) {
            JsonArray jsonArray_productTypeList = new JsonArray();
            for (String item : productTypeList) {
                // Same null-preserving rule as tagList: a null entry becomes JSON null instead of
                // being dropped.
                jsonArray_productTypeList.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            jsonObject.add("productTypeList", jsonArray_productTypeList);
        }
        // The returned object holds only the keys added above; the instance itself is not modified
        // by serializing.
        return jsonObject;
    }

    /**
     * Returns null for a null input or an object with no members, so callers see the same result
     * for a missing payload and for "{}". Otherwise each known key is read independently of the
     * others, and keys not listed here are ignored.
     */
    public static Api_NodePRODUCTMIXER_ProductMixer_MixProductSpuInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size()==0) return null;

        // The new entity starts with Java defaults (null references, false booleans, 0 ints), and
        // those defaults remain for every key that is absent or JSON null.
        Api_NodePRODUCTMIXER_ProductMixer_MixProductSpuInfo entity = new Api_NodePRODUCTMIXER_ProductMixer_MixProductSpuInfo();

        JsonElement jsonElement_spu = jsonObject.get("spu");
        // This check lets an explicit JSON null leave the field null; any other value must be an
        // object, or getAsJsonObject throws.
        if (jsonElement_spu != null && !jsonElement_spu.isJsonNull()) {
            entity.spu = Api_NodePRODUCT_Product.deserialize(jsonElement_spu.getAsJsonObject());
        }

        JsonElement jsonElement_skuStocks = jsonObject.get("skuStocks");
        if (jsonElement_skuStocks != null && !jsonElement_skuStocks.isJsonNull()) {
            // The value must be a JSON array. The list is created even for an empty array, so []
            // yields an empty list while a missing key leaves the field null.
            JsonArray jsonArray_skuStocks = jsonElement_skuStocks.getAsJsonArray();
            int size = jsonArray_skuStocks.size();
            entity.skuStocks = new ArrayList<Api_NodePRODUCT_SkuStock>(size);
            for (int i = 0; i < size; i++) {
                // Each element is converted with getAsJsonObject, so every entry must be a JSON
                // object; the nested deserialize result is added to the list exactly as it is
                // returned.
                JsonObject jsonObject_skuStocks = jsonArray_skuStocks.get(i).getAsJsonObject();
                if (jsonObject_skuStocks != null && !jsonObject_skuStocks.isJsonNull()) {
                    entity.skuStocks.add(Api_NodePRODUCT_SkuStock.deserialize(jsonObject_skuStocks));
                }
            }
        }

        JsonElement jsonElement_storeStock = jsonObject.get("storeStock");
        if (jsonElement_storeStock != null && !jsonElement_storeStock.isJsonNull()) {
            // Parsed by the nested type's own deserialize, which receives the object unchanged.
            entity.storeStock = Api_NodePRODUCTMIXER_ProductMixer_StoreStock.deserialize(jsonElement_storeStock.getAsJsonObject());
        }

        JsonElement jsonElement_storeSpuOnSaleStatus = jsonObject.get("storeSpuOnSaleStatus");
        if (jsonElement_storeSpuOnSaleStatus != null && !jsonElement_storeSpuOnSaleStatus.isJsonNull()) {
            // getAsString accepts any JSON primitive, so a number or boolean here is stored as its
            // text form.
            entity.storeSpuOnSaleStatus = jsonElement_storeSpuOnSaleStatus.getAsString();
        }

        JsonElement jsonElement_isWarmUp = jsonObject.get("isWarmUp");
        if (jsonElement_isWarmUp != null && !jsonElement_isWarmUp.isJsonNull()) {
            // getAsBoolean parses a string primitive, so "true" in any letter case gives true and
            // any other text gives false.
            entity.isWarmUp = jsonElement_isWarmUp.getAsBoolean();
        }

        JsonElement jsonElement_allOnlineSkuNotSaled = jsonObject.get("allOnlineSkuNotSaled");
        if (jsonElement_allOnlineSkuNotSaled != null && !jsonElement_allOnlineSkuNotSaled.isJsonNull()) {
            entity.allOnlineSkuNotSaled = jsonElement_allOnlineSkuNotSaled.getAsBoolean();
        }

        JsonElement jsonElement_canAddCartInAdvance = jsonObject.get("canAddCartInAdvance");
        if (jsonElement_canAddCartInAdvance != null && !jsonElement_canAddCartInAdvance.isJsonNull()) {
            entity.canAddCartInAdvance = jsonElement_canAddCartInAdvance.getAsBoolean();
        }

        JsonElement jsonElement_saleComingSoon = jsonObject.get("saleComingSoon");
        if (jsonElement_saleComingSoon != null && !jsonElement_saleComingSoon.isJsonNull()) {
            entity.saleComingSoon = jsonElement_saleComingSoon.getAsBoolean();
        }

        JsonElement jsonElement_skuShippingFees = jsonObject.get("skuShippingFees");
        if (jsonElement_skuShippingFees != null && !jsonElement_skuShippingFees.isJsonNull()) {
            JsonArray jsonArray_skuShippingFees = jsonElement_skuShippingFees.getAsJsonArray();
            int size = jsonArray_skuShippingFees.size();
            // Built like skuStocks: the list is presized to the array length and filled in array
            // order.
            entity.skuShippingFees = new ArrayList<Api_NodePRODUCT_SkuShippingFee>(size);
            for (int i = 0; i < size; i++) {
                JsonObject jsonObject_skuShippingFees = jsonArray_skuShippingFees.get(i).getAsJsonObject();
                if (jsonObject_skuShippingFees != null && !jsonObject_skuShippingFees.isJsonNull()) {
                    entity.skuShippingFees.add(Api_NodePRODUCT_SkuShippingFee.deserialize(jsonObject_skuShippingFees));
                }
            }
        }

        JsonElement jsonElement_channelId = jsonObject.get("channelId");
        if (jsonElement_channelId != null && !jsonElement_channelId.isJsonNull()) {
            // getAsInt accepts a number or a numeric string; a fractional number such as 3.7 is
            // truncated to 3 by Number.intValue, and a non-numeric string throws
            // NumberFormatException.
            entity.channelId = jsonElement_channelId.getAsInt();
        }

        JsonElement jsonElement_channelName = jsonObject.get("channelName");
        if (jsonElement_channelName != null && !jsonElement_channelName.isJsonNull()) {
            entity.channelName = jsonElement_channelName.getAsString();
        }

        JsonElement jsonElement_channelType = jsonObject.get("channelType");
        if (jsonElement_channelType != null && !jsonElement_channelType.isJsonNull()) {
            entity.channelType = jsonElement_channelType.getAsString();
        }

        JsonElement jsonElement_supplierId = jsonObject.get("supplierId");
        if (jsonElement_supplierId != null && !jsonElement_supplierId.isJsonNull()) {
            // Same integer conversion as channelId; a missing key leaves 0.
            entity.supplierId = jsonElement_supplierId.getAsInt();
        }

        JsonElement jsonElement_supplierName = jsonObject.get("supplierName");
        if (jsonElement_supplierName != null && !jsonElement_supplierName.isJsonNull()) {
            entity.supplierName = jsonElement_supplierName.getAsString();
        }

        JsonElement jsonElement_categoryLevel3Id = jsonObject.get("categoryLevel3Id");
        if (jsonElement_categoryLevel3Id != null && !jsonElement_categoryLevel3Id.isJsonNull()) {
            // Category ids follow the integer rules of channelId, and names follow the string
            // rules of channelName.
            entity.categoryLevel3Id = jsonElement_categoryLevel3Id.getAsInt();
        }

        JsonElement jsonElement_categoryLevel3Name = jsonObject.get("categoryLevel3Name");
        if (jsonElement_categoryLevel3Name != null && !jsonElement_categoryLevel3Name.isJsonNull()) {
            entity.categoryLevel3Name = jsonElement_categoryLevel3Name.getAsString();
        }

        JsonElement jsonElement_categoryLevel2Id = jsonObject.get("categoryLevel2Id");
        if (jsonElement_categoryLevel2Id != null && !jsonElement_categoryLevel2Id.isJsonNull()) {
            entity.categoryLevel2Id = jsonElement_categoryLevel2Id.getAsInt();
        }

        JsonElement jsonElement_categoryLevel2Name = jsonObject.get("categoryLevel2Name");
        if (jsonElement_categoryLevel2Name != null && !jsonElement_categoryLevel2Name.isJsonNull()) {
            entity.categoryLevel2Name = jsonElement_categoryLevel2Name.getAsString();
        }

        JsonElement jsonElement_categoryLevel1Id = jsonObject.get("categoryLevel1Id");
        if (jsonElement_categoryLevel1Id != null && !jsonElement_categoryLevel1Id.isJsonNull()) {
            entity.categoryLevel1Id = jsonElement_categoryLevel1Id.getAsInt();
        }

        JsonElement jsonElement_categoryLevel1Name = jsonObject.get("categoryLevel1Name");
        if (jsonElement_categoryLevel1Name != null && !jsonElement_categoryLevel1Name.isJsonNull()) {
            entity.categoryLevel1Name = jsonElement_categoryLevel1Name.getAsString();
        }

        JsonElement jsonElement_brandId = jsonObject.get("brandId");
        if (jsonElement_brandId != null && !jsonElement_brandId.isJsonNull()) {
            // A missing or null brandId leaves 0, matching what serialize writes for an unset id.
            entity.brandId = jsonElement_brandId.getAsInt();
        }

        JsonElement jsonElement_brandName = jsonObject.get("brandName");
        if (jsonElement_brandName != null && !jsonElement_brandName.isJsonNull()) {
            entity.brandName = jsonElement_brandName.getAsString();
        }

        JsonElement jsonElement_brandImageUrl = jsonObject.get("brandImageUrl");
        if (jsonElement_brandImageUrl != null && !jsonElement_brandImageUrl.isJsonNull()) {
            entity.brandImageUrl = jsonElement_brandImageUrl.getAsString();
        }

        JsonElement jsonElement_priceInfo = jsonObject.get("priceInfo");
        if (jsonElement_priceInfo != null && !jsonElement_priceInfo.isJsonNull()) {
            // Parsed separately from stockPriceInfo below; each one is set only when its own key
            // is present.
            entity.priceInfo = Api_NodePRODUCT_SPUPriceInfo.deserialize(jsonElement_priceInfo.getAsJsonObject());
        }

        JsonElement jsonElement_stockPriceInfo = jsonObject.get("stockPriceInfo");
        if (jsonElement_stockPriceInfo != null && !jsonElement_stockPriceInfo.isJsonNull()) {
            entity.stockPriceInfo = Api_NodePRODUCT_StockPrice3.deserialize(jsonElement_stockPriceInfo.getAsJsonObject());
        }

        JsonElement jsonElement_linkUrl = jsonObject.get("linkUrl");
        if (jsonElement_linkUrl != null && !jsonElement_linkUrl.isJsonNull()) {
            // The four link strings are read independently, so any subset of them may be present.
            entity.linkUrl = jsonElement_linkUrl.getAsString();
        }

        JsonElement jsonElement_relativeLinkUrl = jsonObject.get("relativeLinkUrl");
        if (jsonElement_relativeLinkUrl != null && !jsonElement_relativeLinkUrl.isJsonNull()) {
            entity.relativeLinkUrl = jsonElement_relativeLinkUrl.getAsString();
        }

        JsonElement jsonElement_redirectLinkUrl = jsonObject.get("redirectLinkUrl");
        if (jsonElement_redirectLinkUrl != null && !jsonElement_redirectLinkUrl.isJsonNull()) {
            entity.redirectLinkUrl = jsonElement_redirectLinkUrl.getAsString();
        }

        JsonElement jsonElement_redirectRelativeLinkUrl = jsonObject.get("redirectRelativeLinkUrl");
        if (jsonElement_redirectRelativeLinkUrl != null && !jsonElement_redirectRelativeLinkUrl.isJsonNull()) {
            entity.redirectRelativeLinkUrl = jsonElement_redirectRelativeLinkUrl.getAsString();
        }

        JsonElement jsonElement_tagList = jsonObject.get("tagList");
        if (jsonElement_tagList != null && !jsonElement_tagList.isJsonNull()) {
            JsonArray jsonArray_tagList = jsonElement_tagList.getAsJsonArray();
            int size = jsonArray_tagList.size();
            // Presized to the array length; after the loop the list has exactly size entries,
            // because each iteration adds one.
            entity.tagList = new ArrayList<String>(size);
            for (int i = 0; i < size; i++) {
                // Non-null elements are read with getAsString, so numbers and booleans are stored
                // as text.
                if(jsonArray_tagList.get(i)!=null && !jsonArray_tagList.get(i).isJsonNull()){
                    entity.tagList.add(jsonArray_tagList.get(i).getAsString());
                }else{
                    // At this point the list holds exactly i items, so add(i, null) appends at the
                    // end and keeps positions aligned. For ["a", null, "b"]: i=0 adds "a"; i=1
                    // inserts null at index 1 of a one-item list, appending it; i=2 adds "b",
                    // giving ["a", null, "b"].
                    entity.tagList.add(i, null);
                }
            }
        }

        JsonElement jsonElement_tagList2 = jsonObject.get("tagList2");
        if (jsonElement_tagList2 != null && !jsonElement_tagList2.isJsonNull()) {
            JsonArray jsonArray_tagList2 = jsonElement_tagList2.getAsJsonArray();
            int size = jsonArray_tagList2.size();
            entity.tagList2 = new ArrayList<Api_NodePRODUCT_BriefTag>(size);
            for (int i = 0; i < size; i++) {
                // Every element must be a JSON object for getAsJsonObject to succeed.
                JsonObject jsonObject_tagList2 = jsonArray_tagList2.get(i).getAsJsonObject();
                if (jsonObject_tagList2 != null && !jsonObject_tagList2.isJsonNull()) {
                    entity.tagList2.add(Api_NodePRODUCT_BriefTag.deserialize(jsonObject_tagList2));
                }
            }
        }

        JsonElement jsonElement_currentValidTagList = jsonObject.get("currentValidTagList");
        if (jsonElement_currentValidTagList != null && !jsonElement_currentValidTagList.isJsonNull()) {
            JsonArray jsonArray_currentValidTagList = jsonElement_currentValidTagList.getAsJsonArray();
            int size = jsonArray_currentValidTagList.size();
            entity.currentValidTagList = new ArrayList<Api_NodePRODUCT_Tag>(size);
            for (int i = 0; i < size; i++) {
                JsonObject jsonObject_currentValidTagList = jsonArray_currentValidTagList.get(i).getAsJsonObject();
                if (jsonObject_currentValidTagList != null && !jsonObject_currentValidTagList.isJsonNull()) {
                    // Entries share the Tag deserializer used for currentValidTags and
                    // currentValidCountDown.
                    entity.currentValidTagList.add(Api_NodePRODUCT_Tag.deserialize(jsonObject_currentValidTagList));
                }
            }
        }

        JsonElement jsonElement_isWarehouse = jsonObject.get("isWarehouse");
        if (jsonElement_isWarehouse != null && !jsonElement_isWarehouse.isJsonNull()) {
            // Absent or null leaves false, the same value serialize emits for an unset flag.
            entity.isWarehouse = jsonElement_isWarehouse.getAsBoolean();
        }

        JsonElement jsonElement_supplierLicenseInfo = jsonObject.get("supplierLicenseInfo");
        if (jsonElement_supplierLicenseInfo != null && !jsonElement_supplierLicenseInfo.isJsonNull()) {
            entity.supplierLicenseInfo = Api_NodeNEWSUPPLIER_SupplierLicenseInfo.deserialize(jsonElement_supplierLicenseInfo.getAsJsonObject());
        }

        JsonElement jsonElement_currentValidCountDown = jsonObject.get("currentValidCountDown");
        if (jsonElement_currentValidCountDown != null && !jsonElement_currentValidCountDown.isJsonNull()) {
            // Parsed with the same Tag deserializer as the tag lists, but stored as a single
            // value.
            entity.currentValidCountDown = Api_NodePRODUCT_Tag.deserialize(jsonElement_currentValidCountDown.getAsJsonObject());
        }

        JsonElement jsonElement_currentValidTags = jsonObject.get("currentValidTags");
        if (jsonElement_currentValidTags != null && !jsonElement_currentValidTags.isJsonNull()) {
            JsonArray jsonArray_currentValidTags = jsonElement_currentValidTags.getAsJsonArray();
            int size = jsonArray_currentValidTags.size();
            entity.currentValidTags = new ArrayList<Api_NodePRODUCT_Tag>(size);
            for (int i = 0; i < size; i++) {
                JsonObject jsonObject_currentValidTags = jsonArray_currentValidTags.get(i).getAsJsonObject();
                if (jsonObject_currentValidTags != null && !jsonObject_currentValidTags.isJsonNull()) {
                    entity.currentValidTags.add(Api_NodePRODUCT_Tag.deserialize(jsonObject_currentValidTags));
                }
            }
        }

        JsonElement jsonElement_getPreSaleShareInfo = jsonObject.get("getPreSaleShareInfo");
        if (jsonElement_getPreSaleShareInfo != null && !jsonElement_getPreSaleShareInfo.isJsonNull()) {
            // The key is read with its leading "get" exactly as serialize writes it.
            entity.getPreSaleShareInfo = Api_NodePRESALEACTIVITY_PreSaleSpuShareResponse.deserialize(jsonElement_getPreSaleShareInfo.getAsJsonObject());
        }

        JsonElement jsonElement_presaleInfo = jsonObject.get("presaleInfo");
        if (jsonElement_presaleInfo != null && !jsonElement_presaleInfo.isJsonNull()) {
            entity.presaleInfo = Api_NodePRESALEACTIVITY_PreSaleActivitySpuDetailResponse.deserialize(jsonElement_presaleInfo.getAsJsonObject());
        }

        JsonElement jsonElement_BrandAndProductCount = jsonObject.get("BrandAndProductCount");
        if (jsonElement_BrandAndProductCount != null && !jsonElement_BrandAndProductCount.isJsonNull()) {
            // The lookup uses the capitalized key that serialize writes; a lower-case key in the
            // input would not be found and the field would stay null.
            entity.BrandAndProductCount = Api_NodeBRAND_BrandAndProductCount.deserialize(jsonElement_BrandAndProductCount.getAsJsonObject());
        }

        JsonElement jsonElement_userType = jsonObject.get("userType");
        if (jsonElement_userType != null && !jsonElement_userType.isJsonNull()) {
            entity.userType = jsonElement_userType.getAsString();
        }

        JsonElement jsonElement_persuadedDefeatList = jsonObject.get("persuadedDefeatList");
        if (jsonElement_persuadedDefeatList != null && !jsonElement_persuadedDefeatList.isJsonNull()) {
            JsonArray jsonArray_persuadedDefeatList = jsonElement_persuadedDefeatList.getAsJsonArray();
            int size = jsonArray_persuadedDefeatList.size();
            entity.persuadedDefeatList = new ArrayList<Api_NodeNode_PersuadedDefeat>(size);
            for (int i = 0; i < size; i++) {
                // Each element must be a JSON object; the nested result is added as returned.
                JsonObject jsonObject_persuadedDefeatList = jsonArray_persuadedDefeatList.get(i).getAsJsonObject();
                if (jsonObject_persuadedDefeatList != null && !jsonObject_persuadedDefeatList.isJsonNull()) {
                    entity.persuadedDefeatList.add(Api_NodeNode_PersuadedDefeat.deserialize(jsonObject_persuadedDefeatList));
                }
            }
        }

        JsonElement jsonElement_logisticsInfo = jsonObject.get("logisticsInfo");
        if (jsonElement_logisticsInfo != null && !jsonElement_logisticsInfo.isJsonNull()) {
            entity.logisticsInfo = jsonElement_logisticsInfo.getAsString();
        }

        JsonElement jsonElement_store_pop_footer = jsonObject.get("store_pop_footer");
        if (jsonElement_store_pop_footer != null && !jsonElement_store_pop_footer.isJsonNull()) {
            // Read with the snake_case key that serialize writes.
            entity.store_pop_footer = jsonElement_store_pop_footer.getAsString();
        }

        JsonElement jsonElement_bottomBtn = jsonObject.get("bottomBtn");
        if (jsonElement_bottomBtn != null && !jsonElement_bottomBtn.isJsonNull()) {
            JsonArray jsonArray_bottomBtn = jsonElement_bottomBtn.getAsJsonArray();
            int size = jsonArray_bottomBtn.size();
            entity.bottomBtn = new ArrayList<Api_NodeNode_BottomBtn>(size);
            for (int i = 0; i < size; i++) {
                // Same element rule as the other object lists: each entry must be a JSON object.
                JsonObject jsonObject_bottomBtn = jsonArray_bottomBtn.get(i).getAsJsonObject();
                if (jsonObject_bottomBtn != null && !jsonObject_bottomBtn.isJsonNull()) {
                    entity.bottomBtn.add(Api_NodeNode_BottomBtn.deserialize(jsonObject_bottomBtn));
                }
            }
        }

        JsonElement jsonElement_isTotalSale = jsonObject.get("isTotalSale");
        if (jsonElement_isTotalSale != null && !jsonElement_isTotalSale.isJsonNull()) {
            // Absent or null leaves false, so the output of serialize for a default instance reads
            // back unchanged.
            entity.isTotalSale = jsonElement_isTotalSale.getAsBoolean();
        }

        JsonElement jsonElement_pageSpm = jsonObject.get("pageSpm");
        if (jsonElement_pageSpm != null && !jsonElement_pageSpm.isJsonNull()) {
            entity.pageSpm = jsonElement_pageSpm.getAsString();
        }

        JsonElement jsonElement_unlineIsSaleSpm = jsonObject.get("unlineIsSaleSpm");
        if (jsonElement_unlineIsSaleSpm != null && !jsonElement_unlineIsSaleSpm.isJsonNull()) {
            entity.unlineIsSaleSpm = jsonElement_unlineIsSaleSpm.getAsString();
        }

        JsonElement jsonElement_stockCountsOnline = jsonObject.get("stockCountsOnline");
        if (jsonElement_stockCountsOnline != null && !jsonElement_stockCountsOnline.isJsonNull()) {
            // Absent or null leaves 0; a fractional value is truncated by getAsInt, as for
            // channelId.
            entity.stockCountsOnline = jsonElement_stockCountsOnline.getAsInt();
        }

        JsonElement jsonElement_totalStockLinkUrl = jsonObject.get("totalStockLinkUrl");
        if (jsonElement_totalStockLinkUrl != null && !jsonElement_totalStockLinkUrl.isJsonNull()) {
            entity.totalStockLinkUrl = jsonElement_totalStockLinkUrl.getAsString();
        }

        JsonElement jsonElement_similarInfo = jsonObject.get("similarInfo");
        if (jsonElement_similarInfo != null && !jsonElement_similarInfo.isJsonNull()) {
            // Parsed only when present and not JSON null; otherwise the field stays null.
            entity.similarInfo = Api_NodeRECOMMENDATION_RecommendationIPResult.deserialize(jsonElement_similarInfo.getAsJsonObject());
        }

        JsonElement jsonElement_productTypeList = jsonObject.get("productTypeList");
        if (jsonElement_productTypeList != null && !jsonElement_productTypeList.isJsonNull()) {
            JsonArray jsonArray_productTypeList = jsonElement_productTypeList.getAsJsonArray();
            int size = jsonArray_productTypeList.size();
            // Built like tagList, with nulls restored at their original positions.
            entity.productTypeList = new ArrayList<String>(size);
            for (int i = 0; i < size; i++) {
                if(jsonArray_productTypeList.get(i)!=null && !jsonArray_productTypeList.get(i).isJsonNull()){
                    entity.productTypeList.add(jsonArray_productTypeList.get(i).getAsString());
                }else{
                    // As in tagList, i equals the current list size here, so the null is appended
                    // at position i.
                    entity.productTypeList.add(i, null);
                }
            }
        }
        // The returned entity is newly created on each call, so later edits to its fields do not
        // affect the input tree.
        return entity;
    }
}
