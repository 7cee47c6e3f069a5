/*
 * Pairs an Api_VIP_VipInfo with the time of the last VIP purchase and maps both to and from a Gson
 * JsonObject. The nested info is handed to Api_VIP_VipInfo in each direction, and the time uses
 * the yyyy-MM-dd HH:mm:ss text form. Either field may be null, and serialize then omits that key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_VIP_FullVipInfo implements JsonSerializable{
	/**
	 * vip信息
	 */
	public Api_VIP_VipInfo vipInfo;
	/**
	 * 上次购买vip时间
	 */
	public Date lastPayTime;
	public static Api_VIP_FullVipInfo deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);
		return deserialize(element.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();
		if(this.vipInfo != null) {
			object.add("vipInfo", vipInfo.serialize());
		}
		if(this.lastPayTime != null) {
			// Formats in the JVM default time zone and drops milliseconds, which matches what the
			// parser below can read back.
			object.addProperty("lastPayTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(lastPayTime));
		}
		return object;
	}

	public static Api_VIP_FullVipInfo deserialize(JsonObject object) {
		if (object == null || object.isJsonNull())
			return null;
		Api_VIP_FullVipInfo instance = new Api_VIP_FullVipInfo();
		{
			JsonElement element = object.get("vipInfo");
			if(element != null && !element.isJsonNull()) {
				// vipInfo must be a JSON object here. Any other non-null value makes
				// getAsJsonObject throw, which aborts the whole deserialize.
				instance.vipInfo = Api_VIP_VipInfo.deserialize(element.getAsJsonObject());
			}
		}
		{
			JsonElement element = object.get("lastPayTime");
			if(element != null && !element.isJsonNull()) {
				try {
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
					instance.lastPayTime = format.parse(element.getAsString());
				} catch (ParseException e) {
					// On a bad timestamp only the stack trace is printed, and lastPayTime stays
					// null in the returned instance.
					e.printStackTrace();
				}
			}
		}
		return instance;
	}

}
