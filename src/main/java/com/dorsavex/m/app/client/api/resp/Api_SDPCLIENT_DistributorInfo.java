/*
 * Converts a distributor record between Java fields and a Gson JsonObject: contact details, a
 * verification code, type and channel values, a key and an optional nested official-account
 * profile. Strings and the nested object are written only when non-null, while the two int fields
 * are always written. deserialize mirrors serialize and hands the nested object to the profile
 * type's own deserialize, so its orientation list keeps any null entries.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SDPCLIENT_DistributorInfo implements JsonSerializable {
	public Api_SDPCLIENT_DistributorInfo() {
	}

	public String name;

	public String email;

	public String phoneNumber;

	/**
	 * verifyCode is an int, so it is written as a JSON number, and a code with leading zeros, such
	 * as 0042, reads back as 42.
	 */
	public int verifyCode;

	public String distributorTypeEnum;

	public int wechatAccountAmount;

	public String channelSourceEnum;

	public Api_SDPCLIENT_ClientWechatOfficialAccountInfo wechatOfficialAccountInfo;

	public String key;

	public static Api_SDPCLIENT_DistributorInfo deserialize(String data) {
		if (data == null || data.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(data).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jo = new JsonObject();
		if (this.name != null) {
			jo.addProperty("name", this.name);
		}
		if (this.email != null) {
			jo.addProperty("email", this.email);
		}
		if (this.phoneNumber != null) {
			jo.addProperty("phoneNumber", this.phoneNumber);
		}
		jo.addProperty("verifyCode", this.verifyCode);
		if (this.distributorTypeEnum != null) {
			jo.addProperty("distributorTypeEnum", this.distributorTypeEnum);
		}
		jo.addProperty("wechatAccountAmount", this.wechatAccountAmount);
		if (this.channelSourceEnum != null) {
			jo.addProperty("channelSourceEnum", this.channelSourceEnum);
		}
		if (this.wechatOfficialAccountInfo != null) {
			// The nested profile is serialized by its own method and added as a child object, not
			// as a string.
			jo.add("wechatOfficialAccountInfo", this.wechatOfficialAccountInfo.serialize());
		}
		if (this.key != null) {
			jo.addProperty("key", this.key);
		}
		return jo;
	}

	/**
	 * A missing or JSON-null key leaves the field at its default. For example, input with only
	 * name set yields verifyCode 0 and wechatOfficialAccountInfo null.
	 */
	public static Api_SDPCLIENT_DistributorInfo deserialize(JsonObject jo) {
		if (jo == null || jo.isJsonNull()) {
			return null;
		}

		Api_SDPCLIENT_DistributorInfo object = new Api_SDPCLIENT_DistributorInfo();
		JsonElement je = jo.get("name");
		if (je != null && !je.isJsonNull()) {
			object.name = je.getAsString();
		}
		je = jo.get("email");
		if (je != null && !je.isJsonNull()) {
			object.email = je.getAsString();
		}
		je = jo.get("phoneNumber");
		if (je != null && !je.isJsonNull()) {
			object.phoneNumber = je.getAsString();
		}
		je = jo.get("verifyCode");
		if (je != null && !je.isJsonNull()) {
			object.verifyCode = je.getAsInt();
		}
		je = jo.get("distributorTypeEnum");
		if (je != null && !je.isJsonNull()) {
			object.distributorTypeEnum = je.getAsString();
		}
		je = jo.get("wechatAccountAmount");
		if (je != null && !je.isJsonNull()) {
			object.wechatAccountAmount = je.getAsInt();
		}
		je = jo.get("channelSourceEnum");
		if (je != null && !je.isJsonNull()) {
			object.channelSourceEnum = je.getAsString();
		}
		je = jo.get("wechatOfficialAccountInfo");
		if (je != null && !je.isJsonNull()) {
			object.wechatOfficialAccountInfo = Api_SDPCLIENT_ClientWechatOfficialAccountInfo.deserialize(je.getAsJsonObject());
		}
		je = jo.get("key");
		if (je != null && !je.isJsonNull()) {
			object.key = je.getAsString();
		}
		return object;
	}
}
