/*
 * Maps one gallery product record between Gson's JSON tree and public fields, with each field
 * under a JSON key of the same name in both directions. The string overload of deserialize parses
 * text and hands the resulting object to the JsonObject overload, which copies each present,
 * non-null key into a new instance. serialize walks the fields the other way. Nested values and
 * list items are delegated to the deserialize and serialize methods of their own types. Instances
 * hold no shared state, so the two directions need no call order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeARTFAIR_GalleryProductInfo implements JsonSerializable {

    /**
     * Primitive fields read as false or 0 when their key is missing or JSON null, and serialize
     * writes them on every call, so a missing key and an explicit false or 0 look the same after a
     * round trip.
     */
    public boolean isCollect;
    public int id;
    public int supplierId;
    /**
     * String, nested and list fields stay null when their key is missing or JSON null, and
     * serialize leaves their key out while they are null.
     */
    public String supplierName;
    public String categoryLevel3Name;
    public String productName;
    public String artRenderName;
    public String type;
    public String originalName;
    public String secondTitle;
    public String pageLink;
    public String thumbnailUrl;
    public String whiteBgThumbnail;
    public Api_NodePRODUCT_ProductExtraInfo_Image carouselImage;
    /**
     * Null after deserialize when the key is absent, but an empty list when the key holds an empty
     * array.
     */
    public List<Api_NodePRODUCT_ProductExtraInfo_Image> carouselImageList;
    public String sceneImage;
    public String generatedSceneImage;
    public String productAttributesStr;
    public Api_NodeSOCIAL_UserInfo artisanInfo;
    public String expId;
    public String traceId;
    public String recallId;
    public boolean hasDetailVideo;

    public String saleType;
    public String priceStr;
    public String underlinePriceStr;
    public String extrapayload;
    public boolean isNew;
    /**
     * Filled like carouselImageList: skipped JSON null items are dropped, so the list can be
     * shorter than the array it came from.
     */
    public List<Api_NodeARTDATA_RankInfo> rankInfos;
    /**
     * The JSON key keeps this exact capitalisation, so renaming the field without changing both
     * string literals breaks the mapping.
     */
    public String ABTestValue;
    public String _vid;
    public boolean isArt;
    public String commissionDesc;
    public int commission;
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

    /**
     * Read and written as text, and distinct from the local int named size inside the list loops
     * of deserialize, where the field is only reached as object.size.
     */
    public String size;
    public String media;
    public String editionNumber;

    /**
     * Convenience entry point for raw response text; all field handling lives in the JsonObject
     * overload.
     */
    public static Api_NodeARTFAIR_GalleryProductInfo deserialize(String json) {
        // Null or zero-length text gives null without calling the parser.
        if (json == null || json.length() == 0) {
            return null;
        }
        // If the text parses to an array or a primitive, getAsJsonObject throws instead of
        // returning null, and malformed text makes the parser throw.
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Primitives are added with no null check because they cannot be null.
        jsonObject.addProperty("isCollect", this.isCollect);
        jsonObject.addProperty("id", this.id);
        jsonObject.addProperty("supplierId", this.supplierId);
        // Guards on reference fields keep absent values out of the output instead of writing JSON
        // null.
        if (this.supplierName != null) {
            jsonObject.addProperty("supplierName", this.supplierName);
        }
        if (this.categoryLevel3Name != null) {
            jsonObject.addProperty("categoryLevel3Name", this.categoryLevel3Name);
        }
        if (this.productName != null) {
            jsonObject.addProperty("productName", this.productName);
        }
        if (this.artRenderName != null) {
            jsonObject.addProperty("artRenderName", this.artRenderName);
        }
        if (this.type != null) {
            jsonObject.addProperty("type", this.type);
        }
        if (this.originalName != null) {
            jsonObject.addProperty("originalName", this.originalName);
        }
        if (this.secondTitle != null) {
            jsonObject.addProperty("secondTitle", this.secondTitle);
        }
        if (this.pageLink != null) {
            jsonObject.addProperty("pageLink", this.pageLink);
        }
        if (this.thumbnailUrl != null) {
            jsonObject.addProperty("thumbnailUrl", this.thumbnailUrl);
        }
        if (this.whiteBgThumbnail != null) {
            jsonObject.addProperty("whiteBgThumbnail", this.whiteBgThumbnail);
        }
        if (this.carouselImage != null) {
            // The nested object serializes itself and is added as a sub-object, not as a string.
            jsonObject.add("carouselImage", this.carouselImage.serialize());
        }
        // A null list omits the key, while an empty list writes an empty array, so deserialize can
        // restore the two cases as null and empty respectively.
        if (this.carouselImageList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodePRODUCT_ProductExtraInfo_Image jsonSerializable : this.carouselImageList) {
                // Null entries are dropped, so a list holding an image, null and an image
                // serializes to a two-element array.
                if (jsonSerializable != null) {
                    jsonArray.add(jsonSerializable.serialize());
                }
            }
            jsonObject.add("carouselImageList", jsonArray);
        }
        if (this.sceneImage != null) {
            jsonObject.addProperty("sceneImage", this.sceneImage);
        }
        if (this.generatedSceneImage != null) {
            jsonObject.addProperty("generatedSceneImage", this.generatedSceneImage);
        }
        if (this.productAttributesStr != null) {
            jsonObject.addProperty("productAttributesStr", this.productAttributesStr);
        }
        if (this.artisanInfo != null) {
            jsonObject.add("artisanInfo", this.artisanInfo.serialize());
        }
        if (this.expId != null) {
            jsonObject.addProperty("expId", this.expId);
        }
        if (this.traceId != null) {
            jsonObject.addProperty("traceId", this.traceId);
        }
        if (this.recallId != null) {
            jsonObject.addProperty("recallId", this.recallId);
        }
        // Boolean primitives between the string fields are written unconditionally, like the ones
        // at the top.
        jsonObject.addProperty("hasDetailVideo", this.hasDetailVideo);
        if (this.saleType != null) {
            jsonObject.addProperty("saleType", this.saleType);
        }
        if (this.priceStr != null) {
            jsonObject.addProperty("priceStr", this.priceStr);
        }
        if (this.underlinePriceStr != null) {
            jsonObject.addProperty("underlinePriceStr", this.underlinePriceStr);
        }
        if (this.extrapayload != null) {
            jsonObject.addProperty("extrapayload", this.extrapayload);
        }
        jsonObject.addProperty("isNew", this.isNew);
        // Same shape as carouselImageList: null entries are skipped and an empty list still writes
        // an empty array.
        if (this.rankInfos != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeARTDATA_RankInfo jsonSerializable : this.rankInfos) {
                if (jsonSerializable != null) {
                    jsonArray.add(jsonSerializable.serialize());
                }
            }
            jsonObject.add("rankInfos", jsonArray);
        }
        if (this.ABTestValue != null) {
            jsonObject.addProperty("ABTestValue", this.ABTestValue);
        }
        if (this._vid != null) {
            jsonObject.addProperty("_vid", this._vid);
        }
        jsonObject.addProperty("isArt", this.isArt);
        if (this.commissionDesc != null) {
            jsonObject.addProperty("commissionDesc", this.commissionDesc);
        }
        // Written even when 0, so a reader cannot tell a zero commission from one never set.
        jsonObject.addProperty("commission", this.commission);
        if (this.productLabelStr != null) {
            jsonObject.addProperty("productLabelStr", this.productLabelStr);
        }
        if (this.offerDescription != null) {
            jsonObject.addProperty("offerDescription", this.offerDescription);
        }
        if (this.activityInfo != null) {
            jsonObject.add("activityInfo", this.activityInfo.serialize());
        }
        jsonObject.addProperty("isAuction", this.isAuction);
        jsonObject.addProperty("isDeposit", this.isDeposit);
        jsonObject.addProperty("isArtLifeCategory", this.isArtLifeCategory);
        jsonObject.addProperty("salesCount", this.salesCount);
        jsonObject.addProperty("offerDescriptionPrice", this.offerDescriptionPrice);
        if (this.digitalCollectionExtValue != null) {
            jsonObject.add("digitalCollectionExtValue", this.digitalCollectionExtValue.serialize());
        }
        jsonObject.addProperty("stock", this.stock);
        jsonObject.addProperty("isDigitalCollection", this.isDigitalCollection);
        // Gson keeps insertion order, so the output lists media before size even though size is
        // declared first.
        if (this.media != null) {
            jsonObject.addProperty("media", this.media);
        }
        if (this.size != null) {
            jsonObject.addProperty("size", this.size);
        }
        if (this.editionNumber != null) {
            jsonObject.addProperty("editionNumber", this.editionNumber);
        }
        // Never empty, because the primitive properties are always present.
        return jsonObject;
    }

    /**
     * A null object or one with no keys yields null rather than an instance with default values,
     * so an input of {} gives null.
     */
    public static Api_NodeARTFAIR_GalleryProductInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        // Starts from Java defaults, which any key left unread below keeps.
        Api_NodeARTFAIR_GalleryProductInfo object = new Api_NodeARTFAIR_GalleryProductInfo();

        // Each key is read only when present and not JSON null, so a partial response fills only
        // the fields it carries.
        JsonElement je_isCollect = jsonObject.get("isCollect");
        if (je_isCollect != null && !je_isCollect.isJsonNull()) {
            // getAsBoolean accepts a JSON boolean; for a JSON string it parses the text, so "true"
            // gives true and any other text gives false.
            object.isCollect = je_isCollect.getAsBoolean();
        }
        JsonElement je_id = jsonObject.get("id");
        if (je_id != null && !je_id.isJsonNull()) {
            // getAsInt accepts a number or numeric text, so 7 and "7" both give 7; non-numeric
            // text throws NumberFormatException.
            object.id = je_id.getAsInt();
        }
        JsonElement je_supplierId = jsonObject.get("supplierId");
        if (je_supplierId != null && !je_supplierId.isJsonNull()) {
            object.supplierId = je_supplierId.getAsInt();
        }
        JsonElement je_supplierName = jsonObject.get("supplierName");
        if (je_supplierName != null && !je_supplierName.isJsonNull()) {
            // getAsString turns a JSON number or boolean into text, so 42 becomes "42"; an object
            // or array value throws.
            object.supplierName = je_supplierName.getAsString();
        }
        JsonElement je_categoryLevel3Name = jsonObject.get("categoryLevel3Name");
        if (je_categoryLevel3Name != null && !je_categoryLevel3Name.isJsonNull()) {
            object.categoryLevel3Name = je_categoryLevel3Name.getAsString();
        }
        JsonElement je_productName = jsonObject.get("productName");
        if (je_productName != null && !je_productName.isJsonNull()) {
            object.productName = je_productName.getAsString();
        }
        JsonElement je_artRenderName = jsonObject.get("artRenderName");
        if (je_artRenderName != null && !je_artRenderName.isJsonNull()) {
            object.artRenderName = je_artRenderName.getAsString();
        }
        JsonElement je_type = jsonObject.get("type");
        if (je_type != null && !je_type.isJsonNull()) {
            object.type = je_type.getAsString();
        }
        JsonElement je_originalName = jsonObject.get("originalName");
        if (je_originalName != null && !je_originalName.isJsonNull()) {
            object.originalName = je_originalName.getAsString();
        }
        JsonElement je_secondTitle = jsonObject.get("secondTitle");
        if (je_secondTitle != null && !je_secondTitle.isJsonNull()) {
            object.secondTitle = je_secondTitle.getAsString();
        }
        JsonElement je_pageLink = jsonObject.get("pageLink");
        if (je_pageLink != null && !je_pageLink.isJsonNull()) {
            object.pageLink = je_pageLink.getAsString();
        }
        JsonElement je_thumbnailUrl = jsonObject.get("thumbnailUrl");
        if (je_thumbnailUrl != null && !je_thumbnailUrl.isJsonNull()) {
            object.thumbnailUrl = je_thumbnailUrl.getAsString();
        }
        JsonElement je_whiteBgThumbnail = jsonObject.get("whiteBgThumbnail");
        if (je_whiteBgThumbnail != null && !je_whiteBgThumbnail.isJsonNull()) {
            object.whiteBgThumbnail = je_whiteBgThumbnail.getAsString();
        }
        JsonElement je_carouselImage = jsonObject.get("carouselImage");
        if (je_carouselImage != null && !je_carouselImage.isJsonNull()) {
            // getAsJsonObject throws if the value is a string or an array, so a wrongly typed key
            // aborts the whole parse.
            object.carouselImage = Api_NodePRODUCT_ProductExtraInfo_Image.deserialize(je_carouselImage.getAsJsonObject());
        }
        JsonElement je_carouselImageList = jsonObject.get("carouselImageList");
        if (je_carouselImageList != null && !je_carouselImageList.isJsonNull()) {
            // The value must be a JSON array; any other non-null type throws here.
            JsonArray jsonArray = je_carouselImageList.getAsJsonArray();
            final int size = jsonArray.size();
            // Capacity is the array length, an upper bound, since null items may be skipped.
            object.carouselImageList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                JsonObject jsonObj = null;
                // JSON null items leave jsonObj null and are skipped by the next check; an item
                // that is neither null nor an object throws in getAsJsonObject.
                if (!jsonArray.get(i).isJsonNull()) {
                    jsonObj = jsonArray.get(i).getAsJsonObject();
                }
                if (jsonObj != null && !jsonObj.isJsonNull()) {
                    // Whatever the nested deserialize returns is added as is, with no further null
                    // check.
                    object.carouselImageList.add(Api_NodePRODUCT_ProductExtraInfo_Image.deserialize(jsonObj));
                }
            }
        }
        JsonElement je_sceneImage = jsonObject.get("sceneImage");
        if (je_sceneImage != null && !je_sceneImage.isJsonNull()) {
            object.sceneImage = je_sceneImage.getAsString();
        }
        JsonElement je_generatedSceneImage = jsonObject.get("generatedSceneImage");
        if (je_generatedSceneImage != null && !je_generatedSceneImage.isJsonNull()) {
            object.generatedSceneImage = je_generatedSceneImage.getAsString();
        }
        JsonElement je_productAttributesStr = jsonObject.get("productAttributesStr");
        if (je_productAttributesStr != null && !je_productAttributesStr.isJsonNull()) {
            object.productAttributesStr = je_productAttributesStr.getAsString();
        }
        JsonElement je_artisanInfo = jsonObject.get("artisanInfo");
        if (je_artisanInfo != null && !je_artisanInfo.isJsonNull()) {
            // Delegates the whole sub-object to the nested type's own deserialize.
            object.artisanInfo = Api_NodeSOCIAL_UserInfo.deserialize(je_artisanInfo.getAsJsonObject());
        }
        JsonElement je_expId = jsonObject.get("expId");
        if (je_expId != null && !je_expId.isJsonNull()) {
            object.expId = je_expId.getAsString();
        }
        JsonElement je_traceId = jsonObject.get("traceId");
        if (je_traceId != null && !je_traceId.isJsonNull()) {
            object.traceId = je_traceId.getAsString();
        }
        JsonElement je_recallId = jsonObject.get("recallId");
        if (je_recallId != null && !je_recallId.isJsonNull()) {
            object.recallId = je_recallId.getAsString();
        }
        JsonElement je_hasDetailVideo = jsonObject.get("hasDetailVideo");
        if (je_hasDetailVideo != null && !je_hasDetailVideo.isJsonNull()) {
            object.hasDetailVideo = je_hasDetailVideo.getAsBoolean();
        }
        JsonElement je_saleType = jsonObject.get("saleType");
        if (je_saleType != null && !je_saleType.isJsonNull()) {
            object.saleType = je_saleType.getAsString();
        }
        JsonElement je_priceStr = jsonObject.get("priceStr");
        if (je_priceStr != null && !je_priceStr.isJsonNull()) {
            object.priceStr = je_priceStr.getAsString();
        }
        JsonElement je_underlinePriceStr = jsonObject.get("underlinePriceStr");
        if (je_underlinePriceStr != null && !je_underlinePriceStr.isJsonNull()) {
            object.underlinePriceStr = je_underlinePriceStr.getAsString();
        }
        JsonElement je_extrapayload = jsonObject.get("extrapayload");
        if (je_extrapayload != null && !je_extrapayload.isJsonNull()) {
            object.extrapayload = je_extrapayload.getAsString();
        }
        JsonElement je_isNew = jsonObject.get("isNew");
        if (je_isNew != null && !je_isNew.isJsonNull()) {
            object.isNew = je_isNew.getAsBoolean();
        }
        JsonElement je_rankInfos = jsonObject.get("rankInfos");
        if (je_rankInfos != null && !je_rankInfos.isJsonNull()) {
            JsonArray jsonArray = je_rankInfos.getAsJsonArray();
            final int size = jsonArray.size();
            // Same loop as carouselImageList: JSON null items are skipped and a non-object item
            // throws.
            object.rankInfos = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                JsonObject jsonObj = null;
                if (!jsonArray.get(i).isJsonNull()) {
                    jsonObj = jsonArray.get(i).getAsJsonObject();
                }
                if (jsonObj != null && !jsonObj.isJsonNull()) {
                    object.rankInfos.add(Api_NodeARTDATA_RankInfo.deserialize(jsonObj));
                }
            }
        }
        // Matched case-sensitively against the key written by serialize.
        JsonElement je_ABTestValue = jsonObject.get("ABTestValue");
        if (je_ABTestValue != null && !je_ABTestValue.isJsonNull()) {
            object.ABTestValue = je_ABTestValue.getAsString();
        }
        JsonElement je__vid = jsonObject.get("_vid");
        if (je__vid != null && !je__vid.isJsonNull()) {
            object._vid = je__vid.getAsString();
        }
        JsonElement je_isArt = jsonObject.get("isArt");
        if (je_isArt != null && !je_isArt.isJsonNull()) {
            object.isArt = je_isArt.getAsBoolean();
        }
        JsonElement je_commissionDesc = jsonObject.get("commissionDesc");
        if (je_commissionDesc != null && !je_commissionDesc.isJsonNull()) {
            object.commissionDesc = je_commissionDesc.getAsString();
        }
        JsonElement je_commission = jsonObject.get("commission");
        if (je_commission != null && !je_commission.isJsonNull()) {
            object.commission = je_commission.getAsInt();
        }
        JsonElement je_productLabelStr = jsonObject.get("productLabelStr");
        if (je_productLabelStr != null && !je_productLabelStr.isJsonNull()) {
            object.productLabelStr = je_productLabelStr.getAsString();
        }
        JsonElement je_offerDescription = jsonObject.get("offerDescription");
        if (je_offerDescription != null && !je_offerDescription.isJsonNull()) {
            object.offerDescription = je_offerDescription.getAsString();
        }
        JsonElement je_activityInfo = jsonObject.get("activityInfo");
        if (je_activityInfo != null && !je_activityInfo.isJsonNull()) {
            object.activityInfo = Api_NodeSOCIAL_ArtSpuActivityInfo.deserialize(je_activityInfo.getAsJsonObject());
        }
        JsonElement je_isAuction = jsonObject.get("isAuction");
        if (je_isAuction != null && !je_isAuction.isJsonNull()) {
            object.isAuction = je_isAuction.getAsBoolean();
        }
        JsonElement je_isDeposit = jsonObject.get("isDeposit");
        if (je_isDeposit != null && !je_isDeposit.isJsonNull()) {
            object.isDeposit = je_isDeposit.getAsBoolean();
        }
        JsonElement je_isArtLifeCategory = jsonObject.get("isArtLifeCategory");
        if (je_isArtLifeCategory != null && !je_isArtLifeCategory.isJsonNull()) {
            object.isArtLifeCategory = je_isArtLifeCategory.getAsBoolean();
        }
        JsonElement je_salesCount = jsonObject.get("salesCount");
        if (je_salesCount != null && !je_salesCount.isJsonNull()) {
            object.salesCount = je_salesCount.getAsInt();
        }
        JsonElement je_offerDescriptionPrice = jsonObject.get("offerDescriptionPrice");
        if (je_offerDescriptionPrice != null && !je_offerDescriptionPrice.isJsonNull()) {
            object.offerDescriptionPrice = je_offerDescriptionPrice.getAsInt();
        }
        JsonElement je_digitalCollectionExtValue = jsonObject.get("digitalCollectionExtValue");
        if (je_digitalCollectionExtValue != null && !je_digitalCollectionExtValue.isJsonNull()) {
            // A missing or null key leaves this nested value null, and serialize then omits it.
            object.digitalCollectionExtValue = Api_NodePRODUCT2_DigitalCollectionExtValue.deserialize(je_digitalCollectionExtValue.getAsJsonObject());
        }
        JsonElement je_stock = jsonObject.get("stock");
        if (je_stock != null && !je_stock.isJsonNull()) {
            object.stock = je_stock.getAsInt();
        }
        JsonElement je_isDigitalCollection = jsonObject.get("isDigitalCollection");
        if (je_isDigitalCollection != null && !je_isDigitalCollection.isJsonNull()) {
            object.isDigitalCollection = je_isDigitalCollection.getAsBoolean();
        }
        JsonElement je_media = jsonObject.get("media");
        if (je_media != null && !je_media.isJsonNull()) {
            object.media = je_media.getAsString();
        }
        JsonElement je_size = jsonObject.get("size");
        if (je_size != null && !je_size.isJsonNull()) {
            // Assigns the String field through object, unaffected by the int locals named size in
            // the loops above.
            object.size = je_size.getAsString();
        }
        JsonElement je_editionNumber = jsonObject.get("editionNumber");
        if (je_editionNumber != null && !je_editionNumber.isJsonNull()) {
            object.editionNumber = je_editionNumber.getAsString();
        }
        // Returned even when none of the known keys were present, as long as the input object had
        // at least one key.
        return object;
    }

}
