/*
 * Carries a company's name, code, legal representative, registered and contact addresses, and
 * website as six optional strings. It converts them to and from a Gson JsonObject whose keys equal
 * the field names. serialize writes only non-null fields, and deserialize sets only keys that are
 * present and not JSON null, so a null field and an absent key are treated alike in both
 * directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 企业基本信息
 *
 */
public class Api_SDPAGENTOPENAPI_CompanyInfo implements JsonSerializable {
    /**
     * 企业名称
     */
    public String companyName;
    /**
     * 企业编码
     */
    public String companyCode;
    /**
     * 法定代表人
     */
    public String legalPerson;
    /**
     * 注册地址
     */
    public String registeredAddress;
    /**
     * 联系地址
     */
    public String address;
    /**
     * 网站地址
     */
    public String site;

    /**
     * Null or empty text yields null without parsing. Otherwise the text must be one JSON object,
     * or Gson throws.
     */
    public static Api_SDPAGENTOPENAPI_CompanyInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // An empty string is non-null, so it is written as "". A null field omits the key instead.
        if (companyName != null) {
            json.addProperty("companyName", companyName);
        }
        if (companyCode != null) {
            json.addProperty("companyCode", companyCode);
        }
        if (legalPerson != null) {
            json.addProperty("legalPerson", legalPerson);
        }
        if (registeredAddress != null) {
            json.addProperty("registeredAddress", registeredAddress);
        }
        if (address != null) {
            json.addProperty("address", address);
        }
        if (site != null) {
            json.addProperty("site", site);
        }
        return json;
    }

    /**
     * Unknown keys in the input are ignored, and each of the six fields is read independently. A
     * partial object such as {"companyName":"X"} leaves the other five fields null.
     */
    public static Api_SDPAGENTOPENAPI_CompanyInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_SDPAGENTOPENAPI_CompanyInfo result = new Api_SDPAGENTOPENAPI_CompanyInfo();
        JsonElement companyName_ele = json.get("companyName");
        if (companyName_ele != null && !companyName_ele.isJsonNull()) {
            result.companyName = companyName_ele.getAsString();
        }

        JsonElement companyCode_ele = json.get("companyCode");
        if (companyCode_ele != null && !companyCode_ele.isJsonNull()) {
            // getAsString turns a numeric value into its text, so a code sent as 1001 arrives as
            // "1001".
            result.companyCode = companyCode_ele.getAsString();
        }

        JsonElement legalPerson_ele = json.get("legalPerson");
        if (legalPerson_ele != null && !legalPerson_ele.isJsonNull()) {
            result.legalPerson = legalPerson_ele.getAsString();
        }

        JsonElement registeredAddress_ele = json.get("registeredAddress");
        if (registeredAddress_ele != null && !registeredAddress_ele.isJsonNull()) {
            result.registeredAddress = registeredAddress_ele.getAsString();
        }

        JsonElement address_ele = json.get("address");
        if (address_ele != null && !address_ele.isJsonNull()) {
            // address and registeredAddress are read from separate keys; a value under one never
            // fills the other.
            result.address = address_ele.getAsString();
        }

        JsonElement site_ele = json.get("site");
        if (site_ele != null && !site_ele.isJsonNull()) {
            result.site = site_ele.getAsString();
        }

        return result;
    }

}
