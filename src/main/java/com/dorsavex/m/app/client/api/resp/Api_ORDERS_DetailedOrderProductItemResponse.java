/*
 * Converts one product line of a detailed order to and from a Gson JsonObject, using each Java
 * field name as its JSON key. The string overload of deserialize parses the text and hands the
 * result to the JsonObject overload, which fills a fresh instance key by key. serialize walks the
 * same fields back out in declaration order. Numeric and boolean fields are always written, while
 * strings and lists are written only when non-null, so missing keys and JSON nulls come back as
 * Java defaults. Nested lists pass each element to the serialize and deserialize of
 * Api_ORDERS_OrderButtonInfo, Api_ORDERS_SkuIndicator, Api_ORDERS_SkuLabel or
 * Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds values exactly as received and derives none of them from another; for example, rowTotal is
 * read from its own key rather than computed from price and qty, and every field is public, so
 * callers can set any combination.
 */
public class Api_ORDERS_DetailedOrderProductItemResponse implements JsonSerializable {
    /**
     * 子订单ID
     */
    public int itemId;
    /**
     * spu id
     */
    public int spuId;
    /**
     * sku id
     */
    public int skuId;
    /**
     * 购买数量
     */
    public int qty;
    /**
     * 活动id
     */
    public int amActivityId;

    /**
     * 商品截图页链接
     */
    public String snapShotPageLink;
    /**
     *  商品名称
     */
    public String name;
    public String originalName;
    /**
     * 图片
     */
    public String image;
    /**
     * A string list, and unlike the object lists, a JSON null element is kept as a null entry at
     * the same index when read.
     */
    public List<String> attributeList;
    /**
     * 销售方式
     */
    public String saleMethod;
    /**
     * 商品发货地址描述
     */
    public String deliverAddressDesc;
    /**
     * 非可退货原因
     */
    public String notRmaReason;
    /**
     * 标示文字
     */
    public String imgShadeText;
    /**
     * 标示文字颜色
     */
    public String imgShadeColor;
    /**
     * 描述文字
     */
    public String flashsaleDesc;
    /**
     * 商品跳转页面
     */
    public String pageLink;
    /**
     * 要跳转的链接地址
     */
    public String linkUrl;
    /**
     * 是否有跳转页面
     */
    public boolean isJumpPage;
    /**
     * 价格
     */
    public long price;
    /**
     * 日常价
     */
    public long dailyPrice;
    /**
     * 售价
     */
    public long salePrice;
    /**
     * 小计
     */
    public long rowTotal;
    /**
     * 折扣金额
     */
    public long discountAmount;
    /**
     * 市场价
     */
    public long marketPrice;
    /**
     * 運費顯示
     */
    public String shippingFeeText;
    /**
     * 备注
     */
    public String itemCustomerNoteValue;
    /**
     * 商品子订单的客户可执行操作列表
     */
    public List<Api_ORDERS_OrderButtonInfo> orderButtonInfoList;
    /**
     * 品牌id
     */
    public int brandId;
    /**
     * 品牌名字
     */
    public String brandName;
    /**
     * 品牌logo图片
     */
    public String brandImgUrl;
    /**
     * 是否是赠品
     */
    public boolean isGift;
    /**
     * Defaults to false when the key is absent, and serialize always writes it, so an absent key
     * becomes an explicit false after a round trip.
     */
    public boolean isHaitao;
    /**
     * 展示价格
     */
    public String showPrice;
    /**
     * 展示价格描述
     */
    public String showPriceDesc;
    /**
     * Held as a String, unlike the long price fields, so it is copied as text and never parsed as
     * a number.
     */
    public String deletePrice;
    /**
     * sn码
     */
    public String snCode;
    /**
     * A string list read and written by the same rules as attributeList, so null elements keep
     * their position on read.
     */
    public List<String> rmaNumbers;
    /**
     * Null entries and JSON null elements are dropped on both read and write, so this list can be
     * shorter than the source array.
     */
    public List<Api_ORDERS_SkuIndicator> indicatorList;
    public List<Api_ORDERS_SkuLabel> skuLabelList;
    /**
     * 商品属性
     */
    public List<String> properties;

