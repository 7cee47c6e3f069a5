/*
 * Fetches chat history with one user through instantMessaging.getMessageList with origin
 * api-gateway. It sends the target user id as text and the roll-page settings as JSON, and decodes
 * the reply into Api_INSTANTMESSAGING_ConversationMessageList.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_ConversationMessageList;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_MessageRollPageParameter;

public class InstantMessaging_GetMessageList extends ApiRequest<Api_INSTANTMESSAGING_ConversationMessageList> {
	/**
	 * 根据目标用户ID查看聊天记录
	 * @param targetUserId targetUserId
	 * @param rollPageParameter rollPageParameter
	 */
	public InstantMessaging_GetMessageList(long targetUserId, Api_INSTANTMESSAGING_MessageRollPageParameter rollPageParameter){
		super("instantMessaging.getMessageList", 1);
		super.setOrigin("api-gateway");
		try{
			// targetUserId is put first; if rollPageParameter is null or fails to serialize, the
			// constructor throws LocalException code 1020 and the partly filled request is never
			// returned.
			params.put("targetUserId", String.valueOf(targetUserId));
			// The roll-page object is sent as its serialized JSON text under "rollPageParameter".
			params.put("rollPageParameter", rollPageParameter.serialize().toString());
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private InstantMessaging_GetMessageList(){
		super("instantMessaging.getMessageList", 1);
		super.setOrigin("api-gateway");
	}

	public int handleError(){
		return response.code;	
	}

	@Override
	protected Api_INSTANTMESSAGING_ConversationMessageList getResult(JsonObject obj) {
		try {
			return Api_INSTANTMESSAGING_ConversationMessageList.deserialize(obj);
		}
		catch (Exception e) {
			logger.error("Api_INSTANTMESSAGING_ConversationMessageList deserialize failed.",e);
			return null;
		}
	}
}
