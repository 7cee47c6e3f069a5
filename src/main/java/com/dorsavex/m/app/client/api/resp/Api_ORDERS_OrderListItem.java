/*
 * Holds one line item of an order list as public fields and converts it to and from a Gson JSON
 * tree. Each field uses one key, spelled exactly as the field. serialize() builds a JsonObject: it
 * always writes number and boolean fields, writes string and list fields only when they are
 * non-null, and writes nested objects through their own serialize(). The String deserialize parses
 * text into a JsonObject and passes it to the JsonObject deserialize, which copies each present,
 * non-null key onto a fresh instance. Both methods must list the same keys, or a value will not
 * survive a round trip.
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
 * serialize() is the write side for JsonSerializable, and the two static deserialize methods are
 * the read side. The fields are public and unchecked, so serialize writes whatever a caller has
 * stored.
 */
public class Api_ORDERS_OrderListItem implements JsonSerializable {
    /**
     * Integer status codes such as this one and processing_status are copied through unchanged.
     * Their meanings are not checked here, and an absent key reads as 0.
     */
    public int rma_status;
    public int sku_id;
    public int spu_id;
    /**
     * name, name2 and originalName are three independent keys, and nothing here derives one from
     * another.
     */
    public String name;
    public String name2;
    public String originalName;
    public String property;
    /**
     * price and priceAfterDiscount are doubles with their own keys, separate from priceInt and
     * priceAfterDiscountInt further down. This class never converts between the two forms, so each
     * must come from the payload.
     */
    public double price;
    public double priceAfterDiscount;
    /**
     * qty stays 0 when the key is missing or JSON null, the same as an explicit zero.
     */
    public int qty;
    /**
     * 展示图
     */
    public String image_url;
    public int processing_status;
    public String item_amount_desc;
    public String item_main_desc;
    /**
     * 对应到内部库存的skuCode集合
     */
    public String sku;
    /**
     * 该购物项适配的促销活动列表
     */
    public List<String> satisfyActivityList;
    /**
     * 是否满减
     */
    public boolean fullOff;
    /**
     * 运费
     */
    public double shipping_amount;
    /**
     * 商品所适配的活动
     */
    public List<Api_ORDERS_ActivityLabel> activityLabels;
    /**
     * 是否展示"物流"按钮
     */
    @Deprecated
    public boolean showLogisitcsButton;
    /**
     * This boolean is written even when false, so every serialized item carries the key.
     */
    public boolean showConfirmSkuButton;
    public String unClickableButtonText;
    public String skuStatusText;
    /**
     * 供应商ID
     */
    public int vendorId;
    /**
     * 是否是众筹单
     */
    public boolean crowdfunding;
    /**
     * orderSkuRmaText and orderSkuRmaColor are independent optional strings, and either may appear
     * without the other.
     */
    public String orderSkuRmaText;
    public String orderSkuRmaColor;
    /**
     * This has its own key, separate from crowdfunding above. The two can hold different values,
     * and nothing here keeps them equal.
     */
    public boolean isCrowdfunding;
    /**
     * Unlike the int rma_status, this is a string, and it is left out of the output when null.
     */
    public String rmaProcessingStatus;
    /**
     * 市场价
     */
    public double marketPrice;
    public String linkUrl;
    /**
     * 有赠品的主商品
     */
    public boolean isGift;
    public String saleMethod;
    /**
     * itemId, sku_id and spu_id are unrelated keys as far as this class goes, and each defaults to
     * 0 when absent.
     */
    public int itemId;
    /**
     * 参与的商品活动ID
     */
    public int amActivityId;
    /**
     * 展示价格
     */
    public String showPrice;
    /**
     * 商品sn码
     */
    public String snCode;
    /**
     * 商品标签文案
     */
    public String storeItemIdentify;
    /**
     * 商品标签颜色
     */
    public String storeItemIdentifyColor;
    /**
     * 划线价格
     */
    public String priceWithLine;
    /**
     * 展示价格描述
     */
    public String showPriceDesc;
    /**
     * 划线价格描述
     */
    public String priceWithLineDesc;
    /**
     * 单价
     */
    public int priceInt;
    /**
     * 实付单价
     */
    public int priceAfterDiscountInt;
    /**
     * 市场价
     */
    public int marketPriceInt;
    /**
     * 展示价格单价
     */
    public int showPriceInt;
    /**
     * 划线价格单价
     */
    public int priceWithLineInt;
    /**
     * Each of the three nested lists holds objects whose own serialize and deserialize handle the
     * per-element work. A null list is omitted from output, while an empty list is written as [].
     */
    public List<Api_ORDERS_SkuIndicator> skuIndicatorList;
    public String itemImageLayerText;
    public String itemImageLayerColor;
    public List<Api_ORDERS_SkuLabel> skuLabelList;
    /**
     * This is the last key handled by both methods. A new field must be added to serialize and to
     * deserialize, or it is lost on a round trip.
     */
    public String sevenDaysRmaWithoutReasonTag;

