/*
 * Holds five optional strings, four image values and one colour value, and converts them to and
 * from a Gson JsonObject. Text input is parsed and passed to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AMCLIENT_AuctionPlayMethodBanner implements JsonSerializable {

	public String mainBannerImg;
	public String horizontalCoverImg;
	public String verticalCoverImg;
	public String homePageCoverImg;
	public String horizontalColor;

	/**
	 * Null or empty text returns null. Any other text must parse to a JSON object.
	 */
	public static Api_AMCLIENT_AuctionPlayMethodBanner deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// Each string is written only when non-null. A banner with every field null therefore
		// serializes as {}.
		if (mainBannerImg != null)
			jsonObject.addProperty("mainBannerImg", mainBannerImg);
		if (horizontalCoverImg != null)
			jsonObject.addProperty("horizontalCoverImg", horizontalCoverImg);
		if (verticalCoverImg != null)
			jsonObject.addProperty("verticalCoverImg", verticalCoverImg);
		if (homePageCoverImg != null)
			jsonObject.addProperty("homePageCoverImg", homePageCoverImg);
		if (horizontalColor != null)
			jsonObject.addProperty("horizontalColor", horizontalColor);
		return jsonObject;
	}

	public static Api_AMCLIENT_AuctionPlayMethodBanner deserialize(JsonObject jsonObject) {
		// An empty object returns null, so the all-null banner above deserializes back to null
		// rather than to an empty instance.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
			return null;

		Api_AMCLIENT_AuctionPlayMethodBanner obj = new Api_AMCLIENT_AuctionPlayMethodBanner();
		JsonElement msgElem = null;

		// Absent or JSON-null keys leave the field null. Numbers or booleans are read as their
		// string form, e.g. true becomes "true".
		msgElem = jsonObject.get("mainBannerImg");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.mainBannerImg = msgElem.getAsString();

		msgElem = jsonObject.get("horizontalCoverImg");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.horizontalCoverImg = msgElem.getAsString();

		msgElem = jsonObject.get("verticalCoverImg");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.verticalCoverImg = msgElem.getAsString();

		msgElem = jsonObject.get("homePageCoverImg");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.homePageCoverImg = msgElem.getAsString();

		msgElem = jsonObject.get("horizontalColor");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.horizontalColor = msgElem.getAsString();

		return obj;
	}
}
