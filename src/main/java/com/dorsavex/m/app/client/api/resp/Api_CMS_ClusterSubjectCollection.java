/*
 * Wraps a count, a list of Api_CMS_ClusterSubject entries, a flag and a tracking prefix in Gson
 * JSON form. Each entry is converted by Api_CMS_ClusterSubject in both directions, so that type's
 * rules for nulls, empty objects and defaults apply inside entityList.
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
 * 首页集运改版_二级版面信息集合
 */
public class Api_CMS_ClusterSubjectCollection implements JsonSerializable {
	
	/**
	 *  版面总数
	 */
	public int totalCount;
	
	/**
	 *  版面信息集合
	 */
	public List<Api_CMS_ClusterSubject> entityList;
	
	/**
	 *  是否推荐标识
	 */
	public boolean isRecommondFlag;
	
	/**
	 *  用于页面埋点
	 */
	public String spmPrefix;
	
	/**
	 * Null or empty text gives null; other text must parse to a JSON object or the call throws.
	 */
	public static Api_CMS_ClusterSubjectCollection deserialize(String content){
		if(content == null || content.length() == 0){
			return null;
		}
		JsonParser jsonParser = new JsonParser();
		JsonObject jsonObj = jsonParser.parse(content).getAsJsonObject();
		if(jsonObj == null){
			return null;
		}
		return Api_CMS_ClusterSubjectCollection.deserialize(jsonObj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject data = new JsonObject();
		
		data.addProperty("totalCount",totalCount);
		// Null entries are dropped from the output array, so its length can be smaller than the
		// list size and need not equal totalCount.
		if (this.entityList != null) {
			JsonArray array = new JsonArray();
			for (Api_CMS_ClusterSubject obj : this.entityList)
			{
				if (obj != null) {
					array.add(obj.serialize());
				}
			}
			data.add("entityList", array);
		}
		data.addProperty("isRecommondFlag",isRecommondFlag);
		if (this.spmPrefix != null) {
			data.addProperty("spmPrefix", this.spmPrefix);
		}
		return data;
	}
	
	public static Api_CMS_ClusterSubjectCollection deserialize(JsonObject jsonObject) {
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size()==0){
			return null;
		}
		Api_CMS_ClusterSubjectCollection obj = new Api_CMS_ClusterSubjectCollection();
		{
			JsonElement field = jsonObject.get("totalCount");
			if(field!=null && !field.isJsonNull()){
				obj.totalCount = field.getAsInt();
			}
		}
		{
			JsonElement field = jsonObject.get("entityList");
			if(field!=null && !field.isJsonNull()){
				JsonArray jsonArray = field.getAsJsonArray();
				// JSON null entries are skipped. An empty object entry becomes a null element,
				// because Api_CMS_ClusterSubject.deserialize returns null for it. For [{"id":5},
				// {}, null] the list holds two elements, the second null.
				obj.entityList = new ArrayList<Api_CMS_ClusterSubject>(jsonArray.size());
				for(int i = 0; i<jsonArray.size(); i++){
					JsonObject obj_local = jsonArray.get(i).isJsonNull()?null:jsonArray.get(i).getAsJsonObject();
					if(obj_local!=null && !obj_local.isJsonNull()){
						obj.entityList.add(Api_CMS_ClusterSubject.deserialize(obj_local));
					}
				}
			}
		}
		{
			// isRecommondFlag accepts a JSON boolean, or a string compared with "true" ignoring
			// case; any other string gives false.
			JsonElement field = jsonObject.get("isRecommondFlag");
			if(field!=null && !field.isJsonNull()){
				obj.isRecommondFlag = field.getAsBoolean();
			}
		}
		{
			JsonElement field = jsonObject.get("spmPrefix");
			if(field!=null && !field.isJsonNull()){
				obj.spmPrefix = field.getAsString();
			}
		}
		return obj;
	}
}
