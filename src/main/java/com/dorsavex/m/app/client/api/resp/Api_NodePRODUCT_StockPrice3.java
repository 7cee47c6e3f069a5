/*
 * Converts a product record (ids, stock, a nested price object, an on-sale flag, three lists and
 * many optional strings) between Gson JSON trees and public fields. The String overload of
 * deserialize returns null for null or empty text, otherwise parses it and hands the resulting
 * object to the JsonObject overload. That overload copies each present, non-null key into a new
 * instance and leaves absent keys at their field defaults (0, false, null). serialize reverses
 * this: int and boolean fields are always written and null references are omitted, so a serialized
 * instance always has at least four keys and is never rejected as empty on the way back. Nested
 * objects go through their own serialize and deserialize methods.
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
 * Fields are public and mutable with no checks, so both directions read and write them directly
 * and serialize must cope with any of the references being null.
 */
public class Api_NodePRODUCT_StockPrice3 implements JsonSerializable{

    /**
     * Null and zero-length text return null without parsing; malformed text makes the Gson parser
     * throw, and valid text whose top level is not an object, such as "[1]", throws in
     * getAsJsonObject instead of returning null.
     */
    public static Api_NodePRODUCT_StockPrice3 deserialize(String json){
        if (json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            return deserialize(parser.parse(json).getAsJsonObject());
        }
        return null;
   }

    /**
     * Leaves every field at its Java default; deserialize relies on this so that keys missing from
     * the JSON end up as 0, false or null.
     */
    public Api_NodePRODUCT_StockPrice3() {
        
    }

    @Override
    public JsonObject serialize() {

        // Keys are added in field declaration order, and JsonObject keeps insertion order, so the
        // output text follows this sequence.
        JsonObject json = new JsonObject();
        // id, stock and onSale are primitives and are always written, even when never set, so a
        // record read without these keys is written back with 0 and false.
        json.addProperty("id", id);
        json.addProperty("stock", stock);
        // A null price object omits the key rather than writing JSON null; deserialize treats both
        // the same and leaves the field null.
        if(this.priceInfo != null) json.add("priceInfo", priceInfo.serialize());
        json.addProperty("onSale", onSale);
        // A null list omits the key while an empty list writes []; deserialize turns [] back into
        // an empty list, so the two states stay distinct after a round trip.
        if(indicatorList != null){
            JsonArray jsonArray = new JsonArray();
            for(Api_NodePRODUCT_Indicator item : indicatorList){
                // Null elements are dropped, so a three-element list with a null in the middle
                // serializes to a two-element array and later positions shift down.
                if(item != null) jsonArray.add(item.serialize());
            }
            json.add("indicatorList", jsonArray);
        }
        if(tagList != null){
            JsonArray jsonArray = new JsonArray();
            // Unlike the object lists, null strings are kept as JSON null so positions are
            // preserved: ["x", null] stays a two-element array.
            for(String item : tagList) jsonArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            json.add("tagList", jsonArray);
        }
        if(tagList2 != null){
            JsonArray jsonArray = new JsonArray();
            for(Api_NodePRODUCT_BriefTag item : tagList2){
                if(item != null) jsonArray.add(item.serialize());
            }
            json.add("tagList2", jsonArray);
        }
        // Each optional string is skipped only when null, so an empty string "" is still written
        // and survives a round trip, while null leaves no key at all.
        if(this.productName != null) json.addProperty("productName", productName);
        if(this.originalName != null) json.addProperty("originalName", originalName);
        if(this.secondTitle != null) json.addProperty("secondTitle", secondTitle);
        if(this.briefName != null) json.addProperty("briefName", briefName);
        if(this.linkUrl != null) json.addProperty("linkUrl", linkUrl);
        if(this.relativeLinkUrl != null) json.addProperty("relativeLinkUrl", relativeLinkUrl);
        if(this.pageLink != null) json.addProperty("pageLink", pageLink);
        if(this.mainImageUrl != null) json.addProperty("mainImageUrl", mainImageUrl);
        if(this.thumbnailUrl != null) json.addProperty("thumbnailUrl", thumbnailUrl);
        if(this.whiteBgThumbnail != null) json.addProperty("whiteBgThumbnail", whiteBgThumbnail);
        if(this.sceneImage != null) json.addProperty("sceneImage", sceneImage);
        if(this.dynamicThumbnailUrl != null) json.addProperty("dynamicThumbnailUrl", dynamicThumbnailUrl);
        if(this.videoUrl != null) json.addProperty("videoUrl", videoUrl);
        if(this.visibility != null) json.addProperty("visibility", visibility);
        // shopId, like id and stock, is an int and is always written, giving 0 when unset.
        json.addProperty("shopId", shopId);
        if(this.shopName != null) json.addProperty("shopName", shopName);
        if(this.shopIconUrl != null) json.addProperty("shopIconUrl", shopIconUrl);
        if(this.shopPageLink != null) json.addProperty("shopPageLink", shopPageLink);
        if(this.onSaleManageType != null) json.addProperty("onSaleManageType", onSaleManageType);
        if(this.brandName != null) json.addProperty("brandName", brandName);

        return json;
    }

