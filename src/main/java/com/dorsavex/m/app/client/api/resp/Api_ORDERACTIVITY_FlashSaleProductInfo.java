/*
 * Carries one flash-sale product entry (identifiers, display text, link addresses, a tag list,
 * several prices, state flags and ranking figures) and maps it to and from a Gson JsonObject. The
 * String deserialize parses the text and passes the root object to the JsonObject deserialize,
 * which builds a new instance field by field, while serialize emits the same keys in the other
 * direction. Each tag is converted by the tag class's own serialize and static deserialize.
 * Strings and the tag list are written only when non-null, but every number and boolean is always
 * written, so after reading, an absent numeric key and a real zero look the same.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 0元抢商品数据
 */
public class Api_ORDERACTIVITY_FlashSaleProductInfo implements JsonSerializable {
    
    /**
     * 商品SpuId
     */
    public int spuId;
    
    /**
     * 标题
     */
    public String productName;
    
    /**
     * 副标题
     */
    public String productName2;
    
    /**
     * 图片URL
     */
    public String imageUrl;
    
    /**
     * 项目URL
     */
    public String linkUrl;
    
    /**
     * 0元购详情URL
     */
    public String promotionLinkUrl;
    
    /**
     * 标签列表
     */
    public java.util.List<Api_ORDERACTIVITY_ProductTagInfo> tags;
    
    /**
     * 市场价
     */
    public double marketPrice;
    
    /**
     * 0元抢价格
     */
    public double promotionPrice;
    
    /**
     * VIP价格
     */
    public double vipPrice;
    
    /**
     * SVIP价格
     */
    public double svipPrice;
    
    /**
     * 日常价
     */
    public double dailyPrice;
    
    /**
     * 是否已经抢光
     */
    public boolean isSoldOut;
    
    /**
     * 是否开始了
     */
    public boolean alreadyStart;
    
    /**
     * VIP提前购预热是否开始了
     */
    public boolean vipAdvanceAlreadyStart;
    
    /**
     * 前端展示用的排序权重
     */
    public int sortWeight;
    
    /**
     * 是否众筹
     */
    public boolean isCrowdfunding;
    
    /**
     * 销量
     */
    public int sales;
    
    /**
     * 参与人数
     */
    public double totalDealAmount;
    
    /**
     * 优惠力度
     */
    public double discountPower;
    
    /**
     * 评分
     */
    public double score;
    
    /**
     * 提示文案
     */
    public String scoreDesc;
    
