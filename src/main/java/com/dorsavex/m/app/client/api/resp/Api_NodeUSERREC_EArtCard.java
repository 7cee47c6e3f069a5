/*
 * Converts an art waterfall card between its public fields and a Gson JsonObject, in both
 * directions. The string deserialize parses text and hands the object to the JsonObject
 * deserialize, which fills a fresh instance key by key, while serialize builds a new object from
 * the current field values. Nested images, tags and activity info go through their own serialize
 * and deserialize methods, and an instance holds no state beyond its public fields.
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

/** 艺术品瀑布流 */
public class Api_NodeUSERREC_EArtCard implements JsonSerializable{
	/** 卡片类型 */
    public String cardType;

    
    /** 卡片id */
    public int id;

    
    /** 图片连接 */
    public String imageUrl;

    
    /** 有详情视频 */
    public boolean hasDetailVideo;

    
    /** 是否上新 */
    public boolean isNew;

    
    /** 视频链接 */
    public String videoUrl;

    
    /** 轮播图片 */
    public List<Api_NodePRODUCT_ProductExtraInfo_Image> carouselImage;

    
    /** 跳转链接 */
    public String linkUrl;

    
    /** 艺术品作者 */
    public String text1;

    
    /** 艺术品名称 */
    public String text2;

    
    /** 尺寸 */
    public String text3;

    
    /** 价格 */
    public String priceStr;

    
    /** 划线价 */
    public String underlinePriceStr;

    
    /** 标签提示 */
    public String tagTips;

    
    /** 标签列表 */
    public List<Api_NodeAMCLIENT_BriefTag> tagList;

    
    /** 上架状态 */
    public boolean onSale;

    
    /** 库存 */
    public int stock;

    
    /** 客户端保留字段, 是否可以dislike */
    public boolean enableDislike;

    
    /** 客户端保留字段, 是否可以更多相似商品 */
    public boolean enableSimilarty;

    
    /** 客户端保留字段, 是否有相似商品 */
    public boolean hasSimilarity;

    
    /** 客户端保留字段, 更多点击情况下后台埋点所需字段 */
    public String trackingEventMore;

    
    /** 客户端保留字段, 商品显示状态 */
    public String visibility;

    
    /** 自定义标语 */
    public String productLabelStr;

    
    /** 艺术品缩略图 */
    public List<String> skuThumbnailList;

    
    /** 艺术品相关的活动信息 */
    public Api_NodeSOCIAL_ArtSpuActivityInfo activityInfo;

    
    /**
     * Returns null for a null or empty string, so callers must null-check the result; any other
     * text must be a single JSON object.
     */
    public static Api_NodeUSERREC_EArtCard deserialize(String s){
        if (s == null || s.length() == 0){
            return null;
        }
        // Gson throws JsonSyntaxException for malformed text and IllegalStateException when the
        // top-level value is not an object, for example "[]"; neither exception is caught here.
        JsonObject o = new JsonParser().parse(s).getAsJsonObject();
        return deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        // String, list and object fields are written only when non-null, so an absent key in the
        // output means null.
        JsonObject ret = new JsonObject();
        if (this.cardType != null) {
            ret.addProperty("cardType", this.cardType);
        }
        // The int and boolean fields have no null state and are always written, so a card whose id
        // was never set comes out as "id": 0, which deserialize cannot tell apart from a real id
        // of zero.
        ret.addProperty("id", this.id);
        if (this.imageUrl != null) {
            ret.addProperty("imageUrl", this.imageUrl);
        }
        ret.addProperty("hasDetailVideo", this.hasDetailVideo);
        ret.addProperty("isNew", this.isNew);
        if (this.videoUrl != null) {
            ret.addProperty("videoUrl", this.videoUrl);
        }
        if (this.carouselImage != null) {
            JsonArray tmpArray = new JsonArray();
            for (Api_NodePRODUCT_ProductExtraInfo_Image i : this.carouselImage) {
                // Null images are dropped rather than written as JSON null, so a list of three
                // holding one null serializes as an array of two.
                if (i != null)
                    tmpArray.add(i.serialize());
            }
            ret.add("carouselImage", tmpArray);
        }
        if (this.skuThumbnailList != null) {
            JsonArray tmpArray = new JsonArray();
            for (String s : this.skuThumbnailList) {
                // Unlike the object lists, a null thumbnail stays in place as JSON null, so the
                // array keeps the length and positions of the list.
                tmpArray.add(s == null ? JsonNull.INSTANCE : new JsonPrimitive(s));
            }
            ret.add("skuThumbnailList", tmpArray);
        }
        if (this.linkUrl != null) {
            ret.addProperty("linkUrl", this.linkUrl);
        }
        if (this.text1 != null) {
            ret.addProperty("text1", this.text1);
        }
        if (this.text2 != null) {
            ret.addProperty("text2", this.text2);
        }
        if (this.text3 != null) {
            ret.addProperty("text3", this.text3);
        }
        if (this.priceStr != null) {
            ret.addProperty("priceStr", this.priceStr);
        }
        if (this.underlinePriceStr != null) {
            ret.addProperty("underlinePriceStr", this.underlinePriceStr);
        }
        if (this.tagTips != null) {
            ret.addProperty("tagTips", this.tagTips);
        }
        if (this.tagList != null) {
            JsonArray tmpArray = new JsonArray();
            for (Api_NodeAMCLIENT_BriefTag i : this.tagList) {
                if (i != null)
                    tmpArray.add(i.serialize());
            }
            ret.add("tagList", tmpArray);
        }
        ret.addProperty("onSale", this.onSale);
        ret.addProperty("stock", this.stock);
        ret.addProperty("enableDislike", this.enableDislike);
        ret.addProperty("enableSimilarty", this.enableSimilarty);
        ret.addProperty("hasSimilarity", this.hasSimilarity);
        if (this.trackingEventMore != null) {
            ret.addProperty("trackingEventMore", this.trackingEventMore);
        }
        if (this.visibility != null) {
            ret.addProperty("visibility", this.visibility);
        }
        if (this.productLabelStr != null) {
            ret.addProperty("productLabelStr", this.productLabelStr);
        }
        if (this.activityInfo != null) {
            ret.add("activityInfo", this.activityInfo.serialize());
        }
        return ret;
    }

