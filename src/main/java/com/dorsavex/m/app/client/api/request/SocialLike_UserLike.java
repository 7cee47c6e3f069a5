/*
 * Builds a socialLike.userLike request from a system, entity group, entity id and like flag;
 * setOwnerId can add an owner id afterward. All values are stored in params as strings. getResult
 * parses a JsonObject into a boolean response, or logs and returns null on failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class SocialLike_UserLike extends ApiRequest<Api_BoolResp> {

	@Override
	protected Api_BoolResp getResult(JsonObject data) {
		try {
			return Api_BoolResp.deserialize(data);
		} catch (Exception e) {
			logger.error("Api_BoolResp deserialize failed.", e);
		}
		return null;
	}

	public SocialLike_UserLike(String system, String entityGroup, long entityId, boolean isLike) {
		super("socialLike.userLike", 1);
		setOrigin("api-gateway");
		try {
			params.put("system", system);
			// The entityGroup argument is sent under the key group, not entityGroup.
			params.put("group", entityGroup);
			params.put("entityId", String.valueOf(entityId));
			params.put("isLike", String.valueOf(isLike));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	public void setOwnerId(long ownerId) {
		try {
			params.put("ownerId", String.valueOf(ownerId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private SocialLike_UserLike() {
		super("socialLike.userLike", 1);
		setOrigin("api-gateway");
	}
}
