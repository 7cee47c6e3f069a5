/*
 * Holds the fields of an order-address update and converts them to and from JSON with Gson. Every
 * field, ids included, is a String, so serialize emits JSON strings such as "regionId": "12"
 * rather than numbers, and null fields are left out. Its deserialize differs from the response
 * classes in this package: {} gives an instance with every field null instead of returning null. A
 * null object still gives null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_OrderAddressUpdateRequest implements JsonSerializable {
    /** 订单ID */
    public String orderId;
    /** 新的收货人 */
    public String name;
    /** 新的收货人电话 */
    public String telephoneNum;
    /** 地区ID */
    public String regionId;
    /** 地区名称 */
    public String regionText;
    /** 城市ID */
    public String cityId;
    /** 城市名称 */
    public String cityText;
    /** 区域ID */
    public String district;
    /** 区域名称 */
    public String districtText;
    /** 详细地址 */
    public String street;

    /**
     * Null or empty text yields null; otherwise the text must parse to a JSON object or Gson
     * throws.
     */
    public static Api_ORDERS_OrderAddressUpdateRequest deserialize(String payload) {
        if (payload == null || payload.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject result = parser.parse(payload).getAsJsonObject();
        return deserialize(result);
    }

    @Override
    public JsonObject serialize() {
        // Fields are written in declaration order and each only when non-null, so an instance with
        // only orderId set serializes to {"orderId":"..."}.
        JsonObject result = new JsonObject();
        if (orderId != null) {
            result.addProperty("orderId", orderId);
        }
        if (name != null) {
            result.addProperty("name", name);
        }
        if (telephoneNum != null) {
            result.addProperty("telephoneNum", telephoneNum);
        }
        // Ids are Strings here, so a caller holding the int ids from OrderAddressInfo must convert
        // them first; the value goes out as a JSON string.
        if (regionId != null) {
            result.addProperty("regionId", regionId);
        }
        if (regionText != null) {
            result.addProperty("regionText", regionText);
        }
        if (cityId != null) {
            result.addProperty("cityId", cityId);
        }
        if (cityText != null) {
            result.addProperty("cityText", cityText);
        }
        if (district != null) {
            result.addProperty("district", district);
        }
        if (districtText != null) {
            result.addProperty("districtText", districtText);
        }
        if (street != null) {
            result.addProperty("street", street);
        }
        return result;
    }

    public static Api_ORDERS_OrderAddressUpdateRequest deserialize(JsonObject json) {
        // There is no size check, so {} returns an empty instance rather than null.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_ORDERS_OrderAddressUpdateRequest result = new Api_ORDERS_OrderAddressUpdateRequest();
        JsonElement jsonElement;
        jsonElement = json.get("orderId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsString accepts a JSON number, so an incoming "orderId": 12 is stored as "12"
            // and later written back as a string.
            result.orderId = jsonElement.getAsString();
        }
        jsonElement = json.get("name");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.name = jsonElement.getAsString();
        }
        jsonElement = json.get("telephoneNum");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.telephoneNum = jsonElement.getAsString();
        }
        jsonElement = json.get("regionId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // An object or array under this key makes getAsString throw; only primitives are read.
            result.regionId = jsonElement.getAsString();
        }
        jsonElement = json.get("regionText");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.regionText = jsonElement.getAsString();
        }
        jsonElement = json.get("cityId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.cityId = jsonElement.getAsString();
        }
        jsonElement = json.get("cityText");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.cityText = jsonElement.getAsString();
        }
        jsonElement = json.get("district");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.district = jsonElement.getAsString();
        }
        jsonElement = json.get("districtText");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.districtText = jsonElement.getAsString();
        }
        jsonElement = json.get("street");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.street = jsonElement.getAsString();
        }
        return result;
    }
}
