/*
 * Holds one order-rendering result as plain public fields and converts it to and from a Gson
 * JsonObject, with every JSON key spelled exactly like its field. Text enters through
 * deserialize(String), which parses it and passes the tree to deserialize(JsonObject). That method
 * fills a fresh instance and hands nested objects and list elements to the deserialize methods of
 * their own types. serialize() walks the same fields in the same order and calls serialize() on
 * each nested value. Each call builds new objects and no static state is kept, so the methods can
 * be called in any order.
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
 * Implements JsonSerializable through serialize(). Reading goes through the two static deserialize
 * methods, not an instance method. Fields are public and never checked, so a negative fee, or a
 * count that disagrees with a list length, is stored and written back unchanged.
 */
public class Api_ORDERS_RenderOrderResponse implements JsonSerializable {
    /**
     * The nested address object stays null when its key is absent or JSON null. serialize() then
     * leaves the key out instead of writing null.
     */
    public Api_ORDERS_AddressInfo defaultAddressInfo;
    public String shippingFeeDescription;
    /**
     * Money amounts are doubles copied straight from the JSON number, with no rounding or scaling
     * in either direction. A payload value of 12.5 is stored as 12.5 and written back as 12.5.
     */
    public double shippingFee;
    public double shippingFeeDiscount;
    public String shippingFeeDiscountDescription;
    /**
     * Stored as received, not computed from shippingFee and shippingFeeDiscount. If the payload
     * says 10, 3 and 8, all three values are kept as they are.
     */
    public double finalShippingFee;
    public String orderDescription;
    /**
     * The discount fields are independent numbers. Nothing here checks that totalDiscount equals
     * the sum of the others.
     */
    public double totalDiscount;
    public double couponDiscount;
    public String couponTips;
    public double activityDiscount;
    public double internalDiscount;
    /**
     * The only long field. It is read with getAsLong and written as a long, so counts beyond the
     * int range survive a round trip.
     */
    public long totalSkuCount;
    public double totalOriginPrice;
    public double totalActualPrice;
    public double totalSkuPrice;
    public String totalSkuPriceDesc;
    public double otherDiscount;
    /**
     * Every key is a string literal repeated in serialize() and deserialize(). Changing one copy
     * without the other makes that field drop out of a round trip silently.
     */
    public List<Api_ORDERS_SatisfyActivityResponse> statisfyActivityList;
    public List<Api_ORDERS_SkuResponse> skuResponseList;
    /**
     * Booleans default to false, so a missing key and an explicit false look the same after
     * parsing.
     */
    public boolean isAllSkuValidate;
    public boolean isSuccess;
    public String errorMessage;
    public String submitKey;
    /**
     * Parsed on its own, not derived from availableCouponList. Nothing in this class keeps this
     * count and that list size in agreement.
     */
    public int availableCouponCount;
    public List<Api_ORDERS_CouponResponse> availableCouponList;
    public List<Api_ORDERS_CouponResponse> unavailableCouponList;
    /**
     * After deserialize, this is a separate instance from any entry in the coupon lists, because
     * it comes from its own deserialize call on its own key.
     */
    public Api_ORDERS_CouponResponse selectCoupon;
    public boolean hasAddress;
    public List<Api_ORDERS_GiftSkuResponse> giftSkuResponse;
    public boolean addressError;
    public boolean isSVip;
    public boolean isVip;
    public boolean isShareVip;
    public double vipDiscount;
    public String vipDiscountDesc;
    public int availablePoints;
    public String availablePointsDesc;
    public double pointsDiscount;
    /**
     * Taken as sent. It is not derived from totalActualPrice minus pointsDiscount.
     */
    public double totalActualPriceWithPoints;
    public boolean isUsePoint;
    public int sendPointAmountUsePoint;
    public int sendPointAmountNotUsePoint;
    public String flashSaleErrorMessage;
    public String groupBuyTipMessage;
    /**
     * Int fields such as groupValid, needClearanceInfo and collectThumbDiscount default to 0. So 0
     * also covers the case where the key was missing or null.
     */
    public int groupValid;
    public boolean groupQualifications;
    public boolean isGroup;
    public String productSubTitle;
    public boolean existsUnGroupPaidOrder;
    public boolean haitaoQuota;
    public boolean showHaitaoPriceTip;
    public double totalDailySalePrice;
    public double businessDiscount;
    public String businessDiscountDesc;
    public String vipLevel;
    public List<Api_ORDERS_RenderOrderActivityResponse> renderOrderActivityResponseList;
    /**
     * notInActivitySkuResponseList, stockNotEnoughOfSkuResponseList and skuResponseList all use
     * Api_ORDERS_SkuResponse for their elements. Each is filled from its own key, and no instances
     * are shared between them.
     */
    public List<Api_ORDERS_SkuResponse> notInActivitySkuResponseList;
    public List<Api_ORDERS_SkuResponse> stockNotEnoughOfSkuResponseList;
    public String operatorAddressType;
    public Api_ORDERS_RestrictionInfoResponse restrictionInfo;
    public int needClearanceInfo;
    public boolean checkSecretKey;
    public boolean needLimit;
    public int collectThumbDiscount;
    public boolean isTuike;
    public Api_ORDERS_OrderingStoreInfo storeInfo;
    public boolean isOrdering;
    public boolean hasNeedPayForTuike;
    public String hasNeedPayOrderNumber;
    public String bizType;
    public Api_ORDERS_LadderGroupRenderInfo ladderGroupRenderInfo;
    /**
     * Nested objects like this one are parsed and written only through their own deserialize and
     * serialize methods. Their inner fields are handled there, not here.
     */
    public Api_ORDERS_RenderOrderResponse_PreSaleResponse preSaleResponse;
    public String yooxTip;
    public String vipDiscountTip;
    public boolean needShowQuestionMark;

