/*
 * Maps a brand record between Gson JSON trees and its public fields, in both directions. serialize
 * builds a JsonObject from the fields. The string form of deserialize parses the text and hands
 * the resulting object to the object form, which fills a new instance key by key. A key that is
 * absent or JSON null leaves its field at the Java default: 0 for id, null for the strings.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_BrandNewDeal_BriefBrand implements JsonSerializable {
    public String _vid;
	public int id;
	/**
	 * 品牌名
	 */
	public String name;
	public String h5link;
	public String brandImageUrl;
	public String scheme;
	/**
	 * 折扣商品banner
	 */
	public String bannerImageUrl;
	public String tag;

	/**
	 * Returns null for a null or zero-length string. Any other text must parse to a JSON object;
	 * malformed text or a non-object root such as an array makes Gson throw.
	 */
	public static Api_NodeCMS_BrandNewDeal_BriefBrand deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	/**
	 * id is a primitive, so it is always written, and each string is written only when non-null. A
	 * fresh instance therefore yields {"id":0}, which deserializes back into an instance rather
	 * than null.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("id", this.id);
		if (this.name != null)
			json.addProperty("name", this.name);
		if (this.h5link != null)
			json.addProperty("h5link", this.h5link);
		if (this.brandImageUrl != null)
			json.addProperty("brandImageUrl", this.brandImageUrl);
		if (this.scheme != null)
			json.addProperty("scheme", this.scheme);
		if (this.bannerImageUrl != null)
			json.addProperty("bannerImageUrl", this.bannerImageUrl);
		if (this.tag != null)
			json.addProperty("tag", this.tag);
		if (this._vid != null)
			json.addProperty("_vid", this._vid);
		return json;
	}

	/**
	 * An object with no keys returns null instead of an empty instance. A value of the wrong JSON
	 * type, such as a non-numeric id, makes the getAs call throw.
	 */
	public static Api_NodeCMS_BrandNewDeal_BriefBrand deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeCMS_BrandNewDeal_BriefBrand entity = new Api_NodeCMS_BrandNewDeal_BriefBrand();
		JsonElement elem = null;

		elem = json.get("id");
		if (elem != null && !elem.isJsonNull()) entity.id = elem.getAsInt();

		elem = json.get("name");
		if (elem != null && !elem.isJsonNull()) entity.name = elem.getAsString();

		elem = json.get("h5link");
		if (elem != null && !elem.isJsonNull()) entity.h5link = elem.getAsString();

		elem = json.get("brandImageUrl");
		if (elem != null && !elem.isJsonNull()) entity.brandImageUrl = elem.getAsString();

		elem = json.get("scheme");
		if (elem != null && !elem.isJsonNull()) entity.scheme = elem.getAsString();

		elem = json.get("bannerImageUrl");
		if (elem != null && !elem.isJsonNull()) entity.bannerImageUrl = elem.getAsString();

		elem = json.get("tag");
		if (elem != null && !elem.isJsonNull()) entity.tag = elem.getAsString();

		elem = json.get("_vid");
		if (elem != null && !elem.isJsonNull()) entity._vid = elem.getAsString();

		return entity;
	}
}
