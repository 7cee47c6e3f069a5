/*
 * Models a product detail record: an id, counts and flags held as primitives, a few strings, three
 * nested objects and a list of SKU entries, and converts it to and from Gson trees. Nested objects
 * and list items are converted by their own classes' serialize and deserialize methods, so this
 * class only walks keys and the skus array. Primitive fields are written on every serialize, while
 * strings, nested objects and the list are written only when not null. Reading starts at the
 * string overload, which parses text and passes the object to the JsonObject overload.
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
 * Instances are plain mutable holders with public fields, and nothing here validates them. A list
 * assigned to skus is the same list that serialize later walks.
 */
public class Api_NodeSOCIAL_ProductDetailInfo implements JsonSerializable {
    /**
     * Primitive fields default to 0 or false, so a key that is missing or JSON null reads back the
     * same as an explicit 0 or false.
     */
    public int spuId;
    public String name;
    public Api_NodeSOCIAL_ProductSlideImagesInfo slideImagesInformation;
    public Api_NodePRODUCT_CommonSpuPriceInfo spuPriceInfo;
    public String productDescriptionUrl;
    /**
     * May be null, which leaves the skus key out on write; an empty list writes an empty array.
     */
    public List<Api_NodeSOCIAL_ProductSkus> skus;
    public int stockCountsOnline;
    public boolean noOption;
    public int minimumSellUnits;
    public int wishCount;
    public boolean allOnlineSkuNotSaled;
    public boolean is7DaysNoReason;
    public String saleType;
    public boolean isCollect;
    public String optionName;
    public int collectCount;
    public int shareCount;
    public int commentCount;

    /**
     * Deserialize JSON into Api_NodeSOCIAL_ProductDetailInfo
     */
    public static Api_NodeSOCIAL_ProductDetailInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Serializes a Api_NodeSOCIAL_ProductDetailInfo into a JsonObject
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Written unconditionally: spuId 0 still produces "spuId":0, so a serialized detail is
        // never an empty object and always deserializes to a non-null instance.
        jsonObject.addProperty("spuId", this.spuId);
        if(this.name != null) {
            jsonObject.addProperty("name", this.name);
        }
        if(this.slideImagesInformation != null) {
            jsonObject.add("slideImagesInformation", this.slideImagesInformation.serialize());
        }
        if(this.spuPriceInfo != null) {
            jsonObject.add("spuPriceInfo", this.spuPriceInfo.serialize());
        }
        if(this.productDescriptionUrl != null) {
            jsonObject.addProperty("productDescriptionUrl", this.productDescriptionUrl);
        }
        // Null entries in the list are dropped, so a list [a, null, b] is written as a two-element
        // array and the positions of later items shift.
        if(this.skus != null) {
            JsonArray jsonSkus = new JsonArray();
            for(Api_NodeSOCIAL_ProductSkus obj : this.skus) {
                if(obj != null) {
                    jsonSkus.add(obj.serialize());
                }
            }
            jsonObject.add("skus", jsonSkus);
        }
        jsonObject.addProperty("stockCountsOnline", this.stockCountsOnline);
        jsonObject.addProperty("noOption", this.noOption);
        jsonObject.addProperty("minimumSellUnits", this.minimumSellUnits);
        jsonObject.addProperty("wishCount", this.wishCount);
        jsonObject.addProperty("allOnlineSkuNotSaled", this.allOnlineSkuNotSaled);
        jsonObject.addProperty("is7DaysNoReason", this.is7DaysNoReason);
        if(this.saleType != null) {
            jsonObject.addProperty("saleType", this.saleType);
        }
        jsonObject.addProperty("isCollect", this.isCollect);
        if(this.optionName != null) {
            jsonObject.addProperty("optionName", this.optionName);
        }
        jsonObject.addProperty("collectCount", this.collectCount);
        jsonObject.addProperty("shareCount", this.shareCount);
        jsonObject.addProperty("commentCount", this.commentCount);

