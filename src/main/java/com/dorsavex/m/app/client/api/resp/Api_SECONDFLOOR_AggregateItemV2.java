/*
 * Converts one aggregation entry, a condition string plus a list of posts, to and from Gson. Each
 * post object is read and written by Api_SECONDFLOOR_VideoBriefForInjectV2, and
 * Api_SECONDFLOOR_AggregatePostResultV2 keeps lists of these entries. The text overload parses the
 * text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SECONDFLOOR_AggregateItemV2 implements JsonSerializable {

	//聚合条件
	public String aggregateCondition;
	//聚合的视频列表
	public List<Api_SECONDFLOOR_VideoBriefForInjectV2> posts;
	
	public Api_SECONDFLOOR_AggregateItemV2() {
	}
	
	public static Api_SECONDFLOOR_AggregateItemV2 deserialize(String text) {
		if (text == null || text.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		// Throws on malformed text or when the top level is not a JSON object.
		JsonObject jsonObject = parser.parse(text).getAsJsonObject();
		return deserialize(jsonObject);
	}
	
	@Override
	public com.google.gson.JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (aggregateCondition != null) {
			jsonObject.addProperty("aggregateCondition", aggregateCondition);
		}
		// Null posts are skipped, so the written array holds only the non-null posts, in list
		// order.
		if (posts != null) {
			JsonArray postsJsonArray = new JsonArray();
			for (Api_SECONDFLOOR_VideoBriefForInjectV2 _posts : posts) {
				if (_posts != null) {
					postsJsonArray.add(_posts.serialize());
				}
			}
			jsonObject.add("posts", postsJsonArray);
		}
		return jsonObject;

	}
	
	public static Api_SECONDFLOOR_AggregateItemV2 deserialize(JsonObject jsonObject) {
		// There is no size check here, so an empty {} yields an instance with both fields null
		// instead of null.
		if (jsonObject == null || jsonObject.isJsonNull()) {
			return null;
		}
		Api_SECONDFLOOR_AggregateItemV2 obj = new Api_SECONDFLOOR_AggregateItemV2();
		
		com.google.gson.JsonElement aggregateConditionJsonElement = jsonObject.get("aggregateCondition");
		if (aggregateConditionJsonElement != null && !aggregateConditionJsonElement.isJsonNull()) {
			obj.aggregateCondition = aggregateConditionJsonElement.getAsString();
		}
		com.google.gson.JsonElement postsJsonElement = jsonObject.get("posts");
		if (postsJsonElement != null && !postsJsonElement.isJsonNull()) {
			// A "posts" value that is present but is not an array makes getAsJsonArray throw.
			com.google.gson.JsonArray postsJsonArray = postsJsonElement.getAsJsonArray();
			int len = postsJsonArray.size();
			obj.posts = new ArrayList<Api_SECONDFLOOR_VideoBriefForInjectV2>(len);
			for(int i=0;i<len;++i) {
				// Each element goes through getAsJsonObject, so the array is expected to hold
				// objects. Whatever the nested deserialize returns is added, null included.
				com.google.gson.JsonObject postsJsonObject = postsJsonArray.get(i).getAsJsonObject();
				if (postsJsonObject != null && !postsJsonObject.isJsonNull()) {
					Api_SECONDFLOOR_VideoBriefForInjectV2 item = Api_SECONDFLOOR_VideoBriefForInjectV2.deserialize(postsJsonObject);
					obj.posts.add(item);
				}
			}
		}
		return obj;
	}
}
