/*
 * Models one product's stock and price entry as a flat set of public fields that converts to and
 * from a Gson JsonObject. The string overload of deserialize parses the text and hands the
 * resulting object to the JsonObject overload. That overload copies each present, non-null key
 * into a fresh instance and passes the nested price, indicator and brief-tag objects to their own
 * deserialize methods. serialize walks the same fields the other way: int and boolean fields are
 * always written, while null strings, null lists and a null price object are left out. Reading an
 * object with no keys gives null rather than an instance holding defaults.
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
 * 库存价格信息
 */


public class Api_PRODUCT_StockPrice3_Node implements JsonSerializable {
    /**
     * The primitive fields (id, stock, onSale, groupCount, crowdFundingCount, shopId) stay 0 or
     * false when their key is missing or JSON null, and serialize always writes them, so after a
     * round trip a missing key and a real zero look the same.
     */
    public int id;//id
    public int stock;//库存数
    public Api_PRODUCT_SPUPriceInfo_Node priceInfo;//价格信息
    public boolean onSale;//是否在销售
    public List<Api_PRODUCT_Indicator_Node> indicatorList;//指标列表
    public List<String> tagList;//标签列表
    public List<Api_PRODUCT_BriefTag_Node> tagList2;//简要标签列表
    public String productName;//商品名
    public String originalName;//原始商品名
    public String secondTitle;//副标题
    public String linkUrl;//商品详情页地址
    public String relativeLinkUrl;//相对地址
    public String mainImageUrl;//大图URL
    public String thumbnailUrl;//缩略图URL
    public List<String> skuThumbnailList;//变种的缩略图Url列表
    public int groupCount;//社区拼团的数量
    public int crowdFundingCount;//社区众筹的数量
    public String groupCountStr;//拼团数量文本
    public String crowdFundingCountStr;//众筹数量文本
    public String videoUrl;//视频播放地址
    public String visibility;//可见范围
    public int shopId;//店铺id
    public String shopName;//店铺名
    public String shopIconUrl;//店铺Icon
    public String shopPageLink;//店铺页Link

