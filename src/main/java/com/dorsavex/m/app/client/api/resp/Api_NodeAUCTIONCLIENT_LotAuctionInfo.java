/*
 * Converts lot auction details between Gson JSON trees and a flat object of public fields, in both
 * directions. deserialize(String) parses text and hands the resulting object to
 * deserialize(JsonObject). That method builds an instance and copies each present, non-null member
 * into its field, delegating nested objects to their own deserialize methods. serialize walks the
 * same fields in the same order and builds a fresh JsonObject. Both dates travel as text in the
 * "yyyy-MM-dd HH:mm:ss" pattern, read and written in the JVM's default time zone. Absent keys
 * leave Java defaults of 0, false or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class Api_NodeAUCTIONCLIENT_LotAuctionInfo implements JsonSerializable {

   public Api_NodeAUCTIONCLIENT_LotBasicInfo lotBasicInfo;
   
   public boolean maxMarkupAmount;
   
   public int maxMarkupMultiple;
   
   public int remainQuotaCanBidTimes;
   
   public int bidCount;
   
   /**
    * Carries no zone on the wire, so the same text read on devices in different default time zones
    * yields different instants.
    */
   public java.util.Date startTime;
   
   public java.util.Date expectEndTime;
   
   /**
    * Read and written as its own long, independent of expectEndTime; nothing here derives one from
    * the other.
    */
   public long expectEndTimeCountdown;
   
   public String timeTipTag;
   
   public int delayMinute;
   
   public int delayMinutePeriod;
   
   public int delayTimes;
   
   public String auctionState;
   
   public String auctionResultState;
   
   public String sharePath;
   
   public boolean setRemind;
   
   /**
    * Null entries are dropped both when reading and when writing, so list positions are not
    * preserved.
    */
   public List<Api_NodeAUCTIONCLIENT_LotAuctionInfo_LotLabel> labels;
   
   public String userVerifiedTip;
   
   /**
    * Unlike labels, null entries are kept in place on both read and write, so positions survive a
    * round trip.
    */
   public List<String> userVerifiedDetail;
   
   public int needConfirmBidPrice;
   
   public Api_NodeAUCTIONCLIENT_BidRecordResp bidRecordResp;
   
   public int remainingAdditionalTimes;
   
   public String auctionRulePictureUrl;
   
   public String contactYit;
   
   public String contactYitContent;
   
   public String yitWx;
   
   public String disclaimerUrl;
   
   public String option;
   
   public String thumbnailUrl;
   
   public String whiteBgThumbnail;
   
   public String mainImageUrl;
   
   public String productName;
   
   public String secondTitle;
   
   public String topDesc;
   
   public String brandName;
   
   public String currentPriceSource;
   
   public int currentPriceUserId;
   
   public int currentPriceBidRecordId;
   
   public boolean hasOrderNumber;
   
   public String lotDetailUrl;
   
   public String lotCategoryUrl;
   
   public String lotRecommendUrl;
   
   public int pv;
   
   public boolean isKeepWatch;
   
   public boolean digitalCollection;
   
   public String spm;
   
   public Api_NodePRODUCT_ProductInfo productInfo;
   
   public String productSpm;
   
   public String referencePriceDesc;
   
   public int bidMaxPrice;
   
   public String depositTipDesc;
   
   /**
    * Returns null for null or empty text. Input that is not a JSON object makes getAsJsonObject
    * throw IllegalStateException, and that includes a bare array or whitespace only. Malformed
    * text makes the parser throw. "{}" returns null through the size check in the overload.
    */
   public static Api_NodeAUCTIONCLIENT_LotAuctionInfo deserialize(String json){
      if(json == null || json.length() == 0) {
         return null;
      }

      JsonParser parser = new JsonParser();
      JsonObject jsonObject = parser.parse(json).getAsJsonObject();
      return deserialize(jsonObject);
   }

   /**
    * Primitive fields are always written, even when 0 or false, while references are written only
    * when non-null, so a null String becomes a missing key rather than JSON null. An absent number
    * read in and written back therefore reappears as an explicit 0.
    */
   @Override
   public JsonObject serialize() {
      JsonObject result = new JsonObject();
   
      if(this.lotBasicInfo != null){
         result.add("lotBasicInfo", this.lotBasicInfo.serialize());
      }
   
      result.addProperty("maxMarkupAmount", this.maxMarkupAmount);
   
      result.addProperty("maxMarkupMultiple", this.maxMarkupMultiple);
   
      result.addProperty("remainQuotaCanBidTimes", this.remainQuotaCanBidTimes);
   
      result.addProperty("bidCount", this.bidCount);
   
      if(this.startTime != null){
         // A new SimpleDateFormat is built per call because the class keeps mutable parse state
         // and is not thread-safe, so sharing one instance across threads could corrupt output.
         // The locale is fixed at ENGLISH so that digits do not follow the device locale.
         result.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).format(this.startTime));
      }
   
      if(this.expectEndTime != null){
         result.addProperty("expectEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).format(this.expectEndTime));
      }
   
      result.addProperty("expectEndTimeCountdown", this.expectEndTimeCountdown);
   
      if(this.timeTipTag != null){
         result.addProperty("timeTipTag", this.timeTipTag);
      }
   
      result.addProperty("delayMinute", this.delayMinute);
   
      result.addProperty("delayMinutePeriod", this.delayMinutePeriod);
   
      result.addProperty("delayTimes", this.delayTimes);
   
      if(this.auctionState != null){
         result.addProperty("auctionState", this.auctionState);
      }
   
      if(this.auctionResultState != null){
         result.addProperty("auctionResultState", this.auctionResultState);
      }
   
      if(this.sharePath != null){
         result.addProperty("sharePath", this.sharePath);
      }
   
      result.addProperty("setRemind", this.setRemind);
   
      // Null list entries are skipped, so the written array can be shorter than the list, and an
      // empty list still writes [].
      if(this.labels != null){
         JsonArray labelsJson = new JsonArray();
         for(Api_NodeAUCTIONCLIENT_LotAuctionInfo_LotLabel e : this.labels){
            if(e != null){
               labelsJson.add(e.serialize());
            }
         }
         result.add("labels", labelsJson);
      }
   
      if(this.userVerifiedTip != null){
         result.addProperty("userVerifiedTip", this.userVerifiedTip);
      }
   
      if(this.userVerifiedDetail != null){
         JsonArray userVerifiedDetailJson = new JsonArray();
         for(String e : this.userVerifiedDetail){
            // Null strings become JSON null elements so indexes match the list; deserialize
            // restores them as null.
            userVerifiedDetailJson.add(e == null ? JsonNull.INSTANCE : new JsonPrimitive(e));
         }
         result.add("userVerifiedDetail", userVerifiedDetailJson);
      }
   
      result.addProperty("needConfirmBidPrice", this.needConfirmBidPrice);
   
      if(this.bidRecordResp != null){
         result.add("bidRecordResp", this.bidRecordResp.serialize());
      }
   
      result.addProperty("remainingAdditionalTimes", this.remainingAdditionalTimes);
   
      if(this.auctionRulePictureUrl != null){
         result.addProperty("auctionRulePictureUrl", this.auctionRulePictureUrl);
      }
   
      if(this.contactYit != null){
         result.addProperty("contactYit", this.contactYit);
      }
   
      if(this.contactYitContent != null){
         result.addProperty("contactYitContent", this.contactYitContent);
      }
   
      if(this.yitWx != null){
         result.addProperty("yitWx", this.yitWx);
      }
   
      if(this.disclaimerUrl != null){
         result.addProperty("disclaimerUrl", this.disclaimerUrl);
      }
   
      if(this.option != null){
         result.addProperty("option", this.option);
      }
   
      if(this.thumbnailUrl != null){
         result.addProperty("thumbnailUrl", this.thumbnailUrl);
      }
   
      if(this.whiteBgThumbnail != null){
         result.addProperty("whiteBgThumbnail", this.whiteBgThumbnail);
      }
   
      if(this.mainImageUrl != null){
         result.addProperty("mainImageUrl", this.mainImageUrl);
      }
   
      if(this.productName != null){
         result.addProperty("productName", this.productName);
      }
   
      if(this.secondTitle != null){
         result.addProperty("secondTitle", this.secondTitle);
      }
   
      if(this.topDesc != null){
         result.addProperty("topDesc", this.topDesc);
      }
   
      if(this.brandName != null){
         result.addProperty("brandName", this.brandName);
      }
   
      if(this.currentPriceSource != null){
         result.addProperty("currentPriceSource", this.currentPriceSource);
      }
   
      // These ids are plain ints, so 0 is written whenever no value was set and cannot be told
      // apart from a real 0.
      result.addProperty("currentPriceUserId", this.currentPriceUserId);
   
      result.addProperty("currentPriceBidRecordId", this.currentPriceBidRecordId);
   
      result.addProperty("hasOrderNumber", this.hasOrderNumber);
   
      if(this.lotDetailUrl != null){
         result.addProperty("lotDetailUrl", this.lotDetailUrl);
      }
   
      if(this.lotCategoryUrl != null){
         result.addProperty("lotCategoryUrl", this.lotCategoryUrl);
      }
   
      if(this.lotRecommendUrl != null){
         result.addProperty("lotRecommendUrl", this.lotRecommendUrl);
      }
   
      result.addProperty("pv", this.pv);
   
      result.addProperty("isKeepWatch", this.isKeepWatch);
   
      result.addProperty("digitalCollection", this.digitalCollection);
   
      if(this.spm != null){
         result.addProperty("spm", this.spm);
      }
   
      if(this.productInfo != null){
         result.add("productInfo", this.productInfo.serialize());
      }
   
      if(this.productSpm != null){
         result.addProperty("productSpm", this.productSpm);
      }
   
      if(this.referencePriceDesc != null){
         result.addProperty("referencePriceDesc", this.referencePriceDesc);
      }
   
      result.addProperty("bidMaxPrice", this.bidMaxPrice);
   
      if(this.depositTipDesc != null){
         result.addProperty("depositTipDesc", this.depositTipDesc);
      }
   
      return result;
   }

   /**
    * Returns null for a null reference, JsonNull or an object with no members, so "{}" yields null
    * rather than a default instance. Each getAs call throws when the member has an incompatible
    * JSON type, such as an object where a number is expected. The exception propagates, and no
    * partially filled result is returned.
    */
   public static Api_NodeAUCTIONCLIENT_LotAuctionInfo deserialize(JsonObject jsonObject){
      if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
         return null;
      }

      Api_NodeAUCTIONCLIENT_LotAuctionInfo result = new Api_NodeAUCTIONCLIENT_LotAuctionInfo();

      Object lotBasicInfoObj = jsonObject.get("lotBasicInfo");
      // get yields null for a missing key and JsonNull for an explicit null; both leave the field
      // at its default. getAsJsonObject throws if the member is present but not an object.
      if(lotBasicInfoObj != null && !(lotBasicInfoObj instanceof JsonNull)){
         result.lotBasicInfo = Api_NodeAUCTIONCLIENT_LotBasicInfo.deserialize(((JsonElement)lotBasicInfoObj).getAsJsonObject());
      }

      Object maxMarkupAmountObj = jsonObject.get("maxMarkupAmount");
      if(maxMarkupAmountObj != null && !(maxMarkupAmountObj instanceof JsonNull)){
         result.maxMarkupAmount = ((JsonElement)maxMarkupAmountObj).getAsBoolean();
      }

      Object maxMarkupMultipleObj = jsonObject.get("maxMarkupMultiple");
      if(maxMarkupMultipleObj != null && !(maxMarkupMultipleObj instanceof JsonNull)){
         // Gson's getAsInt also accepts a numeric string, so "5" and 5 both give 5. A non-numeric
         // string throws NumberFormatException.
         result.maxMarkupMultiple = ((JsonElement)maxMarkupMultipleObj).getAsInt();
      }

      Object remainQuotaCanBidTimesObj = jsonObject.get("remainQuotaCanBidTimes");
      if(remainQuotaCanBidTimesObj != null && !(remainQuotaCanBidTimesObj instanceof JsonNull)){
         result.remainQuotaCanBidTimes = ((JsonElement)remainQuotaCanBidTimesObj).getAsInt();
      }

      Object bidCountObj = jsonObject.get("bidCount");
      if(bidCountObj != null && !(bidCountObj instanceof JsonNull)){
         result.bidCount = ((JsonElement)bidCountObj).getAsInt();
      }

      Object startTimeObj = jsonObject.get("startTime");
      if(startTimeObj != null && !(startTimeObj instanceof JsonNull)){
         // getAsString also accepts a number here, which then fails date parsing below.
         String startTimeStrTmp = ((JsonElement)startTimeObj).getAsString();
         try{
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over: an hour of
            // 25 becomes 01 on the following day. parse reads from the start and ignores trailing
            // text, so a suffix such as ".0" after the seconds is accepted.
            result.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).parse(startTimeStrTmp);
         }catch(java.text.ParseException e){
            // A parse failure only prints the stack trace and leaves startTime null; the remaining
            // fields are still read.
            e.printStackTrace();
         }
      }

      Object expectEndTimeObj = jsonObject.get("expectEndTime");
      if(expectEndTimeObj != null && !(expectEndTimeObj instanceof JsonNull)){
         String expectEndTimeStrTmp = ((JsonElement)expectEndTimeObj).getAsString();
         try{
            // Follows the same lenient parsing and failure handling as startTime.
            result.expectEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).parse(expectEndTimeStrTmp);
         }catch(java.text.ParseException e){
            e.printStackTrace();
         }
      }

      Object expectEndTimeCountdownObj = jsonObject.get("expectEndTimeCountdown");
      if(expectEndTimeCountdownObj != null && !(expectEndTimeCountdownObj instanceof JsonNull)){
         // Read with getAsLong, so values beyond int range are kept intact.
         result.expectEndTimeCountdown = ((JsonElement)expectEndTimeCountdownObj).getAsLong();
      }

      Object timeTipTagObj = jsonObject.get("timeTipTag");
      if(timeTipTagObj != null && !(timeTipTagObj instanceof JsonNull)){
         result.timeTipTag = ((JsonElement)timeTipTagObj).getAsString();
      }

      Object delayMinuteObj = jsonObject.get("delayMinute");
      if(delayMinuteObj != null && !(delayMinuteObj instanceof JsonNull)){
         result.delayMinute = ((JsonElement)delayMinuteObj).getAsInt();
      }

      Object delayMinutePeriodObj = jsonObject.get("delayMinutePeriod");
      if(delayMinutePeriodObj != null && !(delayMinutePeriodObj instanceof JsonNull)){
         result.delayMinutePeriod = ((JsonElement)delayMinutePeriodObj).getAsInt();
      }

      Object delayTimesObj = jsonObject.get("delayTimes");
      if(delayTimesObj != null && !(delayTimesObj instanceof JsonNull)){
         result.delayTimes = ((JsonElement)delayTimesObj).getAsInt();
      }

      Object auctionStateObj = jsonObject.get("auctionState");
      if(auctionStateObj != null && !(auctionStateObj instanceof JsonNull)){
         result.auctionState = ((JsonElement)auctionStateObj).getAsString();
      }

      Object auctionResultStateObj = jsonObject.get("auctionResultState");
      if(auctionResultStateObj != null && !(auctionResultStateObj instanceof JsonNull)){
         result.auctionResultState = ((JsonElement)auctionResultStateObj).getAsString();
      }

      Object sharePathObj = jsonObject.get("sharePath");
      if(sharePathObj != null && !(sharePathObj instanceof JsonNull)){
         result.sharePath = ((JsonElement)sharePathObj).getAsString();
      }

      Object setRemindObj = jsonObject.get("setRemind");
      if(setRemindObj != null && !(setRemindObj instanceof JsonNull)){
         result.setRemind = ((JsonElement)setRemindObj).getAsBoolean();
      }

      Object labelsObj = jsonObject.get("labels");
      if(labelsObj != null && !(labelsObj instanceof JsonNull)){
         // Throws IllegalStateException if "labels" is present but is not an array.
         JsonArray labelsArr = ((JsonElement)labelsObj).getAsJsonArray();
         int labelsArrSize = labelsArr.size();
         result.labels = new java.util.ArrayList<>(labelsArrSize);
         for(int i=0;i<labelsArrSize;i++){
            JsonElement labelsE = labelsArr.get(i);
            // JSON null elements are skipped, and a non-object element throws. For example,
            // [{...}, null, {...}] yields a list of two labels.
            JsonObject labelsObjTmp = labelsE.isJsonNull() ? null : labelsArr.get(i).getAsJsonObject();
            if(labelsObjTmp != null && !labelsObjTmp.isJsonNull()){
               result.labels.add(Api_NodeAUCTIONCLIENT_LotAuctionInfo_LotLabel.deserialize(labelsObjTmp));
            }
         }
      }

      Object userVerifiedTipObj = jsonObject.get("userVerifiedTip");
      if(userVerifiedTipObj != null && !(userVerifiedTipObj instanceof JsonNull)){
         result.userVerifiedTip = ((JsonElement)userVerifiedTipObj).getAsString();
      }

      Object userVerifiedDetailObj = jsonObject.get("userVerifiedDetail");
      if(userVerifiedDetailObj != null && !(userVerifiedDetailObj instanceof JsonNull)){
         JsonArray userVerifiedDetailArr = ((JsonElement)userVerifiedDetailObj).getAsJsonArray();
         int userVerifiedDetailArrSize = userVerifiedDetailArr.size();
         // Presized to the JSON array length because this loop adds exactly one entry per element.
         result.userVerifiedDetail = new java.util.ArrayList<>(userVerifiedDetailArrSize);
         for(int i=0;i<userVerifiedDetailArrSize;i++){
            JsonElement userVerifiedDetailE = userVerifiedDetailArr.get(i);
            if(!userVerifiedDetailE.isJsonNull()){
               result.userVerifiedDetail.add(userVerifiedDetailArr.get(i).getAsString());
            }else {
               // Each earlier iteration added exactly one entry, so the list size equals i here
               // and add(i, null) appends. For example, ["a", null, "b"] becomes [a, null, b].
               result.userVerifiedDetail.add(i, null);
            }
         }
      }

      Object needConfirmBidPriceObj = jsonObject.get("needConfirmBidPrice");
      if(needConfirmBidPriceObj != null && !(needConfirmBidPriceObj instanceof JsonNull)){
         result.needConfirmBidPrice = ((JsonElement)needConfirmBidPriceObj).getAsInt();
      }

      Object bidRecordRespObj = jsonObject.get("bidRecordResp");
      if(bidRecordRespObj != null && !(bidRecordRespObj instanceof JsonNull)){
         // Follows the same present-and-not-null rule; a non-object member throws before the
         // nested deserialize is reached.
         result.bidRecordResp = Api_NodeAUCTIONCLIENT_BidRecordResp.deserialize(((JsonElement)bidRecordRespObj).getAsJsonObject());
      }

      Object remainingAdditionalTimesObj = jsonObject.get("remainingAdditionalTimes");
      if(remainingAdditionalTimesObj != null && !(remainingAdditionalTimesObj instanceof JsonNull)){
         result.remainingAdditionalTimes = ((JsonElement)remainingAdditionalTimesObj).getAsInt();
      }

      Object auctionRulePictureUrlObj = jsonObject.get("auctionRulePictureUrl");
      if(auctionRulePictureUrlObj != null && !(auctionRulePictureUrlObj instanceof JsonNull)){
         result.auctionRulePictureUrl = ((JsonElement)auctionRulePictureUrlObj).getAsString();
      }

      Object contactYitObj = jsonObject.get("contactYit");
      if(contactYitObj != null && !(contactYitObj instanceof JsonNull)){
         result.contactYit = ((JsonElement)contactYitObj).getAsString();
      }

      Object contactYitContentObj = jsonObject.get("contactYitContent");
      if(contactYitContentObj != null && !(contactYitContentObj instanceof JsonNull)){
         result.contactYitContent = ((JsonElement)contactYitContentObj).getAsString();
      }

      Object yitWxObj = jsonObject.get("yitWx");
      if(yitWxObj != null && !(yitWxObj instanceof JsonNull)){
         result.yitWx = ((JsonElement)yitWxObj).getAsString();
      }

      Object disclaimerUrlObj = jsonObject.get("disclaimerUrl");
      if(disclaimerUrlObj != null && !(disclaimerUrlObj instanceof JsonNull)){
         result.disclaimerUrl = ((JsonElement)disclaimerUrlObj).getAsString();
      }

      Object optionObj = jsonObject.get("option");
      if(optionObj != null && !(optionObj instanceof JsonNull)){
         result.option = ((JsonElement)optionObj).getAsString();
      }

      Object thumbnailUrlObj = jsonObject.get("thumbnailUrl");
      if(thumbnailUrlObj != null && !(thumbnailUrlObj instanceof JsonNull)){
         result.thumbnailUrl = ((JsonElement)thumbnailUrlObj).getAsString();
      }

      Object whiteBgThumbnailObj = jsonObject.get("whiteBgThumbnail");
      if(whiteBgThumbnailObj != null && !(whiteBgThumbnailObj instanceof JsonNull)){
         result.whiteBgThumbnail = ((JsonElement)whiteBgThumbnailObj).getAsString();
      }

      Object mainImageUrlObj = jsonObject.get("mainImageUrl");
      if(mainImageUrlObj != null && !(mainImageUrlObj instanceof JsonNull)){
         result.mainImageUrl = ((JsonElement)mainImageUrlObj).getAsString();
      }

      Object productNameObj = jsonObject.get("productName");
      if(productNameObj != null && !(productNameObj instanceof JsonNull)){
         result.productName = ((JsonElement)productNameObj).getAsString();
      }

      Object secondTitleObj = jsonObject.get("secondTitle");
      if(secondTitleObj != null && !(secondTitleObj instanceof JsonNull)){
         result.secondTitle = ((JsonElement)secondTitleObj).getAsString();
      }

      Object topDescObj = jsonObject.get("topDesc");
      if(topDescObj != null && !(topDescObj instanceof JsonNull)){
         result.topDesc = ((JsonElement)topDescObj).getAsString();
      }

      Object brandNameObj = jsonObject.get("brandName");
      if(brandNameObj != null && !(brandNameObj instanceof JsonNull)){
         result.brandName = ((JsonElement)brandNameObj).getAsString();
      }

      Object currentPriceSourceObj = jsonObject.get("currentPriceSource");
      if(currentPriceSourceObj != null && !(currentPriceSourceObj instanceof JsonNull)){
         result.currentPriceSource = ((JsonElement)currentPriceSourceObj).getAsString();
      }

      Object currentPriceUserIdObj = jsonObject.get("currentPriceUserId");
      if(currentPriceUserIdObj != null && !(currentPriceUserIdObj instanceof JsonNull)){
         result.currentPriceUserId = ((JsonElement)currentPriceUserIdObj).getAsInt();
      }

      Object currentPriceBidRecordIdObj = jsonObject.get("currentPriceBidRecordId");
      if(currentPriceBidRecordIdObj != null && !(currentPriceBidRecordIdObj instanceof JsonNull)){
         result.currentPriceBidRecordId = ((JsonElement)currentPriceBidRecordIdObj).getAsInt();
      }

      Object hasOrderNumberObj = jsonObject.get("hasOrderNumber");
      if(hasOrderNumberObj != null && !(hasOrderNumberObj instanceof JsonNull)){
         result.hasOrderNumber = ((JsonElement)hasOrderNumberObj).getAsBoolean();
      }

      Object lotDetailUrlObj = jsonObject.get("lotDetailUrl");
      if(lotDetailUrlObj != null && !(lotDetailUrlObj instanceof JsonNull)){
         result.lotDetailUrl = ((JsonElement)lotDetailUrlObj).getAsString();
      }

      Object lotCategoryUrlObj = jsonObject.get("lotCategoryUrl");
      if(lotCategoryUrlObj != null && !(lotCategoryUrlObj instanceof JsonNull)){
         result.lotCategoryUrl = ((JsonElement)lotCategoryUrlObj).getAsString();
      }

      Object lotRecommendUrlObj = jsonObject.get("lotRecommendUrl");
      if(lotRecommendUrlObj != null && !(lotRecommendUrlObj instanceof JsonNull)){
         result.lotRecommendUrl = ((JsonElement)lotRecommendUrlObj).getAsString();
      }

      Object pvObj = jsonObject.get("pv");
      if(pvObj != null && !(pvObj instanceof JsonNull)){
         result.pv = ((JsonElement)pvObj).getAsInt();
      }

      Object isKeepWatchObj = jsonObject.get("isKeepWatch");
      if(isKeepWatchObj != null && !(isKeepWatchObj instanceof JsonNull)){
         result.isKeepWatch = ((JsonElement)isKeepWatchObj).getAsBoolean();
      }

      Object digitalCollectionObj = jsonObject.get("digitalCollection");
      if(digitalCollectionObj != null && !(digitalCollectionObj instanceof JsonNull)){
         result.digitalCollection = ((JsonElement)digitalCollectionObj).getAsBoolean();
      }

      Object spmObj = jsonObject.get("spm");
      if(spmObj != null && !(spmObj instanceof JsonNull)){
         result.spm = ((JsonElement)spmObj).getAsString();
      }

      Object productInfoObj = jsonObject.get("productInfo");
      if(productInfoObj != null && !(productInfoObj instanceof JsonNull)){
         // Delegates the nested object to the product type's own deserializer.
         result.productInfo = Api_NodePRODUCT_ProductInfo.deserialize(((JsonElement)productInfoObj).getAsJsonObject());
      }

      Object productSpmObj = jsonObject.get("productSpm");
      if(productSpmObj != null && !(productSpmObj instanceof JsonNull)){
         result.productSpm = ((JsonElement)productSpmObj).getAsString();
      }

      Object referencePriceDescObj = jsonObject.get("referencePriceDesc");
      if(referencePriceDescObj != null && !(referencePriceDescObj instanceof JsonNull)){
         result.referencePriceDesc = ((JsonElement)referencePriceDescObj).getAsString();
      }

      Object bidMaxPriceObj = jsonObject.get("bidMaxPrice");
      if(bidMaxPriceObj != null && !(bidMaxPriceObj instanceof JsonNull)){
         result.bidMaxPrice = ((JsonElement)bidMaxPriceObj).getAsInt();
      }

      Object depositTipDescObj = jsonObject.get("depositTipDesc");
      if(depositTipDescObj != null && !(depositTipDescObj instanceof JsonNull)){
         result.depositTipDesc = ((JsonElement)depositTipDescObj).getAsString();
      }

      // Fields missing from the JSON keep their Java defaults: 0, false or null.
      return result;
   }

   
}
