/*
 * Unfollows a shop through "followShop.unfollowShop" with origin "api-gateway". It uses the same
 * "shopId" parameter as the follow request and also expects an Api_BoolResp reply.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.ApiRequest;

public class FollowShop_UnfollowShop extends ApiRequest<Api_BoolResp> {
	public FollowShop_UnfollowShop(int shopId) {
		super("followShop.unfollowShop", 1);
		setOrigin("api-gateway");
		try {
			// This mirrors FollowShop_FollowShop. The only difference is the method name passed to
			// the parent constructor.
			params.put("shopId", String.valueOf(shopId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	private FollowShop_UnfollowShop() {
		super("followShop.unfollowShop", 1);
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