    /**
     * 反序列化字符串内容为Api_ORDERACTIVITY_FlashSaleProductInfo对象内容
     *
     * @param json  需要解析的字符串内容
     * @return Api_ORDERACTIVITY_FlashSaleProductInfo对象
     */
    public static Api_ORDERACTIVITY_FlashSaleProductInfo deserialize(String json) {
        // Null or empty text gives null instead of an empty product; text made only of whitespace
        // still reaches the parser.
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement root = parser.parse(json);
        // Only a JSON object root is accepted, because getAsJsonObject throws for an array or
        // primitive root.
        return deserialize(root.getAsJsonObject());
    }
    
    
    /**
     * Keys appear in the output in the order of these add calls, because Gson's JsonObject keeps
     * insertion order.
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        
        // spuId is written even when it is 0, so the receiver cannot tell an unset id from a real
        // 0.
        result.addProperty("spuId", this.spuId);
        
        // Each string is added only when non-null, so a null field produces no key while an empty
        // string produces an empty value.
        if (this.productName != null) {
            result.addProperty("productName", this.productName);
        }
        
        if (this.productName2 != null) {
            result.addProperty("productName2", this.productName2);
        }
        
        if (this.imageUrl != null) {
            result.addProperty("imageUrl", this.imageUrl);
        }
        
        if (this.linkUrl != null) {
            result.addProperty("linkUrl", this.linkUrl);
        }
        
        if (this.promotionLinkUrl != null) {
            result.addProperty("promotionLinkUrl", this.promotionLinkUrl);
        }
        
        // A null tag list writes no key, while an empty list writes []; deserialize restores the
        // same null-versus-empty difference.
        if (this.tags != null) {
            JsonArray jsObjtags = new JsonArray();
            for (Api_ORDERACTIVITY_ProductTagInfo item : this.tags) {
                // Null tags are dropped, so a list of three tags with one null becomes a
                // two-element array.
                if (item != null) {
                    jsObjtags.add(item.serialize());
                }
            }
            result.add("tags", jsObjtags);
        }
        
        // Prices are doubles and go out as JSON numbers exactly as held; this method applies no
        // rounding or formatting.
        result.addProperty("marketPrice", this.marketPrice);
        
        result.addProperty("promotionPrice", this.promotionPrice);
        
        result.addProperty("vipPrice", this.vipPrice);
        
        result.addProperty("svipPrice", this.svipPrice);
        
        result.addProperty("dailyPrice", this.dailyPrice);
        
        // The flags are always written, so false is sent explicitly rather than left out.
        result.addProperty("isSoldOut", this.isSoldOut);
        
        result.addProperty("alreadyStart", this.alreadyStart);
        
        result.addProperty("vipAdvanceAlreadyStart", this.vipAdvanceAlreadyStart);
        
        result.addProperty("sortWeight", this.sortWeight);
        
        result.addProperty("isCrowdfunding", this.isCrowdfunding);
        
        result.addProperty("sales", this.sales);
        
        // totalDealAmount is written and read as a double, while sales and sortWeight use int.
        result.addProperty("totalDealAmount", this.totalDealAmount);
        
        result.addProperty("discountPower", this.discountPower);
        
        result.addProperty("score", this.score);
        
        if (this.scoreDesc != null) {
            result.addProperty("scoreDesc", this.scoreDesc);
        }
        
        return result;
    }

    
    /**
     * 反序列化JSON对象为Api_ORDERACTIVITY_FlashSaleProductInfo对象
     *
     * @param jsObj  需要解析的JSON对象
     * @return Api_ORDERACTIVITY_FlashSaleProductInfo对象
     */
    public static Api_ORDERACTIVITY_FlashSaleProductInfo deserialize(JsonObject jsObj) {
        // A null object gives null; otherwise a fresh instance is filled, and any key that is not
        // present keeps its Java default.
        if (jsObj == null || jsObj.isJsonNull()) {
            return null;
        }

        Api_ORDERACTIVITY_FlashSaleProductInfo result = new Api_ORDERACTIVITY_FlashSaleProductInfo();
        
        JsonElement jsObjspuId = jsObj.get("spuId");
        // Every key is read only when it is present and not JSON null, so a partial object gives a
        // partly filled product rather than an error.
        if (jsObjspuId != null && !jsObjspuId.isJsonNull()) {
            result.spuId = jsObjspuId.getAsInt();
        }
        
        JsonElement jsObjproductName = jsObj.get("productName");
        if (jsObjproductName != null && !jsObjproductName.isJsonNull()) {
            result.productName = jsObjproductName.getAsString();
        }
        
        JsonElement jsObjproductName2 = jsObj.get("productName2");
        if (jsObjproductName2 != null && !jsObjproductName2.isJsonNull()) {
            result.productName2 = jsObjproductName2.getAsString();
        }
        
        JsonElement jsObjimageUrl = jsObj.get("imageUrl");
        if (jsObjimageUrl != null && !jsObjimageUrl.isJsonNull()) {
            result.imageUrl = jsObjimageUrl.getAsString();
        }
        
        JsonElement jsObjlinkUrl = jsObj.get("linkUrl");
        if (jsObjlinkUrl != null && !jsObjlinkUrl.isJsonNull()) {
            result.linkUrl = jsObjlinkUrl.getAsString();
        }
        
        JsonElement jsObjpromotionLinkUrl = jsObj.get("promotionLinkUrl");
        if (jsObjpromotionLinkUrl != null && !jsObjpromotionLinkUrl.isJsonNull()) {
            result.promotionLinkUrl = jsObjpromotionLinkUrl.getAsString();
        }
        
        JsonElement jsObjtags = jsObj.get("tags");
        if (jsObjtags != null && !jsObjtags.isJsonNull()) {
            // A tags key that holds anything other than an array makes getAsJsonArray throw.
            JsonArray tmpArray = jsObjtags.getAsJsonArray();
            int len = tmpArray.size();
            // len only sets the initial capacity; the list contains just the tags added in the
            // loop.
            result.tags = new java.util.ArrayList<Api_ORDERACTIVITY_ProductTagInfo>(len);
            for (int i = 0; i < len; ++i) {
                // Each element must be a JSON object, because getAsJsonObject throws for any other
                // element, including a JSON null.
                JsonObject item = tmpArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    // Each tag object goes to the tag class's deserialize, and whatever that
                    // returns is added as is.
                    result.tags.add(Api_ORDERACTIVITY_ProductTagInfo.deserialize(item));
                }
            }
        }
        
