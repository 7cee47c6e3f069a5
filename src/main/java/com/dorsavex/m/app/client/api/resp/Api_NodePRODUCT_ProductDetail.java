/*
 * Converts a product-detail payload between Gson JSON trees and a flat set of public fields. The
 * fields hold strings, ints, booleans, nested Api_NodePRODUCT_ objects, lists of those objects, a
 * string list and an int array. Reading starts either from raw text, which deserialize(String)
 * parses and passes on, or from a parsed JsonObject, which deserialize(JsonObject) walks key by
 * key into a new instance. Each nested object goes to its own type's static deserialize. serialize
 * runs the same walk in reverse, calling each nested value's serialize and collecting the results
 * into one fresh object. Keys match field names, so both directions agree, and the instance holds
 * no state beyond its public fields, which callers may set directly between calls.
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
 * 商品详情
 */
public class Api_NodePRODUCT_ProductDetail implements JsonSerializable {

    /**
     * spuId
     */
    public int spuId;

    /**
     * 商品名称 
     */
    public String name;

    /**
     * 原始商品名称 
     */
    public String originalName;

    /**
     * 商品描述文案 
     */
    public String productDescribeText;

    /**
     * spm参数 
     */
    public String spm34;

    /**
     * 线上库存总和 
     */
    public int stockCountsOnline;

    /**
     * 是否仅门店销售 
     */
    public boolean onlyStoreSell;

    /**
     * 是否VIP试用 
     */
    public boolean isVipTrial;

    /**
     * 门店信息 
     */
    public Api_NodePRODUCT_StoreInformation storeInformation;

    /**
     * 是虚拟商品或服务 
     */
    public boolean isVirtualProduct;

    /**
     * 是否无线表 
     */
    public boolean isKeepWatch;

    /**
     * 是否五百色编号铅笔 
     */
    public boolean isFiveHundredColorNumberPencil;

    /**
     * 是否众筹类型 
     */
    public boolean isCrowdfunding;

    /**
     * SKU是否全部是未售 
     */
    public boolean allOnlineSkuNotSaled;

    /**
     * 是否可以预加购物车 
     */
    public boolean canAddCartInAdvance;

    /**
     * 最小销售单元 
     */
    public int minimumSellUnits;

    /**
     * 是否可见
     */
    public String visibility;

    /**
     * 商品描述图片URL 
     */
    public String productDescriptionUrl;

    /**
     * 商品规格描述图片URL 
     */
    public String specsDescriptionUrl;

    /**
     * 商品保障描述图片URL 
     */
    public String supportDescriptionUrl;

    /**
     * 商品在线上门店销售状态 true：在售
     */
    public boolean storeSpuOnSaleStatus;

    /**
     * 交易类型
     */
    public String tradeType;

    /**
     * 商品已售完提示语 
     */
    public String sellOutToast;

    /**
     * 发货地
     */
    public String logisticsInfoText;

    /**
     * 物流信息结构体 
     */
    public Api_NodePRODUCT_LogisticsInfoV2 logisticsInfoV2;

    /**
     * 物流信息结构体 
     */
    public Api_NodePRODUCT_LogisticsInfoV3 logisticsInfoV3;

    /**
     * 商品是否可售 
     */
    public boolean productIsAvailable;

    /**
     * 是否无SKU 
     */
    public boolean noOption;

    /**
     * 是否属性化标签的结构商品
     */
    public boolean isStructurizedAttribute;

    /**
     * 商品的图片轮播 
     */
    public Api_NodePRODUCT_SlideImagesInfo slideImagesInformation;

    /**
     * 二级跳转链接 
     */
    public String secondJumpLinkUrl;

    /**
     * 价格信息 
     */
    public Api_NodePRODUCT_PriceInfo priceInformation;

    /**
     * 优惠券标签 
     */
    public List<Api_NodePRODUCT_CouponTag> couponTag;

    /**
     * 券按钮文案 
     */
    public String couponButtonText;

    /**
     * 预售信息 
     */
    public Api_NodePRODUCT_PresaleInfo presaleInformation;

    /**
     * 门店入口信息 
     */
    public Api_NodePRODUCT_StoreEntranceInfo storeEntranceInfo;

    /**
     * 限购信息 
     */
    public Api_NodePRODUCT_RestrictionSaleInfo restrictionSaleInformation;

    /**
     * 简单关联品牌信息 
     */
    public Api_NodePRODUCT_SimpleConnectedBrandInformation simpleConnectedBrandInformation;

    /**
     * 所有的SKU 
     */
    public List<Api_NodePRODUCT_SkusV2> skus;

    /**
     * 所有的SKU选项 
     */
    public List<Api_NodePRODUCT_Options> options;

    /**
     * optionImageInfo 
     */
    public Api_NodePRODUCT_OptionImageInfo optionImageInfo;

    /**
     * 所有的属性 
     */
    public List<Api_NodePRODUCT_ProductAttributes> productAttributes;

    /**
     * 底部按钮数组 
     */
    public List<Api_NodePRODUCT_BottomBtns> bottomBtns;

    /**
     * 猜你喜欢 
     */
    public Api_NodePRODUCT_SimilarProductsInformation similarProductsInformation;

    /**
     * 品牌信息 
     */
    public Api_NodePRODUCT_BrandInformation brandInformation;

    /**
     * 试用信息 
     */
    public Api_NodePRODUCT_TrialExperienceInformation trialExperienceInformation;

    /**
     * 收藏头像 
     */
    public Api_NodePRODUCT_CollectThumbInformation collectThumbInformation;

    /**
     * 评论信息 
     */
    public Api_NodePRODUCT_CommentInformation commentInformation;

    /**
     * Has no doc comment of its own. It is written and read under the key commentInformationV2,
     * separately from commentInformation, so a payload may carry either one, both or neither, and
     * each field keeps whatever its own key held.
     */
    public Api_NodePRODUCT_CommentInformationV2 commentInformationV2;

    /**
     * 相关话题列表 
     */
    public List<Api_NodePRODUCT_RelatedTopicsList> relatedTopicsList;

    /**
     * 多个优惠券信息 
     */
    public List<Api_NodePRODUCT_CouponInformation> couponInformationList;

    /**
     * 优惠券信息
     */
    public Api_NodePRODUCT_CouponInfo couponInfo;

    /**
     * 组合购信息 
     */
    public List<Api_NodePRODUCT_Combination> combinationList;

    /**
     * 赠品信息 
     */
    public Api_NodePRODUCT_GiftInformation giftInformation;

    /**
     * 活动信息(V1) 
     */
    public Api_NodePRODUCT_ActivityInformation activityInformation;

    /**
     * 活动信息 
     */
    public Api_NodePRODUCT_ActivityInformationV2 activityInformationV2;

    /**
     * spm参数 
     */
    public Api_NodePRODUCT_OtherSpmInfo otherSpmInfo;

    /**
     * 店铺信息 
     */
    public Api_NodePRODUCT_shopInformation shopInformation;

    /**
     * 店铺评分信息 
     */
    public Api_NodePRODUCT_shopGradeInfo shopGradeInformation;

    /**
     * 展板信息 
     */
    public Api_NodePRODUCT_BoardInfo boardInfo;

    /**
     * 活动场次信息 
     */
    public Api_NodePRODUCT_ActivityVenue activityVenueInfo;

    /**
     * 尺码表相关信息 
     */
    public List<Api_NodePRODUCT_ClothesSizeInfo> clothesSizeInfos;

    /**
     * VIP购买链接H5 
     */
    public String vipBuyUrlH5;

    /**
     * VIP购买链接XCX 
     */
    public String vipBuyUrlXCX;

    /**
     * 活动争议描述
     */
    public String playMethodConflictDesc;

    /**
     * 服务描述列表 
     */
    public List<Api_NodePRODUCT_ServiceDescItem> serviceDescList;

    /**
     * artisanInfo 
     */
    public Api_NodePRODUCT_ArtisanInfo artisanInfo;

    /**
     * 资质图 
     */
    public List<String> qualificationImages;

    /**
     * 常规的活动公告 
     */
    public Api_NodePRODUCT_ActivityNoticeInfo activityNoticeInfo;

    /**
     * 全额赔付信息 
     */
    public Api_NodePRODUCT_FullRefundInfo fullRefundInfo;

    /**
     * YIT币抵扣金额
     */
    public int yitCoinDiscount;

    /**
     * 商品状态枚举 
     */
    public String productStatus;

    /**
     * 赠品 
     */
    public Api_NodePRODUCT_NewOrderGiftInfo orderGiftInfo;

    /**
     *  不在预售商品详情里展示的优惠券id
     */
    public int[] notShowCouponIds;


