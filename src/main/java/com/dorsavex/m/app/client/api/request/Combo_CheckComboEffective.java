/*
 * Wraps combo.checkComboEffective, sending a combo id plus a list of checked SPU options as one
 * JSON array string, and parses the reply as a boolean response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_COMBO_ComboSpuCheckedOption;

import java.util.List;

public class Combo_CheckComboEffective extends ApiRequest<Api_BoolResp>{

	private Combo_CheckComboEffective(){
		super("combo.checkComboEffective", 0);
	}

	public Combo_CheckComboEffective(int comboId, List<Api_COMBO_ComboSpuCheckedOption> comboSpuCheckedOptions){
		super("combo.checkComboEffective", 0);

		try {
			params.put("comboId", String.valueOf(comboId));
			// A null list or a list holding only nulls still yields the parameter "[]", so the key
			// is still sent.
			JsonArray comboSpuCheckedOptionsJson = new JsonArray();
			if(comboSpuCheckedOptions != null) {
				for(Api_COMBO_ComboSpuCheckedOption obj : comboSpuCheckedOptions) {
					// Null elements are skipped and the rest keep their order, e.g. [a, null, b]
					// serializes to a two-element array of a then b.
					if(obj != null) {
						comboSpuCheckedOptionsJson.add(obj.serialize());
					}
				}
			}
			params.put("comboSpuCheckedOptions", comboSpuCheckedOptionsJson.toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_BoolResp getResult(JsonObject data) {
		try {
			// Parse errors are logged and give null.
			return Api_BoolResp.deserialize(data);
		} catch (Exception ex) {
			logger.error("Api_BoolResp deserialize failed.", ex);
			return null;
		}
	}

}
