/*
 * Posts or edits user content through lifePost.addOrEditUgc with origin api-gateway. It carries a
 * whole Api_LIFEPOST_TopicUGCRequest as JSON text and reads the outcome as Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicUGCRequest;

public class LifePost_AddOrEditUgc extends ApiRequest<Api_BoolResp> {
	/**
	 * 发/编辑 UGC
	 * @param topicUGCRequest C端发UGC实体
	 */
	public LifePost_AddOrEditUgc(Api_LIFEPOST_TopicUGCRequest topicUGCRequest){
		super("lifePost.addOrEditUgc", 1);
		super.setOrigin("api-gateway");
		try{
			// Whatever the request object serializes to is sent as one string under
			// "topicUGCRequest"; a null or failing object ends in LocalException "SERIALIZE_ERROR"
			// with code 1020.
			params.put("topicUGCRequest", topicUGCRequest.serialize().toString());
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private LifePost_AddOrEditUgc(){
		super("lifePost.addOrEditUgc", 1);
		super.setOrigin("api-gateway");
	}

	public int handleError(){
		return response.code;	
	}

	@Override
	protected Api_BoolResp getResult(JsonObject obj) {
		try {
			return Api_BoolResp.deserialize(obj);
		}
		catch (Exception e) {
			logger.error("Api_BoolResp deserialize failed.",e);
			return null;
		}
	}
}
