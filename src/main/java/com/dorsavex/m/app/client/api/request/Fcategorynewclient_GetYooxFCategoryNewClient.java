/*
 * Calls "fcategorynewclient.getYooxFCategoryNewClient" with no parameters and no origin. It
 * decodes the reply into the same array type that GetFCategoryNewClient uses, so both listings
 * share one result shape.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_FCATEGORYNEWCLIENT_FCategoryNewClient_ArrayResp;
import com.dorsavex.m.app.client.ApiRequest;

public class Fcategorynewclient_GetYooxFCategoryNewClient extends ApiRequest<Api_FCATEGORYNEWCLIENT_FCategoryNewClient_ArrayResp> {
	public Fcategorynewclient_GetYooxFCategoryNewClient() {
		super("fcategorynewclient.getYooxFCategoryNewClient", 0);
	}
	
	public int handleError() {
		return response.errorCode;
	}
	@Override
    protected Api_FCATEGORYNEWCLIENT_FCategoryNewClient_ArrayResp getResult(JsonObject data){
		try{
			// Because the result type is shared, a change to
			// Api_FCATEGORYNEWCLIENT_FCategoryNewClient_ArrayResp affects both category requests.
			Api_FCATEGORYNEWCLIENT_FCategoryNewClient_ArrayResp result = Api_FCATEGORYNEWCLIENT_FCategoryNewClient_ArrayResp.deserialize(data);
			return result;
		}catch(Exception e){
			logger.error("Api_FCATEGORYNEWCLIENT_FCategoryNewClient_ArrayResp deserialize failed.", e);
			return null;
		}
	}
}
