/*
 * Carries one menu product between a Gson JSON tree and public fields: ids, name, three image
 * URLs, several integer prices, skuCounts, an onSale flag, a list of Indicator labels and a nested
 * SPUPriceInfo. The String overload of deserialize parses the text and forwards the object to the
 * JsonObject overload. That overload builds a new instance field by field and delegates each
 * indicator element and the priceInfo object to those classes' own deserialize. serialize mirrors
 * this by calling serialize on each child, so the output nests the same way the input did.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

//菜单商品
public class Api_CATERINGMENU_CateringMenuProductEntity implements JsonSerializable {
  //主键id
  public int id;
  //productId
  public int productId;
  //商品名
  public String productName;
  //商品主图
  public String mainImageUrl;
  //商品略缩图
  public String thumbnailUrl;
  //商品大图
  public String imageUrl;
  //兑换价/原价
  public int price;
  //原价/区间最大值
  public int maxPrice;
  //市场价
  public int marketPrice;
  //会员价
  public int vipPrice;
  //svip价格
  public int svipPrice;
  //每日价
  public int dailyPrice;
  //sku数量
  public int skuCounts;
  //是否在售
  public boolean onSale;
  //标签
  public List<Api_CATERINGMENU_CateringMenuProductEntity_Indicator> indicatorList;
  //价格
  public Api_CATERINGMENU_CateringMenuProductEntity_SPUPriceInfo priceInfo;

  public static Api_CATERINGMENU_CateringMenuProductEntity deserialize(String srcJson) {
    // Returns null for null or empty text. Parse errors and a top level that is not an object
    // surface as Gson exceptions.
    if(srcJson == null || srcJson.length() == 0) return null;
    JsonObject object = new JsonParser().parse(srcJson).getAsJsonObject();
    return deserialize(object);
  }

  @Override
  public JsonObject serialize() {
    JsonObject object = new JsonObject();
    // Every int and boolean is emitted even at its default, so a product with only productName set
    // still produces price 0 and onSale false. Only null Strings, a null indicatorList and a null
    // priceInfo are left out.
    object.addProperty("id",this.id);
    object.addProperty("productId",this.productId);
    if(this.productName != null)object.addProperty("productName",this.productName);
    if(this.mainImageUrl != null)object.addProperty("mainImageUrl",this.mainImageUrl);
    if(this.thumbnailUrl != null)object.addProperty("thumbnailUrl",this.thumbnailUrl);
    if(this.imageUrl != null)object.addProperty("imageUrl",this.imageUrl);
    object.addProperty("price",this.price);
    object.addProperty("maxPrice",this.maxPrice);
    object.addProperty("marketPrice",this.marketPrice);
    object.addProperty("vipPrice",this.vipPrice);
    object.addProperty("svipPrice",this.svipPrice);
    object.addProperty("dailyPrice",this.dailyPrice);
    object.addProperty("skuCounts",this.skuCounts);
    object.addProperty("onSale",this.onSale);
    // Null entries in indicatorList are dropped. An empty list still produces an empty array, and
    // a null list produces no key.
    if(this.indicatorList != null) {
      JsonArray indicatorList_array = new JsonArray();
      for(Api_CATERINGMENU_CateringMenuProductEntity_Indicator element: this.indicatorList) {
        if(element == null) continue;
        indicatorList_array.add(element.serialize());
      }
      object.add("indicatorList",indicatorList_array);
    }
    // priceInfo is serialized by its own class, which in turn nests the min and max SKU price
    // objects.
    if(this.priceInfo != null) {
      object.add("priceInfo",this.priceInfo.serialize());
    }
    return object;
  }

  /**
   * Follows the same rules as the menu entity: missing or null keys keep 0, false or null, and a
   * wrongly shaped value throws and ends the call.
   */
  public static Api_CATERINGMENU_CateringMenuProductEntity deserialize(JsonObject object) {
    if(object == null || object.isJsonNull()) return null;
    Api_CATERINGMENU_CateringMenuProductEntity instance = new Api_CATERINGMENU_CateringMenuProductEntity();
    JsonElement id_element = object.get("id");
    if(id_element != null && !id_element.isJsonNull()) {
      instance.id = id_element.getAsInt();
    }
    JsonElement productId_element = object.get("productId");
    if(productId_element != null && !productId_element.isJsonNull()) {
      instance.productId = productId_element.getAsInt();
    }
    JsonElement productName_element = object.get("productName");
    if(productName_element != null && !productName_element.isJsonNull()) {
      instance.productName = productName_element.getAsString();
    }
    JsonElement mainImageUrl_element = object.get("mainImageUrl");
    if(mainImageUrl_element != null && !mainImageUrl_element.isJsonNull()) {
      instance.mainImageUrl = mainImageUrl_element.getAsString();
    }
    JsonElement thumbnailUrl_element = object.get("thumbnailUrl");
    if(thumbnailUrl_element != null && !thumbnailUrl_element.isJsonNull()) {
      instance.thumbnailUrl = thumbnailUrl_element.getAsString();
    }
    JsonElement imageUrl_element = object.get("imageUrl");
    if(imageUrl_element != null && !imageUrl_element.isJsonNull()) {
      instance.imageUrl = imageUrl_element.getAsString();
    }
    JsonElement price_element = object.get("price");
    // Prices are plain ints with no unit conversion. getAsInt reads a JSON number 12.5 as 12 and
    // accepts a numeric string such as "120".
    if(price_element != null && !price_element.isJsonNull()) {
      instance.price = price_element.getAsInt();
    }
    JsonElement maxPrice_element = object.get("maxPrice");
    if(maxPrice_element != null && !maxPrice_element.isJsonNull()) {
      instance.maxPrice = maxPrice_element.getAsInt();
    }
    JsonElement marketPrice_element = object.get("marketPrice");
    if(marketPrice_element != null && !marketPrice_element.isJsonNull()) {
      instance.marketPrice = marketPrice_element.getAsInt();
    }
    JsonElement vipPrice_element = object.get("vipPrice");
    if(vipPrice_element != null && !vipPrice_element.isJsonNull()) {
      instance.vipPrice = vipPrice_element.getAsInt();
    }
    JsonElement svipPrice_element = object.get("svipPrice");
    if(svipPrice_element != null && !svipPrice_element.isJsonNull()) {
      instance.svipPrice = svipPrice_element.getAsInt();
    }
    JsonElement dailyPrice_element = object.get("dailyPrice");
    if(dailyPrice_element != null && !dailyPrice_element.isJsonNull()) {
      instance.dailyPrice = dailyPrice_element.getAsInt();
    }
    JsonElement skuCounts_element = object.get("skuCounts");
    if(skuCounts_element != null && !skuCounts_element.isJsonNull()) {
      instance.skuCounts = skuCounts_element.getAsInt();
    }
    JsonElement onSale_element = object.get("onSale");
    if(onSale_element != null && !onSale_element.isJsonNull()) {
      instance.onSale = onSale_element.getAsBoolean();
    }
    JsonElement indicatorList_element = object.get("indicatorList");
    if(indicatorList_element != null && !indicatorList_element.isJsonNull()) {
      JsonArray indicatorList_array = indicatorList_element.getAsJsonArray();
      int indicatorList_size = indicatorList_array.size();
      // Indicators are appended in array order, one entry per array element.
      instance.indicatorList = new ArrayList<>(indicatorList_size);
      for(int i = 0; i < indicatorList_size ; i++) {
        JsonElement indicatorList_value_element = indicatorList_array.get(i);
        JsonObject indicatorList_value_jobject = indicatorList_value_element.getAsJsonObject();
        if(indicatorList_value_jobject == null || indicatorList_value_jobject.isJsonNull()) continue;
        instance.indicatorList.add(Api_CATERINGMENU_CateringMenuProductEntity_Indicator.deserialize(indicatorList_value_jobject));
      }
    }
    JsonElement priceInfo_element = object.get("priceInfo");
    // A present priceInfo must be a JSON object. Its min and max parts are resolved by
    // SPUPriceInfo.deserialize.
    if(priceInfo_element != null && !priceInfo_element.isJsonNull()) {
      instance.priceInfo = Api_CATERINGMENU_CateringMenuProductEntity_SPUPriceInfo.deserialize(priceInfo_element.getAsJsonObject());
    }
    return instance;
  }
}
