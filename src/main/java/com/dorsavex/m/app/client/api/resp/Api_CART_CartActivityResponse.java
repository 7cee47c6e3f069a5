/*
 * Converts one cart activity record between Gson JSON trees and plain public fields, in both
 * directions. The String overload of deserialize parses text and hands the object to the
 * JsonObject overload, which fills a fresh instance key by key and passes nested objects and each
 * list element to the matching response type's own deserialize. serialize walks the same fields
 * back out through each nested type's serialize. Every primitive field is always written while
 * null references are left out, so a round trip keeps an absent string absent but turns a missing
 * number or flag into 0 or false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances are plain mutable holders with no validation; every field is public and defaults to 0,
 * false or null until deserialize or a caller sets it.
 */
public class Api_CART_CartActivityResponse implements JsonSerializable {
    public int activityId;
    public int playMethodId;
    public String activityName;
    public String activityRuleDesc;
    public boolean buyMore;
    public String url;
    public String buyMoreText;
    public Api_CART_ActivityTag activityTag;
    public String activityNameColor;
    public String currentDiscountDesc;
    public double currentDiscount;
    public boolean combo;
    /**
     * Still read and written under the same key despite the deprecation, so dropping the field
     * changes the JSON shape that serialize produces.
     */
    @Deprecated
    public double lackAmount;
    public boolean virtual;
    public boolean vipOnly;
    public String spm;
    /**
     * Filled from the array with JSON null elements skipped, and null entries are skipped again by
     * serialize, so positions may not match the source array; a missing key leaves it null, while
     * an empty array gives an empty list.
     */
    public List<Api_CART_CartSkuResponse> cartSkuResponseList;
    public List<Api_CART_GiftSkuResponse> giftSkuResponse;
    public boolean showGiftButton;
    public String giftButtonText;
    @Deprecated
    public double condition;
    public String type;
    public Api_CART_GiftInfoResponse giftInfoResponse;
    public String leastSkuCreatedAt;
    public boolean hasMinimumSellUnits;
    public int basicSaleOrderActivityId;
    @Deprecated
    public boolean isStatisfy;
    @Deprecated
    public String conditionDesc;
    @Deprecated
    public boolean sameCountDiscount;
    @Deprecated
    public int sameCountDiscountSpuId;
    @Deprecated
    public String activityUniqueCode;

