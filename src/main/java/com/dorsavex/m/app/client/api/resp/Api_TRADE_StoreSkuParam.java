/*
 * Holds one line item as a public-field bean and maps it to and from a Gson JsonObject, using the
 * same pattern as the render-order request bean. A string entry point parses text and delegates to
 * the JsonObject overload, which fills a new instance key by key. serialize writes the fields back
 * in declaration order. Scalars are always written, while strings and lists are written only when
 * non-null. String lists keep JSON null entries at their index when read, but the nested indicator
 * list drops null entries in both directions, so its length can change across a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing here validates or links qty, showPrice, totalPrice or totalActualPrice, so any
 * consistency between them depends on the code that sets them.
 */
public class Api_TRADE_StoreSkuParam implements JsonSerializable {

    public int spuId;
    public int skuId;
    public String name;
    public String image;
    /**
     * Each element is written as a JSON string primitive in list order. On input, a JSON null
     * entry is kept as null at the same index.
     */
    public List<String> attributeList;
    public int qty;
    public int deletePrice;
    public int showPrice;
    public int totalPrice;
    public boolean isValid;
    public String invalidReason;
    public String invalidReasonCode;
    public List<String> serveAndLimitTags;
    public List<String> indicatorList;
    /**
     * Unlike the string lists, null elements are skipped both when writing and when reading, so
     * positions here need not match those in the JSON array.
     */
    public List<Api_TRADE_SkuIndicator> skuIndicatorList;
    public String sevenDaysRmaWithoutReasonTag;
    public List<String> snNumList;
    public List<String> tagList;
    /**
     * Carried as a long and read with getAsLong, so values outside the int range are not cut down
     * to an int.
     */
    public long scanDate;
    public boolean selectDeliverProduct;
    public boolean enableDeliveryService;
    public int minimumSellUnits;
    public String minimumSellUnitsDes;
    public boolean isOriginalPurchase;
    public boolean selectStoreDiscount;
    public int totalActualPrice;
    /**
     * Deprecated, but still written unconditionally and read when present, so removing it changes
     * the JSON produced and accepted.
     */
    @Deprecated
    public int giftActivityId;
    @Deprecated
    public boolean isNeedAddress;

