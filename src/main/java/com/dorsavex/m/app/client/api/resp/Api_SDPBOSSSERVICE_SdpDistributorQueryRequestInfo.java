/*
 * Maps a distributor search request between JSON and Java fields: name, type and status filters,
 * two ids, a creation time window and paging values. Strings and dates are written only when
 * non-null. The four int fields are always written, so an unset int goes out as 0. Both timestamps
 * use the pattern yyyy-MM-dd HH:mm:ss in the JVM's default time zone, and deserialize reverses
 * serialize field by field.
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

public class Api_SDPBOSSSERVICE_SdpDistributorQueryRequestInfo implements JsonSerializable {
	public Api_SDPBOSSSERVICE_SdpDistributorQueryRequestInfo() {
	}

	public String distributorName;

	public String distributorTypeEnum;

	public String distributorStatusEnum;

	public int bdId;

	public int operatorId;

	public Date createStartTime;

	public Date createEndTime;

	/**
	 * offset and limit pass through unchanged, with no range check in this class.
	 */
	public int offset;

	public int limit;

	public static Api_SDPBOSSSERVICE_SdpDistributorQueryRequestInfo deserialize(String data) {
		if (data == null || data.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(data).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jo = new JsonObject();
		if (this.distributorName != null) {
			jo.addProperty("distributorName", this.distributorName);
		}
		if (this.distributorTypeEnum != null) {
			jo.addProperty("distributorTypeEnum", this.distributorTypeEnum);
		}
		if (this.distributorStatusEnum != null) {
			jo.addProperty("distributorStatusEnum", this.distributorStatusEnum);
		}
		jo.addProperty("bdId", this.bdId);
		jo.addProperty("operatorId", this.operatorId);
		if (this.createStartTime != null) {
			// A new SimpleDateFormat is made on each call because that class is not thread-safe
			// and no instance is shared. HH is the 24-hour field, so a time at 3 PM is written
			// with hour 15.
			jo.addProperty("createStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.createStartTime));
		}
		if (this.createEndTime != null) {
			jo.addProperty("createEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.createEndTime));
		}
		jo.addProperty("offset", this.offset);
		jo.addProperty("limit", this.limit);
		return jo;
	}

	/**
	 * A missing key or a JSON null leaves the Java default: null for strings and dates, 0 for
	 * ints.
	 */
	public static Api_SDPBOSSSERVICE_SdpDistributorQueryRequestInfo deserialize(JsonObject jo) {
		if (jo == null || jo.isJsonNull()) {
			return null;
		}

		Api_SDPBOSSSERVICE_SdpDistributorQueryRequestInfo object = new Api_SDPBOSSSERVICE_SdpDistributorQueryRequestInfo();
		JsonElement je = jo.get("distributorName");
		if (je != null && !je.isJsonNull()) {
			object.distributorName = je.getAsString();
		}
		je = jo.get("distributorTypeEnum");
		if (je != null && !je.isJsonNull()) {
			object.distributorTypeEnum = je.getAsString();
		}
		je = jo.get("distributorStatusEnum");
		if (je != null && !je.isJsonNull()) {
			object.distributorStatusEnum = je.getAsString();
		}
		je = jo.get("bdId");
		if (je != null && !je.isJsonNull()) {
			object.bdId = je.getAsInt();
		}
		je = jo.get("operatorId");
		if (je != null && !je.isJsonNull()) {
			object.operatorId = je.getAsInt();
		}
		je = jo.get("createStartTime");
		if (je != null && !je.isJsonNull()) {
			// An unparseable string is caught and printed, and createStartTime stays null, so the
			// remaining fields are still read instead of the whole call failing.
			try {
				object.createStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je.getAsString());
			}
			catch (ParseException e) {
				e.printStackTrace();
			}
		}
		je = jo.get("createEndTime");
		if (je != null && !je.isJsonNull()) {
			try {
				object.createEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je.getAsString());
			}
			catch (ParseException e) {
				e.printStackTrace();
			}
		}
		je = jo.get("offset");
		if (je != null && !je.isJsonNull()) {
			object.offset = je.getAsInt();
		}
		je = jo.get("limit");
		if (je != null && !je.isJsonNull()) {
			object.limit = je.getAsInt();
		}
		return object;
	}
}