    /**
     * 预计发货天数
     */
    public int estimatedShipDays;

    /**
     * 预计发货文案
     */
    public String estimatedShipTime;

    /**
     * 延迟发货
     */
    public Api_NodePRODUCT_DeliveryDelayInfo deliveryDelayInfo;

    /**
     * 积分加倍信息
     */
    public Api_NodePRODUCT_PointMultipleInfo pointMultipleInfo;

    /**
     * Entry point for raw response text. It returns null for null or zero-length input; otherwise
     * it parses the text and leaves all field mapping to deserialize(JsonObject). So it also
     * returns null when the text is "{}", because that method maps an empty object to null.
     */
    public static Api_NodePRODUCT_ProductDetail deserialize(String jsonText) {
        // A new parser is built on every call, even when the check below returns null straight
        // away; nothing is cached between calls.
        JsonParser parser = new JsonParser();
        // Only null and the zero-length string count as empty here; text that is whitespace alone
        // passes this check and goes on to the parser.
        if (jsonText == null || jsonText.length() == 0) {
            return null;
        } else {
            // Malformed text makes Gson's parser throw, and getAsJsonObject throws
            // IllegalStateException when the top level is an array or a primitive, such as "[]" or
            // "5". Callers therefore get exceptions, not a null result, for text that is present
            // but not a JSON object.
            JsonObject jsonObject = parser.parse(jsonText).getAsJsonObject();
            // Overload resolution picks the JsonObject version because jsonObject is statically
            // typed as JsonObject, so this is a hand-off, not a recursive call back into this
            // method.
            return Api_NodePRODUCT_ProductDetail.deserialize(jsonObject);
        }
    }

