/*
 * Changes profile fields through user.updateUserInfo, reading an Api_BoolResp. The constructor
 * adds nothing and sets no origin. Three optional setters each add one string key to params.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class User_UpdateUserInfo extends ApiRequest<Api_BoolResp> {
	public User_UpdateUserInfo() {
		super("user.updateUserInfo", 1);
	}

	public int handleError() {
		int resultCode = response.code;

		return resultCode;
	}

	/**
	 * Each setter stores its string as given. A field whose setter is never called is absent from
	 * params.
	 */
	public void setGender(final String gender) {
		try {
			params.put("gender", gender);

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}

	/**
	 * Stores the image address unchanged; it is not checked or encoded.
	 */
	public void setHeadImgUrl(final String headImgUrl) {
		try {
			params.put("headImgUrl", headImgUrl);

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}

	public void setNick(final String nick) {
		try {
			params.put("nick", nick);

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}

	@Override
	protected Api_BoolResp getResult(JsonObject dataObject) {
		try{
			// Deserialize errors are logged and give null instead of an exception.
			return Api_BoolResp.deserialize(dataObject);
		} catch (Exception e){
			logger.error("Api_BoolResp deserialize failed.", e);
			return null;
		}
	}


}
