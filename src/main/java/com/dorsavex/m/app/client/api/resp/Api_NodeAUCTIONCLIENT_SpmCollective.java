/*
 * Carries a fixed set of optional string values, each labelled in the Javadoc as a partition name,
 * and maps each one to a JSON key spelled exactly like its field. serialize builds a flat Gson
 * JsonObject that holds only the fields that are not null. deserialize(String) parses text and
 * hands the object to deserialize(JsonObject), which fills a fresh instance key by key. The two
 * directions list the same keys in the same order. A field added to only one of them is lost on a
 * round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Instances are plain mutable holders with public fields and no validation. Any field may be null,
 * and null means the key is absent in both directions.
 */
public class Api_NodeAUCTIONCLIENT_SpmCollective implements JsonSerializable{
  /**
   * 分区名称[拍卖蒙层说明]
   */
  public String offerMaskNote_close;

  /**
   * 分区名称[主图]
   */
  public String main_image;

  /**
   * 分区名称[视频]
   */
  public String media_video;

  /**
   * 分区名称[图片]
   */
  public String media_image;

  /**
   * 分区名称[视频退出]
   */
  public String media_exit;

  /**
   * 分区名称[视频无法播放]
   */
  public String media_empty;

  /**
   * 分区名称[视频重试]
   */
  public String media_retry;

  /**
   * 分区名称[视频播放]
   */
  public String media_play;

  /**
   * 分区名称[视频暂停]
   */
  public String media_pause;

  /**
   * 分区名称[查看竞拍记录全部]
   */
  public String bidRecord_all;

  /**
   * 分区名称[查看竞拍记录撤单]
   */
  public String bidRecord_retract;

  /**
   * 分区名称[查看更多]
   */
  public String instructions_more;

  /**
   * 分区名称[分享]
   */
  public String operation_share;

  /**
   * 分区名称[客服]
   */
  public String operation_service;

  /**
   * 分区名称[提醒]
   */
  public String operation_remind;

  /**
   * 分区名称[参与拍卖]
   */
  public String operation_offer;

  /**
   * 分区名称[等待拍卖]
   */
  public String operation_waitOffer;

  /**
   * 分区名称[我出的拍品]
   */
  public String suspension_myAuction;

  /**
   * This field has no Javadoc label, but it is handled like the labelled fields, under the key
   * auctionMask_know in both serialize and deserialize.
   */
  public String auctionMask_know;

  /**
   * 分区名称[查看订单]
   */
  public String auctionMask_viewOrder;

  /**
   * 分区名称[知道了]
   */
  public String auctionEndMask_know;

  /**
   * 分区名称[切换拍品]
   */
  public String topBar_changeAcution;

  /**
   * 分区名称[拍品详情]
   */
  public String art_detail;

  /**
   * 分区名称[查看规则]
   */
  public String offerMask_rule;

  /**
   * 分区名称[关闭]
   */
  public String offerMask_close;

  /**
   * 分区名称[我知道了]
   */
  public String notStartMask_know;

  /**
   * 分区名称[前往提醒]
   */
  public String notStartMask_remind;

  /**
   * This field has no Javadoc label, yet it is written and read under the key needpayMask_know
   * like the others.
   */
  public String needpayMask_know;

  /**
   * 分区名称[去支付]
   */
  public String needpayMask_pay;

  /**
   * This field has no Javadoc label, yet it is written and read under the key
   * breachOfContract_know like the others.
   */
  public String breachOfContract_know;

  /**
   * 分区名称[查看规约]
   */
  public String breachOfContract_viewRule;

  /**
   * 分区名称[swiper视频]
   */
  public String swiper_videoBtn;

  /**
   * 分区名称[swiper图片]
   */
  public String swiper_imageBtn;

