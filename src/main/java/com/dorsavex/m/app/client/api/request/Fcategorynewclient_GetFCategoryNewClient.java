/*
 * Calls "fcategorynewclient.getFCategoryNewClient" with no parameters and no origin. The reply is
 * read as an array response of category entries,
 * Api_FCATEGORYNEWCLIENT_FCategoryNewClient_ArrayResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_FCATEGORYNEWCLIENT_FCategoryNewClient_ArrayResp;
import com.dorsavex.m.app.client.ApiRequest;

public class Fcategorynewclient_GetFCategoryNewClient extends ApiRequest<Api_FCATEGORYNEWCLIENT_FCategoryNewClient_ArrayResp> {
	public Fcategorynewclient_GetFCategoryNewClient() {
		super("fcategorynewclient.getFCategoryNewClient", 0);
	}
	
	public int handleError() {
		return response.errorCode;
	}
	@Override
    protected Api_FCATEGORYNEWCLIENT_FCategoryNewClient_ArrayResp getResult(JsonObject data){
		try{
			// An empty result and a failed decode need telling apart. Only a failure makes this
			// method return null; it logs the exception first.
			Api_FCATEGORYNEWCLIENT_FCategoryNewClient_ArrayResp result = Api_FCATEGORYNEWCLIENT_FCategoryNewClient_ArrayResp.deserialize(data);
			return result;
		}catch(Exception e){
			logger.error("Api_FCATEGORYNEWCLIENT_FCategoryNewClient_ArrayResp deserialize failed.", e);
			return null;
		}
	}
}
