/*
 * Converts a user-targeted advertisement, which carries a nested user detail alongside its cover
 * image and mini-program info, to and from a Gson JsonObject. deserialize(String) parses text and
 * delegates to deserialize(JsonObject), which fills each field from a present, non-null key and
 * keeps Java defaults otherwise. serialize always emits id and isOutsideLink and emits the
 * remaining fields only when they are non-null. Nested values are converted by their own serialize
 * and deserialize methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOIACLRECOMMEND_UserAdvertisement implements JsonSerializable{
	/** 广告ID */
	public int id;
	/** 公告标题 */
	public String title;
	/** 公告封面 */
	public Api_NodeSOCIALPOST_ImageInfo coverImage;
	/** 跳转链接 */
	public String linkUrl;
	/** 是否跳转外部链接 */
	public boolean isOutsideLink;
	/** 跳转类型 */
	public String type;
	/** 广告投放方场景 */
	public String advertisementType;
	/** 小程序信息 */
	public Api_NodeSOIACLRECOMMEND_OutsideXcxInfo outsideXcxInfo;
	/** 用户信息 */
	public Api_NodeSOCIAL_NodeUserDetail detail;
	/** 实验ID */
	public String expId;
	public String traceId;
	/** 实验曝光的钩子 */
	public String recallId;
	
	/**
	 * A null or empty string gives null without parsing; malformed text or a non-object top level
	 * makes Gson throw.
	 */
	public static Api_NodeSOIACLRECOMMEND_UserAdvertisement deserialize(String gsonStr){
		if(gsonStr==null||gsonStr.length()==0){
			return null;
		}
		JsonObject gson =new JsonParser().parse(gsonStr).getAsJsonObject();
		return deserialize(gson);
	}
	
	@Override
	public JsonObject serialize(){
		JsonObject gson =new JsonObject();
		gson.addProperty("id",id);
		if(title!=null){
			gson.addProperty("title",title);
		}
		if(coverImage!=null){
			gson.add("coverImage",coverImage.serialize());
		}
		if(linkUrl!=null){
			gson.addProperty("linkUrl",linkUrl);
		}
		gson.addProperty("isOutsideLink",isOutsideLink);
		if(type!=null){
			gson.addProperty("type",type);
		}
		if(advertisementType!=null){
			gson.addProperty("advertisementType",advertisementType);
		}
		if(outsideXcxInfo!=null){
			gson.add("outsideXcxInfo",outsideXcxInfo.serialize());
		}
		if(detail!=null){
			gson.add("detail",detail.serialize());
		}
		if(expId!=null){
			gson.addProperty("expId",expId);
		}
		if(traceId!=null){
			gson.addProperty("traceId",traceId);
		}
		if(recallId!=null){
			gson.addProperty("recallId",recallId);
		}
		return gson;
	}
	
	public static Api_NodeSOIACLRECOMMEND_UserAdvertisement deserialize(JsonObject gson){
		// A JsonObject with no keys gives null, the same as JSON null.
		if(gson==null||gson.isJsonNull()||gson.size()==0){
			return null;
		}
		Api_NodeSOIACLRECOMMEND_UserAdvertisement resp=new Api_NodeSOIACLRECOMMEND_UserAdvertisement();
		JsonElement id_gson=gson.get("id");
		if(id_gson!=null&&!id_gson.isJsonNull()){
			resp.id=id_gson.getAsInt();
		}
		JsonElement title_gson=gson.get("title");
		if(title_gson!=null&&!title_gson.isJsonNull()){
			resp.title=title_gson.getAsString();
		}
		JsonElement coverImage_gson=gson.get("coverImage");
		if(coverImage_gson!=null&&!coverImage_gson.isJsonNull()){
			resp.coverImage=Api_NodeSOCIALPOST_ImageInfo.deserialize(coverImage_gson.getAsJsonObject());
		}
		JsonElement linkUrl_gson=gson.get("linkUrl");
		if(linkUrl_gson!=null&&!linkUrl_gson.isJsonNull()){
			resp.linkUrl=linkUrl_gson.getAsString();
		}
		JsonElement isOutsideLink_gson=gson.get("isOutsideLink");
		if(isOutsideLink_gson!=null&&!isOutsideLink_gson.isJsonNull()){
			// A string "true" also yields true, while any non-boolean primitive other than that
			// text, such as 1, yields false.
			resp.isOutsideLink=isOutsideLink_gson.getAsBoolean();
		}
		JsonElement type_gson=gson.get("type");
		if(type_gson!=null&&!type_gson.isJsonNull()){
			resp.type=type_gson.getAsString();
		}
		JsonElement advertisementType_gson=gson.get("advertisementType");
		if(advertisementType_gson!=null&&!advertisementType_gson.isJsonNull()){
			resp.advertisementType=advertisementType_gson.getAsString();
		}
		JsonElement outsideXcxInfo_gson=gson.get("outsideXcxInfo");
		if(outsideXcxInfo_gson!=null&&!outsideXcxInfo_gson.isJsonNull()){
			resp.outsideXcxInfo=Api_NodeSOIACLRECOMMEND_OutsideXcxInfo.deserialize(outsideXcxInfo_gson.getAsJsonObject());
		}
		JsonElement detail_gson=gson.get("detail");
		if(detail_gson!=null&&!detail_gson.isJsonNull()){
			// The detail object is handed to Api_NodeSOCIAL_NodeUserDetail.deserialize, and a
			// detail value that is not a JSON object makes getAsJsonObject throw.
			resp.detail=Api_NodeSOCIAL_NodeUserDetail.deserialize(detail_gson.getAsJsonObject());
		}
		JsonElement expId_gson=gson.get("expId");
		if(expId_gson!=null&&!expId_gson.isJsonNull()){
			resp.expId=expId_gson.getAsString();
		}
		JsonElement traceId_gson=gson.get("traceId");
		if(traceId_gson!=null&&!traceId_gson.isJsonNull()){
			resp.traceId=traceId_gson.getAsString();
		}
		JsonElement recallId_gson=gson.get("recallId");
		if(recallId_gson!=null&&!recallId_gson.isJsonNull()){
			resp.recallId=recallId_gson.getAsString();
		}
		return resp;
	}
}