    /**
     * Returns null for null or empty text. Any other text must parse to a JSON object, or
     * getAsJsonObject throws; parser errors on malformed text reach the caller.
     */
    public static Api_TRADE_StoreSkuParam deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(json);
        JsonObject jsonObject = element.getAsJsonObject();
        return deserialize(jsonObject);
    }

    /**
     * Builds a new JsonObject on each call. Int, long and boolean fields appear even at 0 or
     * false. A null string or list field is omitted rather than written as JSON null, while an
     * empty list is written as an empty array.
     */
    @Override
    public JsonObject serialize() {

        JsonObject jsonObject = new JsonObject();


        jsonObject.addProperty("spuId", this.spuId);


        jsonObject.addProperty("skuId", this.skuId);


        if (this.name != null) {
            jsonObject.addProperty("name", this.name);
        }


        if (this.image != null) {
            jsonObject.addProperty("image", this.image);
        }


        // A null list omits the key entirely. An empty list still produces [], which deserialize
        // reads back as an empty list rather than null, so the two states survive a round trip.
        if (this.attributeList != null) {
            JsonArray attributeListArray = new JsonArray();
            for (String attributeListItem : this.attributeList) {
                attributeListArray.add(new JsonPrimitive(attributeListItem));
            }
            jsonObject.add("attributeList", attributeListArray);
        }


        jsonObject.addProperty("qty", this.qty);


        jsonObject.addProperty("deletePrice", this.deletePrice);


        jsonObject.addProperty("showPrice", this.showPrice);


        jsonObject.addProperty("totalPrice", this.totalPrice);


        jsonObject.addProperty("isValid", this.isValid);


        if (this.invalidReason != null) {
            jsonObject.addProperty("invalidReason", this.invalidReason);
        }


        if (this.invalidReasonCode != null) {
            jsonObject.addProperty("invalidReasonCode", this.invalidReasonCode);
        }


        if (this.serveAndLimitTags != null) {
            JsonArray serveAndLimitTagsArray = new JsonArray();
            for (String serveAndLimitTagsItem : this.serveAndLimitTags) {
                serveAndLimitTagsArray.add(new JsonPrimitive(serveAndLimitTagsItem));
            }
            jsonObject.add("serveAndLimitTags", serveAndLimitTagsArray);
        }


        if (this.indicatorList != null) {
            JsonArray indicatorListArray = new JsonArray();
            for (String indicatorListItem : this.indicatorList) {
                indicatorListArray.add(new JsonPrimitive(indicatorListItem));
            }
            jsonObject.add("indicatorList", indicatorListArray);
        }


        // Null elements are skipped here. For example, a list [x, null, y] is written as a
        // two-element array and reads back with size 2.
        if (this.skuIndicatorList != null) {
            JsonArray skuIndicatorListArray = new JsonArray();
            for (Api_TRADE_SkuIndicator skuIndicatorListItem : this.skuIndicatorList) {
                if (skuIndicatorListItem != null) {
                    skuIndicatorListArray.add(skuIndicatorListItem.serialize());
                }
            }
            jsonObject.add("skuIndicatorList", skuIndicatorListArray);
        }


        if (this.sevenDaysRmaWithoutReasonTag != null) {
            jsonObject.addProperty("sevenDaysRmaWithoutReasonTag", this.sevenDaysRmaWithoutReasonTag);
        }


        if (this.snNumList != null) {
            JsonArray snNumListArray = new JsonArray();
            for (String snNumListItem : this.snNumList) {
                snNumListArray.add(new JsonPrimitive(snNumListItem));
            }
            jsonObject.add("snNumList", snNumListArray);
        }


        if (this.tagList != null) {
            JsonArray tagListArray = new JsonArray();
            for (String tagListItem : this.tagList) {
                tagListArray.add(new JsonPrimitive(tagListItem));
            }
            jsonObject.add("tagList", tagListArray);
        }


        jsonObject.addProperty("scanDate", this.scanDate);


        jsonObject.addProperty("selectDeliverProduct", this.selectDeliverProduct);


        jsonObject.addProperty("enableDeliveryService", this.enableDeliveryService);


        jsonObject.addProperty("minimumSellUnits", this.minimumSellUnits);


        if (this.minimumSellUnitsDes != null) {
            jsonObject.addProperty("minimumSellUnitsDes", this.minimumSellUnitsDes);
        }


        jsonObject.addProperty("isOriginalPurchase", this.isOriginalPurchase);


        jsonObject.addProperty("selectStoreDiscount", this.selectStoreDiscount);


        jsonObject.addProperty("totalActualPrice", this.totalActualPrice);


        // The deprecated fields are emitted with whatever value they hold, including defaults, so
        // every serialized item carries giftActivityId and isNeedAddress keys.
        jsonObject.addProperty("giftActivityId", this.giftActivityId);


        jsonObject.addProperty("isNeedAddress", this.isNeedAddress);

        return jsonObject;

    }

    /**
     * Returns null for a null reference or a key-less object. Otherwise each known key is copied
     * on its own, and unknown keys are ignored. Absent keys and JSON nulls leave the Java default,
     * so a price of 0 and a missing price give the same bean. A value of the wrong JSON type makes
     * the Gson accessor throw, and the whole item fails.
     */
    public static Api_TRADE_StoreSkuParam deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        // A new instance is created on each call, so every field missing from the JSON holds its
        // Java default rather than a value from an earlier bean.
        Api_TRADE_StoreSkuParam beanRtn = new Api_TRADE_StoreSkuParam();


        JsonElement spuIdElement = jsonObject.get("spuId");
        if (spuIdElement != null && !spuIdElement.isJsonNull()) {
            beanRtn.spuId = spuIdElement.getAsInt();
        }


        JsonElement skuIdElement = jsonObject.get("skuId");
        if (skuIdElement != null && !skuIdElement.isJsonNull()) {
            beanRtn.skuId = skuIdElement.getAsInt();
        }


        JsonElement nameElement = jsonObject.get("name");
        if (nameElement != null && !nameElement.isJsonNull()) {
            beanRtn.name = nameElement.getAsString();
        }


        JsonElement imageElement = jsonObject.get("image");
        if (imageElement != null && !imageElement.isJsonNull()) {
            beanRtn.image = imageElement.getAsString();
        }


        // getAsJsonArray throws if the value is not an array. The list is pre-sized to the array
        // length and filled in index order.
        JsonElement attributeListElement = jsonObject.get("attributeList");
        if (attributeListElement != null && !attributeListElement.isJsonNull()) {
            JsonArray jsonElementArray = attributeListElement.getAsJsonArray();
            int jsonArraySize = jsonElementArray.size();
            beanRtn.attributeList = new ArrayList<String>(jsonArraySize);
            for (int i = 0; i < jsonArraySize; i++) {
                // A JSON null becomes a null element instead of being dropped. Because indices 0
                // to i-1 are already filled, add(i, null) appends and keeps positions aligned. For
                // example, ["a", null, "b"] reads back as a three-element list with null at index
                // 1.
                if (!jsonElementArray.get(i).isJsonNull()) {
                    beanRtn.attributeList.add(jsonElementArray.get(i).getAsString());
                } else {
                    beanRtn.attributeList.add(i, null);
                }
            }
        }


        JsonElement qtyElement = jsonObject.get("qty");
        if (qtyElement != null && !qtyElement.isJsonNull()) {
            beanRtn.qty = qtyElement.getAsInt();
        }


        JsonElement deletePriceElement = jsonObject.get("deletePrice");
        if (deletePriceElement != null && !deletePriceElement.isJsonNull()) {
            beanRtn.deletePrice = deletePriceElement.getAsInt();
        }


        JsonElement showPriceElement = jsonObject.get("showPrice");
        if (showPriceElement != null && !showPriceElement.isJsonNull()) {
            beanRtn.showPrice = showPriceElement.getAsInt();
        }


        JsonElement totalPriceElement = jsonObject.get("totalPrice");
        if (totalPriceElement != null && !totalPriceElement.isJsonNull()) {
            beanRtn.totalPrice = totalPriceElement.getAsInt();
        }


        JsonElement isValidElement = jsonObject.get("isValid");
        if (isValidElement != null && !isValidElement.isJsonNull()) {
            beanRtn.isValid = isValidElement.getAsBoolean();
        }


        JsonElement invalidReasonElement = jsonObject.get("invalidReason");
        if (invalidReasonElement != null && !invalidReasonElement.isJsonNull()) {
            beanRtn.invalidReason = invalidReasonElement.getAsString();
        }


        JsonElement invalidReasonCodeElement = jsonObject.get("invalidReasonCode");
        if (invalidReasonCodeElement != null && !invalidReasonCodeElement.isJsonNull()) {
            beanRtn.invalidReasonCode = invalidReasonCodeElement.getAsString();
        }


        // Same rule as attributeList: JSON nulls keep their index in the list, and a value that is
        // not an array throws.
        JsonElement serveAndLimitTagsElement = jsonObject.get("serveAndLimitTags");
        if (serveAndLimitTagsElement != null && !serveAndLimitTagsElement.isJsonNull()) {
            JsonArray jsonElementArray = serveAndLimitTagsElement.getAsJsonArray();
            int jsonArraySize = jsonElementArray.size();
            beanRtn.serveAndLimitTags = new ArrayList<String>(jsonArraySize);
            for (int i = 0; i < jsonArraySize; i++) {
                if (!jsonElementArray.get(i).isJsonNull()) {
                    beanRtn.serveAndLimitTags.add(jsonElementArray.get(i).getAsString());
                } else {
                    beanRtn.serveAndLimitTags.add(i, null);
                }
            }
        }


        JsonElement indicatorListElement = jsonObject.get("indicatorList");
        if (indicatorListElement != null && !indicatorListElement.isJsonNull()) {
            JsonArray jsonElementArray = indicatorListElement.getAsJsonArray();
            int jsonArraySize = jsonElementArray.size();
            beanRtn.indicatorList = new ArrayList<String>(jsonArraySize);
            for (int i = 0; i < jsonArraySize; i++) {
                if (!jsonElementArray.get(i).isJsonNull()) {
                    beanRtn.indicatorList.add(jsonElementArray.get(i).getAsString());
                } else {
                    beanRtn.indicatorList.add(i, null);
                }
            }
        }


        JsonElement skuIndicatorListElement = jsonObject.get("skuIndicatorList");
        if (skuIndicatorListElement != null && !skuIndicatorListElement.isJsonNull()) {
            JsonArray jsonElementArray = skuIndicatorListElement.getAsJsonArray();
            int jsonArraySize = jsonElementArray.size();
            beanRtn.skuIndicatorList = new ArrayList<Api_TRADE_SkuIndicator>(jsonArraySize);

            for (int i = 0; i < jsonArraySize; i++) {

                // A JSON null entry gives a null item, which is skipped, so the list can end up
                // shorter than the JSON array. A non-null entry that is not an object makes
                // getAsJsonObject throw.
                JsonObject jsonObjectItem = jsonElementArray.get(i).isJsonNull() ? null : jsonElementArray.get(i).getAsJsonObject();
                if (jsonObjectItem != null && !jsonObjectItem.isJsonNull()) {
                    beanRtn.skuIndicatorList.add(Api_TRADE_SkuIndicator.deserialize(jsonObjectItem));
                }

            }

        }


        JsonElement sevenDaysRmaWithoutReasonTagElement = jsonObject.get("sevenDaysRmaWithoutReasonTag");
        if (sevenDaysRmaWithoutReasonTagElement != null && !sevenDaysRmaWithoutReasonTagElement.isJsonNull()) {
            beanRtn.sevenDaysRmaWithoutReasonTag = sevenDaysRmaWithoutReasonTagElement.getAsString();
        }


        JsonElement snNumListElement = jsonObject.get("snNumList");
        if (snNumListElement != null && !snNumListElement.isJsonNull()) {
            JsonArray jsonElementArray = snNumListElement.getAsJsonArray();
            int jsonArraySize = jsonElementArray.size();
            beanRtn.snNumList = new ArrayList<String>(jsonArraySize);
            for (int i = 0; i < jsonArraySize; i++) {
                if (!jsonElementArray.get(i).isJsonNull()) {
                    beanRtn.snNumList.add(jsonElementArray.get(i).getAsString());
                } else {
                    beanRtn.snNumList.add(i, null);
                }
            }
        }


        JsonElement tagListElement = jsonObject.get("tagList");
        if (tagListElement != null && !tagListElement.isJsonNull()) {
            JsonArray jsonElementArray = tagListElement.getAsJsonArray();
            int jsonArraySize = jsonElementArray.size();
            beanRtn.tagList = new ArrayList<String>(jsonArraySize);
            for (int i = 0; i < jsonArraySize; i++) {
                if (!jsonElementArray.get(i).isJsonNull()) {
                    beanRtn.tagList.add(jsonElementArray.get(i).getAsString());
                } else {
                    beanRtn.tagList.add(i, null);
                }
            }
        }


        JsonElement scanDateElement = jsonObject.get("scanDate");
        if (scanDateElement != null && !scanDateElement.isJsonNull()) {
            beanRtn.scanDate = scanDateElement.getAsLong();
        }


        JsonElement selectDeliverProductElement = jsonObject.get("selectDeliverProduct");
        if (selectDeliverProductElement != null && !selectDeliverProductElement.isJsonNull()) {
            beanRtn.selectDeliverProduct = selectDeliverProductElement.getAsBoolean();
        }


        JsonElement enableDeliveryServiceElement = jsonObject.get("enableDeliveryService");
        if (enableDeliveryServiceElement != null && !enableDeliveryServiceElement.isJsonNull()) {
            beanRtn.enableDeliveryService = enableDeliveryServiceElement.getAsBoolean();
        }


        JsonElement minimumSellUnitsElement = jsonObject.get("minimumSellUnits");
        if (minimumSellUnitsElement != null && !minimumSellUnitsElement.isJsonNull()) {
            beanRtn.minimumSellUnits = minimumSellUnitsElement.getAsInt();
        }


        JsonElement minimumSellUnitsDesElement = jsonObject.get("minimumSellUnitsDes");
        if (minimumSellUnitsDesElement != null && !minimumSellUnitsDesElement.isJsonNull()) {
            beanRtn.minimumSellUnitsDes = minimumSellUnitsDesElement.getAsString();
        }


        JsonElement isOriginalPurchaseElement = jsonObject.get("isOriginalPurchase");
        if (isOriginalPurchaseElement != null && !isOriginalPurchaseElement.isJsonNull()) {
            beanRtn.isOriginalPurchase = isOriginalPurchaseElement.getAsBoolean();
        }


        JsonElement selectStoreDiscountElement = jsonObject.get("selectStoreDiscount");
        if (selectStoreDiscountElement != null && !selectStoreDiscountElement.isJsonNull()) {
            beanRtn.selectStoreDiscount = selectStoreDiscountElement.getAsBoolean();
        }


        JsonElement totalActualPriceElement = jsonObject.get("totalActualPrice");
        if (totalActualPriceElement != null && !totalActualPriceElement.isJsonNull()) {
            beanRtn.totalActualPrice = totalActualPriceElement.getAsInt();
        }


        // The deprecated fields are still read when present, so payloads that carry them still
        // fill the bean.
        JsonElement giftActivityIdElement = jsonObject.get("giftActivityId");
        if (giftActivityIdElement != null && !giftActivityIdElement.isJsonNull()) {
            beanRtn.giftActivityId = giftActivityIdElement.getAsInt();
        }


        JsonElement isNeedAddressElement = jsonObject.get("isNeedAddress");
        if (isNeedAddressElement != null && !isNeedAddressElement.isJsonNull()) {
            beanRtn.isNeedAddress = isNeedAddressElement.getAsBoolean();
        }

        return beanRtn;
    }

}