    /*
        解析JSON 字符串
    */
    public static Api_PRODUCT_StockPrice3_Node deserialize(String jsonStr) {
        // Null or empty text returns null without parsing, but non-empty text that is not a JSON
        // object makes getAsJsonObject throw instead of returning null.
        if (jsonStr == null || jsonStr.length() == 0)
            return null;
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    /*
        转成JSON 对象
    */
    @Override
    public JsonObject serialize() {
        JsonObject jsonobj = new JsonObject();
        jsonobj.addProperty("id", id);
        jsonobj.addProperty("stock", stock);
        // The key is left out rather than written as JSON null when there is no price object.
        if (priceInfo != null) jsonobj.add("priceInfo", priceInfo.serialize());
        jsonobj.addProperty("onSale", onSale);
        // Null entries in an object list are dropped, so the array can be shorter than the list: a
        // three-item list holding one null writes two elements.
        if (indicatorList != null) {
            JsonArray jArray = new JsonArray();
            for (Api_PRODUCT_Indicator_Node iter_i : indicatorList) {
                if (iter_i != null)
                    jArray.add(iter_i.serialize());
            }
            jsonobj.add("indicatorList", jArray);
        }
        if (tagList != null) {
            JsonArray jArray = new JsonArray();
            for (String iter_i : tagList) {
                // String lists keep null entries as JSON null so positions survive: ["a", null]
                // stays two elements and reads back the same way.
                jArray.add(iter_i == null ? JsonNull.INSTANCE : new JsonPrimitive(iter_i));
            }
            jsonobj.add("tagList", jArray);
        }
        if (tagList2 != null) {
            JsonArray jArray = new JsonArray();
            for (Api_PRODUCT_BriefTag_Node iter_i : tagList2) {
                if (iter_i != null)
                    jArray.add(iter_i.serialize());
            }
            jsonobj.add("tagList2", jArray);
        }
        // Each string key is written only when the value is non-null; deserialize treats a missing
        // key and JSON null alike, so either form reads back as null.
        if (productName != null) jsonobj.addProperty("productName", productName);
        if (originalName != null) jsonobj.addProperty("originalName", originalName);
        if (secondTitle != null) jsonobj.addProperty("secondTitle", secondTitle);
        if (linkUrl != null) jsonobj.addProperty("linkUrl", linkUrl);
        if (relativeLinkUrl != null) jsonobj.addProperty("relativeLinkUrl", relativeLinkUrl);
        if (mainImageUrl != null) jsonobj.addProperty("mainImageUrl", mainImageUrl);
        if (thumbnailUrl != null) jsonobj.addProperty("thumbnailUrl", thumbnailUrl);
        if (skuThumbnailList != null) {
            JsonArray jArray = new JsonArray();
            for (String iter_i : skuThumbnailList) {
                jArray.add(iter_i == null ? JsonNull.INSTANCE : new JsonPrimitive(iter_i));
            }
            jsonobj.add("skuThumbnailList", jArray);
        }
        // The counts are written even when zero, unlike their text forms just below, which are
        // written only when set.
        jsonobj.addProperty("groupCount", groupCount);
        jsonobj.addProperty("crowdFundingCount", crowdFundingCount);
        if (groupCountStr != null) jsonobj.addProperty("groupCountStr", groupCountStr);
        if (crowdFundingCountStr != null) jsonobj.addProperty("crowdFundingCountStr", crowdFundingCountStr);
        if (videoUrl != null) jsonobj.addProperty("videoUrl", videoUrl);
        if (visibility != null) jsonobj.addProperty("visibility", visibility);
        jsonobj.addProperty("shopId", shopId);
        if (shopName != null) jsonobj.addProperty("shopName", shopName);
        if (shopIconUrl != null) jsonobj.addProperty("shopIconUrl", shopIconUrl);
        if (shopPageLink != null) jsonobj.addProperty("shopPageLink", shopPageLink);
        return jsonobj;
    }

    /*
        解析JSON对象
    */
    public static Api_PRODUCT_StockPrice3_Node deserialize(JsonObject jsonobj) {
        // Both null and "{}" return null, while {"id":0} returns a node with id 0; callers must
        // expect null for an object with no keys.
        if (jsonobj == null || jsonobj.isJsonNull() || jsonobj.size() == 0)
            return null;
        Api_PRODUCT_StockPrice3_Node obj = new Api_PRODUCT_StockPrice3_Node();

        JsonElement j_id = jsonobj.get("id");
        if (j_id != null && !j_id.isJsonNull())
            obj.id = j_id.getAsInt();

        JsonElement j_stock = jsonobj.get("stock");
        if (j_stock != null && !j_stock.isJsonNull())
            obj.stock = j_stock.getAsInt();

        JsonElement j_priceInfo = jsonobj.get("priceInfo");
        if (j_priceInfo != null && !j_priceInfo.isJsonNull())
            obj.priceInfo = Api_PRODUCT_SPUPriceInfo_Node.deserialize(j_priceInfo.getAsJsonObject());

        JsonElement j_onSale = jsonobj.get("onSale");
        if (j_onSale != null && !j_onSale.isJsonNull())
            obj.onSale = j_onSale.getAsBoolean();

        JsonElement j_indicatorList = jsonobj.get("indicatorList");
        if (j_indicatorList != null && !j_indicatorList.isJsonNull()) {
            JsonArray jIter_i = j_indicatorList.getAsJsonArray();
            int size_i = jIter_i.size();
            // The list is created even for an empty array, so "indicatorList": [] gives an empty
            // list rather than null, and serialize writes it back as [].
            obj.indicatorList = new ArrayList<Api_PRODUCT_Indicator_Node>(size_i);
            for (int i = 0; i < size_i; i++) {
                Api_PRODUCT_Indicator_Node item_i = null;
                // A JSON null element is skipped rather than added, so [x, null, y] gives a
                // two-item list and later indexes shift down; a non-object element throws.
                JsonObject joItem_i = jIter_i.get(i).isJsonNull() ? null : jIter_i.get(i).getAsJsonObject();
                if (joItem_i != null && !joItem_i.isJsonNull()) {
                    item_i = Api_PRODUCT_Indicator_Node.deserialize(joItem_i);
                    // The nested result is appended as returned, so if
                    // Api_PRODUCT_Indicator_Node.deserialize yields null, that null ends up in the
                    // list.
                    obj.indicatorList.add(item_i);
                }
            }
        }

        JsonElement j_tagList = jsonobj.get("tagList");
        if (j_tagList != null && !j_tagList.isJsonNull()) {
            JsonArray jIter_i = j_tagList.getAsJsonArray();
            int size_i = jIter_i.size();
            obj.tagList = new ArrayList<String>(size_i);
            for (int i = 0; i < size_i; i++) {
                String item_i = null;
                if (!jIter_i.get(i).isJsonNull())
                    item_i = jIter_i.get(i).getAsString();
                // Inserting at index i works only because every index is filled in order, nulls
                // included, so list position always equals array position.
                obj.tagList.add(i, item_i);
            }
        }

        JsonElement j_tagList2 = jsonobj.get("tagList2");
        if (j_tagList2 != null && !j_tagList2.isJsonNull()) {
            JsonArray jIter_i = j_tagList2.getAsJsonArray();
            int size_i = jIter_i.size();
            obj.tagList2 = new ArrayList<Api_PRODUCT_BriefTag_Node>(size_i);
            for (int i = 0; i < size_i; i++) {
                Api_PRODUCT_BriefTag_Node item_i = null;
                // Like the indicator list, JSON null elements are dropped here, so this list can
                // be shorter than the array it came from.
                JsonObject joItem_i = jIter_i.get(i).isJsonNull() ? null : jIter_i.get(i).getAsJsonObject();
                if (joItem_i != null && !joItem_i.isJsonNull()) {
                    item_i = Api_PRODUCT_BriefTag_Node.deserialize(joItem_i);
                    obj.tagList2.add(item_i);
                }
            }
        }

        JsonElement j_productName = jsonobj.get("productName");
        if (j_productName != null && !j_productName.isJsonNull())
            obj.productName = j_productName.getAsString();

        JsonElement j_originalName = jsonobj.get("originalName");
        if (j_originalName != null && !j_originalName.isJsonNull())
            obj.originalName = j_originalName.getAsString();

        JsonElement j_secondTitle = jsonobj.get("secondTitle");
        if (j_secondTitle != null && !j_secondTitle.isJsonNull())
            obj.secondTitle = j_secondTitle.getAsString();

        JsonElement j_linkUrl = jsonobj.get("linkUrl");
        if (j_linkUrl != null && !j_linkUrl.isJsonNull())
            obj.linkUrl = j_linkUrl.getAsString();

        JsonElement j_relativeLinkUrl = jsonobj.get("relativeLinkUrl");
        if (j_relativeLinkUrl != null && !j_relativeLinkUrl.isJsonNull())
            obj.relativeLinkUrl = j_relativeLinkUrl.getAsString();

        JsonElement j_mainImageUrl = jsonobj.get("mainImageUrl");
        if (j_mainImageUrl != null && !j_mainImageUrl.isJsonNull())
            obj.mainImageUrl = j_mainImageUrl.getAsString();

        JsonElement j_thumbnailUrl = jsonobj.get("thumbnailUrl");
        if (j_thumbnailUrl != null && !j_thumbnailUrl.isJsonNull())
            obj.thumbnailUrl = j_thumbnailUrl.getAsString();

        JsonElement j_skuThumbnailList = jsonobj.get("skuThumbnailList");
        if (j_skuThumbnailList != null && !j_skuThumbnailList.isJsonNull()) {
            JsonArray jIter_i = j_skuThumbnailList.getAsJsonArray();
            int size_i = jIter_i.size();
            // Same position-keeping rule as tagList: a null element becomes a null entry, so an
            // array of n elements always gives a list of n.
            obj.skuThumbnailList = new ArrayList<String>(size_i);
            for (int i = 0; i < size_i; i++) {
                String item_i = null;
                if (!jIter_i.get(i).isJsonNull())
                    item_i = jIter_i.get(i).getAsString();
                obj.skuThumbnailList.add(i, item_i);
            }
        }

        JsonElement j_groupCount = jsonobj.get("groupCount");
        if (j_groupCount != null && !j_groupCount.isJsonNull())
            obj.groupCount = j_groupCount.getAsInt();

        JsonElement j_crowdFundingCount = jsonobj.get("crowdFundingCount");
        if (j_crowdFundingCount != null && !j_crowdFundingCount.isJsonNull())
            obj.crowdFundingCount = j_crowdFundingCount.getAsInt();

        JsonElement j_groupCountStr = jsonobj.get("groupCountStr");
        if (j_groupCountStr != null && !j_groupCountStr.isJsonNull())
            obj.groupCountStr = j_groupCountStr.getAsString();

        JsonElement j_crowdFundingCountStr = jsonobj.get("crowdFundingCountStr");
        if (j_crowdFundingCountStr != null && !j_crowdFundingCountStr.isJsonNull())
            obj.crowdFundingCountStr = j_crowdFundingCountStr.getAsString();

        JsonElement j_videoUrl = jsonobj.get("videoUrl");
        if (j_videoUrl != null && !j_videoUrl.isJsonNull())
            obj.videoUrl = j_videoUrl.getAsString();

        JsonElement j_visibility = jsonobj.get("visibility");
        if (j_visibility != null && !j_visibility.isJsonNull())
            obj.visibility = j_visibility.getAsString();

        JsonElement j_shopId = jsonobj.get("shopId");
        if (j_shopId != null && !j_shopId.isJsonNull())
            obj.shopId = j_shopId.getAsInt();

        JsonElement j_shopName = jsonobj.get("shopName");
        if (j_shopName != null && !j_shopName.isJsonNull())
            obj.shopName = j_shopName.getAsString();

        JsonElement j_shopIconUrl = jsonobj.get("shopIconUrl");
        if (j_shopIconUrl != null && !j_shopIconUrl.isJsonNull())
            obj.shopIconUrl = j_shopIconUrl.getAsString();

        JsonElement j_shopPageLink = jsonobj.get("shopPageLink");
        if (j_shopPageLink != null && !j_shopPageLink.isJsonNull())
            obj.shopPageLink = j_shopPageLink.getAsString();

        // Keys this method does not read are ignored, so extra fields in the response do not cause
        // an error.
        return obj;
    }

}
