/*
 * Marks a message as read via instantMessaging.setMessageRead with origin api-gateway, sending the
 * message key as given and decoding an Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class InstantMessaging_SetMessageRead extends ApiRequest<Api_BoolResp> {
	/**
	 * 设置消息已读
	 * @param tencentKey 消息key
	 */
	public InstantMessaging_SetMessageRead(String tencentKey){
		super("instantMessaging.setMessageRead", 1);
		super.setOrigin("api-gateway");
		try{
			// Shares the "tencentKey" parameter name, base constructor value and origin with the
			// revoke request; only the method name differs.
			params.put("tencentKey", tencentKey);
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private InstantMessaging_SetMessageRead(){
		super("instantMessaging.setMessageRead", 1);
		super.setOrigin("api-gateway");
	}

	public int handleError(){
		return response.code;	
	}

	@Override
	protected Api_BoolResp getResult(JsonObject obj) {
		try {
			// Decode failures are logged and produce null instead of an exception.
			return Api_BoolResp.deserialize(obj);
		}
		catch (Exception e) {
			logger.error("Api_BoolResp deserialize failed.",e);
			return null;
		}
	}
}
