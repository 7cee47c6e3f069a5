/*
 * Reads the number of followed shops through "followShop.getFollowShopCount" with origin
 * "api-gateway" and no parameters. The count is decoded into an Api_NumberResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.m.app.client.ApiRequest;

public class FollowShop_GetFollowShopCount extends ApiRequest<Api_NumberResp> {
	public FollowShop_GetFollowShopCount() {
		super("followShop.getFollowShopCount", 1);
		setOrigin("api-gateway");
	}
	
	public int handleError() {
		return response.errorCode;
	}
	@Override
    protected Api_NumberResp getResult(JsonObject data){
		try{
			// A decoding failure is logged and gives null, not a zero count.
			Api_NumberResp result = Api_NumberResp.deserialize(data);
			return result;
		}catch(Exception e){
			logger.error("Api_NumberResp deserialize failed.", e);
			return null;
		}
	}
}