    /**
     * Entry point for raw text. Null or an empty string returns null instead of throwing; anything
     * else must parse as a JSON object.
     */
    public static Api_ORDERS_RenderOrderResponse deserialize(String json) {
        // Only a zero-length string is caught here. A whitespace-only string still goes on to the
        // parser.
        if (json == null || json.length() == 0) return null;
        // JsonParser.parse throws JsonSyntaxException on malformed text. getAsJsonObject throws
        // IllegalStateException when the top level is an array or primitive, as with "[1]".
        // Neither exception is caught here.
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Builds a new JsonObject on each call. Reference fields are written only when non-null, while
     * primitive fields are always written. So a freshly constructed instance produces keys such as
     * shippingFee 0.0 and isSuccess false, but no errorMessage key.
     */
    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // Nested objects are written by their own serialize(). A null reference leaves the key out
        // instead of writing JSON null.
        if (defaultAddressInfo != null) obj.add("defaultAddressInfo", defaultAddressInfo.serialize());
        if (shippingFeeDescription != null) obj.addProperty("shippingFeeDescription", shippingFeeDescription);
        // Primitives have no null state, so this key and every other primitive key is emitted
        // unconditionally, even when the value is just the default.
        obj.addProperty("shippingFee", shippingFee);
        obj.addProperty("shippingFeeDiscount", shippingFeeDiscount);
        if (shippingFeeDiscountDescription != null) obj.addProperty("shippingFeeDiscountDescription", shippingFeeDiscountDescription);
        obj.addProperty("finalShippingFee", finalShippingFee);
        if (orderDescription != null) obj.addProperty("orderDescription", orderDescription);
        obj.addProperty("totalDiscount", totalDiscount);
        obj.addProperty("couponDiscount", couponDiscount);
        if (couponTips != null) obj.addProperty("couponTips", couponTips);
        obj.addProperty("activityDiscount", activityDiscount);
        obj.addProperty("internalDiscount", internalDiscount);
        // Added as a long, matching getAsLong on the read side.
        obj.addProperty("totalSkuCount", totalSkuCount);
        obj.addProperty("totalOriginPrice", totalOriginPrice);
        obj.addProperty("totalActualPrice", totalActualPrice);
        obj.addProperty("totalSkuPrice", totalSkuPrice);
        if (totalSkuPriceDesc != null) obj.addProperty("totalSkuPriceDesc", totalSkuPriceDesc);
        obj.addProperty("otherDiscount", otherDiscount);
        // Each list becomes a new JsonArray. An empty list gives an empty array, and a null list
        // leaves the key out, so the reader can still tell the two apart.
        if (statisfyActivityList != null) {
            JsonArray arr = new JsonArray();
            for (Api_ORDERS_SatisfyActivityResponse temp : statisfyActivityList) {
                // Null elements are dropped. A list of [a, null, b] yields a two-element array,
                // and every element after the null moves down one position.
                if (temp != null) arr.add(temp.serialize());
            }
            // The array is attached after the loop, so it holds only the serialized non-null
            // elements.
            obj.add("statisfyActivityList", arr);
        }
        if (skuResponseList != null) {
            JsonArray arr = new JsonArray();
            for (Api_ORDERS_SkuResponse temp : skuResponseList) {
                if (temp != null) arr.add(temp.serialize());
            }
            obj.add("skuResponseList", arr);
        }
        obj.addProperty("isAllSkuValidate", isAllSkuValidate);
        obj.addProperty("isSuccess", isSuccess);
        // Strings follow the same rule as nested objects: written only when non-null. An empty
        // string is still written as an empty string.
        if (errorMessage != null) obj.addProperty("errorMessage", errorMessage);
        if (submitKey != null) obj.addProperty("submitKey", submitKey);
        obj.addProperty("availableCouponCount", availableCouponCount);
        if (availableCouponList != null) {
            JsonArray arr = new JsonArray();
            for (Api_ORDERS_CouponResponse temp : availableCouponList) {
                if (temp != null) arr.add(temp.serialize());
            }
            obj.add("availableCouponList", arr);
        }
        if (unavailableCouponList != null) {
            JsonArray arr = new JsonArray();
            for (Api_ORDERS_CouponResponse temp : unavailableCouponList) {
                if (temp != null) arr.add(temp.serialize());
            }
            obj.add("unavailableCouponList", arr);
        }
        // Written from its own reference, independently of the coupon lists written just above.
        if (selectCoupon != null) obj.add("selectCoupon", selectCoupon.serialize());
        obj.addProperty("hasAddress", hasAddress);
        if (giftSkuResponse != null) {
            JsonArray arr = new JsonArray();
            for (Api_ORDERS_GiftSkuResponse temp : giftSkuResponse) {
                if (temp != null) arr.add(temp.serialize());
            }
            obj.add("giftSkuResponse", arr);
        }
        obj.addProperty("addressError", addressError);
        obj.addProperty("isSVip", isSVip);
        obj.addProperty("isVip", isVip);
        obj.addProperty("isShareVip", isShareVip);
        obj.addProperty("vipDiscount", vipDiscount);
        if (vipDiscountDesc != null) obj.addProperty("vipDiscountDesc", vipDiscountDesc);
        obj.addProperty("availablePoints", availablePoints);
        if (availablePointsDesc != null) obj.addProperty("availablePointsDesc", availablePointsDesc);
        obj.addProperty("pointsDiscount", pointsDiscount);
        obj.addProperty("totalActualPriceWithPoints", totalActualPriceWithPoints);
        obj.addProperty("isUsePoint", isUsePoint);
        obj.addProperty("sendPointAmountUsePoint", sendPointAmountUsePoint);
        obj.addProperty("sendPointAmountNotUsePoint", sendPointAmountNotUsePoint);
        if (flashSaleErrorMessage != null) obj.addProperty("flashSaleErrorMessage", flashSaleErrorMessage);
        if (groupBuyTipMessage != null) obj.addProperty("groupBuyTipMessage", groupBuyTipMessage);
        obj.addProperty("groupValid", groupValid);
        obj.addProperty("groupQualifications", groupQualifications);
        obj.addProperty("isGroup", isGroup);
        if (productSubTitle != null) obj.addProperty("productSubTitle", productSubTitle);
        obj.addProperty("existsUnGroupPaidOrder", existsUnGroupPaidOrder);
        obj.addProperty("haitaoQuota", haitaoQuota);
        obj.addProperty("showHaitaoPriceTip", showHaitaoPriceTip);
        obj.addProperty("totalDailySalePrice", totalDailySalePrice);
        obj.addProperty("businessDiscount", businessDiscount);
        if (businessDiscountDesc != null) obj.addProperty("businessDiscountDesc", businessDiscountDesc);
        if (vipLevel != null) obj.addProperty("vipLevel", vipLevel);
        if (renderOrderActivityResponseList != null) {
            JsonArray arr = new JsonArray();
            for (Api_ORDERS_RenderOrderActivityResponse temp : renderOrderActivityResponseList) {
                if (temp != null) arr.add(temp.serialize());
            }
            obj.add("renderOrderActivityResponseList", arr);
        }
        if (notInActivitySkuResponseList != null) {
            JsonArray arr = new JsonArray();
            for (Api_ORDERS_SkuResponse temp : notInActivitySkuResponseList) {
                if (temp != null) arr.add(temp.serialize());
            }
            obj.add("notInActivitySkuResponseList", arr);
        }
        if (stockNotEnoughOfSkuResponseList != null) {
            JsonArray arr = new JsonArray();
            for (Api_ORDERS_SkuResponse temp : stockNotEnoughOfSkuResponseList) {
                if (temp != null) arr.add(temp.serialize());
            }
            obj.add("stockNotEnoughOfSkuResponseList", arr);
        }
        if (operatorAddressType != null) obj.addProperty("operatorAddressType", operatorAddressType);
        // restrictionInfo, storeInfo, ladderGroupRenderInfo and preSaleResponse all follow the
        // same rule: a null reference skips the key.
        if (restrictionInfo != null) obj.add("restrictionInfo", restrictionInfo.serialize());
        obj.addProperty("needClearanceInfo", needClearanceInfo);
        obj.addProperty("checkSecretKey", checkSecretKey);
        obj.addProperty("needLimit", needLimit);
        obj.addProperty("collectThumbDiscount", collectThumbDiscount);
        obj.addProperty("isTuike", isTuike);
        if (storeInfo != null) obj.add("storeInfo", storeInfo.serialize());
        obj.addProperty("isOrdering", isOrdering);
        obj.addProperty("hasNeedPayForTuike", hasNeedPayForTuike);
        if (hasNeedPayOrderNumber != null) obj.addProperty("hasNeedPayOrderNumber", hasNeedPayOrderNumber);
        if (bizType != null) obj.addProperty("bizType", bizType);
        if (ladderGroupRenderInfo != null) obj.add("ladderGroupRenderInfo", ladderGroupRenderInfo.serialize());
        if (preSaleResponse != null) obj.add("preSaleResponse", preSaleResponse.serialize());
        if (yooxTip != null) obj.addProperty("yooxTip", yooxTip);
        if (vipDiscountTip != null) obj.addProperty("vipDiscountTip", vipDiscountTip);
        // The write order matches the field declaration order. It only sets key order in the
        // output; deserialize looks keys up by name, so it ignores order.
        obj.addProperty("needShowQuestionMark", needShowQuestionMark);

        // Returns the tree, not a string. Turning it into text happens outside this method.
        return obj;
    }

