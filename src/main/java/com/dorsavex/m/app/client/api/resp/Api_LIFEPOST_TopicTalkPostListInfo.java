/*
 * Maps a post entry in a topic talk list between a Gson JSON tree and public fields. Parsing goes
 * from text to object to a new instance; userBrief and thumb are single nested objects and
 * tagBriefs is an array of them, each delegated to its type's own deserialize. serialize writes
 * the same keys and skips null references.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_LIFEPOST_TopicTalkPostListInfo implements JsonSerializable {

	public int postId;

	public int topicId;

	public String content;

	public Api_LIFEPOST_UserBrief userBrief;

	public Api_LIFEPOST_HeadImageInfo thumb;

	/**
	 * Held as a long, read with getAsLong and written back as a long, so counts above the int
	 * range survive a round trip.
	 */
	public long likeCount;

	public boolean isLike;

	public java.util.List<Api_LIFEPOST_TagBrief> tagBriefs;

	public String linkUrl;

	public String spm;

	/**
	 * Null or empty text gives null without parsing; text that parses to a non-object JSON value
	 * makes Gson throw.
	 */
	public static Api_LIFEPOST_TopicTalkPostListInfo deserialize(String json) {
		if(json == null || json.length() == 0){
			return null;
		}
		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}
	@Override
	public JsonObject serialize() {
		JsonObject jo = new JsonObject();
		jo.addProperty("postId", this.postId);
		jo.addProperty("topicId", this.topicId);
		if(this.content != null) {
			jo.addProperty("content", this.content);
		}
		if(this.userBrief != null) {
			jo.add("userBrief", this.userBrief.serialize());
		}
		if(this.thumb != null) {
			jo.add("thumb", this.thumb.serialize());
		}
		// Example: likeCount 3000000000 is written as that number, which an int field could not
		// hold.
		jo.addProperty("likeCount", this.likeCount);
		jo.addProperty("isLike", this.isLike);
		if(this.tagBriefs != null) {
			JsonArray array = new JsonArray();
			// Null tags are skipped, so the array can be shorter than the list.
			for(Api_LIFEPOST_TagBrief e : this.tagBriefs) {
				if(e != null) {
					array.add(e.serialize());
				}
			}
			jo.add("tagBriefs", array);
		}
		if(this.linkUrl != null) {
			jo.addProperty("linkUrl", this.linkUrl);
		}
		if(this.spm != null) {
			jo.addProperty("spm", this.spm);
		}
		return jo;
	}
	
	/**
	 * Returns null for null or JSON-null input; absent or JSON-null keys leave numbers at 0,
	 * isLike false and references null.
	 */
	public static Api_LIFEPOST_TopicTalkPostListInfo deserialize(JsonObject jo) {
		if(jo == null || jo.isJsonNull()) {
			return null;
		}
		
		Api_LIFEPOST_TopicTalkPostListInfo v = new Api_LIFEPOST_TopicTalkPostListInfo();
		JsonElement postId = jo.get("postId");
		if(postId != null && !postId.isJsonNull()) {
			v.postId = postId.getAsInt();
		}
		JsonElement topicId = jo.get("topicId");
		if(topicId != null && !topicId.isJsonNull()) {
			v.topicId = topicId.getAsInt();
		}
		JsonElement content = jo.get("content");
		if(content != null && !content.isJsonNull()) {
			v.content = content.getAsString();
		}
		JsonElement userBrief = jo.get("userBrief");
		if(userBrief != null && !userBrief.isJsonNull()) {
			// A userBrief that is present but not an object makes getAsJsonObject throw, as does a
			// non-object thumb.
			v.userBrief = Api_LIFEPOST_UserBrief.deserialize(userBrief.getAsJsonObject());
		}
		JsonElement thumb = jo.get("thumb");
		if(thumb != null && !thumb.isJsonNull()) {
			v.thumb = Api_LIFEPOST_HeadImageInfo.deserialize(thumb.getAsJsonObject());
		}
		JsonElement likeCount = jo.get("likeCount");
		if(likeCount != null && !likeCount.isJsonNull()) {
			v.likeCount = likeCount.getAsLong();
		}
		JsonElement isLike = jo.get("isLike");
		if(isLike != null && !isLike.isJsonNull()) {
			v.isLike = isLike.getAsBoolean();
		}
		JsonElement tagBriefs = jo.get("tagBriefs");
		if(tagBriefs != null && !tagBriefs.isJsonNull()) {
			JsonArray array = tagBriefs.getAsJsonArray();
			int count = array.size();
			// An empty tags array yields an empty, non-null list.
			v.tagBriefs = new ArrayList<Api_LIFEPOST_TagBrief>(count);
			for(int i = 0; i < count; i++){
				JsonObject e = array.get(i).getAsJsonObject();
				if(e != null && !e.isJsonNull()) {
					v.tagBriefs.add(Api_LIFEPOST_TagBrief.deserialize(e));
				}
			}
		}
		JsonElement linkUrl = jo.get("linkUrl");
		if(linkUrl != null && !linkUrl.isJsonNull()) {
			v.linkUrl = linkUrl.getAsString();
		}
		JsonElement spm = jo.get("spm");
		if(spm != null && !spm.isJsonNull()) {
			v.spm = spm.getAsString();
		}

		return v;
	}
}
