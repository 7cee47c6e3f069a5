/*
 * Maps a topic post, with its likes, images and comments, between a Gson JSON tree and public
 * fields. The String entry point parses text and passes the object to the JsonObject entry point.
 * That entry point fills a fresh instance and hands each element of the three nested arrays to its
 * element type's deserialize. serialize writes scalars directly and rebuilds each non-null list as
 * an array of the elements' serialized objects. isNeedExpend lives only in memory, because neither
 * direction reads or writes it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_LIFEPOST_TopicPostInfo_Node implements JsonSerializable {
	
	public int postId;
	/**
	 * Null when the key was absent; otherwise holds one entry per array element in source order.
	 */
	public java.util.List<Api_LIFEPOST_PostLikeInfo_Node> likeList;
	public String content;
	public String avatar;
	/**
	 * Unlike postId, userId is kept as a string and omitted from output when null.
	 */
	public String userId;
	public String userName;
	public java.util.List<Api_LIFEPOST_HeadImageInfo_Node> imageInfoList;
	public int shareCount;
	public int commentCount;
	public int collectCount;
	public int likeCount;
	public boolean isCollect;
	public boolean isLike;
	public String linkUrl;
	public String spm;
	public boolean isOwnPost;
	public java.util.List<Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor> commentList;
	/**
	 * Starts as true on every instance, including those built by deserialize, since no JSON key
	 * sets it and serialize never emits it.
	 */
	public boolean isNeedExpend = true;
	/**
	 * Empty or null text yields null without parsing; non-object JSON makes Gson throw.
	 */
	public static Api_LIFEPOST_TopicPostInfo_Node deserialize(String json) {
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
		// Null entries are skipped, so the emitted array can be shorter than the list.
		if(this.likeList != null) {
			JsonArray array = new JsonArray();
			for(Api_LIFEPOST_PostLikeInfo_Node e : this.likeList) {
				if(e != null) {
					array.add(e.serialize());
				}
			}
			jo.add("likeList", array);
		}
		if(this.content != null) {
			jo.addProperty("content", this.content);
		}
		if(this.avatar != null) {
			jo.addProperty("avatar", this.avatar);
		}
		if(this.userId != null) {
			jo.addProperty("userId", this.userId);
		}
		if(this.userName != null) {
			jo.addProperty("userName", this.userName);
		}
		if(this.imageInfoList != null) {
			JsonArray array = new JsonArray();
			for(Api_LIFEPOST_HeadImageInfo_Node e : this.imageInfoList) {
				if(e != null) {
					array.add(e.serialize());
				}
			}
			jo.add("imageInfoList", array);
		}
		jo.addProperty("shareCount", this.shareCount);
		jo.addProperty("commentCount", this.commentCount);
		jo.addProperty("collectCount", this.collectCount);
		jo.addProperty("likeCount", this.likeCount);
		jo.addProperty("isCollect", this.isCollect);
		jo.addProperty("isLike", this.isLike);
		if(this.linkUrl != null) {
			jo.addProperty("linkUrl", this.linkUrl);
		}
		if(this.spm != null) {
			jo.addProperty("spm", this.spm);
		}
		// isOwnPost is written after linkUrl and spm, as in deserialize; its value is always
		// present in the output.
		jo.addProperty("isOwnPost",this.isOwnPost);
		if(this.commentList != null) {
			JsonArray array = new JsonArray();
			for(Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor e : this.commentList) {
				if(e != null) {
					array.add(e.serialize());
				}
			}
			jo.add("commentList", array);
		}
		return jo;
	}
	
	/**
	 * Null or JSON-null input yields null; each absent or JSON-null key leaves the field at its
	 * default (0, false, null, or true for isNeedExpend).
	 */
	public static Api_LIFEPOST_TopicPostInfo_Node deserialize(JsonObject jo) {
		if(jo == null || jo.isJsonNull()) {
			return null;
		}
		
		Api_LIFEPOST_TopicPostInfo_Node v = new Api_LIFEPOST_TopicPostInfo_Node();
		JsonElement postId = jo.get("postId");
		if(postId != null && !postId.isJsonNull()) {
			v.postId = postId.getAsInt();
		}
		JsonElement likeList = jo.get("likeList");
		if(likeList != null && !likeList.isJsonNull()) {
			JsonArray array = likeList.getAsJsonArray();
			int count = array.size();
			// An empty JSON array produces an empty, non-null list, which differs from a missing
			// key that leaves likeList null.
			v.likeList = new ArrayList<Api_LIFEPOST_PostLikeInfo_Node>(count);
			for(int i = 0; i < count; i++){
				JsonObject e = array.get(i).getAsJsonObject();
				if(e != null && !e.isJsonNull()) {
					v.likeList.add(Api_LIFEPOST_PostLikeInfo_Node.deserialize(e));
				}
			}
		}
		JsonElement content = jo.get("content");
		if(content != null && !content.isJsonNull()) {
			v.content = content.getAsString();
		}
		JsonElement avatar = jo.get("avatar");
		if(avatar != null && !avatar.isJsonNull()) {
			v.avatar = avatar.getAsString();
		}
		JsonElement userId = jo.get("userId");
		if(userId != null && !userId.isJsonNull()) {
			v.userId = userId.getAsString();
		}
		JsonElement userName = jo.get("userName");
		if(userName != null && !userName.isJsonNull()) {
			v.userName = userName.getAsString();
		}
		JsonElement imageInfoList = jo.get("imageInfoList");
		if(imageInfoList != null && !imageInfoList.isJsonNull()) {
			JsonArray array = imageInfoList.getAsJsonArray();
			int count = array.size();
			v.imageInfoList = new ArrayList<Api_LIFEPOST_HeadImageInfo_Node>(count);
			for(int i = 0; i < count; i++){
				JsonObject e = array.get(i).getAsJsonObject();
				if(e != null && !e.isJsonNull()) {
					v.imageInfoList.add(Api_LIFEPOST_HeadImageInfo_Node.deserialize(e));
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
		JsonElement likeCount = jo.get("likeCount");
		if(likeCount != null && !likeCount.isJsonNull()) {
			v.likeCount = likeCount.getAsInt();
		}
		JsonElement isCollect = jo.get("isCollect");
		if(isCollect != null && !isCollect.isJsonNull()) {
			v.isCollect = isCollect.getAsBoolean();
		}
		JsonElement isLike = jo.get("isLike");
		if(isLike != null && !isLike.isJsonNull()) {
			v.isLike = isLike.getAsBoolean();
		}
		JsonElement linkUrl = jo.get("linkUrl");
		if(linkUrl != null && !linkUrl.isJsonNull()) {
			v.linkUrl = linkUrl.getAsString();
		}
		JsonElement spm = jo.get("spm");
		if(spm != null && !spm.isJsonNull()) {
			v.spm = spm.getAsString();
		}

		// A missing isOwnPost reads as false.
		JsonElement isOwnPost = jo.get("isOwnPost");
		if(isOwnPost != null && !isOwnPost.isJsonNull()) {
			v.isOwnPost = isOwnPost.getAsBoolean();
		}
		JsonElement commentList = jo.get("commentList");
		if(commentList != null && !commentList.isJsonNull()) {
			JsonArray array = commentList.getAsJsonArray();
			int count = array.size();
			// Each comment element is read as an object and converted by its own deserialize,
			// keeping source order.
			v.commentList = new ArrayList<Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor>(count);
			for(int i = 0; i < count; i++){
				JsonObject e = array.get(i).getAsJsonObject();
				if(e != null && !e.isJsonNull()) {
					v.commentList.add(Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor.deserialize(e));
				}
			}
		}

		return v;
	}
}
