/*
 * Searches within one category through "fcategorynewclient.getFCategoryNewClientSearch". No origin
 * is set. The category id is sent as text, and the reply decodes into
 * Api_FCATEGORYNEWCLIENT_FCategoryNewSearch_ArrayResp, a different array type from the plain
 * category listing.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_FCATEGORYNEWCLIENT_FCategoryNewSearch_ArrayResp;
import com.dorsavex.m.app.client.ApiRequest;

public class Fcategorynewclient_GetFCategoryNewClientSearch extends ApiRequest<Api_FCATEGORYNEWCLIENT_FCategoryNewSearch_ArrayResp> {
	public Fcategorynewclient_GetFCategoryNewClientSearch(int fcategoryId) {
		super("fcategorynewclient.getFCategoryNewClientSearch", 0);
		try {
			// The id becomes decimal text, for example 12 becomes "12". A storing failure surfaces
			// as LocalException code 1020 with the cause attached.
			params.put("fcategoryId", String.valueOf(fcategoryId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	private Fcategorynewclient_GetFCategoryNewClientSearch() {
		super("fcategorynewclient.getFCategoryNewClientSearch", 0);
	}
	
	public int handleError() {
		return response.errorCode;
	}
	@Override
    protected Api_FCATEGORYNEWCLIENT_FCategoryNewSearch_ArrayResp getResult(JsonObject data){
		try{
			// Decoding errors are logged and produce null rather than propagating.
			Api_FCATEGORYNEWCLIENT_FCategoryNewSearch_ArrayResp result = Api_FCATEGORYNEWCLIENT_FCategoryNewSearch_ArrayResp.deserialize(data);
			return result;
		}catch(Exception e){
			logger.error("Api_FCATEGORYNEWCLIENT_FCategoryNewSearch_ArrayResp deserialize failed.", e);
			return null;
		}
	}
}
