/*
 * Holds a temporary default address, made of one numeric id plus province, city and region names
 * and codes, and converts it to and from a Gson JsonObject. serialize always writes
 * tempDefaultAddressId, so an unset id goes out as 0, while each string field is written only when
 * it is non-null. The String form of deserialize parses the text and hands the object to the
 * JsonObject form, which copies each present, non-null key and leaves the others at their Java
 * defaults. For example, a null cityName is left out on write and comes back null on read.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_TempAddressInfo implements JsonSerializable {
    /**
     * 临时默认地址id
     */
    public long tempDefaultAddressId;
    /**
     * 地址所在省份【名称】
     */
    public String provinceName;
    /**
     * 地址所在城市【名称】
     */
    public String cityName;
    /**
     * 地址真实所在省份编码
     */
    public String realProvinceCode;
    /**
     * 城市地址编码
     */
    public String cityCode;
    /**
     * 地址所在区/县【名称】
     */
    public String regionName;
    /**
     * 区/县 【地址编码】
     */
    public String regionCode;

    public static Api_USER_TempAddressInfo deserialize(String jsonString) {
        // A null or zero-length string gives null instead of an exception, but text that is not a
        // JSON object makes getAsJsonObject throw.
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        jo.addProperty("tempDefaultAddressId", tempDefaultAddressId);
        if (provinceName != null) {
            jo.addProperty("provinceName", provinceName);
        }
        if (cityName != null) {
            jo.addProperty("cityName", cityName);
        }
        if (realProvinceCode != null) {
            jo.addProperty("realProvinceCode", realProvinceCode);
        }
        if (cityCode != null) {
            jo.addProperty("cityCode", cityCode);
        }
        if (regionName != null) {
            jo.addProperty("regionName", regionName);
        }
        if (regionCode != null) {
            jo.addProperty("regionCode", regionCode);
        }
        return jo;
    }

    public static Api_USER_TempAddressInfo deserialize(JsonObject jo) {
        // An empty object {} is treated like null, so callers get null rather than an instance
        // with every field at its default.
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
        Api_USER_TempAddressInfo inst = new Api_USER_TempAddressInfo();
        JsonElement je;
        // A missing or JSON-null id leaves the field at 0, and a value that cannot be read as a
        // number makes getAsLong throw.
        je = jo.get("tempDefaultAddressId");
        if (je != null && !je.isJsonNull()) {
            inst.tempDefaultAddressId = je.getAsLong();
        }
        je = jo.get("provinceName");
        if (je != null && !je.isJsonNull()) {
            inst.provinceName = je.getAsString();
        }
        je = jo.get("cityName");
        if (je != null && !je.isJsonNull()) {
            inst.cityName = je.getAsString();
        }
        je = jo.get("realProvinceCode");
        if (je != null && !je.isJsonNull()) {
            inst.realProvinceCode = je.getAsString();
        }
        je = jo.get("cityCode");
        if (je != null && !je.isJsonNull()) {
            inst.cityCode = je.getAsString();
        }
        je = jo.get("regionName");
        if (je != null && !je.isJsonNull()) {
            inst.regionName = je.getAsString();
        }
        je = jo.get("regionCode");
        if (je != null && !je.isJsonNull()) {
            inst.regionCode = je.getAsString();
        }
        return inst;
    }

}
