/*
 * Maps a record of ids, stock, a nested price-info object, an on-sale flag, three lists and many
 * optional strings to and from a Gson JsonObject whose keys match the field names. Parsing enters
 * through the string deserialize, which hands the parsed object to the JsonObject deserialize;
 * nested values go through Api_PRODUCT_SPUPriceInfo, Api_PRODUCT_Indicator and
 * Api_PRODUCT_BriefTag. Ints and the boolean are always written and default to 0 or false when
 * missing, while objects, lists and strings are written only when non-null and stay null when
 * missing. An empty JSON object deserializes to null rather than to a default instance, and
 * Api_PRODUCT_StockPrice3_ArrayResp applies these methods to each element of its list.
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
 * Callers set the public fields directly; serialize reads them at call time and wraps each scalar
 * and string in a new JSON value, so later changes to those fields leave an already returned
 * JsonObject unchanged.
 */
public class Api_PRODUCT_StockPrice3 implements JsonSerializable {
    /**
     * SKU的ID
     */
    public int id;
    /**
     * 库存
     */
    public int stock;
    /**
     * 价格信息
     */
    public Api_PRODUCT_SPUPriceInfo priceInfo;
    /**
     * 是否已上架
     */
    public boolean onSale;
    /**
     * 指标和规格
     */
    public List<Api_PRODUCT_Indicator> indicatorList;
    /**
     * 标签列表
     */
    public List<String> tagList;
    /**
     * 标签列表2
     */
    public List<Api_PRODUCT_BriefTag> tagList2;
    /**
     * 商品名称
     */
    public String productName;
    /**
     * 商品原名
     */
    public String originalName;
    /**
     * 副标题
     */
    public String secondTitle;
    /**
     * 商品简称
     */
    public String briefName;
    /**
     * 绝对外链地址
     */
    public String linkUrl;
    /**
     * 相对外链地址
     */
    public String relativeLinkUrl;
    /**
     * 页面链接地址
     */
    public String pageLink;
    /**
     * 商品主图
     */
    public String mainImageUrl;
    /**
     * 商品主图缩略图
     */
    public String thumbnailUrl;
    /**
     * 商品白底主图
     */
    public String whiteBgThumbnail;
    /**
     * 生活实景图
     */
    public String sceneImage;
    /**
     * 动态缩略图
     */
    public String dynamicThumbnailUrl;
    /**
     * 商品视频
     */
    public String videoUrl;
    /**
     * 商品的可见性
     */
    public String visibility;
    /**
     * 商家ID
     */
    public int shopId;
    /**
     * 商家名称
     */
    public String shopName;
    /**
     * 商家图标
     */
    public String shopIconUrl;
    /**
     * 商家链接
     */
    public String shopPageLink;
    /**
     * 上架管理类型
     */
    public String onSaleManageType;
    /**
     * 品牌名
     */
    public String brandName;

    /**
     * Null or empty text returns null and a non-object top level throws in getAsJsonObject; the
     * text "{}" parses fine but still yields null through the empty-object check in the JsonObject
     * overload.
     */
    public static Api_PRODUCT_StockPrice3 deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // A default instance serializes to {"id":0,"stock":0,"onSale":false,"shopId":0}, since
        // only those four keys skip the null check; that object is not empty, so it deserializes
        // back to a non-null instance.
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("stock", stock);
        // The nested object comes from Api_PRODUCT_SPUPriceInfo's own serialize and the key is
        // left out entirely when priceInfo is null.
        if (priceInfo != null) {
            json.add("priceInfo", priceInfo.serialize());
        }
        json.addProperty("onSale", onSale);
        // Null indicators are skipped on output, so a list [x, null] is written as a one-element
        // array.
        if (indicatorList != null) {
            JsonArray indicatorListJson = new JsonArray();
            for (Api_PRODUCT_Indicator item : indicatorList) {
                if (item != null) {
                    indicatorListJson.add(item.serialize());
                }
            }
            json.add("indicatorList", indicatorListJson);
        }
        // Null tags are written as JSON null, keeping each tag at its index, unlike the two object
        // lists around it.
        if (tagList != null) {
            JsonArray tagListJson = new JsonArray();
            for (String item : tagList) {
                tagListJson.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            json.add("tagList", tagListJson);
        }
        // Null tagList2 entries are skipped as with indicatorList, so [t, null] comes back from a
        // round trip as [t].
        if (tagList2 != null) {
            JsonArray tagList2Json = new JsonArray();
            for (Api_PRODUCT_BriefTag item : tagList2) {
                if (item != null) {
                    tagList2Json.add(item.serialize());
                }
            }
            json.add("tagList2", tagList2Json);
        }
        // A null string is omitted rather than written as JSON null, and deserialize maps a
        // missing key back to null, so null survives a round trip; an empty string is written and
        // read back as an empty string. The same holds for each string field below.
        if (productName != null) {
            json.addProperty("productName", productName);
        }
        if (originalName != null) {
            json.addProperty("originalName", originalName);
        }
        if (secondTitle != null) {
            json.addProperty("secondTitle", secondTitle);
        }
        if (briefName != null) {
            json.addProperty("briefName", briefName);
        }
        if (linkUrl != null) {
            json.addProperty("linkUrl", linkUrl);
        }
        if (relativeLinkUrl != null) {
            json.addProperty("relativeLinkUrl", relativeLinkUrl);
        }
        if (pageLink != null) {
            json.addProperty("pageLink", pageLink);
        }
        if (mainImageUrl != null) {
            json.addProperty("mainImageUrl", mainImageUrl);
        }
        if (thumbnailUrl != null) {
            json.addProperty("thumbnailUrl", thumbnailUrl);
        }
        if (whiteBgThumbnail != null) {
            json.addProperty("whiteBgThumbnail", whiteBgThumbnail);
        }
        if (sceneImage != null) {
            json.addProperty("sceneImage", sceneImage);
        }
        if (dynamicThumbnailUrl != null) {
            json.addProperty("dynamicThumbnailUrl", dynamicThumbnailUrl);
        }
        if (videoUrl != null) {
            json.addProperty("videoUrl", videoUrl);
        }
        if (visibility != null) {
            json.addProperty("visibility", visibility);
        }
        // Being an int, shopId is written with no null check, so an unset shopId goes out as 0.
        json.addProperty("shopId", shopId);
        if (shopName != null) {
            json.addProperty("shopName", shopName);
        }
        if (shopIconUrl != null) {
            json.addProperty("shopIconUrl", shopIconUrl);
        }
        if (shopPageLink != null) {
            json.addProperty("shopPageLink", shopPageLink);
        }
        if (onSaleManageType != null) {
            json.addProperty("onSaleManageType", onSaleManageType);
        }
        if (brandName != null) {
            json.addProperty("brandName", brandName);
        }
        return json;
    }

