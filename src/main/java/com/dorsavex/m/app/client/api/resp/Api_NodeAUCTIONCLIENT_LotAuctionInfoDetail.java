/*
 * Converts one lot's auction detail between Gson JSON trees and an object of public fields, in
 * both directions. Text enters through deserialize(String), which parses it and passes the
 * resulting object to deserialize(JsonObject). That method reads each key in turn and hands nested
 * objects and list elements to the nested types' own deserialize methods. serialize walks the same
 * fields in the same order and calls the nested types' serialize. Dates travel as "yyyy-MM-dd
 * HH:mm:ss" text, primitive fields are always written, and null references are left out rather
 * than written as JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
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
 * Holds no logic beyond conversion: fields are public and unchecked, so a caller may set any
 * value, such as a negative count or price, and serialize writes it as it is.
 */
public class Api_NodeAUCTIONCLIENT_LotAuctionInfoDetail implements JsonSerializable {

    /**
     * 拍品信息
     */
    public Api_NodeAUCTIONCLIENT_LotBasicInfo lotBasicInfo;

    /**
     * Read through getAsBoolean, which parses the text of a non-boolean JSON value. So the string
     * "TRUE" gives true, while the number 1 or the string "yes" gives false.
     */
    public boolean maxMarkupAmount;

    /**
     * Like every int and boolean field here, it has no absent state. A missing key deserializes to
     * 0, and serialize then writes 0 explicitly.
     */
    public int maxMarkupMultiple;

    /**
     * 可用限额
     */
    public int remainQuotaCanBidTimes;

    /**
     * 最高出价
     */
    public int bidMaxPrice;

    /**
     * 提示信息
     */
    public String depositTipDesc;

    /**
     * 竞拍次数
     */
    public int bidCount;

    /**
     * 开拍时间
     */
    public Date startTime;

    /**
     * 预计结束时间
     */
    public Date expectEndTime;

    /**
     * 拍卖时间描述
     */
    public String timerDesc;

    /**
     * 预计结束时间倒计时
     */
    public long expectEndTimeCountdown;

    /**
     * Filled by getAsInt, so a numeric string such as "5" is accepted. A non-numeric string throws
     * and aborts the whole deserialize call, so no partial object comes back.
     */
    public int delayMinute;

    public int delayMinutePeriod;

    /**
     * 拍品延时的次数
     */
    public int delayTimes;

    /**
     * 拍品状态
     */
    public String auctionState;

    /**
     * 拍品成交结果状态
     */
    public String auctionResultState;

    /**
     * 分享path
     */
    public String sharePath;

    /**
     * 是否已设置提醒
     */
    public boolean setRemind;

    /**
     * Kept as raw text; getAsString turns a JSON number such as 3 into the string "3" rather than
     * failing.
     */
    public String option;

    /**
     * 竞拍记录
     */
    public Api_NodeAUCTIONCLIENT_BidRecordResp bidRecordResp;

    /**
     * Deserialized with getAsInt, which narrows a fractional JSON number, so 2.9 becomes 2.
     */
    public int remainingAdditionalTimes;

    public String auctionRulePictureUrl;

    /**
     * 当前出价人id
     */
    public int currentPriceUserId;

    /**
     * 客服热线
     */
    public String contactYit;

    public String contactYitContent;

    /**
     * 官方微信
     */
    public String yitWx;

    /**
     * 竞拍免责声明
     */
    public String disclaimerUrl;

    /**
     * 拍卖页拍品图片
     */
    public Api_NodeAUCTIONCLIENT_LotAuctionInfo_ImageInfo imageInfo;

    /**
     * 拍卖页分享spm
     */
    public String spm;

    /**
     * 商品分享spm
     */
    public String productSpm;

    /**
     * 展示图
     */
    public String thumbnailUrl;

    /**
     * 商品名称
     */
    public String productName;

    /**
     * 品牌名称
     */
    public String brandName;

    /**
     * 品牌介绍
     */
    public String brandDesc;

    /**
     * 所属分类
     */
    public String lotCategoryUrl;

    /**
     * 热度
     */
    public int pv;

