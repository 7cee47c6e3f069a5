/*
 * Maps one order line item between Gson JSON trees and a plain object with public fields, so an
 * API response can be read into Java and written back out. Reading goes from deserialize(String)
 * through Gson's parser to deserialize(JsonObject), which copies each known key into the matching
 * field and leaves the Java default (0, 0.0, false or null) for any key that is absent or JSON
 * null. serialize does the reverse: numeric and boolean fields are always written, while strings
 * and lists are written only when non-null, so a null field comes back as a missing key rather
 * than a JSON null. Nested logistics entries are converted through
 * Api_ORDERS_OrderLogisticsResponse's own serialize and deserialize. Instances hold no other
 * state, and no call order is required between the methods.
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
 * Field names double as JSON keys in both directions; a key string changed in serialize but not in
 * deserialize, or the other way round, silently drops that value on a write-then-read round trip.
 */
public class Api_ORDERS_OrderSkuResponse implements JsonSerializable {
    /**
     * Primitive ids such as spuId cannot tell an absent key from a real zero: both read back as 0,
     * and serialize always writes them.
     */
    public int spuId;
    public int skuId;
    public String skuCode;
    public String name;
    public String name2;
    public String originalName;
    public String image;
    /**
     * Entries may be null; they are kept as JSON null at the same position in both directions.
     */
    public List<String> attributeList;
    public String saleMethod;
    public String linkUrl;
    public int qty;
    /**
     * The price fields are copied as given; nothing in this class computes or checks one from
     * another.
     */
    public double price;
    public double priceAfterDiscount;
    public double discountAmount;
    public double marketPrice;
    public double shippingFee;
    public boolean fullOff;
    public boolean useCoupon;
    public String itemCustomerNoteKey;
    public String itemCustomerNoteValue;
    /**
     * Unlike attributeList, null entries are dropped in both directions, so an entry's index can
     * shift after a round trip.
     */
    public List<Api_ORDERS_OrderLogisticsResponse> itemLogisticsList;
    public String orderSkuRmaText;
    public String orderSkuRmaColor;
    public boolean showLogisitcsButton;
    public boolean showConfirmSkuButton;
    public String unClickableButtonText;
    public String skuStatusText;
    public boolean isGift;
    public int brandId;
    public String brandName;
    public String brandImgUrl;
    public int itemId;
    public boolean isCrowdfunding;
    public String flashSaleDesc;

    /**
     * 反序列化Api_ORDERS_OrderSkuResponse
     *
     * @param json Json字符串
     * @return Api_ORDERS_OrderSkuResponse对象
     */
    public static Api_ORDERS_OrderSkuResponse deserialize(String json) {
        // Null or empty input gives null without parsing; malformed text, or a top level that is
        // not a JSON object, makes Gson throw instead of returning null.
        if (json == null || json.length() == 0) return null;
        JsonObject root = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(root);
    }

