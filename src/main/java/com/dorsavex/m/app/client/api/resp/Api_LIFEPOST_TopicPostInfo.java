/*
 * Maps one topic post between a Gson JSON tree and public fields: text is parsed into an object,
 * then each present, non-null key is copied into a fresh instance, with image entries delegated to
 * their own deserialize. serialize mirrors this and writes the keys back in the same order.
 * Primitive fields cannot tell a missing key from a zero or false value, while the string and list
 * fields stay null when their key is absent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_LIFEPOST_TopicPostInfo implements JsonSerializable {

	public int postId;

	public String content;

	public String avatar;

	public String userName;

	/**
	 * Null when the key was absent or JSON null; an empty list when the JSON array was empty.
	 */
	public java.util.List<Api_LIFEPOST_HeadImageInfo> imageInfoList;

	public int shareCount;

	public int commentCount;

	public int collectCount;

	/**
	 * All three flags read back as false when their key is missing, so absent and explicit false
	 * are indistinguishable after deserialize.
	 */
	public boolean isCollect;

	public boolean isLike;

	public int likeCount;

	public boolean isOwnPost;

	public String spm;
	/**
	 * Null or empty text gives null before any parsing; text that parses to anything other than an
	 * object makes Gson throw.
	 */
	public static Api_LIFEPOST_TopicPostInfo deserialize(String json) {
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
		if(this.content != null) {
			jo.addProperty("content", this.content);
		}
		if(this.avatar != null) {
			jo.addProperty("avatar", this.avatar);
		}
		if(this.userName != null) {
			jo.addProperty("userName", this.userName);
		}
		if(this.imageInfoList != null) {
			JsonArray array = new JsonArray();
			// Null image entries are dropped, so a list of two entries with one null serializes to
			// a one-element array.
			for(Api_LIFEPOST_HeadImageInfo e : this.imageInfoList) {
				if(e != null) {
					array.add(e.serialize());
				}
			}
			jo.add("imageInfoList", array);
		}
		jo.addProperty("shareCount", this.shareCount);
		jo.addProperty("commentCount", this.commentCount);
		jo.addProperty("collectCount", this.collectCount);
		jo.addProperty("isCollect", this.isCollect);
		jo.addProperty("isLike", this.isLike);
		jo.addProperty("likeCount", this.likeCount);
		jo.addProperty("isOwnPost", this.isOwnPost);
		if(this.spm != null) {
			jo.addProperty("spm", this.spm);
		}
		return jo;
	}
	
	/**
	 * Returns null for a null or JSON-null object; otherwise always returns a new instance, even
	 * when no known key is present.
	 */
	public static Api_LIFEPOST_TopicPostInfo deserialize(JsonObject jo) {
		if(jo == null || jo.isJsonNull()) {
			return null;
		}
		
		Api_LIFEPOST_TopicPostInfo v = new Api_LIFEPOST_TopicPostInfo();
		JsonElement postId = jo.get("postId");
		if(postId != null && !postId.isJsonNull()) {
			v.postId = postId.getAsInt();
		}
		JsonElement content = jo.get("content");
		if(content != null && !content.isJsonNull()) {
			v.content = content.getAsString();
		}
		JsonElement avatar = jo.get("avatar");
		if(avatar != null && !avatar.isJsonNull()) {
			v.avatar = avatar.getAsString();
		}
		JsonElement userName = jo.get("userName");
		if(userName != null && !userName.isJsonNull()) {
			v.userName = userName.getAsString();
		}
		JsonElement imageInfoList = jo.get("imageInfoList");
		if(imageInfoList != null && !imageInfoList.isJsonNull()) {
			JsonArray array = imageInfoList.getAsJsonArray();
			int count = array.size();
			// Capacity matches the source array size, since each element is read as an object and
			// added in order.
			v.imageInfoList = new ArrayList<Api_LIFEPOST_HeadImageInfo>(count);
			for(int i = 0; i < count; i++){
				JsonObject e = array.get(i).getAsJsonObject();
				if(e != null && !e.isJsonNull()) {
					v.imageInfoList.add(Api_LIFEPOST_HeadImageInfo.deserialize(e));
				}
			}
		}
		JsonElement shareCount = jo.get("shareCount");
		if(shareCount != null && !shareCount.isJsonNull()) {
			v.shareCount = shareCount.getAsInt();
		}
		JsonElement commentCount = jo.get("commentCount");
		if(commentCount != null && !commentCount.isJsonNull()) {
			v.commentCount = commentCount.getAsInt();
		}
		JsonElement collectCount = jo.get("collectCount");
		if(collectCount != null && !collectCount.isJsonNull()) {
			v.collectCount = collectCount.getAsInt();
		}
		JsonElement isCollect = jo.get("isCollect");
		if(isCollect != null && !isCollect.isJsonNull()) {
			v.isCollect = isCollect.getAsBoolean();
		}
		JsonElement isLike = jo.get("isLike");
		if(isLike != null && !isLike.isJsonNull()) {
			v.isLike = isLike.getAsBoolean();
		}
		JsonElement likeCount = jo.get("likeCount");
		if(likeCount != null && !likeCount.isJsonNull()) {
			v.likeCount = likeCount.getAsInt();
		}
		JsonElement isOwnPost = jo.get("isOwnPost");
		if(isOwnPost != null && !isOwnPost.isJsonNull()) {
			v.isOwnPost = isOwnPost.getAsBoolean();
		}
		JsonElement spm = jo.get("spm");
		if(spm != null && !spm.isJsonNull()) {
			v.spm = spm.getAsString();
		}

		return v;
	}
}
