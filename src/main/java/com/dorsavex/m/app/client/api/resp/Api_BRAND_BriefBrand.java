/*
 * Holds a brand's id, names, image URLs, background color, description, register area and abroad
 * flag, and converts them to and from a Gson JsonObject. serialize adds keys in a fixed order
 * starting with id, leaving out null strings but always writing id and isRegisteredAbroad. The
 * JsonObject overload of deserialize reads each key on its own, so any subset may be present.
 * Missing or JSON null keys keep Java defaults: null strings, id 0 and a false flag. The brand and
 * product count class calls both directions for its nested brand.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_BRAND_BriefBrand implements JsonSerializable {


	public int id;
	public String name;
	public String brandImageUrl;
	public String brandBackgroundImageUrl;
	public String brandBackgroundColor;
	public String description;
	public String registerArea;
	public boolean isRegisteredAbroad;
	public String chineseName;
	public String englishName;
	public String briefName;


	public static Api_BRAND_BriefBrand deserialize(String json) {
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObj = new JsonObject();
		// id goes out even when it is 0, so a brand read from an object without id is written with
		// "id": 0.
		jsonObj.addProperty("id", this.id);

		if(this.name != null) jsonObj.addProperty("name", this.name);

		if(this.brandImageUrl != null) jsonObj.addProperty("brandImageUrl", this.brandImageUrl);

		if(this.brandBackgroundImageUrl != null) jsonObj.addProperty("brandBackgroundImageUrl", this.brandBackgroundImageUrl);

		// The color is stored and written as the raw string, and no format is checked here.
		if(this.brandBackgroundColor != null) jsonObj.addProperty("brandBackgroundColor", this.brandBackgroundColor);

		if(this.description != null) jsonObj.addProperty("description", this.description);

		if(this.registerArea != null) jsonObj.addProperty("registerArea", this.registerArea);

		// The flag is always written, so a missing key reads as false and comes back out as an
		// explicit false.
		jsonObj.addProperty("isRegisteredAbroad", this.isRegisteredAbroad);

		if(this.chineseName != null) jsonObj.addProperty("chineseName", this.chineseName);

		if(this.englishName != null) jsonObj.addProperty("englishName", this.englishName);

		if(this.briefName != null) jsonObj.addProperty("briefName", this.briefName);

		return jsonObj;
	}

	public static Api_BRAND_BriefBrand deserialize(JsonObject jsonObj) {
		// {} returns null, and the brand and product count reader passes that on as a null nested
		// field.
		if(jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;

		Api_BRAND_BriefBrand instance = new Api_BRAND_BriefBrand();

		JsonElement jsonEle_id = jsonObj.get("id");
		if(jsonEle_id != null && !jsonEle_id.isJsonNull()) {
			// A fractional number is cut toward zero, so 12.9 reads as 12. A string such as "12"
			// is parsed with Integer.parseInt.
			instance.id = jsonEle_id.getAsInt();
		}

		JsonElement jsonEle_name = jsonObj.get("name");
		if(jsonEle_name != null && !jsonEle_name.isJsonNull()) {
			instance.name = jsonEle_name.getAsString();
		}

		JsonElement jsonEle_brandImageUrl = jsonObj.get("brandImageUrl");
		if(jsonEle_brandImageUrl != null && !jsonEle_brandImageUrl.isJsonNull()) {
			instance.brandImageUrl = jsonEle_brandImageUrl.getAsString();
		}

		JsonElement jsonEle_brandBackgroundImageUrl = jsonObj.get("brandBackgroundImageUrl");
		if(jsonEle_brandBackgroundImageUrl != null && !jsonEle_brandBackgroundImageUrl.isJsonNull()) {
			instance.brandBackgroundImageUrl = jsonEle_brandBackgroundImageUrl.getAsString();
		}

		JsonElement jsonEle_brandBackgroundColor = jsonObj.get("brandBackgroundColor");
		if(jsonEle_brandBackgroundColor != null && !jsonEle_brandBackgroundColor.isJsonNull()) {
			instance.brandBackgroundColor = jsonEle_brandBackgroundColor.getAsString();
		}

		JsonElement jsonEle_description = jsonObj.get("description");
		if(jsonEle_description != null && !jsonEle_description.isJsonNull()) {
			instance.description = jsonEle_description.getAsString();
		}

		JsonElement jsonEle_registerArea = jsonObj.get("registerArea");
		if(jsonEle_registerArea != null && !jsonEle_registerArea.isJsonNull()) {
			instance.registerArea = jsonEle_registerArea.getAsString();
		}

		JsonElement jsonEle_isRegisteredAbroad = jsonObj.get("isRegisteredAbroad");
		if(jsonEle_isRegisteredAbroad != null && !jsonEle_isRegisteredAbroad.isJsonNull()) {
			// A string value goes through Boolean.parseBoolean, so "True" gives true while a
			// number such as 1 gives false.
			instance.isRegisteredAbroad = jsonEle_isRegisteredAbroad.getAsBoolean();
		}

		JsonElement jsonEle_chineseName = jsonObj.get("chineseName");
		if(jsonEle_chineseName != null && !jsonEle_chineseName.isJsonNull()) {
			instance.chineseName = jsonEle_chineseName.getAsString();
		}

		JsonElement jsonEle_englishName = jsonObj.get("englishName");
		if(jsonEle_englishName != null && !jsonEle_englishName.isJsonNull()) {
			instance.englishName = jsonEle_englishName.getAsString();
		}

		JsonElement jsonEle_briefName = jsonObj.get("briefName");
		if(jsonEle_briefName != null && !jsonEle_briefName.isJsonNull()) {
			instance.briefName = jsonEle_briefName.getAsString();
		}

		return instance;
	}
}
