/*
 * Holds one discovery entry of the search box and converts it to and from a Gson JsonObject. Text
 * comes in through the String deserialize, which parses it and passes the object to the JsonObject
 * deserialize. serialize goes the other way with the same key names. String fields are written
 * only when non-null, but isSearchKeyword, state and showHot are always written, so even an item
 * with every field at its default serializes to three keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 搜索框内容： 发现内容项
 */
public class Api_NodeSEARCH_SearchConditionDiscoveryItem implements JsonSerializable {
	/**
	 * 名称
	 */
	public String name;
	/**
	 * 是否是关键词
	 */
	public boolean isSearchKeyword;
	/**
	 * 点击后跳转链接
	 */
	public String link;
	/**
	 * 状态
	 */
	public int state;
	/**
	 * 是否显示热词icon
	 */
	public boolean showHot;
	/**
	 * 热词修饰icon链接
	 */
	public String hotIconLink;
	/**
	 * 点击监测链接
	 */
	public String clickMonitorLink;
	/**
	 * 曝光监测链接
	 */
	public String exposureMonitorLink;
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

	public static Api_NodeSEARCH_SearchConditionDiscoveryItem deserialize(String str) {

		// Null or empty text returns null instead of throwing. Other text that is not valid JSON,
		// or whose top level is not an object, makes Gson throw here.
		if (str == null || str.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject obj = parser.parse(str).getAsJsonObject();

		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		if(name != null) obj.addProperty("name", name);
		// Primitives have no null state, so false and 0 are written too, and a reader cannot tell
		// a sent false from a default one.
		obj.addProperty("isSearchKeyword", isSearchKeyword);
		if(link != null) obj.addProperty("link", link);
		obj.addProperty("state", state);
		obj.addProperty("showHot", showHot);
		if(hotIconLink != null) obj.addProperty("hotIconLink", hotIconLink);
		if(clickMonitorLink != null) obj.addProperty("clickMonitorLink", clickMonitorLink);
		if(exposureMonitorLink != null) obj.addProperty("exposureMonitorLink", exposureMonitorLink);
		if(spm != null) obj.addProperty("spm", spm);
		if(sourceType != null) obj.addProperty("sourceType", sourceType);
		if(extrapayload != null) obj.addProperty("extrapayload", extrapayload);
		return obj;
	}

	public static Api_NodeSEARCH_SearchConditionDiscoveryItem deserialize(JsonObject obj) {
		// An object with no keys yields null rather than a blank item, so callers must null-check
		// the result. Output of serialize never takes this branch, because it always holds the
		// three primitive keys.
		if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;

		Api_NodeSEARCH_SearchConditionDiscoveryItem ret = new Api_NodeSEARCH_SearchConditionDiscoveryItem();

		{
			JsonElement elem_name = obj.get("name");
			// A missing key and an explicit JSON null are treated alike: the field keeps its
			// default (null, false or 0), just as when serialize left the key out.
			if(elem_name != null && ! elem_name.isJsonNull()) {
				ret.name = elem_name.getAsString();
			}
		}
		{
			JsonElement elem_isSearchKeyword = obj.get("isSearchKeyword");
			if(elem_isSearchKeyword != null && ! elem_isSearchKeyword.isJsonNull()) {
				// A string primitive is parsed here, so "true" gives true and any other text, or a
				// number such as 1, gives false.
				ret.isSearchKeyword = elem_isSearchKeyword.getAsBoolean();
			}
		}
		{
			JsonElement elem_link = obj.get("link");
			if(elem_link != null && ! elem_link.isJsonNull()) {
				// A number value is read as its text, so 12 becomes "12", while an object value
				// makes Gson throw.
				ret.link = elem_link.getAsString();
			}
		}
		{
			JsonElement elem_state = obj.get("state");
			if(elem_state != null && ! elem_state.isJsonNull()) {
				// A numeric string such as "5" becomes 5. A non-numeric string throws
				// NumberFormatException and aborts the whole item.
				ret.state = elem_state.getAsInt();
			}
		}
		{
			JsonElement elem_showHot = obj.get("showHot");
			if(elem_showHot != null && ! elem_showHot.isJsonNull()) {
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
			JsonElement elem_clickMonitorLink = obj.get("clickMonitorLink");
			if(elem_clickMonitorLink != null && ! elem_clickMonitorLink.isJsonNull()) {
				ret.clickMonitorLink = elem_clickMonitorLink.getAsString();
			}
		}
		{
			JsonElement elem_exposureMonitorLink = obj.get("exposureMonitorLink");
			if(elem_exposureMonitorLink != null && ! elem_exposureMonitorLink.isJsonNull()) {
				ret.exposureMonitorLink = elem_exposureMonitorLink.getAsString();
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
		return ret;
	}

}