        return jsonObject;
    }

    /**
     * Deserialize a JsonObject into Api_NodeSOCIAL_ProductDetailInfo
     */
    public static Api_NodeSOCIAL_ProductDetailInfo deserialize(JsonObject jsonObject) {
        // Returns null for null, JSON null or {}. Any other object gives an instance, even if none
        // of its keys are known.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeSOCIAL_ProductDetailInfo value = new Api_NodeSOCIAL_ProductDetailInfo();

        JsonElement jsonSpuId = jsonObject.get("spuId");
        if(jsonSpuId != null && !jsonSpuId.isJsonNull()) {
            // getAsInt accepts a string primitive holding digits, so "spuId":"42" reads as 42. An
            // object here throws rather than being skipped.
            value.spuId = jsonSpuId.getAsInt();
        }
        JsonElement jsonName = jsonObject.get("name");
        if(jsonName != null && !jsonName.isJsonNull()) {
            value.name = jsonName.getAsString();
        }
        JsonElement jsonSlideImagesInformation = jsonObject.get("slideImagesInformation");
        if(jsonSlideImagesInformation != null && !jsonSlideImagesInformation.isJsonNull()) {
            // Nested values must be JSON objects; each is handed to the matching class's
            // deserialize, and whatever that returns is stored.
            value.slideImagesInformation = Api_NodeSOCIAL_ProductSlideImagesInfo.deserialize(jsonSlideImagesInformation.getAsJsonObject());
        }
        JsonElement jsonSpuPriceInfo = jsonObject.get("spuPriceInfo");
        if(jsonSpuPriceInfo != null && !jsonSpuPriceInfo.isJsonNull()) {
            value.spuPriceInfo = Api_NodePRODUCT_CommonSpuPriceInfo.deserialize(jsonSpuPriceInfo.getAsJsonObject());
        }
        JsonElement jsonProductDescriptionUrl = jsonObject.get("productDescriptionUrl");
        if(jsonProductDescriptionUrl != null && !jsonProductDescriptionUrl.isJsonNull()) {
            value.productDescriptionUrl = jsonProductDescriptionUrl.getAsString();
        }
        JsonElement jsonSkus = jsonObject.get("skus");
        if(jsonSkus != null && !jsonSkus.isJsonNull()) {
            // The skus value must be a JSON array; an object or string here makes getAsJsonArray
            // throw.
            JsonArray jsonSkusArray = jsonSkus.getAsJsonArray();
            int skusLength = jsonSkusArray.size();
            // The list is sized to the array length, but it can end up shorter because JSON null
            // elements are skipped.
            value.skus = new ArrayList<Api_NodeSOCIAL_ProductSkus>(skusLength);
            for(int i = 0; i < skusLength; i++) {
                // A JSON null element becomes null and is skipped below. Any non-object element,
                // such as a number, makes getAsJsonObject throw.
                JsonObject obj = jsonSkusArray.get(i).isJsonNull() ? null : jsonSkusArray.get(i).getAsJsonObject();
                if(obj == null || obj.isJsonNull()) {
                    continue;
                }
                // Each remaining element is added in array order with whatever
                // Api_NodeSOCIAL_ProductSkus.deserialize returns.
                value.skus.add(Api_NodeSOCIAL_ProductSkus.deserialize(obj));
            }
        }
        JsonElement jsonStockCountsOnline = jsonObject.get("stockCountsOnline");
        if(jsonStockCountsOnline != null && !jsonStockCountsOnline.isJsonNull()) {
            value.stockCountsOnline = jsonStockCountsOnline.getAsInt();
        }
        JsonElement jsonNoOption = jsonObject.get("noOption");
        if(jsonNoOption != null && !jsonNoOption.isJsonNull()) {
            // getAsBoolean on a non-boolean primitive parses its text, so "true" in any case reads
            // as true, while the number 1 reads as false.
            value.noOption = jsonNoOption.getAsBoolean();
        }
        JsonElement jsonMinimumSellUnits = jsonObject.get("minimumSellUnits");
        if(jsonMinimumSellUnits != null && !jsonMinimumSellUnits.isJsonNull()) {
            value.minimumSellUnits = jsonMinimumSellUnits.getAsInt();
        }
        JsonElement jsonWishCount = jsonObject.get("wishCount");
        if(jsonWishCount != null && !jsonWishCount.isJsonNull()) {
            value.wishCount = jsonWishCount.getAsInt();
        }
        JsonElement jsonAllOnlineSkuNotSaled = jsonObject.get("allOnlineSkuNotSaled");
        if(jsonAllOnlineSkuNotSaled != null && !jsonAllOnlineSkuNotSaled.isJsonNull()) {
            value.allOnlineSkuNotSaled = jsonAllOnlineSkuNotSaled.getAsBoolean();
        }
        JsonElement jsonIs7DaysNoReason = jsonObject.get("is7DaysNoReason");
        if(jsonIs7DaysNoReason != null && !jsonIs7DaysNoReason.isJsonNull()) {
            value.is7DaysNoReason = jsonIs7DaysNoReason.getAsBoolean();
        }
        JsonElement jsonSaleType = jsonObject.get("saleType");
        if(jsonSaleType != null && !jsonSaleType.isJsonNull()) {
            value.saleType = jsonSaleType.getAsString();
        }
        JsonElement jsonIsCollect = jsonObject.get("isCollect");
        if(jsonIsCollect != null && !jsonIsCollect.isJsonNull()) {
            value.isCollect = jsonIsCollect.getAsBoolean();
        }
        JsonElement jsonOptionName = jsonObject.get("optionName");
        if(jsonOptionName != null && !jsonOptionName.isJsonNull()) {
            value.optionName = jsonOptionName.getAsString();
        }
        JsonElement jsonCollectCount = jsonObject.get("collectCount");
        if(jsonCollectCount != null && !jsonCollectCount.isJsonNull()) {
            value.collectCount = jsonCollectCount.getAsInt();
        }
        JsonElement jsonShareCount = jsonObject.get("shareCount");
        if(jsonShareCount != null && !jsonShareCount.isJsonNull()) {
            value.shareCount = jsonShareCount.getAsInt();
        }
        JsonElement jsonCommentCount = jsonObject.get("commentCount");
        if(jsonCommentCount != null && !jsonCommentCount.isJsonNull()) {
            value.commentCount = jsonCommentCount.getAsInt();
        }

        // Keys not read above are ignored.
        return value;
    }
}
