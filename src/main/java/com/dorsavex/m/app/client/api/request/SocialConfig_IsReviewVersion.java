/*
 * Builds an argument-free socialConfig.isReviewVersion request whose getResult parses a JsonObject
 * into a boolean response, logging and returning null if parsing throws; handleError exposes the
 * inherited response's code.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class SocialConfig_IsReviewVersion extends ApiRequest<Api_BoolResp> {

	@Override
	protected Api_BoolResp getResult(JsonObject data) {
		try {
			return Api_BoolResp.deserialize(data);
		} catch (Exception e) {
			logger.error("Api_BoolResp deserialize failed.", e);
		}
		return null;
	}

	public SocialConfig_IsReviewVersion() {
		super("socialConfig.isReviewVersion", 0);
		setOrigin("api-gateway");
	}

	public int handleError() {
		return response.code;
	}

}
