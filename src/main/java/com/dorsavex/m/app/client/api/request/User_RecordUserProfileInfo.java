/*
 * Sends "user.recordUserProfileInfo" with no explicit origin, and maps the reply to an
 * Api_USER_RecordUserProfileResp. The constructor stores nothing: setGender adds a plain string,
 * and setProfileTagIdList adds an int array encoded as JSON array text.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecordUserProfileResp;

public class User_RecordUserProfileInfo extends ApiRequest<Api_USER_RecordUserProfileResp>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_USER_RecordUserProfileResp getResult(JsonObject json){
		try {
			// A malformed reply is logged and returns null instead of throwing.
			return Api_USER_RecordUserProfileResp.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_USER_RecordUserProfileResp deserialize failed.", e);
			return null;
		}
	}

	public User_RecordUserProfileInfo() {
		super("user.recordUserProfileInfo", 1);
	}
	
	public void setGender(String gender){
		try {
			params.put("gender",gender);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	public void setProfileTagIdList(int[] profileTagIdList){
		try {
			JsonArray profileTagIdListJsonArray = new JsonArray();
			// A null array still sends a parameter, the empty JSON array "[]", rather than leaving
			// it out.
			if(profileTagIdList!=null ){
				for(int item:profileTagIdList) {
					profileTagIdListJsonArray.add(new JsonPrimitive(item));
				}
			}
			// The array is sent as compact Gson text, so {3, 7} becomes "[3,7]".
			params.put("profileTagIdList",profileTagIdListJsonArray.toString());
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

}