    /**
     * Returns null for a Java null, a JSON null or an object with no keys, so {} gives null rather
     * than an empty instance and callers must check for null.
     */
    public static Api_NodePRODUCT_StockPrice3 deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        
        Api_NodePRODUCT_StockPrice3 inst = new Api_NodePRODUCT_StockPrice3();

        // SPU ID
        JsonElement id = json.get("id");
        // Every scalar key follows this pattern: absent or JSON null keeps the default, while a
        // value of the wrong shape, such as a non-numeric string for id, makes the Gson getter
        // throw and aborts the whole deserialize.
        if(id != null && !id.isJsonNull()) inst.id = id.getAsInt();

        // 库存
        JsonElement stock = json.get("stock");
        if(stock != null && !stock.isJsonNull()) inst.stock = stock.getAsInt();

        // 价格信息
        JsonElement priceInfo = json.get("priceInfo");
        // If priceInfo is present but not an object, for example a string, getAsJsonObject throws.
        if(priceInfo != null && !priceInfo.isJsonNull()) inst.priceInfo = Api_NodePRODUCT_SPUPriceInfo.deserialize(priceInfo.getAsJsonObject());

        // 是否在售
        JsonElement onSale = json.get("onSale");
        // A string value goes through Boolean.parseBoolean in Gson, so "true" in any letter case
        // sets the flag and any other text gives false instead of an error.
        if(onSale != null && !onSale.isJsonNull()) inst.onSale = onSale.getAsBoolean();

        // 浏览数与销量
        JsonElement indicatorList = json.get("indicatorList");
        if(indicatorList != null && !indicatorList.isJsonNull()){
            JsonArray jsonArray = indicatorList.getAsJsonArray();
            // Presized to the JSON array length, which is only an upper bound because null
            // elements are skipped below.
            inst.indicatorList = new ArrayList<Api_NodePRODUCT_Indicator>(jsonArray.size());
            for(int i = 0;i < jsonArray.size();i ++){
                // Null elements are skipped, so [obj, null, obj] yields a two-item list; a
                // non-object element such as a number throws in getAsJsonObject.
                JsonObject model = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if(model == null || model.isJsonNull()) continue;
                inst.indicatorList.add(Api_NodePRODUCT_Indicator.deserialize(model));
            }
        }

        // 标签列表
        JsonElement tagList = json.get("tagList");
        if(tagList != null && !tagList.isJsonNull()){
            JsonArray jsonArray = tagList.getAsJsonArray();
            inst.tagList = new ArrayList<String>(jsonArray.size());
            for(int i = 0; i < jsonArray.size();i ++){
                // Each iteration appends exactly one element, so when index i is reached the list
                // has size i and add(i, null) appends; ["a", null, "b"] becomes a three-item list
                // with null in the middle. A number element becomes its text, so 5 is stored as
                // "5".
                if(!jsonArray.get(i).isJsonNull()) inst.tagList.add(jsonArray.get(i).getAsString());
                else inst.tagList.add(i, null);
            }
        }

        // 标签列表2
        JsonElement tagList2 = json.get("tagList2");
        if(tagList2 != null && !tagList2.isJsonNull()){
            JsonArray jsonArray = tagList2.getAsJsonArray();
            inst.tagList2 = new ArrayList<Api_NodePRODUCT_BriefTag>(jsonArray.size());
            for(int i = 0;i < jsonArray.size();i ++){
                // Same skipping rule as indicatorList: null elements drop out and later tags move
                // up one position.
                JsonObject model = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if(model == null || model.isJsonNull()) continue;
                inst.tagList2.add(Api_NodePRODUCT_BriefTag.deserialize(model));
            }
        }

        // 商品名称
        JsonElement productName = json.get("productName");
        // getAsString turns a number into its text but throws on a nested object, which aborts the
        // read.
        if(productName != null && !productName.isJsonNull()) inst.productName = productName.getAsString();

        // 原始名称
        JsonElement originalName = json.get("originalName");
        if(originalName != null && !originalName.isJsonNull()) inst.originalName = originalName.getAsString();

        // 第二标题
        JsonElement secondTitle = json.get("secondTitle");
        if(secondTitle != null && !secondTitle.isJsonNull()) inst.secondTitle = secondTitle.getAsString();

        // 简述名称
        JsonElement briefName = json.get("briefName");
        if(briefName != null && !briefName.isJsonNull()) inst.briefName = briefName.getAsString();

        // 绝对链接
        JsonElement linkUrl = json.get("linkUrl");
        if(linkUrl != null && !linkUrl.isJsonNull()) inst.linkUrl = linkUrl.getAsString();

        // 相对链接
        JsonElement relativeLinkUrl = json.get("relativeLinkUrl");
        if(relativeLinkUrl != null && !relativeLinkUrl.isJsonNull()) inst.relativeLinkUrl = relativeLinkUrl.getAsString();

