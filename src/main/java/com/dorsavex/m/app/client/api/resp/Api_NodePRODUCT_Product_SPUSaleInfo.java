/*
 * Converts an SPU sales record between Gson JSON and public fields; the record mixes prices,
 * flags, a visibility string, a timestamp and a list of nested indicators. deserialize(String)
 * parses text and forwards to deserialize(JsonObject), which fills a new bean key by key, and
 * serialize emits the same keys. Primitive fields are always written, and reference fields only
 * when non-null. The timestamp travels as text in the pattern yyyy-MM-dd HH:mm:ss, formatted and
 * parsed in the JVM's default time zone, so both ends must share that zone for the instant to
 * match.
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

/**
 *  商品SPU销售相关信息
 */
public class Api_NodePRODUCT_Product_SPUSaleInfo implements JsonSerializable {


    public double price;

    public double groupbuyPrice;

    public double marketPrice;

    public double dailyPrice;

    public boolean onSale;

    public String visibility;

    public int weight;

    public boolean canAddCart;

    public boolean isCrowdfunding;

    public Date firstOnSaleTime;

    public boolean isGift;

    public int minimumSellUnits;

    public List<Api_NodePRODUCT_Indicator> indicatorList;

    /**
     * Null or empty text returns null. Other text must be a JSON object, or getAsJsonObject
     * throws.
     */
    public static Api_NodePRODUCT_Product_SPUSaleInfo deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        object.addProperty("price", this.price);
        object.addProperty("groupbuyPrice", this.groupbuyPrice);
        object.addProperty("marketPrice", this.marketPrice);
        object.addProperty("dailyPrice", this.dailyPrice);
        object.addProperty("onSale", this.onSale);
        if(this.visibility != null) {
            object.addProperty("visibility", this.visibility);
        }
        object.addProperty("weight", this.weight);
        object.addProperty("canAddCart", this.canAddCart);
        object.addProperty("isCrowdfunding", this.isCrowdfunding);
        if(this.firstOnSaleTime != null) {
            // A new formatter is created on each call because SimpleDateFormat keeps mutable state
            // between uses. The pattern has seconds but no milliseconds, so a round trip truncates
            // the time to whole seconds.
            object.addProperty("firstOnSaleTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.firstOnSaleTime));
        }
        object.addProperty("isGift", this.isGift);
        object.addProperty("minimumSellUnits", this.minimumSellUnits);
        // A null list omits the key, while an empty list writes []. Null entries are skipped, so
        // the array can be shorter than the list.
        if(this.indicatorList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodePRODUCT_Indicator item : this.indicatorList) {
                if (item == null)
                    continue;
                array.add(item.serialize());
            }
            object.add("indicatorList", array);
        }
        return object;
    }

    public static Api_NodePRODUCT_Product_SPUSaleInfo deserialize(JsonObject object) {
        // An empty object {} returns null instead of a default bean.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_NodePRODUCT_Product_SPUSaleInfo bean = new Api_NodePRODUCT_Product_SPUSaleInfo();

        JsonElement priceElement = object.get("price");
        if(priceElement != null && !priceElement.isJsonNull()) {
            bean.price = priceElement.getAsDouble();
        }

        JsonElement groupbuyPriceElement = object.get("groupbuyPrice");
        if(groupbuyPriceElement != null && !groupbuyPriceElement.isJsonNull()) {
            bean.groupbuyPrice = groupbuyPriceElement.getAsDouble();
        }

        JsonElement marketPriceElement = object.get("marketPrice");
        if(marketPriceElement != null && !marketPriceElement.isJsonNull()) {
            bean.marketPrice = marketPriceElement.getAsDouble();
        }

        JsonElement dailyPriceElement = object.get("dailyPrice");
        if(dailyPriceElement != null && !dailyPriceElement.isJsonNull()) {
            bean.dailyPrice = dailyPriceElement.getAsDouble();
        }

        JsonElement onSaleElement = object.get("onSale");
        if(onSaleElement != null && !onSaleElement.isJsonNull()) {
            bean.onSale = onSaleElement.getAsBoolean();
        }

        JsonElement visibilityElement = object.get("visibility");
        if(visibilityElement != null && !visibilityElement.isJsonNull()) {
            bean.visibility = visibilityElement.getAsString();
        }

        JsonElement weightElement = object.get("weight");
        if(weightElement != null && !weightElement.isJsonNull()) {
            bean.weight = weightElement.getAsInt();
        }

        JsonElement canAddCartElement = object.get("canAddCart");
        if(canAddCartElement != null && !canAddCartElement.isJsonNull()) {
            bean.canAddCart = canAddCartElement.getAsBoolean();
        }

        JsonElement isCrowdfundingElement = object.get("isCrowdfunding");
        if(isCrowdfundingElement != null && !isCrowdfundingElement.isJsonNull()) {
            bean.isCrowdfunding = isCrowdfundingElement.getAsBoolean();
        }

        JsonElement firstOnSaleTimeElement = object.get("firstOnSaleTime");
        if(firstOnSaleTimeElement != null && !firstOnSaleTimeElement.isJsonNull()) {
            // The formatter is lenient by default, so out-of-range parts such as month 13 roll
            // over instead of failing. Text that still cannot be parsed is printed via
            // printStackTrace and leaves firstOnSaleTime null, so one bad timestamp does not stop
            // the remaining keys from being read.
            try {
                bean.firstOnSaleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(firstOnSaleTimeElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement isGiftElement = object.get("isGift");
        if(isGiftElement != null && !isGiftElement.isJsonNull()) {
            bean.isGift = isGiftElement.getAsBoolean();
        }

        JsonElement minimumSellUnitsElement = object.get("minimumSellUnits");
        if(minimumSellUnitsElement != null && !minimumSellUnitsElement.isJsonNull()) {
            bean.minimumSellUnits = minimumSellUnitsElement.getAsInt();
        }

        JsonElement indicatorListElement = object.get("indicatorList");
        if(indicatorListElement != null && !indicatorListElement.isJsonNull()) {
            // The list capacity is preset to the JSON array size. Each element is read as a JSON
            // object, and whatever Api_NodePRODUCT_Indicator.deserialize returns is appended in
            // array order.
            JsonArray array = indicatorListElement.getAsJsonArray();
            bean.indicatorList = new ArrayList<>(array.size());
            for (int i = 0, size = array.size(); i < size; i++) {
                JsonObject obj = array.get(i).getAsJsonObject();
                if (obj == null || obj.isJsonNull())
                    continue;
                bean.indicatorList.add(Api_NodePRODUCT_Indicator.deserialize(obj));
            }
        }

        return bean;
    }
}
