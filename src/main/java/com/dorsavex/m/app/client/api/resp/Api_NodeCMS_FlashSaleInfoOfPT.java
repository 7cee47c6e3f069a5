/*
 * Converts a timed flash-sale block to and from Gson JSON trees: a title, a subtitle, a background
 * image, three millisecond counters, a list of product details and one link object. Deserialize
 * copies each key that is present and not JSON null. It delegates each detail item to
 * Api_NodeCMS_FlashSaleInfoOfPT_Product and the link to Api_NodeCMS_Link. Serialize mirrors this
 * by calling their serialize methods. The three long counters are always written, while null
 * strings, a null details list and a null link are left out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_FlashSaleInfoOfPT implements JsonSerializable {
	public String title;
	public String subTitle;
	public String backgroundImage;
	public long milliSecondToEnd;
	public long milliSecondToStart;
	public long milliSecondToStartVip;
	public List<Api_NodeCMS_FlashSaleInfoOfPT_Product> details;
	public Api_NodeCMS_Link link;
	
	public static Api_NodeCMS_FlashSaleInfoOfPT deserialize(final String json) {
		if (json == null || json.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		if (title != null)
			result.addProperty("title", title);
		if (subTitle != null)
			result.addProperty("subTitle", subTitle);
		if (backgroundImage != null)
			result.addProperty("backgroundImage", backgroundImage);
		// A missing counter becomes 0 on read and is then written as 0, so the output cannot tell
		// an absent value from zero.
		result.addProperty("milliSecondToEnd", milliSecondToEnd);
		result.addProperty("milliSecondToStart", milliSecondToStart);
		result.addProperty("milliSecondToStartVip", milliSecondToStartVip);
		if (details != null) {
			JsonArray detailsArray = new JsonArray();
			// Null detail items are skipped, so the written array can be shorter than details.
			for (Api_NodeCMS_FlashSaleInfoOfPT_Product detailsItem : details)
				if (detailsItem != null)
					detailsArray.add(detailsItem.serialize());
			result.add("details", detailsArray);
		}
		// When link is null the key is left out entirely rather than written as JSON null.
		if (link != null)
			result.add("link", link.serialize());
		return result;
	}
	
	public static Api_NodeCMS_FlashSaleInfoOfPT deserialize(final JsonObject jsonObject) {
		// Null input and {} both return null.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
			return null;
		Api_NodeCMS_FlashSaleInfoOfPT result = new Api_NodeCMS_FlashSaleInfoOfPT();
		JsonElement titleMayNull = jsonObject.get("title");
		if (titleMayNull != null && !titleMayNull.isJsonNull())
			result.title = (titleMayNull.getAsString());
		JsonElement subTitleMayNull = jsonObject.get("subTitle");
		if (subTitleMayNull != null && !subTitleMayNull.isJsonNull())
			result.subTitle = (subTitleMayNull.getAsString());
		JsonElement backgroundImageMayNull = jsonObject.get("backgroundImage");
		if (backgroundImageMayNull != null && !backgroundImageMayNull.isJsonNull())
			result.backgroundImage = (backgroundImageMayNull.getAsString());
		JsonElement milliSecondToEndMayNull = jsonObject.get("milliSecondToEnd");
		// Counters are copied as they appear in the JSON; no clock is read here, so they are not
		// adjusted for time that passes after parsing.
		if (milliSecondToEndMayNull != null && !milliSecondToEndMayNull.isJsonNull())
			result.milliSecondToEnd = (milliSecondToEndMayNull.getAsLong());
		JsonElement milliSecondToStartMayNull = jsonObject.get("milliSecondToStart");
		if (milliSecondToStartMayNull != null && !milliSecondToStartMayNull.isJsonNull())
			result.milliSecondToStart = (milliSecondToStartMayNull.getAsLong());
		JsonElement milliSecondToStartVipMayNull = jsonObject.get("milliSecondToStartVip");
		if (milliSecondToStartVipMayNull != null && !milliSecondToStartVipMayNull.isJsonNull())
			result.milliSecondToStartVip = (milliSecondToStartVipMayNull.getAsLong());
		JsonElement detailsMayNull = jsonObject.get("details");
		if (detailsMayNull != null && !detailsMayNull.isJsonNull()) {
			JsonArray detailsJsonArray = detailsMayNull.getAsJsonArray();
			int len = detailsJsonArray.size();
			result.details = new ArrayList<Api_NodeCMS_FlashSaleInfoOfPT_Product>(len);
			for (int i = 0; i < len; i++) {
				// JSON-null detail elements are skipped, so details can be shorter than the source
				// array; a non-object element throws IllegalStateException.
				JsonObject jsonObjectTmp = (detailsJsonArray.get(i).isJsonNull() ? null : detailsJsonArray.get(i).getAsJsonObject());
				if (jsonObjectTmp != null && !jsonObjectTmp.isJsonNull())
					result.details.add(Api_NodeCMS_FlashSaleInfoOfPT_Product.deserialize(jsonObjectTmp));
			}
		}
		JsonElement linkMayNull = jsonObject.get("link");
		// A link that is present but is not an object, such as a string, makes getAsJsonObject
		// throw IllegalStateException.
		if (linkMayNull != null && !linkMayNull.isJsonNull())
			result.link = Api_NodeCMS_Link.deserialize(linkMayNull.getAsJsonObject());
		return result;
	}
}
