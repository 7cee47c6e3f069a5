/*
 * Holds one image card read from JSON and converts it to and from a Gson JsonObject. serialize
 * writes the string fields only when they are non-null, but it always writes the int and boolean
 * fields, so a default instance gives 0 and false values rather than missing keys. The String
 * deserialize parses the text and passes the object to the JsonObject overload. That overload
 * copies each key that is present and not JSON null into a new instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSERREC_ImageCard implements JsonSerializable {
	/**
	 * 卡片类型
	 */
	public String cardType;
	/**
	 * 图片地址
	 */
	public String url;
	/**
	 * 图片id
	 */
	public int id;
	/**
	 * 图片高
	 */
	public int height;
	/**
	 * 图片宽
	 */
	public int width;
	/**
	 * 是否是水平
	 */
	public boolean isHorizontal;
	/**
	 * 是否可以点击不喜欢
	 */
	public boolean enableDislike;
	/**
	 * 是否启用相似功能
	 */
	public boolean enableSimilarty;
	/**
	 * spm
	 */
	public String spm;
	/**
	 * 跳url链接
	 */
	public String linkUrl;
	/**
	 * 是否有相似功能
	 */
	public boolean hasSimilarity;
	/**
	 * An extra string with no documented meaning. Like the other strings, it is omitted from the
	 * output when null and stays null when the key is absent.
	 */
	public String trackingEventMore;

	@Override
	public JsonObject serialize() {
		JsonObject jo = new JsonObject();
		if (cardType != null) {
			jo.addProperty("cardType", cardType);
		}
		if (url != null) {
			jo.addProperty("url", url);
		}
		// Primitive fields have no null state, so they are written every time; an unset id goes
		// out as 0.
		jo.addProperty("id", id);
		jo.addProperty("height", height);
		jo.addProperty("width", width);
		jo.addProperty("isHorizontal", isHorizontal);
		jo.addProperty("enableDislike", enableDislike);
		jo.addProperty("enableSimilarty", enableSimilarty);
		if (spm != null) {
			jo.addProperty("spm", spm);
		}
		if (linkUrl != null) {
			jo.addProperty("linkUrl", linkUrl);
		}
		jo.addProperty("hasSimilarity", hasSimilarity);
		if (trackingEventMore != null) {
			jo.addProperty("trackingEventMore", trackingEventMore);
		}
		return jo;
	}

	public static Api_NodeUSERREC_ImageCard deserialize(String json) {
		// Null or empty text yields null instead of an instance. Text that parses to something
		// other than a JSON object makes getAsJsonObject throw.
		if (json == null || json.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	public static Api_NodeUSERREC_ImageCard deserialize(com.google.gson.JsonObject jo_) {
		// An empty object such as {} also yields null, so a caller cannot tell it apart from
		// absent input.
		if (jo_ == null || jo_.isJsonNull() || jo_.size() == 0)
			return null;

		Api_NodeUSERREC_ImageCard _fVal = new Api_NodeUSERREC_ImageCard();
		// One scratch element is reused for each key. A missing key or JSON null leaves the field
		// at its Java default (null, 0 or false).
		com.google.gson.JsonElement jo1;
		jo1 = jo_.get("cardType");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.cardType = jo1.getAsString();
		};
		jo1 = jo_.get("url");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.url = jo1.getAsString();
		};
		jo1 = jo_.get("id");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.id = jo1.getAsInt();
		};
		jo1 = jo_.get("height");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.height = jo1.getAsInt();
		};
		jo1 = jo_.get("width");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.width = jo1.getAsInt();
		};
		jo1 = jo_.get("isHorizontal");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.isHorizontal = jo1.getAsBoolean();
		};
		jo1 = jo_.get("enableDislike");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.enableDislike = jo1.getAsBoolean();
		};
		jo1 = jo_.get("enableSimilarty");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.enableSimilarty = jo1.getAsBoolean();
		};
		jo1 = jo_.get("spm");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.spm = jo1.getAsString();
		};
		jo1 = jo_.get("linkUrl");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.linkUrl = jo1.getAsString();
		};
		jo1 = jo_.get("hasSimilarity");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.hasSimilarity = jo1.getAsBoolean();
		};
		jo1 = jo_.get("trackingEventMore");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.trackingEventMore = jo1.getAsString();
		};
		return _fVal;
	}

}
