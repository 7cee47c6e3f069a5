/*
 * Deletes a post via lifePost.delUgc with origin api-gateway, sending the integer post id as
 * decimal text and decoding the result as Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class LifePost_DelUgc extends ApiRequest<Api_BoolResp> {
	/**
	 * 删除 UGC
	 * @param postId postId
	 */
	public LifePost_DelUgc(int postId){
		super("lifePost.delUgc", 1);
		super.setOrigin("api-gateway");
		try{
			// For postId 15 the parameter is "15"; zero and negative ids are passed through
			// without a client-side check.
			params.put("postId", String.valueOf(postId));
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private LifePost_DelUgc(){
		super("lifePost.delUgc", 1);
		super.setOrigin("api-gateway");
	}

	public int handleError(){
		return response.code;	
	}

	@Override
	protected Api_BoolResp getResult(JsonObject obj) {
		try {
			// Returns null, after logging, when the reply cannot be decoded.
			return Api_BoolResp.deserialize(obj);
		}
		catch (Exception e) {
			logger.error("Api_BoolResp deserialize failed.",e);
			return null;
		}
	}
}
