/*
 * Sends one on/off flag to user.updateAppNotificationSettings and reads back a full
 * Api_USER_AppNotificationSettings object rather than a bare boolean.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_AppNotificationSettings;

public class User_UpdateAppNotificationSettings extends ApiRequest<Api_USER_AppNotificationSettings> {
	/**
	 * Because this constructor is private, no instance exists without the flag.
	 */
	private User_UpdateAppNotificationSettings() {
		super("user.updateAppNotificationSettings", 1);
	}

	public int handleError() {
		int resultCode = response.code;

		return resultCode;
	}

	public User_UpdateAppNotificationSettings(final boolean isEnabled) {
		super("user.updateAppNotificationSettings", 1);
		try {
			// String.valueOf converts the boolean, so true is sent as "true" and false as "false".
			params.put("isEnabled", String.valueOf(isEnabled));

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}


	@Override
	protected Api_USER_AppNotificationSettings getResult(JsonObject dataObject) {
		try{
			// If the settings object can't be built from the data, the error is logged and null is
			// returned.
			return Api_USER_AppNotificationSettings.deserialize(dataObject);
		} catch (Exception e){
			logger.error("Api_USER_AppNotificationSettings deserialize failed.", e);
			return null;
		}
	}


}
