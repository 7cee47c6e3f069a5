/*
 * Holds one product record for the client: nested product, sku stock, shipping-fee, store-stock,
 * tag and license objects, plus flat channel, supplier, category, brand, price-range and link
 * fields. It also converts the record to and from Gson trees. serialize walks the fields in a
 * fixed order, hands each nested object to that type's own serialize, and leaves out null
 * references. deserialize(JsonObject) does the reverse through each nested type's static
 * deserialize, and deserialize(String) only parses text and hands off to it. No state is shared
 * between calls: each deserialize builds a fresh instance and each serialize a fresh JsonObject.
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
* spu信息
*/
public class Api_PRODUCTMIXER_ProductMixer_MixProductSpuInfo implements JsonSerializable {


    /**
    * spu高位信息集合(不带个人信息)
    */
    public Api_PRODUCT_Product spu;
    /**
    * sku库存价格集合(不带个人信息)
    */
    public List<Api_PRODUCT_SkuStock> skuStocks;
    /**
    * 跨境仓库存集合
    */
    public Api_PRODUCTMIXER_ProductMixer_StoreStock storeStock;
    /**
    * 跨境仓商品上下架状态( 待预约－WillOnSale , 已上架 - OnSale , 已下架 - OffShelf)
    */
    public String storeSpuOnSaleStatus;
    /**
    * 预售商品是否可以支持直接加入购物车 true-支持 其他都是不支持
    */
    public boolean canAddCartInAdvance;
    /**
    * sku运费的集合 SkuShippingFee
    */
    public List<Api_PRODUCT_SkuShippingFee> skuShippingFees;
    /**
    * 上架渠道id
    */
    public int channelId;
    /**
    * 上架渠道名称
    */
    public String channelName;
    /**
    * 上架渠道类型
    */
    public String channelType;
    /**
    * 供应商id
    */
    public int supplierId;
    /**
    * 供应商名称
    */
    public String supplierName;
    /**
    * 3级类目id
    */
    public int categoryLevel3Id;
    /**
    * 三级类目名称
    */
    public String categoryLevel3Name;
    /**
    * 2级类目id
    */
    public int categoryLevel2Id;
    /**
    * 二级类目名称
    */
    public String categoryLevel2Name;
    /**
    * 1级类目id
    */
    public int categoryLevel1Id;
    /**
    * 一级类目名称
    */
    public String categoryLevel1Name;
    /**
    * 品牌id
    */
    public int brandId;
    /**
    * 品牌名称
    */
    public String brandName;
    /**
    * 品牌图片
    */
    public String brandImageUrl;
    /**
    * 最小价格
    */
    public double minPrice;
    /**
    * 最大价格(sku价格的最大值)
    */
    public double maxPrice;
    /**
    * sku市场价格的最小值(可用sku)
    */
    public double minMarketPrice;
    /**
    * sku市场价格的最大值(可用sku)
    */
    public double maxMarketPrice;
    /**
    * sku VIP价格的最小值
    */
    public double minVipPrice;
    /**
    * sku VIP价格的最大值
    */
    public double maxVipPrice;
    /**
    * sku SVIP价格的最小值
    */
    public double minSvipPrice;
    /**
    * sku SVIP价格的最大值
    */
    public double maxSvipPrice;
    /**
    * sku 每日一单价格的最小值
    */
    public double minDailyPrice;
    /**
    * sku 每日一单价格的最大值
    */
    public double maxDailyPrice;
    /**
    * sku VIP再省价格的最大值
    */
    public double maxVipSavePrice;
    /**
    * sku SVIP再省价格的最大值
    */
    public double maxSvipSavePrice;
    /**
    * sku VIP组团购省价格的最大值
    */
    public double maxVipGroupSavePrice;
    /**
    * sku SVIP组团购省价格的最大值
    */
    public double maxSvipGroupSavePrice;
    /**
    * spu价格属性
    */
    public Api_PRODUCT_SPUPriceInfo priceInfo;
    /**
    * 最新库存info(有个人信息)
    */
    public Api_PRODUCT_StockPrice3 stockPriceInfo;
    /**
    * 链接，绝对地址
    */
    public String linkUrl;
    /**
    * 链接，相对地址
    */
    public String relativeLinkUrl;
    /**
    * 重定向链接
    */
    public String redirectLinkUrl;
    /**
    * 重定向链接，相对地址
    */
    public String redirectRelativeLinkUrl;
    /**
    * 标签(尺码标签) sku对应的
    */
    public List<String> tagList;
    /**
    * 标签 spu对应的
    */
    public List<Api_PRODUCT_BriefTag> tagList2;
    /**
    * spu目前在有效期的标签列表
    */
    public List<Api_PRODUCT_Tag> currentValidTagList;
    /**
    * 跨境预售标签
    */
    public Api_PRODUCT_Tag warmUpTag;
    /**
    * 是否仓库类型 true-仓库 false-非仓库
    */
    public boolean isWarehouse;
    /**
    * 商品特殊信息
    */
    public Api_NEWSUPPLIER_SupplierLicenseInfo supplierLicenseInfo;

