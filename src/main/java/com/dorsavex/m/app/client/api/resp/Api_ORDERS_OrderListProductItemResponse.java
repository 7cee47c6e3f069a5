/*
 * Carries one product line of an order list as mutable public fields and converts it to and from a
 * Gson JsonObject tree. Text enters through deserialize(String), which parses it and hands the
 * object to deserialize(JsonObject). That method reads each key into a fresh instance, and
 * serialize builds the reverse tree. The indicator and label lists pass each element to
 * Api_ORDERS_SkuIndicator and Api_ORDERS_SkuLabel, while the string lists are copied element by
 * element. Instances hold no shared state, and the methods can be called in any order.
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

/**
 * 订单列表商品项响应类
 */
public class Api_ORDERS_OrderListProductItemResponse implements JsonSerializable{
    /**
     * 项id
     */
    public int itemId;
    /**
     * SPU商品id
     */
    public int spuId;
    /**
     * SKU商品id
     */
    public int skuId;
    /**
     * 数量
     */
    public int qty;
    /**
     * 营销活动id
     */
    public int amActivityId;
    /**
     * 商品名字
     */
    public String name;
    /**
     * 原始商品名字
     */
    public String originalName;
    /**
     * 商品图片
     */
    public String image;
    /**
     * 属性列表
     */
    public List<String> attributeList;
    /**
     * 售卖方式
     */
    public String saleMethod;
    /**
     * 送货到
     */
    public String deliverAddressDesc;
    /**
     *  商品图标阴影文字
     */
    public String imgShadeText;
    /**
     *  商品图标阴影颜色
     */
    public String imgShadeColor;
    /**
     * 限时抢购描述
     */
    public String flashsaleDesc;
    /**
     * 商品单价
     */
    public long price;
    /**
     * 日常价格
     */
    public long dailyPrice;
    /**
     * 商品销售价
     */
    public long salePrice;
    /**
     * 商品合计
     */
    public long rowTotal;
    /**
     * 商品优惠 Sale
     */
    public long discountAmount;
    /**
     * 商品市场价 Mkt
     */
    public long marketPrice;
    /**
     * 邮费文案
     */
    public String shippingFeeText;
    /**
     * 品牌ID
     */
    public int brandId;
    /**
     * 品牌名称
     */
    public String brandName;
    /**
     * 品牌图片
     */
    public String brandImgUrl;
    /**
     * 是否为赠品
     */
    public boolean isGift;
    /**
     * 是否是海淘
     */
    public boolean isHaitao;
    /**
     * 展示价格
     */
    public String showPrice;

    /**
     * 展示价格文案
     */
    public String showPriceDesc;