    /**
     * 序列化Api_ORDERS_OrderSkuResponse对象
     *
     * @return Json对象
     */
    @Override
    public JsonObject serialize() {
        // Builds a new JsonObject on each call; keys are added in field order, which affects only
        // the output text, not how deserialize reads them back.
        JsonObject root = new JsonObject();
        // Written unconditionally, so 0 is sent even when the value was never set.
        root.addProperty("spuId", this.spuId);
        root.addProperty("skuId", this.skuId);
        if (skuCode != null) {
            root.addProperty("skuCode", this.skuCode);
        }
        if (name != null) {
            root.addProperty("name", this.name);
        }
        if (name2 != null) {
            root.addProperty("name2", this.name2);
        }
        if (originalName != null) {
            root.addProperty("originalName", this.originalName);
        }
        if (image != null) {
            root.addProperty("image", this.image);
        }
        if (attributeList != null) {
            JsonArray list = new JsonArray();
            for (String attribute_i : this.attributeList) {
                // A null attribute becomes JsonNull rather than being skipped, so ["a", null]
                // serializes to a two-element array.
                list.add(attribute_i == null ? JsonNull.INSTANCE : new JsonPrimitive(attribute_i));
            }
            root.add("attributeList", list);
        }
        if (saleMethod != null) {
            root.addProperty("saleMethod", this.saleMethod);
        }
        if (linkUrl != null) {
            root.addProperty("linkUrl", this.linkUrl);
        }
        root.addProperty("qty", this.qty);
        root.addProperty("price", this.price);
        root.addProperty("priceAfterDiscount", this.priceAfterDiscount);
        root.addProperty("discountAmount", this.discountAmount);
        root.addProperty("marketPrice", this.marketPrice);
        root.addProperty("shippingFee", this.shippingFee);
        // Booleans are always written, so false goes out explicitly rather than as a missing key.
        root.addProperty("fullOff", this.fullOff);
        root.addProperty("useCoupon", this.useCoupon);
        if (itemCustomerNoteKey != null) {
            root.addProperty("itemCustomerNoteKey", this.itemCustomerNoteKey);
        }
        if (itemCustomerNoteValue != null) {
            root.addProperty("itemCustomerNoteValue", this.itemCustomerNoteValue);
        }
        if (itemLogisticsList != null) {
            JsonArray list = new JsonArray();
            for (Api_ORDERS_OrderLogisticsResponse itemLogisticsList_i : this.itemLogisticsList) {
                // Null logistics entries are skipped, so a list of [x, null, y] serializes to a
                // two-element array.
                if (itemLogisticsList_i != null) {
                    list.add(itemLogisticsList_i.serialize());
                }
            }
            root.add("itemLogisticsList", list);
        }
        if (orderSkuRmaText != null) {
            root.addProperty("orderSkuRmaText", this.orderSkuRmaText);
        }
        if (orderSkuRmaColor != null) {
            root.addProperty("orderSkuRmaColor", this.orderSkuRmaColor);
        }
        root.addProperty("showLogisitcsButton", this.showLogisitcsButton);
        root.addProperty("showConfirmSkuButton", this.showConfirmSkuButton);
        if (unClickableButtonText != null) {
            root.addProperty("unClickableButtonText", this.unClickableButtonText);
        }
        if (skuStatusText != null) {
            root.addProperty("skuStatusText", this.skuStatusText);
        }
        root.addProperty("isGift", this.isGift);
        root.addProperty("brandId", this.brandId);
        if (brandName != null) {
            root.addProperty("brandName", this.brandName);
        }
        if (brandImgUrl != null) {
            root.addProperty("brandImgUrl", this.brandImgUrl);
        }
        root.addProperty("itemId", this.itemId);
        root.addProperty("isCrowdfunding", this.isCrowdfunding);
        if (flashSaleDesc != null) {
            root.addProperty("flashSaleDesc", this.flashSaleDesc);
        }
        return root;
    }

