/*
 * Holds one product shown on a layout page, with its image and price, and converts it to and from
 * Gson JSON. deserialize(String) parses text and delegates to deserialize(JsonObject). The nested
 * imageInfo and price objects are converted by Api_CMS_BaseImageInfo and Api_PRODUCT_StockPrice3
 * in both directions. Null references are omitted from serialize output, while spuId and sortType
 * are always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 首页集运改版_二级版面页_商品信息
 */
public class Api_CMS_ClusterSubject_Product implements JsonSerializable {
	
	/**
	 *  商品id
	 */
	public int spuId;
	
	/**
	 *  h5页面跳转链接
	 */
	public String h5link;
	
	/**
	 *  排序
	 */
	public int sortType;
	
	/**
	 *  商品名称
	 */
	public String name;
	
	/**
	 *  商品信息流宣传图
	 */
	public Api_CMS_BaseImageInfo imageInfo;
	
	/**
	 *  业务校验串
	 */
	public String _vid;
	
	/**
	 *  商品信息流定妆价
	 */
	public Api_PRODUCT_StockPrice3 price;
	
	/**
	 * Null or empty text returns null; other text must be a JSON object or the call throws.
	 */
	public static Api_CMS_ClusterSubject_Product deserialize(String content){
		if(content == null || content.length() == 0){
			return null;
		}
		JsonParser jsonParser = new JsonParser();
		JsonObject jsonObj = jsonParser.parse(content).getAsJsonObject();
		if(jsonObj == null){
			return null;
		}
		return Api_CMS_ClusterSubject_Product.deserialize(jsonObj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject data = new JsonObject();
		
		// An unset spuId is written as 0, so the output cannot tell a missing id from id 0.
		data.addProperty("spuId",spuId);
		if (this.h5link != null) {
			data.addProperty("h5link", this.h5link);
		}
		data.addProperty("sortType",sortType);
		if (this.name != null) {
			data.addProperty("name", this.name);
		}
		if (this.imageInfo != null) {
			data.add("imageInfo", this.imageInfo.serialize());
		}
		if (this._vid != null) {
			data.addProperty("_vid", this._vid);
		}
		if (this.price != null) {
			data.add("price", this.price.serialize());
		}
		return data;
	}
	
	public static Api_CMS_ClusterSubject_Product deserialize(JsonObject jsonObject) {
		// Returns null for an empty object, which is why an {} entry in
		// Api_CMS_ClusterSubject.productList becomes a null element.
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size()==0){
			return null;
		}
		Api_CMS_ClusterSubject_Product obj = new Api_CMS_ClusterSubject_Product();
		{
			JsonElement field = jsonObject.get("spuId");
			if(field!=null && !field.isJsonNull()){
				obj.spuId = field.getAsInt();
			}
		}
		{
			JsonElement field = jsonObject.get("h5link");
			if(field!=null && !field.isJsonNull()){
				obj.h5link = field.getAsString();
			}
		}
		{
			JsonElement field = jsonObject.get("sortType");
			if(field!=null && !field.isJsonNull()){
				obj.sortType = field.getAsInt();
			}
		}
		{
			JsonElement field = jsonObject.get("name");
			if(field!=null && !field.isJsonNull()){
				obj.name = field.getAsString();
			}
		}
		{
			JsonElement field = jsonObject.get("imageInfo");
			if(field!=null && !field.isJsonNull()){
				obj.imageInfo = Api_CMS_BaseImageInfo.deserialize(field.getAsJsonObject());
			}
		}
		{
			JsonElement field = jsonObject.get("_vid");
			if(field!=null && !field.isJsonNull()){
				obj._vid = field.getAsString();
			}
		}
		{
			// A price value that is not a JSON object makes getAsJsonObject throw. A missing key
			// or JSON null leaves price null, and serialize then omits it.
			JsonElement field = jsonObject.get("price");
			if(field!=null && !field.isJsonNull()){
				obj.price = Api_PRODUCT_StockPrice3.deserialize(field.getAsJsonObject());
			}
		}
		return obj;
	}
}
