/*
 * Describes one button as two nested text parts, a background color, a clickable flag and
 * click-target strings, and converts itself to and from a Gson JsonObject. mainTitle and subTitle
 * go through the serialize and deserialize methods of
 * Api_NodeAUCTIONCLIENT_DepositPayInfoResp_TextInfo. The remaining fields are copied directly.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_DepositPayInfoResp_ButtonInfo implements JsonSerializable {
	public Api_NodeAUCTIONCLIENT_DepositPayInfoResp_TextInfo mainTitle;

	public Api_NodeAUCTIONCLIENT_DepositPayInfoResp_TextInfo subTitle;

	public String bkgColor;

	/**
	 * canClick is a primitive, so a response without it reads as false. Because serialize always
	 * writes it, that missing key turns into an explicit false on output.
	 */
	public boolean canClick;

	public String clickUrl;

	public String clickVid;

	public String buttonTargetPage;

	public static Api_NodeAUCTIONCLIENT_DepositPayInfoResp_ButtonInfo deserialize(String jsonString) {
		if (null == jsonString || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		final JsonObject result = new JsonObject();
		if (null != this.mainTitle) {
			result.add("mainTitle", this.mainTitle.serialize());
		}

		if (null != this.subTitle) {
			result.add("subTitle", this.subTitle.serialize());
		}

		if (null != this.bkgColor) result.addProperty("bkgColor", this.bkgColor);

		// Because canClick is always written, serialize never returns {} here. An instance whose
		// other fields are all null still reads back as an instance with canClick false, instead
		// of as null.
		result.addProperty("canClick", this.canClick);

		if (null != this.clickUrl) result.addProperty("clickUrl", this.clickUrl);

		if (null != this.clickVid) result.addProperty("clickVid", this.clickVid);

		if (null != this.buttonTargetPage) result.addProperty("buttonTargetPage", this.buttonTargetPage);

		return result;
	}

	public static Api_NodeAUCTIONCLIENT_DepositPayInfoResp_ButtonInfo deserialize(
			JsonObject object) {
		// Null, JSON null or an empty object gives null. Otherwise every field that is not present
		// keeps its default: null, or false for canClick.
		if (null == object || object.isJsonNull() || object.size() == 0) return null;
		final Api_NodeAUCTIONCLIENT_DepositPayInfoResp_ButtonInfo result = new Api_NodeAUCTIONCLIENT_DepositPayInfoResp_ButtonInfo();

		JsonElement value;
		value = object.get("mainTitle");
		if (value != null && !value.isJsonNull()) {
			result.mainTitle = Api_NodeAUCTIONCLIENT_DepositPayInfoResp_TextInfo.deserialize(value.getAsJsonObject());
		}

		value = object.get("subTitle");
		if (value != null && !value.isJsonNull()) {
			result.subTitle = Api_NodeAUCTIONCLIENT_DepositPayInfoResp_TextInfo.deserialize(value.getAsJsonObject());
		}

		value = object.get("bkgColor");
		if (value != null && !value.isJsonNull()) {
			result.bkgColor = value.getAsString();
		}

		value = object.get("canClick");
		if (value != null && !value.isJsonNull()) {
			result.canClick = value.getAsBoolean();
		}

		value = object.get("clickUrl");
		if (value != null && !value.isJsonNull()) {
			result.clickUrl = value.getAsString();
		}

		value = object.get("clickVid");
		if (value != null && !value.isJsonNull()) {
			result.clickVid = value.getAsString();
		}

		value = object.get("buttonTargetPage");
		if (value != null && !value.isJsonNull()) {
			result.buttonTargetPage = value.getAsString();
		}

		return result;
	}

}
