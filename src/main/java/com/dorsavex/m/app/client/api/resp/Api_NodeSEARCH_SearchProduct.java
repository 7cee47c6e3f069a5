/*
 * Converts one search-result product between a Gson JSON tree and this class's public fields, in
 * both directions. serialize builds a JsonObject field by field. The String overload of
 * deserialize parses text and passes the resulting object to the JsonObject overload, which fills
 * a fresh instance. Sale info and indicator entries are handed to their own types' serialize and
 * deserialize. Numeric and boolean fields are always written, while null strings and null lists
 * are left out; on read, an absent key leaves the Java default in place, so scalar values survive
 * a round trip unchanged.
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
 * 搜索商品
 */
public class Api_NodeSEARCH_SearchProduct implements JsonSerializable {

    /**
     * 商品Id
     */
    public int productId;
    /**
     * 品牌商品spm
     */
    public String brandProductSpm;
    /**
     * spuCode
     */
    public String spuCode;
    /**
     * 商品名称
     */
    public String productName;
    /**
     * 商品名称2
     */
    public String productName2;
    /**
     * 商品原始名
     */
    public String originalName;
    /**
     * 标题
     */
    public String title;
    /**
     * 副标题
     */
    public String secondTitle;
    /**
     * 品牌Id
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
     * 频道ID
     */
    public int channelId;
    /**
     * 频道名称
     */
    public String channelName;
    /**
     * 供应商Id
     */
    public int supplierId;
    /**
     * 供应商名称
     */
    public String supplierName;
    /**
     * 是否为众筹
     */
    public boolean isCrowdfunding;
    /**
     * 商品主图
     */
    public String mainImageUrl;
    /**
     * 商品缩略图
     */
    public String thumbnailUrl;
    /**
     * 商品轮播图
     */
    public List<String> slideImages;
    /**
     * 商品链接
     */
    public String linkUrl;
    /**
     * 相对商品链接
     */
    public String relativeLinkUrl;
    /**
     * 销售信息
     */
    public Api_NodePRODUCT_StockPrice3 saleInfo;
    /**
     * 一级类目ID
     */
    public int categoryLevel1Id;
    /**
     * 一级类目名称
     */
    public String categoryLevel1Name;
    /**
     * 二级类目ID
     */
    public int categoryLevel2Id;
    /**
     * 二级类目名称
     */
    public String categoryLevel2Name;
    /**
     * 三级类目ID
     */
    public int categoryLevel3Id;
    /**
     * 三级类目名称
     */
    public String categoryLevel3Name;
    /**
     * 是否在售
     */
    public boolean onSale;
    /**
     * 该spu下的库存数
     */
    public int spuStockCount;
    /**
     * 商品标签列表
     */
    public List<String> tagList;
    /**
     * 商品标识列表
     */
    public List<Api_NodeSEARCH_ProductIndicator> indicatorList;
    /**
     * spm
     */
    public String spm;
    /**
     * 是否能直接加入购物车
     */
    public boolean canAddCart;
    /**
     * 是否展示相似商品
     */
    public boolean isShowSimilar;
    /**
     * 相似商品链接
     */
    public String similarLinkUrl;

