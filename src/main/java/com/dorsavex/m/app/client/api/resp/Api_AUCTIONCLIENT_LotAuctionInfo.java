/*
 * Holds the details of one auction lot as public fields and converts them to and from Gson JSON
 * trees, with each JSON key named after its field. serialize builds a JsonObject from the fields
 * and passes nested objects and list items to their own serialize methods. deserialize reverses
 * this, either from raw text (parsed first) or from a JsonObject, and calls each nested type's
 * static deserialize. The two methods share no state: every date conversion creates its own
 * SimpleDateFormat with the pattern yyyy-MM-dd HH:mm:ss. A round trip is not exact, because null
 * items in object lists and the milliseconds of times are dropped.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every field is public and mutable and starts at its Java default (0, false, null). deserialize
 * leaves a field at that default whenever its key is missing or JSON null, so a reader cannot tell
 * an absent int from a 0 that was actually sent.
 */
public class Api_AUCTIONCLIENT_LotAuctionInfo implements JsonSerializable {
    public String auctionState;
    /**
     * Stored as a Date but sent as text. Both directions use yyyy-MM-dd HH:mm:ss in the JVM
     * default time zone, so two processes with different default zones read the same text as
     * different instants.
     */
    public Date expectEndTime;
    public Api_AUCTIONCLIENT_LotBasicInfo lotBasicInfo;
    public String brandName;
    /**
     * Unlike the object lists, this list keeps null entries in both directions, so each position
     * stays aligned with the JSON array.
     */
    public List<String> userVerifiedDetail;
    public int bidMaxPrice;
    public List<Api_AUCTIONCLIENT_LotAuctionInfo_ProductAttribute> productAttributes;
    public int needConfirmBidPrice;
    public int currentPriceUserId;
    public int delayTimes;
    /**
     * Deprecated fields like this one are still written by serialize and read by deserialize, so
     * their keys remain part of the format.
     */
    @Deprecated
    public String contactYit;
    public boolean artDisplayProduct;
    public int remainingAdditionalTimes;
    public String mainImageUrl;
    public String referencePriceDesc;
    public int currentPriceBidRecordId;
    public int delayMinute;
    public List<Api_AUCTIONCLIENT_LotAuctionInfo_LotLabel> labels;
    public boolean hasOrderNumber;
    @Deprecated
    public boolean digitalCollection;
    public String lotCategoryUrl;
    public int maxMarkupMultiple;
    public int remainQuotaCanBidTimes;
    public int bidCount;
    public String thumbnailUrl;
    public String option;
    public boolean setRemind;
    public String auctionRulePictureUrl;
    public String lotDetailUrl;
    @Deprecated
    public String disclaimerUrl;
    public String whiteBgThumbnail;
    public String userVerifiedTip;
    public String categoryName;
    public Date startTime;
    public String productName;
    public String recommendedReason;
    /**
     * The only long field. It is read with getAsLong, so values outside the int range fit here but
     * not in the int fields.
     */
    public long expectEndTimeCountdown;
    @Deprecated
    public String contactYitContent;
    @Deprecated
    public Api_AUCTIONCLIENT_BidRecordResp bidRecordResp;
    public String categoryLevel1Name;
    @Deprecated
    public Api_PRODUCT_ProductInfo productInfo;
    public String sharePath;
    public int categoryId;
    public boolean maxMarkupAmount;
    public String auctionResultState;
    public String depositTipDesc;
    public String currentPriceSource;
    public List<Api_AUCTIONCLIENT_LotAuctionInfo_Image> images;
    public int delayMinutePeriod;
    public String lotRecommendUrl;
    public int pv;
    public boolean isKeepWatch;
    @Deprecated
    public String yitWx;
    /**
     * Entry point for raw response text. Null or empty text yields null instead of an exception;
     * any other text is parsed into a tree and passed to deserialize(JsonObject).
     */
    public static Api_AUCTIONCLIENT_LotAuctionInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return  null;
        }
        // Malformed text makes the parser throw, and valid JSON that is not an object, such as an
        // array or a bare number, makes getAsJsonObject throw IllegalStateException. Neither is
        // caught here.
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (null != lotBasicInfo) {
            jsonObject.add("lotBasicInfo",lotBasicInfo.serialize());
        }
        // Primitive fields are written on every call, defaults included. Even a freshly
        // constructed instance therefore serializes to a non-empty object, which
        // deserialize(JsonObject) will not turn into null.
        jsonObject.addProperty("maxMarkupAmount",maxMarkupAmount);
        jsonObject.addProperty("maxMarkupMultiple",maxMarkupMultiple);
        jsonObject.addProperty("remainQuotaCanBidTimes",remainQuotaCanBidTimes);
        jsonObject.addProperty("bidMaxPrice",bidMaxPrice);
        // Reference fields are added only when non-null, so a null field becomes a missing key
        // rather than a JSON null; deserialize treats both the same way.
        if (null != depositTipDesc) {
            jsonObject.addProperty("depositTipDesc",depositTipDesc);
        }
        jsonObject.addProperty("bidCount",bidCount);
        if (null != startTime) {
            // A new SimpleDateFormat is made per call because the class keeps mutable state and is
            // not thread-safe. The pattern stops at seconds, so a Date 500 ms past a whole second
            // comes back from a round trip 500 ms earlier.
            jsonObject.addProperty("startTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }
        if (null != expectEndTime) {
            jsonObject.addProperty("expectEndTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(expectEndTime));
        }

        jsonObject.addProperty("expectEndTimeCountdown",expectEndTimeCountdown);
        jsonObject.addProperty("delayMinute",delayMinute);
        jsonObject.addProperty("delayMinutePeriod",delayMinutePeriod);
        jsonObject.addProperty("delayTimes",delayTimes);
        if (null != auctionState) {
            jsonObject.addProperty("auctionState",auctionState);
        }
        if (null != auctionResultState) {
            jsonObject.addProperty("auctionResultState",auctionResultState);
        }
        if (null != sharePath) {
            jsonObject.addProperty("sharePath",sharePath);
        }
        jsonObject.addProperty("setRemind",setRemind);
        jsonObject.addProperty("remainingAdditionalTimes",remainingAdditionalTimes);
        if (null != auctionRulePictureUrl) {
            jsonObject.addProperty("auctionRulePictureUrl",auctionRulePictureUrl);
        }
        if (null != option) {
            jsonObject.addProperty("option",option);
        }
        if (null != thumbnailUrl) {
            jsonObject.addProperty("thumbnailUrl",thumbnailUrl);
        }
        if (null != mainImageUrl) {
            jsonObject.addProperty("mainImageUrl",mainImageUrl);
        }
        if (null != whiteBgThumbnail) {
            jsonObject.addProperty("whiteBgThumbnail",whiteBgThumbnail);
        }
        if (null != productName) {
            jsonObject.addProperty("productName",productName);
        }
        if (null != brandName) {
            jsonObject.addProperty("brandName",brandName);
        }
        if (null != currentPriceSource) {
            jsonObject.addProperty("currentPriceSource",currentPriceSource);
        }
        jsonObject.addProperty("currentPriceUserId",currentPriceUserId);
        jsonObject.addProperty("currentPriceBidRecordId",currentPriceBidRecordId);
        jsonObject.addProperty("hasOrderNumber",hasOrderNumber);
        if (null != lotDetailUrl) {
            jsonObject.addProperty("lotDetailUrl",lotDetailUrl);
        }
        if (null != lotCategoryUrl) {
            jsonObject.addProperty("lotCategoryUrl",lotCategoryUrl);
        }
        if (null != lotRecommendUrl) {
            jsonObject.addProperty("lotRecommendUrl",lotRecommendUrl);
        }
        jsonObject.addProperty("pv",pv);
        jsonObject.addProperty("isKeepWatch",isKeepWatch);
        jsonObject.addProperty("digitalCollection",digitalCollection);
        // Null items are skipped, so a three-item list holding one null serializes to a
        // two-element array and later indexes shift down. A non-null empty list still yields an
        // empty array, which is distinct from the key being absent.
        if (null != productAttributes) {
            JsonArray jsonArray = new JsonArray();
            for (Api_AUCTIONCLIENT_LotAuctionInfo_ProductAttribute item:productAttributes) {
                if (null != item) {
                    jsonArray.add(item.serialize());
                }
            }
            jsonObject.add("productAttributes",jsonArray);
        }
        if (null != images) {
            JsonArray jsonArray = new JsonArray();
            for (Api_AUCTIONCLIENT_LotAuctionInfo_Image item:images) {
                if (null != item) {
                    jsonArray.add(item.serialize());
                }
            }
            jsonObject.add("images",jsonArray);
        }
        if (null != referencePriceDesc) {
            jsonObject.addProperty("referencePriceDesc",referencePriceDesc);
        }
        if (null != recommendedReason) {
            jsonObject.addProperty("recommendedReason",recommendedReason);
        }
        if (null != categoryLevel1Name) {
            jsonObject.addProperty("categoryLevel1Name",categoryLevel1Name);
        }
        jsonObject.addProperty("categoryId",categoryId);
        jsonObject.addProperty("artDisplayProduct",artDisplayProduct);
        if (null != categoryName) {
            jsonObject.addProperty("categoryName",categoryName);
        }
        if (null != labels) {
            JsonArray jsonArray = new JsonArray();
            for (Api_AUCTIONCLIENT_LotAuctionInfo_LotLabel item:labels) {
                if (null != item) {
                    jsonArray.add(item.serialize());
                }
            }
            jsonObject.add("labels",jsonArray);
        }
        if (null != userVerifiedTip) {
            jsonObject.addProperty("userVerifiedTip",userVerifiedTip);
        }
        // Null strings are written as JSON null rather than skipped, so every index is kept;
        // deserialize reads this array back the same way.
        if (null != userVerifiedDetail) {
            JsonArray jsonArray = new JsonArray();
            for (String item:userVerifiedDetail) {
                jsonArray.add(null == item ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            jsonObject.add("userVerifiedDetail",jsonArray);
        }
        jsonObject.addProperty("needConfirmBidPrice",needConfirmBidPrice);
        if (null != bidRecordResp) {
            jsonObject.add("bidRecordResp",bidRecordResp.serialize());
        }
        if (null != disclaimerUrl) {
            jsonObject.addProperty("disclaimerUrl",disclaimerUrl);
        }
        if (null != contactYit) {
            jsonObject.addProperty("contactYit",contactYit);
        }
        if (null != contactYitContent) {
            jsonObject.addProperty("contactYitContent",contactYitContent);
        }
        if (null != yitWx) {
            jsonObject.addProperty("yitWx",yitWx);
        }
        if (null != productInfo) {
            jsonObject.add("productInfo",productInfo.serialize());
        }
        return jsonObject;
    }
    /**
     * Reads each known key into a new instance; unknown keys are ignored and key order does not
     * matter. Returns null for null input and for an empty object, so {} and no data look the same
     * to callers.
     */
    public static Api_AUCTIONCLIENT_LotAuctionInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_LotAuctionInfo object = new Api_AUCTIONCLIENT_LotAuctionInfo();
        // For every key, a missing entry and an explicit JSON null are both skipped and the field
        // keeps its default. A present value of the wrong shape, such as a string where an object
        // is expected, makes its getter throw and aborts the whole call, discarding what was read
        // so far.
        JsonElement lotBasicInfoJson = json.get("lotBasicInfo");
        if (lotBasicInfoJson != null && !lotBasicInfoJson.isJsonNull()) {
            // Whatever the nested deserialize returns, null included, is stored as it is.
            object.lotBasicInfo = Api_AUCTIONCLIENT_LotBasicInfo.deserialize(lotBasicInfoJson.getAsJsonObject());
        }
        JsonElement maxMarkupAmountJson = json.get("maxMarkupAmount");
        if (maxMarkupAmountJson != null && !maxMarkupAmountJson.isJsonNull()) {
            // getAsBoolean on a string value is true only for the text "true" in any letter case,
            // so a value of "1" or 1 reads as false.
            object.maxMarkupAmount = maxMarkupAmountJson.getAsBoolean();
        }
        JsonElement maxMarkupMultipleJson = json.get("maxMarkupMultiple");
        if (maxMarkupMultipleJson != null && !maxMarkupMultipleJson.isJsonNull()) {
            // getAsInt accepts a JSON number or a numeric string; a non-numeric string throws
            // NumberFormatException.
            object.maxMarkupMultiple = maxMarkupMultipleJson.getAsInt();
        }
        JsonElement remainQuotaCanBidTimesJson = json.get("remainQuotaCanBidTimes");
        if (remainQuotaCanBidTimesJson != null && !remainQuotaCanBidTimesJson.isJsonNull()) {
            object.remainQuotaCanBidTimes = remainQuotaCanBidTimesJson.getAsInt();
        }
        JsonElement bidMaxPriceJson = json.get("bidMaxPrice");
        if (bidMaxPriceJson != null && !bidMaxPriceJson.isJsonNull()) {
            object.bidMaxPrice = bidMaxPriceJson.getAsInt();
        }
        JsonElement depositTipDescJson = json.get("depositTipDesc");
        if (depositTipDescJson != null && !depositTipDescJson.isJsonNull()) {
            object.depositTipDesc = depositTipDescJson.getAsString();
        }
        JsonElement bidCountJson = json.get("bidCount");
        if (bidCountJson != null && !bidCountJson.isJsonNull()) {
            object.bidCount = bidCountJson.getAsInt();
        }
        JsonElement startTimeJson = json.get("startTime");
        if (startTimeJson != null && !startTimeJson.isJsonNull()) {
            // Only a ParseException is caught. Text that does not match yyyy-MM-dd HH:mm:ss is
            // printed, leaves startTime null, and reading continues with the next key. A value
            // that is not a primitive fails in getAsString and is not caught.
            try {
                object.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(startTimeJson.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement expectEndTimeJson = json.get("expectEndTime");
        if (expectEndTimeJson != null && !expectEndTimeJson.isJsonNull()) {
            try {
                // Same handling as startTime, so a bad end time does not stop the remaining keys
                // from being read.
                object.expectEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(expectEndTimeJson.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement expectEndTimeCountdownJson = json.get("expectEndTimeCountdown");
        if (expectEndTimeCountdownJson != null && !expectEndTimeCountdownJson.isJsonNull()) {
            object.expectEndTimeCountdown = expectEndTimeCountdownJson.getAsLong();
        }
        JsonElement delayMinuteJson = json.get("delayMinute");
        if (delayMinuteJson != null && !delayMinuteJson.isJsonNull()) {
            object.delayMinute = delayMinuteJson.getAsInt();
        }
        JsonElement delayMinutePeriodJson = json.get("delayMinutePeriod");
        if (delayMinutePeriodJson != null && !delayMinutePeriodJson.isJsonNull()) {
            object.delayMinutePeriod = delayMinutePeriodJson.getAsInt();
        }
        JsonElement delayTimesJson = json.get("delayTimes");
        if (delayTimesJson != null && !delayTimesJson.isJsonNull()) {
            object.delayTimes = delayTimesJson.getAsInt();
        }
        JsonElement auctionStateJson = json.get("auctionState");
        if (auctionStateJson != null && !auctionStateJson.isJsonNull()) {
            object.auctionState = auctionStateJson.getAsString();
        }
        JsonElement auctionResultStateJson = json.get("auctionResultState");
        if (auctionResultStateJson != null && !auctionResultStateJson.isJsonNull()) {
            object.auctionResultState = auctionResultStateJson.getAsString();
        }
        JsonElement sharePathJson = json.get("sharePath");
        if (sharePathJson != null && !sharePathJson.isJsonNull()) {
            object.sharePath = sharePathJson.getAsString();
        }
        JsonElement setRemindJson = json.get("setRemind");
        if (setRemindJson != null && !setRemindJson.isJsonNull()) {
            object.setRemind = setRemindJson.getAsBoolean();
        }
        JsonElement remainingAdditionalTimesJson = json.get("remainingAdditionalTimes");
        if (remainingAdditionalTimesJson != null && !remainingAdditionalTimesJson.isJsonNull()) {
            object.remainingAdditionalTimes = remainingAdditionalTimesJson.getAsInt();
        }
        JsonElement auctionRulePictureUrlJson = json.get("auctionRulePictureUrl");
        if (auctionRulePictureUrlJson != null && !auctionRulePictureUrlJson.isJsonNull()) {
            object.auctionRulePictureUrl = auctionRulePictureUrlJson.getAsString();
        }
        JsonElement optionJson = json.get("option");
        if (optionJson != null && !optionJson.isJsonNull()) {
            object.option = optionJson.getAsString();
        }
        JsonElement thumbnailUrlJson = json.get("thumbnailUrl");
        if (thumbnailUrlJson != null && !thumbnailUrlJson.isJsonNull()) {
            object.thumbnailUrl = thumbnailUrlJson.getAsString();
        }
        JsonElement mainImageUrlJson = json.get("mainImageUrl");
        if (mainImageUrlJson != null && !mainImageUrlJson.isJsonNull()) {
            object.mainImageUrl = mainImageUrlJson.getAsString();
        }
        JsonElement whiteBgThumbnailJson = json.get("whiteBgThumbnail");
        if (whiteBgThumbnailJson != null && !whiteBgThumbnailJson.isJsonNull()) {
            object.whiteBgThumbnail = whiteBgThumbnailJson.getAsString();
        }
        JsonElement productNameJson = json.get("productName");
        if (productNameJson != null && !productNameJson.isJsonNull()) {
            object.productName = productNameJson.getAsString();
        }
        JsonElement brandNameJson = json.get("brandName");
        if (brandNameJson != null && !brandNameJson.isJsonNull()) {
            object.brandName = brandNameJson.getAsString();
        }
        JsonElement currentPriceSourceJson = json.get("currentPriceSource");
        if (currentPriceSourceJson != null && !currentPriceSourceJson.isJsonNull()) {
            object.currentPriceSource = currentPriceSourceJson.getAsString();
        }
        JsonElement currentPriceUserIdJson = json.get("currentPriceUserId");
        if (currentPriceUserIdJson != null && !currentPriceUserIdJson.isJsonNull()) {
            object.currentPriceUserId = currentPriceUserIdJson.getAsInt();
        }
        JsonElement currentPriceBidRecordIdJson = json.get("currentPriceBidRecordId");
        if (currentPriceBidRecordIdJson != null && !currentPriceBidRecordIdJson.isJsonNull()) {
            object.currentPriceBidRecordId = currentPriceBidRecordIdJson.getAsInt();
        }
        JsonElement hasOrderNumberJson = json.get("hasOrderNumber");
        if (hasOrderNumberJson != null && !hasOrderNumberJson.isJsonNull()) {
            object.hasOrderNumber = hasOrderNumberJson.getAsBoolean();
        }
        JsonElement lotDetailUrlJson = json.get("lotDetailUrl");
        if (lotDetailUrlJson != null && !lotDetailUrlJson.isJsonNull()) {
            object.lotDetailUrl = lotDetailUrlJson.getAsString();
        }
        JsonElement lotCategoryUrlJson = json.get("lotCategoryUrl");
        if (lotCategoryUrlJson != null && !lotCategoryUrlJson.isJsonNull()) {
            object.lotCategoryUrl = lotCategoryUrlJson.getAsString();
        }
        JsonElement lotRecommendUrlJson = json.get("lotRecommendUrl");
        if (lotRecommendUrlJson != null && !lotRecommendUrlJson.isJsonNull()) {
            object.lotRecommendUrl = lotRecommendUrlJson.getAsString();
        }
        JsonElement pvJson = json.get("pv");
        if (pvJson != null && !pvJson.isJsonNull()) {
            object.pv = pvJson.getAsInt();
        }
        JsonElement isKeepWatchJson = json.get("isKeepWatch");
        if (isKeepWatchJson != null && !isKeepWatchJson.isJsonNull()) {
            object.isKeepWatch = isKeepWatchJson.getAsBoolean();
        }
        JsonElement digitalCollectionJson = json.get("digitalCollection");
        if (digitalCollectionJson != null && !digitalCollectionJson.isJsonNull()) {
            object.digitalCollection = digitalCollectionJson.getAsBoolean();
        }
        JsonElement productAttributesJson = json.get("productAttributes");
        if (productAttributesJson != null && !productAttributesJson.isJsonNull()) {
            // getAsJsonArray throws if the value is not an array. The list is presized to the JSON
            // length but can end up shorter.
            JsonArray arrJson = productAttributesJson.getAsJsonArray();
            int length = arrJson.size();
            object.productAttributes = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                    // JSON null elements are dropped rather than stored, so an array of three with
                    // a null in the middle yields two entries. A non-object element such as a
                    // number makes getAsJsonObject throw.
                    JsonObject itemJson = arrJson.get(i).isJsonNull() ? null : arrJson.get(i).getAsJsonObject();
                    if (null != itemJson && !itemJson.isJsonNull()) {
                        // The result of the item deserialize is added without a check, so the list
                        // can still hold null wherever that method returns null.
                        object.productAttributes.add(Api_AUCTIONCLIENT_LotAuctionInfo_ProductAttribute.deserialize(itemJson));
                    }
            }
        }
        JsonElement imagesJson = json.get("images");
        if (imagesJson != null && !imagesJson.isJsonNull()) {
            JsonArray arrJson = imagesJson.getAsJsonArray();
            int length = arrJson.size();
            object.images = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                    JsonObject itemJson = arrJson.get(i).isJsonNull() ? null : arrJson.get(i).getAsJsonObject();
                    if (null != itemJson && !itemJson.isJsonNull()) {
                        // This does happen for images:
                        // Api_AUCTIONCLIENT_LotAuctionInfo_Image.deserialize returns null for an
                        // empty object. [{"url":"a"}, null, {}] therefore gives two entries, an
                        // Image with url a and a null.
                        object.images.add(Api_AUCTIONCLIENT_LotAuctionInfo_Image.deserialize(itemJson));
                    }
            }
        }
        JsonElement referencePriceDescJson = json.get("referencePriceDesc");
        if (referencePriceDescJson != null && !referencePriceDescJson.isJsonNull()) {
            object.referencePriceDesc = referencePriceDescJson.getAsString();
        }
        JsonElement recommendedReasonJson = json.get("recommendedReason");
        if (recommendedReasonJson != null && !recommendedReasonJson.isJsonNull()) {
            object.recommendedReason = recommendedReasonJson.getAsString();
        }
        JsonElement categoryLevel1NameJson = json.get("categoryLevel1Name");
        if (categoryLevel1NameJson != null && !categoryLevel1NameJson.isJsonNull()) {
            object.categoryLevel1Name = categoryLevel1NameJson.getAsString();
        }
        JsonElement categoryIdJson = json.get("categoryId");
        if (categoryIdJson != null && !categoryIdJson.isJsonNull()) {
            object.categoryId = categoryIdJson.getAsInt();
        }
        JsonElement artDisplayProductJson = json.get("artDisplayProduct");
        if (artDisplayProductJson != null && !artDisplayProductJson.isJsonNull()) {
            object.artDisplayProduct = artDisplayProductJson.getAsBoolean();
        }
        JsonElement categoryNameJson = json.get("categoryName");
        if (categoryNameJson != null && !categoryNameJson.isJsonNull()) {
            object.categoryName = categoryNameJson.getAsString();
        }
        JsonElement labelsJson = json.get("labels");
        if (labelsJson != null && !labelsJson.isJsonNull()) {
            JsonArray arrJson = labelsJson.getAsJsonArray();
            int length = arrJson.size();
            object.labels = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                    JsonObject itemJson = arrJson.get(i).isJsonNull() ? null : arrJson.get(i).getAsJsonObject();
                    if (null != itemJson && !itemJson.isJsonNull()) {
                        // Follows the same drop-null rule as productAttributes, so positions in
                        // labels need not match the JSON array.
                        object.labels.add(Api_AUCTIONCLIENT_LotAuctionInfo_LotLabel.deserialize(itemJson));
                    }
            }
        }
        JsonElement userVerifiedTipJson = json.get("userVerifiedTip");
        if (userVerifiedTipJson != null && !userVerifiedTipJson.isJsonNull()) {
            object.userVerifiedTip = userVerifiedTipJson.getAsString();
        }
        JsonElement userVerifiedDetailJson = json.get("userVerifiedDetail");
        if (userVerifiedDetailJson != null && !userVerifiedDetailJson.isJsonNull()) {
            JsonArray arrJson = userVerifiedDetailJson.getAsJsonArray();
            int length = arrJson.size();
            object.userVerifiedDetail = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                    if (!arrJson.get(i).isJsonNull()) {
                        // getAsString turns a number element into its text, so 5 becomes "5"; an
                        // object or array element throws.
                        object.userVerifiedDetail.add(arrJson.get(i).getAsString());
                    } else {
                        // Each index adds exactly one entry, so at index i the list already holds
                        // i items and add(i, null) appends. ["a", null, "b"] reads back as three
                        // entries with the null in the middle.
                        object.userVerifiedDetail.add(i,null);
                    }
            }
        }
        JsonElement needConfirmBidPriceJson = json.get("needConfirmBidPrice");
        if (needConfirmBidPriceJson != null && !needConfirmBidPriceJson.isJsonNull()) {
            object.needConfirmBidPrice = needConfirmBidPriceJson.getAsInt();
        }
        JsonElement bidRecordRespJson = json.get("bidRecordResp");
        if (bidRecordRespJson != null && !bidRecordRespJson.isJsonNull()) {
            // A non-object value here throws, as it does for lotBasicInfo; the deprecation does
            // not stop the key from being read.
            object.bidRecordResp = Api_AUCTIONCLIENT_BidRecordResp.deserialize(bidRecordRespJson.getAsJsonObject());
        }
        JsonElement disclaimerUrlJson = json.get("disclaimerUrl");
        if (disclaimerUrlJson != null && !disclaimerUrlJson.isJsonNull()) {
            object.disclaimerUrl = disclaimerUrlJson.getAsString();
        }
        JsonElement contactYitJson = json.get("contactYit");
        if (contactYitJson != null && !contactYitJson.isJsonNull()) {
            object.contactYit = contactYitJson.getAsString();
        }
        JsonElement contactYitContentJson = json.get("contactYitContent");
        if (contactYitContentJson != null && !contactYitContentJson.isJsonNull()) {
            object.contactYitContent = contactYitContentJson.getAsString();
        }
        JsonElement yitWxJson = json.get("yitWx");
        if (yitWxJson != null && !yitWxJson.isJsonNull()) {
            object.yitWx = yitWxJson.getAsString();
        }
        JsonElement productInfoJson = json.get("productInfo");
        if (productInfoJson != null && !productInfoJson.isJsonNull()) {
            object.productInfo = Api_PRODUCT_ProductInfo.deserialize(productInfoJson.getAsJsonObject());
        }
        // The instance is returned even if only one key was recognised; fields whose keys were
        // absent keep their defaults.
        return object;
    }
}
