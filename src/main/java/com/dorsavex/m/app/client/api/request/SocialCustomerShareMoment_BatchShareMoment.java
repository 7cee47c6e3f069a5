/*
 * Builds a socialCustomerShareMoment.batchShareMoment request by serializing a list of share
 * requests into one JSON array string under publishReqList. getResult parses a JsonObject into a
 * number-array response, or logs and returns null on failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NumberArrayResp;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq;

import java.util.List;

public class SocialCustomerShareMoment_BatchShareMoment extends ApiRequest<Api_NumberArrayResp> {

	@Override
	protected Api_NumberArrayResp getResult(JsonObject data) {
		try {
			return Api_NumberArrayResp.deserialize(data);
		} catch (Exception e) {
			logger.error("Api_NumberArrayResp deserialize failed.", e);
		}
		return null;
	}

	public SocialCustomerShareMoment_BatchShareMoment(List<Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq> publishReqList) {
		super("socialCustomerShareMoment.batchShareMoment", 1);
		setOrigin("api-gateway");
		try {
			JsonArray _publishReqList = new JsonArray();
			// A null list still yields the parameter, as the empty array text "[]".
			if (publishReqList != null) {
				for (Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq req : publishReqList) {
					// Null entries are skipped, so a list [a, null, b] sends a two-element array;
					// the array can be shorter than the input list.
					if (req != null) {
						_publishReqList.add(req.serialize());
					}
				}
			}
			params.put("publishReqList", _publishReqList.toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	private SocialCustomerShareMoment_BatchShareMoment() {
		super("socialCustomerShareMoment.batchShareMoment", 1);
		setOrigin("api-gateway");
	}
}
