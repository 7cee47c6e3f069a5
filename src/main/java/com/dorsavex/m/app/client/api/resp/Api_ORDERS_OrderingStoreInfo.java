/*
 * Converts store details, four optional strings and a takeOut flag, between Gson JSON and public
 * fields. serialize omits null strings but always writes takeOut, while deserialize(JsonObject)
 * accepts any non-null object, including {}, and fills only the keys present, leaving null or
 * false for the rest.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 门店信息
 */
public class Api_ORDERS_OrderingStoreInfo implements JsonSerializable {
    public String storeTitle;
    public String storeName;
    public String storeAddress;
    /**
     * Kept as the raw string from JSON; nothing here parses or validates it.
     */
    public String openTime;
    public boolean takeOut;

    /**
     * 反序列化Api_ORDERS_OrderingStoreInfo
     *
     * @param json Json字符串
     * @return Api_ORDERS_OrderingStoreInfo对象
     */
    public static Api_ORDERS_OrderingStoreInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject root = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(root);
    }

    /**
     * 序列化Api_ORDERS_OrderingStoreInfo对象
     *
     * @return Json对象
     */
    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if (storeTitle != null) {
            root.addProperty("storeTitle", this.storeTitle);
        }
        if (storeName != null) {
            root.addProperty("storeName", this.storeName);
        }
        if (storeAddress != null) {
            root.addProperty("storeAddress", this.storeAddress);
        }
        if (openTime != null) {
            root.addProperty("openTime", this.openTime);
        }
        // Always written, so even an instance with every string null serializes to
        // {"takeOut":false} rather than {}.
        root.addProperty("takeOut", this.takeOut);
        return root;
    }

    /**
     * 反序列化Api_ORDERS_OrderingStoreInfo
     *
     * @param root Json对象
     * @return Api_ORDERS_OrderingStoreInfo对象
     */
    public static Api_ORDERS_OrderingStoreInfo deserialize(JsonObject root) {
        // No empty-object check, so {} gives an instance with all strings null and takeOut false
        // rather than null.
        if (root == null || root.isJsonNull()) return null;
        Api_ORDERS_OrderingStoreInfo obj = new Api_ORDERS_OrderingStoreInfo();
        JsonElement storeTitle_ = root.get("storeTitle");
        if (storeTitle_ != null && !storeTitle_.isJsonNull()) {
            obj.storeTitle = storeTitle_.getAsString();
        }
        JsonElement storeName_ = root.get("storeName");
        if (storeName_ != null && !storeName_.isJsonNull()) {
            obj.storeName = storeName_.getAsString();
        }
        JsonElement storeAddress_ = root.get("storeAddress");
        if (storeAddress_ != null && !storeAddress_.isJsonNull()) {
            obj.storeAddress = storeAddress_.getAsString();
        }
        JsonElement openTime_ = root.get("openTime");
        if (openTime_ != null && !openTime_.isJsonNull()) {
            obj.openTime = openTime_.getAsString();
        }
        JsonElement takeOut_ = root.get("takeOut");
        if (takeOut_ != null && !takeOut_.isJsonNull()) {
            // A string "true" in any case also reads as true; any other string reads as false.
            obj.takeOut = takeOut_.getAsBoolean();
        }
        return obj;
    }

}
