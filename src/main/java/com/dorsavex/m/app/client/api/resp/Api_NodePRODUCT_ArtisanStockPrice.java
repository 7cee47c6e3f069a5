/*
 * Holds one product's stock, price, listing, image, link and shop data as public fields, and
 * converts it to and from Gson JSON trees. The String deserialize parses text and passes the
 * resulting object to the JsonObject deserialize, which copies each present, non-null key into a
 * fresh instance. serialize walks the same fields back into a JsonObject. Nested price, indicator
 * and brief-tag values are handed to those classes' own serialize and deserialize. Primitive
 * fields are always written, while null strings, lists and the nested price object are left out,
 * so absent keys read back as 0, false or null.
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
 * Every field is public and written directly by deserialize and read directly by serialize. A
 * fresh instance holds 0, false and null until deserialize fills it.
 */
public class Api_NodePRODUCT_ArtisanStockPrice implements JsonSerializable {

    /** 商品ID */
    public int id;
    /** 库存数 */
    public int stock;
    /** 商品价格相关数据 */
    public Api_NodePRODUCT_SPUPriceInfo priceInfo;
    /** 是否上架 */
    public boolean onSale;
    /** 指标 */
    public List<Api_NodePRODUCT_Indicator> indicatorList;
    /** 标签文字 */
    public List<String> tagList;
    /** 简要标签 */
    public List<Api_NodePRODUCT_BriefTag> tagList2;
    /** 商品名称 */
    public String productName;
    /** 商品原名称 */
    public String originalName;
    /** 副标题 */
    public String secondTitle;
    /** 商品短名称 */
    public String briefName;
    /** 商品绝对跳链URL */
    public String linkUrl;
    /** 商品相对跳链URL */
    public String relativeLinkUrl;
    /** 商品页 */
    public String pageLink;
    /** 主图地址 */
    public String mainImageUrl;
    /** 缩略图 */
    public String thumbnailUrl;
    /** 白底缩略图 */
    public String whiteBgThumbnail;
    /** 场景图片 */
    public String sceneImage;
    /** 视频地址 */
    public String videoUrl;
    /** 可见性 */
    public String visibility;
    /** 店铺ID */
    public int shopId;
    /** 店铺名称 */
    public String shopName;
    /** 店铺图标 */
    public String shopIconUrl;
    /** 店铺页URL */
    public String shopPageLink;
    /** 商品上下架管理类型 */
    public String onSaleManageType;
    /** sku缩略图列表 */
    public List<String> skuThumbnailList;
    /** 团购数量 */
    public int groupCount;
    /** 众筹数量 */
    public int crowdFundingCount;
    /** 团购数量文案 */
    public String groupCountStr;
    /** 众筹数量文案 */
    public String crowdFundingCountStr;

