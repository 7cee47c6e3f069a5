/*
 * Wraps collectThumb.getUserCollectThumb, serializing a user collect-thumb request into the
 * userCollectThumbRequest parameter and parsing the reply into a user collect-thumb response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_UserCollectThumbRequest;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_UserCollectThumbResponse;

public class CollectThumb_GetUserCollectThumb extends ApiRequest<Api_COLLECTTHUMB_UserCollectThumbResponse>{

	private CollectThumb_GetUserCollectThumb(){
		// Private no-argument form: same method name, no request parameter, reachable only from
		// within this class.
		super("collectThumb.getUserCollectThumb", 1);
	}

	public CollectThumb_GetUserCollectThumb(Api_COLLECTTHUMB_UserCollectThumbRequest userCollectThumbRequest){
		super("collectThumb.getUserCollectThumb", 1);

		try {
			// A null request fails at serialize() and is rethrown as LocalException
			// SERIALIZE_ERROR, code 1020, with the original exception as its cause.
			params.put("userCollectThumbRequest", userCollectThumbRequest.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_COLLECTTHUMB_UserCollectThumbResponse getResult(JsonObject data) {
		try {
			// Logged and mapped to null on failure.
			return Api_COLLECTTHUMB_UserCollectThumbResponse.deserialize(data);
		} catch (Exception ex) {
			logger.error("Api_COLLECTTHUMB_UserCollectThumbResponse deserialize failed.", ex);
			return null;
		}
	}

}
