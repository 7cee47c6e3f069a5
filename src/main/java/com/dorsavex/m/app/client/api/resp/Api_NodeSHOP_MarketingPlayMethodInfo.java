/*
 * Maps one marketing play-method entry to and from a Gson JsonObject. serialize writes each string
 * and date field only when it is non-null, but always writes the two long fields and the two int
 * fields. deserialize(JsonObject) reads back whichever keys are present and non-null, and leaves
 * the rest at their Java defaults. Both date fields are carried as "yyyy-MM-dd HH:mm:ss" text in
 * the default time zone. The string overload only parses the text and passes the resulting object
 * to deserialize(JsonObject).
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

public class Api_NodeSHOP_MarketingPlayMethodInfo implements JsonSerializable {
	public String playMethodType;//玩法类型
	public String playMethodTagLabel;//玩法标签
	public String playMethodDesc;//玩法描述
	/**
	 * The Date fields and the *Long fields are serialized and read independently, and neither
	 * method derives one from the other.
	 */
	public Date activityStartTime;
	public Date activityEndTime;
	public long activityStartTimeLong;
	public long activityEndTimeLong;
	public String pageLink;//页面链接
	public int playMethodId;
	public int activityId;
	/**
	 *spm码
	 */
	public String spm34;

	/**
	 * Null or empty text returns null. Text whose top level is not a JSON object, such as "[]",
	 * fails at getAsJsonObject with an IllegalStateException, and malformed text fails inside
	 * Gson's parser.
	 */
	public static Api_NodeSHOP_MarketingPlayMethodInfo deserialize(String jsonstring) {
		if(jsonstring == null || jsonstring.length() == 0) {
			return null;
		}
		return deserialize((new JsonParser().parse(jsonstring).getAsJsonObject()));
	}

	@Override
	public JsonObject serialize() {
		// Keys for null string or date fields are omitted, so a round trip leaves those fields
		// null again.
		JsonObject root = new JsonObject();
		if(playMethodType != null) {
			root.addProperty("playMethodType", playMethodType);
		}
		if(playMethodTagLabel != null) {
			root.addProperty("playMethodTagLabel", playMethodTagLabel);
		}
		if(playMethodDesc != null) {
			root.addProperty("playMethodDesc", playMethodDesc);
		}
		if(activityStartTime != null) {
			// The pattern has no milliseconds, so 12:30:45.678 is written as "… 12:30:45" and
			// reads back as 12:30:45.000. A new formatter is built on each call, so no formatter
			// object is shared between calls.
			root.addProperty("activityStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(activityStartTime));
		}
		if(activityEndTime != null) {
			root.addProperty("activityEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(activityEndTime));
		}
		// Primitives are always written, so an unset value goes out as 0 and a reader cannot tell
		// it apart from a real zero.
		root.addProperty("activityStartTimeLong", activityStartTimeLong);
		root.addProperty("activityEndTimeLong", activityEndTimeLong);
		if(pageLink != null) {
			root.addProperty("pageLink", pageLink);
		}
		root.addProperty("playMethodId", playMethodId);
		root.addProperty("activityId", activityId);
		if(spm34 != null) {
			root.addProperty("spm34", spm34);
		}
		return root;
	}

	public static Api_NodeSHOP_MarketingPlayMethodInfo deserialize(JsonObject jsonobj) {
		// An empty object {} yields null rather than an instance with default fields.
		if(jsonobj == null || jsonobj.isJsonNull() || jsonobj.size() == 0) {
			return null;
		}
		Api_NodeSHOP_MarketingPlayMethodInfo plainObj = new Api_NodeSHOP_MarketingPlayMethodInfo();
		JsonElement playMethodType = jsonobj.get("playMethodType");
		if(playMethodType != null && !playMethodType.isJsonNull()) {
			plainObj.playMethodType = playMethodType.getAsString();
		}
		JsonElement playMethodTagLabel = jsonobj.get("playMethodTagLabel");
		if(playMethodTagLabel != null && !playMethodTagLabel.isJsonNull()) {
			plainObj.playMethodTagLabel = playMethodTagLabel.getAsString();
		}
		JsonElement playMethodDesc = jsonobj.get("playMethodDesc");
		if(playMethodDesc != null && !playMethodDesc.isJsonNull()) {
			plainObj.playMethodDesc = playMethodDesc.getAsString();
		}
		JsonElement activityStartTime = jsonobj.get("activityStartTime");
		if(activityStartTime != null && !activityStartTime.isJsonNull()) {
			// If the text does not match the pattern, the stack trace is printed, the field stays
			// null, and reading continues with the remaining keys.
			try {
				plainObj.activityStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(activityStartTime.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		JsonElement activityEndTime = jsonobj.get("activityEndTime");
		if(activityEndTime != null && !activityEndTime.isJsonNull()) {
			try {
				plainObj.activityEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(activityEndTime.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		JsonElement activityStartTimeLong = jsonobj.get("activityStartTimeLong");
		if(activityStartTimeLong != null && !activityStartTimeLong.isJsonNull()) {
			// A missing or null key leaves the long at 0, the same value that serialize writes for
			// an unset field.
			plainObj.activityStartTimeLong = activityStartTimeLong.getAsLong();
		}
		JsonElement activityEndTimeLong = jsonobj.get("activityEndTimeLong");
		if(activityEndTimeLong != null && !activityEndTimeLong.isJsonNull()) {
			plainObj.activityEndTimeLong = activityEndTimeLong.getAsLong();
		}
		JsonElement pageLink = jsonobj.get("pageLink");
		if(pageLink != null && !pageLink.isJsonNull()) {
			plainObj.pageLink = pageLink.getAsString();
		}
		JsonElement playMethodId = jsonobj.get("playMethodId");
		if(playMethodId != null && !playMethodId.isJsonNull()) {
			plainObj.playMethodId = playMethodId.getAsInt();
		}
		JsonElement activityId = jsonobj.get("activityId");
		if(activityId != null && !activityId.isJsonNull()) {
			plainObj.activityId = activityId.getAsInt();
		}
		JsonElement spm34 = jsonobj.get("spm34");
		if(spm34 != null && !spm34.isJsonNull()) {
			plainObj.spm34 = spm34.getAsString();
		}
		return plainObj;
	}
}
