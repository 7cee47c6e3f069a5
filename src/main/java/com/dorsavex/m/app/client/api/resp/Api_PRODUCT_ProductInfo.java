/*
 * Converts a product record between Gson JSON trees and a plain object with public fields, in both
 * directions. Callers parse text with deserialize(String), which hands the parsed object to
 * deserialize(JsonObject). That method copies each known key into a field and builds nested
 * objects and lists through the element types' own deserialize methods. serialize() reverses this,
 * building a fresh JsonObject from the current fields and calling serialize() on each nested
 * value. Missing or JSON-null keys leave Java defaults (0, 0.0, false, null), and null references
 * are left out of the output. Primitive fields, however, are always written.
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
 * Mutable holder with no validation or invariants of its own; any field may be set directly, and
 * serialize() reads whatever values the fields hold at call time.
 */
public class Api_PRODUCT_ProductInfo implements JsonSerializable {

    /**
     * Stays 0 when the key is absent or null on input, and is always written by serialize(), so
     * even a default instance produces a non-empty JSON object.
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
     * This and the other double price fields stay 0.0 when their key is missing or JSON null. A
     * zero price cannot be told apart from an absent one.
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
     * Built by the nested type's own deserialize from a JSON object; stays null when the key is
     * absent or null, and is then left out of the output.
     */
    public Api_PRODUCT_SPUPriceInfo priceInfo;

    public Api_PRODUCT_StockPrice3 stockPriceInfo;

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

    public String supplierCooperationBu;

    public String onSaleManageType;

    public int shopId;

    public String shopName;

    public String shopIconUrl;

    public String shopPageLink;

    public String promotionDescription;

    public String secondTitle;

    /**
     * Like the other int fields, read with getAsInt and defaulting to 0 when absent, so 0 here
     * also covers the case where no stock was sent.
     */
    public int stock;

    /**
     * Stays false when the key is absent, the same as an explicit false, because serialize()
     * writes the boolean either way.
     */
    public boolean onSale;

    public String visibility;

    public boolean isCrowdfunding;

    public boolean isGift;

    public String linkUrl;

    public String relativeLinkUrl;

    public String directRelativeLinkUrl;

    public String pageLink;

    public int skuCount;

    /**
     * Kept position for position with the JSON array, including null entries, so indexes line up
     * in both directions.
     */
    public List<String> tagList;

    /**
     * Object lists drop null entries both when read and when written, so this list may be shorter
     * than the JSON array it came from.
     */
    public List<Api_PRODUCT_BriefTag> tagList2;

    public List<Api_PRODUCT_BriefTag> directTagList;

    public List<Api_PRODUCT_Tag> allTagList;

    public List<Api_PRODUCT_Indicator> indicatorList;

    public List<Api_PRODUCT_Tag> currentValidTagList;

    public int minimumSellUnits;

    /**
     * Same null-preserving, index-aligned handling as tagList.
     */
    public List<String> deliverFromList;

    public String deliverFromText;

    /**
     * Returns null for null or zero-length text without parsing. Other text is parsed, and a
     * top-level value that is not a JSON object makes getAsJsonObject throw. Input "{}" parses but
     * still yields null through the empty-object check in the other overload.
     */
    public static Api_PRODUCT_ProductInfo deserialize(String json) {
        return (json != null && json.length() != 0) ? Api_PRODUCT_ProductInfo.deserialize(new JsonParser().parse(json).getAsJsonObject()) : null;
    }

