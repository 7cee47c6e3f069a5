/*
 * Converts a digital art project record between its public fields and a Gson JsonObject, and its
 * String entry point parses text and hands the resulting object to the JsonObject deserializer.
 * Nested image and user records go through their own serialize and deserialize methods, and the
 * start time travels as text in the pattern yyyy-MM-dd HH:mm:ss. Serialization always writes the
 * primitive fields but leaves out null references, while deserialization leaves any missing or
 * JSON-null key at the Java default, so an absent count reads back as 0 and an absent flag as
 * false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_NodeDIGITALART_DigitalArtProjectInfo implements JsonSerializable {
	public int id;
	public String title;
	public Api_NodeDIGITALART_ImageInfo imageInfo;
	public int activityId;
	public List<String> tagList;
	public long userId;
	public Date startTime;
	public boolean isSoldOut;
	public int quantityIssued;
	public String pageLink;
	public Api_NodeUSER_SimpleUserInfo userInfo;
	public String _vid;
	public int totalSales;
	public int remainStock;
	public int quantityExchange;
	public String playMethodType;

	/**
	 * Returns null for a null or empty string; otherwise the text must hold a JSON object at top
	 * level, since getAsJsonObject throws for an array, a primitive or a JSON null.
	 */
	public static Api_NodeDIGITALART_DigitalArtProjectInfo deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		} else {
			return deserialize((new JsonParser()).parse(json).getAsJsonObject());
		}
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObjectResult = new JsonObject();

		jsonObjectResult.addProperty("id", id);

		if (title != null) {
			jsonObjectResult.addProperty("title", title);
		}

		if (imageInfo != null) {
			jsonObjectResult.add("imageInfo", imageInfo.serialize());
		}

		jsonObjectResult.addProperty("activityId", activityId);

		if (tagList != null) {
			JsonArray jsonArray = new JsonArray();
			for (String item : tagList) {
				// Null tags are written as JSON null rather than dropped, so each tag keeps its
				// index: a list of "a" then null becomes ["a",null] and reads back unchanged.
				jsonArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
			}
			jsonObjectResult.add("tagList", jsonArray);
		}

		jsonObjectResult.addProperty("userId", userId);

		if (startTime != null) {
			// The formatter uses the JVM default time zone, so written text and the parsed value
			// agree only when both sides share that zone; building a new instance per call keeps
			// SimpleDateFormat's mutable state out of concurrent calls.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			jsonObjectResult.addProperty("startTime", simpleDateFormat.format(startTime));
		}

		jsonObjectResult.addProperty("isSoldOut", isSoldOut);

		jsonObjectResult.addProperty("quantityIssued", quantityIssued);

		if (pageLink != null) {
			jsonObjectResult.addProperty("pageLink", pageLink);
		}

		if (userInfo != null) {
			jsonObjectResult.add("userInfo", userInfo.serialize());
		}

		if (_vid != null) {
			jsonObjectResult.addProperty("_vid", _vid);
		}

		jsonObjectResult.addProperty("totalSales", totalSales);

		jsonObjectResult.addProperty("remainStock", remainStock);

		jsonObjectResult.addProperty("quantityExchange", quantityExchange);

		if (playMethodType != null) {
			jsonObjectResult.addProperty("playMethodType", playMethodType);
		}

		return jsonObjectResult;
	}

	public static Api_NodeDIGITALART_DigitalArtProjectInfo deserialize(JsonObject jsonObject) {
		// An empty object {} returns null rather than an instance with default fields, which
		// callers holding lists of these records must allow for.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		} else {
			Api_NodeDIGITALART_DigitalArtProjectInfo result = new Api_NodeDIGITALART_DigitalArtProjectInfo();
			JsonElement jsonElement;
			// A value Gson can't read as an int, such as a non-numeric string, throws and aborts
			// the whole record instead of leaving this field at 0.
			if ((jsonElement = jsonObject.get("id")) != null && !jsonElement.isJsonNull()) {
				result.id = jsonElement.getAsInt();
			}

			if ((jsonElement = jsonObject.get("title")) != null && !jsonElement.isJsonNull()) {
				result.title = jsonElement.getAsString();
			}

			if ((jsonElement = jsonObject.get("imageInfo")) != null && !jsonElement.isJsonNull()) {
				result.imageInfo = Api_NodeDIGITALART_ImageInfo.deserialize(jsonElement.getAsJsonObject());
			}

			if ((jsonElement = jsonObject.get("activityId")) != null && !jsonElement.isJsonNull()) {
				result.activityId = jsonElement.getAsInt();
			}

			if ((jsonElement = jsonObject.get("tagList")) != null && !jsonElement.isJsonNull()) {
				JsonArray jsonArray = jsonElement.getAsJsonArray();
				result.tagList = new ArrayList<String>(jsonArray.size());
				for (int tagList_index = 0, tagList_length = jsonArray.size(); tagList_index < tagList_length; ++tagList_index) {
					if (!jsonArray.get(tagList_index).isJsonNull()) {
						result.tagList.add(jsonArray.get(tagList_index).getAsString());
					} else {
						// Inserting at tagList_index is the same as appending, because the loop
						// adds exactly one entry per index, so the list size equals the index at
						// this point.
						result.tagList.add(tagList_index, null);
					}
				}
			}

			if ((jsonElement = jsonObject.get("userId")) != null && !jsonElement.isJsonNull()) {
				// Read as a long, so ids beyond the int range survive, unlike the int fields.
				result.userId = jsonElement.getAsLong();
			}

			if ((jsonElement = jsonObject.get("startTime")) != null && !jsonElement.isJsonNull()) {
				try {
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
					result.startTime = simpleDateFormat.parse(jsonElement.getAsString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if ((jsonElement = jsonObject.get("isSoldOut")) != null && !jsonElement.isJsonNull()) {
				result.isSoldOut = jsonElement.getAsBoolean();
			}

			if ((jsonElement = jsonObject.get("quantityIssued")) != null && !jsonElement.isJsonNull()) {
				result.quantityIssued = jsonElement.getAsInt();
			}

			if ((jsonElement = jsonObject.get("pageLink")) != null && !jsonElement.isJsonNull()) {
				result.pageLink = jsonElement.getAsString();
			}

			if ((jsonElement = jsonObject.get("userInfo")) != null && !jsonElement.isJsonNull()) {
				result.userInfo = Api_NodeUSER_SimpleUserInfo.deserialize(jsonElement.getAsJsonObject());
			}

			if ((jsonElement = jsonObject.get("_vid")) != null && !jsonElement.isJsonNull()) {
				result._vid = jsonElement.getAsString();
			}

			if ((jsonElement = jsonObject.get("totalSales")) != null && !jsonElement.isJsonNull()) {
				result.totalSales = jsonElement.getAsInt();
			}

			if ((jsonElement = jsonObject.get("remainStock")) != null && !jsonElement.isJsonNull()) {
				result.remainStock = jsonElement.getAsInt();
			}

			if ((jsonElement = jsonObject.get("quantityExchange")) != null && !jsonElement.isJsonNull()) {
				result.quantityExchange = jsonElement.getAsInt();
			}

			if ((jsonElement = jsonObject.get("playMethodType")) != null && !jsonElement.isJsonNull()) {
				result.playMethodType = jsonElement.getAsString();
			}

			return result;
		}
	}

}