    /**
     * vendorId, supplierId and shopId default to 0 when missing, and serialize writes 0 as well,
     * so a missing id and an id of 0 look the same after a round trip.
     */
    public int vendorId;
    public int supplierId;
    public int shopId;
    /**
     * Stays false unless the key is present and getAsBoolean yields true.
     */
    public boolean supportCircleShare;
    /**
     * 现实的物流延迟时效
     */
    public String deliveryDelayDesc;
    /**
     * 提示标签
     */
    public List<String> tipsTags;
    /**
     * Written last by serialize; both directions skip null entries, like the other object lists.
     */
    public List<Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo> redeemCodeInfos;

    /**
     * Returns null for null or zero-length text without parsing. Other text must parse to a JSON
     * object: malformed text makes the Gson parser throw, and an array or primitive makes
     * getAsJsonObject throw IllegalStateException. Text of {} parses, but the JsonObject overload
     * then returns null.
     */
    public static Api_ORDERS_DetailedOrderProductItemResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    /**
     * Builds a new JsonObject on each call, adding keys in field-declaration order, and Gson keeps
     * that insertion order when the object is printed.
     */
    @Override
    public JsonObject serialize() {
        JsonObject output = new JsonObject();

        // The int ids and qty are written even when 0, because an int field cannot tell a missing
        // value from zero.
        output.addProperty("itemId", itemId);
        output.addProperty("spuId", spuId);
        output.addProperty("skuId", skuId);
        output.addProperty("qty", qty);
        output.addProperty("amActivityId", amActivityId);

        // String fields are added only when non-null, so a null field produces no key at all
        // rather than a JSON null.
        if (snapShotPageLink != null) {
            output.addProperty("snapShotPageLink", snapShotPageLink);
        }
        if (name != null) {
            output.addProperty("name", name);
        }
        if (originalName != null) {
            output.addProperty("originalName", originalName);
        }
        if (image != null) {
            output.addProperty("image", image);
        }
        // Each string becomes a JsonPrimitive in list order; an empty list is still written, as
        // [].
        if (attributeList != null) {
            com.google.gson.JsonArray items = new JsonArray();
            for (String item : attributeList) {
                items.add(new JsonPrimitive(item));
            }
            output.add("attributeList", items);
        }
        if (saleMethod != null) {
            output.addProperty("saleMethod", saleMethod);
        }
        if (deliverAddressDesc != null) {
            output.addProperty("deliverAddressDesc", deliverAddressDesc);
        }
        if (notRmaReason != null) {
            output.addProperty("notRmaReason", notRmaReason);
        }
        if (imgShadeText != null) {
            output.addProperty("imgShadeText", imgShadeText);
        }
        if (imgShadeColor != null) {
            output.addProperty("imgShadeColor", imgShadeColor);
        }
        if (flashsaleDesc != null) {
            output.addProperty("flashsaleDesc", flashsaleDesc);
        }
        if (pageLink != null) {
            output.addProperty("pageLink", pageLink);
        }
        if (linkUrl != null) {
            output.addProperty("linkUrl", linkUrl);
        }
        // Booleans are written unconditionally, so a default false is sent as false.
        output.addProperty("isJumpPage", isJumpPage);
        
        // The six amounts are written as JSON numbers straight from the long fields, with no
        // scaling or formatting here.
        output.addProperty("price", price);
        output.addProperty("dailyPrice", dailyPrice);
        output.addProperty("salePrice", salePrice);
        output.addProperty("rowTotal", rowTotal);
        output.addProperty("discountAmount", discountAmount);
        output.addProperty("marketPrice", marketPrice);
        if (shippingFeeText != null) {
            output.addProperty("shippingFeeText", shippingFeeText);
        }
        if (itemCustomerNoteValue != null) {
            output.addProperty("itemCustomerNoteValue", itemCustomerNoteValue);
        }
        // Null buttons are skipped, so for [a, null, b] the output array holds two objects; each
        // non-null entry produces its own JsonObject through its serialize.
        if (orderButtonInfoList != null) {
            com.google.gson.JsonArray items = new JsonArray();
            for (Api_ORDERS_OrderButtonInfo item : orderButtonInfoList) {
                if (item != null) {
                    items.add(item.serialize());
                }
            }
            output.add("orderButtonInfoList", items);
        }
        
        // brandId is written even when 0, like the other int ids.
        output.addProperty("brandId", brandId);
        if (brandName != null) {
            output.addProperty("brandName", brandName);
        }
        if (brandImgUrl != null) {
            output.addProperty("brandImgUrl", brandImgUrl);
        }
        output.addProperty("isGift", isGift);
        output.addProperty("isHaitao", isHaitao);
        if (showPrice != null) {
            output.addProperty("showPrice", showPrice);
        }
        if (showPriceDesc != null) {
            output.addProperty("showPriceDesc", showPriceDesc);
        }
        if (deletePrice != null) {
            output.addProperty("deletePrice", deletePrice);
        }
        if (snCode != null) {
            output.addProperty("snCode", snCode);
        }
        if (rmaNumbers != null) {
            com.google.gson.JsonArray items = new JsonArray();
            for (String item : rmaNumbers) {
                items.add(new JsonPrimitive(item));
            }
            output.add("rmaNumbers", items);
        }
        // Indicators and labels follow the same rule as the button list: null entries are skipped
        // and the rest serialize themselves.
        if (indicatorList != null) {
            com.google.gson.JsonArray items = new JsonArray();
            for (Api_ORDERS_SkuIndicator item : indicatorList) {
                if (item != null) {
                    items.add(item.serialize());
                }
            }
            output.add("indicatorList", items);
        }
        if (skuLabelList != null) {
            com.google.gson.JsonArray items = new JsonArray();
            for (Api_ORDERS_SkuLabel item : skuLabelList) {
                if (item != null) {
                    items.add(item.serialize());
                }
            }
            output.add("skuLabelList", items);
        }
        if (properties != null) {
            com.google.gson.JsonArray items = new JsonArray();
            for (String item : properties) {
                items.add(new JsonPrimitive(item));
            }
            output.add("properties", items);
        }
        
        // These three ids and the share flag are always written, whatever their value.
        output.addProperty("vendorId", vendorId);
        output.addProperty("supplierId", supplierId);
        output.addProperty("shopId", shopId);
        output.addProperty("supportCircleShare", supportCircleShare);
        if (deliveryDelayDesc != null) {
            output.addProperty("deliveryDelayDesc", deliveryDelayDesc);
        }
        
        // Written as [] when the list is empty and omitted only when the field is null.
        if (tipsTags != null) {
            com.google.gson.JsonArray items = new JsonArray();
            for (String item : tipsTags) {
                items.add(new JsonPrimitive(item));
            }
            output.add("tipsTags", items);
        }
        // Null redeem code entries are skipped; the rest serialize themselves into the array.
        if (redeemCodeInfos != null) {
            com.google.gson.JsonArray items = new JsonArray();
            for (Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo item : redeemCodeInfos) {
                if (item != null) {
                    items.add(item.serialize());
                }
            }
            output.add("redeemCodeInfos", items);
        }

        return output;
    }

