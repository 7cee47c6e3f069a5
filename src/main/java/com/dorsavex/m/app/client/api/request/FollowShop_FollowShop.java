/*
 * Follows a shop through "followShop.followShop" with origin "api-gateway". The shop id is sent as
 * text. The reply is an Api_BoolResp, or null when it cannot be decoded.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.ApiRequest;

public class FollowShop_FollowShop extends ApiRequest<Api_BoolResp> {
	public FollowShop_FollowShop(int shopId) {
		super("followShop.followShop", 1);
		setOrigin("api-gateway");
		try {
			// String.valueOf turns shop 88 into "88". Any storing error is rethrown as
			// LocalException code 1020.
			params.put("shopId", String.valueOf(shopId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	private FollowShop_FollowShop() {
		super("followShop.followShop", 1);
		setOrigin("api-gateway");
	}
	
	public int handleError() {
		return response.errorCode;
	}
	@Override
    protected Api_BoolResp getResult(JsonObject data){
		try{
			Api_BoolResp result = Api_BoolResp.deserialize(data);
			return result;
		}catch(Exception e){
			logger.error("Api_BoolResp deserialize failed.", e);
			return null;
		}
	}
}
