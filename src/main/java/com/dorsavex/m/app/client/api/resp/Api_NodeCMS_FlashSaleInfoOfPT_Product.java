/*
 * Represents one flash-sale product in a JSON response and converts it to and from a Gson
 * JsonObject. The int and boolean fields are always written, while the strings and the two nested
 * objects are written only when set; deserialize mirrors this by copying only keys that are
 * present and non-null. Nested values are handed off: intPrice goes through
 * Api_NodeCMS_FlashSaleInfoOfPT_IntPrice and tagList through Api_NodePRODUCT_StockPrice3, each
 * using its own serialize and JsonObject deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_FlashSaleInfoOfPT_Product implements JsonSerializable {
    public int spuId;
    /* 商品名称 */
    public String productName;
    /* 商品图片 */
    public String imageUrl;
    public String promotionLinkUrl;
    /**
     * Stays null when the JSON has no intPrice key, holds a JSON null there, or holds an empty
     * object, because the nested deserialize returns null for an empty object.
     */
    public Api_NodeCMS_FlashSaleInfoOfPT_IntPrice intPrice;
    public int dailyPrice;
    /* 市场价 */
    public int marketPrice;
    public int price;
    /* 会员价 */
    public int vipPrice;
    public boolean isVipBlackList;
    public boolean isContainVideo;
    
    public String _vid;
    
    public String tag;
    
    /**
     * Read and written as a single JSON object, not an array; a JSON array under tagList makes
     * getAsJsonObject throw during deserialize.
     */
    public Api_NodePRODUCT_StockPrice3 tagList;

    public Api_NodeCMS_FlashSaleInfoOfPT_Product() {

    }

    public static Api_NodeCMS_FlashSaleInfoOfPT_Product deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // spuId and the other int and boolean fields are always emitted, so an unset one appears
        // as 0 or false instead of being left out.
        result.addProperty("spuId", this.spuId);
        if (this.productName != null) result.addProperty("productName", this.productName);
        if (this.imageUrl != null) result.addProperty("imageUrl", this.imageUrl);
        if (this.promotionLinkUrl != null) result.addProperty("promotionLinkUrl", this.promotionLinkUrl);
        // The price block is nested as a child JsonObject built by its own serialize, so its eight
        // keys sit under intPrice rather than at this level.
        if (this.intPrice != null) result.add("intPrice", this.intPrice.serialize());
        result.addProperty("dailyPrice", this.dailyPrice);
        result.addProperty("marketPrice", this.marketPrice);
        result.addProperty("price", this.price);
        result.addProperty("vipPrice", this.vipPrice);
        result.addProperty("isVipBlackList", this.isVipBlackList);
        result.addProperty("isContainVideo", this.isContainVideo);
        if (this._vid != null) result.addProperty("_vid", this._vid);
        if (this.tag != null) result.addProperty("tag", this.tag);
        if (this.tagList != null) result.add("tagList", this.tagList.serialize());
        return result;
    }

    public static Api_NodeCMS_FlashSaleInfoOfPT_Product deserialize(JsonObject json) {
        // Null or member-less input yields null; because serialize always writes spuId and the
        // other primitives, output from serialize never hits this case on a round trip.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeCMS_FlashSaleInfoOfPT_Product element = new Api_NodeCMS_FlashSaleInfoOfPT_Product();
        JsonElement member_spuId = json.get("spuId");
        // Any field missing from the JSON keeps its Java default of 0, false or null.
        if (member_spuId != null && !member_spuId.isJsonNull()) element.spuId = member_spuId.getAsInt();
        JsonElement member_productName = json.get("productName");
        if (member_productName != null && !member_productName.isJsonNull()) element.productName = member_productName.getAsString();
        JsonElement member_imageUrl = json.get("imageUrl");
        if (member_imageUrl != null && !member_imageUrl.isJsonNull()) element.imageUrl = member_imageUrl.getAsString();
        JsonElement member_promotionLinkUrl = json.get("promotionLinkUrl");
        if (member_promotionLinkUrl != null && !member_promotionLinkUrl.isJsonNull()) element.promotionLinkUrl = member_promotionLinkUrl.getAsString();
        JsonElement member_intPrice = json.get("intPrice");
        // getAsJsonObject requires intPrice to be a JSON object; a string or number there throws
        // and aborts the whole product parse.
        if (member_intPrice != null && !member_intPrice.isJsonNull()) element.intPrice = Api_NodeCMS_FlashSaleInfoOfPT_IntPrice.deserialize(member_intPrice.getAsJsonObject());
        JsonElement member_dailyPrice = json.get("dailyPrice");
        if (member_dailyPrice != null && !member_dailyPrice.isJsonNull()) element.dailyPrice = member_dailyPrice.getAsInt();
        JsonElement member_marketPrice = json.get("marketPrice");
        if (member_marketPrice != null && !member_marketPrice.isJsonNull()) element.marketPrice = member_marketPrice.getAsInt();
        JsonElement member_price = json.get("price");
        if (member_price != null && !member_price.isJsonNull()) element.price = member_price.getAsInt();
        JsonElement member_vipPrice = json.get("vipPrice");
        if (member_vipPrice != null && !member_vipPrice.isJsonNull()) element.vipPrice = member_vipPrice.getAsInt();
        JsonElement member_isVipBlackList = json.get("isVipBlackList");
        if (member_isVipBlackList != null && !member_isVipBlackList.isJsonNull()) element.isVipBlackList = member_isVipBlackList.getAsBoolean();
        JsonElement member_isContainVideo = json.get("isContainVideo");
        if (member_isContainVideo != null && !member_isContainVideo.isJsonNull()) element.isContainVideo = member_isContainVideo.getAsBoolean();
        JsonElement member__vid = json.get("_vid");
        if (member__vid != null && !member__vid.isJsonNull()) element._vid = member__vid.getAsString();
        JsonElement member_tag = json.get("tag");
        if (member_tag != null && !member_tag.isJsonNull()) element.tag = member_tag.getAsString();
        JsonElement member_tagList = json.get("tagList");
        // tagList is built by Api_NodePRODUCT_StockPrice3.deserialize and, like intPrice, must be
        // a JSON object when present.
        if (member_tagList != null && !member_tagList.isJsonNull()) element.tagList = Api_NodePRODUCT_StockPrice3.deserialize(member_tagList.getAsJsonObject());
        return element;
    }
}
