/*
 * Follows or unfollows one entity through "follow.followEntity" with origin "api-gateway". The
 * system, group, id and a follow flag are all sent as text. The updated state decodes into an
 * Api_FOLLOW_FollowEntityInfo.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_FOLLOW_FollowEntityInfo;
import com.dorsavex.m.app.client.ApiRequest;

public class Follow_FollowEntity extends ApiRequest<Api_FOLLOW_FollowEntityInfo> {
	public Follow_FollowEntity(String system, String entityGroup, long entityId, boolean isFollow) {
		super("follow.followEntity", 1);
		setOrigin("api-gateway");
		try {
			params.put("system", system);
			params.put("entityGroup", entityGroup);
			// The long id keeps its full range as decimal text, for example 123456789012 becomes
			// "123456789012".
			params.put("entityId", String.valueOf(entityId));
			// The boolean is sent as "true" or "false". The same call therefore serves both
			// following and unfollowing.
			params.put("isFollow", String.valueOf(isFollow));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	private Follow_FollowEntity() {
		super("follow.followEntity", 1);
		setOrigin("api-gateway");
	}
	
	public int handleError() {
		return response.errorCode;
	}
	@Override
    protected Api_FOLLOW_FollowEntityInfo getResult(JsonObject data){
		try{
			Api_FOLLOW_FollowEntityInfo result = Api_FOLLOW_FollowEntityInfo.deserialize(data);
			return result;
		}catch(Exception e){
			logger.error("Api_FOLLOW_FollowEntityInfo deserialize failed.", e);
			return null;
		}
	}
}
