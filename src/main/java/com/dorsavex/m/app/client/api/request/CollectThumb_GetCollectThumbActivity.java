/*
 * Wraps collectThumb.getCollectThumbActivity, serializing an activity request into the
 * collectThumbActivityRequest parameter and parsing the reply into an activity response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbActivityRequest;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbActivityResponse;

public class CollectThumb_GetCollectThumbActivity extends ApiRequest<Api_COLLECTTHUMB_CollectThumbActivityResponse>{

	private CollectThumb_GetCollectThumbActivity(){
		// Unlike the appointment calls, this one passes 0 rather than 1 as the second constructor
		// argument to ApiRequest.
		super("collectThumb.getCollectThumbActivity", 0);
	}

	public CollectThumb_GetCollectThumbActivity(Api_COLLECTTHUMB_CollectThumbActivityRequest activityRequest){
		super("collectThumb.getCollectThumbActivity", 0);

		try {
			// The sent key is collectThumbActivityRequest; renaming the Java argument does not
			// change it.
			params.put("collectThumbActivityRequest", activityRequest.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_COLLECTTHUMB_CollectThumbActivityResponse getResult(JsonObject data) {
		try {
			// On failure the exception is logged and null is returned.
			return Api_COLLECTTHUMB_CollectThumbActivityResponse.deserialize(data);
		} catch (Exception ex) {
			logger.error("Api_COLLECTTHUMB_CollectThumbActivityResponse deserialize failed.", ex);
			return null;
		}
	}

}