    /**
     * Returns null for null or zero-length text. Otherwise the top level must be a JSON object:
     * getAsJsonObject throws IllegalStateException for an array or primitive, and malformed text
     * makes the parser throw.
     */
    public static Api_NodePRODUCT_ArtisanStockPrice deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        // Text "{}" passes the length check here but still yields null, because the JsonObject
        // overload rejects objects with no members.
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // id and stock are primitives, so they are written even when never set. An instance read
        // from JSON lacking these keys writes them back as 0.
        json.addProperty("id", this.id);
        json.addProperty("stock", this.stock);
        // A null price object is left out entirely rather than written as JSON null.
        if (this.priceInfo != null) {
            json.add("priceInfo", this.priceInfo.serialize());
        }
        json.addProperty("onSale", this.onSale);
        if (this.indicatorList != null) {
            JsonArray jsonIndicatorList = new JsonArray();
            for (Api_NodePRODUCT_Indicator rawIndicatorList : this.indicatorList) {
                // Null entries in the indicator list are dropped, so [a, null, b] serializes to a
                // two-element array and reads back as two entries.
                if (rawIndicatorList != null) {
                    jsonIndicatorList.add(rawIndicatorList.serialize());
                }
            }
            json.add("indicatorList", jsonIndicatorList);
        }
        if (this.tagList != null) {
            JsonArray jsonTagList = new JsonArray();
            for (String rawTagList : this.tagList) {
                // Unlike the object lists, null tag strings are kept as JSON null so positions
                // survive: ["x", null] serializes to ["x", null].
                jsonTagList.add(rawTagList == null ? JsonNull.INSTANCE : new JsonPrimitive(rawTagList));
            }
            json.add("tagList", jsonTagList);
        }
        if (this.tagList2 != null) {
            JsonArray jsonTagList2 = new JsonArray();
            for (Api_NodePRODUCT_BriefTag rawTagList2 : this.tagList2) {
                if (rawTagList2 != null) {
                    jsonTagList2.add(rawTagList2.serialize());
                }
            }
            json.add("tagList2", jsonTagList2);
        }
        // Each string field below follows the same rule: a null value omits the key, and
        // deserialize then leaves that field null on the way back.
        if (this.productName != null) {
            json.addProperty("productName", this.productName);
        }
        if (this.originalName != null) {
            json.addProperty("originalName", this.originalName);
        }
        if (this.secondTitle != null) {
            json.addProperty("secondTitle", this.secondTitle);
        }
        if (this.briefName != null) {
            json.addProperty("briefName", this.briefName);
        }
        if (this.linkUrl != null) {
            json.addProperty("linkUrl", this.linkUrl);
        }
        if (this.relativeLinkUrl != null) {
            json.addProperty("relativeLinkUrl", this.relativeLinkUrl);
        }
        if (this.pageLink != null) {
            json.addProperty("pageLink", this.pageLink);
        }
        if (this.mainImageUrl != null) {
            json.addProperty("mainImageUrl", this.mainImageUrl);
        }
        if (this.thumbnailUrl != null) {
            json.addProperty("thumbnailUrl", this.thumbnailUrl);
        }
        if (this.whiteBgThumbnail != null) {
            json.addProperty("whiteBgThumbnail", this.whiteBgThumbnail);
        }
        if (this.sceneImage != null) {
            json.addProperty("sceneImage", this.sceneImage);
        }
        if (this.videoUrl != null) {
            json.addProperty("videoUrl", this.videoUrl);
        }
        if (this.visibility != null) {
            json.addProperty("visibility", this.visibility);
        }
        // shopId, groupCount and crowdFundingCount are written unconditionally, like id and stock.
        json.addProperty("shopId", this.shopId);
        if (this.shopName != null) {
            json.addProperty("shopName", this.shopName);
        }
        if (this.shopIconUrl != null) {
            json.addProperty("shopIconUrl", this.shopIconUrl);
        }
        if (this.shopPageLink != null) {
            json.addProperty("shopPageLink", this.shopPageLink);
        }
        if (this.onSaleManageType != null) {
            json.addProperty("onSaleManageType", this.onSaleManageType);
        }
        if (this.skuThumbnailList != null) {
            JsonArray jsonSkuThumbnailList = new JsonArray();
            for (String rawSkuThumbnailList : this.skuThumbnailList) {
                // Null SKU thumbnail entries are written as JSON null, matching tagList, so the
                // array length equals the list size.
                jsonSkuThumbnailList.add(rawSkuThumbnailList == null ? JsonNull.INSTANCE : new JsonPrimitive(rawSkuThumbnailList));
            }
            json.add("skuThumbnailList", jsonSkuThumbnailList);
        }
        json.addProperty("groupCount", this.groupCount);
        json.addProperty("crowdFundingCount", this.crowdFundingCount);
        if (this.groupCountStr != null) {
            json.addProperty("groupCountStr", this.groupCountStr);
        }
        if (this.crowdFundingCountStr != null) {
            json.addProperty("crowdFundingCountStr", this.crowdFundingCountStr);
        }

