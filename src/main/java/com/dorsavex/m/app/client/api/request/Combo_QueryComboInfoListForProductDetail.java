/*
 * Wraps combo.queryComboInfoListForProductDetail, sending one spuId and parsing the reply into an
 * array response of combo item info.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COMBO_ComboItemInfo_ArrayResp;

public class Combo_QueryComboInfoListForProductDetail extends ApiRequest<Api_COMBO_ComboItemInfo_ArrayResp>{

	private Combo_QueryComboInfoListForProductDetail(){
		// Private, so outside code must supply a spuId through the public constructor.
		super("combo.queryComboInfoListForProductDetail", 0);
	}

	public Combo_QueryComboInfoListForProductDetail(int spuId){
		super("combo.queryComboInfoListForProductDetail", 0);

		try {
			// The spuId is sent as decimal text with no range check, e.g. 77 becomes "77".
			params.put("spuId", String.valueOf(spuId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_COMBO_ComboItemInfo_ArrayResp getResult(JsonObject data) {
		try {
			// A parse failure is logged and yields null.
			return Api_COMBO_ComboItemInfo_ArrayResp.deserialize(data);
		} catch (Exception ex) {
			logger.error("Api_COMBO_ComboItemInfo_ArrayResp deserialize failed.", ex);
			return null;
		}
	}

}