    /**
     * 是否关注
     */
    public boolean isKeepWatch;

    /**
     * 是否数字艺术品
     */
    public boolean digitalCollection;

    /**
     * 商品信息
     */
    public Api_NodePRODUCT_ProductInfo productInfo;

    /**
     * 竞品属性列表
     */
    public List<Api_NodeAUCTIONCLIENT_LotAuctionInfo_ProductAttribute> productAttributes;

    /**
     * 参考价
     */
    public String referencePriceDesc;

    /**
     * 拍品分类ID
     */
    public int categoryId;

    /**
     * 类目名称
     */
    public String categoryName;

    /**
     * 用户认证 提示语
     */
    public String userVerifiedTip;

    /**
     * 用户是否已认证的列表
     */
    public List<String> userVerifiedDetail;

    /**
     * 需要确认出价的金额
     */
    public int needConfirmBidPrice;

    /**
     * Entry point for raw response text. Null or empty text returns null without parsing. "{}"
     * parses but also returns null through the overload's empty-object check. Valid JSON that is
     * not an object, such as "[]", makes getAsJsonObject throw IllegalStateException, and
     * malformed text makes the parser throw.
     */
    public static Api_NodeAUCTIONCLIENT_LotAuctionInfoDetail deserialize(String json) {
    	if (json == null || json.length() == 0) {
    		return null;
    	}
    	return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Nested objects are written through their own serialize, so the key layout inside them is
        // decided by those types, not here.
        if (lotBasicInfo != null) {
            json.add("lotBasicInfo", lotBasicInfo.serialize());
        }
        // Primitives are added without a check because they cannot be null. After a round trip, a
        // value of 0 or false cannot be told apart from a key that was missing in the original
        // response.
        json.addProperty("maxMarkupAmount", maxMarkupAmount);
        json.addProperty("maxMarkupMultiple", maxMarkupMultiple);
        json.addProperty("remainQuotaCanBidTimes", remainQuotaCanBidTimes);
        json.addProperty("bidMaxPrice", bidMaxPrice);
        if (depositTipDesc != null) {
            json.addProperty("depositTipDesc", depositTipDesc);
        }
        json.addProperty("bidCount", bidCount);
        if (startTime != null) {
            // Creating the formatter inside the call means no instance is shared across threads,
            // which SimpleDateFormat does not support. It formats in the JVM default time zone and
            // has no millisecond field. So a round trip drops milliseconds and keeps the same
            // instant only when both sides use the same zone.
            json.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }
        if (expectEndTime != null) {
            // Uses the same pattern, locale and zone handling as startTime, so the two values stay
            // comparable after a round trip.
            json.addProperty("expectEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(expectEndTime));
        }
        if (timerDesc != null) {
            json.addProperty("timerDesc", timerDesc);
        }
        // Written as a plain JSON number from the long, with no date formatting, unlike startTime
        // and expectEndTime.
        json.addProperty("expectEndTimeCountdown", expectEndTimeCountdown);
        json.addProperty("delayMinute", delayMinute);
        json.addProperty("delayMinutePeriod", delayMinutePeriod);
        json.addProperty("delayTimes", delayTimes);
        if (auctionState != null) {
            json.addProperty("auctionState", auctionState);
        }
        if (auctionResultState != null) {
            json.addProperty("auctionResultState", auctionResultState);
        }
        if (sharePath != null) {
            json.addProperty("sharePath", sharePath);
        }
        json.addProperty("setRemind", setRemind);
        if (option != null) {
            json.addProperty("option", option);
        }
        if (bidRecordResp != null) {
            json.add("bidRecordResp", bidRecordResp.serialize());
        }
        json.addProperty("remainingAdditionalTimes", remainingAdditionalTimes);
        if (auctionRulePictureUrl != null) {
            json.addProperty("auctionRulePictureUrl", auctionRulePictureUrl);
        }
        json.addProperty("currentPriceUserId", currentPriceUserId);
        if (contactYit != null) {
            json.addProperty("contactYit", contactYit);
        }
        if (contactYitContent != null) {
            json.addProperty("contactYitContent", contactYitContent);
        }
        if (yitWx != null) {
            json.addProperty("yitWx", yitWx);
        }
        if (disclaimerUrl != null) {
            json.addProperty("disclaimerUrl", disclaimerUrl);
        }
        if (imageInfo != null) {
            json.add("imageInfo", imageInfo.serialize());
        }
        if (spm != null) {
            json.addProperty("spm", spm);
        }
        if (productSpm != null) {
            json.addProperty("productSpm", productSpm);
        }
        if (thumbnailUrl != null) {
            json.addProperty("thumbnailUrl", thumbnailUrl);
        }
        if (productName != null) {
            json.addProperty("productName", productName);
        }
        if (brandName != null) {
            json.addProperty("brandName", brandName);
        }
        if (brandDesc != null) {
            json.addProperty("brandDesc", brandDesc);
        }
        if (lotCategoryUrl != null) {
            json.addProperty("lotCategoryUrl", lotCategoryUrl);
        }
        json.addProperty("pv", pv);
        json.addProperty("isKeepWatch", isKeepWatch);
        json.addProperty("digitalCollection", digitalCollection);
        if (productInfo != null) {
            json.add("productInfo", productInfo.serialize());
        }
        // Null elements are dropped rather than written as JSON null. A list of three with one
        // null therefore serializes to a two-element array, and the remaining indexes shift.
        if (productAttributes != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_LotAuctionInfo_ProductAttribute node : productAttributes) {
                if (node != null) {
                    array.add(node.serialize());
                }
            }
            json.add("productAttributes", array);
        }
        if (referencePriceDesc != null) {
            json.addProperty("referencePriceDesc", referencePriceDesc);
        }
        json.addProperty("categoryId", categoryId);
        if (categoryName != null) {
            json.addProperty("categoryName", categoryName);
        }
        if (userVerifiedTip != null) {
            json.addProperty("userVerifiedTip", userVerifiedTip);
        }
        if (userVerifiedDetail != null) {
            JsonArray array = new JsonArray();
            for (String node : userVerifiedDetail) {
                // Unlike productAttributes, null entries are kept as JSON null, so positions
                // survive a round trip through deserialize.
                array.add(node == null ? JsonNull.INSTANCE : new JsonPrimitive(node));
            }
            json.add("userVerifiedDetail", array);
        }
        json.addProperty("needConfirmBidPrice", needConfirmBidPrice);
        return json;
    }

