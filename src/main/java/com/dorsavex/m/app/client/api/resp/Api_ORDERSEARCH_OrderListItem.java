/*
 * Converts one order-search line item between a Gson JsonObject and this class's public fields, in
 * both directions. serialize writes each primitive field unconditionally and each string or list
 * field only when non-null; deserialize reads each key only when it is present and not JSON null,
 * so missing keys leave Java defaults. The label, indicator and sku-label lists delegate each
 * element to that element type's own serialize or deserialize, so nested shapes are defined there.
 * The String overload of deserialize parses text and hands the resulting object to the JsonObject
 * overload, which does all field mapping. The class keeps no state other than the instance's
 * public fields.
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
 * Plain mutable holder: each public field maps to a JSON key spelled exactly like the field,
 * including showLogisitcsButton, so renaming a field changes the wire key in both serialize and
 * deserialize.
 */
public class Api_ORDERSEARCH_OrderListItem implements JsonSerializable {
  public int rma_status;
  public int sku_id;
  public int spu_id;
  public String name;
  public String name2;
  public String originalName;
  public String property;
  public double price;
  public double priceAfterDiscount;
  public int qty;
  public String image_url;
  public int processing_status;
  public String item_amount_desc;
  public String item_main_desc;
  public String sku;
  /**
   * Unlike the three object lists below, this list can hold null entries after deserialize,
   * because JSON null elements are kept in place rather than dropped.
   */
  public List<String> satisfyActivityList;
  public boolean fullOff;
  public double shipping_amount;
  /**
   * After deserialize this list holds only what Api_ORDERSEARCH_ActivityLabel.deserialize returned
   * for non-null JSON elements; JSON null elements are skipped, so its length can be smaller than
   * the JSON array's.
   */
  public List<Api_ORDERSEARCH_ActivityLabel> activityLabels;
  public boolean showLogisitcsButton;
  public boolean showConfirmSkuButton;
  public String unClickableButtonText;
  public String skuStatusText;
  public int vendorId;
  public boolean crowdfunding;
  public String orderSkuRmaText;
  public String orderSkuRmaColor;
  /**
   * Read and written under its own key, separate from crowdfunding above; nothing in this class
   * keeps the two flags in step.
   */
  public boolean isCrowdfunding;
  public String rmaProcessingStatus;
  public double marketPrice;
  public String linkUrl;
  public boolean isGift;
  public String saleMethod;
  public int itemId;
  public String showPrice;
  public String snCode;
  public String storeItemIdentify;
  public String storeItemIdentifyColor;
  public String priceWithLine;
  public String showPriceDesc;
  public String priceWithLineDesc;
  /**
   * The five Int fields are separate keys read independently of the double prices; this class
   * never derives priceInt from price or the other way round.
   */
  public int priceInt;
  public int priceAfterDiscountInt;
  public int marketPriceInt;
  public int showPriceInt;
  public int priceWithLineInt;
  public List<Api_ORDERSEARCH_SkuIndicator> skuIndicatorList;
  public String itemImageLayerText;
  public String itemImageLayerColor;
  public List<Api_ORDERSEARCH_SkuLabel> skuLabelList;

