/*
 * Builds a socialFollow.followEntity request from a system, entity group, entity id and follow
 * flag, all stored in params as strings. getResult parses a JsonObject into follow-entity info, or
 * logs and returns null on failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALFOLLOW_FollowEntityInfo;

public class SocialFollow_FollowEntity extends ApiRequest<Api_SOCIALFOLLOW_FollowEntityInfo> {

	@Override
	protected Api_SOCIALFOLLOW_FollowEntityInfo getResult(JsonObject data) {
		try {
			return Api_SOCIALFOLLOW_FollowEntityInfo.deserialize(data);
		} catch (Exception e) {
			logger.error("Api_SOCIALFOLLOW_FollowEntityInfo deserialize failed.", e);
		}
		return null;
	}

	public SocialFollow_FollowEntity(String system, String entityGroup, long entityId, boolean isFollow) {
		super("socialFollow.followEntity", 1);
		setOrigin("api-gateway");
		try {
			params.put("system", system);
			params.put("entityGroup", entityGroup);
			params.put("entityId", String.valueOf(entityId));
			// The flag is sent as the text true or false, and entityId as decimal text, e.g. 42L
			// as "42".
			params.put("isFollow", String.valueOf(isFollow));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	private SocialFollow_FollowEntity() {
		super("socialFollow.followEntity", 1);
		setOrigin("api-gateway");
	}
}
