/*
 * Builds a socialComment.addCommentV2 request with one argument: the whole request object
 * serialized to JSON text under the key addCommentReq. getResult parses a JsonObject into a
 * comment detail, or logs and returns null if parsing throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALCOMMENT_AddCommentReq;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALCOMMENT_CommentDetail;

public class SocialComment_AddCommentV2 extends ApiRequest<Api_SOCIALCOMMENT_CommentDetail> {

	@Override
	protected Api_SOCIALCOMMENT_CommentDetail getResult(JsonObject data) {
		try {
			return Api_SOCIALCOMMENT_CommentDetail.deserialize(data);
		} catch (Exception e) {
			logger.error("Api_SOCIALCOMMENT_CommentDetail deserialize failed.", e);
		}
		return null;
	}

	public SocialComment_AddCommentV2(Api_SOCIALCOMMENT_AddCommentReq addCommentReq) {
		super("socialComment.addCommentV2", 1);
		setOrigin("api-gateway");
		try {
			// A null addCommentReq throws here and is rethrown as a LocalException tagged
			// SERIALIZE_ERROR with code 1020, so construction fails rather than yielding a request
			// without the argument.
			params.put("addCommentReq", addCommentReq.serialize().toString());

		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	private SocialComment_AddCommentV2() {
		super("socialComment.addCommentV2", 1);
		setOrigin("api-gateway");
	}
}