        return json;
    }

    public static Api_NodePRODUCT_ArtisanStockPrice deserialize(JsonObject json) {
        // Returns null for a missing or member-less object, so "{}" gives null rather than an
        // instance with default values.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        // Each key is read only when present and not JSON null. Otherwise the field keeps its
        // default (0, false or null), so a partial object fills just the keys it carries.
        Api_NodePRODUCT_ArtisanStockPrice target = new Api_NodePRODUCT_ArtisanStockPrice();
        JsonElement jsonId = json.get("id");
        if (jsonId != null && !jsonId.isJsonNull()) {
            // getAsInt accepts a number or a numeric string: 42 and "42" both give 42, and 3.7
            // truncates to 3. A non-numeric string throws NumberFormatException.
            target.id = jsonId.getAsInt();
        }
        JsonElement jsonStock = json.get("stock");
        if (jsonStock != null && !jsonStock.isJsonNull()) {
            target.stock = jsonStock.getAsInt();
        }
        JsonElement jsonPriceInfo = json.get("priceInfo");
        if (jsonPriceInfo != null && !jsonPriceInfo.isJsonNull()) {
            // priceInfo must be a JSON object; any other non-null value makes getAsJsonObject
            // throw IllegalStateException.
            target.priceInfo = Api_NodePRODUCT_SPUPriceInfo.deserialize(jsonPriceInfo.getAsJsonObject());
        }
        JsonElement jsonOnSale = json.get("onSale");
        if (jsonOnSale != null && !jsonOnSale.isJsonNull()) {
            // A JSON boolean is taken as is. Other primitives are parsed from their text
            // case-insensitively, so "TRUE" gives true, while "yes" or the number 1 give false.
            target.onSale = jsonOnSale.getAsBoolean();
        }
        JsonElement jsonIndicatorList = json.get("indicatorList");
        if (jsonIndicatorList != null && !jsonIndicatorList.isJsonNull()) {
            JsonArray jsonIndicatorListArray = jsonIndicatorList.getAsJsonArray();
            int targetListSize = jsonIndicatorListArray.size();
            // The list is sized to the array, but JSON-null elements are skipped below, so [obj,
            // null, obj] produces a two-element list.
            target.indicatorList = new ArrayList<>(targetListSize);
            for (int i = 0; i < targetListSize; i++) {
                // Each non-null element must be an object. A string or number element throws
                // IllegalStateException and aborts the whole deserialize.
                JsonObject jsonIndicatorListElement = jsonIndicatorListArray.get(i).isJsonNull() ? null : jsonIndicatorListArray.get(i).getAsJsonObject();
                if (jsonIndicatorListElement != null && !jsonIndicatorListElement.isJsonNull()) {
                    target.indicatorList.add(Api_NodePRODUCT_Indicator.deserialize(jsonIndicatorListElement));
                }
            }
        }
        JsonElement jsonTagList = json.get("tagList");
        if (jsonTagList != null && !jsonTagList.isJsonNull()) {
            JsonArray jsonTagListArray = jsonTagList.getAsJsonArray();
            int targetListSize = jsonTagListArray.size();
            target.tagList = new ArrayList<>(targetListSize);
            for (int i = 0; i < targetListSize; i++) {
                if (!jsonTagListArray.get(i).isJsonNull()) {
                    // getAsString renders a number element as text, so 5 becomes "5"; an object
                    // element throws UnsupportedOperationException.
                    target.tagList.add(jsonTagListArray.get(i).getAsString());
                } else {
                    // add(i, null) appends: every earlier index is already filled, so the list
                    // size equals i here. ["a", null, "b"] therefore yields [a, null, b] with
                    // positions intact.
                    target.tagList.add(i, null);
                }
            }
        }
        JsonElement jsonTagList2 = json.get("tagList2");
        if (jsonTagList2 != null && !jsonTagList2.isJsonNull()) {
            JsonArray jsonTagList2Array = jsonTagList2.getAsJsonArray();
            int targetListSize = jsonTagList2Array.size();
            target.tagList2 = new ArrayList<>(targetListSize);
            for (int i = 0; i < targetListSize; i++) {
                // Handled like indicatorList: JSON-null entries are dropped, and non-object
                // entries throw IllegalStateException.
                JsonObject jsonTagList2Element = jsonTagList2Array.get(i).isJsonNull() ? null : jsonTagList2Array.get(i).getAsJsonObject();
                if (jsonTagList2Element != null && !jsonTagList2Element.isJsonNull()) {
                    target.tagList2.add(Api_NodePRODUCT_BriefTag.deserialize(jsonTagList2Element));
                }
            }
        }
        JsonElement jsonProductName = json.get("productName");
        if (jsonProductName != null && !jsonProductName.isJsonNull()) {
            // String fields accept any JSON primitive as text, so 12 becomes "12" and true becomes
            // "true".
            target.productName = jsonProductName.getAsString();
        }
        JsonElement jsonOriginalName = json.get("originalName");
        if (jsonOriginalName != null && !jsonOriginalName.isJsonNull()) {
            target.originalName = jsonOriginalName.getAsString();
        }
        JsonElement jsonSecondTitle = json.get("secondTitle");
        if (jsonSecondTitle != null && !jsonSecondTitle.isJsonNull()) {
            target.secondTitle = jsonSecondTitle.getAsString();
        }
        JsonElement jsonBriefName = json.get("briefName");
        if (jsonBriefName != null && !jsonBriefName.isJsonNull()) {
            target.briefName = jsonBriefName.getAsString();
        }
        JsonElement jsonLinkUrl = json.get("linkUrl");
        if (jsonLinkUrl != null && !jsonLinkUrl.isJsonNull()) {
            target.linkUrl = jsonLinkUrl.getAsString();
        }
        JsonElement jsonRelativeLinkUrl = json.get("relativeLinkUrl");
        if (jsonRelativeLinkUrl != null && !jsonRelativeLinkUrl.isJsonNull()) {
            target.relativeLinkUrl = jsonRelativeLinkUrl.getAsString();
        }
        JsonElement jsonPageLink = json.get("pageLink");
        if (jsonPageLink != null && !jsonPageLink.isJsonNull()) {
            target.pageLink = jsonPageLink.getAsString();
        }
        JsonElement jsonMainImageUrl = json.get("mainImageUrl");
        if (jsonMainImageUrl != null && !jsonMainImageUrl.isJsonNull()) {
            target.mainImageUrl = jsonMainImageUrl.getAsString();
        }
        JsonElement jsonThumbnailUrl = json.get("thumbnailUrl");
        if (jsonThumbnailUrl != null && !jsonThumbnailUrl.isJsonNull()) {
            target.thumbnailUrl = jsonThumbnailUrl.getAsString();
        }
        JsonElement jsonWhiteBgThumbnail = json.get("whiteBgThumbnail");
        if (jsonWhiteBgThumbnail != null && !jsonWhiteBgThumbnail.isJsonNull()) {
            target.whiteBgThumbnail = jsonWhiteBgThumbnail.getAsString();
        }
        JsonElement jsonSceneImage = json.get("sceneImage");
        if (jsonSceneImage != null && !jsonSceneImage.isJsonNull()) {
            target.sceneImage = jsonSceneImage.getAsString();
        }
        JsonElement jsonVideoUrl = json.get("videoUrl");
        if (jsonVideoUrl != null && !jsonVideoUrl.isJsonNull()) {
            target.videoUrl = jsonVideoUrl.getAsString();
        }
        JsonElement jsonVisibility = json.get("visibility");
        if (jsonVisibility != null && !jsonVisibility.isJsonNull()) {
            target.visibility = jsonVisibility.getAsString();
        }
        JsonElement jsonShopId = json.get("shopId");
        if (jsonShopId != null && !jsonShopId.isJsonNull()) {
            // shopId follows the same numeric rules as id, and stays 0 when absent.
            target.shopId = jsonShopId.getAsInt();
        }
        JsonElement jsonShopName = json.get("shopName");
        if (jsonShopName != null && !jsonShopName.isJsonNull()) {
            target.shopName = jsonShopName.getAsString();
        }
        JsonElement jsonShopIconUrl = json.get("shopIconUrl");
        if (jsonShopIconUrl != null && !jsonShopIconUrl.isJsonNull()) {
            target.shopIconUrl = jsonShopIconUrl.getAsString();
        }
        JsonElement jsonShopPageLink = json.get("shopPageLink");
        if (jsonShopPageLink != null && !jsonShopPageLink.isJsonNull()) {
            target.shopPageLink = jsonShopPageLink.getAsString();
        }
        JsonElement jsonOnSaleManageType = json.get("onSaleManageType");
        if (jsonOnSaleManageType != null && !jsonOnSaleManageType.isJsonNull()) {
            target.onSaleManageType = jsonOnSaleManageType.getAsString();
        }
        JsonElement jsonSkuThumbnailList = json.get("skuThumbnailList");
        if (jsonSkuThumbnailList != null && !jsonSkuThumbnailList.isJsonNull()) {
            // Handled like tagList: null entries are kept in place, so the list length matches the
            // array length.
            JsonArray jsonSkuThumbnailListArray = jsonSkuThumbnailList.getAsJsonArray();
            int targetListSize = jsonSkuThumbnailListArray.size();
            target.skuThumbnailList = new ArrayList<>(targetListSize);
            for (int i = 0; i < targetListSize; i++) {
                if (!jsonSkuThumbnailListArray.get(i).isJsonNull()) {
                    target.skuThumbnailList.add(jsonSkuThumbnailListArray.get(i).getAsString());
                } else {
                    target.skuThumbnailList.add(i, null);
                }
            }
        }
        // Both counts default to 0 when absent, so after reading, a missing count and an explicit
        // 0 look the same.
        JsonElement jsonGroupCount = json.get("groupCount");
        if (jsonGroupCount != null && !jsonGroupCount.isJsonNull()) {
            target.groupCount = jsonGroupCount.getAsInt();
        }
        JsonElement jsonCrowdFundingCount = json.get("crowdFundingCount");
        if (jsonCrowdFundingCount != null && !jsonCrowdFundingCount.isJsonNull()) {
            target.crowdFundingCount = jsonCrowdFundingCount.getAsInt();
        }
        JsonElement jsonGroupCountStr = json.get("groupCountStr");
        if (jsonGroupCountStr != null && !jsonGroupCountStr.isJsonNull()) {
            target.groupCountStr = jsonGroupCountStr.getAsString();
        }
        JsonElement jsonCrowdFundingCountStr = json.get("crowdFundingCountStr");
        if (jsonCrowdFundingCountStr != null && !jsonCrowdFundingCountStr.isJsonNull()) {
            target.crowdFundingCountStr = jsonCrowdFundingCountStr.getAsString();
        }

        // The instance is returned even if none of the expected keys matched: {"other":1} gives an
        // object with all defaults.
        return target;
    }

}