    /**
     * 反序列化Api_ORDERS_OrderSkuResponse
     *
     * @param root Json对象
     * @return Api_ORDERS_OrderSkuResponse对象
     */
    public static Api_ORDERS_OrderSkuResponse deserialize(JsonObject root) {
        // An empty object is not rejected: {} yields an instance whose fields all hold their
        // defaults, whereas Api_ORDERS_OrderSpuShareResponseV2 returns null for {}.
        if (root == null || root.isJsonNull()) return null;
        Api_ORDERS_OrderSkuResponse obj = new Api_ORDERS_OrderSkuResponse();
        // Every key follows the same pattern: a missing key (null from get) and an explicit JSON
        // null both leave the default, while a value of the wrong kind, such as a non-numeric
        // string for an int field, makes the getAs call throw and aborts the whole read.
        JsonElement spuId_ = root.get("spuId");
        if (spuId_ != null && !spuId_.isJsonNull()) {
            obj.spuId = spuId_.getAsInt();
        }
        JsonElement skuId_ = root.get("skuId");
        if (skuId_ != null && !skuId_.isJsonNull()) {
            obj.skuId = skuId_.getAsInt();
        }
        JsonElement skuCode_ = root.get("skuCode");
        if (skuCode_ != null && !skuCode_.isJsonNull()) {
            // getAsString also accepts a number or boolean primitive and returns its text, so
            // {"skuCode": 12} reads as "12"; an object or array value makes it throw.
            obj.skuCode = skuCode_.getAsString();
        }
        JsonElement name_ = root.get("name");
        if (name_ != null && !name_.isJsonNull()) {
            obj.name = name_.getAsString();
        }
        JsonElement name2_ = root.get("name2");
        if (name2_ != null && !name2_.isJsonNull()) {
            obj.name2 = name2_.getAsString();
        }
        JsonElement originalName_ = root.get("originalName");
        if (originalName_ != null && !originalName_.isJsonNull()) {
            obj.originalName = originalName_.getAsString();
        }
        JsonElement image_ = root.get("image");
        if (image_ != null && !image_.isJsonNull()) {
            obj.image = image_.getAsString();
        }
        JsonElement attributeList_ = root.get("attributeList");
        if (attributeList_ != null && !attributeList_.isJsonNull()) {
            JsonArray list = attributeList_.getAsJsonArray();
            int count = list.size();
            // The list is sized to the array length and receives exactly one element per
            // iteration, null or not, so its size always matches the JSON array.
            obj.attributeList = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                if (list.get(i) != null && !list.get(i).isJsonNull()) {
                    obj.attributeList.add(list.get(i).getAsString());
                } else {
                    // At index i the list already holds i elements, so add(i, null) appends; ["a",
                    // null, "b"] becomes [a, null, b] with the null still at index 1.
                    obj.attributeList.add(i, null);
                }
            }
        }
        JsonElement saleMethod_ = root.get("saleMethod");
        if (saleMethod_ != null && !saleMethod_.isJsonNull()) {
            obj.saleMethod = saleMethod_.getAsString();
        }
        JsonElement linkUrl_ = root.get("linkUrl");
        if (linkUrl_ != null && !linkUrl_.isJsonNull()) {
            obj.linkUrl = linkUrl_.getAsString();
        }
        JsonElement qty_ = root.get("qty");
        if (qty_ != null && !qty_.isJsonNull()) {
            obj.qty = qty_.getAsInt();
        }
        JsonElement price_ = root.get("price");
        if (price_ != null && !price_.isJsonNull()) {
            obj.price = price_.getAsDouble();
        }
        JsonElement priceAfterDiscount_ = root.get("priceAfterDiscount");
        if (priceAfterDiscount_ != null && !priceAfterDiscount_.isJsonNull()) {
            obj.priceAfterDiscount = priceAfterDiscount_.getAsDouble();
        }
        JsonElement discountAmount_ = root.get("discountAmount");
        if (discountAmount_ != null && !discountAmount_.isJsonNull()) {
            obj.discountAmount = discountAmount_.getAsDouble();
        }
        JsonElement marketPrice_ = root.get("marketPrice");
        if (marketPrice_ != null && !marketPrice_.isJsonNull()) {
            obj.marketPrice = marketPrice_.getAsDouble();
        }
        JsonElement shippingFee_ = root.get("shippingFee");
        if (shippingFee_ != null && !shippingFee_.isJsonNull()) {
            obj.shippingFee = shippingFee_.getAsDouble();
        }
        JsonElement fullOff_ = root.get("fullOff");
        if (fullOff_ != null && !fullOff_.isJsonNull()) {
            // getAsBoolean accepts a real boolean, or a string primitive parsed without regard to
            // case, so "TRUE" reads as true and any other string, such as "yes" or "1", reads as
            // false.
            obj.fullOff = fullOff_.getAsBoolean();
        }
        JsonElement useCoupon_ = root.get("useCoupon");
        if (useCoupon_ != null && !useCoupon_.isJsonNull()) {
            obj.useCoupon = useCoupon_.getAsBoolean();
        }
        JsonElement itemCustomerNoteKey_ = root.get("itemCustomerNoteKey");
        if (itemCustomerNoteKey_ != null && !itemCustomerNoteKey_.isJsonNull()) {
            obj.itemCustomerNoteKey = itemCustomerNoteKey_.getAsString();
        }
        JsonElement itemCustomerNoteValue_ = root.get("itemCustomerNoteValue");
        if (itemCustomerNoteValue_ != null && !itemCustomerNoteValue_.isJsonNull()) {
            obj.itemCustomerNoteValue = itemCustomerNoteValue_.getAsString();
        }
        JsonElement itemLogisticsList_ = root.get("itemLogisticsList");
        if (itemLogisticsList_ != null && !itemLogisticsList_.isJsonNull()) {
            JsonArray list = itemLogisticsList_.getAsJsonArray();
            int count = list.size();
            // Capacity is the raw array length, but JSON null entries are skipped below, so the
            // list can end up shorter: [obj, null, obj] gives two entries.
            obj.itemLogisticsList = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // An entry that is neither null nor an object, such as a number, makes
                // getAsJsonObject throw and aborts the whole read.
                JsonObject element = list.get(i).isJsonNull() ? null : list.get(i).getAsJsonObject();
                if (element != null && !element.isJsonNull()) {
                    obj.itemLogisticsList.add(Api_ORDERS_OrderLogisticsResponse.deserialize(element));
                }
            }
        }
        JsonElement orderSkuRmaText_ = root.get("orderSkuRmaText");
        if (orderSkuRmaText_ != null && !orderSkuRmaText_.isJsonNull()) {
            obj.orderSkuRmaText = orderSkuRmaText_.getAsString();
        }
        JsonElement orderSkuRmaColor_ = root.get("orderSkuRmaColor");
        if (orderSkuRmaColor_ != null && !orderSkuRmaColor_.isJsonNull()) {
            obj.orderSkuRmaColor = orderSkuRmaColor_.getAsString();
        }
        JsonElement showLogisitcsButton_ = root.get("showLogisitcsButton");
        if (showLogisitcsButton_ != null && !showLogisitcsButton_.isJsonNull()) {
            obj.showLogisitcsButton = showLogisitcsButton_.getAsBoolean();
        }
        JsonElement showConfirmSkuButton_ = root.get("showConfirmSkuButton");
        if (showConfirmSkuButton_ != null && !showConfirmSkuButton_.isJsonNull()) {
            obj.showConfirmSkuButton = showConfirmSkuButton_.getAsBoolean();
        }
        JsonElement unClickableButtonText_ = root.get("unClickableButtonText");
        if (unClickableButtonText_ != null && !unClickableButtonText_.isJsonNull()) {
            obj.unClickableButtonText = unClickableButtonText_.getAsString();
        }
        JsonElement skuStatusText_ = root.get("skuStatusText");
        if (skuStatusText_ != null && !skuStatusText_.isJsonNull()) {
            obj.skuStatusText = skuStatusText_.getAsString();
        }
        JsonElement isGift_ = root.get("isGift");
        if (isGift_ != null && !isGift_.isJsonNull()) {
            obj.isGift = isGift_.getAsBoolean();
        }
        JsonElement brandId_ = root.get("brandId");
        if (brandId_ != null && !brandId_.isJsonNull()) {
            obj.brandId = brandId_.getAsInt();
        }
        JsonElement brandName_ = root.get("brandName");
        if (brandName_ != null && !brandName_.isJsonNull()) {
            obj.brandName = brandName_.getAsString();
        }
        JsonElement brandImgUrl_ = root.get("brandImgUrl");
        if (brandImgUrl_ != null && !brandImgUrl_.isJsonNull()) {
            obj.brandImgUrl = brandImgUrl_.getAsString();
        }
        JsonElement itemId_ = root.get("itemId");
        if (itemId_ != null && !itemId_.isJsonNull()) {
            obj.itemId = itemId_.getAsInt();
        }
        JsonElement isCrowdfunding_ = root.get("isCrowdfunding");
        if (isCrowdfunding_ != null && !isCrowdfunding_.isJsonNull()) {
            obj.isCrowdfunding = isCrowdfunding_.getAsBoolean();
        }
        JsonElement flashSaleDesc_ = root.get("flashSaleDesc");
        if (flashSaleDesc_ != null && !flashSaleDesc_.isJsonNull()) {
            obj.flashSaleDesc = flashSaleDesc_.getAsString();
        }
        return obj;
    }

}
