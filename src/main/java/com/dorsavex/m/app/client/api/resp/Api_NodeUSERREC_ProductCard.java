/*
 * Holds one recommended product card as public fields and converts it to and from a Gson
 * JsonObject through serialize and the two static deserialize methods. The String overload parses
 * text and hands the resulting object to the JsonObject overload, which copies each known key into
 * a new instance. Nested comment info and brief tags go through their own classes' serialize and
 * deserialize. Strings, the tag list and comment info are written only when non-null, while every
 * int and boolean field is always written, so a missing key and a zero or false value read back
 * the same.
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
 * 商品推荐卡片
 */
public class Api_NodeUSERREC_ProductCard implements JsonSerializable {
  /**
   * 卡片类型
   */
  public String cardType;

  /**
   * 图片
   */
  public String imageUrl;

  /**
   * 白底图
   */
  public String whiteBgThumbnail;

  /**
   * 场景图
   */
  public String sceneImage;

  /**
   * 商品id
   */
  public int id;

  /**
   * 是否有详情视频
   */
  public boolean hasDetailVideo;

  /**
   * 视频url
   */
  public String videoUrl;

  /**
   * 跳转链接
   */
  public String linkUrl;

  /**
   * 标题
   */
  public String title;

  /**
   * 短描述
   */
  public String productDescribeText;

  /**
   * 售卖价格
   */
  public int price;

  /**
   * 划线价
   */
  public int underlinedPrice;

  /**
   * 商品的标签列表
   */
  public List<Api_NodeAMCLIENT_BriefTag> tagList;

  /**
   * 是否是新品 True：是 False：不是
   */
  public boolean isNewProducts;

  /**
   * 活动状态文案
   */
  public String activityStatusText;

  /**
   * 是否支持不喜欢反馈
   */
  public boolean enableDislike;

  /**
   * 是否可以支持相似商品反馈入口
   */
  public boolean enableSimilarty;

  /**
   * 埋点spm参数
   */
  public String spm;

  /**
   * 是否有相似商品
   */
  public boolean hasSimilarity;

  /**
   * 标签图地址
   */
  public String tagIconImageUrl;

  /**
   * 销量
   */
  public int salesCount;

  /**
   * 榜上跳转页面地址
   */
  public String boardPageLink;

  /**
   * 榜上名次
   */
  public int boardProductRank;

  /**
   * 榜上名字
   */
  public String boardName;

  /**
   * VIP券立减优惠
   */
  public int vipCouponSaveMoney;

  /**
   * 榜上标签名称
   */
  public String boardTagName;

  /**
   * 是否不可用券
   */
  public boolean isCantCoupon;

  /**
   * Always written by serialize, so after a round trip a false value and an absent key look the
   * same.
   */
  public boolean isNoVip;

  /**
   * 预估省多少钱
   */
  public int saveMoney;

  /**
   * 抵扣后价格
   */
  public int priceAfterDeduction;

  /**
   * 商品供应商ID
   */
  public int supplierId;

  /**
   * Kept as an opaque string: serialize writes it only when non-null, and deserialize copies it
   * with getAsString.
   */
  public String trackingEventMore;

  /**
   * 是否全额退款商品
   */
  public boolean isFullRefundProduct;

  /**
   * 好评率
   */
  public String veryGoodCommentRate;

  /**
   * 评论数据
   */
  public Api_NodeUSERREC_ProductCardCommentInfo commentInfo;

  /**
   * 币抵扣
   */
  public int yitCoinDeduct;

  /**
   * 品牌名
   */
  public String brandName;

  /**
   * 是否已点赞
   */
  public boolean isPraise;

  /**
   * 是否爆款
   */
  public boolean isSaleHot;

