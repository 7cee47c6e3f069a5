/*
 * Wraps combo.getComboSkuInfo, sending a combo id and a spuId as decimal strings and parsing the
 * reply into an array response of combo SKU info.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COMBO_ComboSkuInfo_ArrayResp;

public class Combo_GetComboSkuInfo extends ApiRequest<Api_COMBO_ComboSkuInfo_ArrayResp>{

	private Combo_GetComboSkuInfo(){
		super("combo.getComboSkuInfo", 0);
	}

	public Combo_GetComboSkuInfo(int comboId,int spuId){
		super("combo.getComboSkuInfo", 0);

		try {
			// Both ids are required by the only public constructor; e.g. comboId 3 and spuId 9
			// become "3" and "9".
			params.put("comboId", String.valueOf(comboId));
			params.put("spuId", String.valueOf(spuId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_COMBO_ComboSkuInfo_ArrayResp getResult(JsonObject data) {
		try {
			// Parse errors are logged and give null.
			return Api_COMBO_ComboSkuInfo_ArrayResp.deserialize(data);
		} catch (Exception ex) {
			logger.error("Api_COMBO_ComboSkuInfo_ArrayResp deserialize failed.", ex);
			return null;
		}
	}

}
