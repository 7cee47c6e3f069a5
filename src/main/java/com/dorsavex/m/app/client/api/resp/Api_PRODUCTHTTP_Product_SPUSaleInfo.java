/*
 * Converts an SPU's sale data between JSON and a field object. The data covers double prices, sale
 * and cart flags, a visibility string, an integer weight and minimum unit count, a first-on-sale
 * timestamp and a list of indicators. serialize always writes every primitive field, and writes
 * visibility, the timestamp and the indicator list only when they are not null. deserialize copies
 * each key that is present and not JSON null, and otherwise keeps the Java default. The timestamp
 * is the only field with its own text format, and writing and reading use the same pattern so the
 * two sides agree.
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
 * SPU的售卖信息,包括售价和上下架设置
 */
public class Api_PRODUCTHTTP_Product_SPUSaleInfo implements JsonSerializable {
  /**
   * 售价
   */
  public double price;

  /**
   * 原价
   */
  public double marketPrice;

  /**
   * 每日价格
   */
  public double dailyPrice;

  /**
   * 上下架设置
   */
  public boolean onSale;

  /**
   * 可见性
   */
  public String visibility;

  /**
   * 权重
   */
  public int weight;

  /**
   * 能否加入购物车
   */
  public boolean canAddCart;

  /**
   * 是否众筹商品
   */
  public boolean isCrowdfunding;

  /**
   * 首次上架时间
   */
  public Date firstOnSaleTime;

  /**
   * 是否是礼品卡类商品
   */
  public boolean isGift;

  /**
   * 商品最小售卖数量
   */
  public int minimumSellUnits;

  /**
   * 促营销标识
   */
  public List<Api_PRODUCTHTTP_Indicator> indicatorList;


  public static Api_PRODUCTHTTP_Product_SPUSaleInfo deserialize(String json) {
    // Empty or null text returns null. Anything that does not parse to a JSON object throws from
    // the Gson calls instead of returning null.
    if (json == null || json.length() == 0)
      return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject target = new JsonObject();

    target.addProperty("price", price);

    target.addProperty("marketPrice", marketPrice);

    target.addProperty("dailyPrice", dailyPrice);

    target.addProperty("onSale", onSale);

    if (visibility != null) {
      target.addProperty("visibility", visibility);
    }

    target.addProperty("weight", weight);

    target.addProperty("canAddCart", canAddCart);

    target.addProperty("isCrowdfunding", isCrowdfunding);

    // The timestamp is written in the JVM's default time zone with no zone marker, and
    // milliseconds are dropped. A value holding 500 ms therefore comes back from deserialize as
    // the whole second. Locale.ENGLISH keeps the output independent of the default locale.
    if (firstOnSaleTime != null)
      target.addProperty("firstOnSaleTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(firstOnSaleTime));

    target.addProperty("isGift", isGift);

    target.addProperty("minimumSellUnits", minimumSellUnits);

    // Null indicators are skipped, so the array can be shorter than the list.
    if (indicatorList != null) {
      JsonArray array = new JsonArray();
      target.add("indicatorList", array);

      for (Api_PRODUCTHTTP_Indicator value : indicatorList) {
        if (value != null) {
          array.add(value.serialize());
        }
      }
    }

    return target;
  }

  public static Api_PRODUCTHTTP_Product_SPUSaleInfo deserialize(JsonObject json) {
    if (json == null || json.isJsonNull())
      return null;

    Api_PRODUCTHTTP_Product_SPUSaleInfo instance = new Api_PRODUCTHTTP_Product_SPUSaleInfo();

    JsonElement priceElement = json.get("price");
    if (priceElement != null && !priceElement.isJsonNull()
       ) {
      instance.price = priceElement.getAsDouble();
    }

    JsonElement marketPriceElement = json.get("marketPrice");
    if (marketPriceElement != null && !marketPriceElement.isJsonNull()
       ) {
      instance.marketPrice = marketPriceElement.getAsDouble();
    }

    JsonElement dailyPriceElement = json.get("dailyPrice");
    if (dailyPriceElement != null && !dailyPriceElement.isJsonNull()
       ) {
      instance.dailyPrice = dailyPriceElement.getAsDouble();
    }

    JsonElement onSaleElement = json.get("onSale");
    if (onSaleElement != null && !onSaleElement.isJsonNull()
       ) {
      instance.onSale = onSaleElement.getAsBoolean();
    }

    JsonElement visibilityElement = json.get("visibility");
    if (visibilityElement != null && !visibilityElement.isJsonNull()
       ) {
      instance.visibility = (visibilityElement.getAsString());
    }

    JsonElement weightElement = json.get("weight");
    if (weightElement != null && !weightElement.isJsonNull()
       ) {
      instance.weight = weightElement.getAsInt();
    }

    JsonElement canAddCartElement = json.get("canAddCart");
    if (canAddCartElement != null && !canAddCartElement.isJsonNull()
       ) {
      instance.canAddCart = canAddCartElement.getAsBoolean();
    }

    JsonElement isCrowdfundingElement = json.get("isCrowdfunding");
    if (isCrowdfundingElement != null && !isCrowdfundingElement.isJsonNull()
       ) {
      instance.isCrowdfunding = isCrowdfundingElement.getAsBoolean();
    }

    JsonElement firstOnSaleTimeElement = json.get("firstOnSaleTime");
    if (firstOnSaleTimeElement != null && !firstOnSaleTimeElement.isJsonNull()
       ) {
      // A new SimpleDateFormat is built on each call because its instances hold mutable parse
      // state and are not meant to be shared across threads. Building one per call keeps this
      // method free of shared state.
      try {
        instance.firstOnSaleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(firstOnSaleTimeElement.getAsString());
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }

    JsonElement isGiftElement = json.get("isGift");
    if (isGiftElement != null && !isGiftElement.isJsonNull()
       ) {
      instance.isGift = isGiftElement.getAsBoolean();
    }

    JsonElement minimumSellUnitsElement = json.get("minimumSellUnits");
    if (minimumSellUnitsElement != null && !minimumSellUnitsElement.isJsonNull()
       ) {
      instance.minimumSellUnits = minimumSellUnitsElement.getAsInt();
    }

    JsonElement indicatorListElement = json.get("indicatorList");
    if (indicatorListElement != null && !indicatorListElement.isJsonNull()
       ) {
      // Each element must be a JSON object. The list is created even for an empty array, so an
      // empty indicatorList survives a round trip as an empty array.
      JsonArray indicatorListJsonArray = indicatorListElement.getAsJsonArray();
      int len = indicatorListJsonArray.size();
      instance.indicatorList = new ArrayList<>(len);
      for (int i = 0; i < len; ++i) {
        JsonObject child = indicatorListJsonArray.get(i).getAsJsonObject();
        if (child != null && !child.isJsonNull()                )
          instance.indicatorList.add(Api_PRODUCTHTTP_Indicator.deserialize(child));
      }
    }

    return instance;

  }

}
