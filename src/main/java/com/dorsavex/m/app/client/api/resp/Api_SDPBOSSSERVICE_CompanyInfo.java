/*
 * Carries a company record with identity text fields, a registered and an office address, and a
 * site string, converting it to and from Gson trees. Both addresses use the Address type, so
 * serialize and deserialize hand each nested value to Address.serialize and
 * Address.deserialize(JsonObject) rather than reading its keys here. Every field is a reference,
 * so any unset field is left out of the output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 公司信息
 */
public class Api_SDPBOSSSERVICE_CompanyInfo implements JsonSerializable {
  /**
   * 公司名称
   */
  public String companyName;

  /**
   * 统一社会信用代码
   */
  public String companyCode;

  /**
   * 法定代表人
   */
  public String legalPerson;

  /**
   * 注册地址
   */
  public Api_SDPBOSSSERVICE_Address registeredAddress;

  /**
   * 办公地址
   */
  public Api_SDPBOSSSERVICE_Address address;

  /**
   * 网址
   */
  public String site;

  /**
   * Returns null for null or empty text; malformed text or a non-object top level makes Gson
   * throw.
   */
  public static Api_SDPBOSSSERVICE_CompanyInfo deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject jsonObject = new JsonObject();
    if (companyName != null) {
      jsonObject.addProperty("companyName", companyName);
    }
    if (companyCode != null) {
      jsonObject.addProperty("companyCode", companyCode);
    }
    if (legalPerson != null) {
      jsonObject.addProperty("legalPerson", legalPerson);
    }
    if (registeredAddress != null) {
      // Each address becomes its own nested JSON object under its key; an unset one is omitted
      // rather than written as null.
      jsonObject.add("registeredAddress", registeredAddress.serialize());
    }
    if (address != null) {
      jsonObject.add("address", address.serialize());
    }
    if (site != null) {
      jsonObject.addProperty("site", site);
    }
    return jsonObject;
  }

  public static Api_SDPBOSSSERVICE_CompanyInfo deserialize(JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.isJsonNull()) return null;
    Api_SDPBOSSSERVICE_CompanyInfo obj = new Api_SDPBOSSSERVICE_CompanyInfo();
    JsonElement _companyName = jsonObject.get("companyName");
    if (_companyName != null && !_companyName.isJsonNull()) obj.companyName = _companyName.getAsString();
    JsonElement _companyCode = jsonObject.get("companyCode");
    if (_companyCode != null && !_companyCode.isJsonNull()) obj.companyCode = _companyCode.getAsString();
    JsonElement _legalPerson = jsonObject.get("legalPerson");
    if (_legalPerson != null && !_legalPerson.isJsonNull()) obj.legalPerson = _legalPerson.getAsString();
    JsonElement _registeredAddress = jsonObject.get("registeredAddress");
    // A present value that is not a JSON object, such as a string, makes getAsJsonObject throw and
    // aborts the whole company parse.
    if (_registeredAddress != null && !_registeredAddress.isJsonNull())
      obj.registeredAddress = Api_SDPBOSSSERVICE_Address.deserialize(_registeredAddress.getAsJsonObject());
    JsonElement _address = jsonObject.get("address");
    if (_address != null && !_address.isJsonNull())
      obj.address = Api_SDPBOSSSERVICE_Address.deserialize(_address.getAsJsonObject());
    JsonElement _site = jsonObject.get("site");
    if (_site != null && !_site.isJsonNull()) obj.site = _site.getAsString();

    return obj;
  }
}
