/*
 * Maps one order line item between Gson JSON trees and a flat object of public fields, in both
 * directions. Text goes through the string deserialize, which parses it and hands the resulting
 * object to the tree deserialize. That method copies each recognised key into a fresh instance,
 * while serialize walks the fields back out into a new JsonObject. The three object lists hand
 * each element to its own type's serialize and deserialize, so a round trip of those lists depends
 * on each element type reading back what it writes. Nothing is shared between calls, and each call
 * builds its own result.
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
 * All fields start at Java's defaults (0, false or null). Deserialize overwrites a field only when
 * its key is present and not JSON null, so absent keys leave those defaults in place.
 */
public class Api_ORDERSLADDERGROUP_OrderListItem implements JsonSerializable {
    /**
     * For this and every other int, double and boolean field, a missing key and an explicit 0 or
     * false read the same. Serialize always writes the value, so a JSON object lacking rma_status
     * comes back out with "rma_status":0.
     */
    public int rma_status;
    public int sku_id;
    public int spu_id;
    /**
     * String fields stay null when their key is absent, and serialize omits null strings. Unlike
     * the primitives, an absent string key therefore stays absent after a round trip.
     */
    public String name;
    public String name2;
    public String originalName;
    public String property;
    /**
     * The double prices and the Int price fields are separate values, and nothing in this class
     * derives one from the other. Setting only price leaves priceInt written as 0.
     */
    public double price;
    public double priceAfterDiscount;
    public int priceWithLineInt;
    public int priceInt;
    public int priceAfterDiscountInt;
    public double marketPrice;
    public int marketPriceInt;
    public String priceWithLine;
    public int showPriceInt;
    public int qty;
    public String image_url;
    public int processing_status;
    public String item_amount_desc;
    public String item_main_desc;
    public String sku;
    /**
     * Null entries survive in both directions, as JSON null in the array and as null in the list,
     * so every position is kept.
     */
    public List<String> satisfyActivityList;
    public boolean fullOff;
    public double shipping_amount;
    /**
     * Null elements are dropped both when writing and when reading, so this list can come back
     * shorter than the array it was read from. skuIndicatorList and skuLabelList follow the same
     * rule.
     */
    public List<Api_ORDERSLADDERGROUP_ActivityLabel> activityLabels;
    public boolean showLogisitcsButton;
    public boolean showConfirmSkuButton;
    public String unClickableButtonText;
    public String skuStatusText;
    public int vendorId;
    public boolean crowdfunding;
    public String orderSkuRmaText;
    public String orderSkuRmaColor;
    public boolean isCrowdfunding;
    public String rmaProcessingStatus;
    public boolean isGift;
    public String saleMethod;
    public String linkUrl;
    public int itemId;
    public String showPrice;
    public String showPriceDesc;
    public String snCode;
    public String priceWithLineDesc;
    public String storeItemIdentify;
    public String storeItemIdentifyColor;
    public List<Api_ORDERSLADDERGROUP_SkuIndicator> skuIndicatorList;
    public String itemImageLayerText;
    public String itemImageLayerColor;
    public List<Api_ORDERSLADDERGROUP_SkuLabel> skuLabelList;

