/*
 * Holds a card for a user profile (nickname, avatar, titles, introduction and tag names) with a
 * product list, flags and tracking strings, converted to and from a Gson JsonObject. serialize
 * always writes int and boolean fields, and writes strings and lists only when they are non-null.
 * deserialize reads the same keys and leaves absent or JSON-null ones at their defaults. The two
 * arrays follow different null rules: userTagNames keeps null entries in place, while
 * cardProductList drops null items on write, skips JSON-null elements on read, and delegates each
 * element to Api_NodeUSERREC_CardProductInfo.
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

public class Api_NodeUSERREC_CraftsmanCard implements JsonSerializable {
	public String cardType;

	/**
	 * 用户信息
	 */
	public int id;

	/**
	 * 是否可以进行点踩操作
	 */
	public boolean enableDislike;

	/**
	 * 是否可以查看相似，true可以查看相似，false不可以查看相似
	 */
	public boolean enableSimilarty;

	/**
	 * 是否可以进行查看相似操作
	 */
	public boolean hasSimilarity;

	/**
	 * 用户信息
	 */
	public String nickname;

	/**
	 * 用户信息
	 */
	public String avatar;

	/**
	 * 用户信息
	 */
	public String verifiedTitle;

	/**
	 * 用户信息
	 */
	public String introduction;

	public List<String> userTagNames;

	public String linkUrl;

	public List<Api_NodeUSERREC_CardProductInfo> cardProductList;

	public String spm;

	/**
	 * 查看更多埋点
	 */
	public String trackingEventMore;

	public Api_NodeUSERREC_CraftsmanCard() {
	}

	/**
	 * Null or empty text returns null; Gson throws on malformed JSON or a non-object root.
	 */
	public static Api_NodeUSERREC_CraftsmanCard deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		JsonParser jsonParser = new JsonParser();
		return deserialize(jsonParser.parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (cardType != null) json.addProperty("cardType", cardType);
		// id and the three flags are written even at 0 or false, so serialize output is never the
		// empty object that deserialize maps to null.
		json.addProperty("id", id);
		json.addProperty("enableDislike", enableDislike);
		json.addProperty("enableSimilarty", enableSimilarty);
		json.addProperty("hasSimilarity", hasSimilarity);
		if (nickname != null) json.addProperty("nickname", nickname);
		if (avatar != null) json.addProperty("avatar", avatar);
		if (verifiedTitle != null) json.addProperty("verifiedTitle", verifiedTitle);
		if (introduction != null) json.addProperty("introduction", introduction);
		if (userTagNames != null) {
			JsonArray _userTagNames = new JsonArray();
			for (String item : userTagNames) {
				// Null tag names become JSON null so positions survive: ["a", null] round-trips to
				// [a, null].
				_userTagNames.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
			}
			json.add("userTagNames", _userTagNames);
		}
		if (linkUrl != null) json.addProperty("linkUrl", linkUrl);
		if (cardProductList != null) {
			JsonArray _cardProductList = new JsonArray();
			for (Api_NodeUSERREC_CardProductInfo item : cardProductList) {
				// Null products are skipped rather than written as JSON null, so a list [p, null]
				// serializes as a one-element array.
				if (item != null) _cardProductList.add(item.serialize());
			}
			json.add("cardProductList", _cardProductList);
		}
		if (spm != null) json.addProperty("spm", spm);
		if (trackingEventMore != null) json.addProperty("trackingEventMore", trackingEventMore);
		return json;
	}

	public static Api_NodeUSERREC_CraftsmanCard deserialize(JsonObject json) {
		// Null, JSON null or "{}" returns null rather than a default instance.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeUSERREC_CraftsmanCard ret = new Api_NodeUSERREC_CraftsmanCard();
		JsonElement _cardType = json.get("cardType");
		if (_cardType != null && !_cardType.isJsonNull()) ret.cardType = _cardType.getAsString();
		JsonElement _id = json.get("id");
		if (_id != null && !_id.isJsonNull()) ret.id = _id.getAsInt();
		JsonElement _enableDislike = json.get("enableDislike");
		if (_enableDislike != null && !_enableDislike.isJsonNull()) ret.enableDislike = _enableDislike.getAsBoolean();
		JsonElement _enableSimilarty = json.get("enableSimilarty");
		if (_enableSimilarty != null && !_enableSimilarty.isJsonNull()) ret.enableSimilarty = _enableSimilarty.getAsBoolean();
		JsonElement _hasSimilarity = json.get("hasSimilarity");
		if (_hasSimilarity != null && !_hasSimilarity.isJsonNull()) ret.hasSimilarity = _hasSimilarity.getAsBoolean();
		JsonElement _nickname = json.get("nickname");
		if (_nickname != null && !_nickname.isJsonNull()) ret.nickname = _nickname.getAsString();
		JsonElement _avatar = json.get("avatar");
		if (_avatar != null && !_avatar.isJsonNull()) ret.avatar = _avatar.getAsString();
		JsonElement _verifiedTitle = json.get("verifiedTitle");
		if (_verifiedTitle != null && !_verifiedTitle.isJsonNull()) ret.verifiedTitle = _verifiedTitle.getAsString();
		JsonElement _introduction = json.get("introduction");
		if (_introduction != null && !_introduction.isJsonNull()) ret.introduction = _introduction.getAsString();
		JsonElement _userTagNames = json.get("userTagNames");
		// An empty array gives an empty list, while an absent or null key leaves userTagNames
		// null.
		if (_userTagNames != null && !_userTagNames.isJsonNull()) {
			JsonArray _array = _userTagNames.getAsJsonArray();
			int _arraySize = _array.size();
			ret.userTagNames = new ArrayList<String>(_arraySize);
			for (int _i = 0; _i < _arraySize; _i++) {
				// Adding null at _i appends, since the list size equals _i on each pass, so both
				// order and nulls are kept.
				if (!_array.get(_i).isJsonNull()) ret.userTagNames.add(_array.get(_i).getAsString());
				else ret.userTagNames.add(_i, null);
			}
		}
		JsonElement _linkUrl = json.get("linkUrl");
		if (_linkUrl != null && !_linkUrl.isJsonNull()) ret.linkUrl = _linkUrl.getAsString();
		JsonElement _cardProductList = json.get("cardProductList");
		if (_cardProductList != null && !_cardProductList.isJsonNull()) {
			JsonArray _array = _cardProductList.getAsJsonArray();
			int _arraySize = _array.size();
			ret.cardProductList = new ArrayList<Api_NodeUSERREC_CardProductInfo>(_arraySize);
			for (int _i = 0; _i < _arraySize; _i++) {
				// JSON null elements are skipped here, but getAsJsonObject throws if an element is
				// any other non-object, such as a number.
				JsonObject _item = (_array.get(_i).isJsonNull() ? null : _array.get(_i).getAsJsonObject());
				// An empty element {} passes this check, and
				// Api_NodeUSERREC_CardProductInfo.deserialize returns null for it, so it is added
				// as a null entry: [{"spuId":1}, null, {}] yields [product 1, null].
				if (_item != null && !_item.isJsonNull()) ret.cardProductList.add(Api_NodeUSERREC_CardProductInfo.deserialize(_item));
			}
		}
		JsonElement _spm = json.get("spm");
		if (_spm != null && !_spm.isJsonNull()) ret.spm = _spm.getAsString();
		JsonElement _trackingEventMore = json.get("trackingEventMore");
		if (_trackingEventMore != null && !_trackingEventMore.isJsonNull()) ret.trackingEventMore = _trackingEventMore.getAsString();
		return ret;
	}
}
