/*
 * Converts a full distributor record between Java fields and a Gson JsonObject, including the
 * nested personalInfo and companyInfo sections. serialize always writes the six numeric fields,
 * and writes strings and nested objects only when they are non-null; the nested objects are
 * produced by their own serialize methods. deserialize mirrors it: it reads each key that is
 * present and not JSON null, and passes nested objects to their types' static deserialize. The
 * string overload first parses raw text into an object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SDPBOSSSERVICE_SdpDistributorRequestInfo implements JsonSerializable {
	public Api_SDPBOSSSERVICE_SdpDistributorRequestInfo() {
	}

	public int id;

	public String distributorName;

	/**
	 * Read with getAsDouble, so an integral JSON value such as 12 is accepted and stored as 12.0.
	 */
	public double profitPercent;

	public String distributorStatus;

	public String operatorName;

	public int operatorId;

	public String bdName;

	public int bdId;

	public int weChatAccountNum;

	/**
	 * version is always written, including 0, so a record built with the no-argument constructor
	 * sends version 0.
	 */
	public int version;

	public String distributorType;

	public Api_SDPBOSSSERVICE_PersonalInfo personalInfo;

	public Api_SDPBOSSSERVICE_CompanyInfo companyInfo;

	public static Api_SDPBOSSSERVICE_SdpDistributorRequestInfo deserialize(String data) {
		if (data == null || data.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(data).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jo = new JsonObject();
		jo.addProperty("id", this.id);
		if (this.distributorName != null) {
			jo.addProperty("distributorName", this.distributorName);
		}
		jo.addProperty("profitPercent", this.profitPercent);
		if (this.distributorStatus != null) {
			jo.addProperty("distributorStatus", this.distributorStatus);
		}
		if (this.operatorName != null) {
			jo.addProperty("operatorName", this.operatorName);
		}
		jo.addProperty("operatorId", this.operatorId);
		if (this.bdName != null) {
			jo.addProperty("bdName", this.bdName);
		}
		jo.addProperty("bdId", this.bdId);
		jo.addProperty("weChatAccountNum", this.weChatAccountNum);
		jo.addProperty("version", this.version);
		if (this.distributorType != null) {
			jo.addProperty("distributorType", this.distributorType);
		}
		// Nested sections are left out when null, and on reading a missing or JSON-null key leaves
		// them null, so their absence survives a round trip.
		if (this.personalInfo != null) {
			jo.add("personalInfo", this.personalInfo.serialize());
		}
		if (this.companyInfo != null) {
			jo.add("companyInfo", this.companyInfo.serialize());
		}
		return jo;
	}

	/**
	 * Fields absent from the input keep their Java defaults. A present value of the wrong shape,
	 * such as an object under id, makes Gson's getAs call throw instead of being skipped.
	 */
	public static Api_SDPBOSSSERVICE_SdpDistributorRequestInfo deserialize(JsonObject jo) {
		if (jo == null || jo.isJsonNull()) {
			return null;
		}

		Api_SDPBOSSSERVICE_SdpDistributorRequestInfo object = new Api_SDPBOSSSERVICE_SdpDistributorRequestInfo();
		JsonElement je = jo.get("id");
		if (je != null && !je.isJsonNull()) {
			object.id = je.getAsInt();
		}
		je = jo.get("distributorName");
		if (je != null && !je.isJsonNull()) {
			object.distributorName = je.getAsString();
		}
		je = jo.get("profitPercent");
		if (je != null && !je.isJsonNull()) {
			object.profitPercent = je.getAsDouble();
		}
		je = jo.get("distributorStatus");
		if (je != null && !je.isJsonNull()) {
			object.distributorStatus = je.getAsString();
		}
		je = jo.get("operatorName");
		if (je != null && !je.isJsonNull()) {
			object.operatorName = je.getAsString();
		}
		je = jo.get("operatorId");
		if (je != null && !je.isJsonNull()) {
			object.operatorId = je.getAsInt();
		}
		je = jo.get("bdName");
		if (je != null && !je.isJsonNull()) {
			object.bdName = je.getAsString();
		}
		je = jo.get("bdId");
		if (je != null && !je.isJsonNull()) {
			object.bdId = je.getAsInt();
		}
		je = jo.get("weChatAccountNum");
		if (je != null && !je.isJsonNull()) {
			object.weChatAccountNum = je.getAsInt();
		}
		je = jo.get("version");
		if (je != null && !je.isJsonNull()) {
			object.version = je.getAsInt();
		}
		je = jo.get("distributorType");
		if (je != null && !je.isJsonNull()) {
			object.distributorType = je.getAsString();
		}
		je = jo.get("personalInfo");
		if (je != null && !je.isJsonNull()) {
			// getAsJsonObject throws if personalInfo holds a value that is not an object, such as
			// a string.
			object.personalInfo = Api_SDPBOSSSERVICE_PersonalInfo.deserialize(je.getAsJsonObject());
		}
		je = jo.get("companyInfo");
		if (je != null && !je.isJsonNull()) {
			object.companyInfo = Api_SDPBOSSSERVICE_CompanyInfo.deserialize(je.getAsJsonObject());
		}
		return object;
	}
}