  /**
   * Builds a fresh JsonObject on each call, with keys named exactly as the fields. deserialize
   * reads the same names, so renaming a key on only one side silently drops that field on a round
   * trip.
   */
  @Override
  public JsonObject serialize() {
    JsonObject result = new JsonObject();
    if (this.cardType != null) {
      result.addProperty("cardType", this.cardType);
    }
    if (this.imageUrl != null) {
      result.addProperty("imageUrl", this.imageUrl);
    }
    if (this.whiteBgThumbnail != null) {
      result.addProperty("whiteBgThumbnail", this.whiteBgThumbnail);
    }
    if (this.sceneImage != null) {
      result.addProperty("sceneImage", this.sceneImage);
    }
    // Primitive fields cannot be null, so they are written unconditionally; a card with id 0 still
    // emits "id": 0.
    result.addProperty("id", this.id);
    result.addProperty("hasDetailVideo", this.hasDetailVideo);
    if (this.videoUrl != null) {
      result.addProperty("videoUrl", this.videoUrl);
    }
    if (this.linkUrl != null) {
      result.addProperty("linkUrl", this.linkUrl);
    }
    if (this.title != null) {
      result.addProperty("title", this.title);
    }
    if (this.productDescribeText != null) {
      result.addProperty("productDescribeText", this.productDescribeText);
    }
    result.addProperty("price", this.price);
    result.addProperty("underlinedPrice", this.underlinedPrice);
    // A null list omits the key, but an empty list is written as [], so the receiver can tell the
    // two cases apart.
    if (this.tagList != null) {
      JsonArray tagList = new JsonArray();
      for (Api_NodeAMCLIENT_BriefTag obj : this.tagList) {
        // Null entries are dropped, so [tagA, null, tagB] serializes to a two-element array and
        // later indices shift down by one.
        if (obj != null) {
          tagList.add(obj.serialize());
        }
      }
      result.add("tagList", tagList);
    }
    result.addProperty("isNewProducts", this.isNewProducts);
    if (this.activityStatusText != null) {
      result.addProperty("activityStatusText", this.activityStatusText);
    }
    result.addProperty("enableDislike", this.enableDislike);
    result.addProperty("enableSimilarty", this.enableSimilarty);
    if (this.spm != null) {
      result.addProperty("spm", this.spm);
    }
    result.addProperty("hasSimilarity", this.hasSimilarity);
    if (this.tagIconImageUrl != null) {
      result.addProperty("tagIconImageUrl", this.tagIconImageUrl);
    }
    result.addProperty("salesCount", this.salesCount);
    if (this.boardPageLink != null) {
      result.addProperty("boardPageLink", this.boardPageLink);
    }
    result.addProperty("boardProductRank", this.boardProductRank);
    if (this.boardName != null) {
      result.addProperty("boardName", this.boardName);
    }
    result.addProperty("vipCouponSaveMoney", this.vipCouponSaveMoney);
    if (this.boardTagName != null) {
      result.addProperty("boardTagName", this.boardTagName);
    }
    result.addProperty("isCantCoupon", this.isCantCoupon);
    result.addProperty("isNoVip", this.isNoVip);
    result.addProperty("saveMoney", this.saveMoney);
    result.addProperty("priceAfterDeduction", this.priceAfterDeduction);
    result.addProperty("supplierId", this.supplierId);
    if (this.trackingEventMore != null) {
      result.addProperty("trackingEventMore", this.trackingEventMore);
    }
    result.addProperty("isFullRefundProduct", this.isFullRefundProduct);
    if (this.veryGoodCommentRate != null) {
      result.addProperty("veryGoodCommentRate", this.veryGoodCommentRate);
    }
    // The nested object is serialized by its own class; if both its fields are null it becomes {},
    // which that class's deserialize turns back into a null commentInfo.
    if (this.commentInfo != null) {
      result.add("commentInfo", this.commentInfo.serialize());
    }
    result.addProperty("yitCoinDeduct", this.yitCoinDeduct);
    if (this.brandName != null) {
      result.addProperty("brandName", this.brandName);
    }
    result.addProperty("isPraise", this.isPraise);
    result.addProperty("isSaleHot", this.isSaleHot);
    return result;
  }

