/*
 * Carries one line item of a detailed order as a JSON-mapped object built on Gson. serialize turns
 * the public fields into a JsonObject. The two static deserialize overloads go the other way: the
 * String form parses text and hands the resulting object to the JsonObject form, which fills a new
 * instance field by field. Logistics entries and notes are nested objects, and each element is
 * converted by calling that type's own serialize or deserialize. No state is shared between calls,
 * so instances and calls are independent of one another.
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
 * Reference fields left null are omitted by serialize, and they stay null after deserialize when
 * the key is missing or holds JSON null. Primitive fields instead fall back to 0 or false, so an
 * absent key cannot be told apart from an explicit zero or false.
 */
public class Api_ORDERS_BossOrderDetailResponse_OrderItemInfo implements JsonSerializable {
    public int itemId; // 订单产品ID
    public int spuId; // 产品spuId
    public int skuId; // 产品skuId
    public String skuCode; // SKU编码
    public String name; // 产品名称
    public String name2; // 产品2级名称
    public String originalName; // 产品原始名称
    public String image; // 条目图片
    public double price; // 单价
    public List<String> attributeList; // 属性列表
    public int qty; // 购买数量
    public double priceAfterDiscount; // 单价，经促销处理过的
    public int cargoStatus; // 条目状态
    public String cargoStatusTxt; // 条目状态文字
    public boolean isGift; // 是否赠品
    public List<Api_ORDERS_OrderLogisticsResponse> itemLogisticsList; // 条目物流信息
    public List<Api_ORDERS_BossOrderDetailResponse_Note> notes; // 条目备注信息
    public String satisfyActivity; // 订单满足活动讯息
    public boolean isVirtualProduct; // 是否虚拟商品
    public boolean isSupplierInWhitelist; // 是否供应商在虚拟商品白名单
    public String activityDesc; // 活动描述
    public int brandId; // 品牌ID
    public String brandName; // 品牌名称
    public String brandImgUrl; // 品牌图片
    public int vendorId; // 供应商ID
    public String promotionDesc; // 使用的活动内容
    public boolean allowDeliver; // 允许发货
    public boolean allowConfirm; // 允许确认
    public boolean allowAddNote; // 允许增加备注
    public String itemCustomerNoteKey; // 备注key
    public String itemCustomerNoteValue; // 备注value

    /**
     * Returns null for null or empty text instead of throwing. Otherwise the text must hold a JSON
     * object: Gson throws JsonSyntaxException on malformed input, and getAsJsonObject throws
     * IllegalStateException for a top-level array or primitive.
     */
    public static Api_ORDERS_BossOrderDetailResponse_OrderItemInfo deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        // Parsing is separated from field mapping so callers that already hold a parsed tree can
        // use the JsonObject overload directly.
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        // Builds a fresh tree on every call, so changing the returned object does not touch this
        // instance.
        JsonObject json = new JsonObject();

        // Every int, double and boolean is written unconditionally, so unset numeric fields go out
        // as 0 and unset flags as false.
        json.addProperty("itemId", itemId);
        json.addProperty("spuId", spuId);
        json.addProperty("skuId", skuId);
        // Null strings are skipped rather than written as JSON null, so the key is simply absent
        // from the output.
        if (skuCode != null)
            json.addProperty("skuCode", skuCode);
        if (name != null)
            json.addProperty("name", name);
        if (name2 != null)
            json.addProperty("name2", name2);
        if (originalName != null)
            json.addProperty("originalName", originalName);
        if (image != null)
            json.addProperty("image", image);
        json.addProperty("price", price);
        // A null list is omitted, but an empty list is written as [] and later reads back as an
        // empty list rather than null.
        if (attributeList != null) {
            JsonArray _attributeList = new JsonArray();
            for (String json_obj_attributeList : attributeList) {
                // Null entries are kept as JSON null so positions survive a round trip; for
                // example ["red", null, "XL"] is written with three elements.
                _attributeList.add(json_obj_attributeList == null ? JsonNull.INSTANCE : new JsonPrimitive(json_obj_attributeList));
            }
            json.add("attributeList", _attributeList);
        }
        json.addProperty("qty", qty);
        json.addProperty("priceAfterDiscount", priceAfterDiscount);
        json.addProperty("cargoStatus", cargoStatus);
        if (cargoStatusTxt != null)
            json.addProperty("cargoStatusTxt", cargoStatusTxt);
        json.addProperty("isGift", isGift);
        if (itemLogisticsList != null) {
            JsonArray _itemLogisticsList = new JsonArray();
            for (Api_ORDERS_OrderLogisticsResponse json_obj_itemLogisticsList : itemLogisticsList) {
                // Unlike attributeList, null logistics entries are dropped, so a list [a, null, b]
                // is written as a two-element array.
                if (json_obj_itemLogisticsList != null) {
                    _itemLogisticsList.add(json_obj_itemLogisticsList.serialize());
                }
            }
            json.add("itemLogisticsList", _itemLogisticsList);
        }
        if (notes != null) {
            JsonArray _notes = new JsonArray();
            for (Api_ORDERS_BossOrderDetailResponse_Note json_obj_notes : notes) {
                // Null notes are dropped in the same way, which can shorten the array compared
                // with the list.
                if (json_obj_notes != null) {
                    _notes.add(json_obj_notes.serialize());
                }
            }
            json.add("notes", _notes);
        }
        if (satisfyActivity != null)
            json.addProperty("satisfyActivity", satisfyActivity);
        json.addProperty("isVirtualProduct", isVirtualProduct);
        json.addProperty("isSupplierInWhitelist", isSupplierInWhitelist);
        if (activityDesc != null)
            json.addProperty("activityDesc", activityDesc);
        json.addProperty("brandId", brandId);
        if (brandName != null)
            json.addProperty("brandName", brandName);
        if (brandImgUrl != null)
            json.addProperty("brandImgUrl", brandImgUrl);
        json.addProperty("vendorId", vendorId);
        if (promotionDesc != null)
            json.addProperty("promotionDesc", promotionDesc);
        json.addProperty("allowDeliver", allowDeliver);
        json.addProperty("allowConfirm", allowConfirm);
        json.addProperty("allowAddNote", allowAddNote);
        if (itemCustomerNoteKey != null)
            json.addProperty("itemCustomerNoteKey", itemCustomerNoteKey);
        if (itemCustomerNoteValue != null)
            json.addProperty("itemCustomerNoteValue", itemCustomerNoteValue);

