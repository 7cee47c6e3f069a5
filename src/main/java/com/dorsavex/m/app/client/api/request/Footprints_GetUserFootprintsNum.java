/*
 * Requests the user's footprint count via footprints.getUserFootprintsNum with no parameters;
 * handleError exposes the response code and getResult turns the reply into an Api_NumberResp,
 * logging and returning null if that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;

public class Footprints_GetUserFootprintsNum extends ApiRequest<Api_NumberResp> {
	/**
	 * 获取用户浏览记录的数量
	 * 
	 */
	public Footprints_GetUserFootprintsNum(){
		super("footprints.getUserFootprintsNum", 0);
	}

	public int handleError(){
		return response.code;	
	}

	@Override
	protected Api_NumberResp getResult(JsonObject obj) {
		try {
			return Api_NumberResp.deserialize(obj);
		}
		catch (Exception e) {
			logger.error("Api_NumberResp deserialize failed.",e);
			return null;
		}
	}
}