    /**
     * Null or empty text returns null without parsing. Otherwise Gson parses it: malformed JSON
     * throws JsonSyntaxException, and a top level that is not an object, such as an array, throws
     * IllegalStateException from getAsJsonObject. Neither exception is caught here.
     */
    public static Api_ORDERSLADDERGROUP_OrderListItem deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    /**
     * Builds a new JsonObject on each call. Primitives are always written, while strings and lists
     * are written only when non-null. Gson's JsonObject keeps insertion order, so output keys
     * follow the statements below rather than the field declarations; marketPrice, for example,
     * lands after rmaProcessingStatus.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("rma_status", rma_status);
        jsonObject.addProperty("sku_id", sku_id);
        jsonObject.addProperty("spu_id", spu_id);
        if (name != null)
            jsonObject.addProperty("name", name);
        if (name2 != null)
            jsonObject.addProperty("name2", name2);
        if (originalName != null)
            jsonObject.addProperty("originalName", originalName);
        if (property != null)
            jsonObject.addProperty("property", property);
        jsonObject.addProperty("price", price);
        jsonObject.addProperty("priceAfterDiscount", priceAfterDiscount);
        jsonObject.addProperty("qty", qty);
        if (image_url != null)
            jsonObject.addProperty("image_url", image_url);
        jsonObject.addProperty("processing_status", processing_status);
        if (item_amount_desc != null)
            jsonObject.addProperty("item_amount_desc", item_amount_desc);
        if (item_main_desc != null)
            jsonObject.addProperty("item_main_desc", item_main_desc);
        if (sku != null)
            jsonObject.addProperty("sku", sku);
        // Null entries become JsonNull so the array keeps its length and positions: a list of "a"
        // and null is written as ["a",null].
        if (satisfyActivityList != null) {
            JsonArray satisfyActivityListArr = new JsonArray();
            for (String satisfyActivityListItem : satisfyActivityList) {
                // The JsonPrimitive constructor rejects a null value, so nulls are mapped to
                // JsonNull.INSTANCE first.
                satisfyActivityListArr.add(satisfyActivityListItem == null ? JsonNull.INSTANCE : new JsonPrimitive(satisfyActivityListItem));
            }
            // An empty list still writes an empty array, which reads back as an empty list. A null
            // list writes no key and reads back as null.
            jsonObject.add("satisfyActivityList", satisfyActivityListArr);
        }
        jsonObject.addProperty("fullOff", fullOff);
        jsonObject.addProperty("shipping_amount", shipping_amount);
        // Null elements are skipped rather than written as JSON null, so a list of x, null, y
        // becomes a two-element array.
        if (activityLabels != null) {
            JsonArray activityLabelsArr = new JsonArray();
            for (Api_ORDERSLADDERGROUP_ActivityLabel activityLabelsItem : activityLabels) {
                if (activityLabelsItem != null) {
                    activityLabelsArr.add(activityLabelsItem.serialize());
                }
            }
            jsonObject.add("activityLabels", activityLabelsArr);
        }
        jsonObject.addProperty("showLogisitcsButton", showLogisitcsButton);
        jsonObject.addProperty("showConfirmSkuButton", showConfirmSkuButton);
        if (unClickableButtonText != null)
            jsonObject.addProperty("unClickableButtonText", unClickableButtonText);
        if (skuStatusText != null)
            jsonObject.addProperty("skuStatusText", skuStatusText);
        jsonObject.addProperty("vendorId", vendorId);
        jsonObject.addProperty("crowdfunding", crowdfunding);
        if (orderSkuRmaText != null)
            jsonObject.addProperty("orderSkuRmaText", orderSkuRmaText);
        if (orderSkuRmaColor != null)
            jsonObject.addProperty("orderSkuRmaColor", orderSkuRmaColor);
        jsonObject.addProperty("isCrowdfunding", isCrowdfunding);
        if (rmaProcessingStatus != null)
            jsonObject.addProperty("rmaProcessingStatus", rmaProcessingStatus);
        jsonObject.addProperty("marketPrice", marketPrice);
        if (linkUrl != null)
            jsonObject.addProperty("linkUrl", linkUrl);
        jsonObject.addProperty("isGift", isGift);
        if (saleMethod != null)
            jsonObject.addProperty("saleMethod", saleMethod);
        jsonObject.addProperty("itemId", itemId);
        if (showPrice != null)
            jsonObject.addProperty("showPrice", showPrice);
        if (snCode != null)
            jsonObject.addProperty("snCode", snCode);
        if (storeItemIdentify != null)
            jsonObject.addProperty("storeItemIdentify", storeItemIdentify);
        if (storeItemIdentifyColor != null)
            jsonObject.addProperty("storeItemIdentifyColor", storeItemIdentifyColor);
        if (priceWithLine != null)
            jsonObject.addProperty("priceWithLine", priceWithLine);
        if (showPriceDesc != null)
            jsonObject.addProperty("showPriceDesc", showPriceDesc);
        if (priceWithLineDesc != null)
            jsonObject.addProperty("priceWithLineDesc", priceWithLineDesc);
        jsonObject.addProperty("priceInt", priceInt);
        jsonObject.addProperty("priceAfterDiscountInt", priceAfterDiscountInt);
        jsonObject.addProperty("marketPriceInt", marketPriceInt);
        jsonObject.addProperty("showPriceInt", showPriceInt);
        jsonObject.addProperty("priceWithLineInt", priceWithLineInt);
        if (skuIndicatorList != null) {
            JsonArray skuIndicatorListArr = new JsonArray();
            // Null elements are skipped here just as in activityLabels.
            for (Api_ORDERSLADDERGROUP_SkuIndicator skuIndicatorListItem : skuIndicatorList) {
                if (skuIndicatorListItem != null) {
                    skuIndicatorListArr.add(skuIndicatorListItem.serialize());
                }
            }
            jsonObject.add("skuIndicatorList", skuIndicatorListArr);
        }
        if (itemImageLayerText != null)
            jsonObject.addProperty("itemImageLayerText", itemImageLayerText);
        if (itemImageLayerColor != null)
            jsonObject.addProperty("itemImageLayerColor", itemImageLayerColor);
        if (skuLabelList != null) {
            JsonArray skuLabelListArr = new JsonArray();
            for (Api_ORDERSLADDERGROUP_SkuLabel skuLabelListItem : skuLabelList) {
                if (skuLabelListItem != null) {
                    skuLabelListArr.add(skuLabelListItem.serialize());
                }
            }
            jsonObject.add("skuLabelList", skuLabelListArr);
        }
        return jsonObject;
    }

    /**
     * Returns null for a null argument; any other object, even {}, yields a new instance. Type
     * mismatches are not caught, so one bad value aborts the whole read. getAsJsonArray on a
     * non-array throws IllegalStateException, and the scalar getters throw on values they cannot
     * convert.
     */
    public static Api_ORDERSLADDERGROUP_OrderListItem deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_ORDERSLADDERGROUP_OrderListItem model = new Api_ORDERSLADDERGROUP_OrderListItem();
        JsonElement rma_statusElement = jsonObject.get("rma_status");
        // Both checks are needed: get returns Java null for an absent key but JsonNull for an
        // explicit null, and calling getAsInt on JsonNull would throw.
        if (rma_statusElement != null && !rma_statusElement.isJsonNull()) {
            // Gson's getAsInt also accepts a numeric string, so "12" reads as 12, while "abc"
            // throws NumberFormatException.
            model.rma_status = rma_statusElement.getAsInt();
        }
        JsonElement sku_idElement = jsonObject.get("sku_id");
        if (sku_idElement != null && !sku_idElement.isJsonNull()) {
            model.sku_id = sku_idElement.getAsInt();
        }
        JsonElement spu_idElement = jsonObject.get("spu_id");
        if (spu_idElement != null && !spu_idElement.isJsonNull()) {
            model.spu_id = spu_idElement.getAsInt();
        }
        JsonElement nameElement = jsonObject.get("name");
        if (nameElement != null && !nameElement.isJsonNull()) {
            // getAsString returns the text of a number or boolean, so 12 reads as "12", but a JSON
            // object value throws.
            model.name = nameElement.getAsString();
        }
        JsonElement name2Element = jsonObject.get("name2");
        if (name2Element != null && !name2Element.isJsonNull()) {
            model.name2 = name2Element.getAsString();
        }
        JsonElement originalNameElement = jsonObject.get("originalName");
        if (originalNameElement != null && !originalNameElement.isJsonNull()) {
            model.originalName = originalNameElement.getAsString();
        }
        JsonElement propertyElement = jsonObject.get("property");
        if (propertyElement != null && !propertyElement.isJsonNull()) {
            model.property = propertyElement.getAsString();
        }
        JsonElement priceElement = jsonObject.get("price");
        if (priceElement != null && !priceElement.isJsonNull()) {
            // getAsDouble parses a string value too, so "9.90" reads as 9.9.
            model.price = priceElement.getAsDouble();
        }
        JsonElement priceAfterDiscountElement = jsonObject.get("priceAfterDiscount");
        if (priceAfterDiscountElement != null && !priceAfterDiscountElement.isJsonNull()) {
            model.priceAfterDiscount = priceAfterDiscountElement.getAsDouble();
        }
        JsonElement qtyElement = jsonObject.get("qty");
        if (qtyElement != null && !qtyElement.isJsonNull()) {
            model.qty = qtyElement.getAsInt();
        }
        JsonElement image_urlElement = jsonObject.get("image_url");
        if (image_urlElement != null && !image_urlElement.isJsonNull()) {
            model.image_url = image_urlElement.getAsString();
        }
        JsonElement processing_statusElement = jsonObject.get("processing_status");
        if (processing_statusElement != null && !processing_statusElement.isJsonNull()) {
            model.processing_status = processing_statusElement.getAsInt();
        }
        JsonElement item_amount_descElement = jsonObject.get("item_amount_desc");
        if (item_amount_descElement != null && !item_amount_descElement.isJsonNull()) {
            model.item_amount_desc = item_amount_descElement.getAsString();
        }
        JsonElement item_main_descElement = jsonObject.get("item_main_desc");
        if (item_main_descElement != null && !item_main_descElement.isJsonNull()) {
            model.item_main_desc = item_main_descElement.getAsString();
        }
        JsonElement skuElement = jsonObject.get("sku");
        if (skuElement != null && !skuElement.isJsonNull()) {
            model.sku = skuElement.getAsString();
        }
        JsonElement satisfyActivityListElement = jsonObject.get("satisfyActivityList");
        if (satisfyActivityListElement != null && !satisfyActivityListElement.isJsonNull()) {
            // A non-array value here throws IllegalStateException. The list is sized to the array,
            // so it never grows during the loop, and an empty array gives an empty list rather
            // than null.
            JsonArray satisfyActivityListArr = satisfyActivityListElement.getAsJsonArray();
            int satisfyActivityListArrLen = satisfyActivityListArr.size();
            model.satisfyActivityList = new ArrayList<String>(satisfyActivityListArrLen);
            for (int i = 0; i < satisfyActivityListArrLen; i++) {
                if (!satisfyActivityListArr.get(i).isJsonNull()) {
                    model.satisfyActivityList.add(satisfyActivityListArr.get(i).getAsString());
                } else {
                    // Every pass adds exactly one entry, so the list size equals i here and add(i,
                    // null) appends at the end. For example, ["a", null, "b"] reads back as a,
                    // null, b in the same positions.
                    model.satisfyActivityList.add(i, null);
                }
            }
        }
        JsonElement fullOffElement = jsonObject.get("fullOff");
        if (fullOffElement != null && !fullOffElement.isJsonNull()) {
            // A non-boolean value goes through Boolean.parseBoolean on its text, so "true" in any
            // letter case gives true, but the number 1 gives false.
            model.fullOff = fullOffElement.getAsBoolean();
        }
        JsonElement shipping_amountElement = jsonObject.get("shipping_amount");
        if (shipping_amountElement != null && !shipping_amountElement.isJsonNull()) {
            model.shipping_amount = shipping_amountElement.getAsDouble();
        }
        JsonElement activityLabelsElement = jsonObject.get("activityLabels");
        if (activityLabelsElement != null && !activityLabelsElement.isJsonNull()) {
            JsonArray activityLabelsArr = activityLabelsElement.getAsJsonArray();
            int activityLabelsArrLen = activityLabelsArr.size();
            // Capacity is the array length, but the final size can be smaller: [{...}, null,
            // {...}] yields two entries.
            model.activityLabels = new ArrayList<Api_ORDERSLADDERGROUP_ActivityLabel>(activityLabelsArrLen);
            for (int i = 0; i < activityLabelsArrLen; i++) {
                // A JSON null element becomes null and is skipped by the next test. A string or
                // number element makes getAsJsonObject throw IllegalStateException.
                JsonObject activityLabelsElem = activityLabelsArr.get(i).isJsonNull() ? null : activityLabelsArr.get(i).getAsJsonObject();
                if (activityLabelsElem == null || activityLabelsElem.isJsonNull())
                    continue;
                model.activityLabels.add(Api_ORDERSLADDERGROUP_ActivityLabel.deserialize(activityLabelsElem));
            }
        }
        JsonElement showLogisitcsButtonElement = jsonObject.get("showLogisitcsButton");
        if (showLogisitcsButtonElement != null && !showLogisitcsButtonElement.isJsonNull()) {
            model.showLogisitcsButton = showLogisitcsButtonElement.getAsBoolean();
        }
        JsonElement showConfirmSkuButtonElement = jsonObject.get("showConfirmSkuButton");
        if (showConfirmSkuButtonElement != null && !showConfirmSkuButtonElement.isJsonNull()) {
            model.showConfirmSkuButton = showConfirmSkuButtonElement.getAsBoolean();
        }
        JsonElement unClickableButtonTextElement = jsonObject.get("unClickableButtonText");
        if (unClickableButtonTextElement != null && !unClickableButtonTextElement.isJsonNull()) {
            model.unClickableButtonText = unClickableButtonTextElement.getAsString();
        }
        JsonElement skuStatusTextElement = jsonObject.get("skuStatusText");
        if (skuStatusTextElement != null && !skuStatusTextElement.isJsonNull()) {
            model.skuStatusText = skuStatusTextElement.getAsString();
        }
        JsonElement vendorIdElement = jsonObject.get("vendorId");
        if (vendorIdElement != null && !vendorIdElement.isJsonNull()) {
            model.vendorId = vendorIdElement.getAsInt();
        }
        JsonElement crowdfundingElement = jsonObject.get("crowdfunding");
        if (crowdfundingElement != null && !crowdfundingElement.isJsonNull()) {
            model.crowdfunding = crowdfundingElement.getAsBoolean();
        }
        JsonElement orderSkuRmaTextElement = jsonObject.get("orderSkuRmaText");
        if (orderSkuRmaTextElement != null && !orderSkuRmaTextElement.isJsonNull()) {
            model.orderSkuRmaText = orderSkuRmaTextElement.getAsString();
        }
        JsonElement orderSkuRmaColorElement = jsonObject.get("orderSkuRmaColor");
        if (orderSkuRmaColorElement != null && !orderSkuRmaColorElement.isJsonNull()) {
            model.orderSkuRmaColor = orderSkuRmaColorElement.getAsString();
        }
        // isCrowdfunding and crowdfunding come from two distinct keys and are not reconciled, so
        // each keeps whatever its own key held.
        JsonElement isCrowdfundingElement = jsonObject.get("isCrowdfunding");
        if (isCrowdfundingElement != null && !isCrowdfundingElement.isJsonNull()) {
            model.isCrowdfunding = isCrowdfundingElement.getAsBoolean();
        }
        JsonElement rmaProcessingStatusElement = jsonObject.get("rmaProcessingStatus");
        if (rmaProcessingStatusElement != null && !rmaProcessingStatusElement.isJsonNull()) {
            model.rmaProcessingStatus = rmaProcessingStatusElement.getAsString();
        }
        JsonElement marketPriceElement = jsonObject.get("marketPrice");
        if (marketPriceElement != null && !marketPriceElement.isJsonNull()) {
            model.marketPrice = marketPriceElement.getAsDouble();
        }
        JsonElement linkUrlElement = jsonObject.get("linkUrl");
        if (linkUrlElement != null && !linkUrlElement.isJsonNull()) {
            model.linkUrl = linkUrlElement.getAsString();
        }
        JsonElement isGiftElement = jsonObject.get("isGift");
        if (isGiftElement != null && !isGiftElement.isJsonNull()) {
            model.isGift = isGiftElement.getAsBoolean();
        }
        JsonElement saleMethodElement = jsonObject.get("saleMethod");
        if (saleMethodElement != null && !saleMethodElement.isJsonNull()) {
            model.saleMethod = saleMethodElement.getAsString();
        }
        JsonElement itemIdElement = jsonObject.get("itemId");
        if (itemIdElement != null && !itemIdElement.isJsonNull()) {
            model.itemId = itemIdElement.getAsInt();
        }
        JsonElement showPriceElement = jsonObject.get("showPrice");
        if (showPriceElement != null && !showPriceElement.isJsonNull()) {
            model.showPrice = showPriceElement.getAsString();
        }
        JsonElement snCodeElement = jsonObject.get("snCode");
        if (snCodeElement != null && !snCodeElement.isJsonNull()) {
            model.snCode = snCodeElement.getAsString();
        }
        JsonElement storeItemIdentifyElement = jsonObject.get("storeItemIdentify");
        if (storeItemIdentifyElement != null && !storeItemIdentifyElement.isJsonNull()) {
            model.storeItemIdentify = storeItemIdentifyElement.getAsString();
        }
        JsonElement storeItemIdentifyColorElement = jsonObject.get("storeItemIdentifyColor");
        if (storeItemIdentifyColorElement != null && !storeItemIdentifyColorElement.isJsonNull()) {
            model.storeItemIdentifyColor = storeItemIdentifyColorElement.getAsString();
        }
        JsonElement priceWithLineElement = jsonObject.get("priceWithLine");
        if (priceWithLineElement != null && !priceWithLineElement.isJsonNull()) {
            model.priceWithLine = priceWithLineElement.getAsString();
        }
        JsonElement showPriceDescElement = jsonObject.get("showPriceDesc");
        if (showPriceDescElement != null && !showPriceDescElement.isJsonNull()) {
            model.showPriceDesc = showPriceDescElement.getAsString();
        }
        JsonElement priceWithLineDescElement = jsonObject.get("priceWithLineDesc");
        if (priceWithLineDescElement != null && !priceWithLineDescElement.isJsonNull()) {
            model.priceWithLineDesc = priceWithLineDescElement.getAsString();
        }
        JsonElement priceIntElement = jsonObject.get("priceInt");
        if (priceIntElement != null && !priceIntElement.isJsonNull()) {
            model.priceInt = priceIntElement.getAsInt();
        }
        JsonElement priceAfterDiscountIntElement = jsonObject.get("priceAfterDiscountInt");
        if (priceAfterDiscountIntElement != null && !priceAfterDiscountIntElement.isJsonNull()) {
            model.priceAfterDiscountInt = priceAfterDiscountIntElement.getAsInt();
        }
        JsonElement marketPriceIntElement = jsonObject.get("marketPriceInt");
        if (marketPriceIntElement != null && !marketPriceIntElement.isJsonNull()) {
            model.marketPriceInt = marketPriceIntElement.getAsInt();
        }
        JsonElement showPriceIntElement = jsonObject.get("showPriceInt");
        if (showPriceIntElement != null && !showPriceIntElement.isJsonNull()) {
            model.showPriceInt = showPriceIntElement.getAsInt();
        }
        JsonElement priceWithLineIntElement = jsonObject.get("priceWithLineInt");
        if (priceWithLineIntElement != null && !priceWithLineIntElement.isJsonNull()) {
            model.priceWithLineInt = priceWithLineIntElement.getAsInt();
        }
        JsonElement skuIndicatorListElement = jsonObject.get("skuIndicatorList");
        if (skuIndicatorListElement != null && !skuIndicatorListElement.isJsonNull()) {
            JsonArray skuIndicatorListArr = skuIndicatorListElement.getAsJsonArray();
            int skuIndicatorListArrLen = skuIndicatorListArr.size();
            // Sizing and null-skipping work as in activityLabels.
            model.skuIndicatorList = new ArrayList<Api_ORDERSLADDERGROUP_SkuIndicator>(skuIndicatorListArrLen);
            for (int i = 0; i < skuIndicatorListArrLen; i++) {
                JsonObject skuIndicatorListElem = skuIndicatorListArr.get(i).isJsonNull() ? null : skuIndicatorListArr.get(i).getAsJsonObject();
                if (skuIndicatorListElem == null || skuIndicatorListElem.isJsonNull())
                    continue;
                // SkuIndicator.deserialize returns null only for a null argument, and the element
                // here is a non-null object, so this list never holds null.
                model.skuIndicatorList.add(Api_ORDERSLADDERGROUP_SkuIndicator.deserialize(skuIndicatorListElem));
            }
        }
        JsonElement itemImageLayerTextElement = jsonObject.get("itemImageLayerText");
        if (itemImageLayerTextElement != null && !itemImageLayerTextElement.isJsonNull()) {
            model.itemImageLayerText = itemImageLayerTextElement.getAsString();
        }
        JsonElement itemImageLayerColorElement = jsonObject.get("itemImageLayerColor");
        if (itemImageLayerColorElement != null && !itemImageLayerColorElement.isJsonNull()) {
            model.itemImageLayerColor = itemImageLayerColorElement.getAsString();
        }
        JsonElement skuLabelListElement = jsonObject.get("skuLabelList");
        if (skuLabelListElement != null && !skuLabelListElement.isJsonNull()) {
            JsonArray skuLabelListArr = skuLabelListElement.getAsJsonArray();
            int skuLabelListArrLen = skuLabelListArr.size();
            model.skuLabelList = new ArrayList<Api_ORDERSLADDERGROUP_SkuLabel>(skuLabelListArrLen);
            for (int i = 0; i < skuLabelListArrLen; i++) {
                JsonObject skuLabelListElem = skuLabelListArr.get(i).isJsonNull() ? null : skuLabelListArr.get(i).getAsJsonObject();
                if (skuLabelListElem == null || skuLabelListElem.isJsonNull())
                    continue;
                // SkuLabel.deserialize returns null only for null input, so no null entry is added
                // here either.
                model.skuLabelList.add(Api_ORDERSLADDERGROUP_SkuLabel.deserialize(skuLabelListElem));
            }
        }
        // The model is returned even when no key matched, so a non-null result does not show that
        // the JSON described an order item.
        return model;
    }
}
