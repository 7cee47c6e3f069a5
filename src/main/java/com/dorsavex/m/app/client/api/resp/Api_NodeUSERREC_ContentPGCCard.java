/*
 * Holds a content card's flags, counts, tag list, link and tracking strings, and converts it to
 * and from a Gson JsonObject. serialize always writes the int and boolean fields, and writes
 * strings and tagBriefs only when they are non-null. deserialize reads each key back and leaves
 * absent or JSON-null keys at their Java defaults (0, false or null). tagBriefs is the only array
 * field, and both directions keep its element order and any null entries.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSERREC_ContentPGCCard implements JsonSerializable {
	public String cardType;

	/**
	 * 文章ID
	 */
	public int id;

	/**
	 * 缩略图
	 */
	public String thumbUrl;

	/**
	 * 标题
	 */
	public String title;

	/**
	 * 是否含有视频内容
	 */
	public boolean hasVideo;

	public int lectureNumber;

	public int postTotal;

	public boolean isHorizontal;

	/**
	 * 相关标签
	 */
	public List<String> tagBriefs;

	/**
	 * PGC链接地址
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

	public Api_NodeUSERREC_ContentPGCCard() {
	}

	/**
	 * Null or empty text returns null; otherwise Gson parses it and throws on malformed JSON or a
	 * root that is not an object.
	 */
	public static Api_NodeUSERREC_ContentPGCCard deserialize(String json) {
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
		if (title != null) json.addProperty("title", title);
		// Booleans and ints are written even at false or 0, so the output always holds these keys.
		json.addProperty("hasVideo", hasVideo);
		json.addProperty("lectureNumber", lectureNumber);
		json.addProperty("postTotal", postTotal);
		json.addProperty("isHorizontal", isHorizontal);
		// A null list omits the key, while an empty list writes [], so deserialize restores null
		// and empty lists distinctly.
		if (tagBriefs != null) {
			JsonArray _tagBriefs = new JsonArray();
			for (String item : tagBriefs) {
				// Null entries become JSON null rather than being dropped, which keeps positions:
				// ["a", null] is written as ["a",null].
				_tagBriefs.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
			}
			json.add("tagBriefs", _tagBriefs);
		}
		if (linkUrl != null) json.addProperty("linkUrl", linkUrl);
		json.addProperty("enableDislike", enableDislike);
		json.addProperty("enableSimilarty", enableSimilarty);
		if (spm != null) json.addProperty("spm", spm);
		json.addProperty("hasSimilarity", hasSimilarity);
		if (trackingEventMore != null) json.addProperty("trackingEventMore", trackingEventMore);
		return json;
	}

	public static Api_NodeUSERREC_ContentPGCCard deserialize(JsonObject json) {
		// Null, JSON null or "{}" returns null; serialize output is never empty because id and the
		// flags are always written.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeUSERREC_ContentPGCCard ret = new Api_NodeUSERREC_ContentPGCCard();
		JsonElement _cardType = json.get("cardType");
		if (_cardType != null && !_cardType.isJsonNull()) ret.cardType = _cardType.getAsString();
		JsonElement _id = json.get("id");
		if (_id != null && !_id.isJsonNull()) ret.id = _id.getAsInt();
		JsonElement _thumbUrl = json.get("thumbUrl");
		if (_thumbUrl != null && !_thumbUrl.isJsonNull()) ret.thumbUrl = _thumbUrl.getAsString();
		JsonElement _title = json.get("title");
		if (_title != null && !_title.isJsonNull()) ret.title = _title.getAsString();
		JsonElement _hasVideo = json.get("hasVideo");
		if (_hasVideo != null && !_hasVideo.isJsonNull()) ret.hasVideo = _hasVideo.getAsBoolean();
		JsonElement _lectureNumber = json.get("lectureNumber");
		if (_lectureNumber != null && !_lectureNumber.isJsonNull()) ret.lectureNumber = _lectureNumber.getAsInt();
		JsonElement _postTotal = json.get("postTotal");
		if (_postTotal != null && !_postTotal.isJsonNull()) ret.postTotal = _postTotal.getAsInt();
		JsonElement _isHorizontal = json.get("isHorizontal");
		if (_isHorizontal != null && !_isHorizontal.isJsonNull()) ret.isHorizontal = _isHorizontal.getAsBoolean();
		JsonElement _tagBriefs = json.get("tagBriefs");
		if (_tagBriefs != null && !_tagBriefs.isJsonNull()) {
			// getAsJsonArray throws if tagBriefs is present but is not an array, for example a
			// single string.
			JsonArray _array = _tagBriefs.getAsJsonArray();
			int _arraySize = _array.size();
			// The list is sized from the JSON array, and each iteration adds exactly one element,
			// so the list's size always equals _i at the start of a pass.
			ret.tagBriefs = new ArrayList<String>(_arraySize);
			for (int _i = 0; _i < _arraySize; _i++) {
				// A JSON null entry is inserted at index _i, which equals the current size, so it
				// appends in place: ["x", null, "y"] becomes [x, null, y].
				if (!_array.get(_i).isJsonNull()) ret.tagBriefs.add(_array.get(_i).getAsString());
				else ret.tagBriefs.add(_i, null);
			}
		}
		JsonElement _linkUrl = json.get("linkUrl");
		if (_linkUrl != null && !_linkUrl.isJsonNull()) ret.linkUrl = _linkUrl.getAsString();
		JsonElement _enableDislike = json.get("enableDislike");
		// enableDislike, enableSimilarty and hasSimilarity are read independently, and a missing
		// key leaves each one false.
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