        return json;
    }

    /**
     * Does not check for an empty object, so {} yields an instance with every field at its default
     * rather than null. Keys that are not listed below are ignored.
     */
    public static Api_ORDERS_BossOrderDetailResponse_OrderItemInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull())
            return null;

        Api_ORDERS_BossOrderDetailResponse_OrderItemInfo result = new Api_ORDERS_BossOrderDetailResponse_OrderItemInfo();

        JsonElement itemId = json.get("itemId");
        // Each field is assigned only when its key is present and not JSON null; otherwise the
        // Java default from construction is kept.
        if (itemId != null && !itemId.isJsonNull())
        result.itemId = itemId.getAsInt();
        JsonElement spuId = json.get("spuId");
        if (spuId != null && !spuId.isJsonNull())
        result.spuId = spuId.getAsInt();
        JsonElement skuId = json.get("skuId");
        if (skuId != null && !skuId.isJsonNull())
        result.skuId = skuId.getAsInt();
        JsonElement skuCode = json.get("skuCode");
        if (skuCode != null && !skuCode.isJsonNull())
        result.skuCode = skuCode.getAsString();
        JsonElement name = json.get("name");
        if (name != null && !name.isJsonNull())
        result.name = name.getAsString();
        JsonElement name2 = json.get("name2");
        if (name2 != null && !name2.isJsonNull())
        result.name2 = name2.getAsString();
        JsonElement originalName = json.get("originalName");
        if (originalName != null && !originalName.isJsonNull())
        result.originalName = originalName.getAsString();
        JsonElement image = json.get("image");
        if (image != null && !image.isJsonNull())
        result.image = image.getAsString();
        JsonElement price = json.get("price");
        // getAsDouble also accepts numeric strings, so "19.9" and 19.9 both give 19.9.
        if (price != null && !price.isJsonNull())
        result.price = price.getAsDouble();
        JsonElement attributeList = json.get("attributeList");
        if (attributeList != null && !attributeList.isJsonNull()) {
            // The value must be a JSON array; any other type makes getAsJsonArray throw.
            JsonArray attributeListarray = attributeList.getAsJsonArray();
            int size = attributeListarray.size();
            // Presized to the array length because exactly one entry is added per element.
            result.attributeList = new ArrayList<String>(size);
            for (int i = 0; i < size; i++) {
                if (attributeListarray.get(i) != null && !attributeListarray.get(i).isJsonNull()) {
                    result.attributeList.add(attributeListarray.get(i).getAsString());
                } else {
                    // At this point the list already holds i entries, so add(i, null) appends and
                    // keeps the null at its original index; for example [null, "M"] reads back as
                    // [null, "M"].
                    result.attributeList.add(i, null);
                }
            }
        }
        JsonElement qty = json.get("qty");
        if (qty != null && !qty.isJsonNull())
        result.qty = qty.getAsInt();
        JsonElement priceAfterDiscount = json.get("priceAfterDiscount");
        if (priceAfterDiscount != null && !priceAfterDiscount.isJsonNull())
        result.priceAfterDiscount = priceAfterDiscount.getAsDouble();
        JsonElement cargoStatus = json.get("cargoStatus");
        if (cargoStatus != null && !cargoStatus.isJsonNull())
        result.cargoStatus = cargoStatus.getAsInt();
        JsonElement cargoStatusTxt = json.get("cargoStatusTxt");
        if (cargoStatusTxt != null && !cargoStatusTxt.isJsonNull())
        result.cargoStatusTxt = cargoStatusTxt.getAsString();
        JsonElement isGift = json.get("isGift");
        if (isGift != null && !isGift.isJsonNull())
        result.isGift = isGift.getAsBoolean();
        JsonElement itemLogisticsList = json.get("itemLogisticsList");
        if (itemLogisticsList != null && !itemLogisticsList.isJsonNull()) {
            JsonArray itemLogisticsListarray = itemLogisticsList.getAsJsonArray();
            int size = itemLogisticsListarray.size();
            result.itemLogisticsList = new ArrayList<Api_ORDERS_OrderLogisticsResponse>(size);
            for (int i = 0; i < size; i++) {
                // Each element is read as a JSON object and converted by the logistics type's
                // deserialize; the list keeps the array order.
                JsonObject itemLogisticsListe = itemLogisticsListarray.get(i).getAsJsonObject();
                if (itemLogisticsListe == null || itemLogisticsListe.isJsonNull())
                    continue;
                result.itemLogisticsList.add(Api_ORDERS_OrderLogisticsResponse.deserialize(itemLogisticsListe));
            }
        }
        JsonElement notes = json.get("notes");
        if (notes != null && !notes.isJsonNull()) {
            JsonArray notesarray = notes.getAsJsonArray();
            int size = notesarray.size();
            result.notes = new ArrayList<Api_ORDERS_BossOrderDetailResponse_Note>(size);
            for (int i = 0; i < size; i++) {
                // Notes follow the same per-element rule as the logistics list above.
                JsonObject notese = notesarray.get(i).getAsJsonObject();
                if (notese == null || notese.isJsonNull())
                    continue;
                result.notes.add(Api_ORDERS_BossOrderDetailResponse_Note.deserialize(notese));
            }
        }
        JsonElement satisfyActivity = json.get("satisfyActivity");
        if (satisfyActivity != null && !satisfyActivity.isJsonNull())
        result.satisfyActivity = satisfyActivity.getAsString();
        JsonElement isVirtualProduct = json.get("isVirtualProduct");
        if (isVirtualProduct != null && !isVirtualProduct.isJsonNull())
        result.isVirtualProduct = isVirtualProduct.getAsBoolean();
        JsonElement isSupplierInWhitelist = json.get("isSupplierInWhitelist");
        if (isSupplierInWhitelist != null && !isSupplierInWhitelist.isJsonNull())
        result.isSupplierInWhitelist = isSupplierInWhitelist.getAsBoolean();
        JsonElement activityDesc = json.get("activityDesc");
        if (activityDesc != null && !activityDesc.isJsonNull())
        result.activityDesc = activityDesc.getAsString();
        JsonElement brandId = json.get("brandId");
        if (brandId != null && !brandId.isJsonNull())
        result.brandId = brandId.getAsInt();
        JsonElement brandName = json.get("brandName");
        if (brandName != null && !brandName.isJsonNull())
        result.brandName = brandName.getAsString();
        JsonElement brandImgUrl = json.get("brandImgUrl");
        if (brandImgUrl != null && !brandImgUrl.isJsonNull())
        result.brandImgUrl = brandImgUrl.getAsString();
        JsonElement vendorId = json.get("vendorId");
        if (vendorId != null && !vendorId.isJsonNull())
        result.vendorId = vendorId.getAsInt();
        JsonElement promotionDesc = json.get("promotionDesc");
        if (promotionDesc != null && !promotionDesc.isJsonNull())
        result.promotionDesc = promotionDesc.getAsString();
        JsonElement allowDeliver = json.get("allowDeliver");
        if (allowDeliver != null && !allowDeliver.isJsonNull())
        result.allowDeliver = allowDeliver.getAsBoolean();
        JsonElement allowConfirm = json.get("allowConfirm");
        if (allowConfirm != null && !allowConfirm.isJsonNull())
        result.allowConfirm = allowConfirm.getAsBoolean();
        JsonElement allowAddNote = json.get("allowAddNote");
        if (allowAddNote != null && !allowAddNote.isJsonNull())
        result.allowAddNote = allowAddNote.getAsBoolean();
        JsonElement itemCustomerNoteKey = json.get("itemCustomerNoteKey");
        if (itemCustomerNoteKey != null && !itemCustomerNoteKey.isJsonNull())
        result.itemCustomerNoteKey = itemCustomerNoteKey.getAsString();
        JsonElement itemCustomerNoteValue = json.get("itemCustomerNoteValue");
        if (itemCustomerNoteValue != null && !itemCustomerNoteValue.isJsonNull())
        result.itemCustomerNoteValue = itemCustomerNoteValue.getAsString();

        return result;
    }

}
