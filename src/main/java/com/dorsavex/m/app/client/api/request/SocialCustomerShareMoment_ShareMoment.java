/*
 * Builds a socialCustomerShareMoment.shareMoment request holding one share request, serialized to
 * JSON text under publishReq. getResult parses a JsonObject into a number response, logging and
 * returning null if that throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq;

public class SocialCustomerShareMoment_ShareMoment extends ApiRequest<Api_NumberResp> {

	@Override
	protected Api_NumberResp getResult(JsonObject data) {
		try {
			return Api_NumberResp.deserialize(data);
		} catch (Exception e) {
			logger.error("Api_NumberResp deserialize failed.", e);
		}
		return null;
	}

	public SocialCustomerShareMoment_ShareMoment(Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq publishReq) {
		super("socialCustomerShareMoment.shareMoment", 1);
		setOrigin("api-gateway");
		try {
			// Unlike the batch request, null is not turned into an empty value: a null publishReq
			// fails on serialize and is rethrown as a LocalException tagged SERIALIZE_ERROR with
			// code 1020.
			params.put("publishReq", publishReq.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	private SocialCustomerShareMoment_ShareMoment() {
		super("socialCustomerShareMoment.shareMoment", 1);
		setOrigin("api-gateway");
	}
}
