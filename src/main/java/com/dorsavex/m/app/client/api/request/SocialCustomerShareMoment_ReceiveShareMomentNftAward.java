/*
 * Builds an argument-free socialCustomerShareMoment.receiveShareMomentNftAward request. getResult
 * parses a JsonObject into a boolean response; if parsing throws, it logs the error and returns
 * null instead of rethrowing. handleError returns the inherited response's code.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class SocialCustomerShareMoment_ReceiveShareMomentNftAward extends ApiRequest<Api_BoolResp> {

	@Override
	protected Api_BoolResp getResult(JsonObject data) {
		try {
			return Api_BoolResp.deserialize(data);
		} catch (Exception e) {
			logger.error("Api_BoolResp deserialize failed.", e);
		}
		return null;
	}

	public SocialCustomerShareMoment_ReceiveShareMomentNftAward() {
		super("socialCustomerShareMoment.receiveShareMomentNftAward", 1);
		setOrigin("api-gateway");
	}

	public int handleError() {
		return response.code;
	}

}
