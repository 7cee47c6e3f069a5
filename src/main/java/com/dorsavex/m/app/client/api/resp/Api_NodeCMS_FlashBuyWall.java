/*
 * Converts a flash-buy wall response object to and from Gson JSON trees; the String deserialize
 * parses text and delegates to the JsonObject overload. Deserialize copies each key that is
 * present and not JSON null into the matching public field. Serialize writes the fields back,
 * omitting null strings and a null list but always writing the two int fields. The brand image URL
 * list keeps null entries in both directions, so its length and positions survive a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_FlashBuyWall implements JsonSerializable {
	public int activityId;
	public int mainSpuId;
	public String productImgUrl;
	public String title;
	/**
	 * Can hold null elements: a JSON null in the source array becomes a null entry at the same
	 * index.
	 */
	public List<String> brandImageUrlList;
	public String mainTitleColor;
	public String subTitle;
	public String subTitleColor;
	public String backgroundImgUrl;
	public String h5link;
	public String _vid;
	
	public static Api_NodeCMS_FlashBuyWall deserialize(final String json) {
		if (json == null || json.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		// Written unconditionally, so an instance built from JSON that lacks activityId or
		// mainSpuId serializes them as 0.
		result.addProperty("activityId", activityId);
		result.addProperty("mainSpuId", mainSpuId);
		if (productImgUrl != null)
			result.addProperty("productImgUrl", productImgUrl);
		if (title != null)
			result.addProperty("title", title);
		if (brandImageUrlList != null) {
			JsonArray brandImageUrlListArray = new JsonArray();
			// Null items are written as JSON null rather than skipped, so ["a", null, "b"]
			// serializes back with the same three positions.
			for (String brandImageUrlListItem : brandImageUrlList)
				brandImageUrlListArray.add(brandImageUrlListItem == null ? JsonNull.INSTANCE : new JsonPrimitive(brandImageUrlListItem));
			result.add("brandImageUrlList", brandImageUrlListArray);
		}
		if (mainTitleColor != null)
			result.addProperty("mainTitleColor", mainTitleColor);
		if (subTitle != null)
			result.addProperty("subTitle", subTitle);
		if (subTitleColor != null)
			result.addProperty("subTitleColor", subTitleColor);
		if (backgroundImgUrl != null)
			result.addProperty("backgroundImgUrl", backgroundImgUrl);
		if (h5link != null)
			result.addProperty("h5link", h5link);
		if (_vid != null)
			result.addProperty("_vid", _vid);
		return result;
	}
	
	public static Api_NodeCMS_FlashBuyWall deserialize(final JsonObject jsonObject) {
		// Returns null for an empty object {}, the same as for a null argument.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
			return null;
		Api_NodeCMS_FlashBuyWall result = new Api_NodeCMS_FlashBuyWall();
		JsonElement activityIdMayNull = jsonObject.get("activityId");
		if (activityIdMayNull != null && !activityIdMayNull.isJsonNull())
			result.activityId = (activityIdMayNull.getAsInt());
		JsonElement mainSpuIdMayNull = jsonObject.get("mainSpuId");
		if (mainSpuIdMayNull != null && !mainSpuIdMayNull.isJsonNull())
			result.mainSpuId = (mainSpuIdMayNull.getAsInt());
		JsonElement productImgUrlMayNull = jsonObject.get("productImgUrl");
		if (productImgUrlMayNull != null && !productImgUrlMayNull.isJsonNull())
			result.productImgUrl = (productImgUrlMayNull.getAsString());
		JsonElement titleMayNull = jsonObject.get("title");
		if (titleMayNull != null && !titleMayNull.isJsonNull())
			result.title = (titleMayNull.getAsString());
		JsonElement brandImageUrlListMayNull = jsonObject.get("brandImageUrlList");
		if (brandImageUrlListMayNull != null && !brandImageUrlListMayNull.isJsonNull()) {
			// Throws IllegalStateException if brandImageUrlList is present but is not an array,
			// for example a single string.
			JsonArray brandImageUrlListJsonArray = brandImageUrlListMayNull.getAsJsonArray();
			int len = brandImageUrlListJsonArray.size();
			// Capacity is set to the array size; an empty array yields an empty list, not null.
			result.brandImageUrlList = new ArrayList<String>(len);
			for (int i = 0; i < len; i++) {
				// A non-null element goes through getAsString, so a number such as 5 becomes "5"
				// while a nested object or array throws. For a JSON null, add(i, null) appends,
				// because every iteration adds exactly one element and so i always equals the
				// list's current size.
				if (!brandImageUrlListJsonArray.get(i).isJsonNull())
					result.brandImageUrlList.add(brandImageUrlListJsonArray.get(i).getAsString());
				else
					result.brandImageUrlList.add(i, null);
			}
		}
		JsonElement mainTitleColorMayNull = jsonObject.get("mainTitleColor");
		if (mainTitleColorMayNull != null && !mainTitleColorMayNull.isJsonNull())
			result.mainTitleColor = (mainTitleColorMayNull.getAsString());
		JsonElement subTitleMayNull = jsonObject.get("subTitle");
		if (subTitleMayNull != null && !subTitleMayNull.isJsonNull())
			result.subTitle = (subTitleMayNull.getAsString());
		JsonElement subTitleColorMayNull = jsonObject.get("subTitleColor");
		if (subTitleColorMayNull != null && !subTitleColorMayNull.isJsonNull())
			result.subTitleColor = (subTitleColorMayNull.getAsString());
		JsonElement backgroundImgUrlMayNull = jsonObject.get("backgroundImgUrl");
		if (backgroundImgUrlMayNull != null && !backgroundImgUrlMayNull.isJsonNull())
			result.backgroundImgUrl = (backgroundImgUrlMayNull.getAsString());
		JsonElement h5linkMayNull = jsonObject.get("h5link");
		if (h5linkMayNull != null && !h5linkMayNull.isJsonNull())
			result.h5link = (h5linkMayNull.getAsString());
		JsonElement _vidMayNull = jsonObject.get("_vid");
		if (_vidMayNull != null && !_vidMayNull.isJsonNull())
			result._vid = (_vidMayNull.getAsString());
		return result;
	}
}
