/*
 * Converts one JSON object to and from a flat set of public fields using Gson's tree model, with
 * no reflection. serialize builds a JsonObject key by key. The String deserialize overload parses
 * text and passes the resulting object to the JsonObject overload, which fills a new instance.
 * Nested objects and list elements are handled by the serialize and deserialize methods of their
 * own types, so this class walks only the top level. Primitive fields are always written, and null
 * strings, nested objects and lists are omitted; on reading, a missing or JSON-null key leaves the
 * field at its Java default.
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
 * Instances are mutable holders with public fields, no constructor logic and no validation. Fields
 * may be set in any order before serialize is called. Nothing here ties fields together, so totals
 * and counts are never checked against the lists or amounts they sit beside.
 */
public class Api_TRADE_TradeRenderOrderResponse implements JsonSerializable {
    /**
     * Written through its own serialize only when non-null and read back through
     * Api_TRADE_AddressInfo.deserialize; it stays null when the key is missing or JSON null.
     */
    public Api_TRADE_AddressInfo defaultAddressInfo;
    /**
     * Amounts in this class are doubles and travel as JSON numbers. A missing key reads as 0.0,
     * and serialize then writes that 0.0 out explicitly, so the key appears in the output even
     * when the server never sent it.
     */
    public double shopCouponDiscount;
    public double couponDiscount;
    /**
     * String fields like this one are written only when non-null, so a null value produces no key
     * at all rather than a JSON null.
     */
    public String couponTips;
    public double packingServiceDiscount;
    /**
     * The only long field, read with getAsLong, so a count above Integer.MAX_VALUE keeps its exact
     * value here, unlike the int fields further down.
     */
    public long totalSkuCount;
    public double totalActualPrice;
    public double totalSkuPrice;
    public String totalSkuPriceDesc;
    /**
     * The JSON key is the literal string statisfyActivityList in both serialize and deserialize
     * and is separate from the field name. Renaming the field leaves the wire key unchanged, and
     * editing one literal without the other breaks the round trip.
     */
    public List<Api_TRADE_SatisfyActivityResponse> statisfyActivityList;
    /**
     * Shares its element type with notInActivitySkuResponseList, but the two lists are written and
     * read independently, so the same data may appear in both without any merging or
     * de-duplication.
     */
    public List<Api_TRADE_SkuResponse> skuResponseList;
    /**
     * Booleans default to false. getAsBoolean on a JSON string compares it case-insensitively with
     * true, so the string TRUE reads as true, while the number 1 reads as false.
     */
    public boolean isAllSkuValidate;
    public boolean isSuccess;
    public String errorMessage;
    public String submitKey;
    /**
     * Stored separately from availableCouponList; neither serialize nor deserialize checks that
     * this count matches that list's size.
     */
    public int availableCouponCount;
    public List<Api_TRADE_CouponResponse> availableCouponList;
    public List<Api_TRADE_CouponResponse> unavailableCouponList;
    public List<Api_TRADE_VoucherInfoResponse> availableVoucherList;
    public List<Api_TRADE_VoucherInfoResponse> unavailableVoucherList;
    /**
     * Same element type as the coupon lists, but written and read as its own nested object with no
     * link to any list entry, so a coupon shown in a list and here is serialized twice.
     */
    public Api_TRADE_CouponResponse selectCoupon;
    public boolean hasAddress;
    public boolean addressError;
    public boolean isSVip;
    public boolean isVip;
    public boolean isShareVip;
    public double vipDiscount;
    public String vipDiscountDesc;
    public String vipDiscountNameDesc;
    /**
     * An int read with getAsInt, so a fractional JSON number is truncated and a value beyond int
     * range is narrowed instead of rejected.
     */
    public int availablePoints;
    public String availablePointsDesc;
    public double pointsDiscount;
    /**
     * Held separately from totalActualPrice and pointsDiscount; no code here derives one from the
     * others, so a caller changing one must update the rest itself.
     */
    public double totalActualPriceWithPoints;
    public boolean isUsePoint;
    public int sendPointAmountUsePoint;
    public int sendPointAmountNotUsePoint;
    public boolean haitaoQuota;
    public boolean showHaitaoPriceTip;
    public double totalDailySalePrice;
    public double businessDiscount;
    public String businessDiscountDesc;
    public String comboDiscountDesc;
    /**
     * An int rather than a boolean, so any integer passes through unchanged; a JSON true here
     * reaches Integer.parseInt inside getAsInt and throws NumberFormatException.
     */
    public int needClearanceInfo;
    public String vipDiscountTip;
    public Api_TRADE_RestrictionInfoResponse restrictionInfo;
    public boolean needShowQuestionMark;
    public String couponUseTips;
    /**
     * Read with getAsInt, which truncates toward zero: 12.9 in the input becomes 12, through
     * Gson's BigDecimal fallback for non-integer text.
     */
    public int userCouponId;
    public String vipLevel;
    public List<Api_TRADE_RenderOrderActivityResponse> renderOrderActivityResponseList;
    public List<Api_TRADE_SkuResponse> notInActivitySkuResponseList;
    public String bizType;
    public String flashSaleErrorMessage;
    public String groupBuyTipMessage;
    public int groupValid;
    public boolean groupQualifications;
    public boolean isGroup;
    public boolean existsUnGroupPaidOrder;
    public boolean needGuideToUnPaidOrderTab;
    public String operatorAddressType;
    public boolean needLimit;
    /**
     * The annotation only raises compiler warnings for Java callers; the field is still written
     * and read like the others, so it stays part of the JSON in both directions.
     */
    @Deprecated
    public int collectThumbDiscount;
    public Api_TRADE_OrderingStoreInfo storeInfo;
    public boolean isOrdering;
    public Api_TRADE_LadderGroupRenderInfo ladderGroupRenderInfo;
    public Api_TRADE_TradeRenderOrderResponse_PreSaleResponse preSaleResponse;
    /**
     * A String even though most discount fields are doubles. getAsString turns a JSON number into
     * its text, so 5.5 reads as the string 5.5 and is written back as a JSON string, not a number.
     */
    public String voucherDiscount;
    public Api_TRADE_TradeRenderOrderResponse_PersuadeVipInfo persuadeVipInfo;
    public String orderActionCategory;
    public int availableCardCount;
    /**
     * Like voucherDiscount, this is text; a numeric input becomes a string, and the output then
     * carries a string where the input had a number.
     */
    public String availableCardDiscount;
    public List<Api_TRADE_TradeRenderOrderResponse_TradeGroupInfo> tradeGroupInfoList;
    public boolean isCommunityOrder;
    /**
     * This deprecated field and those after it are serialized and deserialized exactly like
     * current ones, so removing any of them changes the JSON this class produces and accepts.
     */
    @Deprecated
    public boolean hasNeedPayForTuike;
    @Deprecated
    public boolean checkSecretKey;
    @Deprecated
    public List<Api_TRADE_GiftSkuResponse> giftSkuResponse;
    @Deprecated
    public boolean isTuike;
    @Deprecated
    public String hasNeedPayOrderNumber;
    @Deprecated
    public String yooxTip;
    @Deprecated
    public double activityDiscount;
    @Deprecated
    public double totalOriginPrice;
    @Deprecated
    public String shippingFeeDescription;
    /**
     * None of the shipping amounts is computed from another here; shippingFee, shippingFeeDiscount
     * and finalShippingFee are each copied verbatim, and any relation among them comes from the
     * input.
     */
    @Deprecated
    public double shippingFee;
    @Deprecated
    public double shippingFeeDiscount;
    @Deprecated
    public String shippingFeeDiscountDescription;
    @Deprecated
    public double finalShippingFee;
    @Deprecated
    public double totalDiscount;
    @Deprecated
    public double internalDiscount;

