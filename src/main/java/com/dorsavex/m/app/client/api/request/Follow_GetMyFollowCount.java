/*
 * Reads the caller's follow count through "follow.getMyFollowCount" with origin "api-gateway" and
 * no parameters. The reply decodes into an Api_LongResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;
import com.dorsavex.m.app.client.ApiRequest;

public class Follow_GetMyFollowCount extends ApiRequest<Api_LongResp> {
	public Follow_GetMyFollowCount() {
		super("follow.getMyFollowCount", 1);
		setOrigin("api-gateway");
	}
	
	public int handleError() {
		return response.errorCode;
	}
	@Override
    protected Api_LongResp getResult(JsonObject data){
		try{
			// If decoding fails, the error is logged and null is returned instead of a count.
			Api_LongResp result = Api_LongResp.deserialize(data);
			return result;
		}catch(Exception e){
			logger.error("Api_LongResp deserialize failed.", e);
			return null;
		}
	}
}
