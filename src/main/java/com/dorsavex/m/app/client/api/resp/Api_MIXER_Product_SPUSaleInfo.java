/*
 * Carries the sale data of a whole product and converts it to and from a Gson JsonObject.
 * Primitive prices, flags and counts are always written, while visibility, firstOnSaleTime and
 * indicatorList are written only when non-null; the list goes element by element through each
 * indicator's own serialize. firstOnSaleTime travels as text in the pattern yyyy-MM-dd HH:mm:ss
 * and is parsed back with the same pattern and locale, so both sides must agree on that layout.
 * deserialize fills only keys that are present and non-null, leaving the rest at 0, false or null.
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
 * SPU销售信息
 */
public class Api_MIXER_Product_SPUSaleInfo implements JsonSerializable {
  /**
   * 售价
   */
  public double price;
  /**
   * 拼团价
   */
  public double groupbuyPrice;
  /**
   * 市场价
   */
  public double marketPrice;
  /**
   * Daily 价
   */
  public double dailyPrice;
  /**
   * 是否已上架
   */
  public boolean onSale;
  /**
   * 可见性
   */
  public String visibility;
  /**
   * 商品权重
   */
  public int weight;
  /**
   * 是否可加入购物车
   */
  public boolean canAddCart;
  /**
   * 是否是众筹商品
   */
  public boolean isCrowdfunding;
  /**
   * 首次上架时间
   */
  public Date firstOnSaleTime;
  /**
   * 礼品
   */
  public boolean isGift;
  /**
   * 最低销售数量
   */
  public int minimumSellUnits;
  /**
   * 标识列表
   */
  public List<Api_MIXER_Indicator> indicatorList;

  public Api_MIXER_Product_SPUSaleInfo() {
  }

  public static Api_MIXER_Product_SPUSaleInfo deserialize(String json) {
    // Null or empty text returns null instead of an object with default values.
    if (json == null || json.length() == 0) {
      return null;
    }
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject obj = new JsonObject();

    obj.addProperty("price", price);
    obj.addProperty("groupbuyPrice", groupbuyPrice);
    obj.addProperty("marketPrice", marketPrice);
    obj.addProperty("dailyPrice", dailyPrice);
    obj.addProperty("onSale", onSale);
    if (visibility != null) obj.addProperty("visibility", visibility);
    obj.addProperty("weight", weight);
    obj.addProperty("canAddCart", canAddCart);
    obj.addProperty("isCrowdfunding", isCrowdfunding);
    // A new SimpleDateFormat is made per call, so no formatter instance is shared between calls.
    // The pattern has no milliseconds or zone, so a time 250 ms past a second is written without
    // those 250 ms, a round trip drops them, and the JVM default time zone applies.
    if (firstOnSaleTime != null) obj.addProperty("firstOnSaleTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(firstOnSaleTime));
    obj.addProperty("isGift", isGift);
    obj.addProperty("minimumSellUnits", minimumSellUnits);
    if (indicatorList != null) {
      JsonArray array = new JsonArray();
      // Null indicators are skipped, so the serialized array can be shorter than the list.
      for (Api_MIXER_Indicator item : indicatorList) if (item != null) array.add(item.serialize());
      obj.add("indicatorList", array);
    }

    return obj;
  }

  public static Api_MIXER_Product_SPUSaleInfo deserialize(JsonObject obj) {
    if (obj == null || obj.isJsonNull()) return null;

    Api_MIXER_Product_SPUSaleInfo ret = new Api_MIXER_Product_SPUSaleInfo();

    JsonElement ele;
    ele = obj.get("price");
    if (ele != null && !ele.isJsonNull()) ret.price = ele.getAsDouble();
    ele = obj.get("groupbuyPrice");
    if (ele != null && !ele.isJsonNull()) ret.groupbuyPrice = ele.getAsDouble();
    ele = obj.get("marketPrice");
    if (ele != null && !ele.isJsonNull()) ret.marketPrice = ele.getAsDouble();
    ele = obj.get("dailyPrice");
    if (ele != null && !ele.isJsonNull()) ret.dailyPrice = ele.getAsDouble();
    ele = obj.get("onSale");
    if (ele != null && !ele.isJsonNull()) ret.onSale = ele.getAsBoolean();
    ele = obj.get("visibility");
    if (ele != null && !ele.isJsonNull()) ret.visibility = ele.getAsString();
    ele = obj.get("weight");
    if (ele != null && !ele.isJsonNull()) ret.weight = ele.getAsInt();
    ele = obj.get("canAddCart");
    if (ele != null && !ele.isJsonNull()) ret.canAddCart = ele.getAsBoolean();
    ele = obj.get("isCrowdfunding");
    if (ele != null && !ele.isJsonNull()) ret.isCrowdfunding = ele.getAsBoolean();
    ele = obj.get("firstOnSaleTime");
    // Text that does not match the pattern only prints a stack trace: firstOnSaleTime stays null
    // and the remaining keys are still read.
    if (ele != null && !ele.isJsonNull()) try {
      ret.firstOnSaleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(ele.getAsString());
    } catch (ParseException e) {
      e.printStackTrace();
    }
    ele = obj.get("isGift");
    if (ele != null && !ele.isJsonNull()) ret.isGift = ele.getAsBoolean();
    ele = obj.get("minimumSellUnits");
    if (ele != null && !ele.isJsonNull()) ret.minimumSellUnits = ele.getAsInt();
    ele = obj.get("indicatorList");
    if (ele != null && !ele.isJsonNull()) {
      JsonArray array = ele.getAsJsonArray();
      int count = array.size();
      // Capacity is preset to the JSON array size; each element is read as a JSON object and built
      // by the indicator type's own deserialize.
      ret.indicatorList = new ArrayList<>(count);
      for (int i = 0; i < count; ++i) {
        JsonObject item = array.get(i).getAsJsonObject();
        if (item != null && !item.isJsonNull())
          ret.indicatorList.add(Api_MIXER_Indicator.deserialize(item));
      }
    }

    return ret;
  }
}
