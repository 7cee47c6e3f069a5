/*
 * Carries one category tab or banner entry, made of five string fields, to and from Gson JSON.
 * deserialize(String) parses text and passes the object to deserialize(JsonObject). serialize
 * writes back only the fields that are not null, so keys that arrived as JSON null are dropped on
 * the way out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 分类Tab&Banner
 */
public class Api_CMS_CategoryTabAndBanner implements JsonSerializable {
	
	/**
	 *  图片链接
	 */
	public String imgUrl;
	
	/**
	 *  分类id
	 */
	public String categoryId;
	
	/**
	 *  h5链接
	 */
	public String h5link;
	
	/**
	 *  名称
	 */
	public String name;
	
	/**
	 *  业务校验串
	 */
	public String _vid;
	
	/**
	 * Null or empty text returns null. Text that is not a JSON object throws, either from the
	 * parser or from getAsJsonObject.
	 */
	public static Api_CMS_CategoryTabAndBanner deserialize(String content){
		if(content == null || content.length() == 0){
			return null;
		}
		JsonParser jsonParser = new JsonParser();
		JsonObject jsonObj = jsonParser.parse(content).getAsJsonObject();
		if(jsonObj == null){
			return null;
		}
		return Api_CMS_CategoryTabAndBanner.deserialize(jsonObj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject data = new JsonObject();
		
		if (this.imgUrl != null) {
			data.addProperty("imgUrl", this.imgUrl);
		}
		if (this.categoryId != null) {
			data.addProperty("categoryId", this.categoryId);
		}
		if (this.h5link != null) {
			data.addProperty("h5link", this.h5link);
		}
		if (this.name != null) {
			data.addProperty("name", this.name);
		}
		if (this._vid != null) {
			data.addProperty("_vid", this._vid);
		}
		return data;
	}
	
	public static Api_CMS_CategoryTabAndBanner deserialize(JsonObject jsonObject) {
		// An object with no keys returns null rather than an entry whose fields are all null.
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size()==0){
			return null;
		}
		Api_CMS_CategoryTabAndBanner obj = new Api_CMS_CategoryTabAndBanner();
		{
			// A missing or null key leaves the field null. A numeric value is kept as its string
			// form, so 42 becomes "42", while an object or array value throws.
			JsonElement field = jsonObject.get("imgUrl");
			if(field!=null && !field.isJsonNull()){
				obj.imgUrl = field.getAsString();
			}
		}
		{
			JsonElement field = jsonObject.get("categoryId");
			if(field!=null && !field.isJsonNull()){
				obj.categoryId = field.getAsString();
			}
		}
		{
			JsonElement field = jsonObject.get("h5link");
			if(field!=null && !field.isJsonNull()){
				obj.h5link = field.getAsString();
			}
		}
		{
			JsonElement field = jsonObject.get("name");
			if(field!=null && !field.isJsonNull()){
				obj.name = field.getAsString();
			}
		}
		{
			JsonElement field = jsonObject.get("_vid");
			if(field!=null && !field.isJsonNull()){
				obj._vid = field.getAsString();
			}
		}
		return obj;
	}
}
