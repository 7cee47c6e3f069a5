/*
 * Holds a titled group of cards and converts it to and from Gson JSON trees. Each card is
 * delegated to Api_NodeCMS_CardEntrance_CardEntity's own serialize and deserialize. The string
 * deserialize parses the text and passes the object to the object form. The scalar strings are
 * written only when non-null and read only when present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_CardEntrance implements JsonSerializable {
    public String _vid;
	public String title;
	public String h5link;
	public List<Api_NodeCMS_CardEntrance_CardEntity> cardList;

	/**
	 * Null or empty text gives null; text that is not a JSON object makes Gson throw.
	 */
	public static Api_NodeCMS_CardEntrance deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (this.title != null)
			json.addProperty("title", this.title);
		if (this.h5link != null)
			json.addProperty("h5link", this.h5link);
		if (this._vid != null)
			json.addProperty("_vid", this._vid);
		// A null list omits the key, while an empty list writes [], so the two states survive a
		// round trip. Null entries are dropped from the array.
		if (this.cardList != null) {
			JsonArray arr = new JsonArray();
			for (Api_NodeCMS_CardEntrance_CardEntity obj : cardList) {
				if (obj != null) arr.add(obj.serialize());
			}
			json.add("cardList", arr);
		}
		return json;
	}

	/**
	 * A key-less object returns null rather than an instance.
	 */
	public static Api_NodeCMS_CardEntrance deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeCMS_CardEntrance entity = new Api_NodeCMS_CardEntrance();
		JsonElement elem = null;

		elem = json.get("title");
		if (elem != null && !elem.isJsonNull()) entity.title = elem.getAsString();

		elem = json.get("h5link");
		if (elem != null && !elem.isJsonNull()) entity.h5link = elem.getAsString();

		elem = json.get("_vid");
		if (elem != null && !elem.isJsonNull()) entity._vid = elem.getAsString();

		// Null array elements are skipped, but a {} element still adds the null that the card
		// deserializer returns for it. For example, [null, {}, {"imgUrl":"a"}] gives a list of
		// two, a null and one card, and serialize then writes an array of one. A non-object
		// element makes getAsJsonObject throw.
		elem = json.get("cardList");
		if (elem != null && !elem.isJsonNull()) {
			final JsonArray arr = elem.getAsJsonArray();
			final int n = arr.size();
			entity.cardList = new ArrayList<Api_NodeCMS_CardEntrance_CardEntity>(n);
			for (int i = 0; i < n; ++i) {
				final JsonObject obj = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
				if (obj == null || obj.isJsonNull()) continue;
				entity.cardList.add(Api_NodeCMS_CardEntrance_CardEntity.deserialize(obj));
			}
		}

		return entity;
	}
}
