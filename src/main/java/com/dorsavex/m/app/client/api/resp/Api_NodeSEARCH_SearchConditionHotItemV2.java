/*
 * Holds one hot-search entry that carries the fields of the plain hot item plus a nested icon
 * object, and converts it to and from a Gson JsonObject. Text enters through the String
 * deserialize, which parses it and delegates. serialize and the JsonObject deserialize use the
 * same keys in the same order. The icon is handed in both directions to Api_NodeSEARCH_IconItem's
 * own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 搜索框内容： 热搜内容项
 */
public class Api_NodeSEARCH_SearchConditionHotItemV2 implements JsonSerializable {
	/**
	 * 标题
	 */
	public String title;
	/**
	 * 图片链接
	 */
	public String imgUrl;
	/**
	 * 落地页
	 */
	public String pageLink;
	/**
	 * 描述
	 */
	public String desc;
	/**
	 * 是否显示热词icon
	 */
	public boolean showHot;
	/**
	 * 热词修饰icon链接
	 */
	public String hotIconLink;
	/**
	 * 点击热词关联数据Id(可选)
	 */
	public String entityId;
	/**
	 * spm扩展字段
	 */
	public String spm;
	/**
	 * 点击热词来源类型
	 */
	public String sourceType;
	/**
	 * 点击热词关联数据(可选)
	 */
	public String extrapayload;
	/**
	 * 图标
	 */
	public Api_NodeSEARCH_IconItem icon;

	public static Api_NodeSEARCH_SearchConditionHotItemV2 deserialize(String str) {

		// Null or empty text gives null. Malformed JSON or a non-object top level makes Gson
		// throw.
		if (str == null || str.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject obj = parser.parse(str).getAsJsonObject();

		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		if(title != null) obj.addProperty("title", title);
		if(imgUrl != null) obj.addProperty("imgUrl", imgUrl);
		if(pageLink != null) obj.addProperty("pageLink", pageLink);
		if(desc != null) obj.addProperty("desc", desc);
		// Written even when false, so serialize never returns an empty object for this type.
		obj.addProperty("showHot", showHot);
		if(hotIconLink != null) obj.addProperty("hotIconLink", hotIconLink);
		if(entityId != null) obj.addProperty("entityId", entityId);
		if(spm != null) obj.addProperty("spm", spm);
		if(sourceType != null) obj.addProperty("sourceType", sourceType);
		if(extrapayload != null) obj.addProperty("extrapayload", extrapayload);
		// The icon is nested as an object through add rather than addProperty. A null icon leaves
		// the key out entirely.
		if(icon != null) obj.add("icon", icon.serialize());
		return obj;
	}

	public static Api_NodeSEARCH_SearchConditionHotItemV2 deserialize(JsonObject obj) {
		// An object with no keys returns null, so a caller cannot rely on a non-null item.
		if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;

		Api_NodeSEARCH_SearchConditionHotItemV2 ret = new Api_NodeSEARCH_SearchConditionHotItemV2();

		{
			JsonElement elem_title = obj.get("title");
			// A missing key or JSON null keeps the field's default. A number value is read as its
			// text.
			if(elem_title != null && ! elem_title.isJsonNull()) {
				ret.title = elem_title.getAsString();
			}
		}
		{
			JsonElement elem_imgUrl = obj.get("imgUrl");
			if(elem_imgUrl != null && ! elem_imgUrl.isJsonNull()) {
				ret.imgUrl = elem_imgUrl.getAsString();
			}
		}
		{
			JsonElement elem_pageLink = obj.get("pageLink");
			if(elem_pageLink != null && ! elem_pageLink.isJsonNull()) {
				ret.pageLink = elem_pageLink.getAsString();
			}
		}
		{
			JsonElement elem_desc = obj.get("desc");
			if(elem_desc != null && ! elem_desc.isJsonNull()) {
				ret.desc = elem_desc.getAsString();
			}
		}
		{
			JsonElement elem_showHot = obj.get("showHot");
			if(elem_showHot != null && ! elem_showHot.isJsonNull()) {
				// A string primitive is parsed, so only "true" gives true.
				ret.showHot = elem_showHot.getAsBoolean();
			}
		}
		{
			JsonElement elem_hotIconLink = obj.get("hotIconLink");
			if(elem_hotIconLink != null && ! elem_hotIconLink.isJsonNull()) {
				ret.hotIconLink = elem_hotIconLink.getAsString();
			}
		}
		{
			JsonElement elem_entityId = obj.get("entityId");
			if(elem_entityId != null && ! elem_entityId.isJsonNull()) {
				ret.entityId = elem_entityId.getAsString();
			}
		}
		{
			JsonElement elem_spm = obj.get("spm");
			if(elem_spm != null && ! elem_spm.isJsonNull()) {
				ret.spm = elem_spm.getAsString();
			}
		}
		{
			JsonElement elem_sourceType = obj.get("sourceType");
			if(elem_sourceType != null && ! elem_sourceType.isJsonNull()) {
				ret.sourceType = elem_sourceType.getAsString();
			}
		}
		{
			JsonElement elem_extrapayload = obj.get("extrapayload");
			if(elem_extrapayload != null && ! elem_extrapayload.isJsonNull()) {
				ret.extrapayload = elem_extrapayload.getAsString();
			}
		}
		{
			JsonElement elem_icon = obj.get("icon");
			// The value must be a JSON object. A string or array here makes getAsJsonObject throw
			// and aborts the whole item. An empty {} is still passed on, and whatever
			// Api_NodeSEARCH_IconItem.deserialize returns for it becomes the field.
			if(elem_icon != null && ! elem_icon.isJsonNull()) {
				ret.icon = Api_NodeSEARCH_IconItem.deserialize(elem_icon.getAsJsonObject());
			}
		}
		return ret;
	}

}
