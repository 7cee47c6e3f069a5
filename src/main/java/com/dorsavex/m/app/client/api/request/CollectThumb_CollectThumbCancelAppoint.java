/*
 * Wraps the remote call collectThumb.collectThumbCancelAppoint; it takes the same appointment
 * request type, sends it under the same parameter key and parses the same result type as the
 * appoint call, differing only in the method name.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbAppointRequest;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbResultResponse;

public class CollectThumb_CollectThumbCancelAppoint extends ApiRequest<Api_COLLECTTHUMB_CollectThumbResultResponse>{

	/**
	 * Private, so an instance carrying no request parameter can be made only inside this class.
	 */
	private CollectThumb_CollectThumbCancelAppoint(){
		super("collectThumb.collectThumbCancelAppoint", 1);
	}

	public CollectThumb_CollectThumbCancelAppoint(Api_COLLECTTHUMB_CollectThumbAppointRequest collectThumbAppointRequest){
		super("collectThumb.collectThumbCancelAppoint", 1);

		try {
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
			// A parse failure is logged and reported as null instead of as an exception.
			return Api_COLLECTTHUMB_CollectThumbResultResponse.deserialize(data);
		} catch (Exception ex) {
			logger.error("Api_COLLECTTHUMB_CollectThumbResultResponse deserialize failed.", ex);
			return null;
		}
	}

}
