/*
 * Wraps the remote call collectThumb.createUserCollectThumb, sending one create request as a JSON
 * string and parsing the reply into a create response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CreateUserCollectThumbRequest;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CreateUserCollectThumbResponse;

public class CollectThumb_CreateUserCollectThumb extends ApiRequest<Api_COLLECTTHUMB_CreateUserCollectThumbResponse>{

	private CollectThumb_CreateUserCollectThumb(){
		super("collectThumb.createUserCollectThumb", 1);
	}

	public CollectThumb_CreateUserCollectThumb(Api_COLLECTTHUMB_CreateUserCollectThumbRequest createUserCollectThumbRequest){
		super("collectThumb.createUserCollectThumb", 1);

		try {
			// The JSON is passed as text via toString(), so the parameter value is a single
			// string, not a nested object; a null request ends in LocalException code 1020.
			params.put("createUserCollectThumbRequest", createUserCollectThumbRequest.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_COLLECTTHUMB_CreateUserCollectThumbResponse getResult(JsonObject data) {
		try {
			// Any exception here is logged and null is returned.
			return Api_COLLECTTHUMB_CreateUserCollectThumbResponse.deserialize(data);
		} catch (Exception ex) {
			logger.error("Api_COLLECTTHUMB_CreateUserCollectThumbResponse deserialize failed.", ex);
			return null;
		}
	}

}
