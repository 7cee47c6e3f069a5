/*
 * Converts an entry of three int ids to and from Gson JSON: serialize always writes all three
 * keys, and deserialize returns null for null, JSON null or {} and otherwise reads each key
 * present, leaving 0 for any that is missing or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo implements JsonSerializable {
    public int skuId;
    public int spuId;
    public int activityId;

    /**
     * 反序列化Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo
     *
     * @param json Json字符串
     * @return Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo对象
     */
    public static Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject root = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(root);
    }

    /**
     * 序列化Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo对象
     *
     * @return Json对象
     */
    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        // All three ids are written even when 0, so serialize never yields {} and its output
        // always reads back as a non-null instance.
        root.addProperty("skuId", this.skuId);
        root.addProperty("spuId", this.spuId);
        root.addProperty("activityId", this.activityId);
        return root;
    }

    /**
     * 反序列化Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo
     *
     * @param root Json对象
     * @return Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo对象
     */
    public static Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo deserialize(JsonObject root) {
        // Any non-empty object passes this check, so {"other":1} still yields an instance whose
        // three ids are all 0.
        if (root == null || root.isJsonNull() || root.size() == 0) return null;
        Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo obj = new Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo();
        JsonElement skuId_ = root.get("skuId");
        if (skuId_ != null && !skuId_.isJsonNull()) {
            obj.skuId = skuId_.getAsInt();
        }
        JsonElement spuId_ = root.get("spuId");
        if (spuId_ != null && !spuId_.isJsonNull()) {
            obj.spuId = spuId_.getAsInt();
        }
        JsonElement activityId_ = root.get("activityId");
        if (activityId_ != null && !activityId_.isJsonNull()) {
            // getAsInt on a non-numeric string such as "abc" throws, aborting the read instead of
            // leaving 0.
            obj.activityId = activityId_.getAsInt();
        }
        return obj;
    }

}
