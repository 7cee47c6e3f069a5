/*
 * Carries a postal address as eight optional strings and maps it to and from a flat JSON object
 * whose keys match the field names. serialize writes only the fields that are set.
 * deserialize(String) parses the text and passes the object to deserialize(JsonObject), which
 * copies each key that is present and not JSON null. These two methods are the only way data
 * enters or leaves the type.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 地址
 */
public class Api_ORDERS_Address implements JsonSerializable {
    public static Api_ORDERS_Address deserialize(String $) {
        // Null or empty text returns null before any parsing happens; text that is not a JSON
        // object makes Gson throw rather than return null.
        if ($ == null || $.length() == 0) return null;
        return deserialize(new JsonParser().parse($).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject $ = new JsonObject();
        // Null fields are left out rather than written as JSON null, so a partly filled address
        // gives fewer keys; for example, city and mobile alone produce a two-key object.
        if (city != null) {
            $.addProperty("city", city);
        }
        if (district != null) {
            $.addProperty("district", district);
        }
        if (mobile != null) {
            $.addProperty("mobile", mobile);
        }
        if (name != null) {
            $.addProperty("name", name);
        }
        if (region != null) {
            $.addProperty("region", region);
        }
        if (street != null) {
            $.addProperty("street", street);
        }
        if (postcode != null) {
            $.addProperty("postcode", postcode);
        }
        if (address_desc != null) {
            $.addProperty("address_desc", address_desc);
        }
        return $;
    }
    /**
     * 市
     */
    public String city;

    /**
     * 区
     */
    public String district;

    /**
     * 手机号码
     */
    public String mobile;

    /**
     * 名称
     */
    public String name;

    /**
     * 省
     */
    public String region;

    /**
     * 街道地址
     */
    public String street;

    /**
     * 邮政编码
     */
    public String postcode;

    /**
     * 其他地址信息
     */
    public String address_desc;

    public static Api_ORDERS_Address deserialize(JsonObject $obj) {
        // An empty JSON object returns null, not an empty address, which is what serialize
        // produces when every field is null.
        if ($obj == null || $obj.isJsonNull() || $obj.size() == 0) return null;
        Api_ORDERS_Address $ = new Api_ORDERS_Address();
        JsonElement $city = $obj.get("city");
        if ($city != null && !$city.isJsonNull()) {
            $.city = ($city.getAsString());
        }
        JsonElement $district = $obj.get("district");
        if ($district != null && !$district.isJsonNull()) {
            $.district = ($district.getAsString());
        }
        JsonElement $mobile = $obj.get("mobile");
        if ($mobile != null && !$mobile.isJsonNull()) {
            $.mobile = ($mobile.getAsString());
        }
        JsonElement $name = $obj.get("name");
        if ($name != null && !$name.isJsonNull()) {
            $.name = ($name.getAsString());
        }
        JsonElement $region = $obj.get("region");
        if ($region != null && !$region.isJsonNull()) {
            $.region = ($region.getAsString());
        }
        JsonElement $street = $obj.get("street");
        if ($street != null && !$street.isJsonNull()) {
            $.street = ($street.getAsString());
        }
        JsonElement $postcode = $obj.get("postcode");
        if ($postcode != null && !$postcode.isJsonNull()) {
            // getAsString also accepts a JSON number, so "postcode": 100080 is stored as the
            // string "100080"; a nested object or array under this key throws.
            $.postcode = ($postcode.getAsString());
        }
        JsonElement $address_desc = $obj.get("address_desc");
        if ($address_desc != null && !$address_desc.isJsonNull()) {
            $.address_desc = ($address_desc.getAsString());
        }
        return $;
    }

}
