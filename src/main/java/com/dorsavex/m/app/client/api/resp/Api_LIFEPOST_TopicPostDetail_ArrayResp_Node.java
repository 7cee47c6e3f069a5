/*
 * Converts a topic detail record between a Gson JSON tree and public fields. The String entry
 * point parses the text and hands the object to the JsonObject entry point. That entry point fills
 * a new instance key by key and delegates the post list and the recommendation to their own
 * deserialize. serialize writes the same keys back out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_LIFEPOST_TopicPostDetail_ArrayResp_Node implements JsonSerializable {
	
	public int topicId;
	public String linkUrl;
	public String topicTitle;
	public int total;
	public java.util.List<Api_LIFEPOST_TopicPostInfo_Node> topicPostInfoList;
	public Api_LIFEPOST_RecommendPostResult_Node recommendPostValue;
	/**
	 * Returns null for null or empty text without parsing; any other text must parse to a JSON
	 * object or Gson throws instead of returning null.
	 */
	public static Api_LIFEPOST_TopicPostDetail_ArrayResp_Node deserialize(String json) {
		if(json == null || json.length() == 0){
			return null;
		}
		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}
	@Override
	public JsonObject serialize() {
		JsonObject jo = new JsonObject();
		jo.addProperty("topicId", this.topicId);
		if(this.linkUrl != null) {
			jo.addProperty("linkUrl", this.linkUrl);
		}
		if(this.topicTitle != null) {
			jo.addProperty("topicTitle", this.topicTitle);
		}
		jo.addProperty("total", this.total);
		// A non-null list is always emitted, as [] when it is empty or holds only nulls, since
		// null entries are skipped.
		if(this.topicPostInfoList != null) {
			JsonArray array = new JsonArray();
			for(Api_LIFEPOST_TopicPostInfo_Node e : this.topicPostInfoList) {
				if(e != null) {
					array.add(e.serialize());
				}
			}
			jo.add("topicPostInfoList", array);
		}
		if(this.recommendPostValue != null) {
			jo.add("recommendPostValue", this.recommendPostValue.serialize());
		}
		return jo;
	}
	
	/**
	 * A key that is absent or JSON null leaves its field at the default, so a missing total reads
	 * back as 0.
	 */
	public static Api_LIFEPOST_TopicPostDetail_ArrayResp_Node deserialize(JsonObject jo) {
		if(jo == null || jo.isJsonNull()) {
			return null;
		}
		
		Api_LIFEPOST_TopicPostDetail_ArrayResp_Node v = new Api_LIFEPOST_TopicPostDetail_ArrayResp_Node();
		JsonElement topicId = jo.get("topicId");
		if(topicId != null && !topicId.isJsonNull()) {
			v.topicId = topicId.getAsInt();
		}
		JsonElement linkUrl = jo.get("linkUrl");
		if(linkUrl != null && !linkUrl.isJsonNull()) {
			v.linkUrl = linkUrl.getAsString();
		}
		JsonElement topicTitle = jo.get("topicTitle");
		if(topicTitle != null && !topicTitle.isJsonNull()) {
			v.topicTitle = topicTitle.getAsString();
		}
		JsonElement total = jo.get("total");
		if(total != null && !total.isJsonNull()) {
			v.total = total.getAsInt();
		}
		JsonElement topicPostInfoList = jo.get("topicPostInfoList");
		if(topicPostInfoList != null && !topicPostInfoList.isJsonNull()) {
			JsonArray array = topicPostInfoList.getAsJsonArray();
			int count = array.size();
			// An empty source array yields an empty list, not null.
			v.topicPostInfoList = new ArrayList<Api_LIFEPOST_TopicPostInfo_Node>(count);
			for(int i = 0; i < count; i++){
				JsonObject e = array.get(i).getAsJsonObject();
				if(e != null && !e.isJsonNull()) {
					v.topicPostInfoList.add(Api_LIFEPOST_TopicPostInfo_Node.deserialize(e));
				}
			}
		}
		JsonElement recommendPostValue = jo.get("recommendPostValue");
		if(recommendPostValue != null && !recommendPostValue.isJsonNull()) {
			v.recommendPostValue = Api_LIFEPOST_RecommendPostResult_Node.deserialize(recommendPostValue.getAsJsonObject());
		}

		return v;
	}
}
