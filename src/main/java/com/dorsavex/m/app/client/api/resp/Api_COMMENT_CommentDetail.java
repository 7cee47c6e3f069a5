/*
 * Converts a comment record between its fields and a Gson JsonObject. The record includes a nested
 * user brief and a nested replied comment of the same type, each handed to that type's own
 * serialize or deserialize. Dates travel as text in the pattern yyyy-MM-dd HH:mm:ss.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_COMMENT_CommentDetail implements JsonSerializable {
	public int id;
	public Api_COMMENT_UserBrief userBrief;
	public String state;
	public String comment;
	public Api_COMMENT_CommentDetail repliedCommentDetail;
	public Date commentateTime;
	public String subSystem;
	
	public static Api_COMMENT_CommentDetail deserialize(String json)
	{
		if(json == null || json.length() == 0)return null;
		return Api_COMMENT_CommentDetail.deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize()
	{
		JsonObject obj = new JsonObject();
		obj.addProperty("id", id);
		if(userBrief != null)
		{
			obj.add("userBrief", userBrief.serialize());
		}
		if(state != null)obj.addProperty("state", state);
		if(comment != null)obj.addProperty("comment", comment);
		if(repliedCommentDetail != null)
		{
			obj.add("repliedCommentDetail", repliedCommentDetail.serialize());
		}
		// A fresh SimpleDateFormat is built on each call and uses the JVM default time zone. The
		// pattern has no milliseconds, so they are lost on a round trip.
		if(commentateTime != null)obj.addProperty("commentateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).format(commentateTime));
		if(subSystem != null)obj.addProperty("subSystem", subSystem);
		return obj;
	}
	public static Api_COMMENT_CommentDetail deserialize(JsonObject obj)
	{
		if(obj == null || obj.isJsonNull())return null;
		if(obj.size() == 0)return null;
		Api_COMMENT_CommentDetail dto = new Api_COMMENT_CommentDetail();
		JsonElement id = obj.get("id");
		if(id != null)
			if(!id.isJsonNull())
				dto.id = id.getAsInt();
		JsonElement userBrief = obj.get("userBrief");
		if(userBrief != null)
			if(!userBrief.isJsonNull())
				dto.userBrief = Api_COMMENT_UserBrief.deserialize(userBrief.getAsJsonObject());
		JsonElement state = obj.get("state");
		if(state != null)
			if(!state.isJsonNull())
				dto.state = state.getAsString();
		JsonElement comment = obj.get("comment");
		if(comment != null)
			if(!comment.isJsonNull())
				dto.comment = comment.getAsString();
		JsonElement repliedCommentDetail = obj.get("repliedCommentDetail");
		if(repliedCommentDetail != null)
			if(!repliedCommentDetail.isJsonNull())
				dto.repliedCommentDetail = Api_COMMENT_CommentDetail.deserialize(repliedCommentDetail.getAsJsonObject());
		JsonElement commentateTime = obj.get("commentateTime");
		if(commentateTime != null)
			if(!commentateTime.isJsonNull())
				try{
					dto.commentateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).parse(commentateTime.getAsString());
				}catch(java.text.ParseException e)
				{
					e.printStackTrace();
				}
		JsonElement subSystem = obj.get("subSystem");
		if(subSystem != null)
			if(!subSystem.isJsonNull())
				dto.subSystem = subSystem.getAsString();
		return dto;
	}
}
