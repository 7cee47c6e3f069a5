/*
 * Holds one hot query entry of an auction search response and converts it to and from a Gson
 * JsonObject. The String overload of deserialize parses text and hands the object to the
 * JsonObject overload, which fills a fresh instance one key at a time. serialize writes each field
 * under the same key name, leaving out null strings but always writing state and the two booleans.
 * Keys that are missing or JSON null keep the Java default (null, false or 0), so a round trip
 * keeps a missing string missing but turns a missing boolean into an explicit false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONSPUSEARCH_HotQueryItemInfoV2 implements JsonSerializable {


	public String name;
	public boolean isSearchKeyword;
	public String link;
	public short state;
	public boolean showHot;
	public String hotIconLink;
	public String clickMonitorLink;
	public String exposureMonitorLink;
	public String extrapayload;


	public static Api_AUCTIONSPUSEARCH_HotQueryItemInfoV2 deserialize(String json) {
		// Null or empty text returns null before parsing. Malformed text throws from the parser,
		// and valid JSON that is not an object makes getAsJsonObject throw IllegalStateException.
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObj = new JsonObject();
		if(this.name != null) jsonObj.addProperty("name", this.name);

		jsonObj.addProperty("isSearchKeyword", this.isSearchKeyword);

		if(this.link != null) jsonObj.addProperty("link", this.link);

		jsonObj.addProperty("state", this.state);

		jsonObj.addProperty("showHot", this.showHot);

		if(this.hotIconLink != null) jsonObj.addProperty("hotIconLink", this.hotIconLink);

		if(this.clickMonitorLink != null) jsonObj.addProperty("clickMonitorLink", this.clickMonitorLink);

		if(this.exposureMonitorLink != null) jsonObj.addProperty("exposureMonitorLink", this.exposureMonitorLink);

		if(this.extrapayload != null) jsonObj.addProperty("extrapayload", this.extrapayload);

		return jsonObj;
	}

	public static Api_AUCTIONSPUSEARCH_HotQueryItemInfoV2 deserialize(JsonObject jsonObj) {
		// An empty object {} returns null rather than an instance with defaults, so callers must
		// check for null even when the data was present.
		if(jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;

		Api_AUCTIONSPUSEARCH_HotQueryItemInfoV2 instance = new Api_AUCTIONSPUSEARCH_HotQueryItemInfoV2();

		JsonElement jsonEle_name = jsonObj.get("name");
		if(jsonEle_name != null && !jsonEle_name.isJsonNull()) {
			instance.name = jsonEle_name.getAsString();
		}

		JsonElement jsonEle_isSearchKeyword = jsonObj.get("isSearchKeyword");
		if(jsonEle_isSearchKeyword != null && !jsonEle_isSearchKeyword.isJsonNull()) {
			// getAsBoolean reads a JSON string with Boolean.parseBoolean, so "TRUE" gives true
			// while "1" or "yes" give false.
			instance.isSearchKeyword = jsonEle_isSearchKeyword.getAsBoolean();
		}

		JsonElement jsonEle_link = jsonObj.get("link");
		if(jsonEle_link != null && !jsonEle_link.isJsonNull()) {
			instance.link = jsonEle_link.getAsString();
		}

		JsonElement jsonEle_state = jsonObj.get("state");
		if(jsonEle_state != null && !jsonEle_state.isJsonNull()) {
			// getAsShort narrows a JSON number the way a Java cast does, so 70000 becomes 70000 -
			// 65536 = 4464. A string value goes through Short.parseShort and throws on
			// out-of-range text.
			instance.state = jsonEle_state.getAsShort();
		}

		JsonElement jsonEle_showHot = jsonObj.get("showHot");
		if(jsonEle_showHot != null && !jsonEle_showHot.isJsonNull()) {
			instance.showHot = jsonEle_showHot.getAsBoolean();
		}

		JsonElement jsonEle_hotIconLink = jsonObj.get("hotIconLink");
		if(jsonEle_hotIconLink != null && !jsonEle_hotIconLink.isJsonNull()) {
			instance.hotIconLink = jsonEle_hotIconLink.getAsString();
		}

		JsonElement jsonEle_clickMonitorLink = jsonObj.get("clickMonitorLink");
		if(jsonEle_clickMonitorLink != null && !jsonEle_clickMonitorLink.isJsonNull()) {
			instance.clickMonitorLink = jsonEle_clickMonitorLink.getAsString();
		}

		JsonElement jsonEle_exposureMonitorLink = jsonObj.get("exposureMonitorLink");
		if(jsonEle_exposureMonitorLink != null && !jsonEle_exposureMonitorLink.isJsonNull()) {
			instance.exposureMonitorLink = jsonEle_exposureMonitorLink.getAsString();
		}

		JsonElement jsonEle_extrapayload = jsonObj.get("extrapayload");
		if(jsonEle_extrapayload != null && !jsonEle_extrapayload.isJsonNull()) {
			instance.extrapayload = jsonEle_extrapayload.getAsString();
		}

		return instance;
	}
}
