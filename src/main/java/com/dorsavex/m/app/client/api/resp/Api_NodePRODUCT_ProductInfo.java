/*
 * Converts one product record between a Gson JSON tree and a flat set of public fields, in both
 * directions. The two static deserialize methods take either raw JSON text or a parsed object and
 * read it key by key into a new instance, copying each present, non-null value. Nested objects and
 * arrays of objects are passed to the deserialize methods of the related product classes.
 * serialize walks the same fields in the same order and builds a fresh JsonObject, calling
 * serialize on each nested value. Every field is public and mutable, so callers can fill or change
 * an instance between the two calls; no other state is kept.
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
 * Implements JsonSerializable through the instance method serialize, while reading is done by
 * static factories, so each read yields a new instance or null and never changes an existing one.
 */
public class Api_NodePRODUCT_ProductInfo implements JsonSerializable {
    /**
     * Numeric and boolean fields have no null state. A key that is missing or set to JSON null
     * leaves them at 0 or false, and serialize writes that 0 or false back out. After a round
     * trip, an absent value can't be told apart from a real zero.
     */
    public int id;
    public String mainImageUrl;
    public String thumbnailUrl;
    public String whiteBgThumbnail;
    public String sceneImage;
    public String dynamicThumbnailUrl;
    public String videoUrl;
    public String imageUrl;
    /**
     * The nine price fields are read with getAsDouble, which also parses a numeric string such as
     * "12.5". A missing price stays 0.0 and is written out as 0.0.
     */
    public double price;
    public double maxPrice;
    public double marketPrice;
    public double vipPrice;
    public double svipPrice;
    public double groupbuyPrice;
    public double vipGroupbuyPrice;
    public double svipGroupbuyPrice;
    public double dailyPrice;
    /**
     * Nested holders are built by their own class's deserialize and written by its serialize. When
     * the key is absent they stay null, and serialize then leaves the key out.
     */
    public Api_NodePRODUCT_SPUPriceInfo priceInfo;
    public Api_NodePRODUCT_StockPrice3 stockPriceInfo;
    /**
     * String fields stay null when their key is missing or JSON null. serialize omits a null
     * string entirely rather than writing JSON null, so null round-trips as absent.
     */
    public String originalName;
    public String productName;
    public String productName2;
    public String briefName;
    public int brandId;
    public String brandName;
    public int categoryLevel1Id;
    public String categoryLevel1Name;
    public int categoryLevel2Id;
    public String categoryLevel2Name;
    public int categoryLevel3Id;
    public String categoryLevel3Name;
    public int channelId;
    public String channelName;
    public int supplierId;
    public String supplierName;
    public String promotionDescription;
    public String secondTitle;
    public int stock;
    public boolean onSale;
    public String visibility;
    public boolean isCrowdfunding;
    public boolean isGift;
    public String linkUrl;
    public String relativeLinkUrl;
    public String directRelativeLinkUrl;
    public int skuCount;
    /**
     * tagList and deliverFromList keep null entries at their original positions, both when read
     * and when written.
     */
    public List<String> tagList;
    /**
     * The object lists drop null entries both on read and on write, so a list can end up shorter
     * than the source array.
     */
    public List<Api_NodePRODUCT_BriefTag> tagList2;
    public List<Api_NodePRODUCT_BriefTag> directTagList;
    public List<Api_NodePRODUCT_Tag> allTagList;
    public List<Api_NodePRODUCT_Indicator> indicatorList;
    public List<Api_NodePRODUCT_Tag> currentValidTagList;
    public int minimumSellUnits;
    public List<String> deliverFromList;
    public String onSaleManageType;
    public String pageLink;
    public String shopIconUrl;
    public int shopId;
    public String shopName;
    public String shopPageLink;
    public String supplierCooperationBu;