    /**
     * Builds the tree form of the current field values. Every int and boolean field is written
     * even when it is 0 or false; strings, nested objects, lists and the int array are written
     * only when non-null. Example: a new instance with only spuId set to 7 gives
     * {"spuId":7,"stockCountsOnline":0,"onlyStoreSell":false,...} with no "name" key, and reading
     * that back gives spuId 7 and name null.
     */
    @Override
    public JsonObject serialize() {
        // A new JsonObject is made on every call. Gson's JsonObject keeps insertion order, so keys
        // come out in the order of the blocks below. Because the primitive keys are always added,
        // the result is never {}, so output from this method never makes deserialize(JsonObject)
        // return null.
        JsonObject jsonObject = new JsonObject();
    
        // 商品ID
        jsonObject.addProperty("spuId", spuId);
    
        // 商品名称 
        if (this.name != null) {
            // A null name leaves the key out entirely instead of writing JSON null, while an empty
            // string is still written as "". On the way back, deserialize treats a missing key and
            // a JSON null alike, so both read back as null.
            jsonObject.addProperty("name", this.name);
        }
    
        // 原始商品名称 
        if (this.originalName != null) {
            // Stored beside name as an independent value; neither is derived from the other here,
            // and each is omitted on its own when null.
            jsonObject.addProperty("originalName", this.originalName);
        }
    
        // 商品描述文案 
        if (this.productDescribeText != null) {
            jsonObject.addProperty("productDescribeText", this.productDescribeText);
        }
    
        // spm参数 
        if (this.spm34 != null) {
            // This plain string is separate from the nested otherSpmInfo object written further
            // down; setting one does not fill or suppress the other.
            jsonObject.addProperty("spm34", this.spm34);
        }
    
        // 线上库存总和 
        jsonObject.addProperty("stockCountsOnline", stockCountsOnline);
    
        // 是否仅门店销售 
        jsonObject.addProperty("onlyStoreSell", onlyStoreSell);
    
        // 是否VIP试用 
        jsonObject.addProperty("isVipTrial", isVipTrial);
    
        // 门店信息 
        if (this.storeInformation != null) {
            // The nested object's own serialize result is attached as a child object under this
            // key, so the shape inside "storeInformation" is decided entirely by that type.
            jsonObject.add("storeInformation", this.storeInformation.serialize());
        }
    
        // 是虚拟商品或服务 
        jsonObject.addProperty("isVirtualProduct", isVirtualProduct);
    
        // 是否无线表 
        jsonObject.addProperty("isKeepWatch", isKeepWatch);
    
        // 是否五百色编号铅笔 
        jsonObject.addProperty("isFiveHundredColorNumberPencil", isFiveHundredColorNumberPencil);
    
        // 是否众筹类型 
        jsonObject.addProperty("isCrowdfunding", isCrowdfunding);
    
        // SKU是否全部是未售 
        jsonObject.addProperty("allOnlineSkuNotSaled", allOnlineSkuNotSaled);
    
        // 是否可以预加购物车 
        jsonObject.addProperty("canAddCartInAdvance", canAddCartInAdvance);
    
        // 最小销售单元 
        jsonObject.addProperty("minimumSellUnits", minimumSellUnits);
    
        // 是否可见
        if (this.visibility != null) {
            // Sent as free text with no check on its value; any string, including an empty one,
            // goes out unchanged.
            jsonObject.addProperty("visibility", this.visibility);
        }
    
        // 商品描述图片URL 
        if (this.productDescriptionUrl != null) {
            jsonObject.addProperty("productDescriptionUrl", this.productDescriptionUrl);
        }
    
        // 商品规格描述图片URL 
        if (this.specsDescriptionUrl != null) {
            jsonObject.addProperty("specsDescriptionUrl", this.specsDescriptionUrl);
        }
    
        // 商品保障描述图片URL 
        if (this.supportDescriptionUrl != null) {
            jsonObject.addProperty("supportDescriptionUrl", this.supportDescriptionUrl);
        }
    
        // 商品在线上门店销售状态 true：在售
        jsonObject.addProperty("storeSpuOnSaleStatus", storeSpuOnSaleStatus);
    
        // 交易类型
        if (this.tradeType != null) {
            jsonObject.addProperty("tradeType", this.tradeType);
        }
    
        // 商品已售完提示语 
        if (this.sellOutToast != null) {
            jsonObject.addProperty("sellOutToast", this.sellOutToast);
        }
    
        // 发货地
        if (this.logisticsInfoText != null) {
            jsonObject.addProperty("logisticsInfoText", this.logisticsInfoText);
        }
    
        // 物流信息结构体 
        if (this.logisticsInfoV2 != null) {
            // The V2 and V3 logistics objects are written independently; when both fields are set
            // both keys appear, and neither replaces the other.
            jsonObject.add("logisticsInfoV2", this.logisticsInfoV2.serialize());
        }
    
        // 物流信息结构体 
        if (this.logisticsInfoV3 != null) {
            jsonObject.add("logisticsInfoV3", this.logisticsInfoV3.serialize());
        }
    
        // 商品是否可售 
        jsonObject.addProperty("productIsAvailable", productIsAvailable);
    
        // 是否无SKU 
        jsonObject.addProperty("noOption", noOption);
    
        // 是否属性化标签的结构商品
        jsonObject.addProperty("isStructurizedAttribute", isStructurizedAttribute);
    
        // 商品的图片轮播 
        if (this.slideImagesInformation != null) {
            jsonObject.add("slideImagesInformation", this.slideImagesInformation.serialize());
        }
    
        // 二级跳转链接 
        if (this.secondJumpLinkUrl != null) {
            jsonObject.addProperty("secondJumpLinkUrl", this.secondJumpLinkUrl);
        }
    
        // 价格信息 
        if (this.priceInformation != null) {
            // Price data is only nested here, so the output has no price fields at the top level;
            // everything about price lives inside this child object.
            jsonObject.add("priceInformation", this.priceInformation.serialize());
        }
    
        // 优惠券标签 
        if (this.couponTag != null) {
            // Lists are handled only when the field is non-null. A non-null but empty list still
            // produces an empty JSON array, so on reading back an empty list stays an empty list,
            // not null.
            JsonArray jsArrayCouponTag = new JsonArray();
            for (Api_NodePRODUCT_CouponTag t : this.couponTag) {
                // Null items are skipped instead of being written as JSON null, so positions can
                // shift. Example: a list [A, null, B] becomes a two-element array, and after
                // deserialize B sits at index 1, not 2.
                if (t != null) {
                    jsArrayCouponTag.add(t.serialize());
                }
            }
            // The array is attached even if every item was null and skipped, giving "couponTag":
            // [] rather than no key at all.
            jsonObject.add("couponTag", jsArrayCouponTag);
        }
    
        // 券按钮文案 
        if (this.couponButtonText != null) {
            jsonObject.addProperty("couponButtonText", this.couponButtonText);
        }
    
        // 预售信息 
        if (this.presaleInformation != null) {
            jsonObject.add("presaleInformation", this.presaleInformation.serialize());
        }
    
        // 门店入口信息 
        if (this.storeEntranceInfo != null) {
            jsonObject.add("storeEntranceInfo", this.storeEntranceInfo.serialize());
        }
    
        // 限购信息 
        if (this.restrictionSaleInformation != null) {
            jsonObject.add("restrictionSaleInformation", this.restrictionSaleInformation.serialize());
        }
    
        // 简单关联品牌信息 
        if (this.simpleConnectedBrandInformation != null) {
            jsonObject.add("simpleConnectedBrandInformation", this.simpleConnectedBrandInformation.serialize());
        }
    
        // 所有的SKU 
        if (this.skus != null) {
            // Uses the same null-skipping rule as couponTag. A skus list of three entries with one
            // null produces a JSON array of two objects, so the written count can be lower than
            // skus.size().
            JsonArray jsArraySkus = new JsonArray();
            for (Api_NodePRODUCT_SkusV2 t : this.skus) {
                if (t != null) {
                    jsArraySkus.add(t.serialize());
                }
            }
            jsonObject.add("skus", jsArraySkus);
        }
    
        // 所有的SKU选项 
        if (this.options != null) {
            // Options follow the same rule. Because null entries are dropped on the way out and
            // again on the way in, list positions are kept only when the list holds no nulls.
            JsonArray jsArrayOptions = new JsonArray();
            for (Api_NodePRODUCT_Options t : this.options) {
                if (t != null) {
                    jsArrayOptions.add(t.serialize());
                }
            }
            jsonObject.add("options", jsArrayOptions);
        }
    
        // optionImageInfo 
        if (this.optionImageInfo != null) {
            // A single nested object, not a list, even though it sits next to the options list; it
            // is omitted when null.
            jsonObject.add("optionImageInfo", this.optionImageInfo.serialize());
        }
    
        // 所有的属性 
        if (this.productAttributes != null) {
            // Attribute entries are serialized one by one through their own type, with null
            // entries left out as in the other object lists.
            JsonArray jsArrayProductAttributes = new JsonArray();
            for (Api_NodePRODUCT_ProductAttributes t : this.productAttributes) {
                if (t != null) {
                    jsArrayProductAttributes.add(t.serialize());
                }
            }
            jsonObject.add("productAttributes", jsArrayProductAttributes);
        }
    
        // 底部按钮数组 
        if (this.bottomBtns != null) {
            // Button entries keep their relative order in the array, since the loop walks the list
            // front to back and only drops nulls.
            JsonArray jsArrayBottomBtns = new JsonArray();
            for (Api_NodePRODUCT_BottomBtns t : this.bottomBtns) {
                if (t != null) {
                    jsArrayBottomBtns.add(t.serialize());
                }
            }
            jsonObject.add("bottomBtns", jsArrayBottomBtns);
        }
    
        // 猜你喜欢 
        if (this.similarProductsInformation != null) {
            jsonObject.add("similarProductsInformation", this.similarProductsInformation.serialize());
        }
    
        // 品牌信息 
        if (this.brandInformation != null) {
            jsonObject.add("brandInformation", this.brandInformation.serialize());
        }
    
        // 试用信息 
        if (this.trialExperienceInformation != null) {
            jsonObject.add("trialExperienceInformation", this.trialExperienceInformation.serialize());
        }
    
        // 收藏头像 
        if (this.collectThumbInformation != null) {
            jsonObject.add("collectThumbInformation", this.collectThumbInformation.serialize());
        }
    
        // 评论信息 
        if (this.commentInformation != null) {
            jsonObject.add("commentInformation", this.commentInformation.serialize());
        }

        // 评论信息 
        if (this.commentInformationV2 != null) {
            // Written next to commentInformation, not in place of it, so a caller that sets both
            // sends both keys.
            jsonObject.add("commentInformationV2", this.commentInformationV2.serialize());
        }
    
        // 相关话题列表 
        if (this.relatedTopicsList != null) {
            // Same null-dropping array pattern as the other object lists; an empty list still
            // yields [].
            JsonArray jsArrayRelatedTopicsList = new JsonArray();
            for (Api_NodePRODUCT_RelatedTopicsList t : this.relatedTopicsList) {
                if (t != null) {
                    jsArrayRelatedTopicsList.add(t.serialize());
                }
            }
            jsonObject.add("relatedTopicsList", jsArrayRelatedTopicsList);
        }
    
        // 多个优惠券信息 
        if (this.couponInformationList != null) {
            // This list and the single couponInfo object below are written under separate keys;
            // each depends only on its own field being non-null.
            JsonArray jsArrayCouponInformationList = new JsonArray();
            for (Api_NodePRODUCT_CouponInformation t : this.couponInformationList) {
                if (t != null) {
                    jsArrayCouponInformationList.add(t.serialize());
                }
            }
            jsonObject.add("couponInformationList", jsArrayCouponInformationList);
        }

        // 优惠券信息 
        if(this.couponInfo != null){
            // Written whether or not couponInformationList is present; no check links the two
            // fields.
            jsonObject.add("couponInfo", this.couponInfo.serialize());
        }
    
        // 组合购信息 
        if (this.combinationList != null) {
            JsonArray jsArrayCombinationList = new JsonArray();
            for (Api_NodePRODUCT_Combination t : this.combinationList) {
                if (t != null) {
                    jsArrayCombinationList.add(t.serialize());
                }
            }
            jsonObject.add("combinationList", jsArrayCombinationList);
        }
    
        // 赠品信息 
        if (this.giftInformation != null) {
            jsonObject.add("giftInformation", this.giftInformation.serialize());
        }
    
        // 活动信息(V1) 
        if (this.activityInformation != null) {
            // The first activity object; it is written independently of activityInformationV2 just
            // below, so both can be present in one payload.
            jsonObject.add("activityInformation", this.activityInformation.serialize());
        }
    
        // 活动信息 
        if (this.activityInformationV2 != null) {
            // The V2 activity object is not derived from the V1 one; its content comes only from
            // its own serialize.
            jsonObject.add("activityInformationV2", this.activityInformationV2.serialize());
        }
    
        // spm参数 
        if (this.otherSpmInfo != null) {
            jsonObject.add("otherSpmInfo", this.otherSpmInfo.serialize());
        }
    
        // 店铺信息 
        if (this.shopInformation != null) {
            // The key name matches the field name exactly, even though the nested type's class
            // name starts with a lower-case letter.
            jsonObject.add("shopInformation", this.shopInformation.serialize());
        }
    
        // 店铺评分信息 
        if (this.shopGradeInformation != null) {
            jsonObject.add("shopGradeInformation", this.shopGradeInformation.serialize());
        }
    
        // 展板信息 
        if (this.boardInfo != null) {
            jsonObject.add("boardInfo", this.boardInfo.serialize());
        }
    
        // 活动场次信息 
        if (this.activityVenueInfo != null) {
            // Written under the key activityVenueInfo, which deserialize reads back into the
            // nested venue type.
            jsonObject.add("activityVenueInfo", this.activityVenueInfo.serialize());
        }
    
        // 尺码表相关信息 
        if (this.clothesSizeInfos != null) {
            // Size-chart entries follow the same skip-null rule, so an all-null list writes an
            // empty array.
            JsonArray jsArrayClothesSizeInfos = new JsonArray();
            for (Api_NodePRODUCT_ClothesSizeInfo t : this.clothesSizeInfos) {
                if (t != null) {
                    jsArrayClothesSizeInfos.add(t.serialize());
                }
            }
            jsonObject.add("clothesSizeInfos", jsArrayClothesSizeInfos);
        }
    
        // VIP购买链接H5 
        if (this.vipBuyUrlH5 != null) {
            // This URL and vipBuyUrlXCX below are separate optional strings; either may be present
            // without the other.
            jsonObject.addProperty("vipBuyUrlH5", this.vipBuyUrlH5);
        }
    
        // VIP购买链接XCX 
        if (this.vipBuyUrlXCX != null) {
            jsonObject.addProperty("vipBuyUrlXCX", this.vipBuyUrlXCX);
        }
    
        // 活动争议描述
        if (this.playMethodConflictDesc != null) {
            jsonObject.addProperty("playMethodConflictDesc", this.playMethodConflictDesc);
        }
    
        // 服务描述列表 
        if (this.serviceDescList != null) {
            // Service description items follow the same rule as the other object lists: nulls
            // dropped, order kept, empty list written as [].
            JsonArray jsArrayServiceDescList = new JsonArray();
            for (Api_NodePRODUCT_ServiceDescItem t : this.serviceDescList) {
                if (t != null) {
                    jsArrayServiceDescList.add(t.serialize());
                }
            }
            jsonObject.add("serviceDescList", jsArrayServiceDescList);
        }
    
        // artisanInfo 
        if (this.artisanInfo != null) {
            jsonObject.add("artisanInfo", this.artisanInfo.serialize());
        }
    
        // 资质图 
        if (this.qualificationImages != null) {
            // Unlike the object lists above, this string list keeps its null entries, so positions
            // survive a round trip.
            JsonArray jsArrayQualificationImages = new JsonArray();
            // Each null becomes a JSON null and each string becomes a primitive, so the array
            // length always equals the list size. Example: ["a", null, "b"] is written as ["a",
            // null, "b"].
            for (String t : this.qualificationImages) {
                // 反序列化时会保留 null 项
                jsArrayQualificationImages.add(t == null ? JsonNull.INSTANCE : new JsonPrimitive(t));
            }
            // Attached even when the list is empty, so an empty list reads back as an empty list
            // rather than null.
            jsonObject.add("qualificationImages", jsArrayQualificationImages);
        }
    
        // 常规的活动公告 
        if (this.activityNoticeInfo != null) {
            jsonObject.add("activityNoticeInfo", this.activityNoticeInfo.serialize());
        }
    
        // 全额赔付信息 
        if (this.fullRefundInfo != null) {
            jsonObject.add("fullRefundInfo", this.fullRefundInfo.serialize());
        }
    
        // YIT币抵扣金额
        jsonObject.addProperty("yitCoinDiscount", yitCoinDiscount);
    
        // 商品状态枚举 
        if (this.productStatus != null) {
            // Stored and sent as a plain string; no set of allowed values is checked here.
            jsonObject.addProperty("productStatus", this.productStatus);
        }

        // 赠品
        if (this.orderGiftInfo != null) {
            // The key is orderGiftInfo, distinct from giftInformation above; both gift objects can
            // appear in the same output.
            jsonObject.add("orderGiftInfo", this.orderGiftInfo.serialize());
        }
    
        // 预售商品详情屏蔽的券
        if (this.notShowCouponIds != null) {
            // An int array cannot hold nulls, so every element is written; a zero-length array
            // yields [], while a null array leaves the key out.
            JsonArray jsArrayNotShowCouponIds = new JsonArray();
            for (int t : this.notShowCouponIds) {
                // Each int is boxed into a JSON number in array order. Example: {3, 4} becomes [3,
                // 4].
                jsArrayNotShowCouponIds.add(new JsonPrimitive(t));
            }
            jsonObject.add("notShowCouponIds", jsArrayNotShowCouponIds);
        }
    
        // 预计发货天数
        jsonObject.addProperty("estimatedShipDays", estimatedShipDays);
    
        // 预计发货文案
        if (this.estimatedShipTime != null) {
            // A text field written beside estimatedShipDays; the day count is always sent, but
            // this text is sent only when non-null.
            jsonObject.addProperty("estimatedShipTime", this.estimatedShipTime);
        }

        //延迟发货
        if (this.deliveryDelayInfo != null) {
            // Written only when set; no link to estimatedShipDays or estimatedShipTime is checked
            // here.
            jsonObject.add("deliveryDelayInfo", this.deliveryDelayInfo.serialize());
        }

        // The last key written, so it appears at the end of the serialized object.
        if (this.pointMultipleInfo != null) {
            jsonObject.add("pointMultipleInfo", this.pointMultipleInfo.serialize());
        }

        // Returns the assembled tree for the caller to embed or print.
        return jsonObject;
    }

