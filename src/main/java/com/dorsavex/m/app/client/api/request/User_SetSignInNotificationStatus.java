/*
 * Builds the user.setSignInNotificationStatus call. The public constructor stores one on/off flag
 * in params, and getResult turns the returned data object into an Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class User_SetSignInNotificationStatus extends ApiRequest<Api_BoolResp> {
	private User_SetSignInNotificationStatus() {
		super("user.setSignInNotificationStatus", 1);
	}

	/**
	 * Returns the response code unchanged, with no mapping or logging.
	 */
	public int handleError() {
		int resultCode = response.code;

		return resultCode;
	}

	public User_SetSignInNotificationStatus(final boolean isEnabled) {
		super("user.setSignInNotificationStatus", 1);
		try {
			// String.valueOf turns the flag into the text "true" or "false", so a false value is
			// still sent rather than left out.
			params.put("isEnabled", String.valueOf(isEnabled));

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}


	@Override
	protected Api_BoolResp getResult(JsonObject dataObject) {
		// If the data can't be parsed, the error is logged and null is returned.
		try{
			return Api_BoolResp.deserialize(dataObject);
		} catch (Exception e){
			logger.error("Api_BoolResp deserialize failed.", e);
			return null;
		}
	}


}
