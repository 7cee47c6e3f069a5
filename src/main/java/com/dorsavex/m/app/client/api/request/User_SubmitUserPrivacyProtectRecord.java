/*
 * Records a license and its version through user.submitUserPrivacyProtectRecord with origin
 * api-gateway, and reads an Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class User_SubmitUserPrivacyProtectRecord extends ApiRequest<Api_BoolResp> {
	private User_SubmitUserPrivacyProtectRecord() {
		// Passes 0 as the second super argument, as the third-party login calls do. Most requests
		// in this package pass 1.
		super("user.submitUserPrivacyProtectRecord", 0);
		setOrigin("api-gateway");

	}

	public int handleError() {
		int resultCode = response.code;

		return resultCode;
	}

	public User_SubmitUserPrivacyProtectRecord(final String license, final String licenseVersion) {
		super("user.submitUserPrivacyProtectRecord", 0);
		setOrigin("api-gateway");
		try {
			// Both strings are stored as given, with no conversion. Any failure from params
			// becomes LocalException code 1020.
			params.put("license", license);
			params.put("licenseVersion", licenseVersion);

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}


	@Override
	protected Api_BoolResp getResult(JsonObject dataObject) {
		try{
			// A parse failure is logged and null is returned.
			return Api_BoolResp.deserialize(dataObject);
		} catch (Exception e){
			logger.error("Api_BoolResp deserialize failed.", e);
			return null;
		}
	}


}