    /**
     * Entry point for raw JSON text, delegating to the tree-based deserialize below.
     */
    public static Api_ORDERS_OrderListItem deserialize(String value) {
        // Null or "" returns null without parsing, so callers must already handle a null item.
        if (value == null || value.length() == 0)
            return null;

        // Gson throws if the text is not valid JSON or its top-level value is not an object, for
        // example an array. The result can still be null: text "{}" parses fine but is rejected by
        // the empty-object check in the other deserialize.
        return Api_ORDERS_OrderListItem.deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // A new tree is built on each call and the instance is not changed, so two calls give
        // equal but separate objects.
        JsonObject json = new JsonObject();

        // Primitives are written without any presence test, so a field never set appears as 0, 0.0
        // or false rather than being left out.
        json.addProperty("rma_status", rma_status);

        json.addProperty("sku_id", sku_id);

        json.addProperty("spu_id", spu_id);

        // Strings are added only when non-null. A null string and a missing key are therefore the
        // same on the wire, and deserialize turns both back into null.
        if (name != null)
            json.addProperty("name", name);

        if (name2 != null)
            json.addProperty("name2", name2);

        if (originalName != null)
            json.addProperty("originalName", originalName);

        if (property != null)
            json.addProperty("property", property);

        json.addProperty("price", price);

        json.addProperty("priceAfterDiscount", priceAfterDiscount);

        json.addProperty("qty", qty);

        if (image_url != null)
            json.addProperty("image_url", image_url);

        json.addProperty("processing_status", processing_status);

        if (item_amount_desc != null)
            json.addProperty("item_amount_desc", item_amount_desc);

        if (item_main_desc != null)
            json.addProperty("item_main_desc", item_main_desc);

        if (sku != null)
            json.addProperty("sku", sku);

        // Null elements are kept as JSON null so array positions match the list. For example,
        // ["a", null, "b"] is written as a three-element array.
        if (satisfyActivityList != null) {
            JsonArray satisfyActivityList_json = new JsonArray();
            for (String gl_satisfyActivityList : satisfyActivityList) {
                satisfyActivityList_json.add(gl_satisfyActivityList == null ? JsonNull.INSTANCE : new JsonPrimitive(gl_satisfyActivityList));
            }
            json.add("satisfyActivityList", satisfyActivityList_json);
        }

        json.addProperty("fullOff", fullOff);

        json.addProperty("shipping_amount", shipping_amount);

        if (activityLabels != null) {
            JsonArray activityLabels_json = new JsonArray();
            for (Api_ORDERS_ActivityLabel gl_activityLabels : activityLabels) {
                // Unlike the string list above, null elements here are dropped. A list [x, null,
                // y] becomes a two-element array, and later elements shift down one index.
                if (gl_activityLabels != null)
                    activityLabels_json.add(gl_activityLabels.serialize());
            }
            json.add("activityLabels", activityLabels_json);
        }

        // The deprecated flag is still written under its own spelling and read back in
        // deserialize, so removing it means changing both methods.
        json.addProperty("showLogisitcsButton", showLogisitcsButton);

        json.addProperty("showConfirmSkuButton", showConfirmSkuButton);

        if (unClickableButtonText != null)
            json.addProperty("unClickableButtonText", unClickableButtonText);

        if (skuStatusText != null)
            json.addProperty("skuStatusText", skuStatusText);

        // vendorId is written as 0 when unset, so output cannot tell an unset vendor from id 0.
        json.addProperty("vendorId", vendorId);

        json.addProperty("crowdfunding", crowdfunding);

        if (orderSkuRmaText != null)
            json.addProperty("orderSkuRmaText", orderSkuRmaText);

        if (orderSkuRmaColor != null)
            json.addProperty("orderSkuRmaColor", orderSkuRmaColor);

        json.addProperty("isCrowdfunding", isCrowdfunding);

        if (rmaProcessingStatus != null)
            json.addProperty("rmaProcessingStatus", rmaProcessingStatus);

        json.addProperty("marketPrice", marketPrice);

        if (linkUrl != null)
            json.addProperty("linkUrl", linkUrl);

        json.addProperty("isGift", isGift);

        if (saleMethod != null)
            json.addProperty("saleMethod", saleMethod);

        json.addProperty("itemId", itemId);

        json.addProperty("amActivityId", amActivityId);

        if (showPrice != null)
            json.addProperty("showPrice", showPrice);

        if (snCode != null)
            json.addProperty("snCode", snCode);

        if (storeItemIdentify != null)
            json.addProperty("storeItemIdentify", storeItemIdentify);

        if (storeItemIdentifyColor != null)
            json.addProperty("storeItemIdentifyColor", storeItemIdentifyColor);

        if (priceWithLine != null)
            json.addProperty("priceWithLine", priceWithLine);

        if (showPriceDesc != null)
            json.addProperty("showPriceDesc", showPriceDesc);

        if (priceWithLineDesc != null)
            json.addProperty("priceWithLineDesc", priceWithLineDesc);

        // The int price fields are written on their own. None is computed from the double fields,
        // so a caller that sets only price sends priceInt as 0.
        json.addProperty("priceInt", priceInt);

        json.addProperty("priceAfterDiscountInt", priceAfterDiscountInt);

        json.addProperty("marketPriceInt", marketPriceInt);

        json.addProperty("showPriceInt", showPriceInt);

        json.addProperty("priceWithLineInt", priceWithLineInt);

        if (skuIndicatorList != null) {
            JsonArray skuIndicatorList_json = new JsonArray();
            for (Api_ORDERS_SkuIndicator gl_skuIndicatorList : skuIndicatorList) {
                // Same rule as activityLabels: null elements are skipped, so the array can be
                // shorter than the list.
                if (gl_skuIndicatorList != null)
                    skuIndicatorList_json.add(gl_skuIndicatorList.serialize());
            }
            json.add("skuIndicatorList", skuIndicatorList_json);
        }

        if (itemImageLayerText != null)
            json.addProperty("itemImageLayerText", itemImageLayerText);

        if (itemImageLayerColor != null)
            json.addProperty("itemImageLayerColor", itemImageLayerColor);

        if (skuLabelList != null) {
            JsonArray skuLabelList_json = new JsonArray();
            for (Api_ORDERS_SkuLabel gl_skuLabelList : skuLabelList) {
                // Same null-skipping rule as the other object lists.
                if (gl_skuLabelList != null)
                    skuLabelList_json.add(gl_skuLabelList.serialize());
            }
            json.add("skuLabelList", skuLabelList_json);
        }

        if (sevenDaysRmaWithoutReasonTag != null)
            json.addProperty("sevenDaysRmaWithoutReasonTag", sevenDaysRmaWithoutReasonTag);

        return json;
    }

