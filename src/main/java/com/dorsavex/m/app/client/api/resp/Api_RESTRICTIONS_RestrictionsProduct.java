/*
 * Maps one product record between a Gson JsonObject and public fields, in both directions. Reading
 * copies each known key whose value is present and not JSON null, so missing keys keep their Java
 * defaults. Writing emits every non-null string and always emits spuId.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RESTRICTIONS_RestrictionsProduct implements JsonSerializable
{
	public String thumbnailUrl;
	public int spuId;
	public String spuCode;
	public String name;
	public String categoryName;
	public String brandName;
	public String supplierName;
	
	/**
	 * Returns null only for a null or JSON-null argument, so an empty object still yields an
	 * instance with all strings null and spuId 0. A value of the wrong JSON shape, such as an
	 * array under name, makes getAsString throw.
	 */
	public static Api_RESTRICTIONS_RestrictionsProduct deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) {
			return null;
		}
		Api_RESTRICTIONS_RestrictionsProduct instance = new Api_RESTRICTIONS_RestrictionsProduct();
     	JsonElement je = json.get("thumbnailUrl");
		if (je != null && !je.isJsonNull()) {
			instance.thumbnailUrl = je.getAsString();
		}
    	je = json.get("spuId");
		if (je != null && !je.isJsonNull()) {
			instance.spuId = je.getAsInt();
		}
    	je = json.get("spuCode");
		if (je != null && !je.isJsonNull()) {
			instance.spuCode = je.getAsString();
		}
    	je = json.get("name");
		if (je != null && !je.isJsonNull()) {
			instance.name = je.getAsString();
		}
    	je = json.get("categoryName");
		if (je != null && !je.isJsonNull()) {
			instance.categoryName = je.getAsString();
		}
    	je = json.get("brandName");
		if (je != null && !je.isJsonNull()) {
			instance.brandName = je.getAsString();
		}
    	je = json.get("supplierName");
		if (je != null && !je.isJsonNull()) {
			instance.supplierName = je.getAsString();
		}
  		return instance;
	}
	/**
	 * Null or empty text returns null; any other text must parse to a JSON object, or parsing or
	 * getAsJsonObject throws.
	 */
	public static Api_RESTRICTIONS_RestrictionsProduct deserialize(String jsonInput) {
		if (jsonInput == null || jsonInput.length() == 0) {
			return null;
		}
		final JsonElement je = new JsonParser().parse(jsonInput);
		return deserialize(je.getAsJsonObject());
	}
		
	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (this.thumbnailUrl != null) {
			json.addProperty("thumbnailUrl", this.thumbnailUrl);
		}
		// Written even when unset, so an input that lacks spuId comes back out as "spuId": 0.
		json.addProperty("spuId", this.spuId);
		if (this.spuCode != null) {
			json.addProperty("spuCode", this.spuCode);
		}
		if (this.name != null) {
			json.addProperty("name", this.name);
		}
		if (this.categoryName != null) {
			json.addProperty("categoryName", this.categoryName);
		}
		if (this.brandName != null) {
			json.addProperty("brandName", this.brandName);
		}
		if (this.supplierName != null) {
			json.addProperty("supplierName", this.supplierName);
		}
    	return json;
	}
}
