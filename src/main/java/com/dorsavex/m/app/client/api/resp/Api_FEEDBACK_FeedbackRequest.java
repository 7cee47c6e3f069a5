/*
 * Carries a user feedback submission (text, image URLs, an order number and a set of device, app
 * and environment strings) and converts it to and from a JsonObject with identically named keys.
 * Every field is a String or a list of strings. serialize omits any field that is null, and
 * deserialize leaves absent or JSON-null keys as null, so no field has a non-null default. The
 * string deserialize parses the text and delegates to the JsonObject one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_FEEDBACK_FeedbackRequest implements JsonSerializable {
	public String suggestionContent;        //反馈内容
	public List<String> imageUrls;        //图片路径
	public String orderNo;        //订单号
	public String sdkVersion;        //SDK版本
	public String wechatVersion;        //微信版本
	public String mobileBrand;        //手机品牌
	public String mobileModule;        //手机型号
	public String mobileSystemVersion;        //手机系统版本
	public String platform;        //操作系统
	public String network;        //网络情况
	public String authInfo;        
	public String ua;        
	public String miniProgramVersion;        //小程序版本
	public String miniProgramName;        //小程序名称
	public String feedbackType;        //反馈类型
	public String feedbackTypeDesc;        //反馈类型描述

	public static Api_FEEDBACK_FeedbackRequest deserialize(String jsonString) {
		if(jsonString == null || jsonString.length() == 0) return null;
		// Null or empty text returns null without parsing. Any other text must be a JSON object at
		// the top level, or Gson throws.
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		// Keys are written in declaration order and only non-null fields appear. For example, an
		// instance with just suggestionContent set serializes to a one-key object.
		if(suggestionContent != null)
			result.addProperty("suggestionContent",this.suggestionContent);
		// A null list writes no key, while an empty list writes [], so the receiver can tell an
		// absent list from an empty one. Each element becomes a JSON string primitive, in list
		// order.
		if(imageUrls != null) {
			JsonArray _imageUrls = new JsonArray();
			for(String item : this.imageUrls) {
				_imageUrls.add(new JsonPrimitive(item));
			}
			result.add("imageUrls", _imageUrls);
		}
		if(orderNo != null)
			result.addProperty("orderNo",this.orderNo);
		if(sdkVersion != null)
			result.addProperty("sdkVersion",this.sdkVersion);
		if(wechatVersion != null)
			result.addProperty("wechatVersion",this.wechatVersion);
		if(mobileBrand != null)
			result.addProperty("mobileBrand",this.mobileBrand);
		if(mobileModule != null)
			result.addProperty("mobileModule",this.mobileModule);
		if(mobileSystemVersion != null)
			result.addProperty("mobileSystemVersion",this.mobileSystemVersion);
		if(platform != null)
			result.addProperty("platform",this.platform);
		if(network != null)
			result.addProperty("network",this.network);
		if(authInfo != null)
			result.addProperty("authInfo",this.authInfo);
		if(ua != null)
			result.addProperty("ua",this.ua);
		if(miniProgramVersion != null)
			result.addProperty("miniProgramVersion",this.miniProgramVersion);
		if(miniProgramName != null)
			result.addProperty("miniProgramName",this.miniProgramName);
		if(feedbackType != null)
			result.addProperty("feedbackType",this.feedbackType);
		if(feedbackTypeDesc != null)
			result.addProperty("feedbackTypeDesc",this.feedbackTypeDesc);
		return result;
	}

	public static Api_FEEDBACK_FeedbackRequest deserialize(JsonObject json) {
		if(json == null || json.isJsonNull()) return null;
		Api_FEEDBACK_FeedbackRequest result = new Api_FEEDBACK_FeedbackRequest();
		// Scalar fields are read with getAsString, so a JSON number or boolean under a string key
		// is accepted as text. For example, orderNo: 12345 is stored as the string "12345".
		JsonElement _suggestionContent = json.get("suggestionContent");
		if(_suggestionContent != null && !_suggestionContent.isJsonNull())
			result.suggestionContent = _suggestionContent.getAsString();
		JsonElement _imageUrls = json.get("imageUrls");
		// The list is presized to the array length and filled by index. Because i always equals
		// the current size, add(i, value) appends and order is preserved: ["a","b"] becomes a list
		// of size 2 with "a" at index 0.
		if(_imageUrls != null && !_imageUrls.isJsonNull()) {
			JsonArray json_imageUrls = _imageUrls.getAsJsonArray();
			int size = json_imageUrls.size();
			result.imageUrls = new ArrayList<>(size);
			for(int i=0; i<size; i++) {
				// getAsString turns a numeric or boolean element such as 3 or true into the text
				// "3" or "true".
				String value = json_imageUrls.get(i) != null ? json_imageUrls.get(i).getAsString() : null;
				result.imageUrls.add(i, value);
			}
		}
		JsonElement _orderNo = json.get("orderNo");
		if(_orderNo != null && !_orderNo.isJsonNull())
			result.orderNo = _orderNo.getAsString();
		JsonElement _sdkVersion = json.get("sdkVersion");
		if(_sdkVersion != null && !_sdkVersion.isJsonNull())
			result.sdkVersion = _sdkVersion.getAsString();
		JsonElement _wechatVersion = json.get("wechatVersion");
		if(_wechatVersion != null && !_wechatVersion.isJsonNull())
			result.wechatVersion = _wechatVersion.getAsString();
		JsonElement _mobileBrand = json.get("mobileBrand");
		if(_mobileBrand != null && !_mobileBrand.isJsonNull())
			result.mobileBrand = _mobileBrand.getAsString();
		JsonElement _mobileModule = json.get("mobileModule");
		if(_mobileModule != null && !_mobileModule.isJsonNull())
			result.mobileModule = _mobileModule.getAsString();
		JsonElement _mobileSystemVersion = json.get("mobileSystemVersion");
		if(_mobileSystemVersion != null && !_mobileSystemVersion.isJsonNull())
			result.mobileSystemVersion = _mobileSystemVersion.getAsString();
		JsonElement _platform = json.get("platform");
		if(_platform != null && !_platform.isJsonNull())
			result.platform = _platform.getAsString();
		JsonElement _network = json.get("network");
		if(_network != null && !_network.isJsonNull())
			result.network = _network.getAsString();
		JsonElement _authInfo = json.get("authInfo");
		if(_authInfo != null && !_authInfo.isJsonNull())
			result.authInfo = _authInfo.getAsString();
		JsonElement _ua = json.get("ua");
		if(_ua != null && !_ua.isJsonNull())
			result.ua = _ua.getAsString();
		JsonElement _miniProgramVersion = json.get("miniProgramVersion");
		if(_miniProgramVersion != null && !_miniProgramVersion.isJsonNull())
			result.miniProgramVersion = _miniProgramVersion.getAsString();
		JsonElement _miniProgramName = json.get("miniProgramName");
		if(_miniProgramName != null && !_miniProgramName.isJsonNull())
			result.miniProgramName = _miniProgramName.getAsString();
		JsonElement _feedbackType = json.get("feedbackType");
		if(_feedbackType != null && !_feedbackType.isJsonNull())
			result.feedbackType = _feedbackType.getAsString();
		JsonElement _feedbackTypeDesc = json.get("feedbackTypeDesc");
		if(_feedbackTypeDesc != null && !_feedbackTypeDesc.isJsonNull())
			result.feedbackTypeDesc = _feedbackTypeDesc.getAsString();
		// Past the first check the returned object is never null, even for {}, where every field
		// stays null.
		return result;
	}
}
