/*
 * Opens a conversation with another user via instantMessaging.beginConversation with origin
 * api-gateway. It sends the target user id as decimal text and decodes the reply into
 * Api_INSTANTMESSAGING_ConversationParticipatingUserInfo.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_ConversationParticipatingUserInfo;

public class InstantMessaging_BeginConversation extends ApiRequest<Api_INSTANTMESSAGING_ConversationParticipatingUserInfo> {
	/**
	 * 开始会话
	 * @param targetUserId 目标用户id
	 */
	public InstantMessaging_BeginConversation(long targetUserId){
		super("instantMessaging.beginConversation", 1);
		super.setOrigin("api-gateway");
		try{
			// The long id is sent as its decimal string, e.g. 10086 becomes "10086"; negative
			// values keep the minus sign and are not rejected here.
			params.put("targetUserId", String.valueOf(targetUserId));
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private InstantMessaging_BeginConversation(){
		super("instantMessaging.beginConversation", 1);
		super.setOrigin("api-gateway");
	}

	public int handleError(){
		return response.code;	
	}

	@Override
	protected Api_INSTANTMESSAGING_ConversationParticipatingUserInfo getResult(JsonObject obj) {
		try {
			// Decoding errors are logged and turned into a null result.
			return Api_INSTANTMESSAGING_ConversationParticipatingUserInfo.deserialize(obj);
		}
		catch (Exception e) {
			logger.error("Api_INSTANTMESSAGING_ConversationParticipatingUserInfo deserialize failed.",e);
			return null;
		}
	}
}
