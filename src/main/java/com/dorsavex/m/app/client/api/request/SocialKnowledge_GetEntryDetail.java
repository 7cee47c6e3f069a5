/*
 * Builds a socialKnowledge.getEntryDetail request keyed by a single long id, stored in params as
 * decimal text. getResult parses a JsonObject into a knowledge entry detail; if that throws, it
 * logs the error and returns null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALKNOWLEDGE_KnowledgeEntryDetail;

public class SocialKnowledge_GetEntryDetail extends ApiRequest<Api_SOCIALKNOWLEDGE_KnowledgeEntryDetail> {

	@Override
	protected Api_SOCIALKNOWLEDGE_KnowledgeEntryDetail getResult(JsonObject data) {
		try {
			return Api_SOCIALKNOWLEDGE_KnowledgeEntryDetail.deserialize(data);
		} catch (Exception e) {
			logger.error("Api_SOCIALKNOWLEDGE_KnowledgeEntryDetail deserialize failed.", e);
		}
		return null;
	}

	public SocialKnowledge_GetEntryDetail(long id) {
		super("socialKnowledge.getEntryDetail", 0);
		setOrigin("api-gateway");
		try {
			// String.valueOf on a long cannot throw, so this catch only reaches exceptions from
			// the put call itself.
			params.put("id", String.valueOf(id));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	private SocialKnowledge_GetEntryDetail() {
		super("socialKnowledge.getEntryDetail", 0);
		setOrigin("api-gateway");
	}
}