    /**
     * Entry point for raw text: null or "" returns null before any parsing. Otherwise the whole
     * text must parse to a JSON object at the top level; an array, a primitive or the literal null
     * makes getAsJsonObject throw IllegalStateException, and malformed text makes the parser
     * throw.
     */
    public static Api_PRODUCTMIXER_ProductMixer_MixProductSpuInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // The keys written here are exactly the keys read back by deserialize(JsonObject), so
        // renaming one side without the other silently drops that field on a round trip.
        JsonObject jsonObject = new JsonObject();
        // A reference field is written only when non-null, so a missing key in the output stands
        // for null; the nested value is whatever that type's serialize produces.
        if (spu != null) jsonObject.add("spu", spu.serialize());
        // Null items in object lists are dropped rather than written as JSON null, so [a, null, b]
        // is written as a two-element array and reads back with size 2; an empty list still writes
        // [].
        if (skuStocks != null) {
            JsonArray jsonArray = new JsonArray();
            for( Api_PRODUCT_SkuStock item: skuStocks) {
                if (item != null) jsonArray.add(item.serialize());
            }
            jsonObject.add("skuStocks", jsonArray);
        }
        if (storeStock != null) jsonObject.add("storeStock", storeStock.serialize());
        if (storeSpuOnSaleStatus != null) jsonObject.addProperty("storeSpuOnSaleStatus", storeSpuOnSaleStatus);
        // Primitive fields have no null state and are always written, so an unset boolean goes out
        // as false and an unset int or double as 0, and a reader can't tell these from real
        // values.
        jsonObject.addProperty("canAddCartInAdvance", canAddCartInAdvance);
        if (skuShippingFees != null) {
            JsonArray jsonArray = new JsonArray();
            for( Api_PRODUCT_SkuShippingFee item: skuShippingFees) {
                if (item != null) jsonArray.add(item.serialize());
            }
            jsonObject.add("skuShippingFees", jsonArray);
        }
        jsonObject.addProperty("channelId", channelId);
        if (channelName != null) jsonObject.addProperty("channelName", channelName);
        if (channelType != null) jsonObject.addProperty("channelType", channelType);
        jsonObject.addProperty("supplierId", supplierId);
        if (supplierName != null) jsonObject.addProperty("supplierName", supplierName);
        jsonObject.addProperty("categoryLevel3Id", categoryLevel3Id);
        if (categoryLevel3Name != null) jsonObject.addProperty("categoryLevel3Name", categoryLevel3Name);
        jsonObject.addProperty("categoryLevel2Id", categoryLevel2Id);
        if (categoryLevel2Name != null) jsonObject.addProperty("categoryLevel2Name", categoryLevel2Name);
        jsonObject.addProperty("categoryLevel1Id", categoryLevel1Id);
        if (categoryLevel1Name != null) jsonObject.addProperty("categoryLevel1Name", categoryLevel1Name);
        jsonObject.addProperty("brandId", brandId);
        if (brandName != null) jsonObject.addProperty("brandName", brandName);
        if (brandImageUrl != null) jsonObject.addProperty("brandImageUrl", brandImageUrl);
        // The min and max price bounds are copied as they stand; nothing here checks that a min is
        // not above its max or relates them to the entries in skuStocks.
        jsonObject.addProperty("minPrice", minPrice);
        jsonObject.addProperty("maxPrice", maxPrice);
        jsonObject.addProperty("minMarketPrice", minMarketPrice);
        jsonObject.addProperty("maxMarketPrice", maxMarketPrice);
        jsonObject.addProperty("minVipPrice", minVipPrice);
        jsonObject.addProperty("maxVipPrice", maxVipPrice);
        jsonObject.addProperty("minSvipPrice", minSvipPrice);
        jsonObject.addProperty("maxSvipPrice", maxSvipPrice);
        jsonObject.addProperty("minDailyPrice", minDailyPrice);
        jsonObject.addProperty("maxDailyPrice", maxDailyPrice);
        jsonObject.addProperty("maxVipSavePrice", maxVipSavePrice);
        jsonObject.addProperty("maxSvipSavePrice", maxSvipSavePrice);
        jsonObject.addProperty("maxVipGroupSavePrice", maxVipGroupSavePrice);
        jsonObject.addProperty("maxSvipGroupSavePrice", maxSvipGroupSavePrice);
        if (priceInfo != null) jsonObject.add("priceInfo", priceInfo.serialize());
        if (stockPriceInfo != null) jsonObject.add("stockPriceInfo", stockPriceInfo.serialize());
        if (linkUrl != null) jsonObject.addProperty("linkUrl", linkUrl);
        if (relativeLinkUrl != null) jsonObject.addProperty("relativeLinkUrl", relativeLinkUrl);
        if (redirectLinkUrl != null) jsonObject.addProperty("redirectLinkUrl", redirectLinkUrl);
        if (redirectRelativeLinkUrl != null) jsonObject.addProperty("redirectRelativeLinkUrl", redirectRelativeLinkUrl);
        // Unlike the object lists, a null tag is kept, written as JSON null.
        if (tagList != null) {
            // Element order is kept, so ["S", null, "M"] is written as ["S", null, "M"], with the
            // null in the same position.
            JsonArray jsonArray = new JsonArray();
            for( String item: tagList) {
                jsonArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            jsonObject.add("tagList", jsonArray);
        }
        if (tagList2 != null) {
            JsonArray jsonArray = new JsonArray();
            for( Api_PRODUCT_BriefTag item: tagList2) {
                if (item != null) jsonArray.add(item.serialize());
            }
            jsonObject.add("tagList2", jsonArray);
        }
        if (currentValidTagList != null) {
            JsonArray jsonArray = new JsonArray();
            for( Api_PRODUCT_Tag item: currentValidTagList) {
                if (item != null) jsonArray.add(item.serialize());
            }
            jsonObject.add("currentValidTagList", jsonArray);
        }
        if (warmUpTag != null) jsonObject.add("warmUpTag", warmUpTag.serialize());
        jsonObject.addProperty("isWarehouse", isWarehouse);
        if (supplierLicenseInfo != null) jsonObject.add("supplierLicenseInfo", supplierLicenseInfo.serialize());
        return jsonObject;
    }


