/*
 * Sends one notify setting to "notify.cancelNotify" with origin "api-gateway" and returns the
 * reply as an Api_BoolResp. Apart from the method name, it builds its request exactly like
 * Notify_AddNotify.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_NOTIFY_NotifySettingRequest;

public class Notify_CancelNotify extends ApiRequest<Api_BoolResp> {

	public Notify_CancelNotify(Api_NOTIFY_NotifySettingRequest notifySetting){
		super("notify.cancelNotify", 1);
		setOrigin("api-gateway");
		try{
			// The setting travels as the toString() of whatever serialize() returns, so the server
			// receives a single text value rather than separate fields.
			params.put("notifySetting",notifySetting.serialize().toString());
		}catch (Exception e){
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return this.response.errorCode;
	}

	@Override
	protected Api_BoolResp getResult(JsonObject json) {
		try {
			// Parse errors are logged, and the caller gets a null result.
			return Api_BoolResp.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_BoolResp deserialize failed.", e);
		}
		return null;
	}

	private Notify_CancelNotify() {
		super("notify.cancelNotify", 1);
		setOrigin("api-gateway");

	}

}
