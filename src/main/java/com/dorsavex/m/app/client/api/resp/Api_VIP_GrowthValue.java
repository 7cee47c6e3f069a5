/*
 * Represents one record of a change to a user's growth value and maps it to and from a Gson
 * JsonObject. The string overload parses text and hands off to the JsonObject overload, which
 * reads each key on its own, so a missing key never blocks the others. userId, change and type are
 * primitives: serialize always writes them, and a missing key reads back as 0. The remaining
 * strings and createTime are left out of the output when null, and createTime travels as
 * yyyy-MM-dd HH:mm:ss text in the default time zone.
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

public class Api_VIP_GrowthValue implements JsonSerializable{
	/**
	 * 用户id
	 */
	public long userId;
	/**
	 * A plain string copied as-is under the key externalSystem, and null when absent.
	 */
	public String externalSystem;
	/**
	 * 外部系统唯一键
	 */
	public String externalKey;
	/**
	 * 变动量
	 */
	public int change;
	/**
	 * 业务描述
	 */
	public String desc;
	/**
	 * 变动类型
	 */
	public int type;
	/**
	 * 创建时间
	 */
	public Date createTime;
	/**
	 * Carried as a plain JSON string, not a nested object. If the input holds a JSON object here,
	 * getAsString throws instead of returning its text.
	 */
	public String body;
	/**
	 * An optional string that is left out of the serialized output when null.
	 */
	public String extensionId;
	public static Api_VIP_GrowthValue deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);
		return deserialize(element.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();
		object.addProperty("userId", userId);
		if(this.externalSystem != null) {
			object.addProperty("externalSystem", externalSystem);
		}
		if(this.externalKey != null) {
			object.addProperty("externalKey", externalKey);
		}
		// change is a signed int written as-is: -5 serializes as -5 and getAsInt reads it back
		// without any range check.
		object.addProperty("change", change);
		if(this.desc != null) {
			object.addProperty("desc", desc);
		}
		object.addProperty("type", type);
		if(this.createTime != null) {
			object.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createTime));
		}
		if(this.body != null) {
			object.addProperty("body", body);
		}
		if(this.extensionId != null) {
			object.addProperty("extensionId", extensionId);
		}
		return object;
	}

	public static Api_VIP_GrowthValue deserialize(JsonObject object) {
		if (object == null || object.isJsonNull())
			return null;
		Api_VIP_GrowthValue instance = new Api_VIP_GrowthValue();
		{
			JsonElement element = object.get("userId");
			if(element != null && !element.isJsonNull()) {
				instance.userId = element.getAsLong();
			}
		}
		{
			JsonElement element = object.get("externalSystem");
			if(element != null && !element.isJsonNull()) {
				instance.externalSystem = element.getAsString();
			}
		}
		{
			JsonElement element = object.get("externalKey");
			if(element != null && !element.isJsonNull()) {
				instance.externalKey = element.getAsString();
			}
		}
		{
			JsonElement element = object.get("change");
			if(element != null && !element.isJsonNull()) {
				instance.change = element.getAsInt();
			}
		}
		{
			JsonElement element = object.get("desc");
			if(element != null && !element.isJsonNull()) {
				instance.desc = element.getAsString();
			}
		}
		{
			JsonElement element = object.get("type");
			if(element != null && !element.isJsonNull()) {
				instance.type = element.getAsInt();
			}
		}
		{
			JsonElement element = object.get("createTime");
			if(element != null && !element.isJsonNull()) {
				try {
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
					instance.createTime = format.parse(element.getAsString());
				} catch (ParseException e) {
					// A timestamp that does not fit the pattern is only logged. createTime stays
					// null, and body and extensionId are still read after it.
					e.printStackTrace();
				}
			}
		}
		{
			JsonElement element = object.get("body");
			if(element != null && !element.isJsonNull()) {
				instance.body = element.getAsString();
			}
		}
		{
			JsonElement element = object.get("extensionId");
			if(element != null && !element.isJsonNull()) {
				instance.extensionId = element.getAsString();
			}
		}
		return instance;
	}

}