    /**
     * Returns null not only for null input but also for an empty object {}, so callers get no
     * instance rather than one full of defaults. Any other object yields an instance even if none
     * of its keys are recognised, and unknown keys are ignored.
     */
    public static Api_ORDERS_DetailedOrderProductItemResponse deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;

        // Starts from Java defaults (0, false, null), which stay in place for every key that is
        // missing or JSON null.
        Api_ORDERS_DetailedOrderProductItemResponse out = new Api_ORDERS_DetailedOrderProductItemResponse();

        {
            // Each key is read in its own block so the local name item can be reused. getAsInt
            // also accepts a numeric string such as "42" and throws NumberFormatException for text
            // that is not a number.
            JsonElement item = json.get("itemId");
            if (item != null && !item.isJsonNull()) {
                out.itemId = item.getAsInt();
            }
        }
        {
            JsonElement item = json.get("spuId");
            if (item != null && !item.isJsonNull()) {
                out.spuId = item.getAsInt();
            }
        }
        {
            JsonElement item = json.get("skuId");
            if (item != null && !item.isJsonNull()) {
                out.skuId = item.getAsInt();
            }
        }
        {
            JsonElement item = json.get("qty");
            if (item != null && !item.isJsonNull()) {
                out.qty = item.getAsInt();
            }
        }
        {
            JsonElement item = json.get("amActivityId");
            if (item != null && !item.isJsonNull()) {
                out.amActivityId = item.getAsInt();
            }
        }
        {
            JsonElement item = json.get("snapShotPageLink");
            if (item != null && !item.isJsonNull()) {
                // getAsString on a JSON number returns its text, so 5 is stored as "5"; a nested
                // object or array here makes the read throw.
                out.snapShotPageLink = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("name");
            if (item != null && !item.isJsonNull()) {
                out.name = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("originalName");
            if (item != null && !item.isJsonNull()) {
                out.originalName = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("image");
            if (item != null && !item.isJsonNull()) {
                out.image = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("attributeList");
            if (item != null && !item.isJsonNull()) {
                // getAsJsonArray throws IllegalStateException if the value is not an array; the
                // list is presized to the array length.
                JsonArray serializedList = item.getAsJsonArray();
                int cnt = serializedList.size();
                out.attributeList = new ArrayList<>(cnt);
                // Every index adds exactly one entry, so add(i, null) always appends at the end;
                // for ["a", null, "b"] the list becomes a, null, b, with the null kept at index 1.
                for (int i = 0; i < cnt; i++) {
                    if (!serializedList.get(i).isJsonNull()) {
                        out.attributeList.add(serializedList.get(i).getAsString());
                    }
                    else {
                        out.attributeList.add(i, null);
                    }
                }
            }
        }
        {
            JsonElement item = json.get("saleMethod");
            if (item != null && !item.isJsonNull()) {
                out.saleMethod = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("deliverAddressDesc");
            if (item != null && !item.isJsonNull()) {
                out.deliverAddressDesc = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("notRmaReason");
            if (item != null && !item.isJsonNull()) {
                out.notRmaReason = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("imgShadeText");
            if (item != null && !item.isJsonNull()) {
                out.imgShadeText = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("imgShadeColor");
            if (item != null && !item.isJsonNull()) {
                out.imgShadeColor = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("flashsaleDesc");
            if (item != null && !item.isJsonNull()) {
                out.flashsaleDesc = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("pageLink");
            if (item != null && !item.isJsonNull()) {
                out.pageLink = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("linkUrl");
            if (item != null && !item.isJsonNull()) {
                out.linkUrl = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("isJumpPage");
            if (item != null && !item.isJsonNull()) {
                // For a JSON string Gson uses Boolean.parseBoolean, so "true" gives true while
                // "yes" or the number 1 give false.
                out.isJumpPage = item.getAsBoolean();
            }
        }
        {
            JsonElement item = json.get("price");
            if (item != null && !item.isJsonNull()) {
                // All six amounts use getAsLong, so values beyond the int range are kept intact.
                out.price = item.getAsLong();
            }
        }
        {
            JsonElement item = json.get("dailyPrice");
            if (item != null && !item.isJsonNull()) {
                out.dailyPrice = item.getAsLong();
            }
        }
        {
            JsonElement item = json.get("salePrice");
            if (item != null && !item.isJsonNull()) {
                out.salePrice = item.getAsLong();
            }
        }
        {
            JsonElement item = json.get("rowTotal");
            if (item != null && !item.isJsonNull()) {
                out.rowTotal = item.getAsLong();
            }
        }
        {
            JsonElement item = json.get("discountAmount");
            if (item != null && !item.isJsonNull()) {
                out.discountAmount = item.getAsLong();
            }
        }
        {
            JsonElement item = json.get("marketPrice");
            if (item != null && !item.isJsonNull()) {
                out.marketPrice = item.getAsLong();
            }
        }
        {
            JsonElement item = json.get("shippingFeeText");
            if (item != null && !item.isJsonNull()) {
                out.shippingFeeText = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("itemCustomerNoteValue");
            if (item != null && !item.isJsonNull()) {
                out.itemCustomerNoteValue = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("orderButtonInfoList");
            if (item != null && !item.isJsonNull()) {
                // The array must be present as an array; otherwise getAsJsonArray throws before
                // any button is read.
                JsonArray serializedList = item.getAsJsonArray();
                int cnt = serializedList.size();
                out.orderButtonInfoList = new ArrayList<>(cnt);
                for (int i = 0; i < cnt; i++) {
                    // A JSON null element maps to null and is then skipped, and an element that is
                    // not an object makes getAsJsonObject throw IllegalStateException. For [{...},
                    // null] the list ends with one button.
                    JsonObject obj = serializedList.get(i).isJsonNull() ? null : serializedList.get(i).getAsJsonObject();
                    if (obj != null && !obj.isJsonNull()) {
                        // Whatever the nested deserialize returns is added as is.
                        out.orderButtonInfoList.add(Api_ORDERS_OrderButtonInfo.deserialize(obj));
                    }
                }
            }
        }
        {
            JsonElement item = json.get("brandId");
            if (item != null && !item.isJsonNull()) {
                out.brandId = item.getAsInt();
            }
        }
        {
            JsonElement item = json.get("brandName");
            if (item != null && !item.isJsonNull()) {
                out.brandName = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("brandImgUrl");
            if (item != null && !item.isJsonNull()) {
                out.brandImgUrl = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("isGift");
            if (item != null && !item.isJsonNull()) {
                out.isGift = item.getAsBoolean();
            }
        }
        {
            JsonElement item = json.get("isHaitao");
            if (item != null && !item.isJsonNull()) {
                // Read the same way as isJumpPage, so a string "true" also counts as true.
                out.isHaitao = item.getAsBoolean();
            }
        }
        {
            JsonElement item = json.get("showPrice");
            if (item != null && !item.isJsonNull()) {
                out.showPrice = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("showPriceDesc");
            if (item != null && !item.isJsonNull()) {
                out.showPriceDesc = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("deletePrice");
            if (item != null && !item.isJsonNull()) {
                out.deletePrice = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("snCode");
            if (item != null && !item.isJsonNull()) {
                out.snCode = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("rmaNumbers");
            if (item != null && !item.isJsonNull()) {
                // Same index-preserving rule as attributeList, so a null RMA entry stays at its
                // position.
                JsonArray serializedList = item.getAsJsonArray();
                int cnt = serializedList.size();
                out.rmaNumbers = new ArrayList<>(cnt);
                for (int i = 0; i < cnt; i++) {
                    if (!serializedList.get(i).isJsonNull()) {
                        out.rmaNumbers.add(serializedList.get(i).getAsString());
                    }
                    else {
                        out.rmaNumbers.add(i, null);
                    }
                }
            }
        }
        {
            JsonElement item = json.get("indicatorList");
            if (item != null && !item.isJsonNull()) {
                JsonArray serializedList = item.getAsJsonArray();
                int cnt = serializedList.size();
                out.indicatorList = new ArrayList<>(cnt);
                for (int i = 0; i < cnt; i++) {
                    // Same skip-null rule as the button list, so indexes here need not match the
                    // source array.
                    JsonObject obj = serializedList.get(i).isJsonNull() ? null : serializedList.get(i).getAsJsonObject();
                    if (obj != null && !obj.isJsonNull()) {
                        out.indicatorList.add(Api_ORDERS_SkuIndicator.deserialize(obj));
                    }
                }
            }
        }
        {
            JsonElement item = json.get("skuLabelList");
            if (item != null && !item.isJsonNull()) {
                JsonArray serializedList = item.getAsJsonArray();
                int cnt = serializedList.size();
                out.skuLabelList = new ArrayList<>(cnt);
                for (int i = 0; i < cnt; i++) {
                    // Labels are read like indicators: null elements are dropped and the rest pass
                    // to Api_ORDERS_SkuLabel.deserialize.
                    JsonObject obj = serializedList.get(i).isJsonNull() ? null : serializedList.get(i).getAsJsonObject();
                    if (obj != null && !obj.isJsonNull()) {
                        out.skuLabelList.add(Api_ORDERS_SkuLabel.deserialize(obj));
                    }
                }
            }
        }
        {
            JsonElement item = json.get("properties");
            if (item != null && !item.isJsonNull()) {
                // Properties keep null elements in place, like the other string lists.
                JsonArray serializedList = item.getAsJsonArray();
                int cnt = serializedList.size();
                out.properties = new ArrayList<>(cnt);
                for (int i = 0; i < cnt; i++) {
                    if (!serializedList.get(i).isJsonNull()) {
                        out.properties.add(serializedList.get(i).getAsString());
                    }
                    else {
                        out.properties.add(i, null);
                    }
                }
            }
        }
        {
            JsonElement item = json.get("vendorId");
            if (item != null && !item.isJsonNull()) {
                // getAsInt on a value beyond the int range does not fail cleanly into a long; ids
                // are held as int throughout.
                out.vendorId = item.getAsInt();
            }
        }
        {
            JsonElement item = json.get("supplierId");
            if (item != null && !item.isJsonNull()) {
                out.supplierId = item.getAsInt();
            }
        }
        {
            JsonElement item = json.get("shopId");
            if (item != null && !item.isJsonNull()) {
                out.shopId = item.getAsInt();
            }
        }
        {
            JsonElement item = json.get("supportCircleShare");
            if (item != null && !item.isJsonNull()) {
                out.supportCircleShare = item.getAsBoolean();
            }
        }
        {
            JsonElement item = json.get("deliveryDelayDesc");
            if (item != null && !item.isJsonNull()) {
                out.deliveryDelayDesc = item.getAsString();
            }
        }
        {
            JsonElement item = json.get("tipsTags");
            if (item != null && !item.isJsonNull()) {
                // Tips tags keep null elements at their index, like attributeList.
                JsonArray serializedList = item.getAsJsonArray();
                int cnt = serializedList.size();
                out.tipsTags = new ArrayList<>(cnt);
                for (int i = 0; i < cnt; i++) {
                    if (!serializedList.get(i).isJsonNull()) {
                        out.tipsTags.add(serializedList.get(i).getAsString());
                    }
                    else {
                        out.tipsTags.add(i, null);
                    }
                }
            }
        }
        {
            JsonElement item = json.get("redeemCodeInfos");
            if (item != null && !item.isJsonNull()) {
                JsonArray serializedList = item.getAsJsonArray();
                int cnt = serializedList.size();
                out.redeemCodeInfos = new ArrayList<>(cnt);
                for (int i = 0; i < cnt; i++) {
                    // Null redeem code elements are dropped; each remaining object passes to
                    // Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo.deserialize.
                    JsonObject obj = serializedList.get(i).isJsonNull() ? null : serializedList.get(i).getAsJsonObject();
                    if (obj != null && !obj.isJsonNull()) {
                        out.redeemCodeInfos.add(Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo.deserialize(obj));
                    }
                }
            }
        }

        // Returned even when no known key was present, as long as the object had at least one key.
        return out;
    }
}