    /**
     * Text entry point: a null or zero-length string gives null without parsing, and any other
     * text must hold a top-level JSON object.
     */
    public static Api_NodeSEARCH_SearchProduct deserialize(String data) {
        // Only null and the empty string are caught here; whitespace-only or malformed text
        // reaches the parser, which throws Gson's syntax exception instead of returning null.
        if (data == null || data.length() == 0) {
            return null;
        }
        // The JSON literal null, an array or a bare primitive parses fine, but getAsJsonObject
        // then throws IllegalStateException, because only an object can be mapped onto these
        // fields.
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(data).getAsJsonObject());
    }

    /**
     * Output keys match the names the JsonObject overload of deserialize reads, so the object this
     * returns can be fed straight back to deserialize.
     */
    @Override
    public JsonObject serialize() {
        // Keys go in in field-declaration order, and Gson's JsonObject keeps insertion order, so
        // the emitted text lists them in that same order.
        JsonObject jo = new JsonObject();
        // int and boolean fields have no null state, so they are written unconditionally; an unset
        // productId appears as "productId":0 rather than being omitted.
        jo.addProperty("productId", productId);
        // Null strings are skipped rather than written as JSON null; deserialize treats a missing
        // key and a JSON null the same way, so either form reads back as null.
        if (brandProductSpm != null) {
            jo.addProperty("brandProductSpm", brandProductSpm);
        }
        if (spuCode != null) {
            jo.addProperty("spuCode", spuCode);
        }
        if (productName != null) {
            jo.addProperty("productName", productName);
        }
        if (productName2 != null) {
            jo.addProperty("productName2", productName2);
        }
        if (originalName != null) {
            jo.addProperty("originalName", originalName);
        }
        if (title != null) {
            jo.addProperty("title", title);
        }
        if (secondTitle != null) {
            jo.addProperty("secondTitle", secondTitle);
        }
        jo.addProperty("brandId", brandId);
        if (brandName != null) {
            jo.addProperty("brandName", brandName);
        }
        if (brandImageUrl != null) {
            jo.addProperty("brandImageUrl", brandImageUrl);
        }
        jo.addProperty("channelId", channelId);
        if (channelName != null) {
            jo.addProperty("channelName", channelName);
        }
        jo.addProperty("supplierId", supplierId);
        if (supplierName != null) {
            jo.addProperty("supplierName", supplierName);
        }
        jo.addProperty("isCrowdfunding", isCrowdfunding);
        if (mainImageUrl != null) {
            jo.addProperty("mainImageUrl", mainImageUrl);
        }
        if (thumbnailUrl != null) {
            jo.addProperty("thumbnailUrl", thumbnailUrl);
        }
        // A null list is omitted entirely, while an empty list is written as []; deserialize turns
        // [] back into an empty list, not null.
        if (slideImages != null) {
            JsonArray ja = new JsonArray();
            for (String i : slideImages) {
                // Null entries are kept as JSON null so the array keeps its length and positions,
                // e.g. ["a", null, "b"] stays three elements long.
                ja.add(i == null ? JsonNull.INSTANCE : new JsonPrimitive(i));
            }
            jo.add("slideImages", ja);
        }
        if (linkUrl != null) {
            jo.addProperty("linkUrl", linkUrl);
        }
        if (relativeLinkUrl != null) {
            jo.addProperty("relativeLinkUrl", relativeLinkUrl);
        }
        // The nested sale info is written as an embedded object produced by its own serialize, not
        // flattened into this object's keys.
        if (saleInfo != null) {
            jo.add("saleInfo", saleInfo.serialize());
        }
        jo.addProperty("categoryLevel1Id", categoryLevel1Id);
        if (categoryLevel1Name != null) {
            jo.addProperty("categoryLevel1Name", categoryLevel1Name);
        }
        jo.addProperty("categoryLevel2Id", categoryLevel2Id);
        if (categoryLevel2Name != null) {
            jo.addProperty("categoryLevel2Name", categoryLevel2Name);
        }
        jo.addProperty("categoryLevel3Id", categoryLevel3Id);
        if (categoryLevel3Name != null) {
            jo.addProperty("categoryLevel3Name", categoryLevel3Name);
        }
        // onSale and spuStockCount are always present, so a reader cannot tell "not on sale, stock
        // 0" from values that were never set.
        jo.addProperty("onSale", onSale);
        jo.addProperty("spuStockCount", spuStockCount);
        if (tagList != null) {
            JsonArray ja = new JsonArray();
            for (String i : tagList) {
                ja.add(i == null ? JsonNull.INSTANCE : new JsonPrimitive(i));
            }
            jo.add("tagList", ja);
        }
        // Unlike the string lists, null indicator entries are dropped, so the written array can be
        // shorter than indicatorList; [x, null, y] becomes a two-element array.
        if (indicatorList != null) {
            JsonArray ja = new JsonArray();
            for (Api_NodeSEARCH_ProductIndicator i : indicatorList) {
                if (i != null) {
                    ja.add(i.serialize());
                }
            }
            jo.add("indicatorList", ja);
        }
        if (spm != null) {
            jo.addProperty("spm", spm);
        }
        jo.addProperty("canAddCart", canAddCart);
        jo.addProperty("isShowSimilar", isShowSimilar);
        if (similarLinkUrl != null) {
            jo.addProperty("similarLinkUrl", similarLinkUrl);
        }
        // The caller receives a new tree; no later change to this instance shows up in it.
        return jo;
    }

    /**
     * Builds a product from an already-parsed object; each key is looked up separately, so key
     * order and unknown extra keys do not matter.
     */
    public static Api_NodeSEARCH_SearchProduct deserialize(JsonObject jo) {
        // An empty object {} returns null rather than an all-default instance, so callers must
        // handle null even for well-formed input.
        if (jo == null || jo.isJsonNull() || jo.size() == 0) {
            return null;
        }
        // Fields start at Java defaults (0, false, null), and each block below overwrites one only
        // when its key is present and not JSON null.
        Api_NodeSEARCH_SearchProduct inst = new Api_NodeSEARCH_SearchProduct();
        // Gson's get returns null for a missing key and JsonNull for an explicit null; the guard
        // below treats both alike.
        JsonElement _productId = jo.get("productId");
        if (_productId != null && !_productId.isJsonNull()) {
            // getAsInt accepts a number or a numeric string such as "42"; a non-numeric string
            // throws NumberFormatException, and a fractional number is narrowed to an int.
            inst.productId = _productId.getAsInt();
        }
        JsonElement _brandProductSpm = jo.get("brandProductSpm");
        if (_brandProductSpm != null && !_brandProductSpm.isJsonNull()) {
            inst.brandProductSpm = _brandProductSpm.getAsString();
        }
        JsonElement _spuCode = jo.get("spuCode");
        if (_spuCode != null && !_spuCode.isJsonNull()) {
            inst.spuCode = _spuCode.getAsString();
        }
        JsonElement _productName = jo.get("productName");
        if (_productName != null && !_productName.isJsonNull()) {
            inst.productName = _productName.getAsString();
        }
        JsonElement _productName2 = jo.get("productName2");
        if (_productName2 != null && !_productName2.isJsonNull()) {
            inst.productName2 = _productName2.getAsString();
        }
        JsonElement _originalName = jo.get("originalName");
        if (_originalName != null && !_originalName.isJsonNull()) {
            inst.originalName = _originalName.getAsString();
        }
        JsonElement _title = jo.get("title");
        if (_title != null && !_title.isJsonNull()) {
            inst.title = _title.getAsString();
        }
        JsonElement _secondTitle = jo.get("secondTitle");
        if (_secondTitle != null && !_secondTitle.isJsonNull()) {
            inst.secondTitle = _secondTitle.getAsString();
        }
        JsonElement _brandId = jo.get("brandId");
        if (_brandId != null && !_brandId.isJsonNull()) {
            inst.brandId = _brandId.getAsInt();
        }
        JsonElement _brandName = jo.get("brandName");
        if (_brandName != null && !_brandName.isJsonNull()) {
            inst.brandName = _brandName.getAsString();
        }
        JsonElement _brandImageUrl = jo.get("brandImageUrl");
        if (_brandImageUrl != null && !_brandImageUrl.isJsonNull()) {
            inst.brandImageUrl = _brandImageUrl.getAsString();
        }
        JsonElement _channelId = jo.get("channelId");
        if (_channelId != null && !_channelId.isJsonNull()) {
            inst.channelId = _channelId.getAsInt();
        }
        JsonElement _channelName = jo.get("channelName");
        if (_channelName != null && !_channelName.isJsonNull()) {
            inst.channelName = _channelName.getAsString();
        }
        JsonElement _supplierId = jo.get("supplierId");
        if (_supplierId != null && !_supplierId.isJsonNull()) {
            inst.supplierId = _supplierId.getAsInt();
        }
        JsonElement _supplierName = jo.get("supplierName");
        if (_supplierName != null && !_supplierName.isJsonNull()) {
            inst.supplierName = _supplierName.getAsString();
        }
        JsonElement _isCrowdfunding = jo.get("isCrowdfunding");
        if (_isCrowdfunding != null && !_isCrowdfunding.isJsonNull()) {
            // For booleans, Gson's getAsBoolean reads a string primitive with
            // Boolean.parseBoolean, so "true" in any letter case gives true and any other string
            // gives false.
            inst.isCrowdfunding = _isCrowdfunding.getAsBoolean();
        }
        JsonElement _mainImageUrl = jo.get("mainImageUrl");
        if (_mainImageUrl != null && !_mainImageUrl.isJsonNull()) {
            inst.mainImageUrl = _mainImageUrl.getAsString();
        }
        JsonElement _thumbnailUrl = jo.get("thumbnailUrl");
        if (_thumbnailUrl != null && !_thumbnailUrl.isJsonNull()) {
            inst.thumbnailUrl = _thumbnailUrl.getAsString();
        }
        // A present, non-null value must be a JSON array, or getAsJsonArray throws
        // IllegalStateException.
        JsonElement _slideImages = jo.get("slideImages");
        if (_slideImages != null && !_slideImages.isJsonNull()) {
            JsonArray _array = _slideImages.getAsJsonArray();
            int length = _array.size();
            // Presizing with the array length avoids regrowth while the loop appends one element
            // per array slot.
            inst.slideImages = new ArrayList<>(length);
            for (int m = 0; m < length; m++) {
                // Both branches append at the end: when step m runs the list already holds m
                // elements, so add(m, null) is the same as add(null), and index m always matches
                // the source position.
                if (_array.get(m) == null || _array.get(m).isJsonNull()) {
                    // A JSON null entry becomes a Java null, not an empty string, so callers must
                    // check entries before using them.
                    inst.slideImages.add(m, null);
                } else {
                    inst.slideImages.add(_array.get(m).getAsString());
                }
            }
        }
        JsonElement _linkUrl = jo.get("linkUrl");
        if (_linkUrl != null && !_linkUrl.isJsonNull()) {
            inst.linkUrl = _linkUrl.getAsString();
        }
        JsonElement _relativeLinkUrl = jo.get("relativeLinkUrl");
        if (_relativeLinkUrl != null && !_relativeLinkUrl.isJsonNull()) {
            inst.relativeLinkUrl = _relativeLinkUrl.getAsString();
        }
        JsonElement _saleInfo = jo.get("saleInfo");
        if (_saleInfo != null && !_saleInfo.isJsonNull()) {
            // Parsing is delegated to the nested type, whose rules decide whether an empty object
            // yields null there; a non-object value throws here before delegation.
            inst.saleInfo = Api_NodePRODUCT_StockPrice3.deserialize(_saleInfo.getAsJsonObject());
        }
        JsonElement _categoryLevel1Id = jo.get("categoryLevel1Id");
        if (_categoryLevel1Id != null && !_categoryLevel1Id.isJsonNull()) {
            inst.categoryLevel1Id = _categoryLevel1Id.getAsInt();
        }
        JsonElement _categoryLevel1Name = jo.get("categoryLevel1Name");
        if (_categoryLevel1Name != null && !_categoryLevel1Name.isJsonNull()) {
            inst.categoryLevel1Name = _categoryLevel1Name.getAsString();
        }
        JsonElement _categoryLevel2Id = jo.get("categoryLevel2Id");
        if (_categoryLevel2Id != null && !_categoryLevel2Id.isJsonNull()) {
            inst.categoryLevel2Id = _categoryLevel2Id.getAsInt();
        }
        JsonElement _categoryLevel2Name = jo.get("categoryLevel2Name");
        if (_categoryLevel2Name != null && !_categoryLevel2Name.isJsonNull()) {
            inst.categoryLevel2Name = _categoryLevel2Name.getAsString();
        }
        JsonElement _categoryLevel3Id = jo.get("categoryLevel3Id");
        if (_categoryLevel3Id != null && !_categoryLevel3Id.isJsonNull()) {
            inst.categoryLevel3Id = _categoryLevel3Id.getAsInt();
        }
        JsonElement _categoryLevel3Name = jo.get("categoryLevel3Name");
        if (_categoryLevel3Name != null && !_categoryLevel3Name.isJsonNull()) {
            inst.categoryLevel3Name = _categoryLevel3Name.getAsString();
        }
        JsonElement _onSale = jo.get("onSale");
        if (_onSale != null && !_onSale.isJsonNull()) {
            inst.onSale = _onSale.getAsBoolean();
        }
        JsonElement _spuStockCount = jo.get("spuStockCount");
        if (_spuStockCount != null && !_spuStockCount.isJsonNull()) {
            inst.spuStockCount = _spuStockCount.getAsInt();
        }
        // Tags are read exactly like slideImages: entries keep their positions and JSON nulls
        // become Java nulls.
        JsonElement _tagList = jo.get("tagList");
        if (_tagList != null && !_tagList.isJsonNull()) {
            JsonArray _array = _tagList.getAsJsonArray();
            int length = _array.size();
            inst.tagList = new ArrayList<>(length);
            for (int m = 0; m < length; m++) {
                if (_array.get(m) == null || _array.get(m).isJsonNull()) {
                    inst.tagList.add(m, null);
                } else {
                    inst.tagList.add(_array.get(m).getAsString());
                }
            }
        }
        // Indicators, unlike the string lists, go through getAsJsonObject first, so every element
        // in the array must be a JSON object.
        JsonElement _indicatorList = jo.get("indicatorList");
        if (_indicatorList != null && !_indicatorList.isJsonNull()) {
            JsonArray _array = _indicatorList.getAsJsonArray();
            int llength = _array.size();
            // The capacity is only a hint; the final size equals the number of entries appended by
            // the loop.
            inst.indicatorList = new ArrayList<>(llength);
            for (int mm = 0; mm < llength; mm++) {
                // Each element is converted to an object before the null check, and the check then
                // guards the call into the indicator type's deserialize.
                JsonObject _item = _array.get(mm).getAsJsonObject();
                if (_item != null && !_item.isJsonNull()) {
                    // The indicator type's deserialize result is appended in array order, so the
                    // list order matches the source array.
                    inst.indicatorList.add(Api_NodeSEARCH_ProductIndicator.deserialize(_item));
                }
            }
        }
        JsonElement _spm = jo.get("spm");
        if (_spm != null && !_spm.isJsonNull()) {
            inst.spm = _spm.getAsString();
        }
        JsonElement _canAddCart = jo.get("canAddCart");
        if (_canAddCart != null && !_canAddCart.isJsonNull()) {
            inst.canAddCart = _canAddCart.getAsBoolean();
        }
        JsonElement _isShowSimilar = jo.get("isShowSimilar");
        if (_isShowSimilar != null && !_isShowSimilar.isJsonNull()) {
            inst.isShowSimilar = _isShowSimilar.getAsBoolean();
        }
        JsonElement _similarLinkUrl = jo.get("similarLinkUrl");
        if (_similarLinkUrl != null && !_similarLinkUrl.isJsonNull()) {
            inst.similarLinkUrl = _similarLinkUrl.getAsString();
        }
        // The returned instance is always a new object, never shared between calls, so callers may
        // change its fields and lists freely.
        return inst;
    }
}
