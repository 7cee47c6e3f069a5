/*
 * Converts an auction info card, with an id, nested image info, title, link, tag list and video
 * flag, between a Gson JsonObject and public fields, using keys equal to the field names.
 * serialize always writes id and hasVideo and writes the other fields only when non-null,
 * delegating nested models to their own serialize. deserialize(String) parses text and passes the
 * root object to deserialize(JsonObject), which reads each present, non-null key and leaves the
 * others at defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_AuctionChannelAuctionInfoCard implements JsonSerializable {

	public int id;
	public Api_NodeBASEIMAGEINFO_BaseImageInfo baseImageInfo;
	public String title;
	public String pageLink;
	public java.util.List<Api_NodeTAGBRIEF_TagBrief> tagBriefs;
	public boolean hasVideo;


	public Api_NodeAUCTIONCLIENT_AuctionChannelAuctionInfoCard() {
	}

	public static Api_NodeAUCTIONCLIENT_AuctionChannelAuctionInfoCard deserialize(String json) {
		if(json == null || json.length() == 0) {
			return null;
		}

		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);

		return deserialize(element.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject instance = new JsonObject();

		instance.addProperty("id", id);
		
		if(baseImageInfo != null) {
			instance.add("baseImageInfo", baseImageInfo.serialize());
		}
		
		if(title != null) {
			instance.addProperty("title", title);
		}
		
		if(pageLink != null) {
			instance.addProperty("pageLink", pageLink);
		}
		
		// Null tags are skipped, so [t1, null, t2] is written as a two-element array.
		if(tagBriefs != null) {
			JsonArray array = new JsonArray();
			for(Api_NodeTAGBRIEF_TagBrief item : tagBriefs) {
				if(item != null) {
					array.add(item.serialize());
				}
			}
			instance.add("tagBriefs", array);
		}
		
		instance.addProperty("hasVideo", hasVideo);
		
		return instance;
	}

	public static Api_NodeAUCTIONCLIENT_AuctionChannelAuctionInfoCard deserialize(JsonObject instance) {
		if(instance == null || instance.isJsonNull() || instance.size() == 0) {
			return null;
		}

		Api_NodeAUCTIONCLIENT_AuctionChannelAuctionInfoCard model = new Api_NodeAUCTIONCLIENT_AuctionChannelAuctionInfoCard();

		
		JsonElement element_id = instance.get("id");
		if(element_id != null && !element_id.isJsonNull()) {
			model.id = element_id.getAsInt();
		}
		
		
		JsonElement element_baseImageInfo = instance.get("baseImageInfo");
		if(element_baseImageInfo != null && !element_baseImageInfo.isJsonNull()) {
			model.baseImageInfo = Api_NodeBASEIMAGEINFO_BaseImageInfo.deserialize(element_baseImageInfo.getAsJsonObject());
		}
		
		
		JsonElement element_title = instance.get("title");
		if(element_title != null && !element_title.isJsonNull()) {
			model.title = element_title.getAsString();
		}
		
		
		JsonElement element_pageLink = instance.get("pageLink");
		if(element_pageLink != null && !element_pageLink.isJsonNull()) {
			model.pageLink = element_pageLink.getAsString();
		}
		
		
		JsonElement element_tagBriefs = instance.get("tagBriefs");
		if(element_tagBriefs != null && !element_tagBriefs.isJsonNull()) {
			JsonArray array = element_tagBriefs.getAsJsonArray();
			int len = array.size();
			model.tagBriefs = new java.util.ArrayList(len);
			for(int i = 0; i < len; i++) {
				// JSON null entries are dropped, so [A, null, B] becomes a two-entry list, and an
				// entry that is not an object throws IllegalStateException; an empty array gives
				// an empty list.
				JsonObject object = array.get(i).isJsonNull()? null : array.get(i).getAsJsonObject();
				if(object != null && !object.isJsonNull()) {
					model.tagBriefs.add(Api_NodeTAGBRIEF_TagBrief.deserialize(object));
				}
			}
		
		}
		
		
		JsonElement element_hasVideo = instance.get("hasVideo");
		if(element_hasVideo != null && !element_hasVideo.isJsonNull()) {
			// A JSON boolean or a string equal to "true" ignoring case gives true; any other
			// string gives false.
			model.hasVideo = element_hasVideo.getAsBoolean();
		}
		
		
		return model;
	}
}
