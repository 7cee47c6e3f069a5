/*
 * Wraps the list of feedback question types returned to the client, converting it to and from a
 * JsonObject that holds one array under productQuestionSuggestions. Each array element is handed
 * to the entity type's serialize or deserialize, so the element keys are defined there.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_FEEDBACK_FeedbackTypeResponse implements JsonSerializable {
	public List<Api_FEEDBACK_FeedbackTypeEntity> productQuestionSuggestions;        //商品问题和建议类型
	public static Api_FEEDBACK_FeedbackTypeResponse deserialize(String jsonString) {
		if(jsonString == null || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		// A null list writes no key and an empty list writes []. Null entries in the list are
		// skipped rather than written as JSON null.
		if(productQuestionSuggestions != null) {
			JsonArray _productQuestionSuggestions = new JsonArray();
			for(Api_FEEDBACK_FeedbackTypeEntity item : this.productQuestionSuggestions) {
				if(item != null)
					_productQuestionSuggestions.add(item.serialize());
			}
			result.add("productQuestionSuggestions", _productQuestionSuggestions);
		}
		return result;
	}

	public static Api_FEEDBACK_FeedbackTypeResponse deserialize(JsonObject json) {
		if(json == null || json.isJsonNull()) return null;
		Api_FEEDBACK_FeedbackTypeResponse result = new Api_FEEDBACK_FeedbackTypeResponse();
		JsonElement _productQuestionSuggestions = json.get("productQuestionSuggestions");
		if(_productQuestionSuggestions != null && !_productQuestionSuggestions.isJsonNull()) {
			JsonArray json_productQuestionSuggestions = _productQuestionSuggestions.getAsJsonArray();
			int size = json_productQuestionSuggestions.size();
			result.productQuestionSuggestions = new ArrayList<>(size);
			for(int i=0; i<size; i++) {
				// Every element must be a JSON object, or getAsJsonObject throws
				// IllegalStateException. The entity deserializer returns non-null for any object,
				// so each element yields exactly one list entry.
				JsonObject item = json_productQuestionSuggestions.get(i).getAsJsonObject();
				if(item != null && !item.isJsonNull())
					result.productQuestionSuggestions.add(Api_FEEDBACK_FeedbackTypeEntity.deserialize(item));
			}
		}
		return result;
	}
}
