/*
 * Sends ladderTaskActivity.attendActivity with origin api-gateway and no parameters of its own;
 * the answer is decoded into Api_BoolResp, or null after logging if decoding throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class LadderTaskActivity_AttendActivity extends ApiRequest<Api_BoolResp> {
	/**
	 * 接取任务
	 * 
	 */
	public LadderTaskActivity_AttendActivity(){
		super("ladderTaskActivity.attendActivity", 1);
		super.setOrigin("api-gateway");
	}

	public int handleError(){
		// Returns the code from the inherited response.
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
