/*
 * Reports device details through user.updateDeviceInfo with origin api-gateway and reads an
 * Api_USER_UpdateDeviceInfoResp. A plain device info string and an encrypted one are set through
 * separate setters under different keys. getParameterEncryptionMethod reports AES only for the
 * encrypted key.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_UpdateDeviceInfoResp;

public class User_UpdateDeviceInfo extends ApiRequest<Api_USER_UpdateDeviceInfoResp> {
	public User_UpdateDeviceInfo() {
		super("user.updateDeviceInfo", 8);
		setOrigin("api-gateway");

	}

	public int handleError() {
		int resultCode = response.code;

		return resultCode;
	}

	/**
	 * Only encryptDeviceInfo maps to "AES". The name deviceInfo, and any other name, returns null.
	 */
	public String getParameterEncryptionMethod(String name){
		switch(name){

			case "encryptDeviceInfo":
				return "AES";
			default:
				return null;
		}
	}

	public void setDeviceInfo(final String deviceInfo) {
		try {
			params.put("deviceInfo", deviceInfo);

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}

	/**
	 * The argument is named deviceInfo, but the value is stored under encryptDeviceInfo, the one
	 * key that the lookup above marks with AES.
	 */
	public void setEncryptDeviceInfo(final String deviceInfo) {
		try {
			params.put("encryptDeviceInfo", deviceInfo);

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}

	@Override
	protected Api_USER_UpdateDeviceInfoResp getResult(JsonObject dataObject) {
		try{
			// A parse failure is logged and null is returned.
			return Api_USER_UpdateDeviceInfoResp.deserialize(dataObject);
		} catch (Exception e){
			logger.error("Api_USER_UpdateDeviceInfoResp deserialize failed.", e);
			return null;
		}
	}


}
