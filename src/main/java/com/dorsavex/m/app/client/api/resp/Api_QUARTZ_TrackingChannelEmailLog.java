/*
 * Holds a channel name, an email list, a status, an attachment link, a message, and start and end
 * times, and converts them to and from JSON. Times travel as text in the "yyyy-MM-dd HH:mm:ss"
 * pattern in the JVM's default time zone. Each call formats or parses with a new SimpleDateFormat,
 * so no formatter instance is shared between calls or threads. Null fields are omitted on output,
 * and absent or JSON-null keys stay null on input.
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

public class Api_QUARTZ_TrackingChannelEmailLog implements JsonSerializable {
	/**
	 * 渠道名称
	 */
	public String channelName;

	/**
	 * 邮件列表
	 */
	public String emails;

	/**
	 * 发送状态
	 */
	public String status;

	/**
	 * 附件链接
	 */
	public String attachmentUrl;

	/**
	 * 消息
	 */
	public String message;

	/**
	 * 开始时间
	 */
	public Date startTime;

	/**
	 * 结束时间
	 */
	public Date endTime;

	public static Api_QUARTZ_TrackingChannelEmailLog deserialize(String json) {
		if(json==null||json.length()==0 ) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if(channelName != null) json.addProperty("channelName",channelName);
		if(emails != null) json.addProperty("emails",emails);
		if(status != null) json.addProperty("status",status);
		if(attachmentUrl != null) json.addProperty("attachmentUrl",attachmentUrl);
		if(message != null) json.addProperty("message",message);
		// The pattern has no milliseconds, so a time 500 ms past a second serializes as that
		// second and reads back 500 ms earlier.
		if(startTime != null) json.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
		if(endTime != null) json.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
		return json;
	}

	public static Api_QUARTZ_TrackingChannelEmailLog deserialize(JsonObject json) {
		if(json==null||json.isJsonNull()) return null;
		Api_QUARTZ_TrackingChannelEmailLog pojo = new Api_QUARTZ_TrackingChannelEmailLog();
		JsonElement element;
		element = json.get("channelName"); if(element != null && !element.isJsonNull()) { pojo.channelName = element.getAsString();};
		element = json.get("emails"); if(element != null && !element.isJsonNull()) { pojo.emails = element.getAsString();};
		element = json.get("status"); if(element != null && !element.isJsonNull()) { pojo.status = element.getAsString();};
		element = json.get("attachmentUrl"); if(element != null && !element.isJsonNull()) { pojo.attachmentUrl = element.getAsString();};
		element = json.get("message"); if(element != null && !element.isJsonNull()) { pojo.message = element.getAsString();};
		element = json.get("startTime");
		if(element != null && !element.isJsonNull()) {
			try {
				// A default SimpleDateFormat is lenient and reads only a matching prefix, so month
				// 13 rolls into January of the next year and any text after the seconds is
				// ignored.
				pojo.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(element.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		element = json.get("endTime");
		if(element != null && !element.isJsonNull()) {
			try {
				pojo.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(element.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		return pojo;
	}
}