    /**
     * Null or zero-length text returns null without parsing; anything else must parse to a JSON
     * object, since malformed text makes the parser throw and a top-level array or primitive makes
     * getAsJsonObject throw IllegalStateException.
     */
    public static Api_CART_CartActivityResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Primitives are written unconditionally, so an unset id goes out as 0 and a reader cannot
        // tell it from a real zero.
        json.addProperty("activityId", activityId);
        json.addProperty("playMethodId", playMethodId);
        if (activityName != null) {
            json.addProperty("activityName", activityName);
        }
        if (activityRuleDesc != null) {
            json.addProperty("activityRuleDesc", activityRuleDesc);
        }
        json.addProperty("buyMore", buyMore);
        if (url != null) {
            json.addProperty("url", url);
        }
        if (buyMoreText != null) {
            json.addProperty("buyMoreText", buyMoreText);
        }
        if (activityTag != null) {
            // The nested tag builds its own JsonObject, which is attached as a child rather than
            // flattened into this one.
            json.add("activityTag", activityTag.serialize());
        }
        if (activityNameColor != null) {
            json.addProperty("activityNameColor", activityNameColor);
        }
        if (currentDiscountDesc != null) {
            json.addProperty("currentDiscountDesc", currentDiscountDesc);
        }
        json.addProperty("currentDiscount", currentDiscount);
        json.addProperty("combo", combo);
        // Deprecated values are still emitted, numbers and flags always and strings only when
        // non-null, matching what deserialize reads back.
        json.addProperty("lackAmount", lackAmount);
        json.addProperty("virtual", virtual);
        json.addProperty("vipOnly", vipOnly);
        if (spm != null) {
            json.addProperty("spm", spm);
        }
        // A null list omits the key, while a non-null list always writes an array; for example a
        // list of [a, null, b] becomes a two-element array because null entries are dropped.
        if (cartSkuResponseList != null) {
            JsonArray array = new JsonArray();
            for (Api_CART_CartSkuResponse item : cartSkuResponseList) {
                if (item != null) {
                    array.add(item.serialize());
                }
            }
            json.add("cartSkuResponseList", array);
        }
        if (giftSkuResponse != null) {
            JsonArray array = new JsonArray();
            for (Api_CART_GiftSkuResponse item : giftSkuResponse) {
                if (item != null) {
                    array.add(item.serialize());
                }
            }
            json.add("giftSkuResponse", array);
        }
        json.addProperty("showGiftButton", showGiftButton);
        if (giftButtonText != null) {
            json.addProperty("giftButtonText", giftButtonText);
        }
        json.addProperty("condition", condition);
        if (type != null) {
            json.addProperty("type", type);
        }
        if (giftInfoResponse != null) {
            json.add("giftInfoResponse", giftInfoResponse.serialize());
        }
        if (leastSkuCreatedAt != null) {
            json.addProperty("leastSkuCreatedAt", leastSkuCreatedAt);
        }
        json.addProperty("hasMinimumSellUnits", hasMinimumSellUnits);
        json.addProperty("basicSaleOrderActivityId", basicSaleOrderActivityId);
        json.addProperty("isStatisfy", isStatisfy);
        if (conditionDesc != null) {
            json.addProperty("conditionDesc", conditionDesc);
        }
        json.addProperty("sameCountDiscount", sameCountDiscount);
        json.addProperty("sameCountDiscountSpuId", sameCountDiscountSpuId);
        if (activityUniqueCode != null) {
            json.addProperty("activityUniqueCode", activityUniqueCode);
        }
        return json;
    }

    /**
     * Returns null not only for null input but also for an empty object, so a present but empty {}
     * yields no instance; callers must check for null either way.
     */
    public static Api_CART_CartActivityResponse deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_CART_CartActivityResponse result = new Api_CART_CartActivityResponse();
        // Every key follows the same rule: a missing key or explicit JSON null leaves the field at
        // its default, and a value of the wrong kind throws, for example "activityId":"abc" fails
        // inside getAsInt with NumberFormatException.
        JsonElement activityId = json.get("activityId");
        if (activityId != null && !activityId.isJsonNull()) {
            result.activityId = activityId.getAsInt();
        }
        JsonElement playMethodId = json.get("playMethodId");
        if (playMethodId != null && !playMethodId.isJsonNull()) {
            result.playMethodId = playMethodId.getAsInt();
        }
        JsonElement activityName = json.get("activityName");
        if (activityName != null && !activityName.isJsonNull()) {
            result.activityName = activityName.getAsString();
        }
        JsonElement activityRuleDesc = json.get("activityRuleDesc");
        if (activityRuleDesc != null && !activityRuleDesc.isJsonNull()) {
            result.activityRuleDesc = activityRuleDesc.getAsString();
        }
        JsonElement buyMore = json.get("buyMore");
        // Gson reads a non-boolean primitive through Boolean.parseBoolean of its text, so "true"
        // gives true but the number 1 gives false rather than an error.
        if (buyMore != null && !buyMore.isJsonNull()) {
            result.buyMore = buyMore.getAsBoolean();
        }
        JsonElement url = json.get("url");
        if (url != null && !url.isJsonNull()) {
            result.url = url.getAsString();
        }
        JsonElement buyMoreText = json.get("buyMoreText");
        if (buyMoreText != null && !buyMoreText.isJsonNull()) {
            result.buyMoreText = buyMoreText.getAsString();
        }
        JsonElement activityTag = json.get("activityTag");
        if (activityTag != null && !activityTag.isJsonNull()) {
            // A non-object value here, such as a string, makes getAsJsonObject throw
            // IllegalStateException before the nested deserialize is reached.
            result.activityTag = Api_CART_ActivityTag.deserialize(activityTag.getAsJsonObject());
        }
        JsonElement activityNameColor = json.get("activityNameColor");
        if (activityNameColor != null && !activityNameColor.isJsonNull()) {
            result.activityNameColor = activityNameColor.getAsString();
        }
        JsonElement currentDiscountDesc = json.get("currentDiscountDesc");
        if (currentDiscountDesc != null && !currentDiscountDesc.isJsonNull()) {
            result.currentDiscountDesc = currentDiscountDesc.getAsString();
        }
        JsonElement currentDiscount = json.get("currentDiscount");
        if (currentDiscount != null && !currentDiscount.isJsonNull()) {
            // getAsDouble accepts numeric strings too, so "12.5" and 12.5 both give 12.5.
            result.currentDiscount = currentDiscount.getAsDouble();
        }
        JsonElement combo = json.get("combo");
        if (combo != null && !combo.isJsonNull()) {
            result.combo = combo.getAsBoolean();
        }
        JsonElement lackAmount = json.get("lackAmount");
        if (lackAmount != null && !lackAmount.isJsonNull()) {
            result.lackAmount = lackAmount.getAsDouble();
        }
        JsonElement virtual = json.get("virtual");
        if (virtual != null && !virtual.isJsonNull()) {
            result.virtual = virtual.getAsBoolean();
        }
        JsonElement vipOnly = json.get("vipOnly");
        if (vipOnly != null && !vipOnly.isJsonNull()) {
            result.vipOnly = vipOnly.getAsBoolean();
        }
        JsonElement spm = json.get("spm");
        if (spm != null && !spm.isJsonNull()) {
            result.spm = spm.getAsString();
        }
        JsonElement cartSkuResponseList = json.get("cartSkuResponseList");
        if (cartSkuResponseList != null && !cartSkuResponseList.isJsonNull()) {
            JsonArray array = cartSkuResponseList.getAsJsonArray();
            int size = array.size();
            // The list is created as soon as the key holds an array, so [] or [null] give an empty
            // list, unlike a missing key which leaves the field null; the size only presizes
            // capacity.
            result.cartSkuResponseList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // JSON null elements are skipped without adding a placeholder, and any other
                // non-object element makes getAsJsonObject throw, aborting the whole deserialize.
                JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (item == null || item.isJsonNull()) continue;
                // Whatever the element's deserialize returns is added as is, with no null check at
                // this level.
                result.cartSkuResponseList.add(Api_CART_CartSkuResponse.deserialize(item));
            }
        }
        JsonElement giftSkuResponse = json.get("giftSkuResponse");
        if (giftSkuResponse != null && !giftSkuResponse.isJsonNull()) {
            JsonArray array = giftSkuResponse.getAsJsonArray();
            int size = array.size();
            // Gift entries follow the same rules as the cart SKU list above: null elements
            // skipped, non-objects throwing, and an empty array giving an empty list.
            result.giftSkuResponse = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (item == null || item.isJsonNull()) continue;
                result.giftSkuResponse.add(Api_CART_GiftSkuResponse.deserialize(item));
            }
        }
        JsonElement showGiftButton = json.get("showGiftButton");
        if (showGiftButton != null && !showGiftButton.isJsonNull()) {
            result.showGiftButton = showGiftButton.getAsBoolean();
        }
        JsonElement giftButtonText = json.get("giftButtonText");
        if (giftButtonText != null && !giftButtonText.isJsonNull()) {
            result.giftButtonText = giftButtonText.getAsString();
        }
        JsonElement condition = json.get("condition");
        if (condition != null && !condition.isJsonNull()) {
            result.condition = condition.getAsDouble();
        }
        JsonElement type = json.get("type");
        if (type != null && !type.isJsonNull()) {
            result.type = type.getAsString();
        }
        JsonElement giftInfoResponse = json.get("giftInfoResponse");
        if (giftInfoResponse != null && !giftInfoResponse.isJsonNull()) {
            // Like activityTag, the gift info must be a JSON object or the call throws before
            // reaching the nested parser.
            result.giftInfoResponse = Api_CART_GiftInfoResponse.deserialize(giftInfoResponse.getAsJsonObject());
        }
        JsonElement leastSkuCreatedAt = json.get("leastSkuCreatedAt");
        if (leastSkuCreatedAt != null && !leastSkuCreatedAt.isJsonNull()) {
            result.leastSkuCreatedAt = leastSkuCreatedAt.getAsString();
        }
        JsonElement hasMinimumSellUnits = json.get("hasMinimumSellUnits");
        if (hasMinimumSellUnits != null && !hasMinimumSellUnits.isJsonNull()) {
            result.hasMinimumSellUnits = hasMinimumSellUnits.getAsBoolean();
        }
        JsonElement basicSaleOrderActivityId = json.get("basicSaleOrderActivityId");
        if (basicSaleOrderActivityId != null && !basicSaleOrderActivityId.isJsonNull()) {
            result.basicSaleOrderActivityId = basicSaleOrderActivityId.getAsInt();
        }
        JsonElement isStatisfy = json.get("isStatisfy");
        if (isStatisfy != null && !isStatisfy.isJsonNull()) {
            result.isStatisfy = isStatisfy.getAsBoolean();
        }
        JsonElement conditionDesc = json.get("conditionDesc");
        if (conditionDesc != null && !conditionDesc.isJsonNull()) {
            result.conditionDesc = conditionDesc.getAsString();
        }
        JsonElement sameCountDiscount = json.get("sameCountDiscount");
        if (sameCountDiscount != null && !sameCountDiscount.isJsonNull()) {
            result.sameCountDiscount = sameCountDiscount.getAsBoolean();
        }
        JsonElement sameCountDiscountSpuId = json.get("sameCountDiscountSpuId");
        if (sameCountDiscountSpuId != null && !sameCountDiscountSpuId.isJsonNull()) {
            result.sameCountDiscountSpuId = sameCountDiscountSpuId.getAsInt();
        }
        JsonElement activityUniqueCode = json.get("activityUniqueCode");
        if (activityUniqueCode != null && !activityUniqueCode.isJsonNull()) {
            result.activityUniqueCode = activityUniqueCode.getAsString();
        }
        // Keys not read above are ignored, so extra fields in the input never cause an error.
        return result;
    }
}