    public static Api_PRODUCT_StockPrice3 deserialize(JsonObject json) {
        // Null input and an empty object both return null, so callers cannot tell {} from a
        // missing record; an object holding only unknown keys, such as {"x":1}, is not empty and
        // yields an instance with all defaults.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_PRODUCT_StockPrice3 model = new Api_PRODUCT_StockPrice3();
        JsonElement json_id = json.get("id");
        if (json_id != null && !json_id.isJsonNull()) {
            model.id = json_id.getAsInt();
        }
        JsonElement json_stock = json.get("stock");
        if (json_stock != null && !json_stock.isJsonNull()) {
            model.stock = json_stock.getAsInt();
        }
        JsonElement json_priceInfo = json.get("priceInfo");
        if (json_priceInfo != null && !json_priceInfo.isJsonNull()) {
            // priceInfo must be a JSON object when present, or getAsJsonObject throws; whatever
            // Api_PRODUCT_SPUPriceInfo.deserialize returns is stored as is.
            model.priceInfo = Api_PRODUCT_SPUPriceInfo.deserialize(json_priceInfo.getAsJsonObject());
        }
        JsonElement json_onSale = json.get("onSale");
        if (json_onSale != null && !json_onSale.isJsonNull()) {
            model.onSale = json_onSale.getAsBoolean();
        }
        JsonElement json_indicatorList = json.get("indicatorList");
        if (json_indicatorList != null && !json_indicatorList.isJsonNull()) {
            JsonArray indicatorListJson = json_indicatorList.getAsJsonArray();
            int indicatorListLength = indicatorListJson.size();
            model.indicatorList = new ArrayList<>(indicatorListLength);
            for (int i = 0; i < indicatorListLength; ++i) {
                // A JSON null element maps to null and is skipped, so the list can end up shorter
                // than the array; a primitive element makes getAsJsonObject throw and aborts the
                // whole parse.
                JsonObject json_indicatorList_item = indicatorListJson.get(i).isJsonNull() ? null : indicatorListJson.get(i).getAsJsonObject();
                if (json_indicatorList_item != null && !json_indicatorList_item.isJsonNull()) {
                    model.indicatorList.add(Api_PRODUCT_Indicator.deserialize(json_indicatorList_item));
                }
            }
        }
        JsonElement json_tagList = json.get("tagList");
        if (json_tagList != null && !json_tagList.isJsonNull()) {
            JsonArray tagListJson = json_tagList.getAsJsonArray();
            int tagListLength = tagListJson.size();
            model.tagList = new ArrayList<>(tagListLength);
            for (int i = 0; i < tagListLength; ++i) {
                // The list already holds exactly i items here, so add(i, null) appends; [null,
                // "x"] becomes [null, "x"], keeping positions that the object lists above and
                // below drop.
                if (!tagListJson.get(i).isJsonNull()) {
                    model.tagList.add(tagListJson.get(i).getAsString());
                } else {
                    model.tagList.add(i, null);
                }
            }
        }
        JsonElement json_tagList2 = json.get("tagList2");
        if (json_tagList2 != null && !json_tagList2.isJsonNull()) {
            JsonArray tagList2Json = json_tagList2.getAsJsonArray();
            int tagList2Length = tagList2Json.size();
            model.tagList2 = new ArrayList<>(tagList2Length);
            for (int i = 0; i < tagList2Length; ++i) {
                // Same element rule as indicatorList: JSON null is skipped, a non-object element
                // throws, and each object goes through Api_PRODUCT_BriefTag.deserialize.
                JsonObject json_tagList2_item = tagList2Json.get(i).isJsonNull() ? null : tagList2Json.get(i).getAsJsonObject();
                if (json_tagList2_item != null && !json_tagList2_item.isJsonNull()) {
                    model.tagList2.add(Api_PRODUCT_BriefTag.deserialize(json_tagList2_item));
                }
            }
        }
        JsonElement json_productName = json.get("productName");
        if (json_productName != null && !json_productName.isJsonNull()) {
            // getAsString turns a number or boolean into its text, so "productName": 12 yields
            // "12", while an object value throws; every string field below is read the same way.
            model.productName = json_productName.getAsString();
        }
        JsonElement json_originalName = json.get("originalName");
        if (json_originalName != null && !json_originalName.isJsonNull()) {
            model.originalName = json_originalName.getAsString();
        }
        JsonElement json_secondTitle = json.get("secondTitle");
        if (json_secondTitle != null && !json_secondTitle.isJsonNull()) {
            model.secondTitle = json_secondTitle.getAsString();
        }
        JsonElement json_briefName = json.get("briefName");
        if (json_briefName != null && !json_briefName.isJsonNull()) {
            model.briefName = json_briefName.getAsString();
        }
        JsonElement json_linkUrl = json.get("linkUrl");
        if (json_linkUrl != null && !json_linkUrl.isJsonNull()) {
            model.linkUrl = json_linkUrl.getAsString();
        }
        JsonElement json_relativeLinkUrl = json.get("relativeLinkUrl");
        if (json_relativeLinkUrl != null && !json_relativeLinkUrl.isJsonNull()) {
            model.relativeLinkUrl = json_relativeLinkUrl.getAsString();
        }
        JsonElement json_pageLink = json.get("pageLink");
        if (json_pageLink != null && !json_pageLink.isJsonNull()) {
            model.pageLink = json_pageLink.getAsString();
        }
        JsonElement json_mainImageUrl = json.get("mainImageUrl");
        if (json_mainImageUrl != null && !json_mainImageUrl.isJsonNull()) {
            model.mainImageUrl = json_mainImageUrl.getAsString();
        }
        JsonElement json_thumbnailUrl = json.get("thumbnailUrl");
        if (json_thumbnailUrl != null && !json_thumbnailUrl.isJsonNull()) {
            model.thumbnailUrl = json_thumbnailUrl.getAsString();
        }
        JsonElement json_whiteBgThumbnail = json.get("whiteBgThumbnail");
        if (json_whiteBgThumbnail != null && !json_whiteBgThumbnail.isJsonNull()) {
            model.whiteBgThumbnail = json_whiteBgThumbnail.getAsString();
        }
        JsonElement json_sceneImage = json.get("sceneImage");
        if (json_sceneImage != null && !json_sceneImage.isJsonNull()) {
            model.sceneImage = json_sceneImage.getAsString();
        }
        JsonElement json_dynamicThumbnailUrl = json.get("dynamicThumbnailUrl");
        if (json_dynamicThumbnailUrl != null && !json_dynamicThumbnailUrl.isJsonNull()) {
            model.dynamicThumbnailUrl = json_dynamicThumbnailUrl.getAsString();
        }
        JsonElement json_videoUrl = json.get("videoUrl");
        if (json_videoUrl != null && !json_videoUrl.isJsonNull()) {
            model.videoUrl = json_videoUrl.getAsString();
        }
        JsonElement json_visibility = json.get("visibility");
        if (json_visibility != null && !json_visibility.isJsonNull()) {
            model.visibility = json_visibility.getAsString();
        }
        JsonElement json_shopId = json.get("shopId");
        if (json_shopId != null && !json_shopId.isJsonNull()) {
            // getAsInt also accepts a numeric string such as "15" and parses it, while a
            // non-numeric string throws.
            model.shopId = json_shopId.getAsInt();
        }
        JsonElement json_shopName = json.get("shopName");
        if (json_shopName != null && !json_shopName.isJsonNull()) {
            model.shopName = json_shopName.getAsString();
        }
        JsonElement json_shopIconUrl = json.get("shopIconUrl");
        if (json_shopIconUrl != null && !json_shopIconUrl.isJsonNull()) {
            model.shopIconUrl = json_shopIconUrl.getAsString();
        }
        JsonElement json_shopPageLink = json.get("shopPageLink");
        if (json_shopPageLink != null && !json_shopPageLink.isJsonNull()) {
            model.shopPageLink = json_shopPageLink.getAsString();
        }
        JsonElement json_onSaleManageType = json.get("onSaleManageType");
        if (json_onSaleManageType != null && !json_onSaleManageType.isJsonNull()) {
            model.onSaleManageType = json_onSaleManageType.getAsString();
        }
        JsonElement json_brandName = json.get("brandName");
        if (json_brandName != null && !json_brandName.isJsonNull()) {
            model.brandName = json_brandName.getAsString();
        }
        // Keys not read above are ignored, and any field whose key was missing keeps its Java
        // default.
        return model;
    }
}
