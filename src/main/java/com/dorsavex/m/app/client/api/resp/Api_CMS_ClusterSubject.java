/*
 * Maps one layout page, with its header image, product list, article and tag list, between public
 * fields and Gson JSON. deserialize(String) parses the text and hands the object to
 * deserialize(JsonObject). That method fills scalar fields directly and passes nested objects and
 * array entries to the nested types' own deserialize methods. serialize walks the same fields and
 * calls serialize on each nested value. Null references are omitted from the output, and the int
 * fields are always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页集运改版_二级版面页
 */
public class Api_CMS_ClusterSubject implements JsonSerializable {
	
	/**
	 *  版面id
	 */
	public int id;
	
	/**
	 *  版面地址
	 */
	public String h5link;
	
	/**
	 *  版面标题
	 */
	public String title;
	
	/**
	 *  版面子标题
	 */
	public String subTitle;
	
	/**
	 *  商品个数
	 */
	public int productCount;
	
	/**
	 *  种草文章数
	 */
	public int postCount;
	
	/**
	 *  title顶部背景图
	 */
	public Api_CMS_BaseImageInfo imageInfo;
	
	/**
	 *  版面描述
	 */
	public String description;
	
	/**
	 *  顶部背景大小
	 */
	public String imageSize;
	
	/**
	 *  商品信息列表
	 */
	public List<Api_CMS_ClusterSubject_Product> productList;
	
	/**
	 *  种草文章信息
	 */
	public Api_CMS_ClusterSubject_PostInfo postInfo;
	
	/**
	 *  业务校验串
	 */
	public String _vid;
	
	/**
	 *  版面模板展示形式
	 */
	public String displayType;
	
	/**
	 *  商品展示形式
	 */
	public String productShowType;
	
	/**
	 *  版面推广标签
	 */
	public List<Api_TAGBRIEF_TagBrief> tagBriefList;
	