  /**
   * Returns null for a null or zero-length string. A string of only spaces is not caught here:
   * Gson parses it to JSON null, and getAsJsonObject then throws IllegalStateException, as it does
   * for any top-level array or primitive; malformed text throws Gson's parse exception.
   */
  public static Api_ORDERSEARCH_OrderListItem deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  /**
   * Builds a new JsonObject on each call, with keys in the order they are added here.
   */
  @Override
  public JsonObject serialize() {
    JsonObject o = new JsonObject();
    // Primitive fields are written even when unset, so a default instance still yields rma_status
    // 0, price 0.0 and so on; a reader cannot tell a zero that was sent from one that was never
    // set.
    o.addProperty("rma_status",rma_status);
    o.addProperty("sku_id",sku_id);
    o.addProperty("spu_id",spu_id);
    // Null strings are left out instead of written as JSON null; deserialize treats a missing key
    // and a null value alike, so the field comes back as null either way.
    if (name != null) {
      o.addProperty("name",name);
    }
    if (name2 != null) {
      o.addProperty("name2",name2);
    }
    if (originalName != null) {
      o.addProperty("originalName",originalName);
    }
    if (property != null) {
      o.addProperty("property",property);
    }
    // price and priceAfterDiscount are doubles and are written as JSON numbers such as 0.0, while
    // the Int variants further down are written as whole numbers.
    o.addProperty("price",price);
    o.addProperty("priceAfterDiscount",priceAfterDiscount);
    o.addProperty("qty",qty);
    if (image_url != null) {
      o.addProperty("image_url",image_url);
    }
    o.addProperty("processing_status",processing_status);
    if (item_amount_desc != null) {
      o.addProperty("item_amount_desc",item_amount_desc);
    }
    if (item_main_desc != null) {
      o.addProperty("item_main_desc",item_main_desc);
    }
    if (sku != null) {
      o.addProperty("sku",sku);
    }
    // The list itself is written only when non-null, so a null list and an empty list differ on
    // the wire: null drops the key, empty writes [].
    if (satisfyActivityList != null) {
      JsonArray arr = new JsonArray();
      for (String satisfyActivityListItem : satisfyActivityList) {
        // Null entries become JSON null so positions survive a round trip: ["a", null, "b"] is
        // written as three elements.
        arr.add(satisfyActivityListItem == null ? JsonNull.INSTANCE : new JsonPrimitive(satisfyActivityListItem));
      }
      o.add("satisfyActivityList", arr);
    }
    o.addProperty("fullOff",fullOff);
    o.addProperty("shipping_amount",shipping_amount);
    // Null elements are dropped here rather than written as JSON null, so a three-element list
    // with one null serializes to two elements and later indices shift down by one.
    if (activityLabels != null) {
      JsonArray arr = new JsonArray();
      for (Api_ORDERSEARCH_ActivityLabel activityLabelsItem : activityLabels) {
        if (activityLabelsItem != null) {
          // Each element builds its own JsonObject through its serialize method; this object only
          // places the results in an array.
          arr.add(activityLabelsItem.serialize());
        }
      }
      o.add("activityLabels", arr);
    }
    o.addProperty("showLogisitcsButton",showLogisitcsButton);
    o.addProperty("showConfirmSkuButton",showConfirmSkuButton);
    if (unClickableButtonText != null) {
      o.addProperty("unClickableButtonText",unClickableButtonText);
    }
    if (skuStatusText != null) {
      o.addProperty("skuStatusText",skuStatusText);
    }
    o.addProperty("vendorId",vendorId);
    o.addProperty("crowdfunding",crowdfunding);
    if (orderSkuRmaText != null) {
      o.addProperty("orderSkuRmaText",orderSkuRmaText);
    }
    if (orderSkuRmaColor != null) {
      o.addProperty("orderSkuRmaColor",orderSkuRmaColor);
    }
    // Written under its own key next to crowdfunding; both are always present in the output.
    o.addProperty("isCrowdfunding",isCrowdfunding);
    if (rmaProcessingStatus != null) {
      o.addProperty("rmaProcessingStatus",rmaProcessingStatus);
    }
    o.addProperty("marketPrice",marketPrice);
    if (linkUrl != null) {
      o.addProperty("linkUrl",linkUrl);
    }
    o.addProperty("isGift",isGift);
    if (saleMethod != null) {
      o.addProperty("saleMethod",saleMethod);
    }
    o.addProperty("itemId",itemId);
    if (showPrice != null) {
      o.addProperty("showPrice",showPrice);
    }
    if (snCode != null) {
      o.addProperty("snCode",snCode);
    }
    if (storeItemIdentify != null) {
      o.addProperty("storeItemIdentify",storeItemIdentify);
    }
    if (storeItemIdentifyColor != null) {
      o.addProperty("storeItemIdentifyColor",storeItemIdentifyColor);
    }
    if (priceWithLine != null) {
      o.addProperty("priceWithLine",priceWithLine);
    }
    if (showPriceDesc != null) {
      o.addProperty("showPriceDesc",showPriceDesc);
    }
    if (priceWithLineDesc != null) {
      o.addProperty("priceWithLineDesc",priceWithLineDesc);
    }
    o.addProperty("priceInt",priceInt);
    o.addProperty("priceAfterDiscountInt",priceAfterDiscountInt);
    o.addProperty("marketPriceInt",marketPriceInt);
    o.addProperty("showPriceInt",showPriceInt);
    o.addProperty("priceWithLineInt",priceWithLineInt);
    // Same null-dropping rule as activityLabels: only non-null indicators are serialized.
    if (skuIndicatorList != null) {
      JsonArray arr = new JsonArray();
      for (Api_ORDERSEARCH_SkuIndicator skuIndicatorListItem : skuIndicatorList) {
        if (skuIndicatorListItem != null) {
          arr.add(skuIndicatorListItem.serialize());
        }
      }
      o.add("skuIndicatorList", arr);
    }
    if (itemImageLayerText != null) {
      o.addProperty("itemImageLayerText",itemImageLayerText);
    }
    if (itemImageLayerColor != null) {
      o.addProperty("itemImageLayerColor",itemImageLayerColor);
    }
    // Same rule again for sku labels; a list of only nulls is written as an empty array, not
    // omitted.
    if (skuLabelList != null) {
      JsonArray arr = new JsonArray();
      for (Api_ORDERSEARCH_SkuLabel skuLabelListItem : skuLabelList) {
        if (skuLabelListItem != null) {
          arr.add(skuLabelListItem.serialize());
        }
      }
      o.add("skuLabelList", arr);
    }
    return o;
   }

