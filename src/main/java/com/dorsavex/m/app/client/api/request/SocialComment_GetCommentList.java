/*
 * Builds a socialComment.getCommentList request from an entity id and a paging object, both stored
 * in params as strings. getResult parses a JsonObject into a comment entity, or logs and returns
 * null on failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALCOMMENT_CommentEntity;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALCOMMENT_PageParameter;

public class SocialComment_GetCommentList extends ApiRequest<Api_SOCIALCOMMENT_CommentEntity> {

	@Override
	protected Api_SOCIALCOMMENT_CommentEntity getResult(JsonObject data) {
		try {
			return Api_SOCIALCOMMENT_CommentEntity.deserialize(data);
		} catch (Exception e) {
			logger.error("Api_SOCIALCOMMENT_CommentEntity deserialize failed.", e);
		}
		return null;
	}

	public SocialComment_GetCommentList(int entityId, Api_SOCIALCOMMENT_PageParameter pageParameter) {
		super("socialComment.getCommentList", 0);
		setOrigin("api-gateway");
		try {
			params.put("entityId", String.valueOf(entityId));
			// The page parameter is nested as one JSON text value, not as separate keys. A null
			// pageParameter fails on serialize and surfaces as a LocalException with code 1020.
			params.put("pageParameter", pageParameter.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	private SocialComment_GetCommentList() {
		super("socialComment.getCommentList", 0);
		setOrigin("api-gateway");
	}
}
