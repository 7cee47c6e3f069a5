/*
 * Sends footprints.showUserFootprints with origin api-gateway, passing the page parameter as its
 * serialized JSON text, and reads the reply as an Api_FOOTPRINTS_UserFootprintsIPResult.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_FOOTPRINTS_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_FOOTPRINTS_UserFootprintsIPResult;

public class Footprints_ShowUserFootprints extends ApiRequest<Api_FOOTPRINTS_UserFootprintsIPResult> {
	/**
	 * 展示浏览记录
	 * 
	 */
	public Footprints_ShowUserFootprints(Api_FOOTPRINTS_PageParameter page){
		super("footprints.showUserFootprints", 0);
		super.setOrigin("api-gateway");
		try{
			// A null page throws NullPointerException here, which the catch turns into a
			// LocalException with code 1020, so construction fails rather than sending a request
			// without a page.
			params.put("page", page.serialize().toString());
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private Footprints_ShowUserFootprints(){
		super("footprints.showUserFootprints", 0);
		super.setOrigin("api-gateway");
	}

	public int handleError(){
		return response.code;	
	}

	@Override
	protected Api_FOOTPRINTS_UserFootprintsIPResult getResult(JsonObject obj) {
		try {
			return Api_FOOTPRINTS_UserFootprintsIPResult.deserialize(obj);
		}
		catch (Exception e) {
			// The failure is logged and null is returned, so callers must handle a null result.
			logger.error("Api_FOOTPRINTS_UserFootprintsIPResult deserialize failed.",e);
			return null;
		}
	}
}
