/*
 * Holds one user address (id, nation, province, city and region names and codes, detail text, a
 * default marker, phone and recipient name) and converts it to and from a Gson JsonObject.
 * deserialize(String) parses the text and defers to deserialize(JsonObject), which copies each key
 * that is present and not JSON null, reading id as a long and isDefault as a short. serialize()
 * always writes id and isDefault, and writes each string only when it is non-null.
 * Api_NodeSEARCHARTISAN_FacetItems uses both methods for its userRecAddresses list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/*
 
 用户收货地址
 @attr id Id
 @attr nationName 国家名称
 @attr provinceName 省名称
 @attr provinceCode 省编码
 @attr cityName 城市名称
 @attr cityCode 城市编码
 @attr regionName 区域名称
 @attr regionCode 区域编码
 @attr detail 详细地址
 @attr isDefault 是否为默认地址
 @attr cellphone 手机号码
 @attr name 收货人姓名

 */
public class Api_NodeSEARCHARTISAN_RecAddressInfo implements JsonSerializable {

	/**
	 * Read with getAsLong, so ids beyond the int range are kept; it is 0 when the key is missing.
	 */
	public long id;
	public String nationName;
	public String provinceName;
	public String provinceCode;
	public String cityName;
	public String cityCode;
	public String regionName;
	public String regionCode;
	public String detail;
	/**
	 * A number rather than a boolean: deserialize reads it with getAsShort and serialize writes it
	 * back as a number, so 1 in gives "isDefault":1 out; absent input leaves 0.
	 */
	public short isDefault;
	public String cellphone;
	public String name;

	public static Api_NodeSEARCHARTISAN_RecAddressInfo deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		long paramId = id;
		jsonObject.addProperty("id", paramId);
		String paramNationName = nationName;
		// Null strings are omitted rather than written as JSON null, so deserialize reads them
		// back as null; an empty string is written and read back as empty.
		if (paramNationName != null) {
			jsonObject.addProperty("nationName", paramNationName);
		}
		String paramProvinceName = provinceName;
		if (paramProvinceName != null) {
			jsonObject.addProperty("provinceName", paramProvinceName);
		}
		String paramProvinceCode = provinceCode;
		if (paramProvinceCode != null) {
			jsonObject.addProperty("provinceCode", paramProvinceCode);
		}
		String paramCityName = cityName;
		if (paramCityName != null) {
			jsonObject.addProperty("cityName", paramCityName);
		}
		String paramCityCode = cityCode;
		if (paramCityCode != null) {
			jsonObject.addProperty("cityCode", paramCityCode);
		}
		String paramRegionName = regionName;
		if (paramRegionName != null) {
			jsonObject.addProperty("regionName", paramRegionName);
		}
		String paramRegionCode = regionCode;
		if (paramRegionCode != null) {
			jsonObject.addProperty("regionCode", paramRegionCode);
		}
		String paramDetail = detail;
		if (paramDetail != null) {
			jsonObject.addProperty("detail", paramDetail);
		}
		short paramIsDefault = isDefault;
		jsonObject.addProperty("isDefault", paramIsDefault);
		String paramCellphone = cellphone;
		if (paramCellphone != null) {
			jsonObject.addProperty("cellphone", paramCellphone);
		}
		String paramName = name;
		if (paramName != null) {
			jsonObject.addProperty("name", paramName);
		}
		return jsonObject;
	}

	public static Api_NodeSEARCHARTISAN_RecAddressInfo deserialize(JsonObject jsonObject) {
		// Null input or {} returns null; a non-empty object with none of these keys still returns
		// an instance with id 0 and isDefault 0.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_NodeSEARCHARTISAN_RecAddressInfo result = new Api_NodeSEARCHARTISAN_RecAddressInfo();
		JsonElement ele = jsonObject.get("id");
		if (ele != null && !ele.isJsonNull()) {
			result.id = ele.getAsLong();
		}
		ele = jsonObject.get("nationName");
		if (ele != null && !ele.isJsonNull()) {
			result.nationName = ele.getAsString();
		}
		ele = jsonObject.get("provinceName");
		if (ele != null && !ele.isJsonNull()) {
			result.provinceName = ele.getAsString();
		}
		ele = jsonObject.get("provinceCode");
		if (ele != null && !ele.isJsonNull()) {
			result.provinceCode = ele.getAsString();
		}
		ele = jsonObject.get("cityName");
		if (ele != null && !ele.isJsonNull()) {
			result.cityName = ele.getAsString();
		}
		ele = jsonObject.get("cityCode");
		if (ele != null && !ele.isJsonNull()) {
			result.cityCode = ele.getAsString();
		}
		ele = jsonObject.get("regionName");
		if (ele != null && !ele.isJsonNull()) {
			result.regionName = ele.getAsString();
		}
		ele = jsonObject.get("regionCode");
		if (ele != null && !ele.isJsonNull()) {
			result.regionCode = ele.getAsString();
		}
		ele = jsonObject.get("detail");
		if (ele != null && !ele.isJsonNull()) {
			result.detail = ele.getAsString();
		}
		ele = jsonObject.get("isDefault");
		if (ele != null && !ele.isJsonNull()) {
			// getAsShort throws on text that is not a short, such as "yes".
			result.isDefault = ele.getAsShort();
		}
		ele = jsonObject.get("cellphone");
		if (ele != null && !ele.isJsonNull()) {
			result.cellphone = ele.getAsString();
		}
		ele = jsonObject.get("name");
		if (ele != null && !ele.isJsonNull()) {
			result.name = ele.getAsString();
		}
		return result;
	}
}