  /**
   * Returns null for a null or zero-length string instead of parsing. Any other input must be
   * well-formed JSON with an object at the top level; otherwise Gson throws rather than returning
   * null.
   */
  public static Api_NodeAUCTIONCLIENT_SpmCollective deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    // A new JsonParser is made on every call, and its result goes straight to the JsonObject
    // overload. So the same empty-object rule applies: the text {} returns null.
    return deserialize((new JsonParser()).parse(json).getAsJsonObject());
  }


  /**
   * Output keys are string literals that match the field names character for character. Changing a
   * literal here needs the same change in deserialize, or that value stops surviving a round trip.
   */
  @Override
  public JsonObject serialize() {
    // The object starts empty and gains one property for each field that is not null, so an
    // instance with every field null serializes to {}.
    JsonObject json = new JsonObject();
    // Each field is read once into a local, so the null test and addProperty use the same value.
    // An empty string is not null and is written as "".
    String offerMaskNote_close = this.offerMaskNote_close;
    // offerMaskNote_close and offerMask_close are separate fields with separate keys, and writing
    // one never fills the other.
    if (offerMaskNote_close != null) json.addProperty("offerMaskNote_close", offerMaskNote_close);
    String main_image = this.main_image;
    if (main_image != null) json.addProperty("main_image", main_image);
    String media_video = this.media_video;
    if (media_video != null) json.addProperty("media_video", media_video);
    String media_image = this.media_image;
    if (media_image != null) json.addProperty("media_image", media_image);
    String media_exit = this.media_exit;
    if (media_exit != null) json.addProperty("media_exit", media_exit);
    String media_empty = this.media_empty;
    if (media_empty != null) json.addProperty("media_empty", media_empty);
    String media_retry = this.media_retry;
    if (media_retry != null) json.addProperty("media_retry", media_retry);
    String media_play = this.media_play;
    if (media_play != null) json.addProperty("media_play", media_play);
    String media_pause = this.media_pause;
    if (media_pause != null) json.addProperty("media_pause", media_pause);
    String bidRecord_all = this.bidRecord_all;
    if (bidRecord_all != null) json.addProperty("bidRecord_all", bidRecord_all);
    String bidRecord_retract = this.bidRecord_retract;
    if (bidRecord_retract != null) json.addProperty("bidRecord_retract", bidRecord_retract);
    String instructions_more = this.instructions_more;
    if (instructions_more != null) json.addProperty("instructions_more", instructions_more);
    String operation_share = this.operation_share;
    if (operation_share != null) json.addProperty("operation_share", operation_share);
    String operation_service = this.operation_service;
    if (operation_service != null) json.addProperty("operation_service", operation_service);
    String operation_remind = this.operation_remind;
    if (operation_remind != null) json.addProperty("operation_remind", operation_remind);
    String operation_offer = this.operation_offer;
    if (operation_offer != null) json.addProperty("operation_offer", operation_offer);
    String operation_waitOffer = this.operation_waitOffer;
    if (operation_waitOffer != null) json.addProperty("operation_waitOffer", operation_waitOffer);
    String suspension_myAuction = this.suspension_myAuction;
    if (suspension_myAuction != null) json.addProperty("suspension_myAuction", suspension_myAuction);
    String auctionMask_know = this.auctionMask_know;
    if (auctionMask_know != null) json.addProperty("auctionMask_know", auctionMask_know);
    String auctionMask_viewOrder = this.auctionMask_viewOrder;
    if (auctionMask_viewOrder != null) json.addProperty("auctionMask_viewOrder", auctionMask_viewOrder);
    String auctionEndMask_know = this.auctionEndMask_know;
    if (auctionEndMask_know != null) json.addProperty("auctionEndMask_know", auctionEndMask_know);
    // The key keeps the field's spelling topBar_changeAcution, and deserialize reads the same
    // spelling, which is what keeps the round trip working.
    String topBar_changeAcution = this.topBar_changeAcution;
    if (topBar_changeAcution != null) json.addProperty("topBar_changeAcution", topBar_changeAcution);
    String art_detail = this.art_detail;
    if (art_detail != null) json.addProperty("art_detail", art_detail);
    String offerMask_rule = this.offerMask_rule;
    if (offerMask_rule != null) json.addProperty("offerMask_rule", offerMask_rule);
    String offerMask_close = this.offerMask_close;
    if (offerMask_close != null) json.addProperty("offerMask_close", offerMask_close);
    String notStartMask_know = this.notStartMask_know;
    if (notStartMask_know != null) json.addProperty("notStartMask_know", notStartMask_know);
    String notStartMask_remind = this.notStartMask_remind;
    if (notStartMask_remind != null) json.addProperty("notStartMask_remind", notStartMask_remind);
    String needpayMask_know = this.needpayMask_know;
    if (needpayMask_know != null) json.addProperty("needpayMask_know", needpayMask_know);
    String needpayMask_pay = this.needpayMask_pay;
    if (needpayMask_pay != null) json.addProperty("needpayMask_pay", needpayMask_pay);
    String breachOfContract_know = this.breachOfContract_know;
    if (breachOfContract_know != null) json.addProperty("breachOfContract_know", breachOfContract_know);
    String breachOfContract_viewRule = this.breachOfContract_viewRule;
    if (breachOfContract_viewRule != null) json.addProperty("breachOfContract_viewRule", breachOfContract_viewRule);
    String swiper_videoBtn = this.swiper_videoBtn;
    if (swiper_videoBtn != null) json.addProperty("swiper_videoBtn", swiper_videoBtn);
    String swiper_imageBtn = this.swiper_imageBtn;
    if (swiper_imageBtn != null) json.addProperty("swiper_imageBtn", swiper_imageBtn);
    // Gson's JsonObject keeps insertion order, so the output lists set keys in the order of the
    // statements above, from offerMaskNote_close to swiper_imageBtn.
    return json;
  }

  /**
   * Returns null for a null, JSON-null or property-less object. So {} comes back as null, not as
   * an instance with all fields null.
   */
  public static Api_NodeAUCTIONCLIENT_SpmCollective deserialize(JsonObject json) {
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    // A fresh instance is built on each call. A key that is missing or JSON null leaves its field
    // at the default null.
    Api_NodeAUCTIONCLIENT_SpmCollective entity = new Api_NodeAUCTIONCLIENT_SpmCollective();
    // Each key is looked up on its own, so unknown keys in the input are ignored and the order of
    // keys in the input does not matter.
    JsonElement elementOfferMaskNote_close = json.get("offerMaskNote_close");
    // getAsString accepts any JSON primitive, so the number 12 becomes "12" and true becomes
    // "true". An object under the key makes getAsString throw instead.
    if (elementOfferMaskNote_close != null && !elementOfferMaskNote_close.isJsonNull()) entity.offerMaskNote_close = elementOfferMaskNote_close.getAsString();
    JsonElement elementMain_image = json.get("main_image");
    if (elementMain_image != null && !elementMain_image.isJsonNull()) entity.main_image = elementMain_image.getAsString();
    JsonElement elementMedia_video = json.get("media_video");
    if (elementMedia_video != null && !elementMedia_video.isJsonNull()) entity.media_video = elementMedia_video.getAsString();
    JsonElement elementMedia_image = json.get("media_image");
    if (elementMedia_image != null && !elementMedia_image.isJsonNull()) entity.media_image = elementMedia_image.getAsString();
    JsonElement elementMedia_exit = json.get("media_exit");
    if (elementMedia_exit != null && !elementMedia_exit.isJsonNull()) entity.media_exit = elementMedia_exit.getAsString();
    JsonElement elementMedia_empty = json.get("media_empty");
    if (elementMedia_empty != null && !elementMedia_empty.isJsonNull()) entity.media_empty = elementMedia_empty.getAsString();
    JsonElement elementMedia_retry = json.get("media_retry");
    if (elementMedia_retry != null && !elementMedia_retry.isJsonNull()) entity.media_retry = elementMedia_retry.getAsString();
    JsonElement elementMedia_play = json.get("media_play");
    if (elementMedia_play != null && !elementMedia_play.isJsonNull()) entity.media_play = elementMedia_play.getAsString();
    JsonElement elementMedia_pause = json.get("media_pause");
    if (elementMedia_pause != null && !elementMedia_pause.isJsonNull()) entity.media_pause = elementMedia_pause.getAsString();
    JsonElement elementBidRecord_all = json.get("bidRecord_all");
    if (elementBidRecord_all != null && !elementBidRecord_all.isJsonNull()) entity.bidRecord_all = elementBidRecord_all.getAsString();
    JsonElement elementBidRecord_retract = json.get("bidRecord_retract");
    if (elementBidRecord_retract != null && !elementBidRecord_retract.isJsonNull()) entity.bidRecord_retract = elementBidRecord_retract.getAsString();
    JsonElement elementInstructions_more = json.get("instructions_more");
    if (elementInstructions_more != null && !elementInstructions_more.isJsonNull()) entity.instructions_more = elementInstructions_more.getAsString();
    JsonElement elementOperation_share = json.get("operation_share");
    if (elementOperation_share != null && !elementOperation_share.isJsonNull()) entity.operation_share = elementOperation_share.getAsString();
    JsonElement elementOperation_service = json.get("operation_service");
    if (elementOperation_service != null && !elementOperation_service.isJsonNull()) entity.operation_service = elementOperation_service.getAsString();
    JsonElement elementOperation_remind = json.get("operation_remind");
    if (elementOperation_remind != null && !elementOperation_remind.isJsonNull()) entity.operation_remind = elementOperation_remind.getAsString();
    JsonElement elementOperation_offer = json.get("operation_offer");
    if (elementOperation_offer != null && !elementOperation_offer.isJsonNull()) entity.operation_offer = elementOperation_offer.getAsString();
    JsonElement elementOperation_waitOffer = json.get("operation_waitOffer");
    if (elementOperation_waitOffer != null && !elementOperation_waitOffer.isJsonNull()) entity.operation_waitOffer = elementOperation_waitOffer.getAsString();
    // The value is copied as it stands, with no trimming and no empty-string check, so "" stays ""
    // rather than becoming null.
    JsonElement elementSuspension_myAuction = json.get("suspension_myAuction");
    if (elementSuspension_myAuction != null && !elementSuspension_myAuction.isJsonNull()) entity.suspension_myAuction = elementSuspension_myAuction.getAsString();
    JsonElement elementAuctionMask_know = json.get("auctionMask_know");
    if (elementAuctionMask_know != null && !elementAuctionMask_know.isJsonNull()) entity.auctionMask_know = elementAuctionMask_know.getAsString();
    JsonElement elementAuctionMask_viewOrder = json.get("auctionMask_viewOrder");
    if (elementAuctionMask_viewOrder != null && !elementAuctionMask_viewOrder.isJsonNull()) entity.auctionMask_viewOrder = elementAuctionMask_viewOrder.getAsString();
    JsonElement elementAuctionEndMask_know = json.get("auctionEndMask_know");
    if (elementAuctionEndMask_know != null && !elementAuctionEndMask_know.isJsonNull()) entity.auctionEndMask_know = elementAuctionEndMask_know.getAsString();
    // The lookup uses the literal "topBar_changeAcution", so a payload that spells the key
    // topBar_changeAuction is not matched and the field stays null.
    JsonElement elementTopBar_changeAcution = json.get("topBar_changeAcution");
    if (elementTopBar_changeAcution != null && !elementTopBar_changeAcution.isJsonNull()) entity.topBar_changeAcution = elementTopBar_changeAcution.getAsString();
    JsonElement elementArt_detail = json.get("art_detail");
    if (elementArt_detail != null && !elementArt_detail.isJsonNull()) entity.art_detail = elementArt_detail.getAsString();
    JsonElement elementOfferMask_rule = json.get("offerMask_rule");
    if (elementOfferMask_rule != null && !elementOfferMask_rule.isJsonNull()) entity.offerMask_rule = elementOfferMask_rule.getAsString();
    // Reading offerMask_close never falls back to offerMaskNote_close. For
    // {"offerMaskNote_close":"a"}, this field stays null while offerMaskNote_close becomes "a".
    JsonElement elementOfferMask_close = json.get("offerMask_close");
    if (elementOfferMask_close != null && !elementOfferMask_close.isJsonNull()) entity.offerMask_close = elementOfferMask_close.getAsString();
    JsonElement elementNotStartMask_know = json.get("notStartMask_know");
    if (elementNotStartMask_know != null && !elementNotStartMask_know.isJsonNull()) entity.notStartMask_know = elementNotStartMask_know.getAsString();
    JsonElement elementNotStartMask_remind = json.get("notStartMask_remind");
    if (elementNotStartMask_remind != null && !elementNotStartMask_remind.isJsonNull()) entity.notStartMask_remind = elementNotStartMask_remind.getAsString();
    JsonElement elementNeedpayMask_know = json.get("needpayMask_know");
    if (elementNeedpayMask_know != null && !elementNeedpayMask_know.isJsonNull()) entity.needpayMask_know = elementNeedpayMask_know.getAsString();
    JsonElement elementNeedpayMask_pay = json.get("needpayMask_pay");
    if (elementNeedpayMask_pay != null && !elementNeedpayMask_pay.isJsonNull()) entity.needpayMask_pay = elementNeedpayMask_pay.getAsString();
    JsonElement elementBreachOfContract_know = json.get("breachOfContract_know");
    if (elementBreachOfContract_know != null && !elementBreachOfContract_know.isJsonNull()) entity.breachOfContract_know = elementBreachOfContract_know.getAsString();
    JsonElement elementBreachOfContract_viewRule = json.get("breachOfContract_viewRule");
    if (elementBreachOfContract_viewRule != null && !elementBreachOfContract_viewRule.isJsonNull()) entity.breachOfContract_viewRule = elementBreachOfContract_viewRule.getAsString();
    JsonElement elementSwiper_videoBtn = json.get("swiper_videoBtn");
    if (elementSwiper_videoBtn != null && !elementSwiper_videoBtn.isJsonNull()) entity.swiper_videoBtn = elementSwiper_videoBtn.getAsString();
    JsonElement elementSwiper_imageBtn = json.get("swiper_imageBtn");
    if (elementSwiper_imageBtn != null && !elementSwiper_imageBtn.isJsonNull()) entity.swiper_imageBtn = elementSwiper_imageBtn.getAsString();
    // Only an object with zero properties gives null. An input like {"other":"x"} has a key but
    // none of the known ones, so it returns an instance whose fields are all null.
    return entity;
  }
}
