/*
 * Claims an award through vipUpgradeActivity.chooseAndReceiveAward with origin api-gateway. It
 * sends a task key and an award id, and reads an
 * Api_VIPUPGRADEACTIVITY_ChooseAndReceiveAwardResult.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_VIPUPGRADEACTIVITY_ChooseAndReceiveAwardResult;

public class VipUpgradeActivity_ChooseAndReceiveAward extends ApiRequest<Api_VIPUPGRADEACTIVITY_ChooseAndReceiveAwardResult> {
	/**
	 * Because this constructor is private, every instance carries both taskKey and awardId.
	 */
	private VipUpgradeActivity_ChooseAndReceiveAward() {
		super("vipUpgradeActivity.chooseAndReceiveAward", 1);
		setOrigin("api-gateway");

	}

	public int handleError() {
		int resultCode = response.code;

		return resultCode;
	}

	public VipUpgradeActivity_ChooseAndReceiveAward(final String taskKey, final int awardId) {
		super("vipUpgradeActivity.chooseAndReceiveAward", 1);
		setOrigin("api-gateway");
		try {
			params.put("taskKey", taskKey);
			// The int id is sent as decimal text, so awardId 42 becomes "42" and a negative id
			// keeps its minus sign.
			params.put("awardId", String.valueOf(awardId));

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}


	@Override
	protected Api_VIPUPGRADEACTIVITY_ChooseAndReceiveAwardResult getResult(JsonObject dataObject) {
		try{
			// If the result object can't be built, the error is logged and null is returned.
			return Api_VIPUPGRADEACTIVITY_ChooseAndReceiveAwardResult.deserialize(dataObject);
		} catch (Exception e){
			logger.error("Api_VIPUPGRADEACTIVITY_ChooseAndReceiveAwardResult deserialize failed.", e);
			return null;
		}
	}


}
