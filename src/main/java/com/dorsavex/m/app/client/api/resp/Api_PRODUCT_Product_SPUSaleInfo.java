/*
 * Converts sale data for a whole product between public fields and a Gson JsonObject. That data
 * covers several prices, flags, a visibility string, a weight, a first-on-sale timestamp, a
 * minimum unit count and a list of indicators. serialize writes every primitive field
 * unconditionally, and adds visibility, the formatted timestamp and the indicator array only when
 * they are non-null. deserialize reads each key only when it is present and not JSON null. The
 * timestamp uses the same text pattern in both directions, and each indicator entry is passed to
 * its own class in turn.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_PRODUCT_Product_SPUSaleInfo implements JsonSerializable {
    public double price;
    public double groupbuyPrice;
    public double marketPrice;
    public double dailyPrice;
    public boolean onSale;
    public String visibility;
    /**
     * Read with getAsInt, so a fractional JSON number such as 2.5 is truncated to 2.
     */
    public int weight;
    public boolean canAddCart;
    public boolean isCrowdfunding;
    /**
     * Formatted and parsed with a fixed year-month-day and 24-hour time pattern in the default
     * time zone. Text that this pattern cannot parse leaves the field null.
     */
    public Date firstOnSaleTime;
    public boolean isGift;
    public int minimumSellUnits;
    public List<Api_PRODUCT_Indicator> indicatorList;


    public static Api_PRODUCT_Product_SPUSaleInfo deserialize(String json) {
        // Null or empty text returns null without parsing; any other text must parse to a JSON
        // object.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Primitive fields are written every time, so a fresh instance serializes with zero
        // prices, weight 0, minimumSellUnits 0 and every boolean false.
        json.addProperty("price", price);
        json.addProperty("groupbuyPrice", groupbuyPrice);
        json.addProperty("marketPrice", marketPrice);
        json.addProperty("dailyPrice", dailyPrice);
        json.addProperty("onSale", onSale);
        if (visibility != null) json.addProperty("visibility", visibility);
        json.addProperty("weight", weight);
        json.addProperty("canAddCart", canAddCart);
        json.addProperty("isCrowdfunding", isCrowdfunding);
        // A new formatter is created per call, so no SimpleDateFormat instance is shared across
        // calls or threads.
        if (firstOnSaleTime != null) json.addProperty("firstOnSaleTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(firstOnSaleTime));
        json.addProperty("isGift", isGift);
        json.addProperty("minimumSellUnits", minimumSellUnits);
        // An empty list is written as an empty array, while a null list omits the key, so both
        // states survive a round trip.
        if (indicatorList != null) {
            JsonArray array = new JsonArray();
            for(Api_PRODUCT_Indicator item : indicatorList) {
                if (item != null) array.add(item.serialize());
            }
            json.add("indicatorList", array);
        }
        return json;
    }

    public static Api_PRODUCT_Product_SPUSaleInfo deserialize(JsonObject json) {
        // Unlike the customization type, an empty object is not rejected here: it yields an
        // instance with every field at its default.
        if (json == null || json.isJsonNull()) return null;
        Api_PRODUCT_Product_SPUSaleInfo result = new Api_PRODUCT_Product_SPUSaleInfo();
        JsonElement json_price = json.get("price");
        if (json_price != null && !json_price.isJsonNull()) result.price = json_price.getAsDouble();
        JsonElement json_groupbuyPrice = json.get("groupbuyPrice");
        if (json_groupbuyPrice != null && !json_groupbuyPrice.isJsonNull()) result.groupbuyPrice = json_groupbuyPrice.getAsDouble();
        JsonElement json_marketPrice = json.get("marketPrice");
        if (json_marketPrice != null && !json_marketPrice.isJsonNull()) result.marketPrice = json_marketPrice.getAsDouble();
        JsonElement json_dailyPrice = json.get("dailyPrice");
        if (json_dailyPrice != null && !json_dailyPrice.isJsonNull()) result.dailyPrice = json_dailyPrice.getAsDouble();
        JsonElement json_onSale = json.get("onSale");
        if (json_onSale != null && !json_onSale.isJsonNull()) result.onSale = json_onSale.getAsBoolean();
        JsonElement json_visibility = json.get("visibility");
        if (json_visibility != null && !json_visibility.isJsonNull()) result.visibility = json_visibility.getAsString();
        JsonElement json_weight = json.get("weight");
        if (json_weight != null && !json_weight.isJsonNull()) result.weight = json_weight.getAsInt();
        JsonElement json_canAddCart = json.get("canAddCart");
        if (json_canAddCart != null && !json_canAddCart.isJsonNull()) result.canAddCart = json_canAddCart.getAsBoolean();
        JsonElement json_isCrowdfunding = json.get("isCrowdfunding");
        if (json_isCrowdfunding != null && !json_isCrowdfunding.isJsonNull()) result.isCrowdfunding = json_isCrowdfunding.getAsBoolean();
        JsonElement json_firstOnSaleTime = json.get("firstOnSaleTime");
        if (json_firstOnSaleTime != null && !json_firstOnSaleTime.isJsonNull()) {
            try {
                // On a parse error the stack trace is printed, firstOnSaleTime stays null, and
                // reading continues with isGift and the remaining keys.
                result.firstOnSaleTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(json_firstOnSaleTime.getAsString());
            } catch (ParseException exception) {
                exception.printStackTrace();
            }
        }
        JsonElement json_isGift = json.get("isGift");
        if (json_isGift != null && !json_isGift.isJsonNull()) result.isGift = json_isGift.getAsBoolean();
        JsonElement json_minimumSellUnits = json.get("minimumSellUnits");
        if (json_minimumSellUnits != null && !json_minimumSellUnits.isJsonNull()) result.minimumSellUnits = json_minimumSellUnits.getAsInt();
        JsonElement json_indicatorList = json.get("indicatorList");
        if (json_indicatorList != null && !json_indicatorList.isJsonNull()) {
            JsonArray array = json_indicatorList.getAsJsonArray();
            int size = array.size();
            // The list is created whenever the key holds an array, so an empty JSON array gives an
            // empty list, not null.
            result.indicatorList = new ArrayList<>(size);
            for(int i = 0;i < size;i++) {
                // Each entry must be a JSON object, since getAsJsonObject throws for other element
                // kinds.
                JsonObject item_json = array.get(i).getAsJsonObject();
                if (item_json != null && !item_json.isJsonNull()) {
                    // Entries are appended in array order, each built by the indicator type's own
                    // deserialize.
                    result.indicatorList.add(Api_PRODUCT_Indicator.deserialize(item_json));
                }
            }
        }
        return result;
    }
}
