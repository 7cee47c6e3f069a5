/*
 * Asks footprints.isValidForRecommendation for a boolean answer with no parameters, marking the
 * request's origin as api-gateway; getResult maps the reply to Api_BoolResp and yields null, after
 * logging, when deserialization throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Footprints_IsValidForRecommendation extends ApiRequest<Api_BoolResp> {
	/**
	 * 足迹是否满足推荐条件
	 * 
	 */
	public Footprints_IsValidForRecommendation(){
		super("footprints.isValidForRecommendation", 0);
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
