/*
 * Builds a socialPost.reportRead request from an entity group and entity id, stored in params as
 * strings. getResult parses a JsonObject into a read-and-like task amount, logging and returning
 * null on failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALPOST_ReadAndLikeTaskAmount;

public class SocialPost_ReportRead extends ApiRequest<Api_SOCIALPOST_ReadAndLikeTaskAmount> {

	@Override
	protected Api_SOCIALPOST_ReadAndLikeTaskAmount getResult(JsonObject data) {
		try {
			return Api_SOCIALPOST_ReadAndLikeTaskAmount.deserialize(data);
		} catch (Exception e) {
			logger.error("Api_SOCIALPOST_ReadAndLikeTaskAmount deserialize failed.", e);
		}
		return null;
	}

	public SocialPost_ReportRead(String entityGroup, long entityId) {
		super("socialPost.reportRead", 0);
		setOrigin("api-gateway");
		try {
			// Unlike the like request, the group goes under the key entityGroup here.
			params.put("entityGroup", entityGroup);
			params.put("entityId", String.valueOf(entityId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	private SocialPost_ReportRead() {
		super("socialPost.reportRead", 0);
		setOrigin("api-gateway");
	}
}
