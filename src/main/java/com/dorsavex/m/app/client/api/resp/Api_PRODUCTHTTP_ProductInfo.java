/*
 * Converts one product record between this plain object and a Gson JsonObject, in both directions.
 * serialize copies every field into a new JsonObject. The two static deserialize methods rebuild
 * an object from JSON, and the String form parses the text and then hands the result to the
 * JsonObject form. The nested price, stock, tag and indicator values are written and read by
 * calling serialize and deserialize on their own types, so this class only places their output
 * under its own keys. No state is shared between calls, and each call builds a fresh result.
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
 * All fields are public and mutable, so callers set them directly; serialize reads whatever values
 * they hold at the moment it is called.
 */
public class Api_PRODUCTHTTP_ProductInfo implements JsonSerializable {
    /**
     * The int, double and boolean fields default to 0, 0.0 and false, and deserialize leaves them
     * at those values when a key is absent or null, so a missing "stock" cannot be told apart from
     * a stock of 0.
     */
    public int id;
    public boolean onSale;
    public boolean isCrowdfunding;
    public boolean isGift;
    public double price;
    public double maxPrice;
    public double marketPrice;
    public double vipPrice;
    public double svipPrice;
    public double groupbuyPrice;
    public double vipGroupbuyPrice;
    public double svipGroupbuyPrice;
    public double dailyPrice;
    public int brandId;
    public int categoryLevel1Id;
    public int categoryLevel2Id;
    public int categoryLevel3Id;
    public int channelId;
    public int supplierId;
    public int stock;
    public int skuCount;
    public int minimumSellUnits;
    /**
     * String fields stay null when their key is absent or JSON null, and serialize then leaves the
     * key out instead of writing null.
     */
    public String thumbnailUrl;
    public String imageUrl;
    public String productName;
    public String productName2;
    public String mainImageUrl;
    public String originalName;
    public String brandName;
    public String categoryLevel1Name;
    public String categoryLevel2Name;
    public String categoryLevel3Name;
    public String channelName;
    public String supplierName;
    public String promotionDescription;
    public String visibility;
    public String linkUrl;
    public String relativeLinkUrl;
    /**
     * The nested objects stay null unless the JSON holds a non-null value under their key.
     */
    public Api_PRODUCT_SPUPriceInfo priceInfo;
    public Api_PRODUCT_StockPrice3 stockPriceInfo;
    /**
     * A null list and an empty list give different JSON: a null list leaves the key out, while an
     * empty list is written as [].
     */
    public List<Api_PRODUCT_BriefTag> tagList2;
    public List<Api_PRODUCT_Tag> allTagList;
    public List<Api_PRODUCT_Indicator> indicatorList;
    public List<Api_PRODUCT_Tag> currentValidTagList;
    public List<String> tagList;
    public String secondTitle;

