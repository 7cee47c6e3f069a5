/*
 * Holds a content card with its text, image, flags and tracking strings plus two nested objects,
 * an Api_NodeTRIAL_TrialUser and an Api_NodeUSERREC_CardProductInfo, and converts it to and from a
 * Gson JsonObject. Nested objects are handled by calling their own serialize and deserialize, so
 * their key rules live in those classes. Primitive fields are always written, while strings and
 * nested objects are written only when non-null. On read, absent or JSON-null keys keep their Java
 * defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * UGC
 */
public class Api_NodeUSERREC_ContentUGCCard implements JsonSerializable {
	public String cardType;

	/**
	 * UGC ID
	 */
	public int id;

	/**
	 * 缩略图
	 */
	public String thumbUrl;

	/**
	 * 是否含有视频
	 */
	public boolean hasVideo;

	/**
	 * 内容
	 */
	public String content;

	/**
	 * 博主信息
	 */
	public Api_NodeTRIAL_TrialUser trialUser;

	/**
	 * 商品信息
	 */
	public Api_NodeUSERREC_CardProductInfo cardProduct;

	/**
	 * UGC 链接
	 */
	public String linkUrl;

	/**
	 * 是否可以进行点踩操作
	 */
	public boolean enableDislike;

	/**
	 * 是否可以进行查看相似操作
	 */
	public boolean enableSimilarty;

	public String spm;

	/**
	 * 是否可以查看相似，true可以查看相似，false不可以查看相似
	 */
	public boolean hasSimilarity;

	/**
	 * 查看更多埋点
	 */
	public String trackingEventMore;

	public Api_NodeUSERREC_ContentUGCCard() {
	}

	/**
	 * Null or empty text returns null; Gson throws on malformed JSON or a non-object root before
	 * delegation.
	 */
	public static Api_NodeUSERREC_ContentUGCCard deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		JsonParser jsonParser = new JsonParser();
		return deserialize(jsonParser.parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (cardType != null) json.addProperty("cardType", cardType);
		json.addProperty("id", id);
		if (thumbUrl != null) json.addProperty("thumbUrl", thumbUrl);
		// hasVideo and the other booleans are written even when false, so a false value still
		// appears as an explicit key.
		json.addProperty("hasVideo", hasVideo);
		if (content != null) json.addProperty("content", content);
		// A null trialUser or cardProduct omits its key entirely, which deserialize maps back to
		// null.
		if (trialUser != null) json.add("trialUser", trialUser.serialize());
		if (cardProduct != null) json.add("cardProduct", cardProduct.serialize());
		if (linkUrl != null) json.addProperty("linkUrl", linkUrl);
		json.addProperty("enableDislike", enableDislike);
		json.addProperty("enableSimilarty", enableSimilarty);
		if (spm != null) json.addProperty("spm", spm);
		json.addProperty("hasSimilarity", hasSimilarity);
		if (trackingEventMore != null) json.addProperty("trackingEventMore", trackingEventMore);
		return json;
	}

	public static Api_NodeUSERREC_ContentUGCCard deserialize(JsonObject json) {
		// Returns null for null, JSON-null or empty input; serialize never yields "{}" because id
		// and the booleans are always present.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeUSERREC_ContentUGCCard ret = new Api_NodeUSERREC_ContentUGCCard();
		JsonElement _cardType = json.get("cardType");
		if (_cardType != null && !_cardType.isJsonNull()) ret.cardType = _cardType.getAsString();
		JsonElement _id = json.get("id");
		if (_id != null && !_id.isJsonNull()) ret.id = _id.getAsInt();
		JsonElement _thumbUrl = json.get("thumbUrl");
		if (_thumbUrl != null && !_thumbUrl.isJsonNull()) ret.thumbUrl = _thumbUrl.getAsString();
		JsonElement _hasVideo = json.get("hasVideo");
		if (_hasVideo != null && !_hasVideo.isJsonNull()) ret.hasVideo = _hasVideo.getAsBoolean();
		JsonElement _content = json.get("content");
		if (_content != null && !_content.isJsonNull()) ret.content = _content.getAsString();
		JsonElement _trialUser = json.get("trialUser");
		// getAsJsonObject throws if trialUser is present but is not an object; the field then
		// holds whatever Api_NodeTRIAL_TrialUser.deserialize returns.
		if (_trialUser != null && !_trialUser.isJsonNull()) ret.trialUser = Api_NodeTRIAL_TrialUser.deserialize(_trialUser.getAsJsonObject());
		JsonElement _cardProduct = json.get("cardProduct");
		// An empty object such as "cardProduct":{} makes
		// Api_NodeUSERREC_CardProductInfo.deserialize return null, so cardProduct stays null just
		// as if the key were absent.
		if (_cardProduct != null && !_cardProduct.isJsonNull()) ret.cardProduct = Api_NodeUSERREC_CardProductInfo.deserialize(_cardProduct.getAsJsonObject());
		JsonElement _linkUrl = json.get("linkUrl");
		if (_linkUrl != null && !_linkUrl.isJsonNull()) ret.linkUrl = _linkUrl.getAsString();
		JsonElement _enableDislike = json.get("enableDislike");
		// Each flag is read on its own, and an absent key leaves it false, the same as an explicit
		// false.
		if (_enableDislike != null && !_enableDislike.isJsonNull()) ret.enableDislike = _enableDislike.getAsBoolean();
		JsonElement _enableSimilarty = json.get("enableSimilarty");
		if (_enableSimilarty != null && !_enableSimilarty.isJsonNull()) ret.enableSimilarty = _enableSimilarty.getAsBoolean();
		JsonElement _spm = json.get("spm");
		if (_spm != null && !_spm.isJsonNull()) ret.spm = _spm.getAsString();
		JsonElement _hasSimilarity = json.get("hasSimilarity");
		if (_hasSimilarity != null && !_hasSimilarity.isJsonNull()) ret.hasSimilarity = _hasSimilarity.getAsBoolean();
		JsonElement _trackingEventMore = json.get("trackingEventMore");
		if (_trackingEventMore != null && !_trackingEventMore.isJsonNull()) ret.trackingEventMore = _trackingEventMore.getAsString();
		return ret;
	}
}
