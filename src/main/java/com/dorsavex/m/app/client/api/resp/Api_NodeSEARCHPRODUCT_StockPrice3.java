/*
 * Maps one stock-and-price record between a Gson JsonObject and public fields: scalar fields, one
 * nested price object and four lists. The String deserialize parses the text and delegates to the
 * JsonObject one, which fills a new instance key by key. serialize rebuilds an object from the
 * same fields. The two object lists and the two string lists treat null entries differently, so a
 * round trip can shorten the object lists but keeps string list positions.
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

public class Api_NodeSEARCHPRODUCT_StockPrice3 implements JsonSerializable {

    /**
     * id, stock, groupCount, crowdFundingCount and shopId are plain ints. An absent or null key
     * reads as 0, and serialize always writes them, so the JSON never omits them.
     */
    public int id;

    /**
     * 库存
     */
    public int stock;

    /**
     * 价格信息
     */
    public Api_NodePRODUCT_SPUPriceInfo priceInfo;

    /**
     * 是否在售
     */
    public boolean onSale;

    /**
     * 角标
     */
    public List<Api_NodePRODUCT_Indicator> indicatorList;

    /**
     * 标签
     */
    public List<String> tagList;

    /**
     * Object-valued tag list. Unlike tagList, its null entries are dropped both when reading and
     * when writing.
     */
    public List<Api_NodePRODUCT_BriefTag> tagList2;

    /**
     * 商品名
     */
    public String productName;

    public String originalName;

    public String secondTitle;

    public String linkUrl;

    public String relativeLinkUrl;

    public String mainImageUrl;

    public String thumbnailUrl;

    /**
     * Handled like tagList: null entries survive both directions at their original positions.
     */
    public List<String> skuThumbnailList;

    /**
     * 拼团
     */
    public int groupCount;

    /**
     * 众筹数
     */
    public int crowdFundingCount;

    /**
     * groupCountStr and crowdFundingCountStr are read and written independently of the int counts;
     * nothing here keeps a count and its text form in step.
     */
    public String groupCountStr;

    public String crowdFundingCountStr;

    public String videoUrl;

    public String visibility;

    public int shopId;

    public String shopName;

    public String shopIconUrl;

    public String shopPageLink;

    /**
     * Null or zero-length text returns null. Anything else must parse as a JSON object, or the
     * parser or getAsJsonObject throws.
     */
    public static Api_NodeSEARCHPRODUCT_StockPrice3 deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    /**
     * Builds a new object on each call. Null strings, priceInfo and null lists are omitted, while
     * the five int fields and onSale are always present, so the result is never empty.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonV = new JsonObject();

        jsonV.addProperty("id", id);
        jsonV.addProperty("stock", stock);
        if (priceInfo != null) {
            jsonV.add("priceInfo", priceInfo.serialize());
        }
        jsonV.addProperty("onSale", onSale);
        // Null entries are skipped, so a list [a, null, b] serializes to a two-element array and
        // later entries move one position left.
        if (indicatorList != null) {
            JsonArray indicatorListItemsArray = new JsonArray();
            for (Api_NodePRODUCT_Indicator indicatorListItemsItem : indicatorList) {
                if (indicatorListItemsItem != null) {
                    indicatorListItemsArray.add(indicatorListItemsItem.serialize());
                }
            }
            jsonV.add("indicatorList", indicatorListItemsArray);
        }
        // Each string becomes a JSON primitive and each null entry becomes JSON null, so the array
        // length always equals the list size.
        if (tagList != null) {
            JsonArray tagListItemsArray = new JsonArray();
            for (String item : tagList) {
                tagListItemsArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            jsonV.add("tagList", tagListItemsArray);
        }
        if (tagList2 != null) {
            JsonArray tagList2ItemsArray = new JsonArray();
            for (Api_NodePRODUCT_BriefTag tagList2ItemsItem : tagList2) {
                if (tagList2ItemsItem != null) {
                    tagList2ItemsArray.add(tagList2ItemsItem.serialize());
                }
            }
            jsonV.add("tagList2", tagList2ItemsArray);
        }
        if (productName != null) {
            jsonV.addProperty("productName", productName);
        }
        if (originalName != null) {
            jsonV.addProperty("originalName", originalName);
        }
        if (secondTitle != null) {
            jsonV.addProperty("secondTitle", secondTitle);
        }
        if (linkUrl != null) {
            jsonV.addProperty("linkUrl", linkUrl);
        }
        if (relativeLinkUrl != null) {
            jsonV.addProperty("relativeLinkUrl", relativeLinkUrl);
        }
        if (mainImageUrl != null) {
            jsonV.addProperty("mainImageUrl", mainImageUrl);
        }
        if (thumbnailUrl != null) {
            jsonV.addProperty("thumbnailUrl", thumbnailUrl);
        }
        // Same rule as tagList: nulls are written as JSON null, so positions are preserved.
        if (skuThumbnailList != null) {
            JsonArray skuThumbnailListItemsArray = new JsonArray();
            for (String item : skuThumbnailList) {
                skuThumbnailListItemsArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            jsonV.add("skuThumbnailList", skuThumbnailListItemsArray);
        }
        jsonV.addProperty("groupCount", groupCount);
        jsonV.addProperty("crowdFundingCount", crowdFundingCount);
        if (groupCountStr != null) {
            jsonV.addProperty("groupCountStr", groupCountStr);
        }
        if (crowdFundingCountStr != null) {
            jsonV.addProperty("crowdFundingCountStr", crowdFundingCountStr);
        }
        if (videoUrl != null) {
            jsonV.addProperty("videoUrl", videoUrl);
        }
        if (visibility != null) {
            jsonV.addProperty("visibility", visibility);
        }
        jsonV.addProperty("shopId", shopId);
        if (shopName != null) {
            jsonV.addProperty("shopName", shopName);
        }
        if (shopIconUrl != null) {
            jsonV.addProperty("shopIconUrl", shopIconUrl);
        }
        if (shopPageLink != null) {
            jsonV.addProperty("shopPageLink", shopPageLink);
        }
        return jsonV;
    }

    /**
     * Returns null for null or an empty object. A missing or null key leaves its field at the
     * default (0, false or null). A present list key always yields a non-null list, which is empty
     * for [].
     */
    public static Api_NodeSEARCHPRODUCT_StockPrice3 deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeSEARCHPRODUCT_StockPrice3 _ret = new Api_NodeSEARCHPRODUCT_StockPrice3();

        // getAsInt accepts a number or a numeric string such as "7"; any other string throws
        // NumberFormatException.
        JsonElement wv_id = jsonObject.get("id");
        if (wv_id != null && !wv_id.isJsonNull()) {
            _ret.id = wv_id.getAsInt();
        }

        JsonElement wv_stock = jsonObject.get("stock");
        if (wv_stock != null && !wv_stock.isJsonNull()) {
            _ret.stock = wv_stock.getAsInt();
        }

        // The value must be an object, or getAsJsonObject throws; its fields are read by the
        // nested deserialize.
        JsonElement wv_priceInfo = jsonObject.get("priceInfo");
        if (wv_priceInfo != null && !wv_priceInfo.isJsonNull()) {
            _ret.priceInfo = Api_NodePRODUCT_SPUPriceInfo.deserialize(wv_priceInfo.getAsJsonObject());
        }

        // A string value is read through Boolean.parseBoolean, and a number such as 1 reads as
        // false.
        JsonElement wv_onSale = jsonObject.get("onSale");
        if (wv_onSale != null && !wv_onSale.isJsonNull()) {
            _ret.onSale = wv_onSale.getAsBoolean();
        }

        JsonElement wv_indicatorList = jsonObject.get("indicatorList");
        if (wv_indicatorList != null && !wv_indicatorList.isJsonNull()) {
            // getAsJsonArray throws if the value is not an array. The list is presized to the
            // array length but can end up shorter, because null entries are skipped.
            JsonArray indicatorListItemsArray = wv_indicatorList.getAsJsonArray();
            _ret.indicatorList = new ArrayList<>(indicatorListItemsArray.size());
            for (int indicatorListIndex = 0; indicatorListIndex < indicatorListItemsArray.size(); indicatorListIndex++) {
                // A JSON null entry maps to null and is then skipped; a non-object entry such as a
                // string makes getAsJsonObject throw. For [{...}, null, {...}] the list gets two
                // entries. The nested deserialize result is added without a null check.
                JsonObject wv_indicatorList_items = indicatorListItemsArray.get(indicatorListIndex).isJsonNull() ? null : indicatorListItemsArray.get(indicatorListIndex).getAsJsonObject();
                if (wv_indicatorList_items != null && !wv_indicatorList_items.isJsonNull()) {
                    _ret.indicatorList.add(Api_NodePRODUCT_Indicator.deserialize(wv_indicatorList_items));
                }
            }
        }

        JsonElement wv_tagList = jsonObject.get("tagList");
        if (wv_tagList != null && !wv_tagList.isJsonNull()) {
            JsonArray tagListItemsArray = wv_tagList.getAsJsonArray();
            _ret.tagList = new ArrayList<>(tagListItemsArray.size());
            for (int tagListIndex = 0; tagListIndex < tagListItemsArray.size(); tagListIndex++) {
                // getAsString also accepts numbers and booleans and returns their text; an object
                // or nested array entry throws.
                if (!tagListItemsArray.get(tagListIndex).isJsonNull()) {
                    _ret.tagList.add(tagListItemsArray.get(tagListIndex).getAsString());
                } else {
                    // Each earlier index has added exactly one element, so the list size equals
                    // tagListIndex here and add(index, null) appends. For ["a", null, "b"], index
                    // 1 meets size 1, and the result is ["a", null, "b"], with positions matching
                    // the JSON.
                    _ret.tagList.add(tagListIndex, null);
                }
            }
        }

        JsonElement wv_tagList2 = jsonObject.get("tagList2");
        if (wv_tagList2 != null && !wv_tagList2.isJsonNull()) {
            JsonArray tagList2ItemsArray = wv_tagList2.getAsJsonArray();
            _ret.tagList2 = new ArrayList<>(tagList2ItemsArray.size());
            for (int tagList2Index = 0; tagList2Index < tagList2ItemsArray.size(); tagList2Index++) {
                // Same skip-null rule as indicatorList, so tagList2 can come out shorter than its
                // JSON array and its indexes may not match the source.
                JsonObject wv_tagList2_items = tagList2ItemsArray.get(tagList2Index).isJsonNull() ? null : tagList2ItemsArray.get(tagList2Index).getAsJsonObject();
                if (wv_tagList2_items != null && !wv_tagList2_items.isJsonNull()) {
                    _ret.tagList2.add(Api_NodePRODUCT_BriefTag.deserialize(wv_tagList2_items));
                }
            }
        }

        JsonElement wv_productName = jsonObject.get("productName");
        if (wv_productName != null && !wv_productName.isJsonNull()) {
            _ret.productName = wv_productName.getAsString();
        }

        JsonElement wv_originalName = jsonObject.get("originalName");
        if (wv_originalName != null && !wv_originalName.isJsonNull()) {
            _ret.originalName = wv_originalName.getAsString();
        }

        JsonElement wv_secondTitle = jsonObject.get("secondTitle");
        if (wv_secondTitle != null && !wv_secondTitle.isJsonNull()) {
            _ret.secondTitle = wv_secondTitle.getAsString();
        }

        JsonElement wv_linkUrl = jsonObject.get("linkUrl");
        if (wv_linkUrl != null && !wv_linkUrl.isJsonNull()) {
            _ret.linkUrl = wv_linkUrl.getAsString();
        }

        JsonElement wv_relativeLinkUrl = jsonObject.get("relativeLinkUrl");
        if (wv_relativeLinkUrl != null && !wv_relativeLinkUrl.isJsonNull()) {
            _ret.relativeLinkUrl = wv_relativeLinkUrl.getAsString();
        }

        JsonElement wv_mainImageUrl = jsonObject.get("mainImageUrl");
        if (wv_mainImageUrl != null && !wv_mainImageUrl.isJsonNull()) {
            _ret.mainImageUrl = wv_mainImageUrl.getAsString();
        }

        JsonElement wv_thumbnailUrl = jsonObject.get("thumbnailUrl");
        if (wv_thumbnailUrl != null && !wv_thumbnailUrl.isJsonNull()) {
            _ret.thumbnailUrl = wv_thumbnailUrl.getAsString();
        }

        JsonElement wv_skuThumbnailList = jsonObject.get("skuThumbnailList");
        if (wv_skuThumbnailList != null && !wv_skuThumbnailList.isJsonNull()) {
            JsonArray skuThumbnailListItemsArray = wv_skuThumbnailList.getAsJsonArray();
            _ret.skuThumbnailList = new ArrayList<>(skuThumbnailListItemsArray.size());
            // Same loop as tagList: string entries are added in order and nulls are kept in place,
            // so the list size always equals the JSON array length.
            for (int skuThumbnailListIndex = 0; skuThumbnailListIndex < skuThumbnailListItemsArray.size(); skuThumbnailListIndex++) {
                if (!skuThumbnailListItemsArray.get(skuThumbnailListIndex).isJsonNull()) {
                    _ret.skuThumbnailList.add(skuThumbnailListItemsArray.get(skuThumbnailListIndex).getAsString());
                } else {
                    _ret.skuThumbnailList.add(skuThumbnailListIndex, null);
                }
            }
        }

        // An absent or null count stays 0, which serialize writes back as 0.
        JsonElement wv_groupCount = jsonObject.get("groupCount");
        if (wv_groupCount != null && !wv_groupCount.isJsonNull()) {
            _ret.groupCount = wv_groupCount.getAsInt();
        }

        JsonElement wv_crowdFundingCount = jsonObject.get("crowdFundingCount");
        if (wv_crowdFundingCount != null && !wv_crowdFundingCount.isJsonNull()) {
            _ret.crowdFundingCount = wv_crowdFundingCount.getAsInt();
        }

        // Taken as given from the JSON; it is not derived from groupCount, so the two can
        // disagree.
        JsonElement wv_groupCountStr = jsonObject.get("groupCountStr");
        if (wv_groupCountStr != null && !wv_groupCountStr.isJsonNull()) {
            _ret.groupCountStr = wv_groupCountStr.getAsString();
        }

        JsonElement wv_crowdFundingCountStr = jsonObject.get("crowdFundingCountStr");
        if (wv_crowdFundingCountStr != null && !wv_crowdFundingCountStr.isJsonNull()) {
            _ret.crowdFundingCountStr = wv_crowdFundingCountStr.getAsString();
        }

        JsonElement wv_videoUrl = jsonObject.get("videoUrl");
        if (wv_videoUrl != null && !wv_videoUrl.isJsonNull()) {
            _ret.videoUrl = wv_videoUrl.getAsString();
        }

        JsonElement wv_visibility = jsonObject.get("visibility");
        if (wv_visibility != null && !wv_visibility.isJsonNull()) {
            _ret.visibility = wv_visibility.getAsString();
        }

        // shopId defaults to 0 like the other ints. The shop string fields below are independent,
        // and any of them can be null while shopId is set.
        JsonElement wv_shopId = jsonObject.get("shopId");
        if (wv_shopId != null && !wv_shopId.isJsonNull()) {
            _ret.shopId = wv_shopId.getAsInt();
        }

        JsonElement wv_shopName = jsonObject.get("shopName");
        if (wv_shopName != null && !wv_shopName.isJsonNull()) {
            _ret.shopName = wv_shopName.getAsString();
        }

        JsonElement wv_shopIconUrl = jsonObject.get("shopIconUrl");
        if (wv_shopIconUrl != null && !wv_shopIconUrl.isJsonNull()) {
            _ret.shopIconUrl = wv_shopIconUrl.getAsString();
        }

        JsonElement wv_shopPageLink = jsonObject.get("shopPageLink");
        if (wv_shopPageLink != null && !wv_shopPageLink.isJsonNull()) {
            _ret.shopPageLink = wv_shopPageLink.getAsString();
        }

        // Every list field is either null (key absent or JSON null) or a new ArrayList owned by
        // this instance.
        return _ret;
    }

}