    /**
     * Entry point for raw text. Null or "" returns null without parsing. Malformed text makes the
     * Gson parser throw. A top-level value that is not an object, such as an array or a number,
     * makes getAsJsonObject throw IllegalStateException instead of returning null.
     */
    public static Api_NodePRODUCT_ProductInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    public static Api_NodePRODUCT_ProductInfo deserialize(JsonObject jsonObject) {
        // An empty object {} returns null rather than an instance with default fields, so callers
        // must null-check even after a successful parse.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        final Api_NodePRODUCT_ProductInfo instance = new Api_NodePRODUCT_ProductInfo();
        // Every key below follows the same rule. A missing key, where get returns null, and an
        // explicit JSON null are both skipped, leaving the field at its default. A value of the
        // wrong shape, such as an object where a number is expected, is not skipped: the getAs
        // call throws and no partial instance is returned.
        JsonElement jsonElement = jsonObject.get("id");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsInt also accepts a numeric string, so "id":"42" and "id":42 both give 42.
            instance.id = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("mainImageUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.mainImageUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("thumbnailUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.thumbnailUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("whiteBgThumbnail");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.whiteBgThumbnail = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("sceneImage");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.sceneImage = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("dynamicThumbnailUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.dynamicThumbnailUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("videoUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.videoUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("imageUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.imageUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("price");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.price = jsonElement.getAsDouble();
        }
        jsonElement = jsonObject.get("maxPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.maxPrice = jsonElement.getAsDouble();
        }
        jsonElement = jsonObject.get("marketPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.marketPrice = jsonElement.getAsDouble();
        }
        jsonElement = jsonObject.get("vipPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.vipPrice = jsonElement.getAsDouble();
        }
        jsonElement = jsonObject.get("svipPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.svipPrice = jsonElement.getAsDouble();
        }
        jsonElement = jsonObject.get("groupbuyPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.groupbuyPrice = jsonElement.getAsDouble();
        }
        jsonElement = jsonObject.get("vipGroupbuyPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.vipGroupbuyPrice = jsonElement.getAsDouble();
        }
        jsonElement = jsonObject.get("svipGroupbuyPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.svipGroupbuyPrice = jsonElement.getAsDouble();
        }
        jsonElement = jsonObject.get("dailyPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.dailyPrice = jsonElement.getAsDouble();
        }
        jsonElement = jsonObject.get("priceInfo");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // If priceInfo is present but not an object (for example a string), getAsJsonObject
            // throws. Whatever the nested deserialize returns is stored unchanged.
            instance.priceInfo = Api_NodePRODUCT_SPUPriceInfo.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("stockPriceInfo");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // Same rule as priceInfo: a non-object value throws, and the nested result is stored
            // as returned.
            instance.stockPriceInfo = Api_NodePRODUCT_StockPrice3.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("originalName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.originalName = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("productName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.productName = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("productName2");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.productName2 = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("briefName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.briefName = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("brandId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.brandId = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("brandName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.brandName = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("categoryLevel1Id");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.categoryLevel1Id = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("categoryLevel1Name");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.categoryLevel1Name = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("categoryLevel2Id");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.categoryLevel2Id = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("categoryLevel2Name");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.categoryLevel2Name = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("categoryLevel3Id");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.categoryLevel3Id = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("categoryLevel3Name");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.categoryLevel3Name = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("channelId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.channelId = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("channelName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.channelName = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("supplierId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.supplierId = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("supplierName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.supplierName = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("promotionDescription");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.promotionDescription = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("secondTitle");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.secondTitle = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("stock");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.stock = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("onSale");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsBoolean on a JSON string element parses its text, so "true" gives true and any
            // other text gives false.
            instance.onSale = jsonElement.getAsBoolean();
        }
        jsonElement = jsonObject.get("visibility");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.visibility = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("isCrowdfunding");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.isCrowdfunding = jsonElement.getAsBoolean();
        }
        jsonElement = jsonObject.get("isGift");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.isGift = jsonElement.getAsBoolean();
        }
        jsonElement = jsonObject.get("linkUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.linkUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("relativeLinkUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.relativeLinkUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("directRelativeLinkUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.directRelativeLinkUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("skuCount");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.skuCount = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("tagList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // A value under tagList that is not an array makes getAsJsonArray throw. The list is
            // presized to the array length, and an empty array gives an empty list rather than
            // null.
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            final int length = jsonArray.size();
            instance.tagList = new ArrayList<String>(length);
            for (int i = 0; i < length; i++) {
                if (!jsonArray.get(i).isJsonNull()) {
                    // For a numeric element, getAsString returns its text, so [1, "x"] becomes "1"
                    // and "x".
                    instance.tagList.add(jsonArray.get(i).getAsString());
                } else {
                    // When this runs, the list already holds exactly i elements, so add(i, null)
                    // appends at the end and each entry keeps its source index. Example: ["a",
                    // null, "b"] becomes the three-element list "a", null, "b".
                    instance.tagList.add(i, null);
                }
            }
        }
        jsonElement = jsonObject.get("tagList2");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            final int length = jsonArray.size();
            instance.tagList2 = new ArrayList<Api_NodePRODUCT_BriefTag>(length);
            for (int i = 0; i < length; i++) {
                // Null elements become node == null and are skipped, so positions shift: [{...},
                // null, {...}] produces a two-element list. An element that is neither null nor an
                // object, such as a string, makes getAsJsonObject throw.
                JsonObject node = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (node != null && !node.isJsonNull()) {
                    // The result of the nested deserialize is added as returned, with no null
                    // check on it.
                    instance.tagList2.add(Api_NodePRODUCT_BriefTag.deserialize(node));
                }
            }
        }
        jsonElement = jsonObject.get("directTagList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            final int length = jsonArray.size();
            instance.directTagList = new ArrayList<Api_NodePRODUCT_BriefTag>(length);
            for (int i = 0; i < length; i++) {
                // Same skip-null rule as tagList2, applied to directTagList, which uses the same
                // brief tag type.
                JsonObject node = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (node != null && !node.isJsonNull()) {
                    instance.directTagList.add(Api_NodePRODUCT_BriefTag.deserialize(node));
                }
            }
        }
        jsonElement = jsonObject.get("allTagList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            final int length = jsonArray.size();
            instance.allTagList = new ArrayList<Api_NodePRODUCT_Tag>(length);
            for (int i = 0; i < length; i++) {
                // allTagList uses the full tag type but the same rules: JSON null elements are
                // dropped, and non-object elements throw.
                JsonObject node = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (node != null && !node.isJsonNull()) {
                    instance.allTagList.add(Api_NodePRODUCT_Tag.deserialize(node));
                }
            }
        }
        jsonElement = jsonObject.get("indicatorList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            final int length = jsonArray.size();
            instance.indicatorList = new ArrayList<Api_NodePRODUCT_Indicator>(length);
            for (int i = 0; i < length; i++) {
                // Indicator entries follow the same pattern, so indexes in indicatorList need not
                // match the source array when it contains nulls.
                JsonObject node = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (node != null && !node.isJsonNull()) {
                    instance.indicatorList.add(Api_NodePRODUCT_Indicator.deserialize(node));
                }
            }
        }
        jsonElement = jsonObject.get("currentValidTagList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            final int length = jsonArray.size();
            instance.currentValidTagList = new ArrayList<Api_NodePRODUCT_Tag>(length);
            for (int i = 0; i < length; i++) {
                // currentValidTagList is read like allTagList into a separate list. The two share
                // no elements even when the JSON repeats the same tags.
                JsonObject node = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (node != null && !node.isJsonNull()) {
                    instance.currentValidTagList.add(Api_NodePRODUCT_Tag.deserialize(node));
                }
            }
        }
        jsonElement = jsonObject.get("minimumSellUnits");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.minimumSellUnits = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("deliverFromList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            final int length = jsonArray.size();
            instance.deliverFromList = new ArrayList<String>(length);
            for (int i = 0; i < length; i++) {
                if (!jsonArray.get(i).isJsonNull()) {
                    // As in tagList, a number element is taken as its text.
                    instance.deliverFromList.add(jsonArray.get(i).getAsString());
                } else {
                    // As in tagList, the list holds i elements here, so this appends a null and
                    // keeps positions aligned with the JSON array.
                    instance.deliverFromList.add(i, null);
                }
            }
        }
        jsonElement = jsonObject.get("onSaleManageType");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.onSaleManageType = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("pageLink");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.pageLink = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("shopIconUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.shopIconUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("shopId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.shopId = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("shopName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.shopName = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("shopPageLink");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.shopPageLink = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("supplierCooperationBu");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.supplierCooperationBu = jsonElement.getAsString();
        }
        // Keys not handled above are ignored without error. Extra fields sent by the server
        // neither fail the read nor survive a later serialize.
        return instance;
    }

    /**
     * Each call builds a new JsonObject from the current field values. Gson's JsonObject keeps
     * insertion order, so keys come out in the order written here.
     */
    @Override
    public JsonObject serialize() {
        final JsonObject jsonObject = new JsonObject();
        // id is written unconditionally, so an instance read from {"productName":"x"} serializes
        // with "id":0 added.
        jsonObject.addProperty("id", id);
        // Null strings are left out rather than written as JSON null. Reading the output back
        // therefore gives null again for those fields.
        if (mainImageUrl != null) {
            jsonObject.addProperty("mainImageUrl", mainImageUrl);
        }
        if (thumbnailUrl != null) {
            jsonObject.addProperty("thumbnailUrl", thumbnailUrl);
        }
        if (whiteBgThumbnail != null) {
            jsonObject.addProperty("whiteBgThumbnail", whiteBgThumbnail);
        }
        if (sceneImage != null) {
            jsonObject.addProperty("sceneImage", sceneImage);
        }
        if (dynamicThumbnailUrl != null) {
            jsonObject.addProperty("dynamicThumbnailUrl", dynamicThumbnailUrl);
        }
        if (videoUrl != null) {
            jsonObject.addProperty("videoUrl", videoUrl);
        }
        if (imageUrl != null) {
            jsonObject.addProperty("imageUrl", imageUrl);
        }
        // All nine prices are always written, even when 0.0, so the output always carries every
        // price key.
        jsonObject.addProperty("price", price);
        jsonObject.addProperty("maxPrice", maxPrice);
        jsonObject.addProperty("marketPrice", marketPrice);
        jsonObject.addProperty("vipPrice", vipPrice);
        jsonObject.addProperty("svipPrice", svipPrice);
        jsonObject.addProperty("groupbuyPrice", groupbuyPrice);
        jsonObject.addProperty("vipGroupbuyPrice", vipGroupbuyPrice);
        jsonObject.addProperty("svipGroupbuyPrice", svipGroupbuyPrice);
        jsonObject.addProperty("dailyPrice", dailyPrice);
        if (priceInfo != null) {
            // The nested serialize result is attached as a child object. A null holder simply
            // omits the key.
            jsonObject.add("priceInfo", priceInfo.serialize());
        }
        if (stockPriceInfo != null) {
            jsonObject.add("stockPriceInfo", stockPriceInfo.serialize());
        }
        if (originalName != null) {
            jsonObject.addProperty("originalName", originalName);
        }
        if (productName != null) {
            jsonObject.addProperty("productName", productName);
        }
        if (productName2 != null) {
            jsonObject.addProperty("productName2", productName2);
        }
        if (briefName != null) {
            jsonObject.addProperty("briefName", briefName);
        }
        // Each id-and-name pair is handled asymmetrically: the int id is always present in the
        // output, and the name only when it is non-null.
        jsonObject.addProperty("brandId", brandId);
        if (brandName != null) {
            jsonObject.addProperty("brandName", brandName);
        }
        jsonObject.addProperty("categoryLevel1Id", categoryLevel1Id);
        if (categoryLevel1Name != null) {
            jsonObject.addProperty("categoryLevel1Name", categoryLevel1Name);
        }
        jsonObject.addProperty("categoryLevel2Id", categoryLevel2Id);
        if (categoryLevel2Name != null) {
            jsonObject.addProperty("categoryLevel2Name", categoryLevel2Name);
        }
        jsonObject.addProperty("categoryLevel3Id", categoryLevel3Id);
        if (categoryLevel3Name != null) {
            jsonObject.addProperty("categoryLevel3Name", categoryLevel3Name);
        }
        jsonObject.addProperty("channelId", channelId);
        if (channelName != null) {
            jsonObject.addProperty("channelName", channelName);
        }
        jsonObject.addProperty("supplierId", supplierId);
        if (supplierName != null) {
            jsonObject.addProperty("supplierName", supplierName);
        }
        if (promotionDescription != null) {
            jsonObject.addProperty("promotionDescription", promotionDescription);
        }
        if (secondTitle != null) {
            jsonObject.addProperty("secondTitle", secondTitle);
        }
        // stock, onSale, isCrowdfunding, isGift, skuCount, minimumSellUnits and shopId are always
        // written, so false and 0 appear explicitly.
        jsonObject.addProperty("stock", stock);
        jsonObject.addProperty("onSale", onSale);
        if (visibility != null) {
            jsonObject.addProperty("visibility", visibility);
        }
        jsonObject.addProperty("isCrowdfunding", isCrowdfunding);
        jsonObject.addProperty("isGift", isGift);
        if (linkUrl != null) {
            jsonObject.addProperty("linkUrl", linkUrl);
        }
        if (relativeLinkUrl != null) {
            jsonObject.addProperty("relativeLinkUrl", relativeLinkUrl);
        }
        if (directRelativeLinkUrl != null) {
            jsonObject.addProperty("directRelativeLinkUrl", directRelativeLinkUrl);
        }
        jsonObject.addProperty("skuCount", skuCount);
        if (tagList != null) {
            JsonArray jsonArray = new JsonArray();
            for (String elem_tagList : tagList) {
                // Null entries become JsonNull.INSTANCE, so the array keeps the list's length and
                // positions, mirroring the read side. An empty list is written as [].
                jsonArray.add(elem_tagList == null ? JsonNull.INSTANCE : new JsonPrimitive(elem_tagList));
            }
            jsonObject.add("tagList", jsonArray);
        }
        if (tagList2 != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodePRODUCT_BriefTag elem_tagList2 : tagList2) {
                // Null elements are dropped here, matching the read side, so a list holding null
                // serializes to a shorter array.
                if (elem_tagList2 != null) {
                    jsonArray.add(elem_tagList2.serialize());
                }
            }
            jsonObject.add("tagList2", jsonArray);
        }
        if (directTagList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodePRODUCT_BriefTag elem_directTagList : directTagList) {
                if (elem_directTagList != null) {
                    // Same null-dropping rule for directTagList; each element's own serialize
                    // supplies its object.
                    jsonArray.add(elem_directTagList.serialize());
                }
            }
            jsonObject.add("directTagList", jsonArray);
        }
        if (allTagList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodePRODUCT_Tag elem_allTagList : allTagList) {
                if (elem_allTagList != null) {
                    // allTagList elements are serialized one by one, and null entries are skipped.
                    jsonArray.add(elem_allTagList.serialize());
                }
            }
            jsonObject.add("allTagList", jsonArray);
        }
        if (indicatorList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodePRODUCT_Indicator elem_indicatorList : indicatorList) {
                if (elem_indicatorList != null) {
                    // indicatorList follows the same pattern; a list of only nulls is written as
                    // [].
                    jsonArray.add(elem_indicatorList.serialize());
                }
            }
            jsonObject.add("indicatorList", jsonArray);
        }
        if (currentValidTagList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodePRODUCT_Tag elem_currentValidTagList : currentValidTagList) {
                if (elem_currentValidTagList != null) {
                    // currentValidTagList is written independently of allTagList, even when both
                    // hold equal tags.
                    jsonArray.add(elem_currentValidTagList.serialize());
                }
            }
            jsonObject.add("currentValidTagList", jsonArray);
        }
        jsonObject.addProperty("minimumSellUnits", minimumSellUnits);
        if (deliverFromList != null) {
            JsonArray jsonArray = new JsonArray();
            for (String elem_deliverFromList : deliverFromList) {
                // Same null-preserving rule as tagList, so deliverFromList keeps its length in the
                // output.
                jsonArray.add(elem_deliverFromList == null ? JsonNull.INSTANCE : new JsonPrimitive(elem_deliverFromList));
            }
            jsonObject.add("deliverFromList", jsonArray);
        }
        if (onSaleManageType != null) {
            jsonObject.addProperty("onSaleManageType", onSaleManageType);
        }
        if (pageLink != null) {
            jsonObject.addProperty("pageLink", pageLink);
        }
        if (shopIconUrl != null) {
            jsonObject.addProperty("shopIconUrl", shopIconUrl);
        }
        // shopId is always written, while the shop's name, icon and page link appear only when
        // non-null.
        jsonObject.addProperty("shopId", shopId);
        if (shopName != null) {
            jsonObject.addProperty("shopName", shopName);
        }
        if (shopPageLink != null) {
            jsonObject.addProperty("shopPageLink", shopPageLink);
        }
        if (supplierCooperationBu != null) {
            jsonObject.addProperty("supplierCooperationBu", supplierCooperationBu);
        }
        // Returns the tree rather than text; callers convert it to a string themselves, for
        // example with toString.
        return jsonObject;
    }
}
