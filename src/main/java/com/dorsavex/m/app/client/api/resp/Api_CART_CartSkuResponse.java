/*
 * Converts one cart item entry between Gson JSON trees and a plain object whose public fields hold
 * ids, names, prices, quantity, selection and validity flags, display texts and colours, tags, and
 * nested restriction, minimum-sell-unit, indicator and label objects. serialize builds a
 * JsonObject key by key in field declaration order. It writes every primitive field
 * unconditionally, writes every reference field only when it is non-null, and hands nested objects
 * to their own serialize. The String deserialize parses text into a JsonObject and passes it to
 * the JsonObject deserialize. That method fills a new instance key by key and leaves the Java
 * default for any key that is absent or JSON null.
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
 * Plain mutable holder with no validation or invariants of its own: any field may be set directly,
 * and its only behaviour is converting to and from JSON. Feeding serialize output back into
 * deserialize restores the fields held directly here, with two exceptions. Null entries inside
 * skuIndicatorList and skuLabelList are dropped on the way out. A null reference field comes back
 * null because its key was omitted.
 */
public class Api_CART_CartSkuResponse implements JsonSerializable
{
    /**
     * spuId.
     *
     * 产品Id
     */
    public int spuId;
    /**
     * sku id.
     *
     * skuId
     */
    public int skuId;
    /**
     * name.
     *
     * 中文名
     */
    public String name;
    /**
     * name2.
     *
     * 英文名
     */
    public String name2;
    /**
     * originalName.
     *
     * 产品原始名称(包含中英文)
     */
    public String originalName;
    /**
     * image.
     *
     * 图片地址
     */
    public String image;
    /**
     * restrictionResponse.
     *
     * 购买限制对象
     */
    public Api_CART_RestrictionResponse restrictionResponse;
    /**
     * attributeList.
     *
     * 属性列表
     */
    public List<String> attributeList;
    /**
     * attributeListWithoutStock.
     *
     * 属性列表(无库存展示)
     */
    public List<String> attributeListWithoutStock;
    /**
     * stock name.
     *
     * 库存名称
     */
    public String stockName;
    /**
     * qty.
     *
     * 数量
     */
    public int qty;
    /**
     * originPrice.
     *
     * 单价
     */
    public double originPrice;
    /**
     * actualPrice.
     *
     * 合计
     */
    public double actualPrice;
    /**
     * isValid.
     *
     * 是否有效
     */
    public boolean isValid;
    /**
     * discountDescription.
     *
     * 优惠百分比描述
     */
    public String discountDescription;
    /**
     * invalidReason.
     *
     * 购物车无效原因枚举名
     */
    public String invalidReason;
    /**
     * invalidReasonText.
     *
     * 购物车商品不可用原因文本描述
     */
    public String invalidReasonText;
    /**
     * skuDescriptionColor.
     *
     * 不可购买时的原因文案颜色
     */
    public String skuDescriptionColor;
    /**
     * vendorId.
     *
     * vendorId
     */
    public long vendorId;
    /**
     * shippingFee.
     *
     * 运费
     */
    public double shippingFee;
    /**
     * select.
     *
     * 是否选中
     */
    public boolean select;
    /**
     * stock.
     *
     * 现货还是期货
     */
    public int stock;
    /**
     * cartItemId.
     *
     * CartItemId
     */
    public String cartItemId;
    /**
     * createdAt.
     *
     * 创建时间
     */
    public String createdAt;
    /**
     * virtualProduct.
     *
     * 是否是虚拟商品
     */
    public boolean virtualProduct;
    /**
     * linkUrl.
     *
     * SKU 商品页面链接
     */
    public String linkUrl;
    /**
     * 活动说明文案
     */
    public String skuActivityDesc;
    /**
     * 抢购活动说明文案
     */
    public String flashSaleDesc;
    /**
     * satisfyMoneyXCountY.
     *
     * 是否满足满X钱Y件活动
     */
    public boolean satisfyMoneyXCountY;
    /**
     * inMoneyXCountY.
     *
     * 是否参与满X钱Y件活动
     */
    public boolean inMoneyXCountY;
    /**
     * tagList.
     *
     * 标签列表
     */
    public List<String> tagList;
    /**
     * showPrice.
     *
     * 现价
     */
    public String showPrice;
    /**
     * deletePrice.
     *
     * 原价
     */
    public String deletePrice;
    /**
     * skuIndicatorList.
     *
     * 商品描述，展示在商品规格区域和购物车商品列表等
     */
    public List<Api_CART_SkuIndicator> skuIndicatorList;
    /**
     * hasSimilar.
     *
     * 是否有类似款式
     */
    public boolean hasSimilar;
    /**
     * similarLinkUrl.
     *
     * 类似款式url
     */
    public String similarLinkUrl;
    /**
     * spuMinimumSellUnitsResponse.
     *
     * 最小起售件数
     */
    public Api_CART_SpuMinimumSellUnitsResponse spuMinimumSellUnitsResponse;
    /**
     * attributeHighlightFlag.
     *
     * 购物车属性高亮展示
     */
    public boolean attributeHighlightFlag;
    /**
     * 是否是定制商品
     */
    public boolean isCustomize;
    /**
     * pageLink.
     *
     * sku落地页
     */
    public String pageLink;
    /**
     * 是否可以享受vip价格
     */
    public boolean vipDiscount;
    /**
     * 是否可选
     */
    public boolean canSelect;
    /**
     * 类似款式显示
     */
    public boolean appSimilar;
    /**
     * 属性展示
     */
    public String skuAttributeText;
    /**
     * Held as raw text; it is written only when non-null and read back with getAsString, and
     * neither method checks its format or content.
     */
    public String skuAttributeColor;
    /**
     * Same handling as skuAttributeColor: omitted from the output when null, read back as a string
     * when present, never parsed or validated here.
     */
    public String skuAttributeBackgroundColor;
    /**
     * 购物车单品购买数量限制
     */
    public int maxSelectNumber;
    /**
     * 购物车商品展示标签
     */
    public String skuType;
    /**
     * Written right after skuType in serialize and read right after it in deserialize, with the
     * same null-skip rule; the value is passed through as plain text.
     */
    public String skuTypeColor;
    /**
     * 不选中的type，如组合优惠券
     */
    public String skuCanNotSelectType;
    /**
     * Raw text with no format check; a null value produces no key, and a missing or JSON-null key
     * leaves it null after deserialize.
     */
    public String skuCanNotSelectTypeColor;
    /**
     * Same null-skip rule as the other reference fields: serialize writes it only when non-null,
     * and deserialize fills it only from a non-null key.
     */
    public String skuCanNotSelectReason;
    /**
     * 商品营销提示
     */
    public String skuTip;
    /**
     * 下期预热提示文案
     */
    public String warmUpTip;
    /**
     * 尾数还有限时购，再逛逛，凑一凑～
     */
    public String skuTip2;
    /**
     * 团购价
     */
    public int groupBuyPrice;
    /**
     * 团详
     */
    public String groupBuyUrl;
    /**
     * 刷新时是否重新确定选中状态
     */
    public boolean needReselect;
    /**
     * 是否在购物车满减活动中，可选值：NONE 不满足；FULL 满足；NOT 凑单
     */
    public String skuInCartActivityType;
    /**
     * 推荐的来源记录
     */
    public String spm;
    /**
     * 组合SKU
     */
    public boolean combo;
    /**
     * 新增SKU标签
     */
    public List<Api_CART_CartSkuResponse_SkuLabel> skuLabelList;

