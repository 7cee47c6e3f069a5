/*
 * Wraps collectThumb.shareUserCollectThumb for one integer userCollectThumbId and parses the reply
 * into a share response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_ShareUserCollectThumbResponse;

public class CollectThumb_ShareUserCollectThumb extends ApiRequest<Api_COLLECTTHUMB_ShareUserCollectThumbResponse>{

	private CollectThumb_ShareUserCollectThumb(){
		super("collectThumb.shareUserCollectThumb", 1);
	}

	public CollectThumb_ShareUserCollectThumb(int userCollectThumbId){
		super("collectThumb.shareUserCollectThumb", 1);

		try {
			// The int becomes its decimal string, e.g. 0 becomes "0"; zero and negative ids are
			// not rejected here.
			params.put("userCollectThumbId", String.valueOf(userCollectThumbId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_COLLECTTHUMB_ShareUserCollectThumbResponse getResult(JsonObject data) {
		try {
			// A thrown exception is logged and turned into a null result, so callers must check
			// for null.
			return Api_COLLECTTHUMB_ShareUserCollectThumbResponse.deserialize(data);
		} catch (Exception ex) {
			logger.error("Api_COLLECTTHUMB_ShareUserCollectThumbResponse deserialize failed.", ex);
			return null;
		}
	}

}
