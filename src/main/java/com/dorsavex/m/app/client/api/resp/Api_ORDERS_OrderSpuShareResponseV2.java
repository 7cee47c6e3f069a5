/*
 * Converts a response holding two lists of nested objects, an array of long ids and a page total
 * between Gson JSON and public fields. deserialize(String) parses and delegates to
 * deserialize(JsonObject), which returns null for null, JSON null or an empty object and otherwise
 * fills each field whose key is present. Nested entries go through Api_PRODUCT_ProductSkuInfo and
 * Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo. serialize writes only the non-null
 * arrays but always writes totalPageCount, so its output is never empty and reads back as a
 * non-null instance.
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

public class Api_ORDERS_OrderSpuShareResponseV2 implements JsonSerializable {
    public List<Api_PRODUCT_ProductSkuInfo> productInfoList;
    /**
     * A primitive array, so unlike the two lists it cannot hold null entries; serialize writes
     * each id as a JSON number, and deserialize requires every entry to be numeric.
     */
    public long[] skuIds;
    public List<Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo> skuActivityRelationshipInfoList;
    public int totalPageCount;

    /**
     * 反序列化Api_ORDERS_OrderSpuShareResponseV2
     *
     * @param json Json字符串
     * @return Api_ORDERS_OrderSpuShareResponseV2对象
     */
    public static Api_ORDERS_OrderSpuShareResponseV2 deserialize(String json) {
        // Null or empty input gives null; malformed text, or a top level that is not an object,
        // makes Gson throw.
        if (json == null || json.length() == 0) return null;
        JsonObject root = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(root);
    }

    /**
     * 序列化Api_ORDERS_OrderSpuShareResponseV2对象
     *
     * @return Json对象
     */
    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if (productInfoList != null) {
            JsonArray list = new JsonArray();
            for (Api_PRODUCT_ProductSkuInfo productInfoList_i : this.productInfoList) {
                // Null entries are dropped, so the written array can be shorter than the list.
                if (productInfoList_i != null) {
                    list.add(productInfoList_i.serialize());
                }
            }
            root.add("productInfoList", list);
        }
        if (skuIds != null) {
            JsonArray list = new JsonArray();
            for (long skuIds_i : this.skuIds) {
                list.add(new JsonPrimitive(skuIds_i));
            }
            root.add("skuIds", list);
        }
        if (skuActivityRelationshipInfoList != null) {
            JsonArray list = new JsonArray();
            for (Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo skuActivityRelationshipInfoList_i : this.skuActivityRelationshipInfoList) {
                if (skuActivityRelationshipInfoList_i != null) {
                    list.add(skuActivityRelationshipInfoList_i.serialize());
                }
            }
            root.add("skuActivityRelationshipInfoList", list);
        }
        // Always written, which keeps the output non-empty: with every list null the result is
        // {"totalPageCount":0}, so reading it back does not hit the empty-object null return.
        root.addProperty("totalPageCount", this.totalPageCount);
        return root;
    }

    /**
     * 反序列化Api_ORDERS_OrderSpuShareResponseV2
     *
     * @param root Json对象
     * @return Api_ORDERS_OrderSpuShareResponseV2对象
     */
    public static Api_ORDERS_OrderSpuShareResponseV2 deserialize(JsonObject root) {
        // {} returns null here rather than an empty instance, so callers must null-check even
        // after a successful parse.
        if (root == null || root.isJsonNull() || root.size() == 0) return null;
        Api_ORDERS_OrderSpuShareResponseV2 obj = new Api_ORDERS_OrderSpuShareResponseV2();
        JsonElement productInfoList_ = root.get("productInfoList");
        if (productInfoList_ != null && !productInfoList_.isJsonNull()) {
            JsonArray list = productInfoList_.getAsJsonArray();
            int count = list.size();
            obj.productInfoList = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // JSON null entries are skipped, so [p, null] yields one product; a non-object
                // entry makes getAsJsonObject throw.
                JsonObject element = list.get(i).isJsonNull() ? null : list.get(i).getAsJsonObject();
                if (element != null && !element.isJsonNull()) {
                    obj.productInfoList.add(Api_PRODUCT_ProductSkuInfo.deserialize(element));
                }
            }
        }
        JsonElement skuIds_ = root.get("skuIds");
        if (skuIds_ != null && !skuIds_.isJsonNull()) {
            JsonArray list = skuIds_.getAsJsonArray();
            int count = list.size();
            obj.skuIds = new long[count];
            for (int i = 0; i < count; i++) {
                // No per-entry null check: a JSON null in skuIds makes getAsLong throw, so the
                // array must hold only numbers; [3, 7] gives the long array {3, 7}.
                obj.skuIds[i] = list.get(i).getAsLong();
            }
        }
        JsonElement skuActivityRelationshipInfoList_ = root.get("skuActivityRelationshipInfoList");
        if (skuActivityRelationshipInfoList_ != null && !skuActivityRelationshipInfoList_.isJsonNull()) {
            JsonArray list = skuActivityRelationshipInfoList_.getAsJsonArray();
            int count = list.size();
            obj.skuActivityRelationshipInfoList = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                JsonObject element = list.get(i).isJsonNull() ? null : list.get(i).getAsJsonObject();
                if (element != null && !element.isJsonNull()) {
                    obj.skuActivityRelationshipInfoList.add(Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo.deserialize(element));
                }
            }
        }
        JsonElement totalPageCount_ = root.get("totalPageCount");
        if (totalPageCount_ != null && !totalPageCount_.isJsonNull()) {
            obj.totalPageCount = totalPageCount_.getAsInt();
        }
        return obj;
    }

}