    /**
     * Reads each key on its own: a key that is missing or holds JSON null leaves its field at the
     * Java default (null, 0, 0.0 or false), so partial objects are accepted. A JsonObject is never
     * JsonNull, so only a Java null argument returns null here.
     */
    public static Api_PRODUCTMIXER_ProductMixer_MixProductSpuInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_PRODUCTMIXER_ProductMixer_MixProductSpuInfo inst = new Api_PRODUCTMIXER_ProductMixer_MixProductSpuInfo();
        // Nested objects go to the nested type's static deserialize. A key holding a non-object
        // value, such as a string, makes getAsJsonObject throw IllegalStateException, which ends
        // the whole call with no partial instance returned.
        JsonElement json_spu = jsonObject.get("spu");
        if (json_spu != null && !json_spu.isJsonNull()) {
            inst.spu = Api_PRODUCT_Product.deserialize(json_spu.getAsJsonObject());
        }
        JsonElement json_skuStocks = jsonObject.get("skuStocks");
        if (json_skuStocks != null && !json_skuStocks.isJsonNull()) {
            // getAsJsonArray throws if the key holds something other than an array; the new list
            // is sized to the JSON element count before items are appended in array order.
            JsonArray jsonArray = json_skuStocks.getAsJsonArray();
            int size = jsonArray.size();
            inst.skuStocks = new ArrayList<>(size);
            for(int i =0; i< size; i++) {
                JsonObject item = jsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    inst.skuStocks.add(Api_PRODUCT_SkuStock.deserialize(item));
                }
            }
        }
        JsonElement json_storeStock = jsonObject.get("storeStock");
        if (json_storeStock != null && !json_storeStock.isJsonNull()) {
            inst.storeStock = Api_PRODUCTMIXER_ProductMixer_StoreStock.deserialize(json_storeStock.getAsJsonObject());
        }
        JsonElement json_storeSpuOnSaleStatus = jsonObject.get("storeSpuOnSaleStatus");
        if (json_storeSpuOnSaleStatus != null && !json_storeSpuOnSaleStatus.isJsonNull()) {
            // getAsString turns a JSON number or boolean into its text, so 5 reads as "5", while a
            // nested object value throws.
            inst.storeSpuOnSaleStatus = json_storeSpuOnSaleStatus.getAsString();
        }
        JsonElement json_canAddCartInAdvance = jsonObject.get("canAddCartInAdvance");
        if (json_canAddCartInAdvance != null && !json_canAddCartInAdvance.isJsonNull()) {
            // For a JSON boolean the value is taken directly; for a string Gson uses
            // Boolean.parseBoolean, so "TRUE" reads as true and any other text reads as false.
            inst.canAddCartInAdvance = json_canAddCartInAdvance.getAsBoolean();
        }
        JsonElement json_skuShippingFees = jsonObject.get("skuShippingFees");
        if (json_skuShippingFees != null && !json_skuShippingFees.isJsonNull()) {
            JsonArray jsonArray = json_skuShippingFees.getAsJsonArray();
            int size = jsonArray.size();
            inst.skuShippingFees = new ArrayList<>(size);
            for(int i =0; i< size; i++) {
                JsonObject item = jsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    inst.skuShippingFees.add(Api_PRODUCT_SkuShippingFee.deserialize(item));
                }
            }
        }
        JsonElement json_channelId = jsonObject.get("channelId");
        if (json_channelId != null && !json_channelId.isJsonNull()) {
            // getAsInt also parses a numeric string, so "12" reads as 12, while text that is not a
            // number throws NumberFormatException.
            inst.channelId = json_channelId.getAsInt();
        }
        JsonElement json_channelName = jsonObject.get("channelName");
        if (json_channelName != null && !json_channelName.isJsonNull()) {
            inst.channelName = json_channelName.getAsString();
        }
        JsonElement json_channelType = jsonObject.get("channelType");
        if (json_channelType != null && !json_channelType.isJsonNull()) {
            inst.channelType = json_channelType.getAsString();
        }
        JsonElement json_supplierId = jsonObject.get("supplierId");
        if (json_supplierId != null && !json_supplierId.isJsonNull()) {
            inst.supplierId = json_supplierId.getAsInt();
        }
        JsonElement json_supplierName = jsonObject.get("supplierName");
        if (json_supplierName != null && !json_supplierName.isJsonNull()) {
            inst.supplierName = json_supplierName.getAsString();
        }
        JsonElement json_categoryLevel3Id = jsonObject.get("categoryLevel3Id");
        if (json_categoryLevel3Id != null && !json_categoryLevel3Id.isJsonNull()) {
            inst.categoryLevel3Id = json_categoryLevel3Id.getAsInt();
        }
        JsonElement json_categoryLevel3Name = jsonObject.get("categoryLevel3Name");
        if (json_categoryLevel3Name != null && !json_categoryLevel3Name.isJsonNull()) {
            inst.categoryLevel3Name = json_categoryLevel3Name.getAsString();
        }
        JsonElement json_categoryLevel2Id = jsonObject.get("categoryLevel2Id");
        if (json_categoryLevel2Id != null && !json_categoryLevel2Id.isJsonNull()) {
            inst.categoryLevel2Id = json_categoryLevel2Id.getAsInt();
        }
        JsonElement json_categoryLevel2Name = jsonObject.get("categoryLevel2Name");
        if (json_categoryLevel2Name != null && !json_categoryLevel2Name.isJsonNull()) {
            inst.categoryLevel2Name = json_categoryLevel2Name.getAsString();
        }
        JsonElement json_categoryLevel1Id = jsonObject.get("categoryLevel1Id");
        if (json_categoryLevel1Id != null && !json_categoryLevel1Id.isJsonNull()) {
            inst.categoryLevel1Id = json_categoryLevel1Id.getAsInt();
        }
        JsonElement json_categoryLevel1Name = jsonObject.get("categoryLevel1Name");
        if (json_categoryLevel1Name != null && !json_categoryLevel1Name.isJsonNull()) {
            inst.categoryLevel1Name = json_categoryLevel1Name.getAsString();
        }
        JsonElement json_brandId = jsonObject.get("brandId");
        if (json_brandId != null && !json_brandId.isJsonNull()) {
            inst.brandId = json_brandId.getAsInt();
        }
        JsonElement json_brandName = jsonObject.get("brandName");
        if (json_brandName != null && !json_brandName.isJsonNull()) {
            inst.brandName = json_brandName.getAsString();
        }
        JsonElement json_brandImageUrl = jsonObject.get("brandImageUrl");
        if (json_brandImageUrl != null && !json_brandImageUrl.isJsonNull()) {
            inst.brandImageUrl = json_brandImageUrl.getAsString();
        }
        JsonElement json_minPrice = jsonObject.get("minPrice");
        if (json_minPrice != null && !json_minPrice.isJsonNull()) {
            // Integer JSON values widen to double here, so 10 reads as 10.0, and a numeric string
            // such as "9.9" reads as 9.9.
            inst.minPrice = json_minPrice.getAsDouble();
        }
        JsonElement json_maxPrice = jsonObject.get("maxPrice");
        if (json_maxPrice != null && !json_maxPrice.isJsonNull()) {
            inst.maxPrice = json_maxPrice.getAsDouble();
        }
        JsonElement json_minMarketPrice = jsonObject.get("minMarketPrice");
        if (json_minMarketPrice != null && !json_minMarketPrice.isJsonNull()) {
            inst.minMarketPrice = json_minMarketPrice.getAsDouble();
        }
        JsonElement json_maxMarketPrice = jsonObject.get("maxMarketPrice");
        if (json_maxMarketPrice != null && !json_maxMarketPrice.isJsonNull()) {
            inst.maxMarketPrice = json_maxMarketPrice.getAsDouble();
        }
        JsonElement json_minVipPrice = jsonObject.get("minVipPrice");
        if (json_minVipPrice != null && !json_minVipPrice.isJsonNull()) {
            inst.minVipPrice = json_minVipPrice.getAsDouble();
        }
        JsonElement json_maxVipPrice = jsonObject.get("maxVipPrice");
        if (json_maxVipPrice != null && !json_maxVipPrice.isJsonNull()) {
            inst.maxVipPrice = json_maxVipPrice.getAsDouble();
        }
        JsonElement json_minSvipPrice = jsonObject.get("minSvipPrice");
        if (json_minSvipPrice != null && !json_minSvipPrice.isJsonNull()) {
            inst.minSvipPrice = json_minSvipPrice.getAsDouble();
        }
        JsonElement json_maxSvipPrice = jsonObject.get("maxSvipPrice");
        if (json_maxSvipPrice != null && !json_maxSvipPrice.isJsonNull()) {
            inst.maxSvipPrice = json_maxSvipPrice.getAsDouble();
        }
        JsonElement json_minDailyPrice = jsonObject.get("minDailyPrice");
        if (json_minDailyPrice != null && !json_minDailyPrice.isJsonNull()) {
            inst.minDailyPrice = json_minDailyPrice.getAsDouble();
        }
        JsonElement json_maxDailyPrice = jsonObject.get("maxDailyPrice");
        if (json_maxDailyPrice != null && !json_maxDailyPrice.isJsonNull()) {
            inst.maxDailyPrice = json_maxDailyPrice.getAsDouble();
        }
        JsonElement json_maxVipSavePrice = jsonObject.get("maxVipSavePrice");
        if (json_maxVipSavePrice != null && !json_maxVipSavePrice.isJsonNull()) {
            inst.maxVipSavePrice = json_maxVipSavePrice.getAsDouble();
        }
        JsonElement json_maxSvipSavePrice = jsonObject.get("maxSvipSavePrice");
        if (json_maxSvipSavePrice != null && !json_maxSvipSavePrice.isJsonNull()) {
            inst.maxSvipSavePrice = json_maxSvipSavePrice.getAsDouble();
        }
        JsonElement json_maxVipGroupSavePrice = jsonObject.get("maxVipGroupSavePrice");
        if (json_maxVipGroupSavePrice != null && !json_maxVipGroupSavePrice.isJsonNull()) {
            inst.maxVipGroupSavePrice = json_maxVipGroupSavePrice.getAsDouble();
        }
        JsonElement json_maxSvipGroupSavePrice = jsonObject.get("maxSvipGroupSavePrice");
        if (json_maxSvipGroupSavePrice != null && !json_maxSvipGroupSavePrice.isJsonNull()) {
            inst.maxSvipGroupSavePrice = json_maxSvipGroupSavePrice.getAsDouble();
        }
        JsonElement json_priceInfo = jsonObject.get("priceInfo");
        if (json_priceInfo != null && !json_priceInfo.isJsonNull()) {
            inst.priceInfo = Api_PRODUCT_SPUPriceInfo.deserialize(json_priceInfo.getAsJsonObject());
        }
        JsonElement json_stockPriceInfo = jsonObject.get("stockPriceInfo");
        if (json_stockPriceInfo != null && !json_stockPriceInfo.isJsonNull()) {
            inst.stockPriceInfo = Api_PRODUCT_StockPrice3.deserialize(json_stockPriceInfo.getAsJsonObject());
        }
        JsonElement json_linkUrl = jsonObject.get("linkUrl");
        if (json_linkUrl != null && !json_linkUrl.isJsonNull()) {
            inst.linkUrl = json_linkUrl.getAsString();
        }
        JsonElement json_relativeLinkUrl = jsonObject.get("relativeLinkUrl");
        if (json_relativeLinkUrl != null && !json_relativeLinkUrl.isJsonNull()) {
            inst.relativeLinkUrl = json_relativeLinkUrl.getAsString();
        }
        JsonElement json_redirectLinkUrl = jsonObject.get("redirectLinkUrl");
        if (json_redirectLinkUrl != null && !json_redirectLinkUrl.isJsonNull()) {
            inst.redirectLinkUrl = json_redirectLinkUrl.getAsString();
        }
        JsonElement json_redirectRelativeLinkUrl = jsonObject.get("redirectRelativeLinkUrl");
        if (json_redirectRelativeLinkUrl != null && !json_redirectRelativeLinkUrl.isJsonNull()) {
            inst.redirectRelativeLinkUrl = json_redirectRelativeLinkUrl.getAsString();
        }
        JsonElement json_tagList = jsonObject.get("tagList");
        if (json_tagList != null && !json_tagList.isJsonNull()) {
            JsonArray jsonArray = json_tagList.getAsJsonArray();
            int size = jsonArray.size();
            // Unlike the object lists, tagList keeps one entry per JSON element, nulls included,
            // so its size always equals the JSON array's size.
            inst.tagList = new ArrayList<>(size);
            for(int i =0; i< size; i++) {
                // A JSON string element is copied as text; a nested object element would throw
                // from getAsString.
                if (jsonArray.get(i) != null && !jsonArray.get(i).isJsonNull()) {
                    inst.tagList.add(jsonArray.get(i).getAsString());
                } else {
                    // Every earlier index has already been filled, so i equals the list's current
                    // size and add(i, null) appends. For ["S", null], the list has size 1 when i
                    // is 1, and null lands at index 1, keeping positions aligned with the JSON
                    // array.
                    inst.tagList.add(i, null);
                }
            }
        }
        JsonElement json_tagList2 = jsonObject.get("tagList2");
        if (json_tagList2 != null && !json_tagList2.isJsonNull()) {
            JsonArray jsonArray = json_tagList2.getAsJsonArray();
            int size = jsonArray.size();
            inst.tagList2 = new ArrayList<>(size);
            for(int i =0; i< size; i++) {
                JsonObject item = jsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    inst.tagList2.add(Api_PRODUCT_BriefTag.deserialize(item));
                }
            }
        }
        JsonElement json_currentValidTagList = jsonObject.get("currentValidTagList");
        if (json_currentValidTagList != null && !json_currentValidTagList.isJsonNull()) {
            JsonArray jsonArray = json_currentValidTagList.getAsJsonArray();
            int size = jsonArray.size();
            inst.currentValidTagList = new ArrayList<>(size);
            for(int i =0; i< size; i++) {
                JsonObject item = jsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    inst.currentValidTagList.add(Api_PRODUCT_Tag.deserialize(item));
                }
            }
        }
        JsonElement json_warmUpTag = jsonObject.get("warmUpTag");
        if (json_warmUpTag != null && !json_warmUpTag.isJsonNull()) {
            // warmUpTag uses the same Api_PRODUCT_Tag.deserialize as the entries of
            // currentValidTagList, so both read the same JSON shape.
            inst.warmUpTag = Api_PRODUCT_Tag.deserialize(json_warmUpTag.getAsJsonObject());
        }
        JsonElement json_isWarehouse = jsonObject.get("isWarehouse");
        if (json_isWarehouse != null && !json_isWarehouse.isJsonNull()) {
            inst.isWarehouse = json_isWarehouse.getAsBoolean();
        }
        JsonElement json_supplierLicenseInfo = jsonObject.get("supplierLicenseInfo");
        if (json_supplierLicenseInfo != null && !json_supplierLicenseInfo.isJsonNull()) {
            inst.supplierLicenseInfo = Api_NEWSUPPLIER_SupplierLicenseInfo.deserialize(json_supplierLicenseInfo.getAsJsonObject());
        }

        // The instance is returned even when no known key was present, so {} yields an object with
        // all defaults rather than null; keys this class does not read are ignored.
        return inst;
    }
}
