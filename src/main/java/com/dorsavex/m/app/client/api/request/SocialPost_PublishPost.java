/*
 * Builds a socialPost.publishPost request whose publish payload is serialized to JSON text under
 * postPublishReq; setDraftId can then add a draftId key. getResult parses a JsonObject into a
 * number response, logging and returning null if parsing throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALPOST_PostPublishReq;

public class SocialPost_PublishPost extends ApiRequest<Api_NumberResp> {

	@Override
	protected Api_NumberResp getResult(JsonObject data) {
		try {
			return Api_NumberResp.deserialize(data);
		} catch (Exception e) {
			logger.error("Api_NumberResp deserialize failed.", e);
		}
		return null;
	}

	public SocialPost_PublishPost(Api_SOCIALPOST_PostPublishReq postPublishReq) {
		super("socialPost.publishPost", 1);
		setOrigin("api-gateway");
		try {
			// A null postPublishReq fails on serialize and becomes a LocalException tagged
			// SERIALIZE_ERROR with code 1020.
			params.put("postPublishReq", postPublishReq.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	public void setDraftId(int draftId) {
		try {
			// The int draft id is sent as decimal text, e.g. 5 becomes "5".
			params.put("draftId", String.valueOf(draftId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private SocialPost_PublishPost() {
		super("socialPost.publishPost", 1);
		setOrigin("api-gateway");
	}
}
