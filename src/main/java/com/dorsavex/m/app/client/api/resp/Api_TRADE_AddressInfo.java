/*
 * Converts a delivery address record between a Gson JSON object and public fields: two long ids, a
 * short default flag, and name, code, contact and detail strings. serialize writes every primitive
 * and each non-null string under its field name. The JsonObject deserialize reads the same keys
 * back and leaves any missing or JSON-null key at its Java default. The String overload parses
 * text and delegates to it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_AddressInfo implements JsonSerializable {

    /**
     * 地址id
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
     * 真实省代码
     */
    public String realProvinceCode;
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
     * 邮编
     */
    public String zipCode;
    /**
     * 身份证id
     */
    public long identificationId;
    /**
     * 是否默认地址 1 是 0 不是
     */
    public short isDefault;
    /**
     * 收货人电话
     */
    public String cellphone;
    /**
     * 收货人名称
     */
    public String name;




    /**
     * Null or empty text returns null, and so does the text {} because the JsonObject overload
     * rejects empty objects; malformed or non-object text throws instead.
     */
    public static Api_TRADE_AddressInfo deserialize(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject json = parser.parse(text).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json =  new JsonObject();
        // id, identificationId and isDefault are always written, so even a fresh instance
        // serializes to a non-empty object with those three keys at 0, which the JsonObject
        // overload reads back as non-null.
        json.addProperty("id",  this.id);
        // Each string is added only when non-null; a null field is omitted rather than written as
        // JSON null, and the reader treats both the same way.
        if( nationName != null)
        {
            json.addProperty("nationName", this.nationName);
        }
        if( provinceName != null)
        {
            json.addProperty("provinceName", this.provinceName);
        }
        if( provinceCode != null)
        {
            json.addProperty("provinceCode", this.provinceCode);
        }
        if( realProvinceCode != null)
        {
            json.addProperty("realProvinceCode", this.realProvinceCode);
        }
        if( cityName != null)
        {
            json.addProperty("cityName", this.cityName);
        }
        if( cityCode != null)
        {
            json.addProperty("cityCode", this.cityCode);
        }
        if( regionName != null)
        {
            json.addProperty("regionName", this.regionName);
        }
        if( regionCode != null)
        {
            json.addProperty("regionCode", this.regionCode);
        }
        if( detail != null)
        {
            json.addProperty("detail", this.detail);
        }
        if( zipCode != null)
        {
            json.addProperty("zipCode", this.zipCode);
        }
        json.addProperty("identificationId",  this.identificationId);
        // addProperty takes a Number here, so the short flag goes out as a plain JSON number such
        // as 1 or 0.
        json.addProperty("isDefault",  this.isDefault);
        if( cellphone != null)
        {
            json.addProperty("cellphone", this.cellphone);
        }
        if( name != null)
        {
            json.addProperty("name", this.name);
        }
        return json;
    }

    public static Api_TRADE_AddressInfo deserialize(JsonObject json) {
        // Returns null for an empty object as well as for null, so {} and a missing address look
        // alike to callers; an object with any key, even an unknown one, yields an instance.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_TRADE_AddressInfo obj = new Api_TRADE_AddressInfo();
        JsonElement e = null;
        e = json.get("id");
        if( e != null && !e.isJsonNull())
        {
            // Read as long, so ids beyond the int range are kept; a non-numeric value makes the
            // getter throw.
            obj.id = e.getAsLong();
        }

        e = json.get("nationName");
        if( e != null && !e.isJsonNull())
        {
            obj.nationName = e.getAsString();
        }

        e = json.get("provinceName");
        if( e != null && !e.isJsonNull())
        {
            obj.provinceName = e.getAsString();
        }

        e = json.get("provinceCode");
        if( e != null && !e.isJsonNull())
        {
            obj.provinceCode = e.getAsString();
        }

        e = json.get("realProvinceCode");
        if( e != null && !e.isJsonNull())
        {
            obj.realProvinceCode = e.getAsString();
        }

        e = json.get("cityName");
        if( e != null && !e.isJsonNull())
        {
            obj.cityName = e.getAsString();
        }

        e = json.get("cityCode");
        if( e != null && !e.isJsonNull())
        {
            obj.cityCode = e.getAsString();
        }

        e = json.get("regionName");
        if( e != null && !e.isJsonNull())
        {
            obj.regionName = e.getAsString();
        }

        e = json.get("regionCode");
        if( e != null && !e.isJsonNull())
        {
            obj.regionCode = e.getAsString();
        }

        e = json.get("detail");
        if( e != null && !e.isJsonNull())
        {
            obj.detail = e.getAsString();
        }

        e = json.get("zipCode");
        if( e != null && !e.isJsonNull())
        {
            // getAsString also accepts a JSON number, so a zip code sent as 100000 is stored as
            // the text "100000".
            obj.zipCode = e.getAsString();
        }

        e = json.get("identificationId");
        if( e != null && !e.isJsonNull())
        {
            obj.identificationId = e.getAsLong();
        }

        e = json.get("isDefault");
        if( e != null && !e.isJsonNull())
        {
            // No range check is made here on the flag.
            obj.isDefault = e.getAsShort();
        }

        e = json.get("cellphone");
        if( e != null && !e.isJsonNull())
        {
            obj.cellphone = e.getAsString();
        }

        e = json.get("name");
        if( e != null && !e.isJsonNull())
        {
            obj.name = e.getAsString();
        }

        return obj;
    }

}
