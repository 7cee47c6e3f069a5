/*
 * Maps one logistics record between JSON and fields, treating the two time fields as text in the
 * pattern yyyy-MM-dd HH:mm:ss. Text is parsed into a JsonObject and handed to the JsonObject
 * overload, which copies each non-null key into a new instance; serialize writes only the non-null
 * fields back. Each date conversion builds its own SimpleDateFormat, using the JVM's default time
 * zone, so no formatter state is shared between calls or threads. A time that fails to parse is
 * logged and left null while the rest of the record is still returned.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
* 物流记录
*/
public class Api_OPTLOGISTICS_RepeatedlyLogisticsEntity implements JsonSerializable{

	/**
	* 物流号
	*/
	public String logisticsCode;
	/**
	* 物流公司
	*/
	public String logisticsCompany;
	/**
	* 物流公司编号
	*/
	public String logisticsCompanyCode;
	/**
	* 描述
	*/
	public String description;
	/**
	* 开始派送时间
	*/
	public java.util.Date startDeliveryTime;
	/**
	* 签收时间
	*/
	public java.util.Date signedTime;

	/**
	* 从给定的字符串生成解析出Api_OPTLOGISTICS_RepeatedlyLogisticsEntity对象,如果字符串为空，那么返回null。
	*/
	public static Api_OPTLOGISTICS_RepeatedlyLogisticsEntity deserialize(String str) {
		// Null or empty text yields null; other text must be a JSON object at the top level.
		if(str == null || str.length() == 0) return null;
		JsonObject json = new JsonParser().parse(str).getAsJsonObject();
		return deserialize(json);
	}

	/**
	* 序列化成JsonObject。
	*/
	@Override
	public JsonObject serialize() {
		JsonObject jsonObj = new JsonObject();
		if(logisticsCode != null){
			jsonObj.addProperty("logisticsCode", logisticsCode);
		}
		if(logisticsCompany != null){
			jsonObj.addProperty("logisticsCompany", logisticsCompany);
		}
		if(logisticsCompanyCode != null){
			jsonObj.addProperty("logisticsCompanyCode", logisticsCompanyCode);
		}
		if(description != null){
			jsonObj.addProperty("description", description);
		}
		// The pattern stops at seconds, so a Date carrying 750 milliseconds is written without
		// them and reads back with 0 milliseconds.
		if(startDeliveryTime != null){
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			jsonObj.addProperty("startDeliveryTime", sdf.format(startDeliveryTime));
		}
		if(signedTime != null){
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			jsonObj.addProperty("signedTime", sdf.format(signedTime));
		}
		return jsonObj;
	}

	/**
	* 通过JsonObject对象生成一个Api_OPTLOGISTICS_RepeatedlyLogisticsEntity对象反序列化来自于deserialize(String)方法。
	*/
	public static Api_OPTLOGISTICS_RepeatedlyLogisticsEntity deserialize(JsonObject jsonObj) {
		// Each key is copied only when present and not JSON null, so fields absent from the input
		// stay null.
		if(jsonObj == null || jsonObj.isJsonNull()) return null;
		Api_OPTLOGISTICS_RepeatedlyLogisticsEntity newObj = new Api_OPTLOGISTICS_RepeatedlyLogisticsEntity();
		if(jsonObj.get("logisticsCode") != null && !jsonObj.get("logisticsCode").isJsonNull()){
		newObj.logisticsCode = jsonObj.get("logisticsCode").getAsString();
		}
		if(jsonObj.get("logisticsCompany") != null && !jsonObj.get("logisticsCompany").isJsonNull()){
		newObj.logisticsCompany = jsonObj.get("logisticsCompany").getAsString();
		}
		if(jsonObj.get("logisticsCompanyCode") != null && !jsonObj.get("logisticsCompanyCode").isJsonNull()){
		newObj.logisticsCompanyCode = jsonObj.get("logisticsCompanyCode").getAsString();
		}
		if(jsonObj.get("description") != null && !jsonObj.get("description").isJsonNull()){
		newObj.description = jsonObj.get("description").getAsString();
		}
		// Parsing uses the default time zone, so the same text gives different instants on
		// machines in different zones; Locale.ENGLISH pins the locale used by the formatter.
		if(jsonObj.get("startDeliveryTime") != null && !jsonObj.get("startDeliveryTime").isJsonNull()){
		try {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
		newObj.startDeliveryTime = sdf.parse(jsonObj.get("startDeliveryTime").getAsString());
		}catch (java.text.ParseException pe){
		pe.printStackTrace();
		}
		}
		if(jsonObj.get("signedTime") != null && !jsonObj.get("signedTime").isJsonNull()){
		try {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
		newObj.signedTime = sdf.parse(jsonObj.get("signedTime").getAsString());
		}catch (java.text.ParseException pe){
		pe.printStackTrace();
		}
		}
		// The instance is returned even when one or both dates could not be parsed.
		return newObj;
	}

}
