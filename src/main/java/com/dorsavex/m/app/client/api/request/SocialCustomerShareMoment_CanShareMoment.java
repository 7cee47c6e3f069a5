/*
 * Builds a socialCustomerShareMoment.canShareMoment request whose only argument is an int array of
 * spu ids, encoded as a JSON array string. getResult parses a JsonObject into a boolean response,
 * or logs and returns null on failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class SocialCustomerShareMoment_CanShareMoment extends ApiRequest<Api_BoolResp> {

	@Override
	protected Api_BoolResp getResult(JsonObject data) {
		try {
			return Api_BoolResp.deserialize(data);
		} catch (Exception e) {
			logger.error("Api_BoolResp deserialize failed.", e);
		}
		return null;
	}

	public SocialCustomerShareMoment_CanShareMoment(int[] spuIds) {
		super("socialCustomerShareMoment.canShareMoment", 1);
		setOrigin("api-gateway");
		try {
			JsonArray _spuIds = new JsonArray();
			// A null array still sends the parameter as "[]". Otherwise order is kept and each id
			// becomes a JSON number, so {3, 7} becomes "[3,7]".
			if (spuIds != null) {
				for (int spuId : spuIds) {
					_spuIds.add(new JsonPrimitive(spuId));
				}
			}
			params.put("spuIds", _spuIds.toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	private SocialCustomerShareMoment_CanShareMoment() {
		super("socialCustomerShareMoment.canShareMoment", 1);
		setOrigin("api-gateway");
	}
}
