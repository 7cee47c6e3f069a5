/*
 * Builds the "notification.jiguangDeviceBinding" request from a numeric device id and a
 * registration id string, lets an optional apnId be added through a setter, and turns the reply
 * JSON into an Api_NumberResp. All values are stored as strings in the inherited params.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;

public class Notification_JiguangDeviceBinding extends ApiRequest<Api_NumberResp> {

	public Notification_JiguangDeviceBinding(long deviceId,String jgRegId){
		super("notification.jiguangDeviceBinding", 0);
		try{
			// The long is sent as decimal text, so a deviceId of 42 becomes "42".
			params.put("deviceId",String.valueOf(deviceId));
			params.put("jgRegId",jgRegId);
		}catch (Exception e){
			// Any failure while filling params is rethrown as an unchecked LocalException tagged
			// "SERIALIZE_ERROR" with code 1020.
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return this.response.errorCode;
	}

	public void setApnId(String apnId) {
		try{
			params.put("apnId",apnId);
		}catch (Exception e){
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	@Override
	protected Api_NumberResp getResult(JsonObject json) {
		try {
			// A parse failure is logged and yields null instead of an exception, so callers must
			// treat null as an unusable reply.
			return Api_NumberResp.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_NumberResp deserialize failed.", e);
		}
		return null;
	}

	/**
	 * Reachable only from inside the class, and it sets the method name without any parameters.
	 */
	private Notification_JiguangDeviceBinding() {
		super("notification.jiguangDeviceBinding", 0);
	}

}
