/*
 * Maps one address record to and from a Gson JsonObject: nation, province, city and region names
 * and codes, a detail line, a default flag, a phone number and a recipient name. serialize drops
 * null strings but always writes id and isDefault, so an untouched instance still emits id 0 and
 * isDefault 0. Reading goes through the String overload, which parses the text, into the
 * JsonObject overload. That overload fills each field found with a non-null value and leaves the
 * rest at their defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 收货地址信息
 */
public class Api_NodeSEARCH_RecAddressInfo implements JsonSerializable{

    /**
     * A primitive long, so it is always serialized and reads as 0 when the key is missing or null.
     */
    public long id;

    //国家名
    public String nationName;

    //省名
    public String provinceName;

    /**
     * The codes are strings, so a numeric JSON code such as 12 is read as the text "12" and
     * written back as a JSON string.
     */
    public String provinceCode;

    //城市名
    public String cityName;

    public String cityCode;

    //区域名
    public String regionName;

    public String regionCode;

    //地址详情
    public String detail;

    //是否默认地址
    public short isDefault;

    //收件人号码
    public String cellphone;

    //收件人
    public String name;

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("id", this.id);
        if (this.nationName != null) {
            result.addProperty("nationName", this.nationName);
        }
        if (this.provinceName != null) {
            result.addProperty("provinceName", this.provinceName);
        }
        if (this.provinceCode != null) {
            result.addProperty("provinceCode", this.provinceCode);
        }
        if (this.cityName != null) {
            result.addProperty("cityName", this.cityName);
        }
        if (this.cityCode != null) {
            result.addProperty("cityCode", this.cityCode);
        }
        if (this.regionName != null) {
            result.addProperty("regionName", this.regionName);
        }
        if (this.regionCode != null) {
            result.addProperty("regionCode", this.regionCode);
        }
        if (this.detail != null) {
            result.addProperty("detail", this.detail);
        }
        // A short is written as a JSON number, so the flag never appears as true or false in the
        // output.
        result.addProperty("isDefault", this.isDefault);
        if (this.cellphone != null) {
            result.addProperty("cellphone", this.cellphone);
        }
        if (this.name != null) {
            result.addProperty("name", this.name);
        }
        return result;
    }

    public static Api_NodeSEARCH_RecAddressInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    public static Api_NodeSEARCH_RecAddressInfo deserialize(JsonObject json) {
        // An empty object {} returns null instead of an instance holding only defaults.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeSEARCH_RecAddressInfo result = new Api_NodeSEARCH_RecAddressInfo();
        JsonElement jid = json.get("id");
        if (jid != null && !jid.isJsonNull()) {
            // getAsLong also accepts a numeric string such as "42"; non-numeric text throws
            // NumberFormatException.
            result.id = jid.getAsLong();
        }
        JsonElement jnationName = json.get("nationName");
        if (jnationName != null && !jnationName.isJsonNull()) {
            result.nationName = jnationName.getAsString();
        }
        JsonElement jprovinceName = json.get("provinceName");
        if (jprovinceName != null && !jprovinceName.isJsonNull()) {
            result.provinceName = jprovinceName.getAsString();
        }
        JsonElement jprovinceCode = json.get("provinceCode");
        if (jprovinceCode != null && !jprovinceCode.isJsonNull()) {
            result.provinceCode = jprovinceCode.getAsString();
        }
        JsonElement jcityName = json.get("cityName");
        if (jcityName != null && !jcityName.isJsonNull()) {
            result.cityName = jcityName.getAsString();
        }
        JsonElement jcityCode = json.get("cityCode");
        if (jcityCode != null && !jcityCode.isJsonNull()) {
            result.cityCode = jcityCode.getAsString();
        }
        JsonElement jregionName = json.get("regionName");
        if (jregionName != null && !jregionName.isJsonNull()) {
            result.regionName = jregionName.getAsString();
        }
        JsonElement jregionCode = json.get("regionCode");
        if (jregionCode != null && !jregionCode.isJsonNull()) {
            result.regionCode = jregionCode.getAsString();
        }
        JsonElement jdetail = json.get("detail");
        if (jdetail != null && !jdetail.isJsonNull()) {
            result.detail = jdetail.getAsString();
        }
        JsonElement jisDefault = json.get("isDefault");
        if (jisDefault != null && !jisDefault.isJsonNull()) {
            // A number outside the short range wraps through shortValue, so 40000 reads as -25536.
            result.isDefault = jisDefault.getAsShort();
        }
        JsonElement jcellphone = json.get("cellphone");
        if (jcellphone != null && !jcellphone.isJsonNull()) {
            result.cellphone = jcellphone.getAsString();
        }
        JsonElement jname = json.get("name");
        if (jname != null && !jname.isJsonNull()) {
            result.name = jname.getAsString();
        }
        // Keys in json that are not named above are ignored.
        return result;
    }
}
