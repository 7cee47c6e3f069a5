/*
 * Assembles a review's detail: a nested Api_AESTHETICSLAB_ReviewInfo, the author's id, avatar and
 * nick, and several counts plus a newest image string, converted to and from a Gson JsonObject.
 * The nested review is serialized and deserialized by Api_AESTHETICSLAB_ReviewInfo, which in turn
 * handles its image list. Text input is parsed and passed to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AESTHETICSLAB_ReviewDetailResp implements JsonSerializable {

	/**
	 * Null when the input lacks a "reviewInfo" key or has it as JSON null.
	 */
	public Api_AESTHETICSLAB_ReviewInfo reviewInfo;
	public long userId;
	public String avatar;
	public String nick;
	public int otherReviewCount;
	public String newestImage;
	public long commentCount;
	public long shareCount;

	/**
	 * Only null or an empty string gives null. Other text must parse to a JSON object.
	 */
	public static Api_AESTHETICSLAB_ReviewDetailResp deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// The nested review is written as a sub-object only when present, so a null reviewInfo
		// leaves the key out.
		if (reviewInfo != null) {
			JsonObject jsonObjElem = reviewInfo.serialize();
			jsonObject.add("reviewInfo", jsonObjElem);
		}
		// The long and int counters are always written, so unknown counts go out as 0.
		jsonObject.addProperty("userId", userId);
		if (avatar != null)
			jsonObject.addProperty("avatar", avatar);
		if (nick != null)
			jsonObject.addProperty("nick", nick);
		jsonObject.addProperty("otherReviewCount", otherReviewCount);
		if (newestImage != null)
			jsonObject.addProperty("newestImage", newestImage);
		jsonObject.addProperty("commentCount", commentCount);
		jsonObject.addProperty("shareCount", shareCount);
		return jsonObject;
	}

	public static Api_AESTHETICSLAB_ReviewDetailResp deserialize(
			JsonObject jsonObject) {
		// Missing keys leave their fields at defaults, so {} yields an instance with null
		// reviewInfo and all counts 0.
		if (jsonObject == null || jsonObject.isJsonNull())
			return null;

		Api_AESTHETICSLAB_ReviewDetailResp obj = new Api_AESTHETICSLAB_ReviewDetailResp();
		JsonElement msgElem = null;

		// The value must be a JSON object. A string or number here makes getAsJsonObject throw.
		msgElem = jsonObject.get("reviewInfo");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.reviewInfo = Api_AESTHETICSLAB_ReviewInfo.deserialize(msgElem
					.getAsJsonObject());

		msgElem = jsonObject.get("userId");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.userId = msgElem.getAsLong();

		msgElem = jsonObject.get("avatar");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.avatar = msgElem.getAsString();

		msgElem = jsonObject.get("nick");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.nick = msgElem.getAsString();

		msgElem = jsonObject.get("otherReviewCount");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.otherReviewCount = msgElem.getAsInt();

		msgElem = jsonObject.get("newestImage");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.newestImage = msgElem.getAsString();

		// Read with getAsLong, so values beyond the int range, such as 3000000000, are kept.
		msgElem = jsonObject.get("commentCount");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.commentCount = msgElem.getAsLong();

		msgElem = jsonObject.get("shareCount");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.shareCount = msgElem.getAsLong();

		return obj;
	}
}
