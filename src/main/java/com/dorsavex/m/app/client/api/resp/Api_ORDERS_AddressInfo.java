/*
 * Maps an address record to and from a JSON object: contact phones, names and codes for province,
 * city and region, plus a long id and several deprecated fields. String fields are optional and
 * skipped when null, while the three numeric fields are always written. deserialize(String) parses
 * the text and delegates to deserialize(JsonObject), which sets only the keys that are present and
 * non-null and leaves every other field at its Java default. Deprecated fields are still read and
 * written like the rest, so removing one changes the JSON in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_AddressInfo implements JsonSerializable {
    public static Api_ORDERS_AddressInfo deserialize(String $) {
        // Returns null for null or empty text; malformed JSON, or a top level that is not an
        // object, makes Gson throw.
        if ($ == null || $.length() == 0) return null;
        return deserialize(new JsonParser().parse($).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject $ = new JsonObject();
        if (name != null) {
            $.addProperty("name", name);
        }
        if (cellphone != null) {
            $.addProperty("cellphone", cellphone);
        }
        if (signPhoneNo != null) {
            $.addProperty("signPhoneNo", signPhoneNo);
        }
        if (starPhoneNo != null) {
            $.addProperty("starPhoneNo", starPhoneNo);
        }
        if (provinceName != null) {
            $.addProperty("provinceName", provinceName);
        }
        // realProvinceCode and provinceCode are separate keys, each read and written on its own;
        // setting one does not fill the other.
        if (realProvinceCode != null) {
            $.addProperty("realProvinceCode", realProvinceCode);
        }
        if (cityName != null) {
            $.addProperty("cityName", cityName);
        }
        if (cityCode != null) {
            $.addProperty("cityCode", cityCode);
        }
        if (regionName != null) {
            $.addProperty("regionName", regionName);
        }
        if (regionCode != null) {
            $.addProperty("regionCode", regionCode);
        }
        if (detail != null) {
            $.addProperty("detail", detail);
        }
        if (zipCode != null) {
            $.addProperty("zipCode", zipCode);
        }
        // id, identificationId and isDefault are primitives and are written unconditionally, so a
        // value never received goes out as 0; for example, an input with no "id" serializes back
        // with "id": 0.
        $.addProperty("id", id);
        $.addProperty("identificationId", identificationId);
        $.addProperty("isDefault", isDefault);
        if (nationName != null) {
            $.addProperty("nationName", nationName);
        }
        if (provinceCode != null) {
            $.addProperty("provinceCode", provinceCode);
        }
        return $;
    }
    public String name;

    @Deprecated
    public String cellphone;

    public String signPhoneNo;

    public String starPhoneNo;

    public String provinceName;

    public String realProvinceCode;

    public String cityName;

    public String cityCode;

    public String regionName;

    public String regionCode;

    public String detail;

    @Deprecated
    public String zipCode;

    /**
     * Stays 0 when the key is absent or JSON null, and the code cannot tell that case apart from a
     * real 0.
     */
    public long id;

    @Deprecated
    public long identificationId;

    @Deprecated
    public short isDefault;

    @Deprecated
    public String nationName;

    @Deprecated
    public String provinceCode;

    public static Api_ORDERS_AddressInfo deserialize(JsonObject $obj) {
        // A JsonObject with no entries returns null, but an AddressInfo whose strings are all null
        // still serializes to three numeric keys, so it comes back as an instance, not null.
        if ($obj == null || $obj.isJsonNull() || $obj.size() == 0) return null;
        Api_ORDERS_AddressInfo $ = new Api_ORDERS_AddressInfo();
        JsonElement $name = $obj.get("name");
        if ($name != null && !$name.isJsonNull()) {
            $.name = ($name.getAsString());
        }
        JsonElement $cellphone = $obj.get("cellphone");
        if ($cellphone != null && !$cellphone.isJsonNull()) {
            $.cellphone = ($cellphone.getAsString());
        }
        JsonElement $signPhoneNo = $obj.get("signPhoneNo");
        if ($signPhoneNo != null && !$signPhoneNo.isJsonNull()) {
            $.signPhoneNo = ($signPhoneNo.getAsString());
        }
        JsonElement $starPhoneNo = $obj.get("starPhoneNo");
        if ($starPhoneNo != null && !$starPhoneNo.isJsonNull()) {
            $.starPhoneNo = ($starPhoneNo.getAsString());
        }
        JsonElement $provinceName = $obj.get("provinceName");
        if ($provinceName != null && !$provinceName.isJsonNull()) {
            $.provinceName = ($provinceName.getAsString());
        }
        JsonElement $realProvinceCode = $obj.get("realProvinceCode");
        if ($realProvinceCode != null && !$realProvinceCode.isJsonNull()) {
            $.realProvinceCode = ($realProvinceCode.getAsString());
        }
        JsonElement $cityName = $obj.get("cityName");
        if ($cityName != null && !$cityName.isJsonNull()) {
            $.cityName = ($cityName.getAsString());
        }
        JsonElement $cityCode = $obj.get("cityCode");
        if ($cityCode != null && !$cityCode.isJsonNull()) {
            $.cityCode = ($cityCode.getAsString());
        }
        JsonElement $regionName = $obj.get("regionName");
        if ($regionName != null && !$regionName.isJsonNull()) {
            $.regionName = ($regionName.getAsString());
        }
        JsonElement $regionCode = $obj.get("regionCode");
        if ($regionCode != null && !$regionCode.isJsonNull()) {
            $.regionCode = ($regionCode.getAsString());
        }
        JsonElement $detail = $obj.get("detail");
        if ($detail != null && !$detail.isJsonNull()) {
            $.detail = ($detail.getAsString());
        }
        JsonElement $zipCode = $obj.get("zipCode");
        if ($zipCode != null && !$zipCode.isJsonNull()) {
            $.zipCode = ($zipCode.getAsString());
        }
        JsonElement $id = $obj.get("id");
        if ($id != null && !$id.isJsonNull()) {
            // getAsLong also accepts a numeric string, so "id": "42" is read as 42.
            $.id = ($id.getAsLong());
        }
        JsonElement $identificationId = $obj.get("identificationId");
        if ($identificationId != null && !$identificationId.isJsonNull()) {
            $.identificationId = ($identificationId.getAsLong());
        }
        JsonElement $isDefault = $obj.get("isDefault");
        // getAsShort narrows a JSON number outside the short range, so 70000 becomes 4464 (70000
        // minus 65536), while an out-of-range numeric string throws.
        if ($isDefault != null && !$isDefault.isJsonNull()) {
            $.isDefault = ($isDefault.getAsShort());
        }
        JsonElement $nationName = $obj.get("nationName");
        if ($nationName != null && !$nationName.isJsonNull()) {
            $.nationName = ($nationName.getAsString());
        }
        JsonElement $provinceCode = $obj.get("provinceCode");
        if ($provinceCode != null && !$provinceCode.isJsonNull()) {
            $.provinceCode = ($provinceCode.getAsString());
        }
        return $;
    }

}
