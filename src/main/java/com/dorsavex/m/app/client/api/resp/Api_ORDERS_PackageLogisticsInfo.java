/*
 * Converts a package's logistics record of five optional strings between Gson JSON and public
 * fields. serialize writes only the non-null fields, and deserialize(JsonObject) returns null for
 * null, JSON null or {} and otherwise copies each string key present. Because every field can be
 * omitted, an instance whose fields are all null serializes to {} and reads back as null rather
 * than as an empty instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 订单商品的物流信息
 */
public class Api_ORDERS_PackageLogisticsInfo implements JsonSerializable {
    public String logisticsNode;
    public String logisticsCompany;
    public String logisticsText;
    /**
     * A plain string passed through unchanged; no date or time parsing happens in this class.
     */
    public String time;
    public String logisticsDetailPage;

    /**
     * 反序列化Api_ORDERS_PackageLogisticsInfo
     *
     * @param json Json字符串
     * @return Api_ORDERS_PackageLogisticsInfo对象
     */
    public static Api_ORDERS_PackageLogisticsInfo deserialize(String json) {
        // Null or empty input gives null; malformed text, or a top level that is not an object,
        // makes Gson throw.
        if (json == null || json.length() == 0) return null;
        JsonObject root = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(root);
    }

    /**
     * 序列化Api_ORDERS_PackageLogisticsInfo对象
     *
     * @return Json对象
     */
    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        // Null fields are left out rather than written as JSON null, which is why an all-null
        // instance produces {}.
        if (logisticsNode != null) {
            root.addProperty("logisticsNode", this.logisticsNode);
        }
        if (logisticsCompany != null) {
            root.addProperty("logisticsCompany", this.logisticsCompany);
        }
        if (logisticsText != null) {
            root.addProperty("logisticsText", this.logisticsText);
        }
        if (time != null) {
            root.addProperty("time", this.time);
        }
        if (logisticsDetailPage != null) {
            root.addProperty("logisticsDetailPage", this.logisticsDetailPage);
        }
        return root;
    }

    /**
     * 反序列化Api_ORDERS_PackageLogisticsInfo
     *
     * @param root Json对象
     * @return Api_ORDERS_PackageLogisticsInfo对象
     */
    public static Api_ORDERS_PackageLogisticsInfo deserialize(JsonObject root) {
        // Returns null for {}, which is exactly what serialize produces when all five fields are
        // null, so callers reading stored output must allow for null.
        if (root == null || root.isJsonNull() || root.size() == 0) return null;
        Api_ORDERS_PackageLogisticsInfo obj = new Api_ORDERS_PackageLogisticsInfo();
        JsonElement logisticsNode_ = root.get("logisticsNode");
        if (logisticsNode_ != null && !logisticsNode_.isJsonNull()) {
            // getAsString turns a number or boolean primitive into its text, while an object or
            // array value makes it throw.
            obj.logisticsNode = logisticsNode_.getAsString();
        }
        JsonElement logisticsCompany_ = root.get("logisticsCompany");
        if (logisticsCompany_ != null && !logisticsCompany_.isJsonNull()) {
            obj.logisticsCompany = logisticsCompany_.getAsString();
        }
        JsonElement logisticsText_ = root.get("logisticsText");
        if (logisticsText_ != null && !logisticsText_.isJsonNull()) {
            obj.logisticsText = logisticsText_.getAsString();
        }
        JsonElement time_ = root.get("time");
        if (time_ != null && !time_.isJsonNull()) {
            obj.time = time_.getAsString();
        }
        JsonElement logisticsDetailPage_ = root.get("logisticsDetailPage");
        if (logisticsDetailPage_ != null && !logisticsDetailPage_.isJsonNull()) {
            obj.logisticsDetailPage = logisticsDetailPage_.getAsString();
        }
        return obj;
    }

}
