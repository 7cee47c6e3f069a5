/*
 * Holds a recommended search entry (long id, title, timestamp) and maps it to and from a
 * JsonObject. The timestamp travels as text in the pattern yyyy-MM-dd HH:mm:ss. It is formatted on
 * serialize and parsed on deserialize, each time with a new SimpleDateFormat that uses the JVM's
 * default time zone.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_FCATEGORYV3CLIENT_NodeFCategoryRecommendClient_Search implements JsonSerializable {
	public long searchId;        
	public String searchTitle;        
	public Date recommendDate;        

	public static Api_FCATEGORYV3CLIENT_NodeFCategoryRecommendClient_Search deserialize(String jsonString) {
		if(jsonString == null || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		result.addProperty("searchId",this.searchId);
		if(searchTitle != null)
			result.addProperty("searchTitle",this.searchTitle);
		if(recommendDate != null)
			result.addProperty("recommendDate",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(recommendDate));
		return result;
	}

	public static Api_FCATEGORYV3CLIENT_NodeFCategoryRecommendClient_Search deserialize(JsonObject json) {
		if(json == null || json.isJsonNull()) return null;
		Api_FCATEGORYV3CLIENT_NodeFCategoryRecommendClient_Search result = new Api_FCATEGORYV3CLIENT_NodeFCategoryRecommendClient_Search();
		JsonElement _searchId = json.get("searchId");
		if(_searchId != null && !_searchId.isJsonNull())
			result.searchId = _searchId.getAsLong();
		JsonElement _searchTitle = json.get("searchTitle");
		if(_searchTitle != null && !_searchTitle.isJsonNull())
			result.searchTitle = _searchTitle.getAsString();
		JsonElement _recommendDate = json.get("recommendDate");
		if(_recommendDate != null && !_recommendDate.isJsonNull()) {
			// Text that does not fit the pattern throws ParseException, which is printed and
			// swallowed. recommendDate stays null while the other fields are still returned.
			try {
				result.recommendDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(_recommendDate.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
}
