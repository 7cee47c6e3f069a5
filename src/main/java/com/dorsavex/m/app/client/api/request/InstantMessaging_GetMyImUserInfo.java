/*
 * Reads the current user's messaging profile via instantMessaging.getMyImUserInfo with no
 * parameters and origin api-gateway; getResult decodes Api_INSTANTMESSAGING_MyImUser and, if that
 * throws, logs the error and returns null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_MyImUser;

public class InstantMessaging_GetMyImUserInfo extends ApiRequest<Api_INSTANTMESSAGING_MyImUser> {
	/**
	 * 获取当前用户信息
	 */
	public InstantMessaging_GetMyImUserInfo(){
		super("instantMessaging.getMyImUserInfo", 1);
		super.setOrigin("api-gateway");
	}

	/**
	 * handleError hands back the code stored on the inherited response.
	 */
	public int handleError(){
		return response.code;	
	}

	@Override
	protected Api_INSTANTMESSAGING_MyImUser getResult(JsonObject obj) {
		try {
			return Api_INSTANTMESSAGING_MyImUser.deserialize(obj);
		}
		catch (Exception e) {
			logger.error("Api_INSTANTMESSAGING_MyImUser deserialize failed.",e);
			return null;
		}
	}
}