        JsonElement jsObjmarketPrice = jsObj.get("marketPrice");
        // A missing price stays 0.0, the same value as a price that really is 0, so a caller
        // cannot use 0 to detect that the price is absent.
        if (jsObjmarketPrice != null && !jsObjmarketPrice.isJsonNull()) {
            result.marketPrice = jsObjmarketPrice.getAsDouble();
        }
        
        JsonElement jsObjpromotionPrice = jsObj.get("promotionPrice");
        if (jsObjpromotionPrice != null && !jsObjpromotionPrice.isJsonNull()) {
            result.promotionPrice = jsObjpromotionPrice.getAsDouble();
        }
        
        JsonElement jsObjvipPrice = jsObj.get("vipPrice");
        if (jsObjvipPrice != null && !jsObjvipPrice.isJsonNull()) {
            result.vipPrice = jsObjvipPrice.getAsDouble();
        }
        
        JsonElement jsObjsvipPrice = jsObj.get("svipPrice");
        if (jsObjsvipPrice != null && !jsObjsvipPrice.isJsonNull()) {
            result.svipPrice = jsObjsvipPrice.getAsDouble();
        }
        
        JsonElement jsObjdailyPrice = jsObj.get("dailyPrice");
        if (jsObjdailyPrice != null && !jsObjdailyPrice.isJsonNull()) {
            result.dailyPrice = jsObjdailyPrice.getAsDouble();
        }
        
        JsonElement jsObjisSoldOut = jsObj.get("isSoldOut");
        // Absent flags stay false, so a product with no isSoldOut key reads as not sold out and
        // one with no alreadyStart key reads as not started.
        if (jsObjisSoldOut != null && !jsObjisSoldOut.isJsonNull()) {
            result.isSoldOut = jsObjisSoldOut.getAsBoolean();
        }
        
        JsonElement jsObjalreadyStart = jsObj.get("alreadyStart");
        if (jsObjalreadyStart != null && !jsObjalreadyStart.isJsonNull()) {
            result.alreadyStart = jsObjalreadyStart.getAsBoolean();
        }
        
        JsonElement jsObjvipAdvanceAlreadyStart = jsObj.get("vipAdvanceAlreadyStart");
        if (jsObjvipAdvanceAlreadyStart != null && !jsObjvipAdvanceAlreadyStart.isJsonNull()) {
            result.vipAdvanceAlreadyStart = jsObjvipAdvanceAlreadyStart.getAsBoolean();
        }
        
        JsonElement jsObjsortWeight = jsObj.get("sortWeight");
        // sortWeight defaults to 0 when the key is missing, which puts it level with any product
        // that really sends 0.
        if (jsObjsortWeight != null && !jsObjsortWeight.isJsonNull()) {
            result.sortWeight = jsObjsortWeight.getAsInt();
        }
        
        JsonElement jsObjisCrowdfunding = jsObj.get("isCrowdfunding");
        if (jsObjisCrowdfunding != null && !jsObjisCrowdfunding.isJsonNull()) {
            result.isCrowdfunding = jsObjisCrowdfunding.getAsBoolean();
        }
        
        JsonElement jsObjsales = jsObj.get("sales");
        if (jsObjsales != null && !jsObjsales.isJsonNull()) {
            result.sales = jsObjsales.getAsInt();
        }
        
        JsonElement jsObjtotalDealAmount = jsObj.get("totalDealAmount");
        if (jsObjtotalDealAmount != null && !jsObjtotalDealAmount.isJsonNull()) {
            result.totalDealAmount = jsObjtotalDealAmount.getAsDouble();
        }
        
        JsonElement jsObjdiscountPower = jsObj.get("discountPower");
        if (jsObjdiscountPower != null && !jsObjdiscountPower.isJsonNull()) {
            result.discountPower = jsObjdiscountPower.getAsDouble();
        }
        
        JsonElement jsObjscore = jsObj.get("score");
        if (jsObjscore != null && !jsObjscore.isJsonNull()) {
            result.score = jsObjscore.getAsDouble();
        }
        
        JsonElement jsObjscoreDesc = jsObj.get("scoreDesc");
        // scoreDesc stays null when it is absent, and serialize then leaves it out again.
        if (jsObjscoreDesc != null && !jsObjscoreDesc.isJsonNull()) {
            result.scoreDesc = jsObjscoreDesc.getAsString();
        }
        
        return result;
    }

}