    /**
     * Builds a new instance from a parsed tree. Keys are looked up by name, so their order does
     * not matter, and unknown keys in the payload are ignored.
     */
    public static Api_ORDERS_RenderOrderResponse deserialize(JsonObject obj) {
        // A null argument returns null instead of throwing, so a caller can pass the result of a
        // failed lookup directly.
        if (obj == null || obj.isJsonNull()) return null;
        // Starts from Java defaults: null references, 0 numbers and false booleans. Each block
        // below overwrites one field only when its key is present and not JSON null.
        Api_ORDERS_RenderOrderResponse result = new Api_ORDERS_RenderOrderResponse();
        {
            // Each field gets its own brace block so the local name item can be reused without
            // clashing.
            JsonElement item = obj.get("defaultAddressInfo");
            if (item != null && !item.isJsonNull()) {
                // getAsJsonObject throws IllegalStateException if the value is a string, number or
                // array. The exception escapes, and no partial result is returned.
                result.defaultAddressInfo = Api_ORDERS_AddressInfo.deserialize(item.getAsJsonObject());
            }
        }
        {
            JsonElement item = obj.get("shippingFeeDescription");
            if (item != null && !item.isJsonNull()) {
                // getAsString on a JSON number yields its text, so 12 becomes "12". An object
                // value throws instead.
                result.shippingFeeDescription = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("shippingFee");
            if (item != null && !item.isJsonNull()) {
                // getAsDouble also accepts a numeric string, so "9.90" becomes 9.9. A non-numeric
                // string throws NumberFormatException and aborts the whole parse.
                result.shippingFee = item.getAsDouble();
            }
        }
        {
            JsonElement item = obj.get("shippingFeeDiscount");
            if (item != null && !item.isJsonNull()) {
                result.shippingFeeDiscount = item.getAsDouble();
            }
        }
        {
            JsonElement item = obj.get("shippingFeeDiscountDescription");
            if (item != null && !item.isJsonNull()) {
                result.shippingFeeDiscountDescription = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("finalShippingFee");
            if (item != null && !item.isJsonNull()) {
                // As with every double here, an explicit JSON null leaves the field at 0.0, which
                // looks the same as a real zero fee.
                result.finalShippingFee = item.getAsDouble();
            }
        }
        {
            JsonElement item = obj.get("orderDescription");
            if (item != null && !item.isJsonNull()) {
                result.orderDescription = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("totalDiscount");
            if (item != null && !item.isJsonNull()) {
                result.totalDiscount = item.getAsDouble();
            }
        }
        {
            JsonElement item = obj.get("couponDiscount");
            if (item != null && !item.isJsonNull()) {
                result.couponDiscount = item.getAsDouble();
            }
        }
        {
            JsonElement item = obj.get("couponTips");
            if (item != null && !item.isJsonNull()) {
                result.couponTips = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("activityDiscount");
            if (item != null && !item.isJsonNull()) {
                result.activityDiscount = item.getAsDouble();
            }
        }
        {
            JsonElement item = obj.get("internalDiscount");
            if (item != null && !item.isJsonNull()) {
                result.internalDiscount = item.getAsDouble();
            }
        }
        {
            JsonElement item = obj.get("totalSkuCount");
            if (item != null && !item.isJsonNull()) {
                // Read as a long to match the field. A numeric string such as "42" is parsed to
                // 42.
                result.totalSkuCount = item.getAsLong();
            }
        }
        {
            JsonElement item = obj.get("totalOriginPrice");
            if (item != null && !item.isJsonNull()) {
                result.totalOriginPrice = item.getAsDouble();
            }
        }
        {
            JsonElement item = obj.get("totalActualPrice");
            if (item != null && !item.isJsonNull()) {
                result.totalActualPrice = item.getAsDouble();
            }
        }
        {
            JsonElement item = obj.get("totalSkuPrice");
            if (item != null && !item.isJsonNull()) {
                result.totalSkuPrice = item.getAsDouble();
            }
        }
        {
            JsonElement item = obj.get("totalSkuPriceDesc");
            if (item != null && !item.isJsonNull()) {
                result.totalSkuPriceDesc = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("otherDiscount");
            if (item != null && !item.isJsonNull()) {
                result.otherDiscount = item.getAsDouble();
            }
        }
        {
            // Array fields keep the same absent-versus-empty distinction as serialize(). A missing
            // or null key leaves the list null, while [] gives an empty list.
            JsonElement item = obj.get("statisfyActivityList");
            if (item != null && !item.isJsonNull()) {
                // getAsJsonArray throws IllegalStateException when the key holds an object or
                // primitive instead of an array.
                JsonArray temp = item.getAsJsonArray();
                int length = temp.size();
                // Capacity is the JSON length. This is an upper bound, because null entries are
                // skipped below.
                result.statisfyActivityList = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    // JSON null entries are skipped, not added, so [obj, null, obj] produces a
                    // two-element list. temp.get(i) is called up to three times per pass, but each
                    // call returns the same element.
                    if (temp.get(i) == null || temp.get(i).isJsonNull()) continue;
                    // An element that is not an object, such as a bare number, throws here and
                    // aborts the whole deserialize.
                    JsonObject _temp = temp.get(i).getAsJsonObject();
                    // Whatever the element type's deserialize returns is appended unchanged. This
                    // class does no further filtering.
                    result.statisfyActivityList.add(Api_ORDERS_SatisfyActivityResponse.deserialize(_temp));
                }
            }
        }
        {
            JsonElement item = obj.get("skuResponseList");
            if (item != null && !item.isJsonNull()) {
                JsonArray temp = item.getAsJsonArray();
                int length = temp.size();
                result.skuResponseList = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    if (temp.get(i) == null || temp.get(i).isJsonNull()) continue;
                    JsonObject _temp = temp.get(i).getAsJsonObject();
                    // Same loop shape as above, with element parsing done by
                    // Api_ORDERS_SkuResponse.
                    result.skuResponseList.add(Api_ORDERS_SkuResponse.deserialize(_temp));
                }
            }
        }
        {
            JsonElement item = obj.get("isAllSkuValidate");
            if (item != null && !item.isJsonNull()) {
                // getAsBoolean on a string compares it to "true" ignoring case, so "TRUE" gives
                // true and "yes" gives false. A number such as 1 is read through its text and
                // gives false.
                result.isAllSkuValidate = item.getAsBoolean();
            }
        }
        {
            JsonElement item = obj.get("isSuccess");
            if (item != null && !item.isJsonNull()) {
                // Stored as plain data. Nothing in this class checks it or compares errorMessage
                // against it.
                result.isSuccess = item.getAsBoolean();
            }
        }
        {
            JsonElement item = obj.get("errorMessage");
            if (item != null && !item.isJsonNull()) {
                result.errorMessage = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("submitKey");
            if (item != null && !item.isJsonNull()) {
                result.submitKey = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("availableCouponCount");
            if (item != null && !item.isJsonNull()) {
                // getAsInt also accepts a numeric string such as "3". The result is not checked
                // against the size of availableCouponList.
                result.availableCouponCount = item.getAsInt();
            }
        }
        {
            JsonElement item = obj.get("availableCouponList");
            if (item != null && !item.isJsonNull()) {
                JsonArray temp = item.getAsJsonArray();
                int length = temp.size();
                result.availableCouponList = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    if (temp.get(i) == null || temp.get(i).isJsonNull()) continue;
                    JsonObject _temp = temp.get(i).getAsJsonObject();
                    result.availableCouponList.add(Api_ORDERS_CouponResponse.deserialize(_temp));
                }
            }
        }
        {
            JsonElement item = obj.get("unavailableCouponList");
            if (item != null && !item.isJsonNull()) {
                JsonArray temp = item.getAsJsonArray();
                int length = temp.size();
                result.unavailableCouponList = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    if (temp.get(i) == null || temp.get(i).isJsonNull()) continue;
                    JsonObject _temp = temp.get(i).getAsJsonObject();
                    result.unavailableCouponList.add(Api_ORDERS_CouponResponse.deserialize(_temp));
                }
            }
        }
        {
            JsonElement item = obj.get("selectCoupon");
            if (item != null && !item.isJsonNull()) {
                // Parsed from its own key, so it is a distinct instance from any matching entry in
                // the coupon lists.
                result.selectCoupon = Api_ORDERS_CouponResponse.deserialize(item.getAsJsonObject());
            }
        }
        {
            JsonElement item = obj.get("hasAddress");
            if (item != null && !item.isJsonNull()) {
                result.hasAddress = item.getAsBoolean();
            }
        }
        {
            JsonElement item = obj.get("giftSkuResponse");
            if (item != null && !item.isJsonNull()) {
                JsonArray temp = item.getAsJsonArray();
                int length = temp.size();
                result.giftSkuResponse = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    if (temp.get(i) == null || temp.get(i).isJsonNull()) continue;
                    JsonObject _temp = temp.get(i).getAsJsonObject();
                    // Gift entries use their own element type, with the same null-skipping and
                    // object-only rules as the other lists.
                    result.giftSkuResponse.add(Api_ORDERS_GiftSkuResponse.deserialize(_temp));
                }
            }
        }
        {
            JsonElement item = obj.get("addressError");
            if (item != null && !item.isJsonNull()) {
                result.addressError = item.getAsBoolean();
            }
        }
        {
            JsonElement item = obj.get("isSVip");
            if (item != null && !item.isJsonNull()) {
                result.isSVip = item.getAsBoolean();
            }
        }
        {
            JsonElement item = obj.get("isVip");
            if (item != null && !item.isJsonNull()) {
                result.isVip = item.getAsBoolean();
            }
        }
        {
            JsonElement item = obj.get("isShareVip");
            if (item != null && !item.isJsonNull()) {
                result.isShareVip = item.getAsBoolean();
            }
        }
        {
            JsonElement item = obj.get("vipDiscount");
            if (item != null && !item.isJsonNull()) {
                result.vipDiscount = item.getAsDouble();
            }
        }
        {
            JsonElement item = obj.get("vipDiscountDesc");
            if (item != null && !item.isJsonNull()) {
                result.vipDiscountDesc = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("availablePoints");
            if (item != null && !item.isJsonNull()) {
                // An int read separately from pointsDiscount, which is a double. No conversion
                // between points and money happens in this class.
                result.availablePoints = item.getAsInt();
            }
        }
        {
            JsonElement item = obj.get("availablePointsDesc");
            if (item != null && !item.isJsonNull()) {
                result.availablePointsDesc = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("pointsDiscount");
            if (item != null && !item.isJsonNull()) {
                result.pointsDiscount = item.getAsDouble();
            }
        }
        {
            JsonElement item = obj.get("totalActualPriceWithPoints");
            if (item != null && !item.isJsonNull()) {
                // Stored as received. Nothing here recomputes it from the price and points fields.
                result.totalActualPriceWithPoints = item.getAsDouble();
            }
        }
        {
            JsonElement item = obj.get("isUsePoint");
            if (item != null && !item.isJsonNull()) {
                result.isUsePoint = item.getAsBoolean();
            }
        }
        {
            JsonElement item = obj.get("sendPointAmountUsePoint");
            if (item != null && !item.isJsonNull()) {
                result.sendPointAmountUsePoint = item.getAsInt();
            }
        }
        {
            JsonElement item = obj.get("sendPointAmountNotUsePoint");
            if (item != null && !item.isJsonNull()) {
                result.sendPointAmountNotUsePoint = item.getAsInt();
            }
        }
        {
            JsonElement item = obj.get("flashSaleErrorMessage");
            if (item != null && !item.isJsonNull()) {
                result.flashSaleErrorMessage = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("groupBuyTipMessage");
            if (item != null && !item.isJsonNull()) {
                result.groupBuyTipMessage = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("groupValid");
            if (item != null && !item.isJsonNull()) {
                // Kept as an int, not a boolean. Any value the payload sends, such as 2, is stored
                // as is.
                result.groupValid = item.getAsInt();
            }
        }
        {
            JsonElement item = obj.get("groupQualifications");
            if (item != null && !item.isJsonNull()) {
                result.groupQualifications = item.getAsBoolean();
            }
        }
        {
            JsonElement item = obj.get("isGroup");
            if (item != null && !item.isJsonNull()) {
                result.isGroup = item.getAsBoolean();
            }
        }
        {
            JsonElement item = obj.get("productSubTitle");
            if (item != null && !item.isJsonNull()) {
                result.productSubTitle = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("existsUnGroupPaidOrder");
            if (item != null && !item.isJsonNull()) {
                result.existsUnGroupPaidOrder = item.getAsBoolean();
            }
        }
        {
            JsonElement item = obj.get("haitaoQuota");
            if (item != null && !item.isJsonNull()) {
                result.haitaoQuota = item.getAsBoolean();
            }
        }
        {
            JsonElement item = obj.get("showHaitaoPriceTip");
            if (item != null && !item.isJsonNull()) {
                result.showHaitaoPriceTip = item.getAsBoolean();
            }
        }
        {
            JsonElement item = obj.get("totalDailySalePrice");
            if (item != null && !item.isJsonNull()) {
                result.totalDailySalePrice = item.getAsDouble();
            }
        }
        {
            JsonElement item = obj.get("businessDiscount");
            if (item != null && !item.isJsonNull()) {
                result.businessDiscount = item.getAsDouble();
            }
        }
        {
            JsonElement item = obj.get("businessDiscountDesc");
            if (item != null && !item.isJsonNull()) {
                result.businessDiscountDesc = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("vipLevel");
            if (item != null && !item.isJsonNull()) {
                result.vipLevel = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("renderOrderActivityResponseList");
            if (item != null && !item.isJsonNull()) {
                JsonArray temp = item.getAsJsonArray();
                int length = temp.size();
                result.renderOrderActivityResponseList = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    if (temp.get(i) == null || temp.get(i).isJsonNull()) continue;
                    JsonObject _temp = temp.get(i).getAsJsonObject();
                    // Activity groups are parsed by their own element type, while the two lists
                    // below reuse Api_ORDERS_SkuResponse.
                    result.renderOrderActivityResponseList.add(Api_ORDERS_RenderOrderActivityResponse.deserialize(_temp));
                }
            }
        }
        {
            JsonElement item = obj.get("notInActivitySkuResponseList");
            if (item != null && !item.isJsonNull()) {
                JsonArray temp = item.getAsJsonArray();
                int length = temp.size();
                result.notInActivitySkuResponseList = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    if (temp.get(i) == null || temp.get(i).isJsonNull()) continue;
                    JsonObject _temp = temp.get(i).getAsJsonObject();
                    result.notInActivitySkuResponseList.add(Api_ORDERS_SkuResponse.deserialize(_temp));
                }
            }
        }
        {
            JsonElement item = obj.get("stockNotEnoughOfSkuResponseList");
            if (item != null && !item.isJsonNull()) {
                JsonArray temp = item.getAsJsonArray();
                int length = temp.size();
                result.stockNotEnoughOfSkuResponseList = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    if (temp.get(i) == null || temp.get(i).isJsonNull()) continue;
                    JsonObject _temp = temp.get(i).getAsJsonObject();
                    // Lists of the same element type are parsed independently, so one SKU object
                    // in the payload appearing in two lists becomes two separate instances.
                    result.stockNotEnoughOfSkuResponseList.add(Api_ORDERS_SkuResponse.deserialize(_temp));
                }
            }
        }
        {
            JsonElement item = obj.get("operatorAddressType");
            if (item != null && !item.isJsonNull()) {
                result.operatorAddressType = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("restrictionInfo");
            if (item != null && !item.isJsonNull()) {
                // Nested objects here use the same pattern as defaultAddressInfo: present and
                // non-null means delegate, otherwise the field stays null.
                result.restrictionInfo = Api_ORDERS_RestrictionInfoResponse.deserialize(item.getAsJsonObject());
            }
        }
        {
            JsonElement item = obj.get("needClearanceInfo");
            if (item != null && !item.isJsonNull()) {
                result.needClearanceInfo = item.getAsInt();
            }
        }
        {
            JsonElement item = obj.get("checkSecretKey");
            if (item != null && !item.isJsonNull()) {
                result.checkSecretKey = item.getAsBoolean();
            }
        }
        {
            JsonElement item = obj.get("needLimit");
            if (item != null && !item.isJsonNull()) {
                result.needLimit = item.getAsBoolean();
            }
        }
        {
            JsonElement item = obj.get("collectThumbDiscount");
            if (item != null && !item.isJsonNull()) {
                result.collectThumbDiscount = item.getAsInt();
            }
        }
        {
            JsonElement item = obj.get("isTuike");
            if (item != null && !item.isJsonNull()) {
                result.isTuike = item.getAsBoolean();
            }
        }
        {
            JsonElement item = obj.get("storeInfo");
            if (item != null && !item.isJsonNull()) {
                result.storeInfo = Api_ORDERS_OrderingStoreInfo.deserialize(item.getAsJsonObject());
            }
        }
        {
            JsonElement item = obj.get("isOrdering");
            if (item != null && !item.isJsonNull()) {
                result.isOrdering = item.getAsBoolean();
            }
        }
        {
            JsonElement item = obj.get("hasNeedPayForTuike");
            if (item != null && !item.isJsonNull()) {
                result.hasNeedPayForTuike = item.getAsBoolean();
            }
        }
        {
            JsonElement item = obj.get("hasNeedPayOrderNumber");
            if (item != null && !item.isJsonNull()) {
                result.hasNeedPayOrderNumber = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("bizType");
            if (item != null && !item.isJsonNull()) {
                result.bizType = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("ladderGroupRenderInfo");
            if (item != null && !item.isJsonNull()) {
                // Delegates to the nested type's own deserialize. A wrong value kind throws before
                // that call.
                result.ladderGroupRenderInfo = Api_ORDERS_LadderGroupRenderInfo.deserialize(item.getAsJsonObject());
            }
        }
        {
            JsonElement item = obj.get("preSaleResponse");
            if (item != null && !item.isJsonNull()) {
                result.preSaleResponse = Api_ORDERS_RenderOrderResponse_PreSaleResponse.deserialize(item.getAsJsonObject());
            }
        }
        {
            JsonElement item = obj.get("yooxTip");
            if (item != null && !item.isJsonNull()) {
                result.yooxTip = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("vipDiscountTip");
            if (item != null && !item.isJsonNull()) {
                result.vipDiscountTip = item.getAsString();
            }
        }
        {
            JsonElement item = obj.get("needShowQuestionMark");
            if (item != null && !item.isJsonNull()) {
                result.needShowQuestionMark = item.getAsBoolean();
            }
        }
        // Returns the filled instance. With an empty object every field stays at its default, and
        // serializing that result writes every primitive key, such as shippingFee 0.0 and
        // isSuccess false. So {} does not come back as {} after a round trip.
        return result;
    }
}
