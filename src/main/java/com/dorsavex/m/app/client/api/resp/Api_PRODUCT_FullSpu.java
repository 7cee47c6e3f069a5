/*
 * Holds one product record (spu) together with its sku stock and shipping-fee lists, channel,
 * supplier, three category levels, brand, min/max price ranges, detail links, tags and supplier
 * license data, and converts it to and from a Gson JSON tree. serialize builds a new JsonObject
 * field by field. It omits null references and drops null entries from object lists, but it always
 * writes primitive fields, so an unset int goes out as 0 and an unset boolean as false. The String
 * deserialize parses the text and hands the resulting object to the JsonObject overload. That
 * overload fills a fresh instance only from keys that are present and not JSON null. Nested types
 * convert through their own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * A plain data holder with public mutable fields and no constructor logic; instances come from
 * deserialize or from callers setting fields directly, and every field starts at its Java default.
 */
public class Api_PRODUCT_FullSpu  implements JsonSerializable  {

    /**
     * spu
     */
    public Api_PRODUCT_Product spu;

    /**
     * sku库存数据
     */
    public java.util.List<Api_PRODUCT_SkuStock> skuStocks;

    /**
     * sku运费数据
     */
    public java.util.List<Api_PRODUCT_SkuShippingFee> skuShippingFees;

    /**
     * 渠道id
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
     * 供应商id
     */
    public int supplierId;

    /**
     * 供应商名称
     */
    public String supplierName;

    /**
     * 三级类别ID
     */
    public int categoryLevel3Id;

    /**
     * 三级类别名称
     */
    public String categoryLevel3Name;

    /**
     * 二级类别ID
     */
    public int categoryLevel2Id;

    /**
     * 二级类别名称
     */
    public String categoryLevel2Name;

    /**
     * 一级类别ID
     */
    public int categoryLevel1Id;

    /**
     * 一级类别名称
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
     * 品牌图片地址
     */
    public String brandImageUrl;

    /**
     * 最小价格
     */
    public double minPrice;

    /**
     * 最大价格
     */
    public double maxPrice;

    /**
     * 最小市场价
     */
    public double minMarketPrice;

    /**
     * 最大市场价
     */
    public double maxMarketPrice;

    /**
     * 最小会员价
     */
    public double minVipPrice;
	
	/**
     * 最大会员价
     */
    public double maxVipPrice;
	
    /**
     * 最小svip价
     */
    public double minSvipPrice;

    /**
     * 最大Svip价
     */
    public double maxSvipPrice;

    /**
     * 最小日常价格
     */
    public double minDailyPrice;

    /**
     * 最大日常价格
     */
    public double maxDailyPrice;

    /**
     * vip专享最大省额
     */
    public double maxVipSavePrice;

    /**
     * svip专享最大省额
     */
    public double maxSvipSavePrice;

    /**
     * vip组合大省额
     */
    public double maxVipGroupSavePrice;

    /**
     * svip组合大省额
     */
    public double maxSvipGroupSavePrice;

    /**
     * Written under "priceInfo" only when non-null and read back through
     * Api_PRODUCT_SPUPriceInfo.deserialize, independently of stockPriceInfo below.
     */
    public Api_PRODUCT_SPUPriceInfo priceInfo;


    /**
     * 价格相关信息
     */
    public Api_PRODUCT_StockPrice3 stockPriceInfo;

    /**
     * app商品详情链接地址
     */
    public String linkUrl;

    /**
     * app商品详情相对链接地址
     */
    public String relativeLinkUrl;

    /**
     * app新品牌商品详情链接地址
     */
    public String redirectLinkUrl;

    /**
     * app新品牌商品详情相对链接地址
     */
    public String redirectRelativeLinkUrl;

    /**
     * 商品标签
     */
    public java.util.List<String> tagList;
    /**
     * 商品标签2
     */
    public java.util.List<Api_PRODUCT_BriefTag> tagList2;

    /**
     * 信息流商品标签
     */
    public java.util.List<Api_PRODUCT_Tag> currentValidTagList;


    /**
     * 预热标签
     */
    public Api_PRODUCT_Tag warmUpTag;


    /**
     * 是否国家馆商品
     */
    public boolean isWarehouse;

    /**
     * Passed through unchanged as a plain string under the key "spm"; left out of the output when
     * null.
     */
    public String spm;

