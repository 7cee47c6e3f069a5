/*
 * Builds a socialComment.addComment request: the public constructor puts the four required
 * arguments into the inherited params as strings, and the two optional setters add further keys,
 * so they must be called after construction. getResult turns a JsonObject into a comment detail.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALCOMMENT_CommentDetail;

public class SocialComment_AddComment extends ApiRequest<Api_SOCIALCOMMENT_CommentDetail> {

	@Override
	protected Api_SOCIALCOMMENT_CommentDetail getResult(JsonObject data) {
		try {
			return Api_SOCIALCOMMENT_CommentDetail.deserialize(data);
		} catch (Exception e) {
			logger.error("Api_SOCIALCOMMENT_CommentDetail deserialize failed.", e);
		}
		return null;
	}

	public SocialComment_AddComment(String system, String group, long entityId, String comment) {
		super("socialComment.addComment", 1);
		setOrigin("api-gateway");
		try {
			params.put("system", system);
			params.put("group", group);
			// The long is sent as decimal text, e.g. 42L becomes "42".
			params.put("entityId", String.valueOf(entityId));
			params.put("comment", comment);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	public void setIsRecommend(boolean isRecommend) {
		try {
			params.put("isRecommend", String.valueOf(isRecommend));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public void setReplyCommentId(long replyCommentId) {
		try {
			params.put("replyCommentId", String.valueOf(replyCommentId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private SocialComment_AddComment() {
		super("socialComment.addComment", 1);
		setOrigin("api-gateway");
	}
}
