/*
 * Holds a postal address as province, city and district id-and-name pairs plus a free-text detail
 * line, and converts it to and from Gson trees. CompanyInfo calls the JsonObject overload of
 * deserialize and serialize for its nested addresses; the String overload only parses text first.
 * Ids are always written and names only when non-null, so a missing id reads back as 0 while a
 * missing name stays null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 地址
 */
public class Api_SDPBOSSSERVICE_Address implements JsonSerializable {
  /**
   * 省ID
   */
  public int provinceId;

  /**
   * 省份名
   */
  public String province;

  /**
   * 市ID
   */
  public int cityId;

  /**
   * 市
   */
  public String city;

  /**
   * 区ID
   */
  public int districtId;

  /**
   * 区
   */
  public String district;

  /**
   * 详细地址
   */
  public String detailAddress;

  /**
   * Null or empty text returns null; otherwise Gson parses it, and a non-object top level throws.
   */
  public static Api_SDPBOSSSERVICE_Address deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject jsonObject = new JsonObject();
    // Ids go out even when unset, so an address built with only names serializes provinceId,
    // cityId and districtId as 0.
    jsonObject.addProperty("provinceId", provinceId);
    if (province != null) {
      jsonObject.addProperty("province", province);
    }
    jsonObject.addProperty("cityId", cityId);
    if (city != null) {
      jsonObject.addProperty("city", city);
    }
    jsonObject.addProperty("districtId", districtId);
    if (district != null) {
      jsonObject.addProperty("district", district);
    }
    if (detailAddress != null) {
      jsonObject.addProperty("detailAddress", detailAddress);
    }
    return jsonObject;
  }

  public static Api_SDPBOSSSERVICE_Address deserialize(JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.isJsonNull()) return null;
    Api_SDPBOSSSERVICE_Address obj = new Api_SDPBOSSSERVICE_Address();
    JsonElement _provinceId = jsonObject.get("provinceId");
    // getAsInt also accepts numeric text, so the string "12" reads as 12; other text throws
    // NumberFormatException and aborts the parse.
    if (_provinceId != null && !_provinceId.isJsonNull()) obj.provinceId = _provinceId.getAsInt();
    JsonElement _province = jsonObject.get("province");
    if (_province != null && !_province.isJsonNull()) obj.province = _province.getAsString();
    JsonElement _cityId = jsonObject.get("cityId");
    if (_cityId != null && !_cityId.isJsonNull()) obj.cityId = _cityId.getAsInt();
    JsonElement _city = jsonObject.get("city");
    if (_city != null && !_city.isJsonNull()) obj.city = _city.getAsString();
    JsonElement _districtId = jsonObject.get("districtId");
    if (_districtId != null && !_districtId.isJsonNull()) obj.districtId = _districtId.getAsInt();
    JsonElement _district = jsonObject.get("district");
    if (_district != null && !_district.isJsonNull()) obj.district = _district.getAsString();
    JsonElement _detailAddress = jsonObject.get("detailAddress");
    if (_detailAddress != null && !_detailAddress.isJsonNull()) obj.detailAddress = _detailAddress.getAsString();

    return obj;
  }
}
