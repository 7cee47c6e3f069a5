/*
 * Converts a lucky-draw summary between Gson JSON objects and public fields, with both dates
 * carried as "yyyy-MM-dd HH:mm:ss" text and the nested prize passed to
 * Api_LUCKYDRAW_PrizeBriefInfo in both directions. The string deserialize parses text and hands
 * the result to the JsonObject overload, which fills a fresh instance key by key. serialize builds
 * a new object from the current field values. Absent or JSON-null keys leave a field at its Java
 * default, and null reference fields are left out on output.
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

public class Api_LUCKYDRAW_LuckydrawBriefInfo implements JsonSerializable{
	public int id;
	public String activityId;
	/**开始时间*/
	public Date startTime;
	/**结束时间*/
	public Date endTime;
	/**状态*/
	public String status;
	/**问题*/
	public String question;
	/**抽奖奖品对应的信息*/
	public Api_LUCKYDRAW_PrizeBriefInfo prizeBriefInfo;

	public Api_LUCKYDRAW_LuckydrawBriefInfo() {
		super();
	}

	/**
	 * Null or empty text returns null, but text that parses to anything other than a JSON object
	 * makes getAsJsonObject throw.
	 */
	public static Api_LUCKYDRAW_LuckydrawBriefInfo deserialize(String src) {
		if(src == null || src.length() == 0)return null;
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(src).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject dest = new JsonObject();
		// id is a primitive, so it is always written: a source without "id" reads back as 0 and
		// then serializes as "id": 0.
		dest.addProperty("id", this.id);
		if(this.activityId != null)dest.addProperty("activityId", this.activityId);
		if(this.startTime != null) {
			// A new formatter is built per use, so none is shared between threads; this matters
			// because SimpleDateFormat is not thread-safe. The pattern has no milliseconds, so
			// they are lost when a Date goes out and comes back.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			dest.addProperty("startTime", format.format(this.startTime));}
		if(this.endTime != null) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			dest.addProperty("endTime", format.format(this.endTime));}
		if(this.status != null)dest.addProperty("status", this.status);
		if(this.question != null)dest.addProperty("question", this.question);
		if(this.prizeBriefInfo != null)dest.add("prizeBriefInfo", this.prizeBriefInfo.serialize());
		return dest;
	}

	public static Api_LUCKYDRAW_LuckydrawBriefInfo deserialize(JsonObject src) {
		if(src == null || src.isJsonNull())return null;
		Api_LUCKYDRAW_LuckydrawBriefInfo dest = new Api_LUCKYDRAW_LuckydrawBriefInfo();
		{
			JsonElement element = src.get("id");
			if(element != null && !element.isJsonNull()) {
				dest.id = element.getAsInt();
			}
		}
		{
			JsonElement element = src.get("activityId");
			if(element != null && !element.isJsonNull()) {
				dest.activityId = element.getAsString();
			}
		}
		{
			JsonElement element = src.get("startTime");
			if(element != null && !element.isJsonNull()) {
				String dateStr = element.getAsString();
				try {
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
					// Text that does not match the pattern is logged with printStackTrace and
					// leaves startTime null. Reading then continues with the remaining keys
					// instead of failing the whole object.
					dest.startTime = format.parse(dateStr);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
		{
			JsonElement element = src.get("endTime");
			if(element != null && !element.isJsonNull()) {
				String dateStr = element.getAsString();
				try {
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
					dest.endTime = format.parse(dateStr);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
		{
			JsonElement element = src.get("status");
			if(element != null && !element.isJsonNull()) {
				dest.status = element.getAsString();
			}
		}
		{
			JsonElement element = src.get("question");
			if(element != null && !element.isJsonNull()) {
				dest.question = element.getAsString();
			}
		}
		{
			JsonElement element = src.get("prizeBriefInfo");
			if(element != null && !element.isJsonNull()) {
				dest.prizeBriefInfo = Api_LUCKYDRAW_PrizeBriefInfo.deserialize(element.getAsJsonObject());
			}
		}
		return dest;
	}
}
