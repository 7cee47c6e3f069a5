/*
 * Models one entry of a brand activity block, combining scalar fields with three nested models
 * (activity info, activity price and a stock price) and converting the whole tree to and from Gson
 * JsonObjects. The string overload parses text and defers to the JsonObject overload, which fills
 * each field whose key is present and not JSON null and passes nested objects to their own
 * deserialize methods. serialize follows field order, omitting null strings and null nested models
 * but always writing the three int fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 品牌活动档期SPU区块内嵌模型
 */
public class Api_CMS_BrandActivityDeal implements JsonSerializable {
	/**
	 * 角标，价格，活动时间信息
	 */
	public Api_CMS_BrandActivityDeal_ActivityInfo activityInfo;
	/**
	 * 商品ID
	 */
	public int spuId;
	/**
	 * 商品名称
	 */
	public String name;
	/**
	 * 二级文案
	 */
	public String secondTitle;
	/**
	 * 商品主图
	 */
	public String imageUrl;
	/**
	 * 替代主图
	 */
	public String extImageUrl;
	/**
	 * H5跳转地址
	 */
	public String h5link;
	/**
	 * 品牌活动库存价格
	 */
	public Api_CMS_BrandActivityDeal_BrandActivityPrice brandActivityPrice;
	/**
	 * Still read and always written, so an unset value goes out as 0; dropping the field changes
	 * the serialized keys.
	 */
	@Deprecated
	public int showType;
	/**
	 * 商品按钮颜色
	 */
	public String buttonColor;
	public String buttonTextColor;
	public Api_PRODUCT_StockPrice3 price;
	public String _vid;

	/**
	 * This id is an int, while Api_CMS_BrandActivityDeal_ActivityInfo stores its activityId as a
	 * string; the two are read and written independently and nothing here keeps them in step.
	 */
	public int activityId;

	public static Api_CMS_BrandActivityDeal deserialize(String data){
		if (data == null || data.length() == 0){
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject obj = parser.parse(data).getAsJsonObject();
		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		if (activityInfo != null) {
			obj.add("activityInfo", activityInfo.serialize());
		}
		// spuId, showType and activityId are written unconditionally, so a model parsed from JSON
		// that lacked them serializes them as 0.
		obj.addProperty("spuId", spuId);
		if (name != null) {
			obj.addProperty("name", name);
		}
		if (secondTitle != null) {
			obj.addProperty("secondTitle", secondTitle);
		}
		if (imageUrl != null) {
			obj.addProperty("imageUrl", imageUrl);
		}
		if (extImageUrl != null) {
			obj.addProperty("extImageUrl", extImageUrl);
		}
		if (h5link != null) {
			obj.addProperty("h5link", h5link);
		}
		if (brandActivityPrice != null) {
			obj.add("brandActivityPrice", brandActivityPrice.serialize());
		}
		obj.addProperty("showType", showType);
		if (buttonColor != null) {
			obj.addProperty("buttonColor", buttonColor);
		}
		if (buttonTextColor != null) {
			obj.addProperty("buttonTextColor", buttonTextColor);
		}
		if (price != null) {
			obj.add("price", price.serialize());
		}
		if (_vid != null) {
			obj.addProperty("_vid", _vid);
		}
		obj.addProperty("activityId", activityId);
		return obj;
	}

	public static Api_CMS_BrandActivityDeal deserialize(JsonObject jsonObject){
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
			return null;
		}

		Api_CMS_BrandActivityDeal model = new Api_CMS_BrandActivityDeal();
		JsonElement tmp0 = jsonObject.get("activityInfo");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			// Each nested field is read with getAsJsonObject, so a string or array in
			// activityInfo, brandActivityPrice or price throws IllegalStateException; whatever the
			// nested deserialize returns, null included, is stored as is.
			model.activityInfo = Api_CMS_BrandActivityDeal_ActivityInfo.deserialize(tmp0.getAsJsonObject());
		}
		tmp0 = jsonObject.get("spuId");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.spuId = tmp0.getAsInt();
		}
		tmp0 = jsonObject.get("name");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.name = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("secondTitle");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.secondTitle = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("imageUrl");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.imageUrl = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("extImageUrl");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.extImageUrl = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("h5link");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.h5link = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("brandActivityPrice");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.brandActivityPrice = Api_CMS_BrandActivityDeal_BrandActivityPrice.deserialize(tmp0.getAsJsonObject());
		}
		tmp0 = jsonObject.get("showType");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.showType = tmp0.getAsInt();
		}
		tmp0 = jsonObject.get("buttonColor");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.buttonColor = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("buttonTextColor");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.buttonTextColor = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("price");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.price = Api_PRODUCT_StockPrice3.deserialize(tmp0.getAsJsonObject());
		}
		tmp0 = jsonObject.get("_vid");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model._vid = tmp0.getAsString();
		}
		// getAsInt accepts "42" as a string primitive; a non-numeric string such as "A42" throws
		// NumberFormatException and aborts the whole deserialize, so no partial model is returned.
		tmp0 = jsonObject.get("activityId");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.activityId = tmp0.getAsInt();
		}
		return model;
	}
}