    /**
     * Creates a fresh instance and copies each key that is present with a non-null value. Missing
     * or JSON-null keys leave the Java default (null, 0 or false), and unknown keys are ignored. A
     * value of the wrong shape, for example an array where an object is expected, makes Gson
     * throw, and no partial object is returned.
     */
    public static Api_NodeAUCTIONCLIENT_LotAuctionInfoDetail deserialize(JsonObject __jsonObject) {
        // Because of the size check, "{}" yields null, so callers must handle null even for a
        // response that parsed without error.
        if (__jsonObject == null || __jsonObject.isJsonNull() || __jsonObject.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_LotAuctionInfoDetail __vo = new Api_NodeAUCTIONCLIENT_LotAuctionInfoDetail();

        com.google.gson.JsonElement __lotBasicInfoJsonElement = __jsonObject.get("lotBasicInfo");
        if(__lotBasicInfoJsonElement != null && !__lotBasicInfoJsonElement.isJsonNull()) {
            // The nested object is passed on as it is. A JSON string or array under this key makes
            // getAsJsonObject throw before the nested deserialize runs.
            __vo.lotBasicInfo = Api_NodeAUCTIONCLIENT_LotBasicInfo.deserialize(__lotBasicInfoJsonElement.getAsJsonObject());
        }

        com.google.gson.JsonElement __maxMarkupAmountJsonElement = __jsonObject.get("maxMarkupAmount");
        if(__maxMarkupAmountJsonElement != null && !__maxMarkupAmountJsonElement.isJsonNull()) {
            __vo.maxMarkupAmount = __maxMarkupAmountJsonElement.getAsBoolean();
        }

        com.google.gson.JsonElement __maxMarkupMultipleJsonElement = __jsonObject.get("maxMarkupMultiple");
        if(__maxMarkupMultipleJsonElement != null && !__maxMarkupMultipleJsonElement.isJsonNull()) {
            __vo.maxMarkupMultiple = __maxMarkupMultipleJsonElement.getAsInt();
        }

        com.google.gson.JsonElement __remainQuotaCanBidTimesJsonElement = __jsonObject.get("remainQuotaCanBidTimes");
        if(__remainQuotaCanBidTimesJsonElement != null && !__remainQuotaCanBidTimesJsonElement.isJsonNull()) {
            __vo.remainQuotaCanBidTimes = __remainQuotaCanBidTimesJsonElement.getAsInt();
        }

        com.google.gson.JsonElement __bidMaxPriceJsonElement = __jsonObject.get("bidMaxPrice");
        if(__bidMaxPriceJsonElement != null && !__bidMaxPriceJsonElement.isJsonNull()) {
            // An int field read via getAsInt: a number above the int range, such as 3000000000,
            // wraps to a negative value instead of failing.
            __vo.bidMaxPrice = __bidMaxPriceJsonElement.getAsInt();
        }

        com.google.gson.JsonElement __depositTipDescJsonElement = __jsonObject.get("depositTipDesc");
        if(__depositTipDescJsonElement != null && !__depositTipDescJsonElement.isJsonNull()) {
            __vo.depositTipDesc = __depositTipDescJsonElement.getAsString();
        }

        com.google.gson.JsonElement __bidCountJsonElement = __jsonObject.get("bidCount");
        if(__bidCountJsonElement != null && !__bidCountJsonElement.isJsonNull()) {
            __vo.bidCount = __bidCountJsonElement.getAsInt();
        }

        com.google.gson.JsonElement __startTimeJsonElement = __jsonObject.get("startTime");
        if (__startTimeJsonElement != null && !__startTimeJsonElement.isJsonNull()) {
            // Only ParseException is caught. On a bad date the stack trace is printed, startTime
            // stays null and the remaining keys are still read. A non-string value such as an
            // object still throws from getAsString. The formatter is lenient by default, so a
            // month of 13 rolls into the following year instead of failing. Text after the seconds
            // is ignored.
            try {
                __vo.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(__startTimeJsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        com.google.gson.JsonElement __expectEndTimeJsonElement = __jsonObject.get("expectEndTime");
        if (__expectEndTimeJsonElement != null && !__expectEndTimeJsonElement.isJsonNull()) {
            // Handled the same way as startTime: a bad value is logged and leaves expectEndTime
            // null while deserialization continues.
            try {
                __vo.expectEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(__expectEndTimeJsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        com.google.gson.JsonElement __timerDescJsonElement = __jsonObject.get("timerDesc");
        if(__timerDescJsonElement != null && !__timerDescJsonElement.isJsonNull()) {
            __vo.timerDesc = __timerDescJsonElement.getAsString();
        }

        com.google.gson.JsonElement __expectEndTimeCountdownJsonElement = __jsonObject.get("expectEndTimeCountdown");
        if(__expectEndTimeCountdownJsonElement != null && !__expectEndTimeCountdownJsonElement.isJsonNull()) {
            // getAsLong keeps values beyond the int range, for example 3000000000, that an int
            // field could not hold.
            __vo.expectEndTimeCountdown = __expectEndTimeCountdownJsonElement.getAsLong();
        }

        com.google.gson.JsonElement __delayMinuteJsonElement = __jsonObject.get("delayMinute");
        if(__delayMinuteJsonElement != null && !__delayMinuteJsonElement.isJsonNull()) {
            __vo.delayMinute = __delayMinuteJsonElement.getAsInt();
        }

        com.google.gson.JsonElement __delayMinutePeriodJsonElement = __jsonObject.get("delayMinutePeriod");
        if(__delayMinutePeriodJsonElement != null && !__delayMinutePeriodJsonElement.isJsonNull()) {
            __vo.delayMinutePeriod = __delayMinutePeriodJsonElement.getAsInt();
        }

        com.google.gson.JsonElement __delayTimesJsonElement = __jsonObject.get("delayTimes");
        if(__delayTimesJsonElement != null && !__delayTimesJsonElement.isJsonNull()) {
            __vo.delayTimes = __delayTimesJsonElement.getAsInt();
        }

        com.google.gson.JsonElement __auctionStateJsonElement = __jsonObject.get("auctionState");
        if(__auctionStateJsonElement != null && !__auctionStateJsonElement.isJsonNull()) {
            __vo.auctionState = __auctionStateJsonElement.getAsString();
        }

        com.google.gson.JsonElement __auctionResultStateJsonElement = __jsonObject.get("auctionResultState");
        if(__auctionResultStateJsonElement != null && !__auctionResultStateJsonElement.isJsonNull()) {
            __vo.auctionResultState = __auctionResultStateJsonElement.getAsString();
        }

        com.google.gson.JsonElement __sharePathJsonElement = __jsonObject.get("sharePath");
        if(__sharePathJsonElement != null && !__sharePathJsonElement.isJsonNull()) {
            __vo.sharePath = __sharePathJsonElement.getAsString();
        }

        com.google.gson.JsonElement __setRemindJsonElement = __jsonObject.get("setRemind");
        if(__setRemindJsonElement != null && !__setRemindJsonElement.isJsonNull()) {
            __vo.setRemind = __setRemindJsonElement.getAsBoolean();
        }

        com.google.gson.JsonElement __optionJsonElement = __jsonObject.get("option");
        if(__optionJsonElement != null && !__optionJsonElement.isJsonNull()) {
            __vo.option = __optionJsonElement.getAsString();
        }

        com.google.gson.JsonElement __bidRecordRespJsonElement = __jsonObject.get("bidRecordResp");
        if(__bidRecordRespJsonElement != null && !__bidRecordRespJsonElement.isJsonNull()) {
            // Same delegation as lotBasicInfo. Whatever the nested deserialize returns, including
            // null, is stored as it is.
            __vo.bidRecordResp = Api_NodeAUCTIONCLIENT_BidRecordResp.deserialize(__bidRecordRespJsonElement.getAsJsonObject());
        }

        com.google.gson.JsonElement __remainingAdditionalTimesJsonElement = __jsonObject.get("remainingAdditionalTimes");
        if(__remainingAdditionalTimesJsonElement != null && !__remainingAdditionalTimesJsonElement.isJsonNull()) {
            __vo.remainingAdditionalTimes = __remainingAdditionalTimesJsonElement.getAsInt();
        }

        com.google.gson.JsonElement __auctionRulePictureUrlJsonElement = __jsonObject.get("auctionRulePictureUrl");
        if(__auctionRulePictureUrlJsonElement != null && !__auctionRulePictureUrlJsonElement.isJsonNull()) {
            __vo.auctionRulePictureUrl = __auctionRulePictureUrlJsonElement.getAsString();
        }

        com.google.gson.JsonElement __currentPriceUserIdJsonElement = __jsonObject.get("currentPriceUserId");
        if(__currentPriceUserIdJsonElement != null && !__currentPriceUserIdJsonElement.isJsonNull()) {
            // Read with getAsInt like the other ids and counts, so a missing key leaves 0, and
            // serialize writes that 0 back.
            __vo.currentPriceUserId = __currentPriceUserIdJsonElement.getAsInt();
        }

        com.google.gson.JsonElement __contactYitJsonElement = __jsonObject.get("contactYit");
        if(__contactYitJsonElement != null && !__contactYitJsonElement.isJsonNull()) {
            __vo.contactYit = __contactYitJsonElement.getAsString();
        }

        com.google.gson.JsonElement __contactYitContentJsonElement = __jsonObject.get("contactYitContent");
        if(__contactYitContentJsonElement != null && !__contactYitContentJsonElement.isJsonNull()) {
            __vo.contactYitContent = __contactYitContentJsonElement.getAsString();
        }

        com.google.gson.JsonElement __yitWxJsonElement = __jsonObject.get("yitWx");
        if(__yitWxJsonElement != null && !__yitWxJsonElement.isJsonNull()) {
            __vo.yitWx = __yitWxJsonElement.getAsString();
        }

        com.google.gson.JsonElement __disclaimerUrlJsonElement = __jsonObject.get("disclaimerUrl");
        if(__disclaimerUrlJsonElement != null && !__disclaimerUrlJsonElement.isJsonNull()) {
            __vo.disclaimerUrl = __disclaimerUrlJsonElement.getAsString();
        }

        com.google.gson.JsonElement __imageInfoJsonElement = __jsonObject.get("imageInfo");
        if(__imageInfoJsonElement != null && !__imageInfoJsonElement.isJsonNull()) {
            __vo.imageInfo = Api_NodeAUCTIONCLIENT_LotAuctionInfo_ImageInfo.deserialize(__imageInfoJsonElement.getAsJsonObject());
        }

        com.google.gson.JsonElement __spmJsonElement = __jsonObject.get("spm");
        if(__spmJsonElement != null && !__spmJsonElement.isJsonNull()) {
            __vo.spm = __spmJsonElement.getAsString();
        }

        com.google.gson.JsonElement __productSpmJsonElement = __jsonObject.get("productSpm");
        if(__productSpmJsonElement != null && !__productSpmJsonElement.isJsonNull()) {
            __vo.productSpm = __productSpmJsonElement.getAsString();
        }

        com.google.gson.JsonElement __thumbnailUrlJsonElement = __jsonObject.get("thumbnailUrl");
        if(__thumbnailUrlJsonElement != null && !__thumbnailUrlJsonElement.isJsonNull()) {
            __vo.thumbnailUrl = __thumbnailUrlJsonElement.getAsString();
        }

        com.google.gson.JsonElement __productNameJsonElement = __jsonObject.get("productName");
        if(__productNameJsonElement != null && !__productNameJsonElement.isJsonNull()) {
            __vo.productName = __productNameJsonElement.getAsString();
        }

        com.google.gson.JsonElement __brandNameJsonElement = __jsonObject.get("brandName");
        if(__brandNameJsonElement != null && !__brandNameJsonElement.isJsonNull()) {
            __vo.brandName = __brandNameJsonElement.getAsString();
        }

        com.google.gson.JsonElement __brandDescJsonElement = __jsonObject.get("brandDesc");
        if(__brandDescJsonElement != null && !__brandDescJsonElement.isJsonNull()) {
            __vo.brandDesc = __brandDescJsonElement.getAsString();
        }

        com.google.gson.JsonElement __lotCategoryUrlJsonElement = __jsonObject.get("lotCategoryUrl");
        if(__lotCategoryUrlJsonElement != null && !__lotCategoryUrlJsonElement.isJsonNull()) {
            __vo.lotCategoryUrl = __lotCategoryUrlJsonElement.getAsString();
        }

        com.google.gson.JsonElement __pvJsonElement = __jsonObject.get("pv");
        if(__pvJsonElement != null && !__pvJsonElement.isJsonNull()) {
            __vo.pv = __pvJsonElement.getAsInt();
        }

        com.google.gson.JsonElement __isKeepWatchJsonElement = __jsonObject.get("isKeepWatch");
        if(__isKeepWatchJsonElement != null && !__isKeepWatchJsonElement.isJsonNull()) {
            __vo.isKeepWatch = __isKeepWatchJsonElement.getAsBoolean();
        }

        com.google.gson.JsonElement __digitalCollectionJsonElement = __jsonObject.get("digitalCollection");
        if(__digitalCollectionJsonElement != null && !__digitalCollectionJsonElement.isJsonNull()) {
            __vo.digitalCollection = __digitalCollectionJsonElement.getAsBoolean();
        }

        com.google.gson.JsonElement __productInfoJsonElement = __jsonObject.get("productInfo");
        if(__productInfoJsonElement != null && !__productInfoJsonElement.isJsonNull()) {
            __vo.productInfo = Api_NodePRODUCT_ProductInfo.deserialize(__productInfoJsonElement.getAsJsonObject());
        }

        com.google.gson.JsonElement __productAttributesJsonElement = __jsonObject.get("productAttributes");
        if(__productAttributesJsonElement != null && !__productAttributesJsonElement.isJsonNull()) {
            // getAsJsonArray throws if the key holds anything but an array. An empty array yields
            // an empty list, not null, and serialize writes it back as [].
            com.google.gson.JsonArray __array = __productAttributesJsonElement.getAsJsonArray();
            int __size = __array.size();
            // Capacity is the array length, but the list can end up shorter because JSON null
            // elements are skipped below.
            __vo.productAttributes = new ArrayList<Api_NodeAUCTIONCLIENT_LotAuctionInfo_ProductAttribute>(__size);
            for (int __i = 0; __i < __size; __i++) {
                // Each element is tested for JSON null before getAsJsonObject, which would
                // otherwise throw. Non-object elements such as numbers still throw. The element
                // type's deserialize result is added without a null check.
                com.google.gson.JsonObject __json = __array.get(__i).isJsonNull() ? null : __array.get(__i).getAsJsonObject();
                if (__json != null && !__json.isJsonNull()) {
                    __vo.productAttributes.add(Api_NodeAUCTIONCLIENT_LotAuctionInfo_ProductAttribute.deserialize(__json));
                }
            }
        }

        com.google.gson.JsonElement __referencePriceDescJsonElement = __jsonObject.get("referencePriceDesc");
        if(__referencePriceDescJsonElement != null && !__referencePriceDescJsonElement.isJsonNull()) {
            __vo.referencePriceDesc = __referencePriceDescJsonElement.getAsString();
        }

        com.google.gson.JsonElement __categoryIdJsonElement = __jsonObject.get("categoryId");
        if(__categoryIdJsonElement != null && !__categoryIdJsonElement.isJsonNull()) {
            __vo.categoryId = __categoryIdJsonElement.getAsInt();
        }

        com.google.gson.JsonElement __categoryNameJsonElement = __jsonObject.get("categoryName");
        if(__categoryNameJsonElement != null && !__categoryNameJsonElement.isJsonNull()) {
            __vo.categoryName = __categoryNameJsonElement.getAsString();
        }

        com.google.gson.JsonElement __userVerifiedTipJsonElement = __jsonObject.get("userVerifiedTip");
        if(__userVerifiedTipJsonElement != null && !__userVerifiedTipJsonElement.isJsonNull()) {
            __vo.userVerifiedTip = __userVerifiedTipJsonElement.getAsString();
        }

        com.google.gson.JsonElement __userVerifiedDetailJsonElement = __jsonObject.get("userVerifiedDetail");
        if(__userVerifiedDetailJsonElement != null && !__userVerifiedDetailJsonElement.isJsonNull()) {
            // Same array handling as productAttributes, except that null elements are kept in
            // place below rather than skipped.
            com.google.gson.JsonArray __array = __userVerifiedDetailJsonElement.getAsJsonArray();
            int __size = __array.size();
            __vo.userVerifiedDetail = new ArrayList<String>(__size);
            for (int __i = 0; __i < __size; __i++) {
                // A non-null element is read with getAsString, so numbers and booleans arrive as
                // their text; for example, 7 becomes "7".
                if (!__array.get(__i).isJsonNull()) {
                    __vo.userVerifiedDetail.add(__array.get(__i).getAsString());
                } else {
                    // Each earlier iteration added exactly one entry, so the list size equals __i
                    // here and add(__i, null) appends. For example, ["a", null, "b"] becomes a
                    // three-entry list with null at index 1, matching the JSON positions.
                    __vo.userVerifiedDetail.add(__i, null);
                }
            }
        }

        com.google.gson.JsonElement __needConfirmBidPriceJsonElement = __jsonObject.get("needConfirmBidPrice");
        if(__needConfirmBidPriceJsonElement != null && !__needConfirmBidPriceJsonElement.isJsonNull()) {
            __vo.needConfirmBidPrice = __needConfirmBidPriceJsonElement.getAsInt();
        }

        // Returned even when no known key matched. For example, {"other":1} gives an instance
        // holding only defaults rather than null.
        return __vo;
    }
}
