/*
 * Carries one SKU record between JSON text and plain Java fields using Gson's tree model.
 * deserialize(String) parses the text into a JsonObject and hands it to deserialize(JsonObject),
 * which copies each known key into a new instance; serialize builds the reverse tree. Numbers and
 * the boolean are always written, but strings and the two nested records are left out when null.
 * On reading, a missing key therefore leaves the Java default (0, 0.0, false or null) in place.
 * The nested spuInfo and stockInfo records go through their own classes' serialize and
 * deserialize, so the tree mirrors this object's nesting.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_SkuInfo implements JsonSerializable {
  public int id;//skuId
  public String skuCode;//sku唯一编码
  public String vendorSku;//供应商编码
  public String options;//多选项的文本
  /**
   * price and marketPrice are plain doubles, so an absent price and a real price of zero both read
   * back as 0.0.
   */
  public double price;//当前价格
  public double marketPrice;//市场价
  public String thumbnailUrl;//缩略图
  /**
   * An absent or JSON-null onSale reads back as false, the same as an explicit false.
   */
  public boolean onSale;//是否在架
  public int stock;//库存
  public int spuId;//产品
  public String spuName;//产品名称
  public String spuCode;//产品编码
  public String spuMainImage;//产品主图
  public String brandName;//品牌名
  public String channelName;//渠道名称
  public String categoryLevel1;//一级分类
  public String categoryLevel2;//二级分类
  public String categoryLevel3;//三级分类
  /**
   * Stays null unless the input holds a spuInfo object; serialize then omits the key instead of
   * writing a JSON null.
   */
  public Api_PRODUCT_SpuInfo spuInfo;//所属产品信息
  public Api_PRODUCT_SkuStock stockInfo;//库存信息

  public static Api_PRODUCT_SkuInfo deserialize(String json) {
    // Null and zero-length text both give null instead of an exception. Any other text must parse
    // as JSON whose root is an object, or Gson throws; for example, an array root makes
    // getAsJsonObject fail.
    if (json == null||json.length()==0) {
      return null;
    }
    final JsonParser parser = new JsonParser();
    final JsonElement root = parser.parse(json);
    final JsonObject _this = root.getAsJsonObject();
    return deserialize(_this);
  }

  @Override
  public JsonObject serialize() {
    // Keys are added in field order, and Gson's JsonObject keeps insertion order, so the output
    // lists id first and stockInfo last.
    final JsonObject _this = new JsonObject();
    // id is written even when it is 0, so a reader cannot tell an unset id from a real 0.
    _this.addProperty("id", this.id);
    if (this.skuCode != null) {
      _this.addProperty("skuCode", this.skuCode);
    }
    if (this.vendorSku != null) {
      _this.addProperty("vendorSku", this.vendorSku);
    }
    if (this.options != null) {
      _this.addProperty("options", this.options);
    }
    _this.addProperty("price", this.price);
    _this.addProperty("marketPrice", this.marketPrice);
    if (this.thumbnailUrl != null) {
      _this.addProperty("thumbnailUrl", this.thumbnailUrl);
    }
    _this.addProperty("onSale", this.onSale);
    _this.addProperty("stock", this.stock);
    _this.addProperty("spuId", this.spuId);
    if (this.spuName != null) {
      _this.addProperty("spuName", this.spuName);
    }
    if (this.spuCode != null) {
      _this.addProperty("spuCode", this.spuCode);
    }
    if (this.spuMainImage != null) {
      _this.addProperty("spuMainImage", this.spuMainImage);
    }
    if (this.brandName != null) {
      _this.addProperty("brandName", this.brandName);
    }
    if (this.channelName != null) {
      _this.addProperty("channelName", this.channelName);
    }
    if (this.categoryLevel1 != null) {
      _this.addProperty("categoryLevel1", this.categoryLevel1);
    }
    if (this.categoryLevel2 != null) {
      _this.addProperty("categoryLevel2", this.categoryLevel2);
    }
    if (this.categoryLevel3 != null) {
      _this.addProperty("categoryLevel3", this.categoryLevel3);
    }
    if (this.spuInfo != null) {
      // Embeds the tree built by the child's own serialize, so the output nests one level deeper
      // under spuInfo.
      _this.add("spuInfo", this.spuInfo.serialize());
    }
    if (this.stockInfo != null) {
      _this.add("stockInfo", this.stockInfo.serialize());
    }
    return _this;
  }

  public static Api_PRODUCT_SkuInfo deserialize(final JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.isJsonNull()) {
      return null;
    }
    final Api_PRODUCT_SkuInfo _this = new Api_PRODUCT_SkuInfo();
    JsonElement element;
    // Every key below follows the same rule: a missing key or an explicit JSON null leaves the
    // field at its default. Otherwise Gson converts the value and throws if it cannot; for
    // example, a price of "abc" fails in getAsDouble.
    element = jsonObject.get("id");
    if(element!=null&&!element.isJsonNull()) {
      _this.id = element.getAsInt();
    }
    element = jsonObject.get("skuCode");
    if(element!=null&&!element.isJsonNull()) {
      _this.skuCode = element.getAsString();
    }
    element = jsonObject.get("vendorSku");
    if(element!=null&&!element.isJsonNull()) {
      _this.vendorSku = element.getAsString();
    }
    element = jsonObject.get("options");
    if(element!=null&&!element.isJsonNull()) {
      _this.options = element.getAsString();
    }
    element = jsonObject.get("price");
    if(element!=null&&!element.isJsonNull()) {
      _this.price = element.getAsDouble();
    }
    element = jsonObject.get("marketPrice");
    if(element!=null&&!element.isJsonNull()) {
      _this.marketPrice = element.getAsDouble();
    }
    element = jsonObject.get("thumbnailUrl");
    if(element!=null&&!element.isJsonNull()) {
      _this.thumbnailUrl = element.getAsString();
    }
    element = jsonObject.get("onSale");
    if(element!=null&&!element.isJsonNull()) {
      _this.onSale = element.getAsBoolean();
    }
    element = jsonObject.get("stock");
    if(element!=null&&!element.isJsonNull()) {
      _this.stock = element.getAsInt();
    }
    element = jsonObject.get("spuId");
    if(element!=null&&!element.isJsonNull()) {
      _this.spuId = element.getAsInt();
    }
    element = jsonObject.get("spuName");
    if(element!=null&&!element.isJsonNull()) {
      _this.spuName = element.getAsString();
    }
    element = jsonObject.get("spuCode");
    if(element!=null&&!element.isJsonNull()) {
      _this.spuCode = element.getAsString();
    }
    element = jsonObject.get("spuMainImage");
    if(element!=null&&!element.isJsonNull()) {
      _this.spuMainImage = element.getAsString();
    }
    element = jsonObject.get("brandName");
    if(element!=null&&!element.isJsonNull()) {
      _this.brandName = element.getAsString();
    }
    element = jsonObject.get("channelName");
    if(element!=null&&!element.isJsonNull()) {
      _this.channelName = element.getAsString();
    }
    element = jsonObject.get("categoryLevel1");
    if(element!=null&&!element.isJsonNull()) {
      _this.categoryLevel1 = element.getAsString();
    }
    element = jsonObject.get("categoryLevel2");
    if(element!=null&&!element.isJsonNull()) {
      _this.categoryLevel2 = element.getAsString();
    }
    element = jsonObject.get("categoryLevel3");
    if(element!=null&&!element.isJsonNull()) {
      _this.categoryLevel3 = element.getAsString();
    }
    element = jsonObject.get("spuInfo");
    if(element!=null&&!element.isJsonNull()) {
      // When present and non-null, spuInfo must be a JSON object; any other value makes
      // getAsJsonObject throw and aborts the whole parse.
      _this.spuInfo = Api_PRODUCT_SpuInfo.deserialize(element.getAsJsonObject());
    }
    element = jsonObject.get("stockInfo");
    if(element!=null&&!element.isJsonNull()) {
      _this.stockInfo = Api_PRODUCT_SkuStock.deserialize(element.getAsJsonObject());
    }
    // Past the null check this always returns a new instance, even when none of the keys matched.
    return _this;
  }
}
