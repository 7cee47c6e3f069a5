/*
 * Describes one selectable feedback question type and converts it to and from a JsonObject with
 * the same four keys. It is the element type of the feedback type response's list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_FEEDBACK_FeedbackTypeEntity implements JsonSerializable {
	public String questionType;        //问题类型
	public String questionText;        //问题描述
	public int isLinkOrder;        //是否关联订单
	public String feedbackTips;        //反馈提示

	public static Api_FEEDBACK_FeedbackTypeEntity deserialize(String jsonString) {
		if(jsonString == null || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		if(questionType != null)
			result.addProperty("questionType",this.questionType);
		if(questionText != null)
			result.addProperty("questionText",this.questionText);
		// isLinkOrder is an int, so it is always written, and a missing or JSON-null value reads
		// back as 0. Nothing in this code restricts it to 0 or 1.
		result.addProperty("isLinkOrder",this.isLinkOrder);
		if(feedbackTips != null)
			result.addProperty("feedbackTips",this.feedbackTips);
		return result;
	}

	public static Api_FEEDBACK_FeedbackTypeEntity deserialize(JsonObject json) {
		if(json == null || json.isJsonNull()) return null;
		Api_FEEDBACK_FeedbackTypeEntity result = new Api_FEEDBACK_FeedbackTypeEntity();
		JsonElement _questionType = json.get("questionType");
		if(_questionType != null && !_questionType.isJsonNull())
			result.questionType = _questionType.getAsString();
		JsonElement _questionText = json.get("questionText");
		if(_questionText != null && !_questionText.isJsonNull())
			result.questionText = _questionText.getAsString();
		JsonElement _isLinkOrder = json.get("isLinkOrder");
		// getAsInt also accepts numeric text such as "1". A non-numeric string throws
		// NumberFormatException and aborts the whole deserialize.
		if(_isLinkOrder != null && !_isLinkOrder.isJsonNull())
			result.isLinkOrder = _isLinkOrder.getAsInt();
		JsonElement _feedbackTips = json.get("feedbackTips");
		if(_feedbackTips != null && !_feedbackTips.isJsonNull())
			result.feedbackTips = _feedbackTips.getAsString();
		return result;
	}
}
