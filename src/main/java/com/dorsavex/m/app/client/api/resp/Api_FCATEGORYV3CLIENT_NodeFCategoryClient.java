/*
 * Models one category node with scalar fields plus three nested lists (banners, searches, tags)
 * and converts it to and from a JsonObject. Each list is mapped element by element through the
 * nested type's own serialize or deserialize, so the node's JSON mirrors those types' keys.
 * Scalars follow the same rule as the nested types: absent or JSON-null keys keep Java defaults.
 * serialize always writes id and sort and omits null strings and null lists.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_FCATEGORYV3CLIENT_NodeFCategoryClient implements JsonSerializable {
	public int id;        
	public String imageUrl;        
	public String title;        
	public int sort;        
	public String type;        
	/**
	 * Null means the key was absent or JSON null, while an empty list means an empty array was
	 * sent. serialize keeps that distinction by writing [] for an empty list and no key for null.
	 */
	public List<Api_FCATEGORYV3CLIENT_FCategoryClient_NodeFCategoryV3ClientBanner> bannerList;        
	public List<Api_FCATEGORYV3CLIENT_FCategoryClient_NodeFCategoryV3ClientSearch> searchList;        
	public List<Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_NodeFCategoryTagClient> tagList;        
	public String spm;        

	public static Api_FCATEGORYV3CLIENT_NodeFCategoryClient deserialize(String jsonString) {
		if(jsonString == null || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		// id and sort are primitives with no null state, so they are written even when 0. A node
		// read from JSON that lacks them serializes back with explicit 0 values.
		result.addProperty("id",this.id);
		if(imageUrl != null)
			result.addProperty("imageUrl",this.imageUrl);
		if(title != null)
			result.addProperty("title",this.title);
		result.addProperty("sort",this.sort);
		if(type != null)
			result.addProperty("type",this.type);
		// Null items are skipped, so a list like [a, null, b] serializes to a two-element array,
		// and a later deserialize returns two items.
		if(bannerList != null) {
			JsonArray _bannerList = new JsonArray();
			for(Api_FCATEGORYV3CLIENT_FCategoryClient_NodeFCategoryV3ClientBanner item : this.bannerList) {
				if(item != null)
					_bannerList.add(item.serialize());
			}
			result.add("bannerList", _bannerList);
		}
		if(searchList != null) {
			JsonArray _searchList = new JsonArray();
			for(Api_FCATEGORYV3CLIENT_FCategoryClient_NodeFCategoryV3ClientSearch item : this.searchList) {
				if(item != null)
					_searchList.add(item.serialize());
			}
			result.add("searchList", _searchList);
		}
		if(tagList != null) {
			JsonArray _tagList = new JsonArray();
			for(Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_NodeFCategoryTagClient item : this.tagList) {
				if(item != null)
					_tagList.add(item.serialize());
			}
			result.add("tagList", _tagList);
		}
		if(spm != null)
			result.addProperty("spm",this.spm);
		return result;
	}

	public static Api_FCATEGORYV3CLIENT_NodeFCategoryClient deserialize(JsonObject json) {
		if(json == null || json.isJsonNull()) return null;
		Api_FCATEGORYV3CLIENT_NodeFCategoryClient result = new Api_FCATEGORYV3CLIENT_NodeFCategoryClient();
		JsonElement _id = json.get("id");
		if(_id != null && !_id.isJsonNull())
			result.id = _id.getAsInt();
		JsonElement _imageUrl = json.get("imageUrl");
		if(_imageUrl != null && !_imageUrl.isJsonNull())
			result.imageUrl = _imageUrl.getAsString();
		JsonElement _title = json.get("title");
		if(_title != null && !_title.isJsonNull())
			result.title = _title.getAsString();
		JsonElement _sort = json.get("sort");
		if(_sort != null && !_sort.isJsonNull())
			result.sort = _sort.getAsInt();
		JsonElement _type = json.get("type");
		if(_type != null && !_type.isJsonNull())
			result.type = _type.getAsString();
		JsonElement _bannerList = json.get("bannerList");
		if(_bannerList != null && !_bannerList.isJsonNull()) {
			JsonArray json_bannerList = _bannerList.getAsJsonArray();
			// Each element must be a JSON object. getAsJsonObject throws IllegalStateException for
			// string, number, array or JSON null entries, which aborts the whole node.
			int size = json_bannerList.size();
			result.bannerList = new ArrayList<>(size);
			for(int i=0; i<size; i++) {
				JsonObject item = json_bannerList.get(i).getAsJsonObject();
				if(item != null && !item.isJsonNull())
					result.bannerList.add(Api_FCATEGORYV3CLIENT_FCategoryClient_NodeFCategoryV3ClientBanner.deserialize(item));
			}
		}
		JsonElement _searchList = json.get("searchList");
		if(_searchList != null && !_searchList.isJsonNull()) {
			JsonArray json_searchList = _searchList.getAsJsonArray();
			int size = json_searchList.size();
			result.searchList = new ArrayList<>(size);
			for(int i=0; i<size; i++) {
				JsonObject item = json_searchList.get(i).getAsJsonObject();
				if(item != null && !item.isJsonNull())
					result.searchList.add(Api_FCATEGORYV3CLIENT_FCategoryClient_NodeFCategoryV3ClientSearch.deserialize(item));
			}
		}
		JsonElement _tagList = json.get("tagList");
		if(_tagList != null && !_tagList.isJsonNull()) {
			JsonArray json_tagList = _tagList.getAsJsonArray();
			int size = json_tagList.size();
			result.tagList = new ArrayList<>(size);
			for(int i=0; i<size; i++) {
				// An empty {} tag element is still added, as the null that the tag deserializer
				// returns for it, so tagList can hold nulls. serialize then drops them.
				JsonObject item = json_tagList.get(i).getAsJsonObject();
				if(item != null && !item.isJsonNull())
					result.tagList.add(Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_NodeFCategoryTagClient.deserialize(item));
			}
		}
		JsonElement _spm = json.get("spm");
		if(_spm != null && !_spm.isJsonNull())
			result.spm = _spm.getAsString();
		return result;
	}
}
