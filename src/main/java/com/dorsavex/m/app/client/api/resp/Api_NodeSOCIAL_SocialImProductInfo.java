/*
 * Holds one product record in public fields and converts it to and from a Gson JsonObject.
 * serialize writes each field under a key equal to its field name. Every int and boolean field is
 * always written, while null strings, null nested objects, null lists and null list entries are
 * left out. deserialize(String) parses the text and delegates to deserialize(JsonObject), which
 * fills a new instance key by key and leaves absent or JSON-null keys at 0, false or null. Nested
 * values go through the serialize and static deserialize methods of
 * Api_NodePRODUCT_ProductExtraInfo_Image, Api_NodeSOCIAL_UserInfo, Api_NodeARTDATA_RankInfo,
 * Api_NodeSOCIAL_ArtSpuActivityInfo and Api_NodePRODUCT2_DigitalCollectionExtValue.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_SocialImProductInfo implements JsonSerializable{
    /**
     * spuId, skuId, amActivityId, id and supplierId are plain int, so a missing key and an
     * explicit 0 both end up as 0 after deserialize.
     */
    public int spuId ;

    public int skuId ;

    public int amActivityId ;

    public int id ;

    public int supplierId ;

    public String supplierName ;

    public String categoryLevel3Name ;

    public String productName ;

    public String artRenderName ;

    public String type ;

    public String originalName ;

    public String secondTitle ;

    public String pageLink ;

    public String thumbnailUrl ;

    /**
     * carouselImage and carouselImageList are separate keys handled independently; setting one
     * neither fills nor clears the other.
     */
    public Api_NodePRODUCT_ProductExtraInfo_Image carouselImage ;

    public List<Api_NodePRODUCT_ProductExtraInfo_Image> carouselImageList ;

    public String productAttributesStr ;

    /**
     * artisanInfo holds a full Api_NodeSOCIAL_UserInfo, written and read only through that class's
     * own serialize and deserialize.
     */
    public Api_NodeSOCIAL_UserInfo artisanInfo ;

    public String expId ;

    public String traceId ;

    public String recallId ;

    public boolean hasDetailVideo ;

    public String saleType ;

    public String priceStr ;

    public String underlinePriceStr ;

    /**
     * extrapayload is held as a plain string, so serialize writes it as a JSON string value; JSON
     * text inside it stays escaped text rather than becoming a nested object.
     */
    public String extrapayload ;

    public boolean isNew ;

    public List<Api_NodeARTDATA_RankInfo> rankInfos ;

    /**
     * The JSON key is exactly "ABTestValue" and Gson key lookups are case-sensitive, so a key with
     * different casing is ignored.
     */
    public String ABTestValue ;

    /**
     * The leading underscore is part of the JSON key "_vid", and deserialize looks the value up
     * under that exact name.
     */
    public String _vid ;

    public boolean isArt ;

    public String commissionDesc ;

    public int commission ;

    public String productLabelStr ;

    public String offerDescription ;

    public Api_NodeSOCIAL_ArtSpuActivityInfo activityInfo ;

    public boolean isAuction ;

    public boolean isDeposit ;

    public boolean isArtLifeCategory ;

    public int salesCount ;

    public int offerDescriptionPrice ;

    /**
     * digitalCollectionExtValue and the isDigitalCollection flag are read independently, so either
     * can be set without the other.
     */
    public Api_NodePRODUCT2_DigitalCollectionExtValue digitalCollectionExtValue ;

    public int stock ;

    public boolean isDigitalCollection ;






    /**
     * Null or empty text returns null before parsing; a JSON array or primitive makes
     * getAsJsonObject throw IllegalStateException, and malformed text throws from the parser.
     */
    public static Api_NodeSOCIAL_SocialImProductInfo deserialize(String text){
        if(text == null || text.length() == 0) return null;
        return deserialize(new JsonParser().parse(text).getAsJsonObject());
    }
    /**
     * Returns a new JsonObject on each call, built in field declaration order; the int and boolean
     * fields are added unconditionally, so the result is never empty.
     */
    @Override
    public JsonObject serialize() {
        JsonObject _object = new JsonObject();
        // An unset id is written as 0, and deserialize cannot tell that 0 from a real one, so the
        // key being present carries no information that the id was set.
        _object.addProperty("spuId", spuId);

        _object.addProperty("skuId", skuId);

        _object.addProperty("amActivityId", amActivityId);

        _object.addProperty("id", id);

        _object.addProperty("supplierId", supplierId);

        if(supplierName != null){
            _object.addProperty("supplierName", supplierName);
        }

        if(categoryLevel3Name != null){
            _object.addProperty("categoryLevel3Name", categoryLevel3Name);
        }

        if(productName != null){
            _object.addProperty("productName", productName);
        }

        if(artRenderName != null){
            _object.addProperty("artRenderName", artRenderName);
        }

        if(type != null){
            _object.addProperty("type", type);
        }

        if(originalName != null){
            _object.addProperty("originalName", originalName);
        }

        if(secondTitle != null){
            _object.addProperty("secondTitle", secondTitle);
        }

        if(pageLink != null){
            _object.addProperty("pageLink", pageLink);
        }

        if(thumbnailUrl != null){
            _object.addProperty("thumbnailUrl", thumbnailUrl);
        }

        // Nested objects are written through their own serialize and left out entirely when null,
        // so the key is absent rather than JSON null.
        if(carouselImage != null){
            _object.add("carouselImage",carouselImage.serialize());
        }

        // A null list is left out, an empty list becomes [], and null entries are dropped, so
        // three entries with one null serialize as a two-element array.
        if(carouselImageList != null){
            JsonArray _array = new JsonArray();
            for(Api_NodePRODUCT_ProductExtraInfo_Image _item : carouselImageList){
                if(_item != null){
                    _array.add(_item.serialize());
                }
            }
            _object.add("carouselImageList",_array);
        }

        if(productAttributesStr != null){
            _object.addProperty("productAttributesStr", productAttributesStr);
        }

        if(artisanInfo != null){
            _object.add("artisanInfo",artisanInfo.serialize());
        }

        if(expId != null){
            _object.addProperty("expId", expId);
        }

        if(traceId != null){
            _object.addProperty("traceId", traceId);
        }

        if(recallId != null){
            _object.addProperty("recallId", recallId);
        }

        // Booleans are always written, so an unset flag appears as false.
        _object.addProperty("hasDetailVideo", hasDetailVideo);

        if(saleType != null){
            _object.addProperty("saleType", saleType);
        }

        if(priceStr != null){
            _object.addProperty("priceStr", priceStr);
        }

        if(underlinePriceStr != null){
            _object.addProperty("underlinePriceStr", underlinePriceStr);
        }

        if(extrapayload != null){
            _object.addProperty("extrapayload", extrapayload);
        }

        _object.addProperty("isNew", isNew);

        if(rankInfos != null){
            JsonArray _array = new JsonArray();
            for(Api_NodeARTDATA_RankInfo _item : rankInfos){
                if(_item != null){
                    _array.add(_item.serialize());
                }
            }
            _object.add("rankInfos",_array);
        }

        if(ABTestValue != null){
            _object.addProperty("ABTestValue", ABTestValue);
        }

        if(_vid != null){
            _object.addProperty("_vid", _vid);
        }

        _object.addProperty("isArt", isArt);

        if(commissionDesc != null){
            _object.addProperty("commissionDesc", commissionDesc);
        }

        // commission is written as a number whether or not commissionDesc is set; the two fields
        // are independent.
        _object.addProperty("commission", commission);

        if(productLabelStr != null){
            _object.addProperty("productLabelStr", productLabelStr);
        }

        if(offerDescription != null){
            _object.addProperty("offerDescription", offerDescription);
        }

        if(activityInfo != null){
            _object.add("activityInfo",activityInfo.serialize());
        }

        _object.addProperty("isAuction", isAuction);

        _object.addProperty("isDeposit", isDeposit);

        _object.addProperty("isArtLifeCategory", isArtLifeCategory);

        _object.addProperty("salesCount", salesCount);

        _object.addProperty("offerDescriptionPrice", offerDescriptionPrice);

        // digitalCollectionExtValue is written only when non-null, while isDigitalCollection below
        // is always written.
        if(digitalCollectionExtValue != null){
            _object.add("digitalCollectionExtValue",digitalCollectionExtValue.serialize());
        }

        _object.addProperty("stock", stock);

        _object.addProperty("isDigitalCollection", isDigitalCollection);

        return _object;
    }
    /**
     * Null, JSON null and {} return null rather than an empty instance, so callers must check for
     * null. Example: {"spuId":"12","isNew":1} gives spuId 12, because Gson parses a numeric
     * string, and isNew false; every other field keeps its Java default.
     */
    public static Api_NodeSOCIAL_SocialImProductInfo deserialize(JsonObject _object) {
        if (_object == null || _object.isJsonNull() || _object.size() == 0) return null;
        Api_NodeSOCIAL_SocialImProductInfo _instance = new Api_NodeSOCIAL_SocialImProductInfo();
        JsonElement _spuId = _object.get("spuId");
        // getAsInt throws NumberFormatException when the value is a non-numeric string.
        if(_spuId != null && !_spuId.isJsonNull()){
            _instance.spuId = _spuId.getAsInt();
        }
        JsonElement _skuId = _object.get("skuId");
        if(_skuId != null && !_skuId.isJsonNull()){
            _instance.skuId = _skuId.getAsInt();
        }
        JsonElement _amActivityId = _object.get("amActivityId");
        if(_amActivityId != null && !_amActivityId.isJsonNull()){
            _instance.amActivityId = _amActivityId.getAsInt();
        }
        JsonElement _id = _object.get("id");
        if(_id != null && !_id.isJsonNull()){
            _instance.id = _id.getAsInt();
        }
        JsonElement _supplierId = _object.get("supplierId");
        if(_supplierId != null && !_supplierId.isJsonNull()){
            _instance.supplierId = _supplierId.getAsInt();
        }
        JsonElement _supplierName = _object.get("supplierName");
        if(_supplierName != null && !_supplierName.isJsonNull()){
            _instance.supplierName = _supplierName.getAsString();
        }
        JsonElement _categoryLevel3Name = _object.get("categoryLevel3Name");
        if(_categoryLevel3Name != null && !_categoryLevel3Name.isJsonNull()){
            _instance.categoryLevel3Name = _categoryLevel3Name.getAsString();
        }
        JsonElement _productName = _object.get("productName");
        if(_productName != null && !_productName.isJsonNull()){
            _instance.productName = _productName.getAsString();
        }
        JsonElement _artRenderName = _object.get("artRenderName");
        if(_artRenderName != null && !_artRenderName.isJsonNull()){
            _instance.artRenderName = _artRenderName.getAsString();
        }
        JsonElement _type = _object.get("type");
        if(_type != null && !_type.isJsonNull()){
            _instance.type = _type.getAsString();
        }
        JsonElement _originalName = _object.get("originalName");
        if(_originalName != null && !_originalName.isJsonNull()){
            _instance.originalName = _originalName.getAsString();
        }
        JsonElement _secondTitle = _object.get("secondTitle");
        if(_secondTitle != null && !_secondTitle.isJsonNull()){
            _instance.secondTitle = _secondTitle.getAsString();
        }
        JsonElement _pageLink = _object.get("pageLink");
        if(_pageLink != null && !_pageLink.isJsonNull()){
            _instance.pageLink = _pageLink.getAsString();
        }
        JsonElement _thumbnailUrl = _object.get("thumbnailUrl");
        if(_thumbnailUrl != null && !_thumbnailUrl.isJsonNull()){
            _instance.thumbnailUrl = _thumbnailUrl.getAsString();
        }
        JsonElement _carouselImage = _object.get("carouselImage");
        // The key must hold a JSON object or null; a value such as a string throws
        // IllegalStateException at getAsJsonObject.
        if(_carouselImage != null && !_carouselImage.isJsonNull()){
            _instance.carouselImage = Api_NodePRODUCT_ProductExtraInfo_Image.deserialize(_carouselImage.getAsJsonObject());
        }
        JsonElement _carouselImageList = _object.get("carouselImageList");
        if(_carouselImageList != null && !_carouselImageList.isJsonNull()){
            // Entries are read by index; JSON null entries are skipped, so [null, {...}, null]
            // yields one element, and a primitive entry throws at getAsJsonObject.
            JsonArray _array = _carouselImageList.getAsJsonArray();
            int _size = _array.size();
            _instance.carouselImageList = new ArrayList<>(_size);
            for(int _i = 0;_i < _size;_i++){
                JsonObject _item = _array.get(_i).isJsonNull() ? null : _array.get(_i).getAsJsonObject();
                if (_item == null || _item.isJsonNull()) continue;
                _instance.carouselImageList.add(Api_NodePRODUCT_ProductExtraInfo_Image.deserialize(_item));
            }
        }
        JsonElement _productAttributesStr = _object.get("productAttributesStr");
        if(_productAttributesStr != null && !_productAttributesStr.isJsonNull()){
            _instance.productAttributesStr = _productAttributesStr.getAsString();
        }
        JsonElement _artisanInfo = _object.get("artisanInfo");
        if(_artisanInfo != null && !_artisanInfo.isJsonNull()){
            // Whatever Api_NodeSOCIAL_UserInfo.deserialize returns for this object is stored
            // without a further null check.
            _instance.artisanInfo = Api_NodeSOCIAL_UserInfo.deserialize(_artisanInfo.getAsJsonObject());
        }
        JsonElement _expId = _object.get("expId");
        if(_expId != null && !_expId.isJsonNull()){
            _instance.expId = _expId.getAsString();
        }
        JsonElement _traceId = _object.get("traceId");
        if(_traceId != null && !_traceId.isJsonNull()){
            _instance.traceId = _traceId.getAsString();
        }
        JsonElement _recallId = _object.get("recallId");
        if(_recallId != null && !_recallId.isJsonNull()){
            _instance.recallId = _recallId.getAsString();
        }
        JsonElement _hasDetailVideo = _object.get("hasDetailVideo");
        // Gson reads a non-boolean primitive as Boolean.parseBoolean of its text, so true or
        // "true" give true while 1 or "yes" give false.
        if(_hasDetailVideo != null && !_hasDetailVideo.isJsonNull()){
            _instance.hasDetailVideo = _hasDetailVideo.getAsBoolean();
        }
        JsonElement _saleType = _object.get("saleType");
        if(_saleType != null && !_saleType.isJsonNull()){
            _instance.saleType = _saleType.getAsString();
        }
        JsonElement _priceStr = _object.get("priceStr");
        if(_priceStr != null && !_priceStr.isJsonNull()){
            _instance.priceStr = _priceStr.getAsString();
        }
        JsonElement _underlinePriceStr = _object.get("underlinePriceStr");
        if(_underlinePriceStr != null && !_underlinePriceStr.isJsonNull()){
            _instance.underlinePriceStr = _underlinePriceStr.getAsString();
        }
        JsonElement _extrapayload = _object.get("extrapayload");
        // If this key holds a JSON object or array instead of a primitive, getAsString throws
        // rather than returning its JSON text.
        if(_extrapayload != null && !_extrapayload.isJsonNull()){
            _instance.extrapayload = _extrapayload.getAsString();
        }
        JsonElement _isNew = _object.get("isNew");
        if(_isNew != null && !_isNew.isJsonNull()){
            _instance.isNew = _isNew.getAsBoolean();
        }
        JsonElement _rankInfos = _object.get("rankInfos");
        // Same rules as carouselImageList: a non-array value throws, and null entries are skipped,
        // so the list keeps array order minus those nulls.
        if(_rankInfos != null && !_rankInfos.isJsonNull()){
            JsonArray _array = _rankInfos.getAsJsonArray();
            int _size = _array.size();
            _instance.rankInfos = new ArrayList<>(_size);
            for(int _i = 0;_i < _size;_i++){
                JsonObject _item = _array.get(_i).isJsonNull() ? null : _array.get(_i).getAsJsonObject();
                if (_item == null || _item.isJsonNull()) continue;
                _instance.rankInfos.add(Api_NodeARTDATA_RankInfo.deserialize(_item));
            }
        }
        JsonElement _ABTestValue = _object.get("ABTestValue");
        if(_ABTestValue != null && !_ABTestValue.isJsonNull()){
            _instance.ABTestValue = _ABTestValue.getAsString();
        }
        // Reads the key "_vid" into the field of the same name; the local variable only follows
        // the underscore prefix used by the other locals.
        JsonElement __vid = _object.get("_vid");
        if(__vid != null && !__vid.isJsonNull()){
            _instance._vid = __vid.getAsString();
        }
        JsonElement _isArt = _object.get("isArt");
        if(_isArt != null && !_isArt.isJsonNull()){
            _instance.isArt = _isArt.getAsBoolean();
        }
        JsonElement _commissionDesc = _object.get("commissionDesc");
        if(_commissionDesc != null && !_commissionDesc.isJsonNull()){
            _instance.commissionDesc = _commissionDesc.getAsString();
        }
        JsonElement _commission = _object.get("commission");
        // A missing commission leaves 0 even when commissionDesc is present, since the two are
        // read separately.
        if(_commission != null && !_commission.isJsonNull()){
            _instance.commission = _commission.getAsInt();
        }
        JsonElement _productLabelStr = _object.get("productLabelStr");
        if(_productLabelStr != null && !_productLabelStr.isJsonNull()){
            _instance.productLabelStr = _productLabelStr.getAsString();
        }
        JsonElement _offerDescription = _object.get("offerDescription");
        if(_offerDescription != null && !_offerDescription.isJsonNull()){
            _instance.offerDescription = _offerDescription.getAsString();
        }
        JsonElement _activityInfo = _object.get("activityInfo");
        if(_activityInfo != null && !_activityInfo.isJsonNull()){
            _instance.activityInfo = Api_NodeSOCIAL_ArtSpuActivityInfo.deserialize(_activityInfo.getAsJsonObject());
        }
        JsonElement _isAuction = _object.get("isAuction");
        if(_isAuction != null && !_isAuction.isJsonNull()){
            _instance.isAuction = _isAuction.getAsBoolean();
        }
        JsonElement _isDeposit = _object.get("isDeposit");
        if(_isDeposit != null && !_isDeposit.isJsonNull()){
            _instance.isDeposit = _isDeposit.getAsBoolean();
        }
        JsonElement _isArtLifeCategory = _object.get("isArtLifeCategory");
        if(_isArtLifeCategory != null && !_isArtLifeCategory.isJsonNull()){
            _instance.isArtLifeCategory = _isArtLifeCategory.getAsBoolean();
        }
        JsonElement _salesCount = _object.get("salesCount");
        if(_salesCount != null && !_salesCount.isJsonNull()){
            _instance.salesCount = _salesCount.getAsInt();
        }
        JsonElement _offerDescriptionPrice = _object.get("offerDescriptionPrice");
        if(_offerDescriptionPrice != null && !_offerDescriptionPrice.isJsonNull()){
            _instance.offerDescriptionPrice = _offerDescriptionPrice.getAsInt();
        }
        JsonElement _digitalCollectionExtValue = _object.get("digitalCollectionExtValue");
        // As with the other nested values, an absent or JSON-null key leaves
        // digitalCollectionExtValue null rather than building an empty object.
        if(_digitalCollectionExtValue != null && !_digitalCollectionExtValue.isJsonNull()){
            _instance.digitalCollectionExtValue = Api_NodePRODUCT2_DigitalCollectionExtValue.deserialize(_digitalCollectionExtValue.getAsJsonObject());
        }
        JsonElement _stock = _object.get("stock");
        if(_stock != null && !_stock.isJsonNull()){
            _instance.stock = _stock.getAsInt();
        }
        JsonElement _isDigitalCollection = _object.get("isDigitalCollection");
        if(_isDigitalCollection != null && !_isDigitalCollection.isJsonNull()){
            _instance.isDigitalCollection = _isDigitalCollection.getAsBoolean();
        }
        // The instance is returned even when no expected key matched, as long as the input had at
        // least one key; {"other":1} yields an instance with every field at its default.
        return _instance;
    }
}