	/**
	 * Returns null for null or empty text; malformed JSON, or a top level that is not an object,
	 * throws instead.
	 */
	public static Api_CMS_ClusterSubject deserialize(String content){
		if(content == null || content.length() == 0){
			return null;
		}
		JsonParser jsonParser = new JsonParser();
		JsonObject jsonObj = jsonParser.parse(content).getAsJsonObject();
		if(jsonObj == null){
			return null;
		}
		return Api_CMS_ClusterSubject.deserialize(jsonObj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject data = new JsonObject();
		
		// id, productCount and postCount are written even when never set, giving 0 in the output.
		data.addProperty("id",id);
		if (this.h5link != null) {
			data.addProperty("h5link", this.h5link);
		}
		if (this.title != null) {
			data.addProperty("title", this.title);
		}
		if (this.subTitle != null) {
			data.addProperty("subTitle", this.subTitle);
		}
		data.addProperty("productCount",productCount);
		data.addProperty("postCount",postCount);
		if (this.imageInfo != null) {
			data.add("imageInfo", this.imageInfo.serialize());
		}
		if (this.description != null) {
			data.addProperty("description", this.description);
		}
		if (this.imageSize != null) {
			data.addProperty("imageSize", this.imageSize);
		}
		// Null entries are skipped, so a list of three items with one null serializes to an array
		// of two. An empty list still gives an empty array, while a null list leaves the key out.
		if (this.productList != null) {
			JsonArray array = new JsonArray();
			for (Api_CMS_ClusterSubject_Product obj : this.productList)
			{
				if (obj != null) {
					array.add(obj.serialize());
				}
			}
			data.add("productList", array);
		}
		if (this.postInfo != null) {
			data.add("postInfo", this.postInfo.serialize());
		}
		if (this._vid != null) {
			data.addProperty("_vid", this._vid);
		}
		if (this.displayType != null) {
			data.addProperty("displayType", this.displayType);
		}
		if (this.productShowType != null) {
			data.addProperty("productShowType", this.productShowType);
		}
		if (this.tagBriefList != null) {
			JsonArray array = new JsonArray();
			for (Api_TAGBRIEF_TagBrief obj : this.tagBriefList)
			{
				if (obj != null) {
					array.add(obj.serialize());
				}
			}
			data.add("tagBriefList", array);
		}
		return data;
	}
	
	public static Api_CMS_ClusterSubject deserialize(JsonObject jsonObject) {
		// An object with no keys returns null, the same as a null argument.
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size()==0){
			return null;
		}
		Api_CMS_ClusterSubject obj = new Api_CMS_ClusterSubject();
		{
			JsonElement field = jsonObject.get("id");
			if(field!=null && !field.isJsonNull()){
				obj.id = field.getAsInt();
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
			JsonElement field = jsonObject.get("subTitle");
			if(field!=null && !field.isJsonNull()){
				obj.subTitle = field.getAsString();
			}
		}
		{
			// The two counts are taken as sent and are not compared with the sizes of productList
			// or postInfo.
			JsonElement field = jsonObject.get("productCount");
			if(field!=null && !field.isJsonNull()){
				obj.productCount = field.getAsInt();
			}
		}
		{
			JsonElement field = jsonObject.get("postCount");
			if(field!=null && !field.isJsonNull()){
				obj.postCount = field.getAsInt();
			}
		}
		{
			// The nested image object is converted by its own deserialize; a value that is not a
			// JSON object throws from getAsJsonObject.
			JsonElement field = jsonObject.get("imageInfo");
			if(field!=null && !field.isJsonNull()){
				obj.imageInfo = Api_CMS_BaseImageInfo.deserialize(field.getAsJsonObject());
			}
		}
		{
			JsonElement field = jsonObject.get("description");
			if(field!=null && !field.isJsonNull()){
				obj.description = field.getAsString();
			}
		}
		{
			JsonElement field = jsonObject.get("imageSize");
			if(field!=null && !field.isJsonNull()){
				obj.imageSize = field.getAsString();
			}
		}
		{
			// The list is sized for the whole array, but JSON null entries are skipped, so it can
			// end up shorter. An empty object entry is passed on, and
			// Api_CMS_ClusterSubject_Product.deserialize returns null for it, which adds a null
			// element. For example, [{"spuId":1}, null, {}] yields a list of two, the second null.
			// Entries that are not objects throw.
			JsonElement field = jsonObject.get("productList");
			if(field!=null && !field.isJsonNull()){
				JsonArray jsonArray = field.getAsJsonArray();
				obj.productList = new ArrayList<Api_CMS_ClusterSubject_Product>(jsonArray.size());
				for(int i = 0; i<jsonArray.size(); i++){
					JsonObject obj_local = jsonArray.get(i).isJsonNull()?null:jsonArray.get(i).getAsJsonObject();
					if(obj_local!=null && !obj_local.isJsonNull()){
						obj.productList.add(Api_CMS_ClusterSubject_Product.deserialize(obj_local));
					}
				}
			}
		}
		{
			JsonElement field = jsonObject.get("postInfo");
			if(field!=null && !field.isJsonNull()){
				obj.postInfo = Api_CMS_ClusterSubject_PostInfo.deserialize(field.getAsJsonObject());
			}
		}
		{
			JsonElement field = jsonObject.get("_vid");
			if(field!=null && !field.isJsonNull()){
				obj._vid = field.getAsString();
			}
		}
		{
			JsonElement field = jsonObject.get("displayType");
			if(field!=null && !field.isJsonNull()){
				obj.displayType = field.getAsString();
			}
		}
		{
			JsonElement field = jsonObject.get("productShowType");
			if(field!=null && !field.isJsonNull()){
				obj.productShowType = field.getAsString();
			}
		}
		{
			// Tag entries follow the same rules as productList: null entries are skipped and
			// non-object entries throw. Each object is converted by
			// Api_TAGBRIEF_TagBrief.deserialize.
			JsonElement field = jsonObject.get("tagBriefList");
			if(field!=null && !field.isJsonNull()){
				JsonArray jsonArray = field.getAsJsonArray();
				obj.tagBriefList = new ArrayList<Api_TAGBRIEF_TagBrief>(jsonArray.size());
				for(int i = 0; i<jsonArray.size(); i++){
					JsonObject obj_local = jsonArray.get(i).isJsonNull()?null:jsonArray.get(i).getAsJsonObject();
					if(obj_local!=null && !obj_local.isJsonNull()){
						obj.tagBriefList.add(Api_TAGBRIEF_TagBrief.deserialize(obj_local));
					}
				}
			}
		}
		// Keys not read above are ignored.
		return obj;
	}
}
