/*
 * Builds the parameterless "notification.jiguangRateLimit" request and reads its reply as an
 * Api_BoolResp, while handleError exposes the errorCode of the inherited response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Notification_JiguangRateLimit extends ApiRequest<Api_BoolResp> {

	public Notification_JiguangRateLimit(){
		super("notification.jiguangRateLimit", 0);
	}

	public int handleError() {
		return this.response.errorCode;
	}

	@Override
	protected Api_BoolResp getResult(JsonObject json) {
		try {
			// Returns null rather than throwing when parsing fails.
			return Api_BoolResp.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_BoolResp deserialize failed.", e);
		}
		return null;
	}

}
