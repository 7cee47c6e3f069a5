/*
 * Builds an argument-free socialPost.unreadPostNum request whose getResult parses a JsonObject
 * into a long response, logging and returning null if parsing throws; handleError returns the
 * inherited response's code.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;

public class SocialPost_UnreadPostNum extends ApiRequest<Api_LongResp> {

	@Override
	protected Api_LongResp getResult(JsonObject data) {
		try {
			return Api_LongResp.deserialize(data);
		} catch (Exception e) {
			logger.error("Api_LongResp deserialize failed.", e);
		}
		return null;
	}

	public SocialPost_UnreadPostNum() {
		super("socialPost.unreadPostNum", 0);
		setOrigin("api-gateway");
	}

	public int handleError() {
		return response.code;
	}

}
