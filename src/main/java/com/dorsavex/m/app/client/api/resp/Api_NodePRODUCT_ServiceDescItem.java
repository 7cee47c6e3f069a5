/*
 * Describes one service entry on a product detail page, made of an int icon style plus four
 * strings, and maps it to and from a Gson tree. The string overload parses the text and delegates
 * to the JsonObject overload. serialize writes the same five keys, always including iconStyle and
 * skipping any null string.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/** 产品详情页-服务描述项 */
public class Api_NodePRODUCT_ServiceDescItem implements JsonSerializable {

	/** 图标样式 */
	public int iconStyle;

	/** 标题文案 */
	public String titleString;

	/** 副标题文案 */
	public String subTitleString;

	/** 点击跳转落地页 */
	public String link;

	/** 小程序跳转路径 */
	public String xcxLink;

	public static Api_NodePRODUCT_ServiceDescItem deserialize(String __jsonstr) {
		if (__jsonstr == null || __jsonstr.length() == 0) return null;
		return deserialize(new JsonParser().parse(__jsonstr).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject __json = new JsonObject();
		// iconStyle is a primitive, so it is written as 0 when never set. Because this key is
		// always present, output of this class is never {}.
		__json.addProperty("iconStyle", iconStyle);
		if (titleString != null) {
			__json.addProperty("titleString", titleString);
		}
		if (subTitleString != null) {
			__json.addProperty("subTitleString", subTitleString);
		}
		if (link != null) {
			__json.addProperty("link", link);
		}
		if (xcxLink != null) {
			__json.addProperty("xcxLink", xcxLink);
		}
		return __json;
	}

	public static Api_NodePRODUCT_ServiceDescItem deserialize(JsonObject __json) {
		// {} returns null, while {"iconStyle":2} returns an instance whose four string fields are
		// all null.
		if (__json == null || __json.isJsonNull() || __json.size() == 0) return null;
		Api_NodePRODUCT_ServiceDescItem __object = new Api_NodePRODUCT_ServiceDescItem();
		{
			JsonElement __jsonelement = __json.get("iconStyle");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.iconStyle =  __jsonelement.getAsInt();
			}
		}
		{
			JsonElement __jsonelement = __json.get("titleString");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				// getAsString on a number returns its text, so 5 becomes "5". A nested object in
				// this key throws instead.
				__object.titleString =  __jsonelement.getAsString();
			}
		}
		{
			JsonElement __jsonelement = __json.get("subTitleString");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.subTitleString =  __jsonelement.getAsString();
			}
		}
		{
			JsonElement __jsonelement = __json.get("link");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.link =  __jsonelement.getAsString();
			}
		}
		{
			JsonElement __jsonelement = __json.get("xcxLink");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.xcxLink =  __jsonelement.getAsString();
			}
		}
		return __object;
	}
}
