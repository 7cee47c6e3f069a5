/*
 * Holds a channel card's id, type, texts, image and link addresses and tracking strings, and
 * converts it to and from a Gson JsonObject. serialize writes id unconditionally and each string
 * only when it is non-null. deserialize reads the same keys back and skips absent or JSON-null
 * ones, so a round trip restores every field. Key names must stay identical in both methods, or
 * values are silently lost.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 频道卡片
 */
public class Api_NodeUSERREC_ChannelCard implements JsonSerializable {
	public String cardType;

	/**
	 * 频道id
	 */
	public int id;

	/**
	 * 首图
	 */
	public String imageUrl;

	/**
	 * 标题
	 */
	public String title;

	/**
	 * LOGO 地址
	 */
	public String logoUrl;

	/**
	 * 描述
	 */
	public String text;

	/**
	 * 频道Url
	 */
	public String linkUrl;

	public String spm;

	/**
	 * 查看更多埋点
	 */
	public String trackingEventMore;

	public Api_NodeUSERREC_ChannelCard() {
	}

	/**
	 * Returns null for null or empty text; other input goes through Gson's parser, which throws on
	 * malformed JSON or a non-object root such as a top-level array.
	 */
	public static Api_NodeUSERREC_ChannelCard deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		JsonParser jsonParser = new JsonParser();
		return deserialize(jsonParser.parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (cardType != null) json.addProperty("cardType", cardType);
		// Because id is always present, serialize never produces an empty object, so its output
		// never hits the null return in deserialize.
		json.addProperty("id", id);
		if (imageUrl != null) json.addProperty("imageUrl", imageUrl);
		if (title != null) json.addProperty("title", title);
		if (logoUrl != null) json.addProperty("logoUrl", logoUrl);
		if (text != null) json.addProperty("text", text);
		if (linkUrl != null) json.addProperty("linkUrl", linkUrl);
		if (spm != null) json.addProperty("spm", spm);
		if (trackingEventMore != null) json.addProperty("trackingEventMore", trackingEventMore);
		return json;
	}

	public static Api_NodeUSERREC_ChannelCard deserialize(JsonObject json) {
		// A null, JSON-null or empty input returns null instead of an instance with defaults.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeUSERREC_ChannelCard ret = new Api_NodeUSERREC_ChannelCard();
		JsonElement _cardType = json.get("cardType");
		if (_cardType != null && !_cardType.isJsonNull()) ret.cardType = _cardType.getAsString();
		JsonElement _id = json.get("id");
		// A missing key leaves id at 0, which cannot be told apart from a sent 0.
		if (_id != null && !_id.isJsonNull()) ret.id = _id.getAsInt();
		JsonElement _imageUrl = json.get("imageUrl");
		if (_imageUrl != null && !_imageUrl.isJsonNull()) ret.imageUrl = _imageUrl.getAsString();
		JsonElement _title = json.get("title");
		if (_title != null && !_title.isJsonNull()) ret.title = _title.getAsString();
		JsonElement _logoUrl = json.get("logoUrl");
		if (_logoUrl != null && !_logoUrl.isJsonNull()) ret.logoUrl = _logoUrl.getAsString();
		JsonElement _text = json.get("text");
		if (_text != null && !_text.isJsonNull()) ret.text = _text.getAsString();
		JsonElement _linkUrl = json.get("linkUrl");
		if (_linkUrl != null && !_linkUrl.isJsonNull()) ret.linkUrl = _linkUrl.getAsString();
		JsonElement _spm = json.get("spm");
		if (_spm != null && !_spm.isJsonNull()) ret.spm = _spm.getAsString();
		JsonElement _trackingEventMore = json.get("trackingEventMore");
		if (_trackingEventMore != null && !_trackingEventMore.isJsonNull()) ret.trackingEventMore = _trackingEventMore.getAsString();
		return ret;
	}
}
