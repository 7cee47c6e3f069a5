/*
 * Groups a deposit pay-info response into three nested parts: two button descriptions and one text
 * description. Each part is converted by its own class, so serialize calls their serialize methods
 * and deserialize(JsonObject) hands each sub-object to their deserialize(JsonObject). The two
 * button fields share one type and therefore one JSON layout.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_DepositPayInfoResp implements JsonSerializable {
	public Api_NodeAUCTIONCLIENT_DepositPayInfoResp_ButtonInfo buttonInfo;

	public Api_NodeAUCTIONCLIENT_DepositPayInfoResp_TextInfo bidPriceQuotaDesc;

	public Api_NodeAUCTIONCLIENT_DepositPayInfoResp_ButtonInfo payDepositButton;

	public static Api_NodeAUCTIONCLIENT_DepositPayInfoResp deserialize(String jsonString) {
		if (null == jsonString || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		final JsonObject result = new JsonObject();
		// A null part is left out rather than written as JSON null, and that missing key reads
		// back as null.
		if (null != this.buttonInfo) {
			result.add("buttonInfo", this.buttonInfo.serialize());
		}

		if (null != this.bidPriceQuotaDesc) {
			result.add("bidPriceQuotaDesc", this.bidPriceQuotaDesc.serialize());
		}

		if (null != this.payDepositButton) {
			result.add("payDepositButton", this.payDepositButton.serialize());
		}

		return result;
	}

	public static Api_NodeAUCTIONCLIENT_DepositPayInfoResp deserialize(JsonObject object) {
		if (null == object || object.isJsonNull() || object.size() == 0) return null;
		final Api_NodeAUCTIONCLIENT_DepositPayInfoResp result = new Api_NodeAUCTIONCLIENT_DepositPayInfoResp();

		JsonElement value;
		value = object.get("buttonInfo");
		// Each key that is present must hold a JSON object, or getAsJsonObject throws. A present
		// but empty object still becomes null, because the nested deserialize returns null for {}.
		if (value != null && !value.isJsonNull()) {
			result.buttonInfo = Api_NodeAUCTIONCLIENT_DepositPayInfoResp_ButtonInfo.deserialize(value.getAsJsonObject());
		}

		value = object.get("bidPriceQuotaDesc");
		if (value != null && !value.isJsonNull()) {
			result.bidPriceQuotaDesc = Api_NodeAUCTIONCLIENT_DepositPayInfoResp_TextInfo.deserialize(value.getAsJsonObject());
		}

		value = object.get("payDepositButton");
		if (value != null && !value.isJsonNull()) {
			result.payDepositButton = Api_NodeAUCTIONCLIENT_DepositPayInfoResp_ButtonInfo.deserialize(value.getAsJsonObject());
		}

		return result;
	}

}
