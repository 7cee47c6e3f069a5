/*
 * Wraps the remote call collectThumb.collectThumbAppoint: the public constructor stores one
 * serialized appointment request as a JSON string parameter, and getResult converts the reply data
 * into a result response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbAppointRequest;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbResultResponse;

public class CollectThumb_CollectThumbAppoint extends ApiRequest<Api_COLLECTTHUMB_CollectThumbResultResponse>{

	private CollectThumb_CollectThumbAppoint(){
		super("collectThumb.collectThumbAppoint", 1);
	}

	public CollectThumb_CollectThumbAppoint(Api_COLLECTTHUMB_CollectThumbAppointRequest collectThumbAppointRequest){
		super("collectThumb.collectThumbAppoint", 1);

		try {
			// A null argument throws NullPointerException here, which the catch turns into
			// LocalException SERIALIZE_ERROR with code 1020.
			params.put("collectThumbAppointRequest", collectThumbAppointRequest.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_COLLECTTHUMB_CollectThumbResultResponse getResult(JsonObject data) {
		try {
			// Failures are logged and mapped to null rather than rethrown, so a null result means
			// the reply could not be parsed.
			return Api_COLLECTTHUMB_CollectThumbResultResponse.deserialize(data);
		} catch (Exception ex) {
			logger.error("Api_COLLECTTHUMB_CollectThumbResultResponse deserialize failed.", ex);
			return null;
		}
	}

}