    /**
     * 活动赠品Id
     */
    public int giftActivityId;

    /**
     * 是否可以替换
     */
    public boolean canReplaceSku;
    /**
     * SKU 可见性
     */
    public int visibility;
    /**
     * 是否展示收藏按钮
     */
    @Deprecated
    public boolean showCollection;
    /**
     * 是否已收藏
     */
    @Deprecated
    public boolean collected;

    /**
     * 因买家当前地址导致的不可购买，Sku无效文案跳转对应区域商城数据描述
     */
    @Deprecated
    public String areaRuleErrorDescription;

    /**
     * 无货按钮展示的SkuDescription文本
     */
    @Deprecated
    public String skuDescription;

    /**
     * 是否是众筹商品
     */
    @Deprecated
    public boolean isCrowdfunding;

    /**
     * 市场价
     */
    @Deprecated
    public double marketPrice;
    /**
     * 直接操作类对象的序列化方法
     * @return 序列化出来的类对象
     */
    @Override
    public JsonObject serialize()
    {
        // The JsonObject keeps keys in insertion order, so the key order of the output follows the
        // order of the add calls below, which matches the field declaration order.
        JsonObject object = new JsonObject();
        // Primitive fields have no null state, so they are always written. An unset int appears as
        // 0 rather than being omitted, so a fresh instance yields "spuId": 0 and "skuId": 0.
        object.addProperty("spuId", spuId);
        object.addProperty("skuId", skuId);
        // Reference fields are written only when non-null, so a null name produces no "name" key
        // at all rather than a JSON null. An empty string is not null and is written as "".
        // deserialize treats a missing key like JSON null and leaves the field null, so the two
        // directions agree.
        if (name != null)
        {
            object.addProperty("name", name);
        }
        if (name2 != null)
        {
            object.addProperty("name2", name2);
        }
        if (originalName != null)
        {
            object.addProperty("originalName", originalName);
        }
        if (image != null)
        {
            object.addProperty("image", image);
        }
        // The nested object is converted by its own serialize and attached as a child object; its
        // contents are entirely decided by that class.
        if (restrictionResponse != null)
        {
            object.add("restrictionResponse", restrictionResponse.serialize());
        }
        if (attributeList != null)
        {
            // A fresh JsonArray is built from the list; the list itself is only iterated and is
            // left unchanged.
            JsonArray jsonarray = new JsonArray();
            for (java.lang.String val: attributeList)
            {
                // Null entries become JSON null instead of being skipped, so positions are
                // preserved. For example ["red", null, "L"] becomes a three-element array with
                // null in the middle, and deserialize puts the null back at index 1.
                jsonarray.add(val == null ? JsonNull.INSTANCE : new JsonPrimitive(val));
            }
            object.add("attributeList", jsonarray);
        }
        if (attributeListWithoutStock != null)
        {
            // Same element rule as attributeList: each null string becomes JSON null, so the array
            // length always equals the list size.
            JsonArray jsonarray = new JsonArray();
            for (java.lang.String val: attributeListWithoutStock)
            {
                jsonarray.add(val == null ? JsonNull.INSTANCE : new JsonPrimitive(val));
            }
            // An empty list still produces an empty array under this key, which differs from a
            // null list, which produces no key at all.
            object.add("attributeListWithoutStock", jsonarray);
        }
        if (stockName != null)
        {
            object.addProperty("stockName", stockName);
        }
        // qty is written even when 0, so a reader cannot tell an explicit zero from an unset
        // quantity.
        object.addProperty("qty", qty);
        // Doubles are written as JSON numbers with no rounding or formatting. A price of 19.9 goes
        // out as 19.9, and deserialize reads it back with getAsDouble.
        object.addProperty("originPrice", originPrice);
        object.addProperty("actualPrice", actualPrice);
        // Booleans are always written, so false is explicit in the output; a fresh instance sends
        // "isValid": false.
        object.addProperty("isValid", isValid);
        if (discountDescription != null)
        {
            object.addProperty("discountDescription", discountDescription);
        }
        if (invalidReason != null)
        {
            object.addProperty("invalidReason", invalidReason);
        }
        if (invalidReasonText != null)
        {
            object.addProperty("invalidReasonText", invalidReasonText);
        }
        if (skuDescriptionColor != null)
        {
            object.addProperty("skuDescriptionColor", skuDescriptionColor);
        }
        // vendorId is a long, so ids above the int range survive; deserialize reads it back with
        // getAsLong for the same reason.
        object.addProperty("vendorId", vendorId);
        object.addProperty("shippingFee", shippingFee);
        object.addProperty("select", select);
        // stock is an int code written as is; nothing here restricts which values it may take.
        object.addProperty("stock", stock);
        if (cartItemId != null)
        {
            object.addProperty("cartItemId", cartItemId);
        }
        if (createdAt != null)
        {
            object.addProperty("createdAt", createdAt);
        }
        // Like the other boolean flags, virtualProduct is always present in the output, with false
        // for an unset instance.
        object.addProperty("virtualProduct", virtualProduct);
        if (linkUrl != null)
        {
            object.addProperty("linkUrl", linkUrl);
        }
        if (skuActivityDesc != null)
        {
            object.addProperty("skuActivityDesc", skuActivityDesc);
        }
        if (flashSaleDesc != null)
        {
            object.addProperty("flashSaleDesc", flashSaleDesc);
        }
        object.addProperty("satisfyMoneyXCountY", satisfyMoneyXCountY);
        object.addProperty("inMoneyXCountY", inMoneyXCountY);
        if (tagList != null)
        {
            JsonArray jsonarray = new JsonArray();
            for (java.lang.String val: tagList)
            {
                // Same handling as the other string lists: null tags are kept as JSON null so
                // indices line up after a round trip.
                jsonarray.add(val == null ? JsonNull.INSTANCE : new JsonPrimitive(val));
            }
            object.add("tagList", jsonarray);
        }
        if (showPrice != null)
        {
            object.addProperty("showPrice", showPrice);
        }
        if (deletePrice != null)
        {
            object.addProperty("deletePrice", deletePrice);
        }
        if (skuIndicatorList != null)
        {
            JsonArray jsonarray = new JsonArray();
            for (Api_CART_SkuIndicator val: skuIndicatorList)
            {
                // Unlike the string lists, null entries in object lists are dropped rather than
                // written as JSON null. A list [a, null, b] serializes to a two-element array, and
                // the entry after the gap moves from index 2 to index 1.
                if (val != null)
                {
                    jsonarray.add(val.serialize());
                }
            }
            // An empty or all-null list still yields an empty array under this key; only a null
            // list omits the key.
            object.add("skuIndicatorList", jsonarray);
        }
        object.addProperty("hasSimilar", hasSimilar);
        if (similarLinkUrl != null)
        {
            object.addProperty("similarLinkUrl", similarLinkUrl);
        }
        if (spuMinimumSellUnitsResponse != null)
        {
            // Delegates to the nested class's serialize and attaches the result as a child object,
            // as restrictionResponse does.
            object.add("spuMinimumSellUnitsResponse", spuMinimumSellUnitsResponse.serialize());
        }
        object.addProperty("attributeHighlightFlag", attributeHighlightFlag);
        object.addProperty("isCustomize", isCustomize);
        if (pageLink != null)
        {
            object.addProperty("pageLink", pageLink);
        }
        object.addProperty("vipDiscount", vipDiscount);
        object.addProperty("canSelect", canSelect);
        object.addProperty("appSimilar", appSimilar);
        if (skuAttributeText != null)
        {
            object.addProperty("skuAttributeText", skuAttributeText);
        }
        if (skuAttributeColor != null)
        {
            object.addProperty("skuAttributeColor", skuAttributeColor);
        }
        if (skuAttributeBackgroundColor != null)
        {
            object.addProperty("skuAttributeBackgroundColor", skuAttributeBackgroundColor);
        }
        // maxSelectNumber is always written, so 0 appears explicitly when it was never set.
        object.addProperty("maxSelectNumber", maxSelectNumber);
        if (skuType != null)
        {
            object.addProperty("skuType", skuType);
        }
        if (skuTypeColor != null)
        {
            object.addProperty("skuTypeColor", skuTypeColor);
        }
        if (skuCanNotSelectType != null)
        {
            object.addProperty("skuCanNotSelectType", skuCanNotSelectType);
        }
        if (skuCanNotSelectTypeColor != null)
        {
            object.addProperty("skuCanNotSelectTypeColor", skuCanNotSelectTypeColor);
        }
        if (skuCanNotSelectReason != null)
        {
            object.addProperty("skuCanNotSelectReason", skuCanNotSelectReason);
        }
        if (skuTip != null)
        {
            object.addProperty("skuTip", skuTip);
        }
        if (warmUpTip != null)
        {
            object.addProperty("warmUpTip", warmUpTip);
        }
        if (skuTip2 != null)
        {
            object.addProperty("skuTip2", skuTip2);
        }
        // groupBuyPrice is an int, unlike the double prices above, so it is written without a
        // fractional part.
        object.addProperty("groupBuyPrice", groupBuyPrice);
        if (groupBuyUrl != null)
        {
            object.addProperty("groupBuyUrl", groupBuyUrl);
        }
        object.addProperty("needReselect", needReselect);
        if (skuInCartActivityType != null)
        {
            object.addProperty("skuInCartActivityType", skuInCartActivityType);
        }
        if (spm != null)
        {
            object.addProperty("spm", spm);
        }
        object.addProperty("combo", combo);
        if (skuLabelList != null)
        {
            JsonArray jsonarray = new JsonArray();
            for (Api_CART_CartSkuResponse_SkuLabel val: skuLabelList)
            {
                if (val != null)
                {
                    // Same null-dropping rule as skuIndicatorList: only non-null labels are
                    // serialized, and each through its own serialize.
                    jsonarray.add(val.serialize());
                }
            }
            object.add("skuLabelList", jsonarray);
        }
        object.addProperty("giftActivityId", giftActivityId);
        object.addProperty("canReplaceSku", canReplaceSku);
        object.addProperty("visibility", visibility);
        // Deprecated fields are still written, so consumers of this output still receive
        // showCollection, collected, isCrowdfunding and marketPrice, with defaults when unset.
        object.addProperty("showCollection", showCollection);
        object.addProperty("collected", collected);
        if (areaRuleErrorDescription != null)
        {
            object.addProperty("areaRuleErrorDescription", areaRuleErrorDescription);
        }
        if (skuDescription != null)
        {
            object.addProperty("skuDescription", skuDescription);
        }
        object.addProperty("isCrowdfunding", isCrowdfunding);
        object.addProperty("marketPrice", marketPrice);
        // Because every primitive field is always added, the returned object is never empty. That
        // matters because the JsonObject deserialize turns an empty object into null.
        return object;
    }

