/*
 * Maps one product entry between JSON and fields: text is parsed into a JsonObject, whose keys are
 * copied into a new instance when present and not JSON null, and serialize writes them back. The
 * numeric fields are primitives, so spuId and stock read as 0 when missing and are always written,
 * while the string fields are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
* 商品展示动销活动sku品类对应的spu列表
*/
public class Api_ORDERACTIVITYV2_ActivitySpuInfo implements JsonSerializable{

	/**
	* 商品id
	*/
	public int spuId;
	/**
	* 商品名称
	*/
	public String name;
	/**
	* 商品编号
	*/
	public String spuCode;
	/**
	* 商品图片
	*/
	public String imageUrl;
	/**
	* 商品状态
	*/
	public String status;
	/**
	 * Kept as text, with no numeric parsing either way, so its format passes through unchanged.
	 */
	public String dailyPrice;
	/**
	* 商品库存
	*/
	public double stock;

	/**
	* 从给定的字符串生成解析出Api_ORDERACTIVITYV2_ActivitySpuInfo对象,如果字符串为空，那么返回null。
	*/
	public static Api_ORDERACTIVITYV2_ActivitySpuInfo deserialize(String str) {
		// Null or empty text returns null; other text must be a JSON object at the top level.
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
		// spuId has no null state, so an unset id is written as 0.
		jsonObj.addProperty("spuId", spuId);
		if(name != null){
			jsonObj.addProperty("name", name);
		}
		if(spuCode != null){
			jsonObj.addProperty("spuCode", spuCode);
		}
		if(imageUrl != null){
			jsonObj.addProperty("imageUrl", imageUrl);
		}
		if(status != null){
			jsonObj.addProperty("status", status);
		}
		if(dailyPrice != null){
			jsonObj.addProperty("dailyPrice", dailyPrice);
		}
		// Written as a double, so a stock of 5 goes out as 5.0.
		jsonObj.addProperty("stock", stock);
		return jsonObj;
	}

	/**
	* 通过JsonObject对象生成一个Api_ORDERACTIVITYV2_ActivitySpuInfo对象反序列化来自于deserialize(String)方法。
	*/
	public static Api_ORDERACTIVITYV2_ActivitySpuInfo deserialize(JsonObject jsonObj) {
		if(jsonObj == null || jsonObj.isJsonNull()) return null;
		Api_ORDERACTIVITYV2_ActivitySpuInfo newObj = new Api_ORDERACTIVITYV2_ActivitySpuInfo();
		if(jsonObj.get("spuId") != null && !jsonObj.get("spuId").isJsonNull()){
		newObj.spuId = jsonObj.get("spuId").getAsInt();
		}
		if(jsonObj.get("name") != null && !jsonObj.get("name").isJsonNull()){
		newObj.name = jsonObj.get("name").getAsString();
		}
		if(jsonObj.get("spuCode") != null && !jsonObj.get("spuCode").isJsonNull()){
		newObj.spuCode = jsonObj.get("spuCode").getAsString();
		}
		if(jsonObj.get("imageUrl") != null && !jsonObj.get("imageUrl").isJsonNull()){
		newObj.imageUrl = jsonObj.get("imageUrl").getAsString();
		}
		if(jsonObj.get("status") != null && !jsonObj.get("status").isJsonNull()){
		newObj.status = jsonObj.get("status").getAsString();
		}
		// getAsString also accepts a JSON number, so a numeric 12.5 arrives here as the string
		// "12.5".
		if(jsonObj.get("dailyPrice") != null && !jsonObj.get("dailyPrice").isJsonNull()){
		newObj.dailyPrice = jsonObj.get("dailyPrice").getAsString();
		}
		// getAsDouble reads integers too, so 5 becomes 5.0; a missing key leaves 0.
		if(jsonObj.get("stock") != null && !jsonObj.get("stock").isJsonNull()){
		newObj.stock = jsonObj.get("stock").getAsDouble();
		}
		return newObj;
	}

}