    /**
     * Serialize object field value.
     */
    @Override
    public JsonObject serialize() {
        // Gson's JsonObject keeps keys in the order they are added, so the output lists keys in
        // the order of the statements below, not in field declaration order.
        JsonObject jsonObject = new JsonObject();
        // Primitive fields are written on every call, even when they hold 0 or false. As a result,
        // reading {"id":3} and serializing it again gives "price":0.0, "stock":0, "onSale":false
        // and the other primitives in the output.
        jsonObject.addProperty("id", id);
        if (mainImageUrl != null) {
            jsonObject.addProperty("mainImageUrl", mainImageUrl);
        }
        if (thumbnailUrl != null) {
            jsonObject.addProperty("thumbnailUrl", thumbnailUrl);
        }
        if (imageUrl != null) {
            jsonObject.addProperty("imageUrl", imageUrl);
        }
        jsonObject.addProperty("price", price);
        jsonObject.addProperty("maxPrice", maxPrice);
        jsonObject.addProperty("marketPrice", marketPrice);
        jsonObject.addProperty("vipPrice", vipPrice);
        jsonObject.addProperty("svipPrice", svipPrice);
        jsonObject.addProperty("groupbuyPrice", groupbuyPrice);
        jsonObject.addProperty("vipGroupbuyPrice", vipGroupbuyPrice);
        jsonObject.addProperty("svipGroupbuyPrice", svipGroupbuyPrice);
        jsonObject.addProperty("dailyPrice", dailyPrice);
        // The content under "priceInfo" and "stockPriceInfo" is whatever the nested type's own
        // serialize returns; this method only attaches it under the key.
        if (priceInfo != null) {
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
        jsonObject.addProperty("skuCount", skuCount);
        // Null entries in tagList are kept in place as JSON null, so ["a", null] is written as
        // ["a",null] and the positions stay the same.
        if (tagList != null) {
            JsonArray jsonArray = new JsonArray();
            for (String item : tagList) {
                jsonArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            jsonObject.add("tagList", jsonArray);
        }
        if (tagList2 != null) {
            // The object lists drop null items instead of writing JSON null. For example, tagList2
            // of [tagA, null, tagB] is written as a two-element array, so the item count and
            // positions can change on a round trip.
            JsonArray jsonArray = new JsonArray();
            for (Api_PRODUCT_BriefTag item : tagList2) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            jsonObject.add("tagList2", jsonArray);
        }
        if (allTagList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_PRODUCT_Tag item : allTagList) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            jsonObject.add("allTagList", jsonArray);
        }
        if (indicatorList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_PRODUCT_Indicator item : indicatorList) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            jsonObject.add("indicatorList", jsonArray);
        }
        if (currentValidTagList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_PRODUCT_Tag item : currentValidTagList) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            jsonObject.add("currentValidTagList", jsonArray);
        }
        // minimumSellUnits is always the last key written, even when it is 0.
        jsonObject.addProperty("minimumSellUnits", minimumSellUnits);
        return jsonObject;
    }

    /**
     * Deserialize object field value.
     */
    public static Api_PRODUCTHTTP_ProductInfo deserialize(JsonObject jsonObject) {
        // A null argument returns null. In every other case the method returns a new object, even
        // for an empty {} where every field is left at its default.
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_PRODUCTHTTP_ProductInfo output = new Api_PRODUCTHTTP_ProductInfo();
        // Each key is read the same way: an absent key (get returns null) or a JSON null leaves
        // the field at its default. A value the getter cannot convert throws, which ends the whole
        // read. Gson's getAsInt also parses numeric strings, so {"id":"5"} sets id to 5.
        JsonElement jsonElement = jsonObject.get("id");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.id = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("mainImageUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.mainImageUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("thumbnailUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.thumbnailUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("imageUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.imageUrl = jsonElement.getAsString();
        }
        // getAsDouble accepts integer JSON numbers, so "price":12 sets price to 12.0.
        jsonElement = jsonObject.get("price");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.price = jsonElement.getAsDouble();
        }
        jsonElement = jsonObject.get("maxPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.maxPrice = jsonElement.getAsDouble();
        }
        jsonElement = jsonObject.get("marketPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.marketPrice = jsonElement.getAsDouble();
        }
        jsonElement = jsonObject.get("vipPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.vipPrice = jsonElement.getAsDouble();
        }
        jsonElement = jsonObject.get("svipPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.svipPrice = jsonElement.getAsDouble();
        }
        jsonElement = jsonObject.get("groupbuyPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.groupbuyPrice = jsonElement.getAsDouble();
        }
        jsonElement = jsonObject.get("vipGroupbuyPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.vipGroupbuyPrice = jsonElement.getAsDouble();
        }
        jsonElement = jsonObject.get("svipGroupbuyPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.svipGroupbuyPrice = jsonElement.getAsDouble();
        }
        jsonElement = jsonObject.get("dailyPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.dailyPrice = jsonElement.getAsDouble();
        }
        // A non-null value under "priceInfo" must be a JSON object, or getAsJsonObject throws.
        // Whether the nested object gets built is then up to Api_PRODUCT_SPUPriceInfo.deserialize.
        jsonElement = jsonObject.get("priceInfo");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.priceInfo = Api_PRODUCT_SPUPriceInfo.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("stockPriceInfo");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.stockPriceInfo = Api_PRODUCT_StockPrice3.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("originalName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.originalName = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("productName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.productName = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("productName2");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.productName2 = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("brandId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.brandId = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("brandName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.brandName = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("categoryLevel1Id");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.categoryLevel1Id = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("categoryLevel1Name");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.categoryLevel1Name = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("categoryLevel2Id");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.categoryLevel2Id = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("categoryLevel2Name");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.categoryLevel2Name = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("categoryLevel3Id");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.categoryLevel3Id = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("categoryLevel3Name");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.categoryLevel3Name = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("channelId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.channelId = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("channelName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.channelName = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("supplierId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.supplierId = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("supplierName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.supplierName = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("promotionDescription");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.promotionDescription = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("secondTitle");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.secondTitle = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("stock");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.stock = jsonElement.getAsInt();
        }
        // When the value is a string rather than a boolean, Gson's getAsBoolean parses it with
        // Boolean.parseBoolean. So "true" in any letter case gives true, and a string such as
        // "yes" gives false.
        jsonElement = jsonObject.get("onSale");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.onSale = jsonElement.getAsBoolean();
        }
        jsonElement = jsonObject.get("visibility");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.visibility = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("isCrowdfunding");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.isCrowdfunding = jsonElement.getAsBoolean();
        }
        jsonElement = jsonObject.get("isGift");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.isGift = jsonElement.getAsBoolean();
        }
        jsonElement = jsonObject.get("linkUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.linkUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("relativeLinkUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.relativeLinkUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("skuCount");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.skuCount = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("tagList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // The list is created with capacity SIZE, and exactly one element is added per pass,
            // so add(i, ...) always inserts at the current end and works as an append. Null
            // entries are kept, so ["a", null, "b"] reads back as a three-element list with null
            // in the middle.
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            final int SIZE = jsonArray.size();
            output.tagList = new ArrayList<String>(SIZE);
            for (int i = 0; i < SIZE; ++i) {
                if (jsonArray.get(i) != null && !jsonArray.get(i).isJsonNull()) {
                    output.tagList.add(i, jsonArray.get(i).getAsString());
                } else {
                    output.tagList.add(i, null);
                }
            }
        }
        jsonElement = jsonObject.get("tagList2");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            final int SIZE = jsonArray.size();
            output.tagList2 = new ArrayList<Api_PRODUCT_BriefTag>(SIZE);
            for (int i = 0; i < SIZE; ++i) {
                // Each array element is read as a JSON object and passed to the tag type's
                // deserialize, so the list holds one entry for each element it reads.
                JsonObject item = jsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    output.tagList2.add(Api_PRODUCT_BriefTag.deserialize(item));
                }
            }
        }
        jsonElement = jsonObject.get("allTagList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            final int SIZE = jsonArray.size();
            output.allTagList = new ArrayList<Api_PRODUCT_Tag>(SIZE);
            for (int i = 0; i < SIZE; ++i) {
                JsonObject item = jsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    output.allTagList.add(Api_PRODUCT_Tag.deserialize(item));
                }
            }
        }
        jsonElement = jsonObject.get("indicatorList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            final int SIZE = jsonArray.size();
            output.indicatorList = new ArrayList<Api_PRODUCT_Indicator>(SIZE);
            for (int i = 0; i < SIZE; ++i) {
                JsonObject item = jsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    output.indicatorList.add(Api_PRODUCT_Indicator.deserialize(item));
                }
            }
        }
        jsonElement = jsonObject.get("currentValidTagList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            final int SIZE = jsonArray.size();
            output.currentValidTagList = new ArrayList<Api_PRODUCT_Tag>(SIZE);
            for (int i = 0; i < SIZE; ++i) {
                JsonObject item = jsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    output.currentValidTagList.add(Api_PRODUCT_Tag.deserialize(item));
                }
            }
        }
        // Keys not named in this method, including any keys the server adds, are ignored because
        // they are never looked up.
        jsonElement = jsonObject.get("minimumSellUnits");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.minimumSellUnits = jsonElement.getAsInt();
        }
        // The returned object shares no JsonElement with the input: strings and numbers are copied
        // into fields, and nested values are built by their own deserialize.
        return output;
    }

    /**
     * Deserialize the raw Json string to Api_PRODUCTHTTP_ProductInfo object. This method
     * will invoke the static method: "deserialize(JsonObject jsonObject)".
     */
    public static Api_PRODUCTHTTP_ProductInfo deserialize(String jsonString) {
        // Null or zero-length text returns null without parsing. Other text is parsed and passed
        // to deserialize(JsonObject). Malformed JSON, or a top-level value that is not an object
        // (such as an array), makes parsing or getAsJsonObject throw.
        if (null == jsonString || jsonString.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
}
