/*
 * Maps one recommendation-feed advertisement between its Java fields and a Gson JsonObject, in
 * both directions. deserialize(String) parses text and hands the object to
 * deserialize(JsonObject). That overload reads each key that is present and not JSON null, and
 * leaves any other field at its Java default (0, false or null). The cover image and mini-program
 * info are converted by their own types' serialize and deserialize, so those types' rules for
 * absent or empty data apply inside this object. serialize always writes id, userId, postId and
 * isOutsideLink, and writes the other fields only when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOIACLRECOMMEND_Advertisement implements JsonSerializable{
	/** 广告ID */
	public int id;
	/** 用户ID */
	public int userId;
	/** 用户昵称 */
	public String nickname;
	/** 动态ID */
	public int postId;
	/** 动态标题 */
	public String postTitle;
	/** 动态封面 */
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
	/** 实验ID */
	public String expId;
	/** 公告标题 */
	public String title;
	/**
	 * Carried through unchanged: written only when non-null and read back from the traceId key.
	 */
	public String traceId;
	/** 实验曝光的钩子 */
	public String recallId;
	
	/**
	 * Returns null for a null or zero-length string. JsonParser throws on malformed text, and
	 * getAsJsonObject throws when the top-level value is not an object, such as an array.
	 */
	public static Api_NodeSOIACLRECOMMEND_Advertisement deserialize(String gsonStr){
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
		gson.addProperty("userId",userId);
		if(nickname!=null){
			gson.addProperty("nickname",nickname);
		}
		gson.addProperty("postId",postId);
		if(postTitle!=null){
			gson.addProperty("postTitle",postTitle);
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
		if(expId!=null){
			gson.addProperty("expId",expId);
		}
		if(title!=null){
			gson.addProperty("title",title);
		}
		if(traceId!=null){
			gson.addProperty("traceId",traceId);
		}
		if(recallId!=null){
			gson.addProperty("recallId",recallId);
		}
		return gson;
	}
	
	public static Api_NodeSOIACLRECOMMEND_Advertisement deserialize(JsonObject gson){
		// An object with no keys returns null rather than an instance of defaults, so callers
		// cannot tell {} apart from a missing value.
		if(gson==null||gson.isJsonNull()||gson.size()==0){
			return null;
		}
		Api_NodeSOIACLRECOMMEND_Advertisement resp=new Api_NodeSOIACLRECOMMEND_Advertisement();
		JsonElement id_gson=gson.get("id");
		if(id_gson!=null&&!id_gson.isJsonNull()){
			// getAsInt also accepts a JSON string of digits, so "12" and 12 both give 12.
			resp.id=id_gson.getAsInt();
		}
		JsonElement userId_gson=gson.get("userId");
		if(userId_gson!=null&&!userId_gson.isJsonNull()){
			resp.userId=userId_gson.getAsInt();
		}
		JsonElement nickname_gson=gson.get("nickname");
		if(nickname_gson!=null&&!nickname_gson.isJsonNull()){
			resp.nickname=nickname_gson.getAsString();
		}
		JsonElement postId_gson=gson.get("postId");
		if(postId_gson!=null&&!postId_gson.isJsonNull()){
			resp.postId=postId_gson.getAsInt();
		}
		JsonElement postTitle_gson=gson.get("postTitle");
		if(postTitle_gson!=null&&!postTitle_gson.isJsonNull()){
			resp.postTitle=postTitle_gson.getAsString();
		}
		JsonElement coverImage_gson=gson.get("coverImage");
		if(coverImage_gson!=null&&!coverImage_gson.isJsonNull()){
			// A coverImage that is present but is not a JSON object, such as a string, makes
			// getAsJsonObject throw and aborts the whole parse.
			resp.coverImage=Api_NodeSOCIALPOST_ImageInfo.deserialize(coverImage_gson.getAsJsonObject());
		}
		JsonElement linkUrl_gson=gson.get("linkUrl");
		if(linkUrl_gson!=null&&!linkUrl_gson.isJsonNull()){
			resp.linkUrl=linkUrl_gson.getAsString();
		}
		JsonElement isOutsideLink_gson=gson.get("isOutsideLink");
		if(isOutsideLink_gson!=null&&!isOutsideLink_gson.isJsonNull()){
			// getAsBoolean reads a JSON boolean directly and parses any other primitive as text,
			// so "true" gives true while 1 gives false.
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
		JsonElement expId_gson=gson.get("expId");
		if(expId_gson!=null&&!expId_gson.isJsonNull()){
			resp.expId=expId_gson.getAsString();
		}
		JsonElement title_gson=gson.get("title");
		if(title_gson!=null&&!title_gson.isJsonNull()){
			resp.title=title_gson.getAsString();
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
