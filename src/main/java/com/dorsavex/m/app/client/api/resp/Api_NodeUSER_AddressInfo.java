/*
 * Carries one address record, made of an integer id plus province, city and region names and
 * codes, and maps it to and from a Gson JsonObject. The string deserialize parses the text and
 * delegates to the JsonObject deserialize, which copies each key that is present and not JSON
 * null. serialize writes addressId always and each string only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_AddressInfo implements JsonSerializable {
    /**
     * addressId
     */
    public int addressId;
    /**
     * provinceName
     */
    public String provinceName;
    /**
     * cityName
     */
    public String cityName;
    /**
     * realProvinceCode
     */
    public String realProvinceCode;
    /**
     * cityCode
     */
    public String cityCode;
    /**
     * regionName
     */
    public String regionName;
    /**
     * regionCode
     */
    public String regionCode;

    /**
     * jsonString转对象
     */
    public static Api_NodeUSER_AddressInfo deserialize(String jsonString) {
		// A null or empty string returns null. Text that is not a JSON object at the top level
		// makes getAsJsonObject throw.
		if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    /**
     * 对象转json
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // addressId is written even when it is 0, so the output is never an empty object and
        // always deserializes back to an instance.
        result.addProperty("addressId", addressId);
        // Null strings are left out instead of being written as JSON null. deserialize treats an
        // absent key and a null key the same way, so the round trip restores null.
        if (provinceName != null) {
            result.addProperty("provinceName", provinceName);
        }
        if (cityName != null) {
            result.addProperty("cityName", cityName);
        }
        if (realProvinceCode != null) {
            result.addProperty("realProvinceCode", realProvinceCode);
        }
        if (cityCode != null) {
            result.addProperty("cityCode", cityCode);
        }
        if (regionName != null) {
            result.addProperty("regionName", regionName);
        }
        if (regionCode != null) {
            result.addProperty("regionCode", regionCode);
        }
        return result;
    }

    /**
     * json转对象
     */
    public static Api_NodeUSER_AddressInfo deserialize(JsonObject jsonObject) {
        // An empty object {} returns null, not an instance with addressId 0.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeUSER_AddressInfo result = new Api_NodeUSER_AddressInfo();
        JsonElement addressId_JsonElement = jsonObject.get("addressId");
        if (addressId_JsonElement != null && !addressId_JsonElement.isJsonNull()) {
            // When the key is absent, addressId stays 0, which cannot be told apart from an
            // explicit 0.
            result.addressId= addressId_JsonElement.getAsInt();
        }
        JsonElement provinceName_JsonElement = jsonObject.get("provinceName");
        if (provinceName_JsonElement != null && !provinceName_JsonElement.isJsonNull()) {
            result.provinceName= provinceName_JsonElement.getAsString();
        }
        JsonElement cityName_JsonElement = jsonObject.get("cityName");
        if (cityName_JsonElement != null && !cityName_JsonElement.isJsonNull()) {
            result.cityName= cityName_JsonElement.getAsString();
        }
        JsonElement realProvinceCode_JsonElement = jsonObject.get("realProvinceCode");
        if (realProvinceCode_JsonElement != null && !realProvinceCode_JsonElement.isJsonNull()) {
            result.realProvinceCode= realProvinceCode_JsonElement.getAsString();
        }
        JsonElement cityCode_JsonElement = jsonObject.get("cityCode");
        if (cityCode_JsonElement != null && !cityCode_JsonElement.isJsonNull()) {
            // getAsString also accepts a JSON number and returns its text, so a cityCode of 110100
            // becomes the string "110100".
            result.cityCode= cityCode_JsonElement.getAsString();
        }
        JsonElement regionName_JsonElement = jsonObject.get("regionName");
        if (regionName_JsonElement != null && !regionName_JsonElement.isJsonNull()) {
            result.regionName= regionName_JsonElement.getAsString();
        }
        JsonElement regionCode_JsonElement = jsonObject.get("regionCode");
        if (regionCode_JsonElement != null && !regionCode_JsonElement.isJsonNull()) {
            result.regionCode= regionCode_JsonElement.getAsString();
        }
        return result;
    }

}