    /**
     * Returns null for a null input or an empty object, so "{}" yields null rather than a card
     * with defaults; any other object yields a new card even if none of the known keys are
     * present.
     */
    public static Api_NodeUSERREC_EArtCard deserialize(JsonObject o){
        if (o == null || o.isJsonNull() || o.size() == 0){
            return null;
        }
        Api_NodeUSERREC_EArtCard ret = new Api_NodeUSERREC_EArtCard();
        // e is reused for each key in turn; a key that is missing or explicitly null leaves its
        // field at the Java default of null, 0 or false.
        JsonElement e = null;
        e = o.get("cardType");
        if (e != null && !e.isJsonNull())
            ret.cardType = e.getAsString();
        e = o.get("id");
        if (e != null && !e.isJsonNull())
            ret.id = e.getAsInt();
        e = o.get("imageUrl");
        if (e != null && !e.isJsonNull())
            ret.imageUrl = e.getAsString();
        e = o.get("hasDetailVideo");
        if (e != null && !e.isJsonNull())
            ret.hasDetailVideo = e.getAsBoolean();
        e = o.get("isNew");
        if (e != null && !e.isJsonNull())
            ret.isNew = e.getAsBoolean();
        e = o.get("videoUrl");
        if (e != null && !e.isJsonNull())
            ret.videoUrl = e.getAsString();
        e = o.get("carouselImage");
        if (e != null && !e.isJsonNull()) {
            // A non-array value under this key makes getAsJsonArray throw IllegalStateException;
            // the list is presized to the array length.
            JsonArray a = e.getAsJsonArray();
            ret.carouselImage = new ArrayList<Api_NodePRODUCT_ProductExtraInfo_Image>(a.size());
            for (int i = 0; i < a.size(); ++ i) {
                // JSON null elements are skipped, so the list can end up shorter than the array,
                // and an element that is not an object makes getAsJsonObject throw.
                JsonObject o_tmp = a.get(i).isJsonNull() ? null : a.get(i).getAsJsonObject();
                if (o_tmp != null && !o_tmp.isJsonNull())
                    ret.carouselImage.add(Api_NodePRODUCT_ProductExtraInfo_Image.deserialize(o_tmp));
            }
        }
        e = o.get("skuThumbnailList");
        if (e != null && !e.isJsonNull()) {
            JsonArray a = e.getAsJsonArray();
            ret.skuThumbnailList = new ArrayList<String>(a.size());
            for (int i = 0; i < a.size(); ++ i) {
                if (!a.get(i).isJsonNull())
                    ret.skuThumbnailList.add(a.get(i).getAsString());
                else
                    ret.skuThumbnailList.add(i, null);
            }
        }
        e = o.get("linkUrl");
        if (e != null && !e.isJsonNull())
            ret.linkUrl = e.getAsString();
        e = o.get("text1");
        if (e != null && !e.isJsonNull())
            ret.text1 = e.getAsString();
        e = o.get("text2");
        if (e != null && !e.isJsonNull())
            ret.text2 = e.getAsString();
        e = o.get("text3");
        if (e != null && !e.isJsonNull())
            ret.text3 = e.getAsString();
        e = o.get("priceStr");
        if (e != null && !e.isJsonNull())
            ret.priceStr = e.getAsString();
        e = o.get("underlinePriceStr");
        if (e != null && !e.isJsonNull())
            ret.underlinePriceStr = e.getAsString();
        e = o.get("tagTips");
        if (e != null && !e.isJsonNull())
            ret.tagTips = e.getAsString();
        e = o.get("tagList");
        if (e != null && !e.isJsonNull()) {
            JsonArray a = e.getAsJsonArray();
            ret.tagList = new ArrayList<Api_NodeAMCLIENT_BriefTag>(a.size());
            for (int i = 0; i < a.size(); ++ i) {
                JsonObject o_tmp = a.get(i).isJsonNull() ? null : a.get(i).getAsJsonObject();
                if (o_tmp != null && !o_tmp.isJsonNull())
                    ret.tagList.add(Api_NodeAMCLIENT_BriefTag.deserialize(o_tmp));
            }
        }
        e = o.get("onSale");
        if (e != null && !e.isJsonNull())
            ret.onSale = e.getAsBoolean();
        e = o.get("stock");
        if (e != null && !e.isJsonNull())
            ret.stock = e.getAsInt();
        e = o.get("enableDislike");
        if (e != null && !e.isJsonNull())
            ret.enableDislike = e.getAsBoolean();
        e = o.get("enableSimilarty");
        if (e != null && !e.isJsonNull())
            ret.enableSimilarty = e.getAsBoolean();
        e = o.get("hasSimilarity");
        if (e != null && !e.isJsonNull())
            ret.hasSimilarity = e.getAsBoolean();
        e = o.get("trackingEventMore");
        if (e != null && !e.isJsonNull())
            ret.trackingEventMore = e.getAsString();
        e = o.get("visibility");
        if (e != null && !e.isJsonNull())
            ret.visibility = e.getAsString();
        e = o.get("productLabelStr");
        if (e != null && !e.isJsonNull())
            ret.productLabelStr = e.getAsString();
        e = o.get("activityInfo");
        if (e != null && !e.isJsonNull()) {
            // A non-object value for activityInfo makes getAsJsonObject throw, and the nested
            // deserialize decides what an empty object turns into.
            JsonObject o_tmp = e.getAsJsonObject();
            ret.activityInfo = Api_NodeSOCIAL_ArtSpuActivityInfo.deserialize(o_tmp);
        }
        return ret;
    }

}
