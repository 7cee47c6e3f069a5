/*
 * Converts a preparation sale item between Gson JSON and public fields: ids, activity state and
 * time, deposit bounds, prices, text, links, a list of tag strings and a nested stock price
 * record. serialize writes primitives always and other fields only when non-null, passing the
 * nested record to its own serialize. The JsonObject deserialize reads each present, non-null key
 * and hands the nested object to its own deserialize. The String overload parses text and
 * delegates to it.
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

public class Api_NodeCMS_PreparationSaleInfo implements JsonSerializable {

    public int itemId;
    public int spuId;
    public int activityId;
    public String activityStatus;
    /**
     * Held as a long, unlike the other numbers, and read with getAsLong, so values above the int
     * range survive.
     */
    public long activityTime;
    public int minDepositAmount;
    public int maxDepositAmount;
    public int price;
    public int dailyPrice;
    /**
     * May hold null entries, which both serialize and deserialize keep in place.
     */
    public List<String> tagList;
    public String name;
    public String secondTitle;
    public String imgUrl;
    public String h5link;
    public String _vid;
    public Api_NodePRODUCT_StockPrice3 priceDatum;

    /**
     * Null or zero-length text returns null; invalid JSON or a top level that is not an object
     * makes Gson throw.
     */
    public static Api_NodeCMS_PreparationSaleInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        return Api_NodeCMS_PreparationSaleInfo.deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Each int and the long are written even when 0, so the output always carries these eight
        // keys.
        jsonObject.addProperty("itemId", itemId);
        jsonObject.addProperty("spuId", spuId);
        jsonObject.addProperty("activityId", activityId);
        if (activityStatus != null) {
            jsonObject.addProperty("activityStatus", activityStatus);
        }
        jsonObject.addProperty("activityTime", activityTime);
        jsonObject.addProperty("minDepositAmount", minDepositAmount);
        jsonObject.addProperty("maxDepositAmount", maxDepositAmount);
        jsonObject.addProperty("price", price);
        jsonObject.addProperty("dailyPrice", dailyPrice);
        if (tagList != null) {
            JsonArray tagListArray = new JsonArray();
            for (String tagListItem : tagList) {
                // Null tags are written as JSON null so positions are preserved; for example ["a",
                // null] serializes back to ["a", null].
                tagListArray.add(tagListItem == null ? JsonNull.INSTANCE : new JsonPrimitive(tagListItem));
            }
            jsonObject.add("tagList", tagListArray);
        }
        if (name != null) {
            jsonObject.addProperty("name", name);
        }
        if (secondTitle != null) {
            jsonObject.addProperty("secondTitle", secondTitle);
        }
        if (imgUrl != null) {
            jsonObject.addProperty("imgUrl", imgUrl);
        }
        if (h5link != null) {
            jsonObject.addProperty("h5link", h5link);
        }
        if (_vid != null) {
            jsonObject.addProperty("_vid", _vid);
        }
        if (priceDatum != null) {
            // The nested record goes through its own serialize and is omitted entirely when null.
            jsonObject.add("priceDatum", priceDatum.serialize());
        }
        return jsonObject;
    }

    public static Api_NodeCMS_PreparationSaleInfo deserialize(JsonObject jsonObject) {
        // An empty object returns null rather than an instance with defaults.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeCMS_PreparationSaleInfo obj = new Api_NodeCMS_PreparationSaleInfo();
        JsonElement itemIdElement;
        if ((itemIdElement = jsonObject.get("itemId")) != null && !itemIdElement.isJsonNull()) {
            obj.itemId = itemIdElement.getAsInt();
        }

        JsonElement spuIdElement;
        if ((spuIdElement = jsonObject.get("spuId")) != null && !spuIdElement.isJsonNull()) {
            obj.spuId = spuIdElement.getAsInt();
        }

        JsonElement activityIdElement;
        if ((activityIdElement = jsonObject.get("activityId")) != null && !activityIdElement.isJsonNull()) {
            obj.activityId = activityIdElement.getAsInt();
        }

        JsonElement activityStatusElement;
        if ((activityStatusElement = jsonObject.get("activityStatus")) != null && !activityStatusElement.isJsonNull()) {
            obj.activityStatus = activityStatusElement.getAsString();
        }

        JsonElement activityTimeElement;
        if ((activityTimeElement = jsonObject.get("activityTime")) != null && !activityTimeElement.isJsonNull()) {
            // getAsLong reads the full 64-bit value; a missing or null key leaves 0.
            obj.activityTime = activityTimeElement.getAsLong();
        }

        JsonElement minDepositAmountElement;
        if ((minDepositAmountElement = jsonObject.get("minDepositAmount")) != null && !minDepositAmountElement.isJsonNull()) {
            obj.minDepositAmount = minDepositAmountElement.getAsInt();
        }

        JsonElement maxDepositAmountElement;
        if ((maxDepositAmountElement = jsonObject.get("maxDepositAmount")) != null && !maxDepositAmountElement.isJsonNull()) {
            obj.maxDepositAmount = maxDepositAmountElement.getAsInt();
        }

        JsonElement priceElement;
        if ((priceElement = jsonObject.get("price")) != null && !priceElement.isJsonNull()) {
            obj.price = priceElement.getAsInt();
        }

        JsonElement dailyPriceElement;
        if ((dailyPriceElement = jsonObject.get("dailyPrice")) != null && !dailyPriceElement.isJsonNull()) {
            obj.dailyPrice = dailyPriceElement.getAsInt();
        }

        JsonElement tagListElement;
        if ((tagListElement = jsonObject.get("tagList")) != null && !tagListElement.isJsonNull()) {
            // getAsJsonArray throws if tagList holds a non-array value.
            JsonArray tagListItemsArray = tagListElement.getAsJsonArray();
            int tagListItemsArrayLength = tagListItemsArray.size();
            obj.tagList = new ArrayList<String>(tagListItemsArrayLength);
            for (int i0 = 0; i0 < tagListItemsArrayLength; i0++) {
                // Both branches append at the end, since the list size equals i0 at each step;
                // tracing ["a", null, "b"] gives indexes 0, 1, 2 holding a, null, b. Non-string
                // primitives become their text, and an object element makes getAsString throw.
                if (tagListItemsArray.get(i0).isJsonNull()) {
                    obj.tagList.add(i0, null);
                } else {
                    obj.tagList.add(tagListItemsArray.get(i0).getAsString());
                }
            }
        }

        JsonElement nameElement;
        if ((nameElement = jsonObject.get("name")) != null && !nameElement.isJsonNull()) {
            obj.name = nameElement.getAsString();
        }

        JsonElement secondTitleElement;
        if ((secondTitleElement = jsonObject.get("secondTitle")) != null && !secondTitleElement.isJsonNull()) {
            obj.secondTitle = secondTitleElement.getAsString();
        }

        JsonElement imgUrlElement;
        if ((imgUrlElement = jsonObject.get("imgUrl")) != null && !imgUrlElement.isJsonNull()) {
            obj.imgUrl = imgUrlElement.getAsString();
        }

        JsonElement h5linkElement;
        if ((h5linkElement = jsonObject.get("h5link")) != null && !h5linkElement.isJsonNull()) {
            obj.h5link = h5linkElement.getAsString();
        }

        JsonElement _vidElement;
        if ((_vidElement = jsonObject.get("_vid")) != null && !_vidElement.isJsonNull()) {
            obj._vid = _vidElement.getAsString();
        }

        JsonElement priceDatumElement;
        if ((priceDatumElement = jsonObject.get("priceDatum")) != null && !priceDatumElement.isJsonNull()) {
            // A priceDatum that is not an object makes getAsJsonObject throw; otherwise the field
            // gets whatever the nested deserialize returns.
            obj.priceDatum = Api_NodePRODUCT_StockPrice3.deserialize(priceDatumElement.getAsJsonObject());
        }

        return obj;
    }


}
