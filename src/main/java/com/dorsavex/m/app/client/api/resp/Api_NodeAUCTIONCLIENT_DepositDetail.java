/*
 * Holds one deposit-detail response and converts it to and from a Gson JsonObject.
 * deserialize(String) parses the text and hands the object to deserialize(JsonObject), which
 * copies each known key into a new instance and builds the records list through
 * Api_NodeAUCTIONCLIENT_DepositDetailRecords.deserialize. serialize writes the same keys back,
 * always writing primitives but writing references only when they are non-null, and nests each
 * record's own serialize output. Both date fields are stored as text in the pattern yyyy-MM-dd
 * HH:mm:ss, so a serialized date read back in the same default time zone matches to the second.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Api_NodeAUCTIONCLIENT_DepositDetail implements JsonSerializable {
	public int amActivityId;

	public String amActivityName;

	public String payingState;

	/**
	 * The amounts are plain ints, so a key missing from the input leaves 0. Because serialize
	 * always writes ints, that missing key comes back out as an explicit 0.
	 */
	public int depositAmount;

	public int paidAmount;

	public int unpaidAmount;

	public Date lastPaidTime;

	public String handleResult;

	public Date handleTime;

	public String orderNumber;

	public String checkstandUrl;

	public String listSpm;

	public boolean isShowPayButton;

	public String buttonText;

	public String titlePirceText;

	public String titlePriceColor;

	/**
	 * This is null when the input has no records key, which is not the same as an empty list.
	 * serialize omits the key only in the null case and writes [] for an empty list.
	 */
	public List<Api_NodeAUCTIONCLIENT_DepositDetailRecords> records;

	public static Api_NodeAUCTIONCLIENT_DepositDetail deserialize(String jsonString) {
		// Null or empty text gives null without parsing. Any other text must parse to a JSON
		// object, or Gson throws before deserialize(JsonObject) runs.
		if (null == jsonString || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		final JsonObject result = new JsonObject();
		result.addProperty("amActivityId", this.amActivityId);

		if (null != this.amActivityName) result.addProperty("amActivityName", this.amActivityName);

		if (null != this.payingState) result.addProperty("payingState", this.payingState);

		result.addProperty("depositAmount", this.depositAmount);

		result.addProperty("paidAmount", this.paidAmount);

		result.addProperty("unpaidAmount", this.unpaidAmount);

		// Each call builds its own SimpleDateFormat. The pattern has no milliseconds and no zone,
		// so the JVM default time zone applies and any sub-second part is dropped.
		if (this.lastPaidTime != null)
			result.addProperty("lastPaidTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(this.lastPaidTime));

		if (null != this.handleResult) result.addProperty("handleResult", this.handleResult);

		if (this.handleTime != null)
			result.addProperty("handleTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(this.handleTime));

		if (null != this.orderNumber) result.addProperty("orderNumber", this.orderNumber);

		if (null != this.checkstandUrl) result.addProperty("checkstandUrl", this.checkstandUrl);

		if (null != this.listSpm) result.addProperty("listSpm", this.listSpm);

		result.addProperty("isShowPayButton", this.isShowPayButton);

		if (null != this.buttonText) result.addProperty("buttonText", this.buttonText);

		if (null != this.titlePirceText) result.addProperty("titlePirceText", this.titlePirceText);

		if (null != this.titlePriceColor) result.addProperty("titlePriceColor", this.titlePriceColor);

		// Null list entries are skipped, so a list of three with one null writes an array of two.
		if (null != this.records) {
			final JsonArray recordsArray = new JsonArray();
			for (final Api_NodeAUCTIONCLIENT_DepositDetailRecords item : this.records) {
				if (null != item) recordsArray.add(item.serialize());
			}
			result.add("records", recordsArray);
		}

		return result;
	}

	public static Api_NodeAUCTIONCLIENT_DepositDetail deserialize(JsonObject object) {
		// An empty object {} yields null, not an instance with default values, so callers must
		// null-check the result.
		if (null == object || object.isJsonNull() || object.size() == 0) return null;
		final Api_NodeAUCTIONCLIENT_DepositDetail result = new Api_NodeAUCTIONCLIENT_DepositDetail();

		JsonElement value;
		value = object.get("amActivityId");
		if (value != null && !value.isJsonNull()) {
			result.amActivityId = value.getAsInt();
		}

		value = object.get("amActivityName");
		if (value != null && !value.isJsonNull()) {
			result.amActivityName = value.getAsString();
		}

		value = object.get("payingState");
		if (value != null && !value.isJsonNull()) {
			result.payingState = value.getAsString();
		}

		value = object.get("depositAmount");
		if (value != null && !value.isJsonNull()) {
			result.depositAmount = value.getAsInt();
		}

		value = object.get("paidAmount");
		if (value != null && !value.isJsonNull()) {
			result.paidAmount = value.getAsInt();
		}

		value = object.get("unpaidAmount");
		if (value != null && !value.isJsonNull()) {
			result.unpaidAmount = value.getAsInt();
		}

		value = object.get("lastPaidTime");
		if (value != null && !value.isJsonNull()) {
			// A string that does not match the pattern leaves lastPaidTime null and only prints
			// the stack trace. The rest of the fields are still read.
			try {
				result.lastPaidTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(value.getAsString());
			} catch (java.text.ParseException e) {
				e.printStackTrace();
			}
		}

		value = object.get("handleResult");
		if (value != null && !value.isJsonNull()) {
			result.handleResult = value.getAsString();
		}

		value = object.get("handleTime");
		if (value != null && !value.isJsonNull()) {
			try {
				result.handleTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(value.getAsString());
			} catch (java.text.ParseException e) {
				e.printStackTrace();
			}
		}

		value = object.get("orderNumber");
		if (value != null && !value.isJsonNull()) {
			result.orderNumber = value.getAsString();
		}

		value = object.get("checkstandUrl");
		if (value != null && !value.isJsonNull()) {
			result.checkstandUrl = value.getAsString();
		}

		value = object.get("listSpm");
		if (value != null && !value.isJsonNull()) {
			result.listSpm = value.getAsString();
		}

		value = object.get("isShowPayButton");
		if (value != null && !value.isJsonNull()) {
			result.isShowPayButton = value.getAsBoolean();
		}

		value = object.get("buttonText");
		if (value != null && !value.isJsonNull()) {
			result.buttonText = value.getAsString();
		}

		value = object.get("titlePirceText");
		if (value != null && !value.isJsonNull()) {
			result.titlePirceText = value.getAsString();
		}

		value = object.get("titlePriceColor");
		if (value != null && !value.isJsonNull()) {
			result.titlePriceColor = value.getAsString();
		}

		value = object.get("records");
		if (value != null && !value.isJsonNull()) {
			final JsonArray recordsArray = value.getAsJsonArray();
			final int recordsArraySize = recordsArray.size();
			result.records = new ArrayList<Api_NodeAUCTIONCLIENT_DepositDetailRecords>(recordsArraySize);
			for (int i = 0; i < recordsArraySize; i++) {
				// A JSON null element is skipped, and a non-object element makes getAsJsonObject
				// throw. An empty object element passes this check, but deserialize returns null
				// for it, so the list can still hold null entries; serialize later drops them.
				final JsonObject itemObject = recordsArray.get(i).isJsonNull() ? null : recordsArray.get(i).getAsJsonObject();
				if (null == itemObject || itemObject.isJsonNull()) {
					continue;
				}
				result.records.add(Api_NodeAUCTIONCLIENT_DepositDetailRecords.deserialize(itemObject));
			}
		}

		return result;
	}

}
