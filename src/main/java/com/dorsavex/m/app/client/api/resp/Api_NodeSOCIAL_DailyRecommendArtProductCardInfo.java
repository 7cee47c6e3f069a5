/*
 * Converts one recommended product card between Gson JSON and public fields. deserialize(String)
 * parses text and hands the root object to deserialize(JsonObject), which fills a new instance key
 * by key, skipping absent keys and JSON nulls. serialize() writes the same keys back, leaving out
 * null references, and the carouselImage field is delegated to its own type in both directions.
 * Every other field is a flat string, apart from the int id.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * NodeSOCIAL 今日推荐艺术商品卡片信息
 */
public class Api_NodeSOCIAL_DailyRecommendArtProductCardInfo implements JsonSerializable {
    /**
     * 商品ID
     * */
    public int id;
    /**
     * 商品名
     * */
    public String productName;
    /**
     * Has no description of its own; it travels as a plain string under the key artRenderName and,
     * like the other strings, is left out of the output when null.
     */
    public String artRenderName;
    /**
     * 商品类型
     * */
    public String type;
    /**
     * 详情页链接
     * */
    public String pageLink;
    /**
     * 商品主图
     * */
    public String thumbnailUrl;
    /**
     * 白底图url
     * */
    public String whiteBgThumbnail;
    /**
     * 轮播图
     * */
    public Api_NodePRODUCT_ProductExtraInfo_Image carouselImage;
    /**
     * 实验id
     * */
    public String expId;
    /**
     * Carried as a plain string under the key traceId, read and written the same way as expId and
     * recallId.
     */
    public String traceId;
    /**
     * 召回id
     * */
    public String recallId;
    /**
     * The JSON key is the all-lowercase extrapayload, matching the field name exactly; it is read
     * with getAsString, so a nested object or array under this key makes deserialization throw
     * instead of being kept as raw JSON.
     */
    public String extrapayload;
    /**
     * The leading underscore is part of the JSON key _vid; inside deserialize its temporary
     * therefore gets a second underscore, __vid.
     */
    public String _vid;
    /**
     * 查看更多 页面链接
     * */
    public String morePageLink;

    /**
     * Null or zero-length text gives null without parsing; any other text must parse to a JSON
     * object, otherwise Gson throws and nothing here catches it.
     */
    public static Api_NodeSOCIAL_DailyRecommendArtProductCardInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(json);
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        return Api_NodeSOCIAL_DailyRecommendArtProductCardInfo.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // id is a primitive int and is written unconditionally, as 0 when unset, so the output
        // always has at least this key and reads back as a non-null card.
        jsonObject.addProperty("id", id);
        if (productName != null) {
            jsonObject.addProperty("productName", productName);
        }
        if (artRenderName != null) {
            jsonObject.addProperty("artRenderName", artRenderName);
        }
        if (type != null) {
            jsonObject.addProperty("type", type);
        }
        if (pageLink != null) {
            jsonObject.addProperty("pageLink", pageLink);
        }
        if (thumbnailUrl != null) {
            jsonObject.addProperty("thumbnailUrl", thumbnailUrl);
        }
        if (whiteBgThumbnail != null) {
            jsonObject.addProperty("whiteBgThumbnail", whiteBgThumbnail);
        }
        if (carouselImage != null) {
            // The image writes itself through its own serialize, and only a non-null image adds
            // the carouselImage key.
            jsonObject.add("carouselImage", carouselImage.serialize());
        }
        if (expId != null) {
            jsonObject.addProperty("expId", expId);
        }
        if (traceId != null) {
            jsonObject.addProperty("traceId", traceId);
        }
        if (recallId != null) {
            jsonObject.addProperty("recallId", recallId);
        }
        if (extrapayload != null) {
            jsonObject.addProperty("extrapayload", extrapayload);
        }
        if (_vid != null) {
            jsonObject.addProperty("_vid", _vid);
        }
        if (morePageLink != null) {
            jsonObject.addProperty("morePageLink", morePageLink);
        }

        return jsonObject;
    }

    public static Api_NodeSOCIAL_DailyRecommendArtProductCardInfo deserialize(JsonObject jsonObject) {
        // An empty object {} returns null instead of a card with default fields, so a list of
        // cards can end up holding null entries.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_DailyRecommendArtProductCardInfo result = new Api_NodeSOCIAL_DailyRecommendArtProductCardInfo();
        {
            JsonElement _id = jsonObject.get("id");
            if (_id != null && !_id.isJsonNull()) {
                // A missing or null id leaves the default 0, so 0 cannot be told apart from an
                // absent id.
                result.id = _id.getAsInt();
            }
        }
        {
            JsonElement _productName = jsonObject.get("productName");
            if (_productName != null && !_productName.isJsonNull()) {
                result.productName = _productName.getAsString();
            }
        }
        {
            JsonElement _artRenderName = jsonObject.get("artRenderName");
            if (_artRenderName != null && !_artRenderName.isJsonNull()) {
                result.artRenderName = _artRenderName.getAsString();
            }
        }
        {
            JsonElement _type = jsonObject.get("type");
            if (_type != null && !_type.isJsonNull()) {
                result.type = _type.getAsString();
            }
        }
        {
            JsonElement _pageLink = jsonObject.get("pageLink");
            if (_pageLink != null && !_pageLink.isJsonNull()) {
                result.pageLink = _pageLink.getAsString();
            }
        }
        {
            JsonElement _thumbnailUrl = jsonObject.get("thumbnailUrl");
            if (_thumbnailUrl != null && !_thumbnailUrl.isJsonNull()) {
                result.thumbnailUrl = _thumbnailUrl.getAsString();
            }
        }
        {
            JsonElement _whiteBgThumbnail = jsonObject.get("whiteBgThumbnail");
            if (_whiteBgThumbnail != null && !_whiteBgThumbnail.isJsonNull()) {
                result.whiteBgThumbnail = _whiteBgThumbnail.getAsString();
            }
        }
        {
            JsonElement _carouselImage = jsonObject.get("carouselImage");
            if (_carouselImage != null && !_carouselImage.isJsonNull()) {
                // The image value must be a JSON object or getAsJsonObject throws; what an empty
                // image object yields depends on that type's deserialize.
                result.carouselImage = Api_NodePRODUCT_ProductExtraInfo_Image.deserialize(_carouselImage.getAsJsonObject());
            }
        }
        {
            JsonElement _expId = jsonObject.get("expId");
            if (_expId != null && !_expId.isJsonNull()) {
                result.expId = _expId.getAsString();
            }
        }
        {
            JsonElement _traceId = jsonObject.get("traceId");
            if (_traceId != null && !_traceId.isJsonNull()) {
                result.traceId = _traceId.getAsString();
            }
        }
        {
            JsonElement _recallId = jsonObject.get("recallId");
            if (_recallId != null && !_recallId.isJsonNull()) {
                result.recallId = _recallId.getAsString();
            }
        }
        {
            JsonElement _extrapayload = jsonObject.get("extrapayload");
            if (_extrapayload != null && !_extrapayload.isJsonNull()) {
                result.extrapayload = _extrapayload.getAsString();
            }
        }
        {
            JsonElement __vid = jsonObject.get("_vid");
            if (__vid != null && !__vid.isJsonNull()) {
                result._vid = __vid.getAsString();
            }
        }
        {
            JsonElement _morePageLink = jsonObject.get("morePageLink");
            if (_morePageLink != null && !_morePageLink.isJsonNull()) {
                result.morePageLink = _morePageLink.getAsString();
            }
        }

        return result;
    }
}
