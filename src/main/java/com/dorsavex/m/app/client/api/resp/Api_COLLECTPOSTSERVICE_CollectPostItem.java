/*
 * Describes one collected entry: an id with its collect type, a cover image, titles, duration and
 * link text, a thumbnail list, tags and product data. It converts the entry to and from a Gson
 * JSON object. Scalar fields are copied directly. The cover image, each tag and the product info
 * are passed to their own classes' serialize and deserialize, so the keys inside those nested
 * objects are set there. Every key is read under the name it is written with, and absent keys
 * leave Java defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COLLECTPOSTSERVICE_CollectPostItem implements JsonSerializable {
	/**
	 * 帖子id或者专栏/课程id
	 */
	public int id;
	/**
	 * Written only when non-null. No check on its value is made here.
	 */
	public String collectType;
	/**
	 * 封面图
	 */
	public Api_COLLECTPOSTSERVICE_BaseImageInfo baseImageInfo;
	/**
	 * 标题
	 */
	public String title;
	/**
	 * 副标题
	 */
	public String subTitle;
	/**
	 * 是否有音视频
	 */
	public boolean containsVideo;
	/**
	 * 时长
	 */
	public String duration;
	/**
	 * 帖子链接
	 */
	public String linkUrl;
	/**
	 * 讲次数量
	 */
	public String lectureNumber;
	/**
	 * Always written, so an unset value goes out as 0. It is read with getAsInt, while
	 * lectureNumber is read as text.
	 */
	public int specialNumber;
	/**
	 * 图片缩略图
	 */
	public List<String> thumbnailUrlList;
	/**
	 * 标签
	 */
	public List<Api_TAGBRIEF_TagBrief> tagBriefList;
	/**
	 * spuId
	 */
	public int spuId;
	/**
	 * 商品相关信息
	 */
	public Api_PRODUCT_ProductInfo spuInfo;

	/**
	 * Null or empty text yields null. Other text must parse to a JSON object, or Gson throws.
	 */
	public static Api_COLLECTPOSTSERVICE_CollectPostItem deserialize(String json){
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		 JsonObject json = new JsonObject();
		json.addProperty("id", id);
		if(collectType != null){
			json.addProperty("collectType", collectType);
		}
		if(baseImageInfo != null){
			json.add("baseImageInfo", baseImageInfo.serialize());
		}
		if(title != null){
			json.addProperty("title", title);
		}
		if(subTitle != null){
			json.addProperty("subTitle", subTitle);
		}
		// containsVideo, specialNumber and spuId are primitives and always written, so unset
		// values appear as false or 0. Text and object fields are written only when non-null.
		json.addProperty("containsVideo", containsVideo);
		if(duration != null){
			json.addProperty("duration", duration);
		}
		if(linkUrl != null){
			json.addProperty("linkUrl", linkUrl);
		}
		if(lectureNumber != null){
			json.addProperty("lectureNumber", lectureNumber);
		}
		json.addProperty("specialNumber", specialNumber);

		// Each thumbnail URL is written as a JSON string primitive, in list order.
		if(thumbnailUrlList != null){
			JsonArray jsonArr = new JsonArray();
			for(String element : thumbnailUrlList){
				jsonArr.add(new JsonPrimitive(element));
			}
			json.add("thumbnailUrlList", jsonArr);
		}

		// Null tags are skipped, so the written array can be shorter than the list.
		if(tagBriefList != null){
			JsonArray jsonArr = new JsonArray();
			for(Api_TAGBRIEF_TagBrief element : tagBriefList){
				if(element != null){
					jsonArr.add(element.serialize());
				}
			}
			json.add("tagBriefList", jsonArr);
		}
		json.addProperty("spuId", spuId);
		if(spuInfo != null){
			json.add("spuInfo", spuInfo.serialize());
		}
		return json;
	}

	public static Api_COLLECTPOSTSERVICE_CollectPostItem deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_COLLECTPOSTSERVICE_CollectPostItem instance = new Api_COLLECTPOSTSERVICE_CollectPostItem();
		JsonElement jsonId = json.get("id");
		if(jsonId != null && !jsonId.isJsonNull()) {
			instance.id= jsonId.getAsInt();
		}
		JsonElement jsonCollectType = json.get("collectType");
		if(jsonCollectType != null && !jsonCollectType.isJsonNull()) {
			instance.collectType= jsonCollectType.getAsString();
		}
		// When present, baseImageInfo must be a JSON object, or getAsJsonObject throws.
		JsonElement jsonBaseImageInfo = json.get("baseImageInfo");
		if(jsonBaseImageInfo != null && !jsonBaseImageInfo.isJsonNull()) {
			instance.baseImageInfo= Api_COLLECTPOSTSERVICE_BaseImageInfo.deserialize(jsonBaseImageInfo.getAsJsonObject());
		}
		JsonElement jsonTitle = json.get("title");
		if(jsonTitle != null && !jsonTitle.isJsonNull()) {
			instance.title= jsonTitle.getAsString();
		}
		JsonElement jsonSubTitle = json.get("subTitle");
		if(jsonSubTitle != null && !jsonSubTitle.isJsonNull()) {
			instance.subTitle= jsonSubTitle.getAsString();
		}
		JsonElement jsonContainsVideo = json.get("containsVideo");
		if(jsonContainsVideo != null && !jsonContainsVideo.isJsonNull()) {
			instance.containsVideo= jsonContainsVideo.getAsBoolean();
		}
		JsonElement jsonDuration = json.get("duration");
		if(jsonDuration != null && !jsonDuration.isJsonNull()) {
			instance.duration= jsonDuration.getAsString();
		}
		JsonElement jsonLinkUrl = json.get("linkUrl");
		if(jsonLinkUrl != null && !jsonLinkUrl.isJsonNull()) {
			instance.linkUrl= jsonLinkUrl.getAsString();
		}
		JsonElement jsonLectureNumber = json.get("lectureNumber");
		if(jsonLectureNumber != null && !jsonLectureNumber.isJsonNull()) {
			instance.lectureNumber= jsonLectureNumber.getAsString();
		}

		JsonElement jsonSpecialNumber = json.get("specialNumber");
		if(jsonSpecialNumber != null && !jsonSpecialNumber.isJsonNull()) {
			instance.specialNumber= jsonSpecialNumber.getAsInt();
		}

		// Positions are kept. Exactly one entry is added per index, so add(idx, null) appends, and
		// ["a", null, "b"] reads back as [a, null, b] with size 3.
		JsonElement jsonThumbnailUrlList = json.get("thumbnailUrlList");
		if(jsonThumbnailUrlList != null && !jsonThumbnailUrlList.isJsonNull()) {

			JsonArray jsonArr = jsonThumbnailUrlList.getAsJsonArray();
			final int len = jsonArr.size();
			instance.thumbnailUrlList = new ArrayList<String>(len);
			for(int idx = 0;idx < len;idx++){
				if(jsonArr.get(idx) != null && !jsonArr.get(idx).isJsonNull()){
					instance.thumbnailUrlList.add(jsonArr.get(idx).getAsString());
				}else{
					instance.thumbnailUrlList.add(idx, null);
				}
			}
		}

		JsonElement jsonTagBriefList = json.get("tagBriefList");
		if(jsonTagBriefList != null && !jsonTagBriefList.isJsonNull()) {

			JsonArray jsonArr = jsonTagBriefList.getAsJsonArray();
			final int len = jsonArr.size();
			instance.tagBriefList = new ArrayList<Api_TAGBRIEF_TagBrief>(len);

			// Every tag must be a JSON object, or Gson throws. Each tag is built by
			// Api_TAGBRIEF_TagBrief.deserialize.
			for(int idx = 0;idx < len;idx++){
				JsonObject element = jsonArr.get(idx).getAsJsonObject();
				if(element != null && !element.isJsonNull()){
					instance.tagBriefList.add(Api_TAGBRIEF_TagBrief.deserialize(element));
				}
			}
		}
		JsonElement jsonSpuId = json.get("spuId");
		if(jsonSpuId != null && !jsonSpuId.isJsonNull()) {
			instance.spuId= jsonSpuId.getAsInt();
		}
		// Delegates to Api_PRODUCT_ProductInfo.deserialize. If the key is absent or JSON null,
		// spuInfo stays null.
		JsonElement jsonSpuInfo = json.get("spuInfo");
		if(jsonSpuInfo != null && !jsonSpuInfo.isJsonNull()) {
			instance.spuInfo= Api_PRODUCT_ProductInfo.deserialize(jsonSpuInfo.getAsJsonObject());
		}
		return instance;
	}
}
