/*
 * Converts a notification-setting payload between JSON and fields: a business id, a message type,
 * SPU and SKU ids, and a deprecated link. deserialize(String) parses the text and passes it to
 * deserialize(JsonObject). serialize() always writes the three int ids, and writes the two strings
 * only when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NOTIFY_NotifySettingRequest implements JsonSerializable {
	/** 业务ID */
	public int bizId;

	/** 消息类型 */
	public String notifyType;

	/** SPU-ID */
	public int spuId;

	/** SKU-ID */
	public int skuId;

	/** 跳转链接 */
	@Deprecated
	public String url;

	public static Api_NOTIFY_NotifySettingRequest deserialize(String str) {
		// Null or empty input returns null without parsing. Non-object JSON throws inside Gson.
		return (str==null || str.length()==0) ? null : Api_NOTIFY_NotifySettingRequest.deserialize(new JsonParser().parse(str).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		// Unset ids are sent as 0, so the receiver sees 0 rather than a missing key.
		obj.addProperty("bizId", bizId);
		if(notifyType != null) {
			obj.addProperty("notifyType", notifyType);
		}
		obj.addProperty("spuId", spuId);
		obj.addProperty("skuId", skuId);
		if(url != null) {
			obj.addProperty("url", url);
		}
		return obj;
	}

	public static Api_NOTIFY_NotifySettingRequest deserialize(JsonObject obj) {
		// An empty object returns null instead of an all-default instance.
		if(obj == null || obj.isJsonNull() || obj.size()==0) {
			return null;
		}
		Api_NOTIFY_NotifySettingRequest ret = new Api_NOTIFY_NotifySettingRequest();
		JsonElement v_bizId = obj.get("bizId");
		if(v_bizId != null && !v_bizId.isJsonNull()) {
			ret.bizId = v_bizId.getAsInt();
		}
		JsonElement v_notifyType = obj.get("notifyType");
		if(v_notifyType != null && !v_notifyType.isJsonNull()) {
			ret.notifyType = v_notifyType.getAsString();
		}
		JsonElement v_spuId = obj.get("spuId");
		if(v_spuId != null && !v_spuId.isJsonNull()) {
			ret.spuId = v_spuId.getAsInt();
		}
		JsonElement v_skuId = obj.get("skuId");
		if(v_skuId != null && !v_skuId.isJsonNull()) {
			ret.skuId = v_skuId.getAsInt();
		}
		JsonElement v_url = obj.get("url");
		if(v_url != null && !v_url.isJsonNull()) {
			// The deprecated link is still read here and written by serialize(), so payloads that
			// carry it keep it across a round trip.
			ret.url = v_url.getAsString();
		}
		return ret;
	}

}
