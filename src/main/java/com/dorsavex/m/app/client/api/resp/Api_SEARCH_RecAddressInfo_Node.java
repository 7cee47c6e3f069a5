/*
 * Holds one delivery address and converts it to and from a JsonObject. The address has nation,
 * province, city and region names and codes, a detail line, the recipient's name and phone, an id
 * and a default flag. deserialize(String) parses the text and passes the object to
 * deserialize(JsonObject), which copies each present, non-null key; serialize writes them back
 * under the same names. Null strings are omitted, while id and isDefault, being primitives, are
 * always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 收货地址
 */
public class Api_SEARCH_RecAddressInfo_Node implements JsonSerializable {

    /**
     * 编号
     */
    public long id;

    /**
     * 国家名称
     */
    public String nationName;

    /**
     * 省名称
     */
    public String provinceName;

    /**
     * 省代码
     */
    public String provinceCode;

    /**
     * 市名称
     */
    public String cityName;

    /**
     * 市代码
     */
    public String cityCode;

    /**
     * 区名称
     */
    public String regionName;

    /**
     * 区代码
     */
    public String regionCode;

    /**
     * 详细地址
     */
    public String detail;

    /**
     * 是否默认地址
     */
    public short isDefault;

    /**
     * 手机号码
     */
    public String cellphone;

    /**
     * 收货人姓名
     */
    public String name;

    public static Api_SEARCH_RecAddressInfo_Node deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject element = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(element);
    }

    @Override
    public JsonObject serialize() {
        JsonObject value = new JsonObject();

        // id is a long, so values beyond int range survive. A missing id reads as 0 and is written
        // back as 0.
        value.addProperty("id", id);
        if (nationName != null) value.addProperty("nationName", nationName);
        if (provinceName != null) value.addProperty("provinceName", provinceName);
        if (provinceCode != null) value.addProperty("provinceCode", provinceCode);
        if (cityName != null) value.addProperty("cityName", cityName);
        if (cityCode != null) value.addProperty("cityCode", cityCode);
        if (regionName != null) value.addProperty("regionName", regionName);
        if (regionCode != null) value.addProperty("regionCode", regionCode);
        if (detail != null) value.addProperty("detail", detail);
        // isDefault is a short, not a boolean, so serialize writes it as a number. deserialize
        // accepts a number or a numeric string and fails with NumberFormatException on a JSON
        // boolean such as true.
        value.addProperty("isDefault", isDefault);
        if (cellphone != null) value.addProperty("cellphone", cellphone);
        if (name != null) value.addProperty("name", name);
        return value;
    }

    public static Api_SEARCH_RecAddressInfo_Node deserialize(JsonObject value) {
        // An empty object gives null. serialize always writes id and isDefault, so an instance's
        // own output is never empty.
        if (value == null || value.isJsonNull() || value.size() == 0) return null;
        Api_SEARCH_RecAddressInfo_Node model = new Api_SEARCH_RecAddressInfo_Node();
        JsonElement jsonElement = null;
        jsonElement = value.get("id");
        // getAsLong reads a JSON number or a numeric string; a fractional number such as 12.7 is
        // truncated to 12.
        if (jsonElement != null && !jsonElement.isJsonNull()) model.id = jsonElement.getAsLong();
        jsonElement = value.get("nationName");
        // Each name and code is stored on its own; nothing here checks that a code matches its
        // name or that a city lies within its province.
        if (jsonElement != null && !jsonElement.isJsonNull()) model.nationName = jsonElement.getAsString();
        jsonElement = value.get("provinceName");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.provinceName = jsonElement.getAsString();
        jsonElement = value.get("provinceCode");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.provinceCode = jsonElement.getAsString();
        jsonElement = value.get("cityName");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.cityName = jsonElement.getAsString();
        jsonElement = value.get("cityCode");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.cityCode = jsonElement.getAsString();
        jsonElement = value.get("regionName");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.regionName = jsonElement.getAsString();
        jsonElement = value.get("regionCode");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.regionCode = jsonElement.getAsString();
        jsonElement = value.get("detail");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.detail = jsonElement.getAsString();
        jsonElement = value.get("isDefault");
        // A number outside short range is narrowed, so 65537 arrives as 1.
        if (jsonElement != null && !jsonElement.isJsonNull()) model.isDefault = jsonElement.getAsShort();
        jsonElement = value.get("cellphone");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.cellphone = jsonElement.getAsString();
        jsonElement = value.get("name");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.name = jsonElement.getAsString();
        return model;
    }
}
