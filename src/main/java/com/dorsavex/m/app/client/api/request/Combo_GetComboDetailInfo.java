/*
 * Wraps combo.getComboDetailInfo with the origin set to api-gateway, sends a combo id and
 * optionally a spuId, and parses the reply into combo detail info.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COMBO_ComboDetailInfo;

public class Combo_GetComboDetailInfo extends ApiRequest<Api_COMBO_ComboDetailInfo>{

	private Combo_GetComboDetailInfo(){
		super("combo.getComboDetailInfo", 0);
		setOrigin("api-gateway");
	}

	public Combo_GetComboDetailInfo(int comboId){
		super("combo.getComboDetailInfo", 0);
		// Both constructors set the origin, so every instance carries it.
		setOrigin("api-gateway");

		try {
			params.put("comboId", String.valueOf(comboId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	/**
	 * Adds spuId to the params the constructor filled; because it is separate from the
	 * constructor, the spuId is optional.
	 */
	public void setSpuId(int spuId) {
		try {
			params.put("spuId", String.valueOf(spuId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	@Override
	protected Api_COMBO_ComboDetailInfo getResult(JsonObject data) {
		try {
			// Logged and null on failure.
			return Api_COMBO_ComboDetailInfo.deserialize(data);
		} catch (Exception ex) {
			logger.error("Api_COMBO_ComboDetailInfo deserialize failed.", ex);
			return null;
		}
	}

}
