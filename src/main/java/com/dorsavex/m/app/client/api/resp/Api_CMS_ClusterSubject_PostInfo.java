/*
 * Holds one article shown on a layout page and converts it to and from Gson JSON.
 * deserialize(String) parses text and delegates to deserialize(JsonObject), which copies each
 * known key into a field and hands imageInfo to Api_CMS_BaseImageInfo.deserialize. serialize
 * writes the fields back, leaving out null references and always including postId and sortType.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 首页集运改版_二级版面页_种草文章
 */
public class Api_CMS_ClusterSubject_PostInfo implements JsonSerializable {
	
	/**
	 *  种草文章id
	 */
	public int postId;
	
	/**
	 *  h5页面跳转链接
	 */
	public String h5link;
	
	/**
	 *  种草文章标题
	 */
	public String title;
	
	/**
	 *  种草文章描述
	 */
	public String summary;
	
	/**
	 *  排序
	 */
	public int sortType;
	
	/**
	 *  信息流内容图
	 */
	public Api_CMS_BaseImageInfo imageInfo;
	
	/**
	 *  业务校验串
	 */
	public String _vid;
	
	/**
	 * Returns null for null or empty text; malformed JSON or a top level that is not an object
	 * throws.
	 */
	public static Api_CMS_ClusterSubject_PostInfo deserialize(String content){
		if(content == null || content.length() == 0){
			return null;
		}
		JsonParser jsonParser = new JsonParser();
		JsonObject jsonObj = jsonParser.parse(content).getAsJsonObject();
		if(jsonObj == null){
			return null;
		}
		return Api_CMS_ClusterSubject_PostInfo.deserialize(jsonObj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject data = new JsonObject();
		
		// postId and sortType are ints and always appear in the output, so an article read without
		// postId serializes with "postId": 0.
		data.addProperty("postId",postId);
		if (this.h5link != null) {
			data.addProperty("h5link", this.h5link);
		}
		if (this.title != null) {
			data.addProperty("title", this.title);
		}
		if (this.summary != null) {
			data.addProperty("summary", this.summary);
		}
		data.addProperty("sortType",sortType);
		if (this.imageInfo != null) {
			data.add("imageInfo", this.imageInfo.serialize());
		}
		if (this._vid != null) {
			data.addProperty("_vid", this._vid);
		}
		return data;
	}
	
	public static Api_CMS_ClusterSubject_PostInfo deserialize(JsonObject jsonObject) {
		// A null or keyless object yields null, so Api_CMS_ClusterSubject leaves postInfo null
		// when it receives "postInfo": {}.
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size()==0){
			return null;
		}
		Api_CMS_ClusterSubject_PostInfo obj = new Api_CMS_ClusterSubject_PostInfo();
		{
			JsonElement field = jsonObject.get("postId");
			if(field!=null && !field.isJsonNull()){
				obj.postId = field.getAsInt();
			}
		}
		{
			JsonElement field = jsonObject.get("h5link");
			if(field!=null && !field.isJsonNull()){
				obj.h5link = field.getAsString();
			}
		}
		{
			JsonElement field = jsonObject.get("title");
			if(field!=null && !field.isJsonNull()){
				obj.title = field.getAsString();
			}
		}
		{
			JsonElement field = jsonObject.get("summary");
			if(field!=null && !field.isJsonNull()){
				obj.summary = field.getAsString();
			}
		}
		{
			// sortType is read with getAsInt: a string of digits is also accepted, and a
			// non-numeric string throws NumberFormatException.
			JsonElement field = jsonObject.get("sortType");
			if(field!=null && !field.isJsonNull()){
				obj.sortType = field.getAsInt();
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
		return obj;
	}
}
