/*
 * Converts one art product record between Gson JSON trees and plain public fields, for the product
 * data the server sends. serialize always writes every int and boolean field, and writes a string,
 * nested object or list only when it is non-null. The String overload of deserialize parses the
 * text and hands the resulting object to the JsonObject overload. That overload starts from a
 * fresh instance and copies each key that is present and not JSON null. Nested image, user, rank,
 * activity and digital-collection values are delegated to their own types' serialize and
 * deserialize, and no state is kept between calls.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

// BizCode : Social
// Node name : ArtProductInfo
public class Api_NodeSOCIAL_ArtProductInfo implements JsonSerializable {
    // 商品渲染数据
    public int id;
    /**
     * Like every int and boolean field here, serialize writes this even when it is 0 or false, so
     * a missing key and an explicit 0 both read back as 0.
     */
    public int supplierId;
    public String supplierName;
    public String categoryLevel3Name;
    public String productName;
    // 美术家/画作名
    public String artRenderName;
    public String type;
    // 原名
    public String originalName;
    // 副标题
    public String secondTitle;
    public String pageLink;
    public String thumbnailUrl;
    // 白底图
    public String whiteBgThumbnail;
    // 轮播图
    public Api_NodePRODUCT_ProductExtraInfo_Image carouselImage;
    // 轮播图列表
    public List<Api_NodePRODUCT_ProductExtraInfo_Image> carouselImageList;
    // 商品场景图
    public String sceneImage;
    public String generatedSceneImage;
    // 属性
    public String productAttributesStr;
    // 美术家或画师
    public Api_NodeSOCIAL_UserInfo artisanInfo;
    public String expId;
    public String traceId;
    // 服务端返回推荐商品的ID
    public String recallId;
    // 服务端返回是否有详情视频的信息
    public boolean hasDetailVideo;
    public String saleType;
    public String priceStr;
    public String underlinePriceStr;
    public String extrapayload;
    public boolean isNew;
    /**
     * deserialize drops JSON null entries, so this list can be shorter than the array it came
     * from; [{...}, null, {...}] gives two items.
     */
    public List<Api_NodeARTDATA_RankInfo> rankInfos;
    public String ABTestValue;
    public String _vid;
    public boolean isArt;
    // 分销信息
    public String commissionDesc;
    public int commission;
    // 商品标签
    public String productLabelStr;
    public String offerDescription;
    public Api_NodeSOCIAL_ArtSpuActivityInfo activityInfo;
    public boolean isAuction;
    public boolean isDeposit;
    public boolean isArtLifeCategory;
    public int salesCount;
    public int offerDescriptionPrice;
    public Api_NodePRODUCT2_DigitalCollectionExtValue digitalCollectionExtValue;
    public int stock;
    public boolean isDigitalCollection;
    public String media;
    public String size;
    public String editionNumber;

    /**
     * Null or empty text returns null without parsing. Malformed text makes the parser throw. Text
     * whose top level is not an object, such as "[]" or "null", makes getAsJsonObject throw
     * IllegalStateException.
     */
    public static Api_NodeSOCIAL_ArtProductInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Builds a new JsonObject whose keys match the ones deserialize reads, so passing the result
     * back to deserialize restores the non-null fields.
     */
    @Override
    public JsonObject serialize() {
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("supplierId", supplierId);
        // A null string adds no key at all rather than a JSON null, and deserialize then leaves
        // the field null.
        if (supplierName != null) data.addProperty("supplierName", supplierName);
        if (categoryLevel3Name != null) data.addProperty("categoryLevel3Name", categoryLevel3Name);
        if (productName != null) data.addProperty("productName", productName);
        if (artRenderName != null) data.addProperty("artRenderName", artRenderName);
        if (type != null) data.addProperty("type", type);
        if (originalName != null) data.addProperty("originalName", originalName);
        if (secondTitle != null) data.addProperty("secondTitle", secondTitle);
        if (pageLink != null) data.addProperty("pageLink", pageLink);
        if (thumbnailUrl != null) data.addProperty("thumbnailUrl", thumbnailUrl);
        if (whiteBgThumbnail != null) data.addProperty("whiteBgThumbnail", whiteBgThumbnail);
        // The nested value's own JsonObject is attached under this key as a child object, not
        // merged into this level.
        if (carouselImage != null) data.add("carouselImage", carouselImage.serialize());
        // A null list adds no key, but an empty list still produces "carouselImageList": [], so
        // emptiness survives a round trip.
        if (carouselImageList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodePRODUCT_ProductExtraInfo_Image item : carouselImageList) {
                // Null elements are skipped, so a list of [a, null, b] serializes to a two-element
                // array and the positions after the null shift down by one.
                if (item != null) array.add(item.serialize());
            }
            data.add("carouselImageList", array);
        }
        if (sceneImage != null) data.addProperty("sceneImage", sceneImage);
        if (generatedSceneImage != null)
            data.addProperty("generatedSceneImage", generatedSceneImage);
        if (productAttributesStr != null)
            data.addProperty("productAttributesStr", productAttributesStr);
        if (artisanInfo != null) data.add("artisanInfo", artisanInfo.serialize());
        if (expId != null) data.addProperty("expId", expId);
        if (traceId != null) data.addProperty("traceId", traceId);
        if (recallId != null) data.addProperty("recallId", recallId);
        // Boolean fields have no null state, so false is written explicitly instead of being
        // omitted.
        data.addProperty("hasDetailVideo", hasDetailVideo);
        if (saleType != null) data.addProperty("saleType", saleType);
        if (priceStr != null) data.addProperty("priceStr", priceStr);
        if (underlinePriceStr != null) data.addProperty("underlinePriceStr", underlinePriceStr);
        if (extrapayload != null) data.addProperty("extrapayload", extrapayload);
        data.addProperty("isNew", isNew);
        // Same rules as carouselImageList: a null list adds no key, an empty one adds [], and null
        // items are dropped.
        if (rankInfos != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeARTDATA_RankInfo item : rankInfos) {
                if (item != null) array.add(item.serialize());
            }
            data.add("rankInfos", array);
        }
        if (ABTestValue != null) data.addProperty("ABTestValue", ABTestValue);
        if (_vid != null) data.addProperty("_vid", _vid);
        data.addProperty("isArt", isArt);
        if (commissionDesc != null) data.addProperty("commissionDesc", commissionDesc);
        data.addProperty("commission", commission);
        if (productLabelStr != null) data.addProperty("productLabelStr", productLabelStr);
        if (offerDescription != null) data.addProperty("offerDescription", offerDescription);
        if (activityInfo != null) data.add("activityInfo", activityInfo.serialize());
        data.addProperty("isAuction", isAuction);
        data.addProperty("isDeposit", isDeposit);
        data.addProperty("isArtLifeCategory", isArtLifeCategory);
        data.addProperty("salesCount", salesCount);
        data.addProperty("offerDescriptionPrice", offerDescriptionPrice);
        if (digitalCollectionExtValue != null)
            data.add("digitalCollectionExtValue", digitalCollectionExtValue.serialize());
        data.addProperty("stock", stock);
        data.addProperty("isDigitalCollection", isDigitalCollection);
        if (media != null) data.addProperty("media", media);
        if (size != null) data.addProperty("size", size);
        if (editionNumber != null) data.addProperty("editionNumber", editionNumber);
        return data;
    }

    /**
     * Each present, non-null key is copied into the field of the same name. Absent keys and JSON
     * nulls leave Java defaults of 0, false or null. A value of the wrong JSON kind throws instead
     * of being skipped.
     */
    public static Api_NodeSOCIAL_ArtProductInfo deserialize(JsonObject data) {
        // An empty object {} returns null rather than an instance full of defaults, so callers
        // must null-check even after a successful parse.
        if (data == null || data.isJsonNull() || data.size() == 0) return null;

        Api_NodeSOCIAL_ArtProductInfo object = new Api_NodeSOCIAL_ArtProductInfo();
        {
            // Each block gets its own scope so every field can reuse the name element.
            JsonElement element = data.get("id");
            if (element != null && !element.isJsonNull()) {
                // getAsInt on a number such as 12.7 truncates to 12. A string that is not an
                // integer, such as "abc", throws NumberFormatException.
                object.id = element.getAsInt();
            }
        }
        {
            JsonElement element = data.get("supplierId");
            if (element != null && !element.isJsonNull()) {
                object.supplierId = element.getAsInt();
            }
        }
        {
            JsonElement element = data.get("supplierName");
            if (element != null && !element.isJsonNull()) {
                // getAsString also accepts JSON numbers and booleans and returns their text, so 42
                // becomes "42". A nested object here throws instead.
                object.supplierName = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("categoryLevel3Name");
            if (element != null && !element.isJsonNull()) {
                object.categoryLevel3Name = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("productName");
            if (element != null && !element.isJsonNull()) {
                object.productName = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("artRenderName");
            if (element != null && !element.isJsonNull()) {
                object.artRenderName = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("type");
            if (element != null && !element.isJsonNull()) {
                object.type = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("originalName");
            if (element != null && !element.isJsonNull()) {
                object.originalName = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("secondTitle");
            if (element != null && !element.isJsonNull()) {
                object.secondTitle = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("pageLink");
            if (element != null && !element.isJsonNull()) {
                object.pageLink = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("thumbnailUrl");
            if (element != null && !element.isJsonNull()) {
                object.thumbnailUrl = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("whiteBgThumbnail");
            if (element != null && !element.isJsonNull()) {
                object.whiteBgThumbnail = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("carouselImage");
            if (element != null && !element.isJsonNull()) {
                // The value must be a JSON object, because getAsJsonObject throws
                // IllegalStateException on a string, number or array.
                object.carouselImage = Api_NodePRODUCT_ProductExtraInfo_Image.deserialize(element.getAsJsonObject());
            }
        }
        {
            JsonElement element = data.get("carouselImageList");
            if (element != null && !element.isJsonNull()) {
                // A non-array value for this key throws here instead of leaving the list null.
                JsonArray array = element.getAsJsonArray();
                int count = array.size();
                // The list is sized to the array length, but that is only a capacity: dropped
                // entries make size() smaller.
                object.carouselImageList = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    // JSON null entries are mapped to null and then skipped. Any other non-object
                    // entry, such as a bare number, makes getAsJsonObject throw.
                    JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (item != null && !item.isJsonNull())
                        object.carouselImageList.add(Api_NodePRODUCT_ProductExtraInfo_Image.deserialize(item));
                }
            }
        }
        {
            JsonElement element = data.get("sceneImage");
            if (element != null && !element.isJsonNull()) {
                object.sceneImage = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("generatedSceneImage");
            if (element != null && !element.isJsonNull()) {
                object.generatedSceneImage = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("productAttributesStr");
            if (element != null && !element.isJsonNull()) {
                object.productAttributesStr = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("artisanInfo");
            if (element != null && !element.isJsonNull()) {
                object.artisanInfo = Api_NodeSOCIAL_UserInfo.deserialize(element.getAsJsonObject());
            }
        }
        {
            JsonElement element = data.get("expId");
            if (element != null && !element.isJsonNull()) {
                object.expId = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("traceId");
            if (element != null && !element.isJsonNull()) {
                object.traceId = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("recallId");
            if (element != null && !element.isJsonNull()) {
                object.recallId = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("hasDetailVideo");
            if (element != null && !element.isJsonNull()) {
                // getAsBoolean accepts a real boolean, and for other primitives it parses their
                // text. So "true" gives true, but the number 1 gives false.
                object.hasDetailVideo = element.getAsBoolean();
            }
        }
        {
            JsonElement element = data.get("saleType");
            if (element != null && !element.isJsonNull()) {
                object.saleType = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("priceStr");
            if (element != null && !element.isJsonNull()) {
                object.priceStr = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("underlinePriceStr");
            if (element != null && !element.isJsonNull()) {
                object.underlinePriceStr = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("extrapayload");
            if (element != null && !element.isJsonNull()) {
                object.extrapayload = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("isNew");
            if (element != null && !element.isJsonNull()) {
                object.isNew = element.getAsBoolean();
            }
        }
        {
            JsonElement element = data.get("rankInfos");
            if (element != null && !element.isJsonNull()) {
                JsonArray array = element.getAsJsonArray();
                int count = array.size();
                object.rankInfos = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    // Same element rule as carouselImageList: nulls are dropped and non-object
                    // entries throw.
                    JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (item != null && !item.isJsonNull())
                        object.rankInfos.add(Api_NodeARTDATA_RankInfo.deserialize(item));
                }
            }
        }
        {
            JsonElement element = data.get("ABTestValue");
            if (element != null && !element.isJsonNull()) {
                object.ABTestValue = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("_vid");
            if (element != null && !element.isJsonNull()) {
                object._vid = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("isArt");
            if (element != null && !element.isJsonNull()) {
                object.isArt = element.getAsBoolean();
            }
        }
        {
            JsonElement element = data.get("commissionDesc");
            if (element != null && !element.isJsonNull()) {
                object.commissionDesc = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("commission");
            if (element != null && !element.isJsonNull()) {
                // The same int conversion as id applies, so a fractional commission loses its
                // fraction.
                object.commission = element.getAsInt();
            }
        }
        {
            JsonElement element = data.get("productLabelStr");
            if (element != null && !element.isJsonNull()) {
                object.productLabelStr = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("offerDescription");
            if (element != null && !element.isJsonNull()) {
                object.offerDescription = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("activityInfo");
            if (element != null && !element.isJsonNull()) {
                object.activityInfo = Api_NodeSOCIAL_ArtSpuActivityInfo.deserialize(element.getAsJsonObject());
            }
        }
        {
            JsonElement element = data.get("isAuction");
            if (element != null && !element.isJsonNull()) {
                object.isAuction = element.getAsBoolean();
            }
        }
        {
            JsonElement element = data.get("isDeposit");
            if (element != null && !element.isJsonNull()) {
                object.isDeposit = element.getAsBoolean();
            }
        }
        {
            JsonElement element = data.get("isArtLifeCategory");
            if (element != null && !element.isJsonNull()) {
                object.isArtLifeCategory = element.getAsBoolean();
            }
        }
        {
            JsonElement element = data.get("salesCount");
            if (element != null && !element.isJsonNull()) {
                object.salesCount = element.getAsInt();
            }
        }
        {
            JsonElement element = data.get("offerDescriptionPrice");
            if (element != null && !element.isJsonNull()) {
                object.offerDescriptionPrice = element.getAsInt();
            }
        }
        {
            JsonElement element = data.get("digitalCollectionExtValue");
            if (element != null && !element.isJsonNull()) {
                // As with the other nested values, a non-object value throws here.
                object.digitalCollectionExtValue = Api_NodePRODUCT2_DigitalCollectionExtValue.deserialize(element.getAsJsonObject());
            }
        }
        {
            JsonElement element = data.get("stock");
            if (element != null && !element.isJsonNull()) {
                object.stock = element.getAsInt();
            }
        }
        {
            JsonElement element = data.get("isDigitalCollection");
            if (element != null && !element.isJsonNull()) {
                object.isDigitalCollection = element.getAsBoolean();
            }
        }
        {
            JsonElement element = data.get("media");
            if (element != null && !element.isJsonNull()) {
                object.media = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("size");
            if (element != null && !element.isJsonNull()) {
                object.size = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("editionNumber");
            if (element != null && !element.isJsonNull()) {
                object.editionNumber = element.getAsString();
            }
        }
        // Fields whose keys were missing keep their defaults, so a partial payload yields a
        // partially filled object rather than null.
        return object;
    }
}