    /**
     * 类方法解析Json字符串
     * @param jsonString json字符串
     * @return 解析字符串正常生成的对象，当字符串为空时，为null
     */
    public static Api_CART_CartSkuResponse deserialize(String jsonString)
    {
        // Null and zero-length input return null without parsing. A string of only spaces is not
        // caught here and goes on to the parser.
        if (jsonString == null || jsonString.length() == 0)
        {
            return null;
        }
        // Malformed JSON makes the parser throw a JsonSyntaxException. It is not caught here and
        // reaches the caller.
        JsonParser parser = new JsonParser();
        // getAsJsonObject throws IllegalStateException when the top-level value is an array, a
        // primitive or JSON null, so input such as "[1]" or "42" fails here instead of returning
        // null.
        JsonObject obj = parser.parse(jsonString).getAsJsonObject();
        // Input of "{}" parses successfully but then comes back as null through the size check of
        // the JsonObject overload.
        return Api_CART_CartSkuResponse.deserialize(obj);
    }

    /**
     * 生成一个类对象json
     *
     * @param object 初始化类对象属性的json
     * @return 生成的类对象
     */
    public static Api_CART_CartSkuResponse deserialize(JsonObject object)
    {
        // An object with no keys returns null rather than an all-default instance, so "{}" and a
        // null argument look the same to callers. Any single key, even one not read below, passes
        // this check and yields an instance.
        if (object == null || object.isJsonNull() || object.size() == 0)
        {
            return null;
        }
        // Every field starts at its Java default (0, 0.0, false or null) and is overwritten only
        // for keys present with a non-null value.
        Api_CART_CartSkuResponse result = new Api_CART_CartSkuResponse();
        JsonElement jsonele_spuId = object.get("spuId");
        // A missing key and an explicit JSON null are both skipped, keeping spuId at 0. A value
        // that cannot be read as a number, such as "abc", makes getAsInt throw
        // NumberFormatException, which is not caught.
        if (jsonele_spuId != null && !jsonele_spuId.isJsonNull())
        {
            result.spuId = jsonele_spuId.getAsInt();
        }
        JsonElement jsonele_skuId = object.get("skuId");
        if (jsonele_skuId != null && !jsonele_skuId.isJsonNull())
        {
            result.skuId = jsonele_skuId.getAsInt();
        }
        JsonElement jsonele_name = object.get("name");
        if (jsonele_name != null && !jsonele_name.isJsonNull())
        {
            // getAsString also accepts numbers and booleans, so "name": 12 yields "12"; an object
            // or array value makes it throw instead.
            result.name = jsonele_name.getAsString();
        }
        JsonElement jsonele_name2 = object.get("name2");
        if (jsonele_name2 != null && !jsonele_name2.isJsonNull())
        {
            result.name2 = jsonele_name2.getAsString();
        }
        JsonElement jsonele_originalName = object.get("originalName");
        if (jsonele_originalName != null && !jsonele_originalName.isJsonNull())
        {
            result.originalName = jsonele_originalName.getAsString();
        }
        JsonElement jsonele_image = object.get("image");
        if (jsonele_image != null && !jsonele_image.isJsonNull())
        {
            result.image = jsonele_image.getAsString();
        }
        JsonElement jsonele_restrictionResponse = object.get("restrictionResponse");
        if (jsonele_restrictionResponse != null && !jsonele_restrictionResponse.isJsonNull())
        {
            // The value must be a JSON object; an array or primitive makes getAsJsonObject throw
            // IllegalStateException. The nested deserialize decides what is stored, and its result
            // is assigned as returned.
            result.restrictionResponse = Api_CART_RestrictionResponse.deserialize(jsonele_restrictionResponse.getAsJsonObject());
        }
        JsonElement jsonele_attributeList = object.get("attributeList");
        if (jsonele_attributeList != null && !jsonele_attributeList.isJsonNull())
        {
            // getAsJsonArray throws IllegalStateException when the value is not an array, for
            // example a single string instead of a list.
            JsonArray jarray = jsonele_attributeList.getAsJsonArray();
            int size = jarray.size();
            // The list is sized to the element count and replaces any previous value. An empty
            // JSON array yields an empty list, not null.
            result.attributeList = new ArrayList<java.lang.String>(size);
            int index = 0;
            while (index < size)
            {
                if (!jarray.get(index).isJsonNull())
                {
                    result.attributeList.add(jarray.get(index).getAsString());
                }
                else
                {
                    // At this point the list holds exactly index elements, because every earlier
                    // pass added one, so add(index, null) appends at the end. For ["S", null,
                    // "M"], pass 1 inserts null at position 1, and the result keeps all three
                    // positions.
                    result.attributeList.add(index, null);
                }
                ++index;
            }
        }
        JsonElement jsonele_attributeListWithoutStock = object.get("attributeListWithoutStock");
        if (jsonele_attributeListWithoutStock != null && !jsonele_attributeListWithoutStock.isJsonNull())
        {
            JsonArray jarray = jsonele_attributeListWithoutStock.getAsJsonArray();
            int size = jarray.size();
            // Same loop as attributeList: non-null entries go through getAsString and JSON nulls
            // are kept in place, so the list length always equals the array length.
            result.attributeListWithoutStock = new ArrayList<java.lang.String>(size);
            int index = 0;
            while (index < size)
            {
                if (!jarray.get(index).isJsonNull())
                {
                    result.attributeListWithoutStock.add(jarray.get(index).getAsString());
                }
                else
                {
                    // Appends null at the current end for the same reason as in attributeList: the
                    // list size equals index here.
                    result.attributeListWithoutStock.add(index, null);
                }
                ++index;
            }
        }
        JsonElement jsonele_stockName = object.get("stockName");
        if (jsonele_stockName != null && !jsonele_stockName.isJsonNull())
        {
            result.stockName = jsonele_stockName.getAsString();
        }
        JsonElement jsonele_qty = object.get("qty");
        if (jsonele_qty != null && !jsonele_qty.isJsonNull())
        {
            // qty keeps 0 when the key is absent, which is indistinguishable from an explicit zero
            // sent by the server.
            result.qty = jsonele_qty.getAsInt();
        }
        JsonElement jsonele_originPrice = object.get("originPrice");
        if (jsonele_originPrice != null && !jsonele_originPrice.isJsonNull())
        {
            // getAsDouble also accepts integer values, so "originPrice": 20 gives 20.0. A numeric
            // string such as "20.5" is parsed as well.
            result.originPrice = jsonele_originPrice.getAsDouble();
        }
        JsonElement jsonele_actualPrice = object.get("actualPrice");
        if (jsonele_actualPrice != null && !jsonele_actualPrice.isJsonNull())
        {
            result.actualPrice = jsonele_actualPrice.getAsDouble();
        }
        JsonElement jsonele_isValid = object.get("isValid");
        if (jsonele_isValid != null && !jsonele_isValid.isJsonNull())
        {
            // For a JSON string, getAsBoolean uses Boolean.parseBoolean, so "true" in any letter
            // case gives true and any other text gives false without an error.
            result.isValid = jsonele_isValid.getAsBoolean();
        }
        JsonElement jsonele_discountDescription = object.get("discountDescription");
        if (jsonele_discountDescription != null && !jsonele_discountDescription.isJsonNull())
        {
            result.discountDescription = jsonele_discountDescription.getAsString();
        }
        JsonElement jsonele_invalidReason = object.get("invalidReason");
        if (jsonele_invalidReason != null && !jsonele_invalidReason.isJsonNull())
        {
            result.invalidReason = jsonele_invalidReason.getAsString();
        }
        JsonElement jsonele_invalidReasonText = object.get("invalidReasonText");
        if (jsonele_invalidReasonText != null && !jsonele_invalidReasonText.isJsonNull())
        {
            result.invalidReasonText = jsonele_invalidReasonText.getAsString();
        }
        JsonElement jsonele_skuDescriptionColor = object.get("skuDescriptionColor");
        if (jsonele_skuDescriptionColor != null && !jsonele_skuDescriptionColor.isJsonNull())
        {
            result.skuDescriptionColor = jsonele_skuDescriptionColor.getAsString();
        }
        JsonElement jsonele_vendorId = object.get("vendorId");
        if (jsonele_vendorId != null && !jsonele_vendorId.isJsonNull())
        {
            // getAsLong matches the long field, so an id such as 3000000000, above the int range,
            // loads intact.
            result.vendorId = jsonele_vendorId.getAsLong();
        }
        JsonElement jsonele_shippingFee = object.get("shippingFee");
        if (jsonele_shippingFee != null && !jsonele_shippingFee.isJsonNull())
        {
            result.shippingFee = jsonele_shippingFee.getAsDouble();
        }
        JsonElement jsonele_select = object.get("select");
        if (jsonele_select != null && !jsonele_select.isJsonNull())
        {
            result.select = jsonele_select.getAsBoolean();
        }
        JsonElement jsonele_stock = object.get("stock");
        if (jsonele_stock != null && !jsonele_stock.isJsonNull())
        {
            // stock is read as a plain int with no range check, so any numeric code sent by the
            // server is kept.
            result.stock = jsonele_stock.getAsInt();
        }
        JsonElement jsonele_cartItemId = object.get("cartItemId");
        if (jsonele_cartItemId != null && !jsonele_cartItemId.isJsonNull())
        {
            result.cartItemId = jsonele_cartItemId.getAsString();
        }
        JsonElement jsonele_createdAt = object.get("createdAt");
        if (jsonele_createdAt != null && !jsonele_createdAt.isJsonNull())
        {
            result.createdAt = jsonele_createdAt.getAsString();
        }
        JsonElement jsonele_virtualProduct = object.get("virtualProduct");
        if (jsonele_virtualProduct != null && !jsonele_virtualProduct.isJsonNull())
        {
            result.virtualProduct = jsonele_virtualProduct.getAsBoolean();
        }
        JsonElement jsonele_linkUrl = object.get("linkUrl");
        if (jsonele_linkUrl != null && !jsonele_linkUrl.isJsonNull())
        {
            result.linkUrl = jsonele_linkUrl.getAsString();
        }
        JsonElement jsonele_skuActivityDesc = object.get("skuActivityDesc");
        if (jsonele_skuActivityDesc != null && !jsonele_skuActivityDesc.isJsonNull())
        {
            result.skuActivityDesc = jsonele_skuActivityDesc.getAsString();
        }
        JsonElement jsonele_flashSaleDesc = object.get("flashSaleDesc");
        if (jsonele_flashSaleDesc != null && !jsonele_flashSaleDesc.isJsonNull())
        {
            result.flashSaleDesc = jsonele_flashSaleDesc.getAsString();
        }
        JsonElement jsonele_satisfyMoneyXCountY = object.get("satisfyMoneyXCountY");
        if (jsonele_satisfyMoneyXCountY != null && !jsonele_satisfyMoneyXCountY.isJsonNull())
        {
            result.satisfyMoneyXCountY = jsonele_satisfyMoneyXCountY.getAsBoolean();
        }
        JsonElement jsonele_inMoneyXCountY = object.get("inMoneyXCountY");
        if (jsonele_inMoneyXCountY != null && !jsonele_inMoneyXCountY.isJsonNull())
        {
            result.inMoneyXCountY = jsonele_inMoneyXCountY.getAsBoolean();
        }
        JsonElement jsonele_tagList = object.get("tagList");
        if (jsonele_tagList != null && !jsonele_tagList.isJsonNull())
        {
            JsonArray jarray = jsonele_tagList.getAsJsonArray();
            int size = jarray.size();
            result.tagList = new ArrayList<java.lang.String>(size);
            int index = 0;
            while (index < size)
            {
                if (!jarray.get(index).isJsonNull())
                {
                    result.tagList.add(jarray.get(index).getAsString());
                }
                else
                {
                    // Same in-place null handling as the other string lists, so a tag list
                    // round-trips with its nulls at the same indices.
                    result.tagList.add(index, null);
                }
                ++index;
            }
        }
        JsonElement jsonele_showPrice = object.get("showPrice");
        if (jsonele_showPrice != null && !jsonele_showPrice.isJsonNull())
        {
            result.showPrice = jsonele_showPrice.getAsString();
        }
        JsonElement jsonele_deletePrice = object.get("deletePrice");
        if (jsonele_deletePrice != null && !jsonele_deletePrice.isJsonNull())
        {
            result.deletePrice = jsonele_deletePrice.getAsString();
        }
        JsonElement jsonele_skuIndicatorList = object.get("skuIndicatorList");
        if (jsonele_skuIndicatorList != null && !jsonele_skuIndicatorList.isJsonNull())
        {
            JsonArray jarray = jsonele_skuIndicatorList.getAsJsonArray();
            int size = jarray.size();
            // Sized for the full array, although null elements skipped below can leave the final
            // list shorter.
            result.skuIndicatorList = new ArrayList<Api_CART_SkuIndicator>(size);
            int index = 0;
            while (index < size)
            {
                JsonObject jobj;
                if (!jarray.get(index).isJsonNull())
                {
                    jobj = jarray.get(index).getAsJsonObject();
                }
                else
                {
                    // A JSON null element becomes a null JsonObject so the next check skips it. A
                    // non-object element such as a string makes getAsJsonObject above throw
                    // IllegalStateException.
                    jobj = null;
                }
                // Null elements are dropped, so the list can be shorter than the array. For
                // example [{...}, null, {...}] gives two entries at indices 0 and 1, matching how
                // serialize drops nulls.
                if (jobj != null && !jobj.isJsonNull())
                {
                    // Each element is converted by the nested class's own deserialize, and the
                    // returned value is appended as it is.
                    result.skuIndicatorList.add(Api_CART_SkuIndicator.deserialize(jobj));
                }
                ++index;
            }
        }
        JsonElement jsonele_hasSimilar = object.get("hasSimilar");
        if (jsonele_hasSimilar != null && !jsonele_hasSimilar.isJsonNull())
        {
            result.hasSimilar = jsonele_hasSimilar.getAsBoolean();
        }
        JsonElement jsonele_similarLinkUrl = object.get("similarLinkUrl");
        if (jsonele_similarLinkUrl != null && !jsonele_similarLinkUrl.isJsonNull())
        {
            result.similarLinkUrl = jsonele_similarLinkUrl.getAsString();
        }
        JsonElement jsonele_spuMinimumSellUnitsResponse = object.get("spuMinimumSellUnitsResponse");
        if (jsonele_spuMinimumSellUnitsResponse != null && !jsonele_spuMinimumSellUnitsResponse.isJsonNull())
        {
            // Same pattern as restrictionResponse: a non-object value throws, and the nested
            // deserialize's result is stored as returned.
            result.spuMinimumSellUnitsResponse = Api_CART_SpuMinimumSellUnitsResponse.deserialize(jsonele_spuMinimumSellUnitsResponse.getAsJsonObject());
        }
        JsonElement jsonele_attributeHighlightFlag = object.get("attributeHighlightFlag");
        if (jsonele_attributeHighlightFlag != null && !jsonele_attributeHighlightFlag.isJsonNull())
        {
            result.attributeHighlightFlag = jsonele_attributeHighlightFlag.getAsBoolean();
        }
        JsonElement jsonele_isCustomize = object.get("isCustomize");
        if (jsonele_isCustomize != null && !jsonele_isCustomize.isJsonNull())
        {
            result.isCustomize = jsonele_isCustomize.getAsBoolean();
        }
        JsonElement jsonele_pageLink = object.get("pageLink");
        if (jsonele_pageLink != null && !jsonele_pageLink.isJsonNull())
        {
            result.pageLink = jsonele_pageLink.getAsString();
        }
        JsonElement jsonele_vipDiscount = object.get("vipDiscount");
        if (jsonele_vipDiscount != null && !jsonele_vipDiscount.isJsonNull())
        {
            result.vipDiscount = jsonele_vipDiscount.getAsBoolean();
        }
        JsonElement jsonele_canSelect = object.get("canSelect");
        if (jsonele_canSelect != null && !jsonele_canSelect.isJsonNull())
        {
            result.canSelect = jsonele_canSelect.getAsBoolean();
        }
        JsonElement jsonele_appSimilar = object.get("appSimilar");
        if (jsonele_appSimilar != null && !jsonele_appSimilar.isJsonNull())
        {
            result.appSimilar = jsonele_appSimilar.getAsBoolean();
        }
        JsonElement jsonele_skuAttributeText = object.get("skuAttributeText");
        if (jsonele_skuAttributeText != null && !jsonele_skuAttributeText.isJsonNull())
        {
            result.skuAttributeText = jsonele_skuAttributeText.getAsString();
        }
        JsonElement jsonele_skuAttributeColor = object.get("skuAttributeColor");
        if (jsonele_skuAttributeColor != null && !jsonele_skuAttributeColor.isJsonNull())
        {
            result.skuAttributeColor = jsonele_skuAttributeColor.getAsString();
        }
        JsonElement jsonele_skuAttributeBackgroundColor = object.get("skuAttributeBackgroundColor");
        if (jsonele_skuAttributeBackgroundColor != null && !jsonele_skuAttributeBackgroundColor.isJsonNull())
        {
            result.skuAttributeBackgroundColor = jsonele_skuAttributeBackgroundColor.getAsString();
        }
        JsonElement jsonele_maxSelectNumber = object.get("maxSelectNumber");
        if (jsonele_maxSelectNumber != null && !jsonele_maxSelectNumber.isJsonNull())
        {
            // maxSelectNumber defaults to 0 when absent; nothing here enforces a minimum or
            // maximum.
            result.maxSelectNumber = jsonele_maxSelectNumber.getAsInt();
        }
        JsonElement jsonele_skuType = object.get("skuType");
        if (jsonele_skuType != null && !jsonele_skuType.isJsonNull())
        {
            result.skuType = jsonele_skuType.getAsString();
        }
        JsonElement jsonele_skuTypeColor = object.get("skuTypeColor");
        if (jsonele_skuTypeColor != null && !jsonele_skuTypeColor.isJsonNull())
        {
            result.skuTypeColor = jsonele_skuTypeColor.getAsString();
        }
        JsonElement jsonele_skuCanNotSelectType = object.get("skuCanNotSelectType");
        if (jsonele_skuCanNotSelectType != null && !jsonele_skuCanNotSelectType.isJsonNull())
        {
            result.skuCanNotSelectType = jsonele_skuCanNotSelectType.getAsString();
        }
        JsonElement jsonele_skuCanNotSelectTypeColor = object.get("skuCanNotSelectTypeColor");
        if (jsonele_skuCanNotSelectTypeColor != null && !jsonele_skuCanNotSelectTypeColor.isJsonNull())
        {
            result.skuCanNotSelectTypeColor = jsonele_skuCanNotSelectTypeColor.getAsString();
        }
        JsonElement jsonele_skuCanNotSelectReason = object.get("skuCanNotSelectReason");
        if (jsonele_skuCanNotSelectReason != null && !jsonele_skuCanNotSelectReason.isJsonNull())
        {
            result.skuCanNotSelectReason = jsonele_skuCanNotSelectReason.getAsString();
        }
        JsonElement jsonele_skuTip = object.get("skuTip");
        if (jsonele_skuTip != null && !jsonele_skuTip.isJsonNull())
        {
            result.skuTip = jsonele_skuTip.getAsString();
        }
        JsonElement jsonele_warmUpTip = object.get("warmUpTip");
        if (jsonele_warmUpTip != null && !jsonele_warmUpTip.isJsonNull())
        {
            result.warmUpTip = jsonele_warmUpTip.getAsString();
        }
        JsonElement jsonele_skuTip2 = object.get("skuTip2");
        if (jsonele_skuTip2 != null && !jsonele_skuTip2.isJsonNull())
        {
            result.skuTip2 = jsonele_skuTip2.getAsString();
        }
        JsonElement jsonele_groupBuyPrice = object.get("groupBuyPrice");
        if (jsonele_groupBuyPrice != null && !jsonele_groupBuyPrice.isJsonNull())
        {
            // Read as an int to match the int field and how serialize writes it, unlike the double
            // prices read above.
            result.groupBuyPrice = jsonele_groupBuyPrice.getAsInt();
        }
        JsonElement jsonele_groupBuyUrl = object.get("groupBuyUrl");
        if (jsonele_groupBuyUrl != null && !jsonele_groupBuyUrl.isJsonNull())
        {
            result.groupBuyUrl = jsonele_groupBuyUrl.getAsString();
        }
        JsonElement jsonele_needReselect = object.get("needReselect");
        if (jsonele_needReselect != null && !jsonele_needReselect.isJsonNull())
        {
            result.needReselect = jsonele_needReselect.getAsBoolean();
        }
        JsonElement jsonele_skuInCartActivityType = object.get("skuInCartActivityType");
        if (jsonele_skuInCartActivityType != null && !jsonele_skuInCartActivityType.isJsonNull())
        {
            result.skuInCartActivityType = jsonele_skuInCartActivityType.getAsString();
        }
        JsonElement jsonele_spm = object.get("spm");
        if (jsonele_spm != null && !jsonele_spm.isJsonNull())
        {
            result.spm = jsonele_spm.getAsString();
        }
        JsonElement jsonele_combo = object.get("combo");
        if (jsonele_combo != null && !jsonele_combo.isJsonNull())
        {
            result.combo = jsonele_combo.getAsBoolean();
        }
        JsonElement jsonele_skuLabelList = object.get("skuLabelList");
        if (jsonele_skuLabelList != null && !jsonele_skuLabelList.isJsonNull())
        {
            JsonArray jarray = jsonele_skuLabelList.getAsJsonArray();
            int size = jarray.size();
            // Built like skuIndicatorList: sized to the array, with JSON-null elements skipped
            // below.
            result.skuLabelList = new ArrayList<Api_CART_CartSkuResponse_SkuLabel>(size);
            int index = 0;
            while (index < size)
            {
                JsonObject jobj;
                if (!jarray.get(index).isJsonNull())
                {
                    jobj = jarray.get(index).getAsJsonObject();
                }
                else
                {
                    jobj = null;
                }
                // Dropping null labels mirrors serialize, so the list length can shrink but never
                // contains a null entry.
                if (jobj != null && !jobj.isJsonNull())
                {
                    result.skuLabelList.add(Api_CART_CartSkuResponse_SkuLabel.deserialize(jobj));
                }
                ++index;
            }
        }
        JsonElement jsonele_giftActivityId = object.get("giftActivityId");
        if (jsonele_giftActivityId != null && !jsonele_giftActivityId.isJsonNull())
        {
            result.giftActivityId = jsonele_giftActivityId.getAsInt();
        }
        JsonElement jsonele_canReplaceSku = object.get("canReplaceSku");
        if (jsonele_canReplaceSku != null && !jsonele_canReplaceSku.isJsonNull())
        {
            result.canReplaceSku = jsonele_canReplaceSku.getAsBoolean();
        }
        JsonElement jsonele_visibility = object.get("visibility");
        if (jsonele_visibility != null && !jsonele_visibility.isJsonNull())
        {
            result.visibility = jsonele_visibility.getAsInt();
        }
        JsonElement jsonele_showCollection = object.get("showCollection");
        if (jsonele_showCollection != null && !jsonele_showCollection.isJsonNull())
        {
            // Deprecated keys are still read, so these fields are filled whenever the input
            // carries them.
            result.showCollection = jsonele_showCollection.getAsBoolean();
        }
        JsonElement jsonele_collected = object.get("collected");
        if (jsonele_collected != null && !jsonele_collected.isJsonNull())
        {
            result.collected = jsonele_collected.getAsBoolean();
        }
        JsonElement jsonele_areaRuleErrorDescription = object.get("areaRuleErrorDescription");
        if (jsonele_areaRuleErrorDescription != null && !jsonele_areaRuleErrorDescription.isJsonNull())
        {
            result.areaRuleErrorDescription = jsonele_areaRuleErrorDescription.getAsString();
        }
        JsonElement jsonele_skuDescription = object.get("skuDescription");
        if (jsonele_skuDescription != null && !jsonele_skuDescription.isJsonNull())
        {
            result.skuDescription = jsonele_skuDescription.getAsString();
        }
        JsonElement jsonele_isCrowdfunding = object.get("isCrowdfunding");
        if (jsonele_isCrowdfunding != null && !jsonele_isCrowdfunding.isJsonNull())
        {
            result.isCrowdfunding = jsonele_isCrowdfunding.getAsBoolean();
        }
        JsonElement jsonele_marketPrice = object.get("marketPrice");
        if (jsonele_marketPrice != null && !jsonele_marketPrice.isJsonNull())
        {
            result.marketPrice = jsonele_marketPrice.getAsDouble();
        }
        // Keys not read above are ignored, so extra fields in the input neither cause an error nor
        // are kept on the instance.
        return result;
    }
}
