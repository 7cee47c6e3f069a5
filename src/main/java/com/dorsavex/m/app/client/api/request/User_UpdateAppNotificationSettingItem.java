/*
 * Turns one named notification setting on or off through user.updateAppNotificationSettingItem and
 * reads an Api_BoolResp. No origin is set, unlike the api-gateway calls in this package.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class User_UpdateAppNotificationSettingItem extends ApiRequest<Api_BoolResp> {
	/**
	 * Because this constructor is private, both the item name and the flag must be supplied.
	 */
	private User_UpdateAppNotificationSettingItem() {
		super("user.updateAppNotificationSettingItem", 1);
	}

	public int handleError() {
		int resultCode = response.code;

		return resultCode;
	}

	public User_UpdateAppNotificationSettingItem(final String itemName, final boolean isEnabled) {
		super("user.updateAppNotificationSettingItem", 1);
		try {
			params.put("itemName", itemName);
			// The flag becomes text. For example, itemName X with isEnabled false puts itemName=X
			// and isEnabled=false into params.
			params.put("isEnabled", String.valueOf(isEnabled));

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}


	@Override
	protected Api_BoolResp getResult(JsonObject dataObject) {
		try{
			// A parse error is logged and null is returned.
			return Api_BoolResp.deserialize(dataObject);
		} catch (Exception e){
			logger.error("Api_BoolResp deserialize failed.", e);
			return null;
		}
	}


}
