/*
 * Describes one carousel banner entry and converts it to and from Gson JSON trees. An entry has
 * links, an image, a monitoring URL, a time window, display flags, an index, a hash and audience
 * types. serialize writes the primitive fields unconditionally and the strings only when non-null.
 * The string deserialize parses the text and delegates to the object form, which reads each key
 * independently and leaves absent or JSON null keys at their Java defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_CarouselArticle implements JsonSerializable {
    public String _vid;
	public String h5link;
	public String imgUrl;
	public String monitoringUrl;
	public String flag;
	/**
	 * startTime and endTime are longs read with getAsLong. Neither method compares them or checks
	 * their order, so any pair from JSON is kept as given.
	 */
	public long startTime;
	public long endTime;
	public String h5link2;
	public String h5link2Name;
	/**
	 * 是否可以转盘轮转
	 */
	public boolean enableRotation;
	public String pageIdentity;
	/**
	 * 是否固定
	 */
	public boolean fixed;
	/**
	 * 当前banner的进行第几个资源配置进行展示
	 */
	public int index;
	/**
	 * 当前资源的md5值
	 */
	public String md5;
	/**
	 * VIP 类型
	 */
	public String vipType;
	/**
	 * 用户身份类型
	 */
	public String userType;
	/**
	 * 指示点背景颜色
	 */
	public String indexBackgroundColor;

	/**
	 * Null or empty text gives null; malformed text or a non-object root makes Gson throw.
	 */
	public static Api_NodeCMS_CarouselArticle deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	/**
	 * Because startTime, endTime, enableRotation, fixed and index are primitives, a default
	 * instance serializes to exactly five keys:
	 * {"startTime":0,"endTime":0,"enableRotation":false,"fixed":false,"index":0}. That object is
	 * not empty, so it deserializes back into an instance.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (this.h5link != null)
			json.addProperty("h5link", this.h5link);
		if (this.imgUrl != null)
			json.addProperty("imgUrl", this.imgUrl);
		if (this.monitoringUrl != null)
			json.addProperty("monitoringUrl", this.monitoringUrl);
		if (this.flag != null)
			json.addProperty("flag", this.flag);
		json.addProperty("startTime", this.startTime);
		json.addProperty("endTime", this.endTime);
		if (this._vid != null)
			json.addProperty("_vid", this._vid);
		if (this.h5link2 != null)
			json.addProperty("h5link2", this.h5link2);
		if (this.h5link2Name != null)
			json.addProperty("h5link2Name", this.h5link2Name);
		json.addProperty("enableRotation", this.enableRotation);
		if (this.pageIdentity != null)
			json.addProperty("pageIdentity", this.pageIdentity);
		json.addProperty("fixed", this.fixed);
		json.addProperty("index", this.index);
		if (this.md5 != null)
			json.addProperty("md5", this.md5);
		if (this.vipType != null)
			json.addProperty("vipType", this.vipType);
		if (this.userType != null)
			json.addProperty("userType", this.userType);
		if (this.indexBackgroundColor != null)
			json.addProperty("indexBackgroundColor", this.indexBackgroundColor);
		return json;
	}

	/**
	 * A key-less object returns null. For the two booleans, Gson's getAsBoolean treats a
	 * non-boolean primitive by parsing its text, so the string "true" reads as true while a
	 * numeric 1 reads as false. A non-numeric value for a time or index makes the getAs call
	 * throw.
	 */
	public static Api_NodeCMS_CarouselArticle deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeCMS_CarouselArticle entity = new Api_NodeCMS_CarouselArticle();
		JsonElement elem = null;

		elem = json.get("h5link");
		if (elem != null && !elem.isJsonNull()) entity.h5link = elem.getAsString();

		elem = json.get("imgUrl");
		if (elem != null && !elem.isJsonNull()) entity.imgUrl = elem.getAsString();

		elem = json.get("monitoringUrl");
		if (elem != null && !elem.isJsonNull()) entity.monitoringUrl = elem.getAsString();

		elem = json.get("flag");
		if (elem != null && !elem.isJsonNull()) entity.flag = elem.getAsString();

		elem = json.get("startTime");
		if (elem != null && !elem.isJsonNull()) entity.startTime = elem.getAsLong();

		elem = json.get("endTime");
		if (elem != null && !elem.isJsonNull()) entity.endTime = elem.getAsLong();

		elem = json.get("_vid");
		if (elem != null && !elem.isJsonNull()) entity._vid = elem.getAsString();

		elem = json.get("h5link2");
		if (elem != null && !elem.isJsonNull()) entity.h5link2 = elem.getAsString();

		elem = json.get("h5link2Name");
		if (elem != null && !elem.isJsonNull()) entity.h5link2Name = elem.getAsString();

		elem = json.get("enableRotation");
		if (elem != null && !elem.isJsonNull()) entity.enableRotation = elem.getAsBoolean();

		elem = json.get("pageIdentity");
		if (elem != null && !elem.isJsonNull()) entity.pageIdentity = elem.getAsString();

		elem = json.get("fixed");
		if (elem != null && !elem.isJsonNull()) entity.fixed = elem.getAsBoolean();

		elem = json.get("index");
		if (elem != null && !elem.isJsonNull()) entity.index = elem.getAsInt();

		elem = json.get("md5");
		if (elem != null && !elem.isJsonNull()) entity.md5 = elem.getAsString();

		elem = json.get("vipType");
		if (elem != null && !elem.isJsonNull()) entity.vipType = elem.getAsString();

		elem = json.get("userType");
		if (elem != null && !elem.isJsonNull()) entity.userType = elem.getAsString();

		elem = json.get("indexBackgroundColor");
		if (elem != null && !elem.isJsonNull()) entity.indexBackgroundColor = elem.getAsString();

		return entity;
	}
}