    /**
     * Writes keys in field declaration order into a new JsonObject on each call, so the result can
     * be changed without touching this instance.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Int, double and boolean fields have no null state, so they are written unconditionally.
        // A default value such as 0 ends up in the output as an explicit 0.
        jsonObject.addProperty("id", Integer.valueOf(this.id));
        // Each string field is added only when non-null, so on a round trip an absent key and a
        // null field map to each other.
        if (this.mainImageUrl != null) {
            jsonObject.addProperty("mainImageUrl", this.mainImageUrl);
        }
        if (this.thumbnailUrl != null) {
            jsonObject.addProperty("thumbnailUrl", this.thumbnailUrl);
        }
        if (this.whiteBgThumbnail != null) {
            jsonObject.addProperty("whiteBgThumbnail", this.whiteBgThumbnail);
        }
        if (this.sceneImage != null) {
            jsonObject.addProperty("sceneImage", this.sceneImage);
        }
        if (this.dynamicThumbnailUrl != null) {
            jsonObject.addProperty("dynamicThumbnailUrl", this.dynamicThumbnailUrl);
        }
        if (this.videoUrl != null) {
            jsonObject.addProperty("videoUrl", this.videoUrl);
        }
        if (this.imageUrl != null) {
            jsonObject.addProperty("imageUrl", this.imageUrl);
        }
        // Each price is boxed to pass through addProperty(String, Number); 0.0 is written as a
        // number rather than omitted.
        jsonObject.addProperty("price", Double.valueOf(this.price));
        jsonObject.addProperty("maxPrice", Double.valueOf(this.maxPrice));
        jsonObject.addProperty("marketPrice", Double.valueOf(this.marketPrice));
        jsonObject.addProperty("vipPrice", Double.valueOf(this.vipPrice));
        jsonObject.addProperty("svipPrice", Double.valueOf(this.svipPrice));
        jsonObject.addProperty("groupbuyPrice", Double.valueOf(this.groupbuyPrice));
        jsonObject.addProperty("vipGroupbuyPrice", Double.valueOf(this.vipGroupbuyPrice));
        jsonObject.addProperty("svipGroupbuyPrice", Double.valueOf(this.svipGroupbuyPrice));
        jsonObject.addProperty("dailyPrice", Double.valueOf(this.dailyPrice));
        // Nested values are delegated to their own serialize(), and their JSON is inserted as a
        // child object under this key.
        if (this.priceInfo != null) {
            jsonObject.add("priceInfo", this.priceInfo.serialize());
        }
        if (this.stockPriceInfo != null) {
            jsonObject.add("stockPriceInfo", this.stockPriceInfo.serialize());
        }
        if (this.originalName != null) {
            jsonObject.addProperty("originalName", this.originalName);
        }
        if (this.productName != null) {
            jsonObject.addProperty("productName", this.productName);
        }
        if (this.productName2 != null) {
            jsonObject.addProperty("productName2", this.productName2);
        }
        if (this.briefName != null) {
            jsonObject.addProperty("briefName", this.briefName);
        }
        // Each id is written even when 0, while its matching name is written only when non-null.
        // An id can therefore appear without a name.
        jsonObject.addProperty("brandId", Integer.valueOf(this.brandId));
        if (this.brandName != null) {
            jsonObject.addProperty("brandName", this.brandName);
        }
        jsonObject.addProperty("categoryLevel1Id", Integer.valueOf(this.categoryLevel1Id));
        if (this.categoryLevel1Name != null) {
            jsonObject.addProperty("categoryLevel1Name", this.categoryLevel1Name);
        }
        jsonObject.addProperty("categoryLevel2Id", Integer.valueOf(this.categoryLevel2Id));
        if (this.categoryLevel2Name != null) {
            jsonObject.addProperty("categoryLevel2Name", this.categoryLevel2Name);
        }
        jsonObject.addProperty("categoryLevel3Id", Integer.valueOf(this.categoryLevel3Id));
        if (this.categoryLevel3Name != null) {
            jsonObject.addProperty("categoryLevel3Name", this.categoryLevel3Name);
        }
        jsonObject.addProperty("channelId", Integer.valueOf(this.channelId));
        if (this.channelName != null) {
            jsonObject.addProperty("channelName", this.channelName);
        }
        jsonObject.addProperty("supplierId", Integer.valueOf(this.supplierId));
        if (this.supplierName != null) {
            jsonObject.addProperty("supplierName", this.supplierName);
        }
        if (this.supplierCooperationBu != null) {
            jsonObject.addProperty("supplierCooperationBu", this.supplierCooperationBu);
        }
        if (this.onSaleManageType != null) {
            jsonObject.addProperty("onSaleManageType", this.onSaleManageType);
        }
        jsonObject.addProperty("shopId", Integer.valueOf(this.shopId));
        if (this.shopName != null) {
            jsonObject.addProperty("shopName", this.shopName);
        }
        if (this.shopIconUrl != null) {
            jsonObject.addProperty("shopIconUrl", this.shopIconUrl);
        }
        if (this.shopPageLink != null) {
            jsonObject.addProperty("shopPageLink", this.shopPageLink);
        }
        if (this.promotionDescription != null) {
            jsonObject.addProperty("promotionDescription", this.promotionDescription);
        }
        if (this.secondTitle != null) {
            jsonObject.addProperty("secondTitle", this.secondTitle);
        }
        jsonObject.addProperty("stock", Integer.valueOf(this.stock));
        // Booleans go out as JSON true/false on every call, including the default false.
        jsonObject.addProperty("onSale", Boolean.valueOf(this.onSale));
        if (this.visibility != null) {
            jsonObject.addProperty("visibility", this.visibility);
        }
        jsonObject.addProperty("isCrowdfunding", Boolean.valueOf(this.isCrowdfunding));
        jsonObject.addProperty("isGift", Boolean.valueOf(this.isGift));
        if (this.linkUrl != null) {
            jsonObject.addProperty("linkUrl", this.linkUrl);
        }
        if (this.relativeLinkUrl != null) {
            jsonObject.addProperty("relativeLinkUrl", this.relativeLinkUrl);
        }
        if (this.directRelativeLinkUrl != null) {
            jsonObject.addProperty("directRelativeLinkUrl", this.directRelativeLinkUrl);
        }
        if (this.pageLink != null) {
            jsonObject.addProperty("pageLink", this.pageLink);
        }
        // Written even when 0, so a reader cannot see whether a SKU count was ever set.
        jsonObject.addProperty("skuCount", Integer.valueOf(this.skuCount));
        // Strings are written in list order, one JSON string per entry, or JSON null for a null
        // entry.
        if (this.tagList != null) {
            JsonArray jsonArray = new JsonArray();
            for (String tag : this.tagList) {
                jsonArray.add(tag == null ? JsonNull.INSTANCE : new JsonPrimitive(tag));
            }
            jsonObject.add("tagList", jsonArray);
        }
        // A null list is omitted, while an empty list is written as []. Null entries are skipped,
        // so a list [tagA, null, tagB] is written as a two-element array.
        if (this.tagList2 != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_PRODUCT_BriefTag tag : this.tagList2) {
                if (tag == null) continue;
                jsonArray.add(tag.serialize());
            }
            jsonObject.add("tagList2", jsonArray);
        }
        // Same rule as tagList2: omitted when null, [] when empty, and null entries dropped.
        if (this.directTagList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_PRODUCT_BriefTag tag : this.directTagList) {
                if (tag == null) continue;
                jsonArray.add(tag.serialize());
            }
            jsonObject.add("directTagList", jsonArray);
        }
        // Each Api_PRODUCT_Tag entry is serialized by its own class. Null entries are skipped, so
        // positions may shift compared with the Java list.
        if (this.allTagList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_PRODUCT_Tag tag : this.allTagList) {
                if (tag == null) continue;
                jsonArray.add(tag.serialize());
            }
            jsonObject.add("allTagList", jsonArray);
        }
        // Indicators follow the same rules as the tag lists: null list omitted, null entries
        // skipped, order otherwise kept.
        if (this.indicatorList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_PRODUCT_Indicator indicator : this.indicatorList) {
                if (indicator == null) continue;
                jsonArray.add(indicator.serialize());
            }
            jsonObject.add("indicatorList", jsonArray);
        }
        // Serialized exactly like allTagList, but under its own key, from a separate list.
        if (this.currentValidTagList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_PRODUCT_Tag tag : this.currentValidTagList) {
                if (tag == null) continue;
                jsonArray.add(tag.serialize());
            }
            jsonObject.add("currentValidTagList", jsonArray);
        }
        // Always present in the output; 0 when never set or when absent on input.
        jsonObject.addProperty("minimumSellUnits", Integer.valueOf(this.minimumSellUnits));
        // String list written in order, with a null entry emitted as JSON null so positions
        // survive a round trip.
        if (this.deliverFromList != null) {
            JsonArray jsonArray = new JsonArray();
            for (String deliverFrom : this.deliverFromList) {
                jsonArray.add(deliverFrom == null ? JsonNull.INSTANCE : new JsonPrimitive(deliverFrom));
            }
            jsonObject.add("deliverFromList", jsonArray);
        }
        if (this.deliverFromText != null) {
            jsonObject.addProperty("deliverFromText", this.deliverFromText);
        }
        // The returned object always holds at least the primitive keys, so passing it back to
        // deserialize(JsonObject) never hits the empty-object null return.
        return jsonObject;
    }

    /**
     * Returns null for a null argument or an object with no keys. Otherwise it creates an instance
     * and fills only the fields whose keys are present and not JSON null. A value of the wrong
     * JSON kind, such as an array where a number is expected, makes the Gson getter throw. The
     * exception propagates, so no partly filled object is returned.
     */
    public static Api_PRODUCT_ProductInfo deserialize(JsonObject jsonObject) {
        // Loop counter and array length shared by every list-reading loop below; each loop resets
        // both before use.
        int i;
        int size;
        // An empty object yields null rather than an instance full of defaults. Callers must
        // handle null for "{}" as well as for a missing object.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_PRODUCT_ProductInfo info = new Api_PRODUCT_ProductInfo();
        // The element variable is reused for every key below. Each lookup overwrites it inside its
        // own if condition before the null checks.
        JsonElement element = jsonObject.get("id");
        if (element != null && !element.isJsonNull()) {
            info.id = element.getAsInt();
        }
        // String fields use getAsString, which for a Gson primitive also accepts a number or
        // boolean and returns its text.
        if ((element = jsonObject.get("mainImageUrl")) != null && !element.isJsonNull()) {
            info.mainImageUrl = element.getAsString();
        }
        if ((element = jsonObject.get("thumbnailUrl")) != null && !element.isJsonNull()) {
            info.thumbnailUrl = element.getAsString();
        }
        if ((element = jsonObject.get("whiteBgThumbnail")) != null && !element.isJsonNull()) {
            info.whiteBgThumbnail = element.getAsString();
        }
        if ((element = jsonObject.get("sceneImage")) != null && !element.isJsonNull()) {
            info.sceneImage = element.getAsString();
        }
        if ((element = jsonObject.get("dynamicThumbnailUrl")) != null && !element.isJsonNull()) {
            info.dynamicThumbnailUrl = element.getAsString();
        }
        if ((element = jsonObject.get("videoUrl")) != null && !element.isJsonNull()) {
            info.videoUrl = element.getAsString();
        }
        if ((element = jsonObject.get("imageUrl")) != null && !element.isJsonNull()) {
            info.imageUrl = element.getAsString();
        }
        // Read with getAsDouble; a key that is absent or null leaves the field at its default 0.0.
        if ((element = jsonObject.get("price")) != null && !element.isJsonNull()) {
            info.price = element.getAsDouble();
        }
        if ((element = jsonObject.get("maxPrice")) != null && !element.isJsonNull()) {
            info.maxPrice = element.getAsDouble();
        }
        if ((element = jsonObject.get("marketPrice")) != null && !element.isJsonNull()) {
            info.marketPrice = element.getAsDouble();
        }
        if ((element = jsonObject.get("vipPrice")) != null && !element.isJsonNull()) {
            info.vipPrice = element.getAsDouble();
        }
        if ((element = jsonObject.get("svipPrice")) != null && !element.isJsonNull()) {
            info.svipPrice = element.getAsDouble();
        }
        if ((element = jsonObject.get("groupbuyPrice")) != null && !element.isJsonNull()) {
            info.groupbuyPrice = element.getAsDouble();
        }
        if ((element = jsonObject.get("vipGroupbuyPrice")) != null && !element.isJsonNull()) {
            info.vipGroupbuyPrice = element.getAsDouble();
        }
        if ((element = jsonObject.get("svipGroupbuyPrice")) != null && !element.isJsonNull()) {
            info.svipGroupbuyPrice = element.getAsDouble();
        }
        if ((element = jsonObject.get("dailyPrice")) != null && !element.isJsonNull()) {
            info.dailyPrice = element.getAsDouble();
        }
        // Requires a JSON object here; any other non-null kind makes getAsJsonObject throw. The
        // nested class decides what an empty object becomes.
        if ((element = jsonObject.get("priceInfo")) != null && !element.isJsonNull()) {
            info.priceInfo = Api_PRODUCT_SPUPriceInfo.deserialize(element.getAsJsonObject());
        }
        if ((element = jsonObject.get("stockPriceInfo")) != null && !element.isJsonNull()) {
            info.stockPriceInfo = Api_PRODUCT_StockPrice3.deserialize(element.getAsJsonObject());
        }
        if ((element = jsonObject.get("originalName")) != null && !element.isJsonNull()) {
            info.originalName = element.getAsString();
        }
        if ((element = jsonObject.get("productName")) != null && !element.isJsonNull()) {
            info.productName = element.getAsString();
        }
        if ((element = jsonObject.get("productName2")) != null && !element.isJsonNull()) {
            info.productName2 = element.getAsString();
        }
        if ((element = jsonObject.get("briefName")) != null && !element.isJsonNull()) {
            info.briefName = element.getAsString();
        }
        // Numeric ids are read with getAsInt, so a JSON string holding digits is also parsed,
        // while non-numeric text throws.
        if ((element = jsonObject.get("brandId")) != null && !element.isJsonNull()) {
            info.brandId = element.getAsInt();
        }
        if ((element = jsonObject.get("brandName")) != null && !element.isJsonNull()) {
            info.brandName = element.getAsString();
        }
        if ((element = jsonObject.get("categoryLevel1Id")) != null && !element.isJsonNull()) {
            info.categoryLevel1Id = element.getAsInt();
        }
        if ((element = jsonObject.get("categoryLevel1Name")) != null && !element.isJsonNull()) {
            info.categoryLevel1Name = element.getAsString();
        }
        if ((element = jsonObject.get("categoryLevel2Id")) != null && !element.isJsonNull()) {
            info.categoryLevel2Id = element.getAsInt();
        }
        if ((element = jsonObject.get("categoryLevel2Name")) != null && !element.isJsonNull()) {
            info.categoryLevel2Name = element.getAsString();
        }
        if ((element = jsonObject.get("categoryLevel3Id")) != null && !element.isJsonNull()) {
            info.categoryLevel3Id = element.getAsInt();
        }
        if ((element = jsonObject.get("categoryLevel3Name")) != null && !element.isJsonNull()) {
            info.categoryLevel3Name = element.getAsString();
        }
        if ((element = jsonObject.get("channelId")) != null && !element.isJsonNull()) {
            info.channelId = element.getAsInt();
        }
        if ((element = jsonObject.get("channelName")) != null && !element.isJsonNull()) {
            info.channelName = element.getAsString();
        }
        if ((element = jsonObject.get("supplierId")) != null && !element.isJsonNull()) {
            info.supplierId = element.getAsInt();
        }
        if ((element = jsonObject.get("supplierName")) != null && !element.isJsonNull()) {
            info.supplierName = element.getAsString();
        }
        if ((element = jsonObject.get("supplierCooperationBu")) != null && !element.isJsonNull()) {
            info.supplierCooperationBu = element.getAsString();
        }
        if ((element = jsonObject.get("onSaleManageType")) != null && !element.isJsonNull()) {
            info.onSaleManageType = element.getAsString();
        }
        if ((element = jsonObject.get("shopId")) != null && !element.isJsonNull()) {
            info.shopId = element.getAsInt();
        }
        if ((element = jsonObject.get("shopName")) != null && !element.isJsonNull()) {
            info.shopName = element.getAsString();
        }
        if ((element = jsonObject.get("shopIconUrl")) != null && !element.isJsonNull()) {
            info.shopIconUrl = element.getAsString();
        }
        if ((element = jsonObject.get("shopPageLink")) != null && !element.isJsonNull()) {
            info.shopPageLink = element.getAsString();
        }
        if ((element = jsonObject.get("promotionDescription")) != null && !element.isJsonNull()) {
            info.promotionDescription = element.getAsString();
        }
        if ((element = jsonObject.get("secondTitle")) != null && !element.isJsonNull()) {
            info.secondTitle = element.getAsString();
        }
        if ((element = jsonObject.get("stock")) != null && !element.isJsonNull()) {
            info.stock = element.getAsInt();
        }
        // getAsBoolean on a primitive reads a JSON boolean directly; a missing or null key keeps
        // false.
        if ((element = jsonObject.get("onSale")) != null && !element.isJsonNull()) {
            info.onSale = element.getAsBoolean();
        }
        if ((element = jsonObject.get("visibility")) != null && !element.isJsonNull()) {
            info.visibility = element.getAsString();
        }
        if ((element = jsonObject.get("isCrowdfunding")) != null && !element.isJsonNull()) {
            info.isCrowdfunding = element.getAsBoolean();
        }
        if ((element = jsonObject.get("isGift")) != null && !element.isJsonNull()) {
            info.isGift = element.getAsBoolean();
        }
        if ((element = jsonObject.get("linkUrl")) != null && !element.isJsonNull()) {
            info.linkUrl = element.getAsString();
        }
        if ((element = jsonObject.get("relativeLinkUrl")) != null && !element.isJsonNull()) {
            info.relativeLinkUrl = element.getAsString();
        }
        if ((element = jsonObject.get("directRelativeLinkUrl")) != null && !element.isJsonNull()) {
            info.directRelativeLinkUrl = element.getAsString();
        }
        if ((element = jsonObject.get("pageLink")) != null && !element.isJsonNull()) {
            info.pageLink = element.getAsString();
        }
        if ((element = jsonObject.get("skuCount")) != null && !element.isJsonNull()) {
            info.skuCount = element.getAsInt();
        }
        // The list is pre-sized to the array length. Exactly one entry is appended per element,
        // null or not, so the final size equals the JSON array size.
        if ((element = jsonObject.get("tagList")) != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            size = jsonArray.size();
            info.tagList = new ArrayList<String>(size);
            for (i = 0; i < size; ++i) {
                if (jsonArray.get(i).isJsonNull()) {
                    // Inserting at index i is an append here, because earlier iterations each
                    // added one element and the list size equals i at this point. For ["a", null,
                    // "b"], null goes in at index 1, giving ["a", null, "b"].
                    info.tagList.add(i, null);
                    continue;
                }
                info.tagList.add(jsonArray.get(i).getAsString());
            }
        }
        // Unlike the string lists, null elements are skipped, so [{...}, null, {...}] yields a
        // two-element list. The capacity still uses the full array size of 3.
        if ((element = jsonObject.get("tagList2")) != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            size = jsonArray.size();
            info.tagList2 = new ArrayList<Api_PRODUCT_BriefTag>(size);
            for (i = 0; i < size; ++i) {
                JsonObject itemObject;
                if (jsonArray.get(i).isJsonNull()) {
                    itemObject = null;
                } else {
                    // A non-null element that is not a JSON object, such as a bare string, makes
                    // getAsJsonObject throw and ends the whole deserialization.
                    itemObject = jsonArray.get(i).getAsJsonObject();
                }
                if (itemObject == null || itemObject.isJsonNull()) continue;
                // Whatever the element type's deserialize returns is appended, in the array's
                // order among the non-null elements.
                info.tagList2.add(Api_PRODUCT_BriefTag.deserialize(itemObject));
            }
        }
        // Same element rules as tagList2, filling a separate list under its own key.
        if ((element = jsonObject.get("directTagList")) != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            size = jsonArray.size();
            info.directTagList = new ArrayList<Api_PRODUCT_BriefTag>(size);
            for (i = 0; i < size; ++i) {
                JsonObject itemObject;
                if (jsonArray.get(i).isJsonNull()) {
                    itemObject = null;
                } else {
                    itemObject = jsonArray.get(i).getAsJsonObject();
                }
                if (itemObject == null || itemObject.isJsonNull()) continue;
                info.directTagList.add(Api_PRODUCT_BriefTag.deserialize(itemObject));
            }
        }
        // Elements become Api_PRODUCT_Tag objects. JSON nulls are skipped, and any other
        // non-object element throws.
        if ((element = jsonObject.get("allTagList")) != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            size = jsonArray.size();
            info.allTagList = new ArrayList<Api_PRODUCT_Tag>(size);
            for (i = 0; i < size; ++i) {
                JsonObject itemObject;
                if (jsonArray.get(i).isJsonNull()) {
                    itemObject = null;
                } else {
                    itemObject = jsonArray.get(i).getAsJsonObject();
                }
                if (itemObject == null || itemObject.isJsonNull()) continue;
                info.allTagList.add(Api_PRODUCT_Tag.deserialize(itemObject));
            }
        }
        // Indicator entries follow the same skip-null, object-only rules as the tag lists above.
        if ((element = jsonObject.get("indicatorList")) != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            size = jsonArray.size();
            info.indicatorList = new ArrayList<Api_PRODUCT_Indicator>(size);
            for (i = 0; i < size; ++i) {
                JsonObject itemObject;
                if (jsonArray.get(i).isJsonNull()) {
                    itemObject = null;
                } else {
                    itemObject = jsonArray.get(i).getAsJsonObject();
                }
                if (itemObject == null || itemObject.isJsonNull()) continue;
                info.indicatorList.add(Api_PRODUCT_Indicator.deserialize(itemObject));
            }
        }
        // Read like allTagList but kept independently, so the two lists may hold different tags.
        if ((element = jsonObject.get("currentValidTagList")) != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            size = jsonArray.size();
            info.currentValidTagList = new ArrayList<Api_PRODUCT_Tag>(size);
            for (i = 0; i < size; ++i) {
                JsonObject itemObject;
                if (jsonArray.get(i).isJsonNull()) {
                    itemObject = null;
                } else {
                    itemObject = jsonArray.get(i).getAsJsonObject();
                }
                if (itemObject == null || itemObject.isJsonNull()) continue;
                info.currentValidTagList.add(Api_PRODUCT_Tag.deserialize(itemObject));
            }
        }
        if ((element = jsonObject.get("minimumSellUnits")) != null && !element.isJsonNull()) {
            info.minimumSellUnits = element.getAsInt();
        }
        // Same index-preserving string handling as tagList: a JSON null entry becomes a null list
        // entry at the same position.
        if ((element = jsonObject.get("deliverFromList")) != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            size = jsonArray.size();
            info.deliverFromList = new ArrayList<String>(size);
            for (i = 0; i < size; ++i) {
                if (jsonArray.get(i).isJsonNull()) {
                    info.deliverFromList.add(i, null);
                    continue;
                }
                info.deliverFromList.add(jsonArray.get(i).getAsString());
            }
        }
        if ((element = jsonObject.get("deliverFromText")) != null && !element.isJsonNull()) {
            info.deliverFromText = element.getAsString();
        }
        // Keys not named above are ignored, so extra fields in the input never cause a failure.
        return info;
    }
}