  /**
   * An empty object {} returns null rather than an instance with default fields. Because serialize
   * always writes the primitive keys, its own output is never empty and always maps back to an
   * instance.
   */
  public static Api_ORDERSEARCH_OrderListItem deserialize(JsonObject o) {
    if (o == null || o.isJsonNull() || o.size() == 0) {
      return null;
    }

    // Any key not handled below is ignored, and fields whose key is absent or null keep 0, 0.0,
    // false or null.
    Api_ORDERSEARCH_OrderListItem result = new Api_ORDERSEARCH_OrderListItem();
    JsonElement rma_status_json = o.get("rma_status");
    if (rma_status_json != null && !rma_status_json.isJsonNull()) {
      // getAsInt throws if Gson cannot convert the value, for example a non-numeric string, and
      // the exception leaves this method with no partial result.
      result.rma_status = rma_status_json.getAsInt();
    }

    JsonElement sku_id_json = o.get("sku_id");
    if (sku_id_json != null && !sku_id_json.isJsonNull()) {
      result.sku_id = sku_id_json.getAsInt();
    }

    JsonElement spu_id_json = o.get("spu_id");
    if (spu_id_json != null && !spu_id_json.isJsonNull()) {
      result.spu_id = spu_id_json.getAsInt();
    }

    JsonElement name_json = o.get("name");
    if (name_json != null && !name_json.isJsonNull()) {
      result.name = name_json.getAsString();
    }

    JsonElement name2_json = o.get("name2");
    if (name2_json != null && !name2_json.isJsonNull()) {
      result.name2 = name2_json.getAsString();
    }

    JsonElement originalName_json = o.get("originalName");
    if (originalName_json != null && !originalName_json.isJsonNull()) {
      result.originalName = originalName_json.getAsString();
    }

    JsonElement property_json = o.get("property");
    if (property_json != null && !property_json.isJsonNull()) {
      result.property = property_json.getAsString();
    }

    JsonElement price_json = o.get("price");
    if (price_json != null && !price_json.isJsonNull()) {
      // Doubles are read with getAsDouble, so an integer such as 12 in the JSON becomes 12.0.
      result.price = price_json.getAsDouble();
    }

    JsonElement priceAfterDiscount_json = o.get("priceAfterDiscount");
    if (priceAfterDiscount_json != null && !priceAfterDiscount_json.isJsonNull()) {
      result.priceAfterDiscount = priceAfterDiscount_json.getAsDouble();
    }

    JsonElement qty_json = o.get("qty");
    if (qty_json != null && !qty_json.isJsonNull()) {
      result.qty = qty_json.getAsInt();
    }

    JsonElement image_url_json = o.get("image_url");
    if (image_url_json != null && !image_url_json.isJsonNull()) {
      result.image_url = image_url_json.getAsString();
    }

    JsonElement processing_status_json = o.get("processing_status");
    if (processing_status_json != null && !processing_status_json.isJsonNull()) {
      result.processing_status = processing_status_json.getAsInt();
    }

    JsonElement item_amount_desc_json = o.get("item_amount_desc");
    if (item_amount_desc_json != null && !item_amount_desc_json.isJsonNull()) {
      result.item_amount_desc = item_amount_desc_json.getAsString();
    }

    JsonElement item_main_desc_json = o.get("item_main_desc");
    if (item_main_desc_json != null && !item_main_desc_json.isJsonNull()) {
      result.item_main_desc = item_main_desc_json.getAsString();
    }

    JsonElement sku_json = o.get("sku");
    if (sku_json != null && !sku_json.isJsonNull()) {
      result.sku = sku_json.getAsString();
    }

    // A value present here must be a JSON array, or getAsJsonArray throws IllegalStateException.
    JsonElement satisfyActivityList_json = o.get("satisfyActivityList");
    if (satisfyActivityList_json != null && !satisfyActivityList_json.isJsonNull()) {
      JsonArray arr = satisfyActivityList_json.getAsJsonArray();
      int size = arr.size();
      // Capacity is preset to the array length; unlike the object lists, this one always ends at
      // exactly that length because every element adds one entry.
      result.satisfyActivityList = new ArrayList<String>(size);
      for (int i = 0;i < size;i++){
        if (!arr.get(i).isJsonNull()) {
          result.satisfyActivityList.add(arr.get(i).getAsString());
        }else{
          // At this point the list already holds i entries, so add(i, null) appends at the end:
          // ["a", null, "b"] becomes a list of size 3 with null at index 1.
          result.satisfyActivityList.add(i, null);
        }
      }
    }

    JsonElement fullOff_json = o.get("fullOff");
    if (fullOff_json != null && !fullOff_json.isJsonNull()) {
      // For a JSON boolean this returns its value; for other primitives Gson parses the string
      // form with Boolean.parseBoolean, so a value of 1 or "yes" reads as false.
      result.fullOff = fullOff_json.getAsBoolean();
    }

    JsonElement shipping_amount_json = o.get("shipping_amount");
    if (shipping_amount_json != null && !shipping_amount_json.isJsonNull()) {
      result.shipping_amount = shipping_amount_json.getAsDouble();
    }

    JsonElement activityLabels_json = o.get("activityLabels");
    if (activityLabels_json != null && !activityLabels_json.isJsonNull()) {
      JsonArray arr = activityLabels_json.getAsJsonArray();
      int size = arr.size();
      // Capacity is the JSON length, but the list may end shorter since null elements are skipped
      // below.
      result.activityLabels = new ArrayList<Api_ORDERSEARCH_ActivityLabel>(size);
      for (int i = 0;i < size;i++){
        JsonObject activityLabelsItem_json = null;
        if (!arr.get(i).isJsonNull()) {
          // A non-null element that is not a JSON object, such as a number, makes getAsJsonObject
          // throw and aborts the whole parse.
          activityLabelsItem_json = arr.get(i).getAsJsonObject();
        }
        if (activityLabelsItem_json != null && !activityLabelsItem_json.isJsonNull()) {
          // Whatever Api_ORDERSEARCH_ActivityLabel.deserialize returns is added as is.
          result.activityLabels.add(Api_ORDERSEARCH_ActivityLabel.deserialize(activityLabelsItem_json));
        }
      }
    }

    JsonElement showLogisitcsButton_json = o.get("showLogisitcsButton");
    if (showLogisitcsButton_json != null && !showLogisitcsButton_json.isJsonNull()) {
      result.showLogisitcsButton = showLogisitcsButton_json.getAsBoolean();
    }

    JsonElement showConfirmSkuButton_json = o.get("showConfirmSkuButton");
    if (showConfirmSkuButton_json != null && !showConfirmSkuButton_json.isJsonNull()) {
      result.showConfirmSkuButton = showConfirmSkuButton_json.getAsBoolean();
    }

    JsonElement unClickableButtonText_json = o.get("unClickableButtonText");
    if (unClickableButtonText_json != null && !unClickableButtonText_json.isJsonNull()) {
      result.unClickableButtonText = unClickableButtonText_json.getAsString();
    }

    JsonElement skuStatusText_json = o.get("skuStatusText");
    if (skuStatusText_json != null && !skuStatusText_json.isJsonNull()) {
      result.skuStatusText = skuStatusText_json.getAsString();
    }

    JsonElement vendorId_json = o.get("vendorId");
    if (vendorId_json != null && !vendorId_json.isJsonNull()) {
      result.vendorId = vendorId_json.getAsInt();
    }

    JsonElement crowdfunding_json = o.get("crowdfunding");
    // Read independently of isCrowdfunding below; a payload may carry either key, both or neither.
    if (crowdfunding_json != null && !crowdfunding_json.isJsonNull()) {
      result.crowdfunding = crowdfunding_json.getAsBoolean();
    }

    JsonElement orderSkuRmaText_json = o.get("orderSkuRmaText");
    if (orderSkuRmaText_json != null && !orderSkuRmaText_json.isJsonNull()) {
      result.orderSkuRmaText = orderSkuRmaText_json.getAsString();
    }

    JsonElement orderSkuRmaColor_json = o.get("orderSkuRmaColor");
    if (orderSkuRmaColor_json != null && !orderSkuRmaColor_json.isJsonNull()) {
      result.orderSkuRmaColor = orderSkuRmaColor_json.getAsString();
    }

    JsonElement isCrowdfunding_json = o.get("isCrowdfunding");
    if (isCrowdfunding_json != null && !isCrowdfunding_json.isJsonNull()) {
      result.isCrowdfunding = isCrowdfunding_json.getAsBoolean();
    }

    JsonElement rmaProcessingStatus_json = o.get("rmaProcessingStatus");
    if (rmaProcessingStatus_json != null && !rmaProcessingStatus_json.isJsonNull()) {
      result.rmaProcessingStatus = rmaProcessingStatus_json.getAsString();
    }

    JsonElement marketPrice_json = o.get("marketPrice");
    // marketPrice and marketPriceInt are separate keys; reading one never fills the other.
    if (marketPrice_json != null && !marketPrice_json.isJsonNull()) {
      result.marketPrice = marketPrice_json.getAsDouble();
    }

    JsonElement linkUrl_json = o.get("linkUrl");
    if (linkUrl_json != null && !linkUrl_json.isJsonNull()) {
      result.linkUrl = linkUrl_json.getAsString();
    }

    JsonElement isGift_json = o.get("isGift");
    if (isGift_json != null && !isGift_json.isJsonNull()) {
      result.isGift = isGift_json.getAsBoolean();
    }

    JsonElement saleMethod_json = o.get("saleMethod");
    if (saleMethod_json != null && !saleMethod_json.isJsonNull()) {
      result.saleMethod = saleMethod_json.getAsString();
    }

    JsonElement itemId_json = o.get("itemId");
    if (itemId_json != null && !itemId_json.isJsonNull()) {
      // itemId is read separately from sku_id and spu_id; the three ids are not cross-checked.
      result.itemId = itemId_json.getAsInt();
    }

    JsonElement showPrice_json = o.get("showPrice");
    if (showPrice_json != null && !showPrice_json.isJsonNull()) {
      result.showPrice = showPrice_json.getAsString();
    }

    JsonElement snCode_json = o.get("snCode");
    if (snCode_json != null && !snCode_json.isJsonNull()) {
      result.snCode = snCode_json.getAsString();
    }

    JsonElement storeItemIdentify_json = o.get("storeItemIdentify");
    if (storeItemIdentify_json != null && !storeItemIdentify_json.isJsonNull()) {
      result.storeItemIdentify = storeItemIdentify_json.getAsString();
    }

    JsonElement storeItemIdentifyColor_json = o.get("storeItemIdentifyColor");
    if (storeItemIdentifyColor_json != null && !storeItemIdentifyColor_json.isJsonNull()) {
      result.storeItemIdentifyColor = storeItemIdentifyColor_json.getAsString();
    }

    JsonElement priceWithLine_json = o.get("priceWithLine");
    if (priceWithLine_json != null && !priceWithLine_json.isJsonNull()) {
      result.priceWithLine = priceWithLine_json.getAsString();
    }

    JsonElement showPriceDesc_json = o.get("showPriceDesc");
    if (showPriceDesc_json != null && !showPriceDesc_json.isJsonNull()) {
      result.showPriceDesc = showPriceDesc_json.getAsString();
    }

    JsonElement priceWithLineDesc_json = o.get("priceWithLineDesc");
    if (priceWithLineDesc_json != null && !priceWithLineDesc_json.isJsonNull()) {
      result.priceWithLineDesc = priceWithLineDesc_json.getAsString();
    }

    JsonElement priceInt_json = o.get("priceInt");
    if (priceInt_json != null && !priceInt_json.isJsonNull()) {
      // The Int price keys are read with getAsInt, separately from their double counterparts
      // above.
      result.priceInt = priceInt_json.getAsInt();
    }

    JsonElement priceAfterDiscountInt_json = o.get("priceAfterDiscountInt");
    if (priceAfterDiscountInt_json != null && !priceAfterDiscountInt_json.isJsonNull()) {
      result.priceAfterDiscountInt = priceAfterDiscountInt_json.getAsInt();
    }

    JsonElement marketPriceInt_json = o.get("marketPriceInt");
    if (marketPriceInt_json != null && !marketPriceInt_json.isJsonNull()) {
      result.marketPriceInt = marketPriceInt_json.getAsInt();
    }

    JsonElement showPriceInt_json = o.get("showPriceInt");
    if (showPriceInt_json != null && !showPriceInt_json.isJsonNull()) {
      result.showPriceInt = showPriceInt_json.getAsInt();
    }

    JsonElement priceWithLineInt_json = o.get("priceWithLineInt");
    if (priceWithLineInt_json != null && !priceWithLineInt_json.isJsonNull()) {
      result.priceWithLineInt = priceWithLineInt_json.getAsInt();
    }

    // Same pattern as activityLabels: null elements are skipped and each object element goes to
    // Api_ORDERSEARCH_SkuIndicator.deserialize.
    JsonElement skuIndicatorList_json = o.get("skuIndicatorList");
    if (skuIndicatorList_json != null && !skuIndicatorList_json.isJsonNull()) {
      JsonArray arr = skuIndicatorList_json.getAsJsonArray();
      int size = arr.size();
      result.skuIndicatorList = new ArrayList<Api_ORDERSEARCH_SkuIndicator>(size);
      for (int i = 0;i < size;i++){
        JsonObject skuIndicatorListItem_json = null;
        if (!arr.get(i).isJsonNull()) {
          skuIndicatorListItem_json = arr.get(i).getAsJsonObject();
        }
        if (skuIndicatorListItem_json != null && !skuIndicatorListItem_json.isJsonNull()) {
          result.skuIndicatorList.add(Api_ORDERSEARCH_SkuIndicator.deserialize(skuIndicatorListItem_json));
        }
      }
    }

    JsonElement itemImageLayerText_json = o.get("itemImageLayerText");
    if (itemImageLayerText_json != null && !itemImageLayerText_json.isJsonNull()) {
      result.itemImageLayerText = itemImageLayerText_json.getAsString();
    }

    JsonElement itemImageLayerColor_json = o.get("itemImageLayerColor");
    if (itemImageLayerColor_json != null && !itemImageLayerColor_json.isJsonNull()) {
      result.itemImageLayerColor = itemImageLayerColor_json.getAsString();
    }

    // Same pattern once more for Api_ORDERSEARCH_SkuLabel elements.
    JsonElement skuLabelList_json = o.get("skuLabelList");
    if (skuLabelList_json != null && !skuLabelList_json.isJsonNull()) {
      JsonArray arr = skuLabelList_json.getAsJsonArray();
      int size = arr.size();
      result.skuLabelList = new ArrayList<Api_ORDERSEARCH_SkuLabel>(size);
      for (int i = 0;i < size;i++){
        JsonObject skuLabelListItem_json = null;
        if (!arr.get(i).isJsonNull()) {
          skuLabelListItem_json = arr.get(i).getAsJsonObject();
        }
        if (skuLabelListItem_json != null && !skuLabelListItem_json.isJsonNull()) {
          result.skuLabelList.add(Api_ORDERSEARCH_SkuLabel.deserialize(skuLabelListItem_json));
        }
      }
    }
    // The returned instance is newly created on each call and shares no objects with the input
    // JsonObject other than the strings read from it.
    return result;
   }

}
