/*
 * Looks up a messaging user by id through instantMessaging.getImUserByUserId with origin
 * api-gateway, and decodes the reply into Api_INSTANTMESSAGING_ImUser.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_ImUser;

public class InstantMessaging_GetImUserByUserId extends ApiRequest<Api_INSTANTMESSAGING_ImUser> {
	/**
	 * 通过user_id获取用户信息
	 * @param userId 用户id
	 */
	public InstantMessaging_GetImUserByUserId(long userId){
		super("instantMessaging.getImUserByUserId", 0);
		super.setOrigin("api-gateway");
		try{
			// The id goes out as decimal text, so 42L is sent as "42"; String.valueOf on a long
			// does not throw, so the catch only matters if params.put throws.
			params.put("userId", String.valueOf(userId));
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private InstantMessaging_GetImUserByUserId(){
		// The private no-argument form registers the same method and origin without adding a
		// userId.
		super("instantMessaging.getImUserByUserId", 0);
		super.setOrigin("api-gateway");
	}

	public int handleError(){
		return response.code;	
	}

	@Override
	protected Api_INSTANTMESSAGING_ImUser getResult(JsonObject obj) {
		try {
			return Api_INSTANTMESSAGING_ImUser.deserialize(obj);
		}
		catch (Exception e) {
			logger.error("Api_INSTANTMESSAGING_ImUser deserialize failed.",e);
			return null;
		}
	}
}
