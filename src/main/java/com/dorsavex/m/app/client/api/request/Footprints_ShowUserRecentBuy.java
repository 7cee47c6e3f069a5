/*
 * Sends footprints.showUserRecentBuy with origin api-gateway, serializing the page object to JSON
 * text under the "page" key, and maps the reply to Api_FOOTPRINTS_FootprintsSimpleResult.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_FOOTPRINTS_FootprintsSimpleResult;
import com.dorsavex.m.app.client.api.resp.Api_FOOTPRINTS_PageParameter;

public class Footprints_ShowUserRecentBuy extends ApiRequest<Api_FOOTPRINTS_FootprintsSimpleResult> {
	/**
	 * 展示用户最近购买商品
	 * @param page page
	 */
	public Footprints_ShowUserRecentBuy(Api_FOOTPRINTS_PageParameter page){
		super("footprints.showUserRecentBuy", 0);
		super.setOrigin("api-gateway");
		try{
			// Any exception from serialize, including the NullPointerException of a null page, is
			// rewrapped as LocalException "SERIALIZE_ERROR" with code 1020.
			params.put("page", page.serialize().toString());
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private Footprints_ShowUserRecentBuy(){
		super("footprints.showUserRecentBuy", 0);
		// The no-argument form sets the same method name and origin but adds no page parameter.
		super.setOrigin("api-gateway");
	}

	public int handleError(){
		return response.code;	
	}

	@Override
	protected Api_FOOTPRINTS_FootprintsSimpleResult getResult(JsonObject obj) {
		try {
			return Api_FOOTPRINTS_FootprintsSimpleResult.deserialize(obj);
		}
		catch (Exception e) {
			logger.error("Api_FOOTPRINTS_FootprintsSimpleResult deserialize failed.",e);
			return null;
		}
	}
}