    /**
     * Converted through Api_NEWSUPPLIER_SupplierLicenseInfo's own serialize and deserialize;
     * absent in the JSON means null here.
     */
    public Api_NEWSUPPLIER_SupplierLicenseInfo supplierLicenseInfo;

    /**
     * Returns null for null or zero-length text; otherwise parses it with Gson, which throws on
     * malformed JSON, and getAsJsonObject throws if the top-level value is not an object (for
     * example "[1,2]").
     */
    public static Api_PRODUCT_FullSpu deserialize(String jsonString) {
        if( jsonString == null || jsonString.length() == 0 ) return null;
        return deserialize(new com.google.gson.JsonParser().parse(jsonString).getAsJsonObject());
    }

    /**
     * Key names here match the ones read in deserialize, so a serialize/deserialize round trip
     * restores every field, apart from null entries dropped from object lists.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        // A null nested object is omitted rather than written as JSON null; deserialize treats a
        // missing key and a null value alike, so the field comes back null either way.
        if(spu != null){
            json.add("spu", spu.serialize());
        }
        // Null list entries are skipped, so a list [a, null, b] is written as a two-element array
        // and reads back with size 2; an empty list is written as [] and reads back as an empty
        // list, not null.
        if(skuStocks != null){
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            for (Api_PRODUCT_SkuStock element : skuStocks) {
                if(element != null) {
                    array.add(element.serialize());
                }
            }
            json.add("skuStocks", array);
        }
        if(skuShippingFees != null){
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            for (Api_PRODUCT_SkuShippingFee element : skuShippingFees) {
                if(element != null) {
                    array.add(element.serialize());
                }
            }
            json.add("skuShippingFees", array);
        }
        // Int ids are written unconditionally, so a reader cannot tell an unset id from a real 0.
        json.addProperty("channelId", channelId);
        if(channelName != null){
            json.addProperty("channelName", channelName);
        }
        if(channelType != null){
            json.addProperty("channelType", channelType);
        }
        json.addProperty("supplierId", supplierId);
        if(supplierName != null){
            json.addProperty("supplierName", supplierName);
        }
        json.addProperty("categoryLevel3Id", categoryLevel3Id);
        if(categoryLevel3Name != null){
            json.addProperty("categoryLevel3Name", categoryLevel3Name);
        }
        json.addProperty("categoryLevel2Id", categoryLevel2Id);
        if(categoryLevel2Name != null){
            json.addProperty("categoryLevel2Name", categoryLevel2Name);
        }
        json.addProperty("categoryLevel1Id", categoryLevel1Id);
        if(categoryLevel1Name != null){
            json.addProperty("categoryLevel1Name", categoryLevel1Name);
        }
        json.addProperty("brandId", brandId);
        if(brandName != null){
            json.addProperty("brandName", brandName);
        }
        if(brandImageUrl != null){
            json.addProperty("brandImageUrl", brandImageUrl);
        }
        // The fourteen price and saving amounts are always written, 0.0 included, in the same
        // order they are declared.
        json.addProperty("minPrice", minPrice);
        json.addProperty("maxPrice", maxPrice);
        json.addProperty("minMarketPrice", minMarketPrice);
        json.addProperty("maxMarketPrice", maxMarketPrice);
        json.addProperty("minVipPrice", minVipPrice);
        json.addProperty("maxVipPrice", maxVipPrice);
        json.addProperty("minSvipPrice", minSvipPrice);
        json.addProperty("maxSvipPrice", maxSvipPrice);
        json.addProperty("minDailyPrice", minDailyPrice);
        json.addProperty("maxDailyPrice", maxDailyPrice);
        json.addProperty("maxVipSavePrice", maxVipSavePrice);
        json.addProperty("maxSvipSavePrice", maxSvipSavePrice);
        json.addProperty("maxVipGroupSavePrice", maxVipGroupSavePrice);
        json.addProperty("maxSvipGroupSavePrice", maxSvipGroupSavePrice);
        if(priceInfo != null){
            json.add("priceInfo", priceInfo.serialize());
        }
        if(stockPriceInfo != null){
            json.add("stockPriceInfo", stockPriceInfo.serialize());
        }
        if(linkUrl != null){
            json.addProperty("linkUrl", linkUrl);
        }
        if(relativeLinkUrl != null){
            json.addProperty("relativeLinkUrl", relativeLinkUrl);
        }
        if(redirectLinkUrl != null){
            json.addProperty("redirectLinkUrl", redirectLinkUrl);
        }
        if(redirectRelativeLinkUrl != null){
            json.addProperty("redirectRelativeLinkUrl", redirectRelativeLinkUrl);
        }
        if(tagList != null){
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            for (java.lang.String element : tagList) {
                // Elements are not filtered for null as the object lists are: a null entry is
                // written as JSON null.
                array.add(element == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(element));
            }
            json.add("tagList", array);
        }
        if(tagList2 != null){
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            for (Api_PRODUCT_BriefTag element : tagList2) {
                if(element != null) {
                    array.add(element.serialize());
                }
            }
            json.add("tagList2", array);
        }
        if(currentValidTagList != null){
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            for (Api_PRODUCT_Tag element : currentValidTagList) {
                if(element != null) {
                    array.add(element.serialize());
                }
            }
            json.add("currentValidTagList", array);
        }
        if(warmUpTag != null){
            json.add("warmUpTag", warmUpTag.serialize());
        }
        // Always written; an instance that never had the flag set sends false.
        json.addProperty("isWarehouse", isWarehouse);
        if(spm != null){
            json.addProperty("spm", spm);
        }
        if(supplierLicenseInfo != null){
            json.add("supplierLicenseInfo", supplierLicenseInfo.serialize());
        }
        return json;
    }

    /**
     * Returns null for a null argument; otherwise every key is optional. A present value of the
     * wrong shape throws from the Gson getAs call, for example "channelId":"abc" gives a
     * NumberFormatException. Keys this class does not know are ignored.
     */
    public static Api_PRODUCT_FullSpu deserialize(com.google.gson.JsonObject json) {
        if( json == null || json.isJsonNull() ) return null;
        Api_PRODUCT_FullSpu instance = new Api_PRODUCT_FullSpu();
        com.google.gson.JsonElement spuElement = json.get("spu");
        // The value must be a JSON object; a string or array here makes getAsJsonObject throw.
        if( spuElement != null && ! spuElement.isJsonNull() ) {
            instance.spu = Api_PRODUCT_Product.deserialize(spuElement.getAsJsonObject());
        }
        com.google.gson.JsonElement skuStocksElement = json.get("skuStocks");
        if( skuStocksElement != null && ! skuStocksElement.isJsonNull() ) {
            // The list is presized to the array length, and every entry must be a JSON object: any
            // other entry, JSON null included, makes getAsJsonObject throw before the check on the
            // next line runs.
            final com.google.gson.JsonArray skuStocksArray = skuStocksElement.getAsJsonArray();
            final int skuStocksSize = skuStocksArray.size();
            instance.skuStocks = new java.util.ArrayList<Api_PRODUCT_SkuStock>(skuStocksSize);
            for(int i = 0; i < skuStocksSize; i++) {
                com.google.gson.JsonObject o = skuStocksArray.get(i).getAsJsonObject();
                if ( o != null && ! o.isJsonNull() ) {
                    instance.skuStocks.add(Api_PRODUCT_SkuStock.deserialize(o));
                }
            }
        }
        com.google.gson.JsonElement skuShippingFeesElement = json.get("skuShippingFees");
        if( skuShippingFeesElement != null && ! skuShippingFeesElement.isJsonNull() ) {
            final com.google.gson.JsonArray skuShippingFeesArray = skuShippingFeesElement.getAsJsonArray();
            final int skuShippingFeesSize = skuShippingFeesArray.size();
            instance.skuShippingFees = new java.util.ArrayList<Api_PRODUCT_SkuShippingFee>(skuShippingFeesSize);
            for(int i = 0; i < skuShippingFeesSize; i++) {
                com.google.gson.JsonObject o = skuShippingFeesArray.get(i).getAsJsonObject();
                if ( o != null && ! o.isJsonNull() ) {
                    instance.skuShippingFees.add(Api_PRODUCT_SkuShippingFee.deserialize(o));
                }
            }
        }
        com.google.gson.JsonElement channelIdElement = json.get("channelId");
        if( channelIdElement != null && ! channelIdElement.isJsonNull() ) {
            // getAsInt also accepts a numeric string, so "channelId":"12" reads as 12.
            instance.channelId = channelIdElement.getAsInt();
        }
        com.google.gson.JsonElement channelNameElement = json.get("channelName");
        if( channelNameElement != null && ! channelNameElement.isJsonNull() ) {
            instance.channelName = channelNameElement.getAsString();
        }
        com.google.gson.JsonElement channelTypeElement = json.get("channelType");
        if( channelTypeElement != null && ! channelTypeElement.isJsonNull() ) {
            instance.channelType = channelTypeElement.getAsString();
        }
        com.google.gson.JsonElement supplierIdElement = json.get("supplierId");
        if( supplierIdElement != null && ! supplierIdElement.isJsonNull() ) {
            instance.supplierId = supplierIdElement.getAsInt();
        }
        com.google.gson.JsonElement supplierNameElement = json.get("supplierName");
        if( supplierNameElement != null && ! supplierNameElement.isJsonNull() ) {
            instance.supplierName = supplierNameElement.getAsString();
        }
        com.google.gson.JsonElement categoryLevel3IdElement = json.get("categoryLevel3Id");
        if( categoryLevel3IdElement != null && ! categoryLevel3IdElement.isJsonNull() ) {
            instance.categoryLevel3Id = categoryLevel3IdElement.getAsInt();
        }
        com.google.gson.JsonElement categoryLevel3NameElement = json.get("categoryLevel3Name");
        if( categoryLevel3NameElement != null && ! categoryLevel3NameElement.isJsonNull() ) {
            instance.categoryLevel3Name = categoryLevel3NameElement.getAsString();
        }
        com.google.gson.JsonElement categoryLevel2IdElement = json.get("categoryLevel2Id");
        if( categoryLevel2IdElement != null && ! categoryLevel2IdElement.isJsonNull() ) {
            instance.categoryLevel2Id = categoryLevel2IdElement.getAsInt();
        }
        com.google.gson.JsonElement categoryLevel2NameElement = json.get("categoryLevel2Name");
        if( categoryLevel2NameElement != null && ! categoryLevel2NameElement.isJsonNull() ) {
            instance.categoryLevel2Name = categoryLevel2NameElement.getAsString();
        }
        com.google.gson.JsonElement categoryLevel1IdElement = json.get("categoryLevel1Id");
        if( categoryLevel1IdElement != null && ! categoryLevel1IdElement.isJsonNull() ) {
            instance.categoryLevel1Id = categoryLevel1IdElement.getAsInt();
        }
        com.google.gson.JsonElement categoryLevel1NameElement = json.get("categoryLevel1Name");
        if( categoryLevel1NameElement != null && ! categoryLevel1NameElement.isJsonNull() ) {
            instance.categoryLevel1Name = categoryLevel1NameElement.getAsString();
        }
        com.google.gson.JsonElement brandIdElement = json.get("brandId");
        if( brandIdElement != null && ! brandIdElement.isJsonNull() ) {
            instance.brandId = brandIdElement.getAsInt();
        }
        com.google.gson.JsonElement brandNameElement = json.get("brandName");
        if( brandNameElement != null && ! brandNameElement.isJsonNull() ) {
            instance.brandName = brandNameElement.getAsString();
        }
        com.google.gson.JsonElement brandImageUrlElement = json.get("brandImageUrl");
        if( brandImageUrlElement != null && ! brandImageUrlElement.isJsonNull() ) {
            instance.brandImageUrl = brandImageUrlElement.getAsString();
        }
        com.google.gson.JsonElement minPriceElement = json.get("minPrice");
        if( minPriceElement != null && ! minPriceElement.isJsonNull() ) {
            // getAsDouble turns an integer literal such as 5 into 5.0; the price fields below read
            // the same way.
            instance.minPrice = minPriceElement.getAsDouble();
        }
        com.google.gson.JsonElement maxPriceElement = json.get("maxPrice");
        if( maxPriceElement != null && ! maxPriceElement.isJsonNull() ) {
            instance.maxPrice = maxPriceElement.getAsDouble();
        }
        com.google.gson.JsonElement minMarketPriceElement = json.get("minMarketPrice");
        if( minMarketPriceElement != null && ! minMarketPriceElement.isJsonNull() ) {
            instance.minMarketPrice = minMarketPriceElement.getAsDouble();
        }
        com.google.gson.JsonElement maxMarketPriceElement = json.get("maxMarketPrice");
        if( maxMarketPriceElement != null && ! maxMarketPriceElement.isJsonNull() ) {
            instance.maxMarketPrice = maxMarketPriceElement.getAsDouble();
        }
        com.google.gson.JsonElement minVipPriceElement = json.get("minVipPrice");
        if( minVipPriceElement != null && ! minVipPriceElement.isJsonNull() ) {
            instance.minVipPrice = minVipPriceElement.getAsDouble();
        }
        com.google.gson.JsonElement maxVipPriceElement = json.get("maxVipPrice");
        if( maxVipPriceElement != null && ! maxVipPriceElement.isJsonNull() ) {
            instance.maxVipPrice = maxVipPriceElement.getAsDouble();
        }
        com.google.gson.JsonElement minSvipPriceElement = json.get("minSvipPrice");
        if( minSvipPriceElement != null && ! minSvipPriceElement.isJsonNull() ) {
            instance.minSvipPrice = minSvipPriceElement.getAsDouble();
        }
        com.google.gson.JsonElement maxSvipPriceElement = json.get("maxSvipPrice");
        if( maxSvipPriceElement != null && ! maxSvipPriceElement.isJsonNull() ) {
            instance.maxSvipPrice = maxSvipPriceElement.getAsDouble();
        }
        com.google.gson.JsonElement minDailyPriceElement = json.get("minDailyPrice");
        if( minDailyPriceElement != null && ! minDailyPriceElement.isJsonNull() ) {
            instance.minDailyPrice = minDailyPriceElement.getAsDouble();
        }
        com.google.gson.JsonElement maxDailyPriceElement = json.get("maxDailyPrice");
        if( maxDailyPriceElement != null && ! maxDailyPriceElement.isJsonNull() ) {
            instance.maxDailyPrice = maxDailyPriceElement.getAsDouble();
        }
        com.google.gson.JsonElement maxVipSavePriceElement = json.get("maxVipSavePrice");
        if( maxVipSavePriceElement != null && ! maxVipSavePriceElement.isJsonNull() ) {
            instance.maxVipSavePrice = maxVipSavePriceElement.getAsDouble();
        }
        com.google.gson.JsonElement maxSvipSavePriceElement = json.get("maxSvipSavePrice");
        if( maxSvipSavePriceElement != null && ! maxSvipSavePriceElement.isJsonNull() ) {
            instance.maxSvipSavePrice = maxSvipSavePriceElement.getAsDouble();
        }
        com.google.gson.JsonElement maxVipGroupSavePriceElement = json.get("maxVipGroupSavePrice");
        if( maxVipGroupSavePriceElement != null && ! maxVipGroupSavePriceElement.isJsonNull() ) {
            instance.maxVipGroupSavePrice = maxVipGroupSavePriceElement.getAsDouble();
        }
        com.google.gson.JsonElement maxSvipGroupSavePriceElement = json.get("maxSvipGroupSavePrice");
        if( maxSvipGroupSavePriceElement != null && ! maxSvipGroupSavePriceElement.isJsonNull() ) {
            instance.maxSvipGroupSavePrice = maxSvipGroupSavePriceElement.getAsDouble();
        }
        com.google.gson.JsonElement priceInfoElement = json.get("priceInfo");
        if( priceInfoElement != null && ! priceInfoElement.isJsonNull() ) {
            instance.priceInfo = Api_PRODUCT_SPUPriceInfo.deserialize(priceInfoElement.getAsJsonObject());
        }
        com.google.gson.JsonElement stockPriceInfoElement = json.get("stockPriceInfo");
        if( stockPriceInfoElement != null && ! stockPriceInfoElement.isJsonNull() ) {
            instance.stockPriceInfo = Api_PRODUCT_StockPrice3.deserialize(stockPriceInfoElement.getAsJsonObject());
        }
        com.google.gson.JsonElement linkUrlElement = json.get("linkUrl");
        if( linkUrlElement != null && ! linkUrlElement.isJsonNull() ) {
            instance.linkUrl = linkUrlElement.getAsString();
        }
        com.google.gson.JsonElement relativeLinkUrlElement = json.get("relativeLinkUrl");
        if( relativeLinkUrlElement != null && ! relativeLinkUrlElement.isJsonNull() ) {
            instance.relativeLinkUrl = relativeLinkUrlElement.getAsString();
        }
        com.google.gson.JsonElement redirectLinkUrlElement = json.get("redirectLinkUrl");
        if( redirectLinkUrlElement != null && ! redirectLinkUrlElement.isJsonNull() ) {
            instance.redirectLinkUrl = redirectLinkUrlElement.getAsString();
        }
        com.google.gson.JsonElement redirectRelativeLinkUrlElement = json.get("redirectRelativeLinkUrl");
        if( redirectRelativeLinkUrlElement != null && ! redirectRelativeLinkUrlElement.isJsonNull() ) {
            instance.redirectRelativeLinkUrl = redirectRelativeLinkUrlElement.getAsString();
        }
        // Unlike the object lists, this string list keeps JSON null entries in place.
        com.google.gson.JsonElement tagListElement = json.get("tagList");
        if( tagListElement != null && ! tagListElement.isJsonNull() ) {
            final com.google.gson.JsonArray tagListArray = tagListElement.getAsJsonArray();
            final int tagListSize = tagListArray.size();
            instance.tagList = new java.util.ArrayList<java.lang.String>(tagListSize);
            for(int i = 0; i < tagListSize; i++) {
                com.google.gson.JsonElement o = tagListArray.get(i);
                if( o != null && ! o.isJsonNull() ) {
                    instance.tagList.add(tagListArray.get(i).getAsString());
                } else {
                    // At this point exactly i entries have been added, so inserting at index i
                    // appends; ["a", null, "b"] therefore reads back as ["a", null, "b"] with the
                    // null at position 1.
                    instance.tagList.add(i, null);
                }
            }
        }
        com.google.gson.JsonElement tagList2Element = json.get("tagList2");
        if( tagList2Element != null && ! tagList2Element.isJsonNull() ) {
            final com.google.gson.JsonArray tagList2Array = tagList2Element.getAsJsonArray();
            final int tagList2Size = tagList2Array.size();
            instance.tagList2 = new java.util.ArrayList<Api_PRODUCT_BriefTag>(tagList2Size);
            for(int i = 0; i < tagList2Size; i++) {
                // Same rule as the other object lists: each entry must be a JSON object or
                // getAsJsonObject throws.
                com.google.gson.JsonObject o = tagList2Array.get(i).getAsJsonObject();
                if ( o != null && ! o.isJsonNull() ) {
                    instance.tagList2.add(Api_PRODUCT_BriefTag.deserialize(o));
                }
            }
        }
        com.google.gson.JsonElement currentValidTagListElement = json.get("currentValidTagList");
        if( currentValidTagListElement != null && ! currentValidTagListElement.isJsonNull() ) {
            final com.google.gson.JsonArray currentValidTagListArray = currentValidTagListElement.getAsJsonArray();
            final int currentValidTagListSize = currentValidTagListArray.size();
            instance.currentValidTagList = new java.util.ArrayList<Api_PRODUCT_Tag>(currentValidTagListSize);
            for(int i = 0; i < currentValidTagListSize; i++) {
                com.google.gson.JsonObject o = currentValidTagListArray.get(i).getAsJsonObject();
                if ( o != null && ! o.isJsonNull() ) {
                    instance.currentValidTagList.add(Api_PRODUCT_Tag.deserialize(o));
                }
            }
        }
        // Uses the same Api_PRODUCT_Tag type as the entries of currentValidTagList but is a single
        // object, not a list.
        com.google.gson.JsonElement warmUpTagElement = json.get("warmUpTag");
        if( warmUpTagElement != null && ! warmUpTagElement.isJsonNull() ) {
            instance.warmUpTag = Api_PRODUCT_Tag.deserialize(warmUpTagElement.getAsJsonObject());
        }
        com.google.gson.JsonElement isWarehouseElement = json.get("isWarehouse");
        if( isWarehouseElement != null && ! isWarehouseElement.isJsonNull() ) {
            // For a string value Gson uses Boolean.parseBoolean, so "true" gives true while "yes"
            // or the number 1 gives false.
            instance.isWarehouse = isWarehouseElement.getAsBoolean();
        }
        com.google.gson.JsonElement spmElement = json.get("spm");
        if( spmElement != null && ! spmElement.isJsonNull() ) {
            instance.spm = spmElement.getAsString();
        }
        com.google.gson.JsonElement supplierLicenseInfoElement = json.get("supplierLicenseInfo");
        if( supplierLicenseInfoElement != null && ! supplierLicenseInfoElement.isJsonNull() ) {
            instance.supplierLicenseInfo = Api_NEWSUPPLIER_SupplierLicenseInfo.deserialize(supplierLicenseInfoElement.getAsJsonObject());
        }
        // Fields whose keys were missing or null keep their defaults: 0, 0.0, false or null.
        return instance;
    }
}