        // 本地化链接地址
        JsonElement pageLink = json.get("pageLink");
        if(pageLink != null && !pageLink.isJsonNull()) inst.pageLink = pageLink.getAsString();

        // 主图
        JsonElement mainImageUrl = json.get("mainImageUrl");
        if(mainImageUrl != null && !mainImageUrl.isJsonNull()) inst.mainImageUrl = mainImageUrl.getAsString();

        // 缩略图
        JsonElement thumbnailUrl = json.get("thumbnailUrl");
        if(thumbnailUrl != null && !thumbnailUrl.isJsonNull()) inst.thumbnailUrl = thumbnailUrl.getAsString();

        // 透明图片
        JsonElement whiteBgThumbnail = json.get("whiteBgThumbnail");
        // These two image keys use the same rule as the other strings: absent or JSON null keeps
        // the field null.
        if (whiteBgThumbnail != null && !whiteBgThumbnail.isJsonNull())
            inst.whiteBgThumbnail = whiteBgThumbnail.getAsString();
        // 场景图
        JsonElement sceneImage = json.get("sceneImage");
        if (sceneImage != null && !sceneImage.isJsonNull())
            inst.sceneImage = sceneImage.getAsString();
        // 动态图链接
        JsonElement dynamicThumbnailUrl = json.get("dynamicThumbnailUrl");
        if(dynamicThumbnailUrl != null && !dynamicThumbnailUrl.isJsonNull()) inst.dynamicThumbnailUrl = dynamicThumbnailUrl.getAsString();

        // 视频链接
        JsonElement videoUrl = json.get("videoUrl");
        if(videoUrl != null && !videoUrl.isJsonNull()) inst.videoUrl = videoUrl.getAsString();
        
        // 隐藏标识
        JsonElement visibility = json.get("visibility");
        if(visibility != null && !visibility.isJsonNull()) inst.visibility = visibility.getAsString();

        // 提供方ID
        JsonElement shopId = json.get("shopId");
        // A missing shopId leaves 0, which serialize then writes out explicitly.
        if(shopId != null && !shopId.isJsonNull()) inst.shopId = shopId.getAsInt();

        // 提供方名称
        JsonElement shopName = json.get("shopName");
        if(shopName != null && !shopName.isJsonNull()) inst.shopName = shopName.getAsString();

        // 提供方图标
        JsonElement shopIconUrl = json.get("shopIconUrl");
        if(shopIconUrl != null && !shopIconUrl.isJsonNull()) inst.shopIconUrl = shopIconUrl.getAsString();

        // 提供方跳转链接
        JsonElement shopPageLink = json.get("shopPageLink");
        if(shopPageLink != null && !shopPageLink.isJsonNull()) inst.shopPageLink = shopPageLink.getAsString();

        // 显示上架按钮还是已下架标识
        JsonElement onSaleManageType = json.get("onSaleManageType");
        if(onSaleManageType != null && !onSaleManageType.isJsonNull()) inst.onSaleManageType = onSaleManageType.getAsString();

        // 品牌名称
        JsonElement brandName = json.get("brandName");
        if(brandName != null && !brandName.isJsonNull()) inst.brandName = brandName.getAsString();
        
        // Keys not read above are ignored, so extra fields in the response cause no error.
        return inst;
    }

    /** SPU ID */
    public int id;

    /** 库存 */
    public int stock;

    /** 价格信息 */
    public Api_NodePRODUCT_SPUPriceInfo priceInfo;

    /** 是否在售 */
    public boolean onSale;

    /** 浏览数与销量 */
    public List<Api_NodePRODUCT_Indicator> indicatorList;

    /** 标签列表 */
    public List<String> tagList;

    /** 标签列表2 */
    public List<Api_NodePRODUCT_BriefTag> tagList2;

    /** 商品名称 */
    public String productName;

    /** 原始名称 */
    public String originalName;

    /** 第二标题 */
    public String secondTitle;

    /** 简述名称 */
    public String briefName;

    /** 绝对链接 */
    public String linkUrl;

    /** 相对链接 */
    public String relativeLinkUrl;

    /** 本地化链接地址 */
    public String pageLink;

    /** 主图 */
    public String mainImageUrl;

    /** 缩略图 */
    public String thumbnailUrl;

    /** 透明图片 */
    public String whiteBgThumbnail;

    /** 场景图 */
    public String sceneImage;

    /** 动态图链接*/
    public String dynamicThumbnailUrl;

    /** 视频链接 */
    public String videoUrl;

    /** 隐藏标识 */
    public String visibility;

    /** 提供方ID */
    public int shopId;

    /** 提供方名称 */
    public String shopName;

    /** 提供方图标 */
    public String shopIconUrl;

    /** 提供方跳转链接 */
    public String shopPageLink;

    /** 显示上架按钮还是已下架标识*/
    public String onSaleManageType;

    /** 品牌名称*/
    public String brandName;
}