  /**
   * Returns null for a null or empty object instead of a card with all defaults, so callers must
   * null-check. Otherwise it starts from a new instance where ints are 0, booleans false and
   * references null. It then overwrites only the fields whose key is present and not JSON null.
   */
  public static Api_NodeUSERREC_ProductCard deserialize(JsonObject json) {
    if (json == null || json.isJsonNull() || json.size() == 0) {
      return null;
    }
    Api_NodeUSERREC_ProductCard result = new Api_NodeUSERREC_ProductCard();
    {
      JsonElement obj = json.get("cardType");
      // Both a missing key (get returns null) and an explicit JSON null leave the field at its
      // default, here null.
      if (obj != null && !obj.isJsonNull()) {
        // getAsString also returns the text of a number or boolean primitive, so 123 becomes
        // "123".
        result.cardType = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("imageUrl");
      if (obj != null && !obj.isJsonNull()) {
        result.imageUrl = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("whiteBgThumbnail");
      if (obj != null && !obj.isJsonNull()) {
        result.whiteBgThumbnail = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("sceneImage");
      if (obj != null && !obj.isJsonNull()) {
        result.sceneImage = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("id");
      if (obj != null && !obj.isJsonNull()) {
        // A JSON string such as "42" is parsed into 42. A non-numeric value makes getAsInt throw,
        // and the exception escapes the whole deserialize call, so the caller gets no partial
        // card.
        result.id = obj.getAsInt();
      }
    }

    {
      JsonElement obj = json.get("hasDetailVideo");
      if (obj != null && !obj.isJsonNull()) {
        // getAsBoolean on a string primitive parses it, so "true" gives true and any other text
        // gives false.
        result.hasDetailVideo = obj.getAsBoolean();
      }
    }

    {
      JsonElement obj = json.get("videoUrl");
      if (obj != null && !obj.isJsonNull()) {
        result.videoUrl = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("linkUrl");
      if (obj != null && !obj.isJsonNull()) {
        result.linkUrl = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("title");
      if (obj != null && !obj.isJsonNull()) {
        result.title = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("productDescribeText");
      if (obj != null && !obj.isJsonNull()) {
        result.productDescribeText = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("price");
      if (obj != null && !obj.isJsonNull()) {
        // Prices and money amounts are plain ints copied as received; no conversion or rounding
        // happens here.
        result.price = obj.getAsInt();
      }
    }

    {
      JsonElement obj = json.get("underlinedPrice");
      if (obj != null && !obj.isJsonNull()) {
        result.underlinedPrice = obj.getAsInt();
      }
    }

    {
      JsonElement obj = json.get("tagList");
      if (obj != null && !obj.isJsonNull()) {
        // getAsJsonArray throws if tagList is present but is not an array, for instance an object.
        JsonArray arr = obj.getAsJsonArray();
        int size = arr.size();
        // Presized to the JSON length, though the final list can be shorter because null entries
        // are skipped.
        result.tagList = new ArrayList<Api_NodeAMCLIENT_BriefTag>(size);
        for (int i = 0; i < size; i++) {
          JsonObject objv;
          // A JSON null entry is mapped to null and then skipped by the check below. A non-null
          // entry that is not an object makes getAsJsonObject throw.
          if (arr.get(i).isJsonNull()) {
            objv = null;
          } else {
            objv = arr.get(i).getAsJsonObject();
          }
          if (objv != null && !objv.isJsonNull()) {
            // Each element is handed to the tag class's deserialize, and whatever that returns is
            // added as is.
            result.tagList.add(Api_NodeAMCLIENT_BriefTag.deserialize(objv));
          }
        }
      }
    }

    {
      JsonElement obj = json.get("isNewProducts");
      if (obj != null && !obj.isJsonNull()) {
        result.isNewProducts = obj.getAsBoolean();
      }
    }

    {
      JsonElement obj = json.get("activityStatusText");
      if (obj != null && !obj.isJsonNull()) {
        result.activityStatusText = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("enableDislike");
      if (obj != null && !obj.isJsonNull()) {
        result.enableDislike = obj.getAsBoolean();
      }
    }

    {
      JsonElement obj = json.get("enableSimilarty");
      if (obj != null && !obj.isJsonNull()) {
        result.enableSimilarty = obj.getAsBoolean();
      }
    }

    {
      JsonElement obj = json.get("spm");
      if (obj != null && !obj.isJsonNull()) {
        result.spm = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("hasSimilarity");
      if (obj != null && !obj.isJsonNull()) {
        result.hasSimilarity = obj.getAsBoolean();
      }
    }

    {
      JsonElement obj = json.get("tagIconImageUrl");
      if (obj != null && !obj.isJsonNull()) {
        result.tagIconImageUrl = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("salesCount");
      if (obj != null && !obj.isJsonNull()) {
        result.salesCount = obj.getAsInt();
      }
    }

    {
      JsonElement obj = json.get("boardPageLink");
      if (obj != null && !obj.isJsonNull()) {
        result.boardPageLink = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("boardProductRank");
      if (obj != null && !obj.isJsonNull()) {
        result.boardProductRank = obj.getAsInt();
      }
    }

    {
      JsonElement obj = json.get("boardName");
      if (obj != null && !obj.isJsonNull()) {
        result.boardName = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("vipCouponSaveMoney");
      if (obj != null && !obj.isJsonNull()) {
        result.vipCouponSaveMoney = obj.getAsInt();
      }
    }

    {
      JsonElement obj = json.get("boardTagName");
      if (obj != null && !obj.isJsonNull()) {
        result.boardTagName = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("isCantCoupon");
      if (obj != null && !obj.isJsonNull()) {
        result.isCantCoupon = obj.getAsBoolean();
      }
    }

    {
      JsonElement obj = json.get("isNoVip");
      if (obj != null && !obj.isJsonNull()) {
        result.isNoVip = obj.getAsBoolean();
      }
    }

    {
      JsonElement obj = json.get("saveMoney");
      if (obj != null && !obj.isJsonNull()) {
        result.saveMoney = obj.getAsInt();
      }
    }

    {
      JsonElement obj = json.get("priceAfterDeduction");
      if (obj != null && !obj.isJsonNull()) {
        result.priceAfterDeduction = obj.getAsInt();
      }
    }

    {
      JsonElement obj = json.get("supplierId");
      if (obj != null && !obj.isJsonNull()) {
        result.supplierId = obj.getAsInt();
      }
    }

    {
      JsonElement obj = json.get("trackingEventMore");
      if (obj != null && !obj.isJsonNull()) {
        result.trackingEventMore = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("isFullRefundProduct");
      if (obj != null && !obj.isJsonNull()) {
        result.isFullRefundProduct = obj.getAsBoolean();
      }
    }

    {
      JsonElement obj = json.get("veryGoodCommentRate");
      if (obj != null && !obj.isJsonNull()) {
        result.veryGoodCommentRate = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("commentInfo");
      if (obj != null && !obj.isJsonNull()) {
        // getAsJsonObject throws when commentInfo is not an object; an empty object yields a null
        // commentInfo through that class's empty-input rule.
        result.commentInfo = Api_NodeUSERREC_ProductCardCommentInfo.deserialize(obj.getAsJsonObject());
      }
    }

    {
      JsonElement obj = json.get("yitCoinDeduct");
      if (obj != null && !obj.isJsonNull()) {
        result.yitCoinDeduct = obj.getAsInt();
      }
    }

    {
      JsonElement obj = json.get("brandName");
      if (obj != null && !obj.isJsonNull()) {
        result.brandName = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("isPraise");
      if (obj != null && !obj.isJsonNull()) {
        result.isPraise = obj.getAsBoolean();
      }
    }

    {
      JsonElement obj = json.get("isSaleHot");
      if (obj != null && !obj.isJsonNull()) {
        result.isSaleHot = obj.getAsBoolean();
      }
    }

    // Keys not read above are ignored, so extra fields in the input do not cause errors.
    return result;
  }

  /**
   * Convenience entry point: null or "" returns null, and malformed JSON makes the parser throw.
   * Valid JSON that is not an object, such as an array or the literal null, makes getAsJsonObject
   * throw.
   */
  public static Api_NodeUSERREC_ProductCard deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

}
