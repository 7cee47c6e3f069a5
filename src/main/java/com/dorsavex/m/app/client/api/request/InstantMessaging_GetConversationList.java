/*
 * Requests the current conversation list via instantMessaging.getConversationList with no
 * parameters and origin api-gateway, decoding the reply into
 * Api_INSTANTMESSAGING_UserConversationList.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_UserConversationList;

public class InstantMessaging_GetConversationList extends ApiRequest<Api_INSTANTMESSAGING_UserConversationList> {
	/**
	 * 获取会话对象列表
	 */
	public InstantMessaging_GetConversationList(){
		super("instantMessaging.getConversationList", 1);
		super.setOrigin("api-gateway");
	}

	public int handleError(){
		return response.code;	
	}

	@Override
	protected Api_INSTANTMESSAGING_UserConversationList getResult(JsonObject obj) {
		try {
			// If decoding throws, the error is logged and null is returned rather than the
			// exception.
			return Api_INSTANTMESSAGING_UserConversationList.deserialize(obj);
		}
		catch (Exception e) {
			logger.error("Api_INSTANTMESSAGING_UserConversationList deserialize failed.",e);
			return null;
		}
	}
}