    /**
     * Maps a parsed object onto a new instance and returns null for a missing or empty object. An
     * object with only unknown keys still yields an instance: {"foo":1} gives a model whose fields
     * all keep their defaults, because unknown keys are never looked up.
     */
    public static Api_NodePRODUCT_ProductDetail deserialize(JsonObject jsonObject) {
        // Null input and {} both lead to the else branch and a null result. Any object with at
        // least one key goes on to field mapping, whether or not any key is known.
        if (jsonObject != null && !jsonObject.isJsonNull() && jsonObject.size() != 0) {
            // Fields start at Java defaults (0, false or null), and any key absent from the input
            // leaves its field at that default.
            Api_NodePRODUCT_ProductDetail model = new Api_NodePRODUCT_ProductDetail();
    
            // 商品ID
            JsonElement jsElementSpuId = jsonObject.get("spuId");
            // jsonObject.get returns null for a missing key and JsonNull for an explicit null; the
            // guard treats both the same and leaves spuId at 0.
            if (jsElementSpuId != null && !jsElementSpuId.isJsonNull()) {
                // getAsInt accepts a JSON number or a numeric string: 12 and "12" both give 12,
                // and 2.9 gives 2 after truncation. A non-numeric string such as "abc" throws
                // NumberFormatException, and an object or array throws.
                model.spuId = jsElementSpuId.getAsInt();
            }
    
            // 商品名称 
            JsonElement jsElementName = jsonObject.get("name");
            if (jsElementName != null && !jsElementName.isJsonNull()) {
                // getAsString also accepts a number or boolean and returns its text, so 12 becomes
                // "12" and true becomes "true". An object value here throws.
                model.name = jsElementName.getAsString();
            }
    
            // 原始商品名称 
            JsonElement jsElementOriginalName = jsonObject.get("originalName");
            if (jsElementOriginalName != null && !jsElementOriginalName.isJsonNull()) {
                model.originalName = jsElementOriginalName.getAsString();
            }
    
            // 商品描述文案 
            JsonElement jsElementProductDescribeText = jsonObject.get("productDescribeText");
            if (jsElementProductDescribeText != null && !jsElementProductDescribeText.isJsonNull()) {
                model.productDescribeText = jsElementProductDescribeText.getAsString();
            }
    
            // spm参数 
            JsonElement jsElementSpm34 = jsonObject.get("spm34");
            if (jsElementSpm34 != null && !jsElementSpm34.isJsonNull()) {
                model.spm34 = jsElementSpm34.getAsString();
            }
    
            // 线上库存总和 
            JsonElement jsElementStockCountsOnline = jsonObject.get("stockCountsOnline");
            if (jsElementStockCountsOnline != null && !jsElementStockCountsOnline.isJsonNull()) {
                // A missing or null count leaves stockCountsOnline at 0, the same value as an
                // explicit 0 from the server.
                model.stockCountsOnline = jsElementStockCountsOnline.getAsInt();
            }
    
            // 是否仅门店销售 
            JsonElement jsElementOnlyStoreSell = jsonObject.get("onlyStoreSell");
            if (jsElementOnlyStoreSell != null && !jsElementOnlyStoreSell.isJsonNull()) {
                // getAsBoolean reads a JSON boolean directly and otherwise parses the text
                // case-insensitively: "TRUE" gives true, while "yes" and the number 1 give false.
                model.onlyStoreSell = jsElementOnlyStoreSell.getAsBoolean();
            }
    
            // 是否VIP试用 
            JsonElement jsElementIsVipTrial = jsonObject.get("isVipTrial");
            if (jsElementIsVipTrial != null && !jsElementIsVipTrial.isJsonNull()) {
                model.isVipTrial = jsElementIsVipTrial.getAsBoolean();
            }
    
            // 门店信息 
            JsonElement jsElementStoreInformation = jsonObject.get("storeInformation");
            if (jsElementStoreInformation != null && !jsElementStoreInformation.isJsonNull()) {
                // getAsJsonObject throws IllegalStateException if the value is an array or
                // primitive, so only an object or null is accepted here. The field then holds
                // whatever the nested deserialize returns.
                model.storeInformation = Api_NodePRODUCT_StoreInformation.deserialize(jsElementStoreInformation.getAsJsonObject());
            }
    
            // 是虚拟商品或服务 
            JsonElement jsElementIsVirtualProduct = jsonObject.get("isVirtualProduct");
            if (jsElementIsVirtualProduct != null && !jsElementIsVirtualProduct.isJsonNull()) {
                model.isVirtualProduct = jsElementIsVirtualProduct.getAsBoolean();
            }
    
            // 是否无线表 
            JsonElement jsElementIsKeepWatch = jsonObject.get("isKeepWatch");
            if (jsElementIsKeepWatch != null && !jsElementIsKeepWatch.isJsonNull()) {
                model.isKeepWatch = jsElementIsKeepWatch.getAsBoolean();
            }
    
            // 是否五百色编号铅笔 
            JsonElement jsElementIsFiveHundredColorNumberPencil = jsonObject.get("isFiveHundredColorNumberPencil");
            if (jsElementIsFiveHundredColorNumberPencil != null && !jsElementIsFiveHundredColorNumberPencil.isJsonNull()) {
                model.isFiveHundredColorNumberPencil = jsElementIsFiveHundredColorNumberPencil.getAsBoolean();
            }
    
            // 是否众筹类型 
            JsonElement jsElementIsCrowdfunding = jsonObject.get("isCrowdfunding");
            if (jsElementIsCrowdfunding != null && !jsElementIsCrowdfunding.isJsonNull()) {
                model.isCrowdfunding = jsElementIsCrowdfunding.getAsBoolean();
            }
    
            // SKU是否全部是未售 
            JsonElement jsElementAllOnlineSkuNotSaled = jsonObject.get("allOnlineSkuNotSaled");
            if (jsElementAllOnlineSkuNotSaled != null && !jsElementAllOnlineSkuNotSaled.isJsonNull()) {
                model.allOnlineSkuNotSaled = jsElementAllOnlineSkuNotSaled.getAsBoolean();
            }
    
            // 是否可以预加购物车 
            JsonElement jsElementCanAddCartInAdvance = jsonObject.get("canAddCartInAdvance");
            if (jsElementCanAddCartInAdvance != null && !jsElementCanAddCartInAdvance.isJsonNull()) {
                model.canAddCartInAdvance = jsElementCanAddCartInAdvance.getAsBoolean();
            }
    
            // 最小销售单元 
            JsonElement jsElementMinimumSellUnits = jsonObject.get("minimumSellUnits");
            if (jsElementMinimumSellUnits != null && !jsElementMinimumSellUnits.isJsonNull()) {
                // Same int conversion as spuId; a missing key leaves minimumSellUnits at 0, so a
                // caller cannot tell "not sent" from an explicit zero.
                model.minimumSellUnits = jsElementMinimumSellUnits.getAsInt();
            }
    
            // 是否可见
            JsonElement jsElementVisibility = jsonObject.get("visibility");
            if (jsElementVisibility != null && !jsElementVisibility.isJsonNull()) {
                model.visibility = jsElementVisibility.getAsString();
            }
    
            // 商品描述图片URL 
            JsonElement jsElementProductDescriptionUrl = jsonObject.get("productDescriptionUrl");
            if (jsElementProductDescriptionUrl != null && !jsElementProductDescriptionUrl.isJsonNull()) {
                model.productDescriptionUrl = jsElementProductDescriptionUrl.getAsString();
            }
    
            // 商品规格描述图片URL 
            JsonElement jsElementSpecsDescriptionUrl = jsonObject.get("specsDescriptionUrl");
            if (jsElementSpecsDescriptionUrl != null && !jsElementSpecsDescriptionUrl.isJsonNull()) {
                model.specsDescriptionUrl = jsElementSpecsDescriptionUrl.getAsString();
            }
    
            // 商品保障描述图片URL 
            JsonElement jsElementSupportDescriptionUrl = jsonObject.get("supportDescriptionUrl");
            if (jsElementSupportDescriptionUrl != null && !jsElementSupportDescriptionUrl.isJsonNull()) {
                model.supportDescriptionUrl = jsElementSupportDescriptionUrl.getAsString();
            }
    
            // 商品在线上门店销售状态 true：在售
            JsonElement jsElementStoreSpuOnSaleStatus = jsonObject.get("storeSpuOnSaleStatus");
            if (jsElementStoreSpuOnSaleStatus != null && !jsElementStoreSpuOnSaleStatus.isJsonNull()) {
                // A missing key leaves this flag false, which reads the same as an explicit false
                // from the payload.
                model.storeSpuOnSaleStatus = jsElementStoreSpuOnSaleStatus.getAsBoolean();
            }
    
            // 交易类型
            JsonElement jsElementTradeType = jsonObject.get("tradeType");
            if (jsElementTradeType != null && !jsElementTradeType.isJsonNull()) {
                model.tradeType = jsElementTradeType.getAsString();
            }
    
            // 商品已售完提示语 
            JsonElement jsElementSellOutToast = jsonObject.get("sellOutToast");
            if (jsElementSellOutToast != null && !jsElementSellOutToast.isJsonNull()) {
                model.sellOutToast = jsElementSellOutToast.getAsString();
            }
    
            // 发货地
            JsonElement jsElementLogisticsInfoText = jsonObject.get("logisticsInfoText");
            if (jsElementLogisticsInfoText != null && !jsElementLogisticsInfoText.isJsonNull()) {
                model.logisticsInfoText = jsElementLogisticsInfoText.getAsString();
            }
    
            // 物流信息结构体 
            JsonElement jsElementLogisticsInfoV2 = jsonObject.get("logisticsInfoV2");
            if (jsElementLogisticsInfoV2 != null && !jsElementLogisticsInfoV2.isJsonNull()) {
                // Read independently of logisticsInfoV3 below; a payload carrying only one of them
                // leaves the other field null.
                model.logisticsInfoV2 = Api_NodePRODUCT_LogisticsInfoV2.deserialize(jsElementLogisticsInfoV2.getAsJsonObject());
            }
    
            // 物流信息结构体 
            JsonElement jsElementLogisticsInfoV3 = jsonObject.get("logisticsInfoV3");
            if (jsElementLogisticsInfoV3 != null && !jsElementLogisticsInfoV3.isJsonNull()) {
                // Same nested-object rule as logisticsInfoV2: an array or primitive under this key
                // throws instead of being ignored.
                model.logisticsInfoV3 = Api_NodePRODUCT_LogisticsInfoV3.deserialize(jsElementLogisticsInfoV3.getAsJsonObject());
            }
    
            // 商品是否可售 
            JsonElement jsElementProductIsAvailable = jsonObject.get("productIsAvailable");
            if (jsElementProductIsAvailable != null && !jsElementProductIsAvailable.isJsonNull()) {
                model.productIsAvailable = jsElementProductIsAvailable.getAsBoolean();
            }
    
            // 是否无SKU 
            JsonElement jsElementNoOption = jsonObject.get("noOption");
            if (jsElementNoOption != null && !jsElementNoOption.isJsonNull()) {
                model.noOption = jsElementNoOption.getAsBoolean();
            }
    
            // 是否属性化标签的结构商品
            JsonElement jsElementIsStructurizedAttribute = jsonObject.get("isStructurizedAttribute");
            if (jsElementIsStructurizedAttribute != null && !jsElementIsStructurizedAttribute.isJsonNull()) {
                model.isStructurizedAttribute = jsElementIsStructurizedAttribute.getAsBoolean();
            }
    
            // 商品的图片轮播 
            JsonElement jsElementSlideImagesInformation = jsonObject.get("slideImagesInformation");
            if (jsElementSlideImagesInformation != null && !jsElementSlideImagesInformation.isJsonNull()) {
                model.slideImagesInformation = Api_NodePRODUCT_SlideImagesInfo.deserialize(jsElementSlideImagesInformation.getAsJsonObject());
            }
    
            // 二级跳转链接 
            JsonElement jsElementSecondJumpLinkUrl = jsonObject.get("secondJumpLinkUrl");
            if (jsElementSecondJumpLinkUrl != null && !jsElementSecondJumpLinkUrl.isJsonNull()) {
                model.secondJumpLinkUrl = jsElementSecondJumpLinkUrl.getAsString();
            }
    
            // 价格信息 
            JsonElement jsElementPriceInformation = jsonObject.get("priceInformation");
            if (jsElementPriceInformation != null && !jsElementPriceInformation.isJsonNull()) {
                model.priceInformation = Api_NodePRODUCT_PriceInfo.deserialize(jsElementPriceInformation.getAsJsonObject());
            }
    
            // 优惠券标签 
            JsonElement jsElementCouponTag = jsonObject.get("couponTag");
            if (jsElementCouponTag != null && !jsElementCouponTag.isJsonNull()) {
                // getAsJsonArray throws IllegalStateException when the value is not an array; for
                // example, "couponTag": {} fails here instead of being skipped.
                JsonArray jsArrayCouponTag = jsElementCouponTag.getAsJsonArray();
                int len;
                len = jsArrayCouponTag.size();
                // The capacity len is an upper bound only; the list ends up shorter by one for
                // each null entry skipped below.
                model.couponTag = new ArrayList<Api_NodePRODUCT_CouponTag>(len);
                for (int i = 0; i < len; i++) {
                    JsonObject aobj;
                    // Gson stores a literal null inside an array as JsonNull, so this check
                    // catches null entries before the object cast.
                    if (jsArrayCouponTag.get(i).isJsonNull()) {
                        aobj = null;
                    } else {
                        // Any entry that is a number, string or nested array throws
                        // IllegalStateException here; only objects and nulls are tolerated.
                        aobj = jsArrayCouponTag.get(i).getAsJsonObject();
                    }
                    // Only an entry that came from the else branch passes, so null entries are
                    // dropped. Example: [{...}, null, {...}] gives a list of two elements.
                    if(aobj != null && !aobj.isJsonNull()){
                        // The nested type's result is added exactly as returned; no further
                        // filtering is done here.
                        model.couponTag.add(Api_NodePRODUCT_CouponTag.deserialize(aobj));
                    }
                }
            }
    
            // 券按钮文案 
            JsonElement jsElementCouponButtonText = jsonObject.get("couponButtonText");
            if (jsElementCouponButtonText != null && !jsElementCouponButtonText.isJsonNull()) {
                model.couponButtonText = jsElementCouponButtonText.getAsString();
            }
    
            // 预售信息 
            JsonElement jsElementPresaleInformation = jsonObject.get("presaleInformation");
            if (jsElementPresaleInformation != null && !jsElementPresaleInformation.isJsonNull()) {
                model.presaleInformation = Api_NodePRODUCT_PresaleInfo.deserialize(jsElementPresaleInformation.getAsJsonObject());
            }
    
            // 门店入口信息 
            JsonElement jsElementStoreEntranceInfo = jsonObject.get("storeEntranceInfo");
            if (jsElementStoreEntranceInfo != null && !jsElementStoreEntranceInfo.isJsonNull()) {
                model.storeEntranceInfo = Api_NodePRODUCT_StoreEntranceInfo.deserialize(jsElementStoreEntranceInfo.getAsJsonObject());
            }
    
            // 限购信息 
            JsonElement jsElementRestrictionSaleInformation = jsonObject.get("restrictionSaleInformation");
            if (jsElementRestrictionSaleInformation != null && !jsElementRestrictionSaleInformation.isJsonNull()) {
                model.restrictionSaleInformation = Api_NodePRODUCT_RestrictionSaleInfo.deserialize(jsElementRestrictionSaleInformation.getAsJsonObject());
            }
    
            // 简单关联品牌信息 
            JsonElement jsElementSimpleConnectedBrandInformation = jsonObject.get("simpleConnectedBrandInformation");
            if (jsElementSimpleConnectedBrandInformation != null && !jsElementSimpleConnectedBrandInformation.isJsonNull()) {
                model.simpleConnectedBrandInformation = Api_NodePRODUCT_SimpleConnectedBrandInformation.deserialize(jsElementSimpleConnectedBrandInformation.getAsJsonObject());
            }
    
            // 所有的SKU 
            JsonElement jsElementSkus = jsonObject.get("skus");
            if (jsElementSkus != null && !jsElementSkus.isJsonNull()) {
                JsonArray jsArraySkus = jsElementSkus.getAsJsonArray();
                int len;
                len = jsArraySkus.size();
                // An empty skus array gives an empty list, while a missing key or JSON null leaves
                // skus null, so callers can tell "no SKUs sent" from "empty SKU list".
                model.skus = new ArrayList<Api_NodePRODUCT_SkusV2>(len);
                for (int i = 0; i < len; i++) {
                    JsonObject aobj;
                    if (jsArraySkus.get(i).isJsonNull()) {
                        aobj = null;
                    } else {
                        aobj = jsArraySkus.get(i).getAsJsonObject();
                    }
                    if(aobj != null && !aobj.isJsonNull()){
                        // Kept entries preserve their relative order from the JSON array, since
                        // the loop reads indexes 0 to len-1 in sequence.
                        model.skus.add(Api_NodePRODUCT_SkusV2.deserialize(aobj));
                    }
                }
            }
    
            // 所有的SKU选项 
            JsonElement jsElementOptions = jsonObject.get("options");
            if (jsElementOptions != null && !jsElementOptions.isJsonNull()) {
                JsonArray jsArrayOptions = jsElementOptions.getAsJsonArray();
                int len;
                len = jsArrayOptions.size();
                // Same rules as skus: non-object entries throw, null entries are dropped, and
                // capacity may exceed the final size.
                model.options = new ArrayList<Api_NodePRODUCT_Options>(len);
                for (int i = 0; i < len; i++) {
                    JsonObject aobj;
                    if (jsArrayOptions.get(i).isJsonNull()) {
                        aobj = null;
                    } else {
                        aobj = jsArrayOptions.get(i).getAsJsonObject();
                    }
                    if(aobj != null && !aobj.isJsonNull()){
                        model.options.add(Api_NodePRODUCT_Options.deserialize(aobj));
                    }
                }
            }
    
            // optionImageInfo 
            JsonElement jsElementOptionImageInfo = jsonObject.get("optionImageInfo");
            if (jsElementOptionImageInfo != null && !jsElementOptionImageInfo.isJsonNull()) {
                // A single nested object, read with the same object-only rule as the other nested
                // fields.
                model.optionImageInfo = Api_NodePRODUCT_OptionImageInfo.deserialize(jsElementOptionImageInfo.getAsJsonObject());
            }
    
            // 所有的属性 
            JsonElement jsElementProductAttributes = jsonObject.get("productAttributes");
            if (jsElementProductAttributes != null && !jsElementProductAttributes.isJsonNull()) {
                JsonArray jsArrayProductAttributes = jsElementProductAttributes.getAsJsonArray();
                int len;
                len = jsArrayProductAttributes.size();
                // Attribute entries follow the same array rules; a payload with ten entries, two
                // of them null, yields a list of eight.
                model.productAttributes = new ArrayList<Api_NodePRODUCT_ProductAttributes>(len);
                for (int i = 0; i < len; i++) {
                    JsonObject aobj;
                    if (jsArrayProductAttributes.get(i).isJsonNull()) {
                        aobj = null;
                    } else {
                        aobj = jsArrayProductAttributes.get(i).getAsJsonObject();
                    }
                    if(aobj != null && !aobj.isJsonNull()){
                        model.productAttributes.add(Api_NodePRODUCT_ProductAttributes.deserialize(aobj));
                    }
                }
            }
    
            // 底部按钮数组 
            JsonElement jsElementBottomBtns = jsonObject.get("bottomBtns");
            if (jsElementBottomBtns != null && !jsElementBottomBtns.isJsonNull()) {
                JsonArray jsArrayBottomBtns = jsElementBottomBtns.getAsJsonArray();
                int len;
                len = jsArrayBottomBtns.size();
                // Button entries keep their order from the array, minus any null entries.
                model.bottomBtns = new ArrayList<Api_NodePRODUCT_BottomBtns>(len);
                for (int i = 0; i < len; i++) {
                    JsonObject aobj;
                    if (jsArrayBottomBtns.get(i).isJsonNull()) {
                        aobj = null;
                    } else {
                        aobj = jsArrayBottomBtns.get(i).getAsJsonObject();
                    }
                    if(aobj != null && !aobj.isJsonNull()){
                        model.bottomBtns.add(Api_NodePRODUCT_BottomBtns.deserialize(aobj));
                    }
                }
            }
    
            // 猜你喜欢 
            JsonElement jsElementSimilarProductsInformation = jsonObject.get("similarProductsInformation");
            if (jsElementSimilarProductsInformation != null && !jsElementSimilarProductsInformation.isJsonNull()) {
                model.similarProductsInformation = Api_NodePRODUCT_SimilarProductsInformation.deserialize(jsElementSimilarProductsInformation.getAsJsonObject());
            }
    
            // 品牌信息 
            JsonElement jsElementBrandInformation = jsonObject.get("brandInformation");
            if (jsElementBrandInformation != null && !jsElementBrandInformation.isJsonNull()) {
                model.brandInformation = Api_NodePRODUCT_BrandInformation.deserialize(jsElementBrandInformation.getAsJsonObject());
            }
    
            // 试用信息 
            JsonElement jsElementTrialExperienceInformation = jsonObject.get("trialExperienceInformation");
            if (jsElementTrialExperienceInformation != null && !jsElementTrialExperienceInformation.isJsonNull()) {
                model.trialExperienceInformation = Api_NodePRODUCT_TrialExperienceInformation.deserialize(jsElementTrialExperienceInformation.getAsJsonObject());
            }
    
            // 收藏头像 
            JsonElement jsElementCollectThumbInformation = jsonObject.get("collectThumbInformation");
            if (jsElementCollectThumbInformation != null && !jsElementCollectThumbInformation.isJsonNull()) {
                model.collectThumbInformation = Api_NodePRODUCT_CollectThumbInformation.deserialize(jsElementCollectThumbInformation.getAsJsonObject());
            }
    
            // 评论信息 
            JsonElement jsElementCommentInformation = jsonObject.get("commentInformation");
            if (jsElementCommentInformation != null && !jsElementCommentInformation.isJsonNull()) {
                // Read separately from commentInformationV2 below; each field is filled only from
                // its own key.
                model.commentInformation = Api_NodePRODUCT_CommentInformation.deserialize(jsElementCommentInformation.getAsJsonObject());
            }

            JsonElement jsElementCommentInformationV2 = jsonObject.get("commentInformationV2");
            if (jsElementCommentInformationV2 != null && !jsElementCommentInformationV2.isJsonNull()) {
                // Nothing is copied between the V1 and V2 comment fields, so a payload with only
                // the V2 key leaves commentInformation null.
                model.commentInformationV2 = Api_NodePRODUCT_CommentInformationV2.deserialize(jsElementCommentInformationV2.getAsJsonObject());
            }
    
            // 相关话题列表 
            JsonElement jsElementRelatedTopicsList = jsonObject.get("relatedTopicsList");
            if (jsElementRelatedTopicsList != null && !jsElementRelatedTopicsList.isJsonNull()) {
                JsonArray jsArrayRelatedTopicsList = jsElementRelatedTopicsList.getAsJsonArray();
                int len;
                len = jsArrayRelatedTopicsList.size();
                // Same object-list pattern: the array must contain only objects or nulls, and
                // nulls are skipped.
                model.relatedTopicsList = new ArrayList<Api_NodePRODUCT_RelatedTopicsList>(len);
                for (int i = 0; i < len; i++) {
                    JsonObject aobj;
                    if (jsArrayRelatedTopicsList.get(i).isJsonNull()) {
                        aobj = null;
                    } else {
                        aobj = jsArrayRelatedTopicsList.get(i).getAsJsonObject();
                    }
                    if(aobj != null && !aobj.isJsonNull()){
                        model.relatedTopicsList.add(Api_NodePRODUCT_RelatedTopicsList.deserialize(aobj));
                    }
                }
            }
    
            // 多个优惠券信息 
            JsonElement jsElementCouponInformationList = jsonObject.get("couponInformationList");
            if (jsElementCouponInformationList != null && !jsElementCouponInformationList.isJsonNull()) {
                JsonArray jsArrayCouponInformationList = jsElementCouponInformationList.getAsJsonArray();
                int len;
                len = jsArrayCouponInformationList.size();
                // This list and the single couponInfo object below come from different keys, and
                // neither is filled from the other.
                model.couponInformationList = new ArrayList<Api_NodePRODUCT_CouponInformation>(len);
                for (int i = 0; i < len; i++) {
                    JsonObject aobj;
                    if (jsArrayCouponInformationList.get(i).isJsonNull()) {
                        aobj = null;
                    } else {
                        aobj = jsArrayCouponInformationList.get(i).getAsJsonObject();
                    }
                    if(aobj != null && !aobj.isJsonNull()){
                        model.couponInformationList.add(Api_NodePRODUCT_CouponInformation.deserialize(aobj));
                    }
                }
            }

            // 优惠券信息
            JsonElement jsElementCouponInfo = jsonObject.get("couponInfo");
            if (jsElementCouponInfo != null && !jsElementCouponInfo.isJsonNull()) {
                // A missing key leaves couponInfo null even when couponInformationList has
                // entries.
                model.couponInfo = Api_NodePRODUCT_CouponInfo.deserialize(jsElementCouponInfo.getAsJsonObject());
            }
    
    
            // 组合购信息 
            JsonElement jsElementCombinationList = jsonObject.get("combinationList");
            if (jsElementCombinationList != null && !jsElementCombinationList.isJsonNull()) {
                JsonArray jsArrayCombinationList = jsElementCombinationList.getAsJsonArray();
                int len;
                len = jsArrayCombinationList.size();
                // Combination entries follow the same object-list rules as the lists above.
                model.combinationList = new ArrayList<Api_NodePRODUCT_Combination>(len);
                for (int i = 0; i < len; i++) {
                    JsonObject aobj;
                    if (jsArrayCombinationList.get(i).isJsonNull()) {
                        aobj = null;
                    } else {
                        aobj = jsArrayCombinationList.get(i).getAsJsonObject();
                    }
                    if(aobj != null && !aobj.isJsonNull()){
                        model.combinationList.add(Api_NodePRODUCT_Combination.deserialize(aobj));
                    }
                }
            }
    
            // 赠品信息 
            JsonElement jsElementGiftInformation = jsonObject.get("giftInformation");
            if (jsElementGiftInformation != null && !jsElementGiftInformation.isJsonNull()) {
                model.giftInformation = Api_NodePRODUCT_GiftInformation.deserialize(jsElementGiftInformation.getAsJsonObject());
            }
    
            // 活动信息(V1) 
            JsonElement jsElementActivityInformation = jsonObject.get("activityInformation");
            if (jsElementActivityInformation != null && !jsElementActivityInformation.isJsonNull()) {
                // Read separately from activityInformationV2; both fields can end up set from the
                // same payload.
                model.activityInformation = Api_NodePRODUCT_ActivityInformation.deserialize(jsElementActivityInformation.getAsJsonObject());
            }
    
            // 活动信息 
            JsonElement jsElementActivityInformationV2 = jsonObject.get("activityInformationV2");
            if (jsElementActivityInformationV2 != null && !jsElementActivityInformationV2.isJsonNull()) {
                model.activityInformationV2 = Api_NodePRODUCT_ActivityInformationV2.deserialize(jsElementActivityInformationV2.getAsJsonObject());
            }
    
            // spm参数 
            JsonElement jsElementOtherSpmInfo = jsonObject.get("otherSpmInfo");
            if (jsElementOtherSpmInfo != null && !jsElementOtherSpmInfo.isJsonNull()) {
                model.otherSpmInfo = Api_NodePRODUCT_OtherSpmInfo.deserialize(jsElementOtherSpmInfo.getAsJsonObject());
            }
    
            // 店铺信息 
            JsonElement jsElementShopInformation = jsonObject.get("shopInformation");
            if (jsElementShopInformation != null && !jsElementShopInformation.isJsonNull()) {
                model.shopInformation = Api_NodePRODUCT_shopInformation.deserialize(jsElementShopInformation.getAsJsonObject());
            }
    
            // 店铺评分信息 
            JsonElement jsElementShopGradeInformation = jsonObject.get("shopGradeInformation");
            if (jsElementShopGradeInformation != null && !jsElementShopGradeInformation.isJsonNull()) {
                // The key shopGradeInformation maps to the nested grade type; a non-object value
                // throws here.
                model.shopGradeInformation = Api_NodePRODUCT_shopGradeInfo.deserialize(jsElementShopGradeInformation.getAsJsonObject());
            }
    
            // 展板信息 
            JsonElement jsElementBoardInfo = jsonObject.get("boardInfo");
            if (jsElementBoardInfo != null && !jsElementBoardInfo.isJsonNull()) {
                model.boardInfo = Api_NodePRODUCT_BoardInfo.deserialize(jsElementBoardInfo.getAsJsonObject());
            }
    
            // 活动场次信息 
            JsonElement jsElementActivityVenueInfo = jsonObject.get("activityVenueInfo");
            if (jsElementActivityVenueInfo != null && !jsElementActivityVenueInfo.isJsonNull()) {
                // The key activityVenueInfo is read into the nested venue type; a missing key
                // leaves the field null.
                model.activityVenueInfo = Api_NodePRODUCT_ActivityVenue.deserialize(jsElementActivityVenueInfo.getAsJsonObject());
            }
    
            // 尺码表相关信息 
            JsonElement jsElementClothesSizeInfos = jsonObject.get("clothesSizeInfos");
            if (jsElementClothesSizeInfos != null && !jsElementClothesSizeInfos.isJsonNull()) {
                JsonArray jsArrayClothesSizeInfos = jsElementClothesSizeInfos.getAsJsonArray();
                int len;
                len = jsArrayClothesSizeInfos.size();
                // Size-chart entries follow the same rules; an empty array gives an empty list,
                // not null.
                model.clothesSizeInfos = new ArrayList<Api_NodePRODUCT_ClothesSizeInfo>(len);
                for (int i = 0; i < len; i++) {
                    JsonObject aobj;
                    if (jsArrayClothesSizeInfos.get(i).isJsonNull()) {
                        aobj = null;
                    } else {
                        aobj = jsArrayClothesSizeInfos.get(i).getAsJsonObject();
                    }
                    if(aobj != null && !aobj.isJsonNull()){
                        model.clothesSizeInfos.add(Api_NodePRODUCT_ClothesSizeInfo.deserialize(aobj));
                    }
                }
            }
    
            // VIP购买链接H5 
            JsonElement jsElementVipBuyUrlH5 = jsonObject.get("vipBuyUrlH5");
            if (jsElementVipBuyUrlH5 != null && !jsElementVipBuyUrlH5.isJsonNull()) {
                model.vipBuyUrlH5 = jsElementVipBuyUrlH5.getAsString();
            }
    
            // VIP购买链接XCX 
            JsonElement jsElementVipBuyUrlXCX = jsonObject.get("vipBuyUrlXCX");
            if (jsElementVipBuyUrlXCX != null && !jsElementVipBuyUrlXCX.isJsonNull()) {
                model.vipBuyUrlXCX = jsElementVipBuyUrlXCX.getAsString();
            }
    
            // 活动争议描述
            JsonElement jsElementPlayMethodConflictDesc = jsonObject.get("playMethodConflictDesc");
            if (jsElementPlayMethodConflictDesc != null && !jsElementPlayMethodConflictDesc.isJsonNull()) {
                model.playMethodConflictDesc = jsElementPlayMethodConflictDesc.getAsString();
            }
    
            // 服务描述列表 
            JsonElement jsElementServiceDescList = jsonObject.get("serviceDescList");
            if (jsElementServiceDescList != null && !jsElementServiceDescList.isJsonNull()) {
                JsonArray jsArrayServiceDescList = jsElementServiceDescList.getAsJsonArray();
                int len;
                len = jsArrayServiceDescList.size();
                // Service description entries follow the same rules: objects kept, nulls dropped,
                // anything else throws.
                model.serviceDescList = new ArrayList<Api_NodePRODUCT_ServiceDescItem>(len);
                for (int i = 0; i < len; i++) {
                    JsonObject aobj;
                    if (jsArrayServiceDescList.get(i).isJsonNull()) {
                        aobj = null;
                    } else {
                        aobj = jsArrayServiceDescList.get(i).getAsJsonObject();
                    }
                    if(aobj != null && !aobj.isJsonNull()){
                        model.serviceDescList.add(Api_NodePRODUCT_ServiceDescItem.deserialize(aobj));
                    }
                }
            }
    
            // artisanInfo 
            JsonElement jsElementArtisanInfo = jsonObject.get("artisanInfo");
            if (jsElementArtisanInfo != null && !jsElementArtisanInfo.isJsonNull()) {
                model.artisanInfo = Api_NodePRODUCT_ArtisanInfo.deserialize(jsElementArtisanInfo.getAsJsonObject());
            }
    
            // 资质图 
            JsonElement jsElementQualificationImages = jsonObject.get("qualificationImages");
            if (jsElementQualificationImages != null && !jsElementQualificationImages.isJsonNull()) {
                // Unlike the object lists, this string array keeps nulls in place, matching how
                // serialize writes them.
                JsonArray jsArrayQualificationImages = jsElementQualificationImages.getAsJsonArray();
                int len;
                len = jsArrayQualificationImages.size();
                // The list size always ends up equal to len, because each iteration adds exactly
                // one element, either a string or a null.
                model.qualificationImages = new ArrayList<String>(len);
                for (int i = 0; i < len; i++) {
                    if (!jsArrayQualificationImages.get(i).isJsonNull()) {
                        // getAsString turns a numeric entry into text, so [5] reads as ["5"]; a
                        // nested object or array entry throws.
                        model.qualificationImages.add(jsArrayQualificationImages.get(i).getAsString());
                    } else {
                        // At step i the list already holds exactly i elements, so inserting at
                        // index i appends. Example: with ["a"] and i = 1, the list becomes ["a",
                        // null].
                        model.qualificationImages.add(i, null);
                    }
                }
            }
    
            // 常规的活动公告 
            JsonElement jsElementActivityNoticeInfo = jsonObject.get("activityNoticeInfo");
            if (jsElementActivityNoticeInfo != null && !jsElementActivityNoticeInfo.isJsonNull()) {
                model.activityNoticeInfo = Api_NodePRODUCT_ActivityNoticeInfo.deserialize(jsElementActivityNoticeInfo.getAsJsonObject());
            }
    
            // 全额赔付信息 
            JsonElement jsElementFullRefundInfo = jsonObject.get("fullRefundInfo");
            if (jsElementFullRefundInfo != null && !jsElementFullRefundInfo.isJsonNull()) {
                model.fullRefundInfo = Api_NodePRODUCT_FullRefundInfo.deserialize(jsElementFullRefundInfo.getAsJsonObject());
            }
    
            // YIT币抵扣金额
            JsonElement jsElementYitCoinDiscount = jsonObject.get("yitCoinDiscount");
            if (jsElementYitCoinDiscount != null && !jsElementYitCoinDiscount.isJsonNull()) {
                // Same int conversion as spuId; a missing key leaves the discount at 0.
                model.yitCoinDiscount = jsElementYitCoinDiscount.getAsInt();
            }
    
            // 商品状态枚举 
            JsonElement jsElementProductStatus = jsonObject.get("productStatus");
            if (jsElementProductStatus != null && !jsElementProductStatus.isJsonNull()) {
                model.productStatus = jsElementProductStatus.getAsString();
            }

            // 赠品
            JsonElement jsElementOrderGiftInfo = jsonObject.get("orderGiftInfo");
            if (jsElementOrderGiftInfo != null && !jsElementOrderGiftInfo.isJsonNull()) {
                model.orderGiftInfo = Api_NodePRODUCT_NewOrderGiftInfo.deserialize(jsElementOrderGiftInfo.getAsJsonObject());
            }

            // 预售商品详情屏蔽的券
            JsonElement jsElementNotShowCouponIds = jsonObject.get("notShowCouponIds");
            if (jsElementNotShowCouponIds != null && !jsElementNotShowCouponIds.isJsonNull()) {
                JsonArray jsArrayNotShowCouponIds = jsElementNotShowCouponIds.getAsJsonArray();
                int len;
                len = jsArrayNotShowCouponIds.size();
                // A fixed-size array sized to the JSON array, so every position is filled, and a
                // zero-length array reads as an empty int[] rather than null.
                model.notShowCouponIds = new int[len];
                for (int i = 0; i < len; i++) {
                    // Entries are read straight through getAsInt with no null filtering, so each
                    // must convert to an int; [3, "4"] gives {3, 4}, and a null entry throws.
                    model.notShowCouponIds[i] = jsArrayNotShowCouponIds.get(i).getAsInt();
                }
            }

            // 预计发货天数
            JsonElement jsElementEstimatedShipDays = jsonObject.get("estimatedShipDays");
            if (jsElementEstimatedShipDays != null && !jsElementEstimatedShipDays.isJsonNull()) {
                // A missing key leaves estimatedShipDays at 0, the same as an explicit zero.
                model.estimatedShipDays = jsElementEstimatedShipDays.getAsInt();
            }

            // 预计发货文案
            JsonElement jsElementEstimatedShipTime = jsonObject.get("estimatedShipTime");
            if (jsElementEstimatedShipTime != null && !jsElementEstimatedShipTime.isJsonNull()) {
                // Read independently of estimatedShipDays; either can be present without the
                // other.
                model.estimatedShipTime = jsElementEstimatedShipTime.getAsString();
            }

            //延迟发货
            JsonElement jsElementDeliveryDelayInfo = jsonObject.get("deliveryDelayInfo");
            if(jsElementDeliveryDelayInfo != null && !jsElementDeliveryDelayInfo.isJsonNull()){
                // Only a JSON object is accepted under this key; an array or primitive makes
                // getAsJsonObject throw.
                model.deliveryDelayInfo = Api_NodePRODUCT_DeliveryDelayInfo.deserialize(jsElementDeliveryDelayInfo.getAsJsonObject());
            }

            // 积分加倍信息
            JsonElement jsElementPointMultipleInfo = jsonObject.get("pointMultipleInfo");
            if (jsElementPointMultipleInfo != null && !jsElementPointMultipleInfo.isJsonNull()) {
                // The last field read. Its presence or absence does not affect whether a model is
                // returned, since that was settled by the size check at entry.
                model.pointMultipleInfo = Api_NodePRODUCT_PointMultipleInfo.deserialize(jsElementPointMultipleInfo.getAsJsonObject());
            }

            // Returns the filled instance. Keys the payload lacked keep their defaults, and keys
            // this method never reads are ignored.
            return model;
        } else {
            // Reached only for null input or an empty object; callers get null rather than a
            // default instance.
            return null;
        }
    }
}
