/*
 * Checks follow state for several entities at once through "follow.checkFollowState" with origin
 * "api-gateway". It sends an entity group and a JSON array string of long ids, and setSystem can
 * add a "system" value. The reply is an array response of Api_FOLLOW_FollowEntityInfo entries.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_FOLLOW_FollowEntityInfo_ArrayResp;
import com.dorsavex.m.app.client.ApiRequest;

public class Follow_CheckFollowState extends ApiRequest<Api_FOLLOW_FollowEntityInfo_ArrayResp> {
	public Follow_CheckFollowState(String entityGroup, long[] entityIds) {
		super("follow.checkFollowState", 1);
		setOrigin("api-gateway");
		try {
			params.put("entityGroup", entityGroup);
			JsonArray _entityIds = new JsonArray();
			// A null id array is sent as an empty array, "[]", rather than being left out.
			if(entityIds != null){
				for(long _entityId : entityIds){
					_entityIds.add(new JsonPrimitive(_entityId));
				}
			}
			// Gson writes the array compactly, so ids {3, 7} become the string "[3,7]".
			params.put("entityIds", _entityIds.toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	private Follow_CheckFollowState() {
		super("follow.checkFollowState", 1);
		setOrigin("api-gateway");
	}
	
	public int handleError() {
		return response.errorCode;
	}
	/**
	 * This optional parameter is only present if called. Follow_FollowEntity, by contrast, takes
	 * system as a required constructor argument.
	 */
	public void setSystem(String system) {
		try {
			params.put("system", system);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	@Override
    protected Api_FOLLOW_FollowEntityInfo_ArrayResp getResult(JsonObject data){
		try{
			Api_FOLLOW_FollowEntityInfo_ArrayResp result = Api_FOLLOW_FollowEntityInfo_ArrayResp.deserialize(data);
			return result;
		}catch(Exception e){
			logger.error("Api_FOLLOW_FollowEntityInfo_ArrayResp deserialize failed.", e);
			return null;
		}
	}
}