    /**
     * Main read path, also reached from the String overload. It builds a new instance and fills it
     * key by key.
     */
    public static Api_ORDERS_OrderListItem deserialize(JsonObject json) {
        // An empty object returns null instead of an instance with default fields. A JsonObject
        // never reports isJsonNull, so only a null reference or size zero ends here.
        if (json == null || json.isJsonNull() || json.size() == 0)
            return null;

        // Fields whose keys are not found below keep Java defaults: 0, 0.0, false or null. Keys in
        // json that match no field are ignored.
        Api_ORDERS_OrderListItem obj = new Api_ORDERS_OrderListItem();

        // gl_element is reassigned before every test, so no block ever sees the previous key's
        // value.
        JsonElement gl_element = json.get("rma_status");
        // A missing key (get returns null) and an explicit JSON null both leave the field at its
        // default. A value of the wrong kind, such as an object where a number belongs, makes the
        // getAs call throw and aborts the whole item.
        if (gl_element != null && !gl_element.isJsonNull())
            obj.rma_status = gl_element.getAsInt();

        gl_element = json.get("sku_id");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.sku_id = gl_element.getAsInt();

        gl_element = json.get("spu_id");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.spu_id = gl_element.getAsInt();

        gl_element = json.get("name");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.name = gl_element.getAsString();

        gl_element = json.get("name2");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.name2 = gl_element.getAsString();

        gl_element = json.get("originalName");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.originalName = gl_element.getAsString();

        gl_element = json.get("property");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.property = gl_element.getAsString();

        gl_element = json.get("price");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.price = gl_element.getAsDouble();

        gl_element = json.get("priceAfterDiscount");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.priceAfterDiscount = gl_element.getAsDouble();

        gl_element = json.get("qty");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.qty = gl_element.getAsInt();

        gl_element = json.get("image_url");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.image_url = gl_element.getAsString();

        gl_element = json.get("processing_status");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.processing_status = gl_element.getAsInt();

        gl_element = json.get("item_amount_desc");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.item_amount_desc = gl_element.getAsString();

        gl_element = json.get("item_main_desc");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.item_main_desc = gl_element.getAsString();

        gl_element = json.get("sku");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.sku = gl_element.getAsString();

        gl_element = json.get("satisfyActivityList");
        if (gl_element != null && !gl_element.isJsonNull()) {
            // getAsJsonArray throws if the value is not an array, for example a single string, so
            // a scalar is not accepted as a one-element list.
            JsonArray satisfyActivityList_array = gl_element.getAsJsonArray();
            int satisfyActivityList_size = satisfyActivityList_array.size();
            obj.satisfyActivityList = new ArrayList<>(satisfyActivityList_size);
            // Each pass adds exactly one element, so the finished list is as long as the array.
            for (int i = 0; i < satisfyActivityList_size; i++) {
                // In the null branch, add(i, null) inserts at index i, which equals the current
                // size because each earlier pass added one element, so it acts as an append. ["a",
                // null, "b"] becomes [a, null, b], matching what serialize writes.
                if (!satisfyActivityList_array.get(i).isJsonNull())
                    obj.satisfyActivityList.add(satisfyActivityList_array.get(i).getAsString());
                else
                    obj.satisfyActivityList.add(i, null);
            }
        }

        gl_element = json.get("fullOff");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.fullOff = gl_element.getAsBoolean();

        gl_element = json.get("shipping_amount");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.shipping_amount = gl_element.getAsDouble();

        gl_element = json.get("activityLabels");
        if (gl_element != null && !gl_element.isJsonNull()) {
            JsonArray activityLabels_array = gl_element.getAsJsonArray();
            int activityLabels_size = activityLabels_array.size();
            // Capacity is the array size, but the list can end up shorter, because null entries
            // are skipped.
            obj.activityLabels = new ArrayList<>(activityLabels_size);
            for (int i = 0; i < activityLabels_size; i++) {
                // JSON null entries become null here and fail the next test. [{...}, null, {...}]
                // therefore yields two labels, while a non-object entry such as a number makes
                // getAsJsonObject throw.
                JsonObject activityLabels_gl_json = !activityLabels_array.get(i).isJsonNull() ? activityLabels_array.get(i).getAsJsonObject() : null;
                if (activityLabels_gl_json != null && !activityLabels_gl_json.isJsonNull()) {
                    // The element is handed to the label type's own deserialize, and whatever it
                    // returns is appended.
                    obj.activityLabels.add(Api_ORDERS_ActivityLabel.deserialize(activityLabels_gl_json));
                }
            }
        }

        // The deprecated flag is read like any other boolean, so older and newer payloads both
        // fill it when the key is present.
        gl_element = json.get("showLogisitcsButton");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.showLogisitcsButton = gl_element.getAsBoolean();

        gl_element = json.get("showConfirmSkuButton");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.showConfirmSkuButton = gl_element.getAsBoolean();

        gl_element = json.get("unClickableButtonText");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.unClickableButtonText = gl_element.getAsString();

        gl_element = json.get("skuStatusText");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.skuStatusText = gl_element.getAsString();

        gl_element = json.get("vendorId");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.vendorId = gl_element.getAsInt();

        // crowdfunding and isCrowdfunding come from distinct keys with no fallback from one to the
        // other.
        gl_element = json.get("crowdfunding");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.crowdfunding = gl_element.getAsBoolean();

        gl_element = json.get("orderSkuRmaText");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.orderSkuRmaText = gl_element.getAsString();

        gl_element = json.get("orderSkuRmaColor");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.orderSkuRmaColor = gl_element.getAsString();

        gl_element = json.get("isCrowdfunding");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.isCrowdfunding = gl_element.getAsBoolean();

        gl_element = json.get("rmaProcessingStatus");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.rmaProcessingStatus = gl_element.getAsString();

        gl_element = json.get("marketPrice");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.marketPrice = gl_element.getAsDouble();

        gl_element = json.get("linkUrl");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.linkUrl = gl_element.getAsString();

        gl_element = json.get("isGift");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.isGift = gl_element.getAsBoolean();

        gl_element = json.get("saleMethod");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.saleMethod = gl_element.getAsString();

        gl_element = json.get("itemId");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.itemId = gl_element.getAsInt();

        gl_element = json.get("amActivityId");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.amActivityId = gl_element.getAsInt();

        gl_element = json.get("showPrice");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.showPrice = gl_element.getAsString();

        gl_element = json.get("snCode");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.snCode = gl_element.getAsString();

        gl_element = json.get("storeItemIdentify");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.storeItemIdentify = gl_element.getAsString();

        gl_element = json.get("storeItemIdentifyColor");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.storeItemIdentifyColor = gl_element.getAsString();

        gl_element = json.get("priceWithLine");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.priceWithLine = gl_element.getAsString();

        gl_element = json.get("showPriceDesc");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.showPriceDesc = gl_element.getAsString();

        gl_element = json.get("priceWithLineDesc");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.priceWithLineDesc = gl_element.getAsString();

        // The int price keys are read independently of the double ones. A payload carrying only
        // price leaves priceInt at 0.
        gl_element = json.get("priceInt");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.priceInt = gl_element.getAsInt();

        gl_element = json.get("priceAfterDiscountInt");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.priceAfterDiscountInt = gl_element.getAsInt();

        gl_element = json.get("marketPriceInt");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.marketPriceInt = gl_element.getAsInt();

        gl_element = json.get("showPriceInt");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.showPriceInt = gl_element.getAsInt();

        gl_element = json.get("priceWithLineInt");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.priceWithLineInt = gl_element.getAsInt();

        gl_element = json.get("skuIndicatorList");
        if (gl_element != null && !gl_element.isJsonNull()) {
            // Same scheme as activityLabels: the value must be an array, null entries are skipped,
            // and each object goes through the indicator type's deserialize.
            JsonArray skuIndicatorList_array = gl_element.getAsJsonArray();
            int skuIndicatorList_size = skuIndicatorList_array.size();
            obj.skuIndicatorList = new ArrayList<>(skuIndicatorList_size);
            for (int i = 0; i < skuIndicatorList_size; i++) {
                JsonObject skuIndicatorList_gl_json = !skuIndicatorList_array.get(i).isJsonNull() ? skuIndicatorList_array.get(i).getAsJsonObject() : null;
                if (skuIndicatorList_gl_json != null && !skuIndicatorList_gl_json.isJsonNull()) {
                    obj.skuIndicatorList.add(Api_ORDERS_SkuIndicator.deserialize(skuIndicatorList_gl_json));
                }
            }
        }

        gl_element = json.get("itemImageLayerText");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.itemImageLayerText = gl_element.getAsString();

        gl_element = json.get("itemImageLayerColor");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.itemImageLayerColor = gl_element.getAsString();

        gl_element = json.get("skuLabelList");
        if (gl_element != null && !gl_element.isJsonNull()) {
            // Same scheme again, with each non-null entry passed to the label type's deserialize.
            JsonArray skuLabelList_array = gl_element.getAsJsonArray();
            int skuLabelList_size = skuLabelList_array.size();
            obj.skuLabelList = new ArrayList<>(skuLabelList_size);
            for (int i = 0; i < skuLabelList_size; i++) {
                JsonObject skuLabelList_gl_json = !skuLabelList_array.get(i).isJsonNull() ? skuLabelList_array.get(i).getAsJsonObject() : null;
                if (skuLabelList_gl_json != null && !skuLabelList_gl_json.isJsonNull()) {
                    obj.skuLabelList.add(Api_ORDERS_SkuLabel.deserialize(skuLabelList_gl_json));
                }
            }
        }

        // This stays null when absent, and serialize then omits it, so an item with no tag
        // round-trips without one.
        gl_element = json.get("sevenDaysRmaWithoutReasonTag");
        if (gl_element != null && !gl_element.isJsonNull())
            obj.sevenDaysRmaWithoutReasonTag = gl_element.getAsString();

        // The instance is returned even when none of the listed keys matched, as long as json had
        // at least one entry.
        return obj;
    }
}
