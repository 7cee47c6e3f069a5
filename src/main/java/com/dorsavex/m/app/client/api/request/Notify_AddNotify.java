/*
 * Sends one notify setting to "notify.addNotify" with origin "api-gateway", passing it as
 * serialized JSON text, and reads back an Api_BoolResp. Notify_CancelNotify builds its request the
 * same way under a different method name.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_NOTIFY_NotifySettingRequest;

public class Notify_AddNotify extends ApiRequest<Api_BoolResp> {

	public Notify_AddNotify(Api_NOTIFY_NotifySettingRequest notifySetting){
		super("notify.addNotify", 1);
		setOrigin("api-gateway");
		try{
			// A null notifySetting makes serialize() throw a NullPointerException, which the catch
			// rewraps as LocalException with code 1020.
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
			return Api_BoolResp.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_BoolResp deserialize failed.", e);
		}
		return null;
	}

	private Notify_AddNotify() {
		super("notify.addNotify", 1);
		setOrigin("api-gateway");

	}

}
