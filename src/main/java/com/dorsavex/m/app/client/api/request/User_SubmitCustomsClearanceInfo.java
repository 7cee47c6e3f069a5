/*
 * Sends customs clearance details through user.submitCustomsClearanceInfo with origin api-gateway.
 * The payload goes out as one JSON string, and the reply is read as an Api_USER_SubmitReceiverResp
 * rather than a plain boolean.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_CustomsClearanceInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_SubmitReceiverResp;

public class User_SubmitCustomsClearanceInfo extends ApiRequest<Api_USER_SubmitReceiverResp> {
	/**
	 * Because this constructor is private, callers must go through the constructor that supplies
	 * the clearance info.
	 */
	private User_SubmitCustomsClearanceInfo() {
		super("user.submitCustomsClearanceInfo", 1);
		setOrigin("api-gateway");

	}

	public int handleError() {
		int resultCode = response.code;

		return resultCode;
	}

	public User_SubmitCustomsClearanceInfo(final Api_USER_CustomsClearanceInfo customsClearanceInfo) {
		super("user.submitCustomsClearanceInfo", 1);
		setOrigin("api-gateway");
		try {
			// The object is serialized before it goes into params. A null argument or a failure in
			// serialize therefore surfaces at construction time as LocalException code 1020.
			params.put("customsClearanceInfo", customsClearanceInfo.serialize().toString());

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}


	@Override
	protected Api_USER_SubmitReceiverResp getResult(JsonObject dataObject) {
		try{
			// A parse failure is logged and null is returned.
			return Api_USER_SubmitReceiverResp.deserialize(dataObject);
		} catch (Exception e){
			logger.error("Api_USER_SubmitReceiverResp deserialize failed.", e);
			return null;
		}
	}


}
