/*
 * Converts a digital-art project between a Gson object tree and plain public fields, in both
 * directions. deserialize(String) parses the text and passes the object to
 * deserialize(JsonObject). That method copies each present, non-null key into a new instance and
 * hands the nested imageInfo to Api_DIGITALART_ImageInfo. serialize builds the reverse tree: it
 * always writes the numeric fields, and writes the object, list, string and date fields only when
 * they are non-null. startTime travels as text in the pattern yyyy-MM-dd HH:mm:ss, formatted and
 * parsed in the JVM's default time zone.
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

public class Api_DIGITALART_DigitalArtProjectDetail implements JsonSerializable {

    /**
     * Numeric fields keep Java's default of zero when the key is absent or JSON null, so a zero
     * here cannot be told apart from a missing value.
     */
    public int collectionTotal;  //被收藏数量  Int
    public Date startTime;  //项目发售时间  Date
    public int stock;  //项目库存  Int
    public long userId;  //用户id  Long
    public String title;  //项目名称  String
    public List<String> tagList;  //项目标签列表  String[]
    public int activityId;  //项目关联id  Int
    public int id;  //项目id  Int
    public int quantityIssued;  //发售数量  Int
    public String couponCode;  //优惠券code  String
    public Api_DIGITALART_ImageInfo imageInfo;  //项目图片信息  Api_DIGITALART_ImageInfo
    public String projectDescription;  //项目描述  String
/**
 * Returns null for null or empty text. Malformed JSON makes Gson throw, and valid JSON that is not
 * an object makes getAsJsonObject throw IllegalStateException.
 */
public static Api_DIGITALART_DigitalArtProjectDetail deserialize(String jsonString) {
	if (jsonString == null || jsonString.length() == 0) {
		return null;
	}
	return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
}
@Override public JsonObject serialize() {
	Api_DIGITALART_DigitalArtProjectDetail obj = this;
	JsonObject jsonObject = new JsonObject();
	jsonObject.addProperty("id", obj.id);
	if (obj.title != null) {
		jsonObject.addProperty("title", obj.title);
	}
	if (obj.imageInfo != null) {
		jsonObject.add("imageInfo", obj.imageInfo.serialize());
	}
	jsonObject.addProperty("activityId", obj.activityId);
	if (obj.tagList != null) {
		JsonArray jsonArray = new JsonArray();
		for (String element : obj.tagList) {
			jsonArray.add(element == null ? JsonNull.INSTANCE : new JsonPrimitive(element));
		}
		jsonObject.add("tagList", jsonArray);
	}
	jsonObject.addProperty("userId", obj.userId);
	if (obj.projectDescription != null) {
		jsonObject.addProperty("projectDescription", obj.projectDescription);
	}
	if (obj.startTime != null) {
		// A new formatter is built on each call, so no formatter state is shared between threads.
		// Milliseconds are dropped: a Date 500 ms past a whole second comes back without those 500
		// ms after a round trip.
		jsonObject.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(obj.startTime));
	}
	jsonObject.addProperty("collectionTotal", obj.collectionTotal);
	jsonObject.addProperty("stock", obj.stock);
	jsonObject.addProperty("quantityIssued", obj.quantityIssued);
	if (obj.couponCode != null) {
		jsonObject.addProperty("couponCode", obj.couponCode);
	}
	return jsonObject;
}
public static Api_DIGITALART_DigitalArtProjectDetail deserialize(JsonObject jsonObject) {
	// An empty object yields null, not a blank instance. An instance whose nullable fields are all
	// null still serializes the six numeric keys, so its output deserializes to a non-null result.
	if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
		return null;
	}
	Api_DIGITALART_DigitalArtProjectDetail obj = new Api_DIGITALART_DigitalArtProjectDetail();
	{
		JsonElement e = jsonObject.get("id");
		if (e != null && !e.isJsonNull()) {
			// getAsInt also accepts a numeric string, so "12" gives 12; non-numeric text throws
			// NumberFormatException.
			obj.id = e.getAsInt();
		}
	}
	{
		JsonElement e = jsonObject.get("title");
		if (e != null && !e.isJsonNull()) {
			obj.title = e.getAsString();
		}
	}
	{
		JsonElement e = jsonObject.get("imageInfo");
		if (e != null && !e.isJsonNull()) {
			// The nested deserializer returns null for an empty object, so imageInfo can stay null
			// even when the key is present. A value that is not an object throws.
			obj.imageInfo = Api_DIGITALART_ImageInfo.deserialize(e.getAsJsonObject());
		}
	}
	{
		JsonElement e = jsonObject.get("activityId");
		if (e != null && !e.isJsonNull()) {
			obj.activityId = e.getAsInt();
		}
	}
	{
		JsonElement e = jsonObject.get("tagList");
		if (e != null && !e.isJsonNull()) {
			{
				JsonArray jsonArray = e.getAsJsonArray();
				int length = jsonArray.size();
				obj.tagList = new ArrayList<String>(length);
				for (int i = 0; i < length; i++) {
					// The list is rebuilt in source order, with JSON null kept as a null entry.
					// add(i, null) inserts at the current size, so it acts as an append: ["a",
					// null, "b"] becomes [a, null, b].
					if (!jsonArray.get(i).isJsonNull())
						obj.tagList.add(jsonArray.get(i).getAsString());
					else
						obj.tagList.add(i, null);
				}
			}
		}
	}
	{
		JsonElement e = jsonObject.get("userId");
		if (e != null && !e.isJsonNull()) {
			// Read as a long, so ids beyond the int range survive.
			obj.userId = e.getAsLong();
		}
	}
	{
		JsonElement e = jsonObject.get("projectDescription");
		if (e != null && !e.isJsonNull()) {
			obj.projectDescription = e.getAsString();
		}
	}
	{
		JsonElement e = jsonObject.get("startTime");
		if (e != null && !e.isJsonNull()) {
			try {
				// If the text does not match the pattern, the stack trace is printed and startTime
				// stays null, while the remaining keys are still read.
				obj.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(e.getAsString());
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
		}
	}
	{
		JsonElement e = jsonObject.get("collectionTotal");
		if (e != null && !e.isJsonNull()) {
			obj.collectionTotal = e.getAsInt();
		}
	}
	{
		JsonElement e = jsonObject.get("stock");
		if (e != null && !e.isJsonNull()) {
			obj.stock = e.getAsInt();
		}
	}
	{
		JsonElement e = jsonObject.get("quantityIssued");
		if (e != null && !e.isJsonNull()) {
			obj.quantityIssued = e.getAsInt();
		}
	}
	{
		JsonElement e = jsonObject.get("couponCode");
		if (e != null && !e.isJsonNull()) {
			obj.couponCode = e.getAsString();
		}
	}
	return obj;
}
}