    /**
     * Returns null for null or zero-length text before any parsing. Whitespace-only text passes
     * this check. Malformed text makes JsonParser throw a JsonSyntaxException. Text whose top
     * level is not an object, such as an array, the literal null or only whitespace, makes
     * getAsJsonObject throw IllegalStateException.
     */
    public static Api_TRADE_TradeRenderOrderResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        // The JsonObject overload can still return null: the text {} parses to an object of size
        // 0, so the result is null and not an empty instance.
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Builds a new top-level JsonObject on each call, so changing the returned object's top-level
     * keys does not touch this instance. Keys come out in the order of the statements below,
     * because Gson's JsonObject keeps insertion order.
     */
    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // Nested objects are added only when non-null, because calling serialize on a null field
        // would throw NullPointerException; the missing key is what deserialize later turns back
        // into null.
        if (defaultAddressInfo != null) {
            obj.add("defaultAddressInfo", defaultAddressInfo.serialize());
        }
        // Primitive fields have no null state and are always written, so a value the server never
        // sent still appears here as 0, 0.0 or false.
        obj.addProperty("shopCouponDiscount", shopCouponDiscount);
        obj.addProperty("couponDiscount", couponDiscount);
        if (couponTips != null) obj.addProperty("couponTips", couponTips);
        obj.addProperty("packingServiceDiscount", packingServiceDiscount);
        // addProperty takes a Number, so the long is boxed and written as an integral JSON number
        // with no loss, unlike a round trip through double.
        obj.addProperty("totalSkuCount", totalSkuCount);
        obj.addProperty("totalActualPrice", totalActualPrice);
        obj.addProperty("totalSkuPrice", totalSkuPrice);
        if (totalSkuPriceDesc != null) obj.addProperty("totalSkuPriceDesc", totalSkuPriceDesc);
        // A null list is omitted, but an empty list is written as []. deserialize turns [] back
        // into an empty ArrayList, so null and empty stay distinct across a round trip.
        if (statisfyActivityList != null) {
            JsonArray arr = new JsonArray();
            for(Api_TRADE_SatisfyActivityResponse item : statisfyActivityList){
                // Null elements are skipped instead of written as JSON null. A list [a, null, b]
                // becomes a two-element array, so element positions after the gap shift by one
                // after a round trip.
                if (item != null) arr.add(item.serialize());
            }
            obj.add("statisfyActivityList", arr);
        }
        if (skuResponseList != null) {
            JsonArray arr = new JsonArray();
            for(Api_TRADE_SkuResponse item : skuResponseList){
                if (item != null) arr.add(item.serialize());
            }
            obj.add("skuResponseList", arr);
        }
        // Booleans are emitted unconditionally; false here cannot be told apart from a field that
        // was never set.
        obj.addProperty("isAllSkuValidate", isAllSkuValidate);
        obj.addProperty("isSuccess", isSuccess);
        if (errorMessage != null) obj.addProperty("errorMessage", errorMessage);
        if (submitKey != null) obj.addProperty("submitKey", submitKey);
        obj.addProperty("availableCouponCount", availableCouponCount);
        if (availableCouponList != null) {
            JsonArray arr = new JsonArray();
            for(Api_TRADE_CouponResponse item : availableCouponList){
                if (item != null) arr.add(item.serialize());
            }
            obj.add("availableCouponList", arr);
        }
        if (unavailableCouponList != null) {
            JsonArray arr = new JsonArray();
            for(Api_TRADE_CouponResponse item : unavailableCouponList){
                if (item != null) arr.add(item.serialize());
            }
            obj.add("unavailableCouponList", arr);
        }
        if (availableVoucherList != null) {
            JsonArray arr = new JsonArray();
            for(Api_TRADE_VoucherInfoResponse item : availableVoucherList){
                if (item != null) arr.add(item.serialize());
            }
            obj.add("availableVoucherList", arr);
        }
        if (unavailableVoucherList != null) {
            JsonArray arr = new JsonArray();
            for(Api_TRADE_VoucherInfoResponse item : unavailableVoucherList){
                if (item != null) arr.add(item.serialize());
            }
            obj.add("unavailableVoucherList", arr);
        }
        // Written as a separate object even if an equal coupon sits in availableCouponList, so the
        // output may describe the same coupon twice.
        if (selectCoupon != null) {
            obj.add("selectCoupon", selectCoupon.serialize());
        }
        obj.addProperty("hasAddress", hasAddress);
        obj.addProperty("addressError", addressError);
        obj.addProperty("isSVip", isSVip);
        obj.addProperty("isVip", isVip);
        obj.addProperty("isShareVip", isShareVip);
        obj.addProperty("vipDiscount", vipDiscount);
        if (vipDiscountDesc != null) obj.addProperty("vipDiscountDesc", vipDiscountDesc);
        if (vipDiscountNameDesc != null) obj.addProperty("vipDiscountNameDesc", vipDiscountNameDesc);
        obj.addProperty("availablePoints", availablePoints);
        if (availablePointsDesc != null) obj.addProperty("availablePointsDesc", availablePointsDesc);
        obj.addProperty("pointsDiscount", pointsDiscount);
        obj.addProperty("totalActualPriceWithPoints", totalActualPriceWithPoints);
        obj.addProperty("isUsePoint", isUsePoint);
        obj.addProperty("sendPointAmountUsePoint", sendPointAmountUsePoint);
        obj.addProperty("sendPointAmountNotUsePoint", sendPointAmountNotUsePoint);
        obj.addProperty("haitaoQuota", haitaoQuota);
        obj.addProperty("showHaitaoPriceTip", showHaitaoPriceTip);
        obj.addProperty("totalDailySalePrice", totalDailySalePrice);
        obj.addProperty("businessDiscount", businessDiscount);
        if (businessDiscountDesc != null) obj.addProperty("businessDiscountDesc", businessDiscountDesc);
        if (comboDiscountDesc != null) obj.addProperty("comboDiscountDesc", comboDiscountDesc);
        obj.addProperty("needClearanceInfo", needClearanceInfo);
        if (vipDiscountTip != null) obj.addProperty("vipDiscountTip", vipDiscountTip);
        if (restrictionInfo != null) {
            obj.add("restrictionInfo", restrictionInfo.serialize());
        }
        obj.addProperty("needShowQuestionMark", needShowQuestionMark);
        if (couponUseTips != null) obj.addProperty("couponUseTips", couponUseTips);
        obj.addProperty("userCouponId", userCouponId);
        if (vipLevel != null) obj.addProperty("vipLevel", vipLevel);
        // Same skip-null, write-empty rules as the other lists; an element's own serialize result
        // is added as returned.
        if (renderOrderActivityResponseList != null) {
            JsonArray arr = new JsonArray();
            for(Api_TRADE_RenderOrderActivityResponse item : renderOrderActivityResponseList){
                if (item != null) arr.add(item.serialize());
            }
            obj.add("renderOrderActivityResponseList", arr);
        }
        if (notInActivitySkuResponseList != null) {
            JsonArray arr = new JsonArray();
            for(Api_TRADE_SkuResponse item : notInActivitySkuResponseList){
                if (item != null) arr.add(item.serialize());
            }
            obj.add("notInActivitySkuResponseList", arr);
        }
        if (bizType != null) obj.addProperty("bizType", bizType);
        if (flashSaleErrorMessage != null) obj.addProperty("flashSaleErrorMessage", flashSaleErrorMessage);
        if (groupBuyTipMessage != null) obj.addProperty("groupBuyTipMessage", groupBuyTipMessage);
        obj.addProperty("groupValid", groupValid);
        obj.addProperty("groupQualifications", groupQualifications);
        obj.addProperty("isGroup", isGroup);
        obj.addProperty("existsUnGroupPaidOrder", existsUnGroupPaidOrder);
        obj.addProperty("needGuideToUnPaidOrderTab", needGuideToUnPaidOrderTab);
        if (operatorAddressType != null) obj.addProperty("operatorAddressType", operatorAddressType);
        obj.addProperty("needLimit", needLimit);
        // Still written although deprecated, so every output carries this key, as 0 when unset.
        obj.addProperty("collectThumbDiscount", collectThumbDiscount);
        if (storeInfo != null) {
            obj.add("storeInfo", storeInfo.serialize());
        }
        obj.addProperty("isOrdering", isOrdering);
        if (ladderGroupRenderInfo != null) {
            obj.add("ladderGroupRenderInfo", ladderGroupRenderInfo.serialize());
        }
        if (preSaleResponse != null) {
            obj.add("preSaleResponse", preSaleResponse.serialize());
        }
        // Written as a JSON string, not a number, because the field is a String; a consumer
        // expecting a number gets text here.
        if (voucherDiscount != null) obj.addProperty("voucherDiscount", voucherDiscount);
        if (persuadeVipInfo != null) {
            obj.add("persuadeVipInfo", persuadeVipInfo.serialize());
        }
        if (orderActionCategory != null) obj.addProperty("orderActionCategory", orderActionCategory);
        obj.addProperty("availableCardCount", availableCardCount);
        if (availableCardDiscount != null) obj.addProperty("availableCardDiscount", availableCardDiscount);
        if (tradeGroupInfoList != null) {
            JsonArray arr = new JsonArray();
            for(Api_TRADE_TradeRenderOrderResponse_TradeGroupInfo item : tradeGroupInfoList){
                if (item != null) arr.add(item.serialize());
            }
            obj.add("tradeGroupInfoList", arr);
        }
        obj.addProperty("isCommunityOrder", isCommunityOrder);
        // The deprecated booleans from here on are always emitted, each as false when unset, so
        // every output contains these keys even when unused.
        obj.addProperty("hasNeedPayForTuike", hasNeedPayForTuike);
        obj.addProperty("checkSecretKey", checkSecretKey);
        // The deprecated gift list follows the same rules as current lists: a null list is omitted
        // and null elements are dropped.
        if (giftSkuResponse != null) {
            JsonArray arr = new JsonArray();
            for(Api_TRADE_GiftSkuResponse item : giftSkuResponse){
                if (item != null) arr.add(item.serialize());
            }
            obj.add("giftSkuResponse", arr);
        }
        obj.addProperty("isTuike", isTuike);
        if (hasNeedPayOrderNumber != null) obj.addProperty("hasNeedPayOrderNumber", hasNeedPayOrderNumber);
        if (yooxTip != null) obj.addProperty("yooxTip", yooxTip);
        // Deprecated doubles are always written too, as 0.0 when unset.
        obj.addProperty("activityDiscount", activityDiscount);
        obj.addProperty("totalOriginPrice", totalOriginPrice);
        if (shippingFeeDescription != null) obj.addProperty("shippingFeeDescription", shippingFeeDescription);
        obj.addProperty("shippingFee", shippingFee);
        obj.addProperty("shippingFeeDiscount", shippingFeeDiscount);
        if (shippingFeeDiscountDescription != null) obj.addProperty("shippingFeeDiscountDescription", shippingFeeDiscountDescription);
        obj.addProperty("finalShippingFee", finalShippingFee);
        obj.addProperty("totalDiscount", totalDiscount);
        obj.addProperty("internalDiscount", internalDiscount);
        // The returned object holds every primitive key and only the non-null reference keys.
        return obj;
    }

    /**
     * Returns null for a null or empty object, so {} never yields an instance. Otherwise each key
     * is looked up by name and filled on its own, and input keys not named below are ignored. Any
     * conversion exception stops the whole method, so no partly filled instance is returned.
     */
    public static Api_TRADE_TradeRenderOrderResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        // A new instance starts with Java defaults: 0, 0.0, false and null, which are what every
        // missing key leaves behind.
        Api_TRADE_TradeRenderOrderResponse object = new Api_TRADE_TradeRenderOrderResponse();
        // get returns Java null for a missing key and JsonNull for an explicit null; both are
        // checked, so either case leaves the field at its default.
        JsonElement defaultAddressInfoElement = jsonObject.get("defaultAddressInfo");
        if (defaultAddressInfoElement != null && !defaultAddressInfoElement.isJsonNull()) {
            // A present value that is not an object, such as a string or number, makes
            // getAsJsonObject throw IllegalStateException and aborts the whole parse.
            object.defaultAddressInfo = Api_TRADE_AddressInfo.deserialize(defaultAddressInfoElement.getAsJsonObject());
        }
        JsonElement shopCouponDiscountElement = jsonObject.get("shopCouponDiscount");
        if (shopCouponDiscountElement != null && !shopCouponDiscountElement.isJsonNull()) {
            // getAsDouble also accepts numeric strings, so the string 12.5 reads as 12.5, while
            // non-numeric text throws NumberFormatException.
            object.shopCouponDiscount = shopCouponDiscountElement.getAsDouble();
        }
        JsonElement couponDiscountElement = jsonObject.get("couponDiscount");
        if (couponDiscountElement != null && !couponDiscountElement.isJsonNull()) {
            object.couponDiscount = couponDiscountElement.getAsDouble();
        }
        JsonElement couponTipsElement = jsonObject.get("couponTips");
        if (couponTipsElement != null && !couponTipsElement.isJsonNull()) {
            // getAsString converts a number or boolean to text, so true becomes the string true;
            // an object value makes it throw UnsupportedOperationException.
            object.couponTips = couponTipsElement.getAsString();
        }
        JsonElement packingServiceDiscountElement = jsonObject.get("packingServiceDiscount");
        if (packingServiceDiscountElement != null && !packingServiceDiscountElement.isJsonNull()) {
            object.packingServiceDiscount = packingServiceDiscountElement.getAsDouble();
        }
        JsonElement totalSkuCountElement = jsonObject.get("totalSkuCount");
        if (totalSkuCountElement != null && !totalSkuCountElement.isJsonNull()) {
            // getAsLong reads the full 64-bit range; a fractional value such as 7.8 is truncated
            // to 7.
            object.totalSkuCount = totalSkuCountElement.getAsLong();
        }
        JsonElement totalActualPriceElement = jsonObject.get("totalActualPrice");
        if (totalActualPriceElement != null && !totalActualPriceElement.isJsonNull()) {
            object.totalActualPrice = totalActualPriceElement.getAsDouble();
        }
        JsonElement totalSkuPriceElement = jsonObject.get("totalSkuPrice");
        if (totalSkuPriceElement != null && !totalSkuPriceElement.isJsonNull()) {
            object.totalSkuPrice = totalSkuPriceElement.getAsDouble();
        }
        JsonElement totalSkuPriceDescElement = jsonObject.get("totalSkuPriceDesc");
        if (totalSkuPriceDescElement != null && !totalSkuPriceDescElement.isJsonNull()) {
            object.totalSkuPriceDesc = totalSkuPriceDescElement.getAsString();
        }
        JsonElement statisfyActivityListElement = jsonObject.get("statisfyActivityList");
        if (statisfyActivityListElement != null && !statisfyActivityListElement.isJsonNull()) {
           // Only a JSON array is accepted; any other present value makes getAsJsonArray throw
           // IllegalStateException.
           JsonArray arr = statisfyActivityListElement.getAsJsonArray();
           int size = arr.size();
           // The list is presized to the array length, which is an upper bound because null
           // elements are skipped below; an empty array still gives a non-null empty list.
           object.statisfyActivityList = new ArrayList<>(size);
           for(int i=0; i<size; i++){
                // Each element must be an object or JSON null. Nulls are dropped, so [null, {...}]
                // gives a one-element list, and a number or string element makes getAsJsonObject
                // throw.
                JsonObject item = ((arr.get(i).isJsonNull()) ? null : arr.get(i).getAsJsonObject());
                // The element type's deserialize result is added without a null check, so the list
                // holds whatever that method returns for each element.
                if(item != null && !item.isJsonNull()) object.statisfyActivityList.add(Api_TRADE_SatisfyActivityResponse.deserialize(item));
           }
        }
        JsonElement skuResponseListElement = jsonObject.get("skuResponseList");
        if (skuResponseListElement != null && !skuResponseListElement.isJsonNull()) {
           JsonArray arr = skuResponseListElement.getAsJsonArray();
           int size = arr.size();
           object.skuResponseList = new ArrayList<>(size);
           for(int i=0; i<size; i++){
                // Same element rules as statisfyActivityList; order of kept elements follows the
                // JSON array order.
                JsonObject item = ((arr.get(i).isJsonNull()) ? null : arr.get(i).getAsJsonObject());
                if(item != null && !item.isJsonNull()) object.skuResponseList.add(Api_TRADE_SkuResponse.deserialize(item));
           }
        }
        JsonElement isAllSkuValidateElement = jsonObject.get("isAllSkuValidate");
        if (isAllSkuValidateElement != null && !isAllSkuValidateElement.isJsonNull()) {
            // getAsBoolean on a string uses Boolean.parseBoolean, so only text equal to true,
            // ignoring case, gives true; any other text gives false without an error.
            object.isAllSkuValidate = isAllSkuValidateElement.getAsBoolean();
        }
        JsonElement isSuccessElement = jsonObject.get("isSuccess");
        if (isSuccessElement != null && !isSuccessElement.isJsonNull()) {
            object.isSuccess = isSuccessElement.getAsBoolean();
        }
        JsonElement errorMessageElement = jsonObject.get("errorMessage");
        if (errorMessageElement != null && !errorMessageElement.isJsonNull()) {
            object.errorMessage = errorMessageElement.getAsString();
        }
        JsonElement submitKeyElement = jsonObject.get("submitKey");
        if (submitKeyElement != null && !submitKeyElement.isJsonNull()) {
            object.submitKey = submitKeyElement.getAsString();
        }
        JsonElement availableCouponCountElement = jsonObject.get("availableCouponCount");
        if (availableCouponCountElement != null && !availableCouponCountElement.isJsonNull()) {
            // getAsInt truncates fractions, so 3.9 reads as 3. A value past int range wraps
            // through a long cast: 4294967297 reads as 1.
            object.availableCouponCount = availableCouponCountElement.getAsInt();
        }
        JsonElement availableCouponListElement = jsonObject.get("availableCouponList");
        if (availableCouponListElement != null && !availableCouponListElement.isJsonNull()) {
           JsonArray arr = availableCouponListElement.getAsJsonArray();
           int size = arr.size();
           object.availableCouponList = new ArrayList<>(size);
           for(int i=0; i<size; i++){
                JsonObject item = ((arr.get(i).isJsonNull()) ? null : arr.get(i).getAsJsonObject());
                // Coupon entries are rebuilt by Api_TRADE_CouponResponse.deserialize, the same
                // method used for selectCoupon below.
                if(item != null && !item.isJsonNull()) object.availableCouponList.add(Api_TRADE_CouponResponse.deserialize(item));
           }
        }
        JsonElement unavailableCouponListElement = jsonObject.get("unavailableCouponList");
        if (unavailableCouponListElement != null && !unavailableCouponListElement.isJsonNull()) {
           JsonArray arr = unavailableCouponListElement.getAsJsonArray();
           int size = arr.size();
           object.unavailableCouponList = new ArrayList<>(size);
           for(int i=0; i<size; i++){
                JsonObject item = ((arr.get(i).isJsonNull()) ? null : arr.get(i).getAsJsonObject());
                // Filled independently of availableCouponList; nothing here prevents the same
                // coupon from appearing in both lists.
                if(item != null && !item.isJsonNull()) object.unavailableCouponList.add(Api_TRADE_CouponResponse.deserialize(item));
           }
        }
        JsonElement availableVoucherListElement = jsonObject.get("availableVoucherList");
        if (availableVoucherListElement != null && !availableVoucherListElement.isJsonNull()) {
           JsonArray arr = availableVoucherListElement.getAsJsonArray();
           int size = arr.size();
           object.availableVoucherList = new ArrayList<>(size);
           for(int i=0; i<size; i++){
                JsonObject item = ((arr.get(i).isJsonNull()) ? null : arr.get(i).getAsJsonObject());
                // Voucher lists follow the same element rules as the coupon lists; JSON nulls
                // inside are dropped.
                if(item != null && !item.isJsonNull()) object.availableVoucherList.add(Api_TRADE_VoucherInfoResponse.deserialize(item));
           }
        }
        JsonElement unavailableVoucherListElement = jsonObject.get("unavailableVoucherList");
        if (unavailableVoucherListElement != null && !unavailableVoucherListElement.isJsonNull()) {
           JsonArray arr = unavailableVoucherListElement.getAsJsonArray();
           int size = arr.size();
           object.unavailableVoucherList = new ArrayList<>(size);
           for(int i=0; i<size; i++){
                JsonObject item = ((arr.get(i).isJsonNull()) ? null : arr.get(i).getAsJsonObject());
                if(item != null && !item.isJsonNull()) object.unavailableVoucherList.add(Api_TRADE_VoucherInfoResponse.deserialize(item));
           }
        }
        JsonElement selectCouponElement = jsonObject.get("selectCoupon");
        if (selectCouponElement != null && !selectCouponElement.isJsonNull()) {
            // Read from its own key with no link to availableCouponList, so matching a selected
            // coupon to a list entry is up to the caller.
            object.selectCoupon = Api_TRADE_CouponResponse.deserialize(selectCouponElement.getAsJsonObject());
        }
        JsonElement hasAddressElement = jsonObject.get("hasAddress");
        if (hasAddressElement != null && !hasAddressElement.isJsonNull()) {
            object.hasAddress = hasAddressElement.getAsBoolean();
        }
        JsonElement addressErrorElement = jsonObject.get("addressError");
        if (addressErrorElement != null && !addressErrorElement.isJsonNull()) {
            object.addressError = addressErrorElement.getAsBoolean();
        }
        JsonElement isSVipElement = jsonObject.get("isSVip");
        if (isSVipElement != null && !isSVipElement.isJsonNull()) {
            object.isSVip = isSVipElement.getAsBoolean();
        }
        JsonElement isVipElement = jsonObject.get("isVip");
        if (isVipElement != null && !isVipElement.isJsonNull()) {
            object.isVip = isVipElement.getAsBoolean();
        }
        JsonElement isShareVipElement = jsonObject.get("isShareVip");
        if (isShareVipElement != null && !isShareVipElement.isJsonNull()) {
            object.isShareVip = isShareVipElement.getAsBoolean();
        }
        JsonElement vipDiscountElement = jsonObject.get("vipDiscount");
        if (vipDiscountElement != null && !vipDiscountElement.isJsonNull()) {
            object.vipDiscount = vipDiscountElement.getAsDouble();
        }
        JsonElement vipDiscountDescElement = jsonObject.get("vipDiscountDesc");
        if (vipDiscountDescElement != null && !vipDiscountDescElement.isJsonNull()) {
            object.vipDiscountDesc = vipDiscountDescElement.getAsString();
        }
        JsonElement vipDiscountNameDescElement = jsonObject.get("vipDiscountNameDesc");
        if (vipDiscountNameDescElement != null && !vipDiscountNameDescElement.isJsonNull()) {
            object.vipDiscountNameDesc = vipDiscountNameDescElement.getAsString();
        }
        JsonElement availablePointsElement = jsonObject.get("availablePoints");
        if (availablePointsElement != null && !availablePointsElement.isJsonNull()) {
            // Any integer is taken as given; no range check rejects negative values.
            object.availablePoints = availablePointsElement.getAsInt();
        }
        JsonElement availablePointsDescElement = jsonObject.get("availablePointsDesc");
        if (availablePointsDescElement != null && !availablePointsDescElement.isJsonNull()) {
            object.availablePointsDesc = availablePointsDescElement.getAsString();
        }
        JsonElement pointsDiscountElement = jsonObject.get("pointsDiscount");
        if (pointsDiscountElement != null && !pointsDiscountElement.isJsonNull()) {
            object.pointsDiscount = pointsDiscountElement.getAsDouble();
        }
        JsonElement totalActualPriceWithPointsElement = jsonObject.get("totalActualPriceWithPoints");
        if (totalActualPriceWithPointsElement != null && !totalActualPriceWithPointsElement.isJsonNull()) {
            // Copied as sent; it is not recomputed from totalActualPrice or pointsDiscount here.
            object.totalActualPriceWithPoints = totalActualPriceWithPointsElement.getAsDouble();
        }
        JsonElement isUsePointElement = jsonObject.get("isUsePoint");
        if (isUsePointElement != null && !isUsePointElement.isJsonNull()) {
            object.isUsePoint = isUsePointElement.getAsBoolean();
        }
        JsonElement sendPointAmountUsePointElement = jsonObject.get("sendPointAmountUsePoint");
        if (sendPointAmountUsePointElement != null && !sendPointAmountUsePointElement.isJsonNull()) {
            object.sendPointAmountUsePoint = sendPointAmountUsePointElement.getAsInt();
        }
        JsonElement sendPointAmountNotUsePointElement = jsonObject.get("sendPointAmountNotUsePoint");
        if (sendPointAmountNotUsePointElement != null && !sendPointAmountNotUsePointElement.isJsonNull()) {
            object.sendPointAmountNotUsePoint = sendPointAmountNotUsePointElement.getAsInt();
        }
        JsonElement haitaoQuotaElement = jsonObject.get("haitaoQuota");
        if (haitaoQuotaElement != null && !haitaoQuotaElement.isJsonNull()) {
            object.haitaoQuota = haitaoQuotaElement.getAsBoolean();
        }
        JsonElement showHaitaoPriceTipElement = jsonObject.get("showHaitaoPriceTip");
        if (showHaitaoPriceTipElement != null && !showHaitaoPriceTipElement.isJsonNull()) {
            object.showHaitaoPriceTip = showHaitaoPriceTipElement.getAsBoolean();
        }
        JsonElement totalDailySalePriceElement = jsonObject.get("totalDailySalePrice");
        if (totalDailySalePriceElement != null && !totalDailySalePriceElement.isJsonNull()) {
            object.totalDailySalePrice = totalDailySalePriceElement.getAsDouble();
        }
        JsonElement businessDiscountElement = jsonObject.get("businessDiscount");
        if (businessDiscountElement != null && !businessDiscountElement.isJsonNull()) {
            object.businessDiscount = businessDiscountElement.getAsDouble();
        }
        JsonElement businessDiscountDescElement = jsonObject.get("businessDiscountDesc");
        if (businessDiscountDescElement != null && !businessDiscountDescElement.isJsonNull()) {
            object.businessDiscountDesc = businessDiscountDescElement.getAsString();
        }
        JsonElement comboDiscountDescElement = jsonObject.get("comboDiscountDesc");
        if (comboDiscountDescElement != null && !comboDiscountDescElement.isJsonNull()) {
            object.comboDiscountDesc = comboDiscountDescElement.getAsString();
        }
        JsonElement needClearanceInfoElement = jsonObject.get("needClearanceInfo");
        if (needClearanceInfoElement != null && !needClearanceInfoElement.isJsonNull()) {
            // A JSON boolean here throws NumberFormatException, because getAsInt parses its text
            // true or false as an integer.
            object.needClearanceInfo = needClearanceInfoElement.getAsInt();
        }
        JsonElement vipDiscountTipElement = jsonObject.get("vipDiscountTip");
        if (vipDiscountTipElement != null && !vipDiscountTipElement.isJsonNull()) {
            object.vipDiscountTip = vipDiscountTipElement.getAsString();
        }
        JsonElement restrictionInfoElement = jsonObject.get("restrictionInfo");
        if (restrictionInfoElement != null && !restrictionInfoElement.isJsonNull()) {
            // Delegated to Api_TRADE_RestrictionInfoResponse.deserialize; a non-object value
            // throws before that method is reached.
            object.restrictionInfo = Api_TRADE_RestrictionInfoResponse.deserialize(restrictionInfoElement.getAsJsonObject());
        }
        JsonElement needShowQuestionMarkElement = jsonObject.get("needShowQuestionMark");
        if (needShowQuestionMarkElement != null && !needShowQuestionMarkElement.isJsonNull()) {
            object.needShowQuestionMark = needShowQuestionMarkElement.getAsBoolean();
        }
        JsonElement couponUseTipsElement = jsonObject.get("couponUseTips");
        if (couponUseTipsElement != null && !couponUseTipsElement.isJsonNull()) {
            object.couponUseTips = couponUseTipsElement.getAsString();
        }
        JsonElement userCouponIdElement = jsonObject.get("userCouponId");
        if (userCouponIdElement != null && !userCouponIdElement.isJsonNull()) {
            // Truncated like the other ints, so a fractional id loses its fraction instead of
            // failing.
            object.userCouponId = userCouponIdElement.getAsInt();
        }
        JsonElement vipLevelElement = jsonObject.get("vipLevel");
        if (vipLevelElement != null && !vipLevelElement.isJsonNull()) {
            object.vipLevel = vipLevelElement.getAsString();
        }
        JsonElement renderOrderActivityResponseListElement = jsonObject.get("renderOrderActivityResponseList");
        if (renderOrderActivityResponseListElement != null && !renderOrderActivityResponseListElement.isJsonNull()) {
           JsonArray arr = renderOrderActivityResponseListElement.getAsJsonArray();
           int size = arr.size();
           object.renderOrderActivityResponseList = new ArrayList<>(size);
           for(int i=0; i<size; i++){
                JsonObject item = ((arr.get(i).isJsonNull()) ? null : arr.get(i).getAsJsonObject());
                // Activity entries keep JSON order, with null elements dropped as in the other
                // lists.
                if(item != null && !item.isJsonNull()) object.renderOrderActivityResponseList.add(Api_TRADE_RenderOrderActivityResponse.deserialize(item));
           }
        }
        JsonElement notInActivitySkuResponseListElement = jsonObject.get("notInActivitySkuResponseList");
        if (notInActivitySkuResponseListElement != null && !notInActivitySkuResponseListElement.isJsonNull()) {
           JsonArray arr = notInActivitySkuResponseListElement.getAsJsonArray();
           int size = arr.size();
           object.notInActivitySkuResponseList = new ArrayList<>(size);
           for(int i=0; i<size; i++){
                JsonObject item = ((arr.get(i).isJsonNull()) ? null : arr.get(i).getAsJsonObject());
                // Filled separately from skuResponseList, so a SKU listed in both becomes two
                // distinct entries.
                if(item != null && !item.isJsonNull()) object.notInActivitySkuResponseList.add(Api_TRADE_SkuResponse.deserialize(item));
           }
        }
        JsonElement bizTypeElement = jsonObject.get("bizType");
        if (bizTypeElement != null && !bizTypeElement.isJsonNull()) {
            object.bizType = bizTypeElement.getAsString();
        }
        JsonElement flashSaleErrorMessageElement = jsonObject.get("flashSaleErrorMessage");
        if (flashSaleErrorMessageElement != null && !flashSaleErrorMessageElement.isJsonNull()) {
            object.flashSaleErrorMessage = flashSaleErrorMessageElement.getAsString();
        }
        JsonElement groupBuyTipMessageElement = jsonObject.get("groupBuyTipMessage");
        if (groupBuyTipMessageElement != null && !groupBuyTipMessageElement.isJsonNull()) {
            object.groupBuyTipMessage = groupBuyTipMessageElement.getAsString();
        }
        JsonElement groupValidElement = jsonObject.get("groupValid");
        if (groupValidElement != null && !groupValidElement.isJsonNull()) {
            // An int, so any integer is stored as is, not just 0 or 1.
            object.groupValid = groupValidElement.getAsInt();
        }
        JsonElement groupQualificationsElement = jsonObject.get("groupQualifications");
        if (groupQualificationsElement != null && !groupQualificationsElement.isJsonNull()) {
            object.groupQualifications = groupQualificationsElement.getAsBoolean();
        }
        JsonElement isGroupElement = jsonObject.get("isGroup");
        if (isGroupElement != null && !isGroupElement.isJsonNull()) {
            object.isGroup = isGroupElement.getAsBoolean();
        }
        JsonElement existsUnGroupPaidOrderElement = jsonObject.get("existsUnGroupPaidOrder");
        if (existsUnGroupPaidOrderElement != null && !existsUnGroupPaidOrderElement.isJsonNull()) {
            object.existsUnGroupPaidOrder = existsUnGroupPaidOrderElement.getAsBoolean();
        }
        JsonElement needGuideToUnPaidOrderTabElement = jsonObject.get("needGuideToUnPaidOrderTab");
        if (needGuideToUnPaidOrderTabElement != null && !needGuideToUnPaidOrderTabElement.isJsonNull()) {
            object.needGuideToUnPaidOrderTab = needGuideToUnPaidOrderTabElement.getAsBoolean();
        }
        JsonElement operatorAddressTypeElement = jsonObject.get("operatorAddressType");
        if (operatorAddressTypeElement != null && !operatorAddressTypeElement.isJsonNull()) {
            object.operatorAddressType = operatorAddressTypeElement.getAsString();
        }
        JsonElement needLimitElement = jsonObject.get("needLimit");
        if (needLimitElement != null && !needLimitElement.isJsonNull()) {
            object.needLimit = needLimitElement.getAsBoolean();
        }
        JsonElement collectThumbDiscountElement = jsonObject.get("collectThumbDiscount");
        if (collectThumbDiscountElement != null && !collectThumbDiscountElement.isJsonNull()) {
            // Still read although deprecated, so input carrying this key keeps populating the
            // field.
            object.collectThumbDiscount = collectThumbDiscountElement.getAsInt();
        }
        JsonElement storeInfoElement = jsonObject.get("storeInfo");
        if (storeInfoElement != null && !storeInfoElement.isJsonNull()) {
            // Nested objects from here on are each delegated to their own type's deserialize after
            // the same null and JSON-null check.
            object.storeInfo = Api_TRADE_OrderingStoreInfo.deserialize(storeInfoElement.getAsJsonObject());
        }
        JsonElement isOrderingElement = jsonObject.get("isOrdering");
        if (isOrderingElement != null && !isOrderingElement.isJsonNull()) {
            object.isOrdering = isOrderingElement.getAsBoolean();
        }
        JsonElement ladderGroupRenderInfoElement = jsonObject.get("ladderGroupRenderInfo");
        if (ladderGroupRenderInfoElement != null && !ladderGroupRenderInfoElement.isJsonNull()) {
            object.ladderGroupRenderInfo = Api_TRADE_LadderGroupRenderInfo.deserialize(ladderGroupRenderInfoElement.getAsJsonObject());
        }
        JsonElement preSaleResponseElement = jsonObject.get("preSaleResponse");
        if (preSaleResponseElement != null && !preSaleResponseElement.isJsonNull()) {
            object.preSaleResponse = Api_TRADE_TradeRenderOrderResponse_PreSaleResponse.deserialize(preSaleResponseElement.getAsJsonObject());
        }
        JsonElement voucherDiscountElement = jsonObject.get("voucherDiscount");
        if (voucherDiscountElement != null && !voucherDiscountElement.isJsonNull()) {
            // A JSON number here becomes its text form through getAsString, matching the String
            // type of the field.
            object.voucherDiscount = voucherDiscountElement.getAsString();
        }
        JsonElement persuadeVipInfoElement = jsonObject.get("persuadeVipInfo");
        if (persuadeVipInfoElement != null && !persuadeVipInfoElement.isJsonNull()) {
            object.persuadeVipInfo = Api_TRADE_TradeRenderOrderResponse_PersuadeVipInfo.deserialize(persuadeVipInfoElement.getAsJsonObject());
        }
        JsonElement orderActionCategoryElement = jsonObject.get("orderActionCategory");
        if (orderActionCategoryElement != null && !orderActionCategoryElement.isJsonNull()) {
            object.orderActionCategory = orderActionCategoryElement.getAsString();
        }
        JsonElement availableCardCountElement = jsonObject.get("availableCardCount");
        if (availableCardCountElement != null && !availableCardCountElement.isJsonNull()) {
            object.availableCardCount = availableCardCountElement.getAsInt();
        }
        JsonElement availableCardDiscountElement = jsonObject.get("availableCardDiscount");
        if (availableCardDiscountElement != null && !availableCardDiscountElement.isJsonNull()) {
            // Same text conversion as voucherDiscount; a number such as 10 is stored as the string
            // 10.
            object.availableCardDiscount = availableCardDiscountElement.getAsString();
        }
        JsonElement tradeGroupInfoListElement = jsonObject.get("tradeGroupInfoList");
        if (tradeGroupInfoListElement != null && !tradeGroupInfoListElement.isJsonNull()) {
           JsonArray arr = tradeGroupInfoListElement.getAsJsonArray();
           int size = arr.size();
           object.tradeGroupInfoList = new ArrayList<>(size);
           for(int i=0; i<size; i++){
                JsonObject item = ((arr.get(i).isJsonNull()) ? null : arr.get(i).getAsJsonObject());
                // Group entries follow the same list rules, and the type's deserialize result is
                // added unchecked.
                if(item != null && !item.isJsonNull()) object.tradeGroupInfoList.add(Api_TRADE_TradeRenderOrderResponse_TradeGroupInfo.deserialize(item));
           }
        }
        JsonElement isCommunityOrderElement = jsonObject.get("isCommunityOrder");
        if (isCommunityOrderElement != null && !isCommunityOrderElement.isJsonNull()) {
            object.isCommunityOrder = isCommunityOrderElement.getAsBoolean();
        }
        // Deprecated fields from here down are read with the same rules as current ones; absent
        // keys leave them at their defaults.
        JsonElement hasNeedPayForTuikeElement = jsonObject.get("hasNeedPayForTuike");
        if (hasNeedPayForTuikeElement != null && !hasNeedPayForTuikeElement.isJsonNull()) {
            object.hasNeedPayForTuike = hasNeedPayForTuikeElement.getAsBoolean();
        }
        JsonElement checkSecretKeyElement = jsonObject.get("checkSecretKey");
        if (checkSecretKeyElement != null && !checkSecretKeyElement.isJsonNull()) {
            object.checkSecretKey = checkSecretKeyElement.getAsBoolean();
        }
        JsonElement giftSkuResponseElement = jsonObject.get("giftSkuResponse");
        if (giftSkuResponseElement != null && !giftSkuResponseElement.isJsonNull()) {
           JsonArray arr = giftSkuResponseElement.getAsJsonArray();
           int size = arr.size();
           object.giftSkuResponse = new ArrayList<>(size);
           for(int i=0; i<size; i++){
                JsonObject item = ((arr.get(i).isJsonNull()) ? null : arr.get(i).getAsJsonObject());
                // Gift elements that are JSON null are dropped; a non-object element throws
                // IllegalStateException.
                if(item != null && !item.isJsonNull()) object.giftSkuResponse.add(Api_TRADE_GiftSkuResponse.deserialize(item));
           }
        }
        JsonElement isTuikeElement = jsonObject.get("isTuike");
        if (isTuikeElement != null && !isTuikeElement.isJsonNull()) {
            object.isTuike = isTuikeElement.getAsBoolean();
        }
        JsonElement hasNeedPayOrderNumberElement = jsonObject.get("hasNeedPayOrderNumber");
        if (hasNeedPayOrderNumberElement != null && !hasNeedPayOrderNumberElement.isJsonNull()) {
            object.hasNeedPayOrderNumber = hasNeedPayOrderNumberElement.getAsString();
        }
        JsonElement yooxTipElement = jsonObject.get("yooxTip");
        if (yooxTipElement != null && !yooxTipElement.isJsonNull()) {
            object.yooxTip = yooxTipElement.getAsString();
        }
        // Deprecated amounts are still converted with getAsDouble, so a numeric string is accepted
        // here as well.
        JsonElement activityDiscountElement = jsonObject.get("activityDiscount");
        if (activityDiscountElement != null && !activityDiscountElement.isJsonNull()) {
            object.activityDiscount = activityDiscountElement.getAsDouble();
        }
        JsonElement totalOriginPriceElement = jsonObject.get("totalOriginPrice");
        if (totalOriginPriceElement != null && !totalOriginPriceElement.isJsonNull()) {
            object.totalOriginPrice = totalOriginPriceElement.getAsDouble();
        }
        JsonElement shippingFeeDescriptionElement = jsonObject.get("shippingFeeDescription");
        if (shippingFeeDescriptionElement != null && !shippingFeeDescriptionElement.isJsonNull()) {
            object.shippingFeeDescription = shippingFeeDescriptionElement.getAsString();
        }
        JsonElement shippingFeeElement = jsonObject.get("shippingFee");
        if (shippingFeeElement != null && !shippingFeeElement.isJsonNull()) {
            object.shippingFee = shippingFeeElement.getAsDouble();
        }
        JsonElement shippingFeeDiscountElement = jsonObject.get("shippingFeeDiscount");
        if (shippingFeeDiscountElement != null && !shippingFeeDiscountElement.isJsonNull()) {
            object.shippingFeeDiscount = shippingFeeDiscountElement.getAsDouble();
        }
        JsonElement shippingFeeDiscountDescriptionElement = jsonObject.get("shippingFeeDiscountDescription");
        if (shippingFeeDiscountDescriptionElement != null && !shippingFeeDiscountDescriptionElement.isJsonNull()) {
            object.shippingFeeDiscountDescription = shippingFeeDiscountDescriptionElement.getAsString();
        }
        JsonElement finalShippingFeeElement = jsonObject.get("finalShippingFee");
        if (finalShippingFeeElement != null && !finalShippingFeeElement.isJsonNull()) {
            object.finalShippingFee = finalShippingFeeElement.getAsDouble();
        }
        JsonElement totalDiscountElement = jsonObject.get("totalDiscount");
        if (totalDiscountElement != null && !totalDiscountElement.isJsonNull()) {
            object.totalDiscount = totalDiscountElement.getAsDouble();
        }
        JsonElement internalDiscountElement = jsonObject.get("internalDiscount");
        if (internalDiscountElement != null && !internalDiscountElement.isJsonNull()) {
            object.internalDiscount = internalDiscountElement.getAsDouble();
        }
        // Fields the input left out stay at their defaults, so a false or 0 here may mean the key
        // was sent with that value or was missing; the two cannot be told apart.
        return object;
    }
}