    /**
     * 划线价
     */
    public String deletePrice;
    /**
     * 划线价文案
     */
    public String deletePriceDesc;
    /**
     * 商品SN码
     */
    public String snCode;
    /**
     * sku指示器
     */
    public List<Api_ORDERS_SkuIndicator> indicatorList;
    /**
     * Sku标签列表
     */
    public List<Api_ORDERS_SkuLabel> skuLabelList;
    /**
     * sku属性
     */
    public List<String> properties;
    /**
     * 供应商ID
     */
    public  int supplierId;
    /**
     * 商家ID
     */
    public int shopId;
    /**
     * 延迟发货描述
     */
    public String deliveryDelayDesc;
    /**
     * 商品提示标签
     */
    public List<String> tipsTags;
    /**
     * Returns null for null or zero-length text. Any other text is parsed as JSON: the parser
     * throws on malformed input, and getAsJsonObject throws when the top level is not an object,
     * such as an array or a bare number.
     */
    public static Api_ORDERS_OrderListProductItemResponse deserialize(String value) {
        if(value == null || value.length() == 0) return null;
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        // Numeric and boolean fields are written on every call, even at their default of 0 or
        // false, so an instance built from JSON that lacked itemId still serializes itemId as 0.
        o.addProperty("itemId",this.itemId);
        o.addProperty("spuId",this.spuId);
        o.addProperty("skuId",this.skuId);
        o.addProperty("qty",this.qty);
        o.addProperty("amActivityId",this.amActivityId);
        // Strings and lists are only written when non-null, so a null field becomes an absent key
        // rather than a JSON null, and deserialize maps that absent key back to null.
        if(this.name != null) {
            o.addProperty("name",this.name);
        }
        if(this.originalName != null) {
            o.addProperty("originalName",this.originalName);
        }
        if(this.image != null) {
            o.addProperty("image",this.image);
        }
        if(this.attributeList != null) {
            JsonArray array = new JsonArray();
            for(String item:this.attributeList){
                // Null entries in string lists are kept as JsonNull at their position, so ["a",
                // null] stays two elements long after serializing.
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            o.add("attributeList",array);
        }
        if(this.saleMethod != null) {
            o.addProperty("saleMethod",this.saleMethod);
        }
        if(this.deliverAddressDesc != null) {
            o.addProperty("deliverAddressDesc",this.deliverAddressDesc);
        }
        if(this.imgShadeText != null) {
            o.addProperty("imgShadeText",this.imgShadeText);
        }
        if(this.imgShadeColor != null) {
            o.addProperty("imgShadeColor",this.imgShadeColor);
        }
        if(this.flashsaleDesc != null) {
            o.addProperty("flashsaleDesc",this.flashsaleDesc);
        }
        o.addProperty("price",this.price);
        o.addProperty("dailyPrice",this.dailyPrice);
        o.addProperty("salePrice",this.salePrice);
        o.addProperty("rowTotal",this.rowTotal);
        o.addProperty("discountAmount",this.discountAmount);
        o.addProperty("marketPrice",this.marketPrice);
        if(this.shippingFeeText != null) {
            o.addProperty("shippingFeeText",this.shippingFeeText);
        }
        o.addProperty("brandId",this.brandId);
        if(this.brandName != null) {
            o.addProperty("brandName",this.brandName);
        }
        if(this.brandImgUrl != null) {
            o.addProperty("brandImgUrl",this.brandImgUrl);
        }
        o.addProperty("isGift",this.isGift);
        o.addProperty("isHaitao",this.isHaitao);
        if(this.showPrice != null) {
            o.addProperty("showPrice",this.showPrice);
        }
        if(this.showPriceDesc != null) {
            o.addProperty("showPriceDesc",this.showPriceDesc);
        }
        if(this.deletePrice != null) {
            o.addProperty("deletePrice",this.deletePrice);
        }
        if(this.deletePriceDesc != null) {
            o.addProperty("deletePriceDesc",this.deletePriceDesc);
        }
        if(this.snCode != null) {
            o.addProperty("snCode",this.snCode);
        }
        if(this.indicatorList != null) {
            JsonArray array = new JsonArray();
            for(Api_ORDERS_SkuIndicator item:this.indicatorList){
                // Null elements of indicatorList are dropped rather than written as JSON null, so
                // a list [A, null, B] serializes to a two-element array and reads back with B at
                // index 1.
                if(item != null) {
                    array.add(item.serialize());
                }
            }
            o.add("indicatorList",array);
        }
        if(this.skuLabelList != null) {
            JsonArray array = new JsonArray();
            for(Api_ORDERS_SkuLabel item:this.skuLabelList){
                // Null labels are dropped the same way as null indicators, so positions after a
                // null shift down by one.
                if(item != null) {
                    array.add(item.serialize());
                }
            }
            o.add("skuLabelList",array);
        }
        if(this.properties != null) {
            JsonArray array = new JsonArray();
            for(String item:this.properties){
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            o.add("properties",array);
        }
        o.addProperty("supplierId",this.supplierId);
        o.addProperty("shopId",this.shopId);
        if(this.deliveryDelayDesc != null) {
            o.addProperty("deliveryDelayDesc",this.deliveryDelayDesc);
        }
        if(this.tipsTags != null) {
            JsonArray array = new JsonArray();
            for(String item:this.tipsTags){
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            o.add("tipsTags",array);
        }
        return o;
    }

    public static Api_ORDERS_OrderListProductItemResponse deserialize(JsonObject o) {
        // Returns null for a null object and also for an object with no keys, so the text {}
        // yields null rather than an instance with default fields, and callers must handle null in
        // both cases.
        if(o == null || o.isJsonNull() || o.size() == 0) return null;
        Api_ORDERS_OrderListProductItemResponse x = new Api_ORDERS_OrderListProductItemResponse();
        // Every key follows the same pattern. A missing key or a JSON null leaves the field at its
        // Java default (0, false or null). Any other value is converted, and the getAs call throws
        // if it cannot be read as the field's type, which aborts the whole result.
        JsonElement itemId = o.get("itemId");
        if (itemId != null && !itemId.isJsonNull()) {
            x.itemId = itemId.getAsInt();
        }
        JsonElement spuId = o.get("spuId");
        if (spuId != null && !spuId.isJsonNull()) {
            x.spuId = spuId.getAsInt();
        }
        JsonElement skuId = o.get("skuId");
        if (skuId != null && !skuId.isJsonNull()) {
            x.skuId = skuId.getAsInt();
        }
        JsonElement qty = o.get("qty");
        if (qty != null && !qty.isJsonNull()) {
            x.qty = qty.getAsInt();
        }
        JsonElement amActivityId = o.get("amActivityId");
        if (amActivityId != null && !amActivityId.isJsonNull()) {
            x.amActivityId = amActivityId.getAsInt();
        }
        JsonElement name = o.get("name");
        if (name != null && !name.isJsonNull()) {
            x.name = name.getAsString();
        }
        JsonElement originalName = o.get("originalName");
        if (originalName != null && !originalName.isJsonNull()) {
            x.originalName = originalName.getAsString();
        }
        JsonElement image = o.get("image");
        if (image != null && !image.isJsonNull()) {
            x.image = image.getAsString();
        }
        JsonElement attributeList = o.get("attributeList");
        if (attributeList != null && !attributeList.isJsonNull()) {

// A present attributeList must be a JSON array, since getAsJsonArray throws for any other kind of
// value. The list is sized to the array because one element is added per index.
JsonArray xArray = attributeList.getAsJsonArray();
    final int size = xArray.size();
    x.attributeList = new ArrayList<String>(size);
    for (int i = 0; i < size; i++) {
      if(!xArray.get(i).isJsonNull()){
        x.attributeList.add(xArray.get(i).getAsString());
      } else {
        // At this point the list already holds exactly i elements, so add(i, null) appends. For
        // ["a", null, "b"] the null lands at index 1, and the order and length of the source array
        // are kept.
        x.attributeList.add(i,null);
      }
    }
        }
        JsonElement saleMethod = o.get("saleMethod");
        if (saleMethod != null && !saleMethod.isJsonNull()) {
            x.saleMethod = saleMethod.getAsString();
        }
        JsonElement deliverAddressDesc = o.get("deliverAddressDesc");
        if (deliverAddressDesc != null && !deliverAddressDesc.isJsonNull()) {
            x.deliverAddressDesc = deliverAddressDesc.getAsString();
        }
        JsonElement imgShadeText = o.get("imgShadeText");
        if (imgShadeText != null && !imgShadeText.isJsonNull()) {
            x.imgShadeText = imgShadeText.getAsString();
        }
        JsonElement imgShadeColor = o.get("imgShadeColor");
        if (imgShadeColor != null && !imgShadeColor.isJsonNull()) {
            x.imgShadeColor = imgShadeColor.getAsString();
        }
        JsonElement flashsaleDesc = o.get("flashsaleDesc");
        if (flashsaleDesc != null && !flashsaleDesc.isJsonNull()) {
            x.flashsaleDesc = flashsaleDesc.getAsString();
        }
        JsonElement price = o.get("price");
        if (price != null && !price.isJsonNull()) {
            // Gson's getAsLong truncates a fractional JSON number, so 12.5 is stored as 12, and a
            // fractional amount does not survive a round trip. Gson also accepts a numeric string
            // such as "12".
            x.price = price.getAsLong();
        }
        JsonElement dailyPrice = o.get("dailyPrice");
        if (dailyPrice != null && !dailyPrice.isJsonNull()) {
            x.dailyPrice = dailyPrice.getAsLong();
        }
        JsonElement salePrice = o.get("salePrice");
        if (salePrice != null && !salePrice.isJsonNull()) {
            x.salePrice = salePrice.getAsLong();
        }
        JsonElement rowTotal = o.get("rowTotal");
        if (rowTotal != null && !rowTotal.isJsonNull()) {
            x.rowTotal = rowTotal.getAsLong();
        }
        JsonElement discountAmount = o.get("discountAmount");
        if (discountAmount != null && !discountAmount.isJsonNull()) {
            x.discountAmount = discountAmount.getAsLong();
        }
        JsonElement marketPrice = o.get("marketPrice");
        if (marketPrice != null && !marketPrice.isJsonNull()) {
            x.marketPrice = marketPrice.getAsLong();
        }
        JsonElement shippingFeeText = o.get("shippingFeeText");
        if (shippingFeeText != null && !shippingFeeText.isJsonNull()) {
            x.shippingFeeText = shippingFeeText.getAsString();
        }
        JsonElement brandId = o.get("brandId");
        if (brandId != null && !brandId.isJsonNull()) {
            x.brandId = brandId.getAsInt();
        }
        JsonElement brandName = o.get("brandName");
        if (brandName != null && !brandName.isJsonNull()) {
            x.brandName = brandName.getAsString();
        }
        JsonElement brandImgUrl = o.get("brandImgUrl");
        if (brandImgUrl != null && !brandImgUrl.isJsonNull()) {
            x.brandImgUrl = brandImgUrl.getAsString();
        }
        JsonElement isGift = o.get("isGift");
        if (isGift != null && !isGift.isJsonNull()) {
            // Gson's getAsBoolean reads JSON true and false directly and parses any other value
            // through its string form, so "yes" or 1 becomes false instead of failing.
            x.isGift = isGift.getAsBoolean();
        }
        JsonElement isHaitao = o.get("isHaitao");
        if (isHaitao != null && !isHaitao.isJsonNull()) {
            x.isHaitao = isHaitao.getAsBoolean();
        }
        JsonElement showPrice = o.get("showPrice");
        if (showPrice != null && !showPrice.isJsonNull()) {
            x.showPrice = showPrice.getAsString();
        }
        JsonElement showPriceDesc = o.get("showPriceDesc");
        if (showPriceDesc != null && !showPriceDesc.isJsonNull()) {
            x.showPriceDesc = showPriceDesc.getAsString();
        }
        JsonElement deletePrice = o.get("deletePrice");
        if (deletePrice != null && !deletePrice.isJsonNull()) {
            x.deletePrice = deletePrice.getAsString();
        }
        JsonElement deletePriceDesc = o.get("deletePriceDesc");
        if (deletePriceDesc != null && !deletePriceDesc.isJsonNull()) {
            x.deletePriceDesc = deletePriceDesc.getAsString();
        }
        JsonElement snCode = o.get("snCode");
        if (snCode != null && !snCode.isJsonNull()) {
            x.snCode = snCode.getAsString();
        }
        JsonElement indicatorList = o.get("indicatorList");
        if (indicatorList != null && !indicatorList.isJsonNull()) {

JsonArray xArray = indicatorList.getAsJsonArray();
    final int size = xArray.size();
    x.indicatorList = new ArrayList<Api_ORDERS_SkuIndicator>(size);
    for (int i = 0; i < size; i++) {
      // Each element must be a JSON object or null. A JSON null is skipped and never becomes a
      // list entry, while a string or number element makes getAsJsonObject throw.
      JsonObject item = null;
      if(!xArray.get(i).isJsonNull()){
        item = xArray.get(i).getAsJsonObject();
      }
      if(item != null && !item.isJsonNull()) {
      // Element conversion is delegated to Api_ORDERS_SkuIndicator.deserialize, and whatever it
      // returns is added as is.
      x.indicatorList.add(Api_ORDERS_SkuIndicator.deserialize(item));
      }
    }
        }
        JsonElement skuLabelList = o.get("skuLabelList");
        if (skuLabelList != null && !skuLabelList.isJsonNull()) {

// Follows the same rules as indicatorList: JSON nulls are skipped, and every other element must be
// an object, which is handed to Api_ORDERS_SkuLabel.deserialize.
JsonArray xArray = skuLabelList.getAsJsonArray();
    final int size = xArray.size();
    x.skuLabelList = new ArrayList<Api_ORDERS_SkuLabel>(size);
    for (int i = 0; i < size; i++) {
      JsonObject item = null;
      if(!xArray.get(i).isJsonNull()){
        item = xArray.get(i).getAsJsonObject();
      }
      if(item != null && !item.isJsonNull()) {
      x.skuLabelList.add(Api_ORDERS_SkuLabel.deserialize(item));
      }
    }
        }
        JsonElement properties = o.get("properties");
        if (properties != null && !properties.isJsonNull()) {

// Uses the same index-preserving copy as attributeList, with JSON nulls kept as null entries at
// their original positions.
JsonArray xArray = properties.getAsJsonArray();
    final int size = xArray.size();
    x.properties = new ArrayList<String>(size);
    for (int i = 0; i < size; i++) {
      if(!xArray.get(i).isJsonNull()){
        x.properties.add(xArray.get(i).getAsString());
      } else {
        x.properties.add(i,null);
      }
    }
        }
        JsonElement supplierId = o.get("supplierId");
        if (supplierId != null && !supplierId.isJsonNull()) {
            x.supplierId = supplierId.getAsInt();
        }
        JsonElement shopId = o.get("shopId");
        if (shopId != null && !shopId.isJsonNull()) {
            x.shopId = shopId.getAsInt();
        }
        JsonElement deliveryDelayDesc = o.get("deliveryDelayDesc");
        if (deliveryDelayDesc != null && !deliveryDelayDesc.isJsonNull()) {
            x.deliveryDelayDesc = deliveryDelayDesc.getAsString();
        }
        JsonElement tipsTags = o.get("tipsTags");
        if (tipsTags != null && !tipsTags.isJsonNull()) {

// Like attributeList, tipsTags keeps null tags in place, so the list length always equals the
// source array's size.
JsonArray xArray = tipsTags.getAsJsonArray();
    final int size = xArray.size();
    x.tipsTags = new ArrayList<String>(size);
    for (int i = 0; i < size; i++) {
      if(!xArray.get(i).isJsonNull()){
        x.tipsTags.add(xArray.get(i).getAsString());
      } else {
        x.tipsTags.add(i,null);
      }
    }
        }
        // Absent keys leave their fields at defaults, so a partial object still yields an
        // instance. For example, {"qty":2} gives qty 2, itemId 0 and name null.
        return x;
    }
}
