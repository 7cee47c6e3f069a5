/*
 * Carries the fields of a popup action (type, icon image address, label text, target page link and
 * tracking text) as nullable strings under JSON keys of the same name. The string overload parses
 * text and delegates to the JsonObject overload, and serialize writes each non-null field back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SHARE_Action implements JsonSerializable{
	public String actionType;

	/**
	 * 弹窗上的icon图片地址
	 */
	public String iconUrl;

	/**
	 * 弹窗上的文本
	 */
	public String label;

	/**
	 * 跳转的页面连接
	 */
	public String pageLink;

	public String trackInfo;
	public static Api_SHARE_Action deserialize(String json){
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize(){
		JsonObject out =  new JsonObject();
		// Every field is a string and null ones are omitted, so an all-null instance serializes to
		// {}.
		if (actionType != null) {
			out.addProperty("actionType", actionType);
		}
		if (iconUrl != null) {
			out.addProperty("iconUrl", iconUrl);
		}
		if (label != null) {
			out.addProperty("label", label);
		}
		if (pageLink != null) {
			out.addProperty("pageLink", pageLink);
		}
		if (trackInfo != null) {
			out.addProperty("trackInfo", trackInfo);
		}
		return out;
	}

	public static Api_SHARE_Action deserialize(JsonObject jsonObj){
		// An empty object returns null rather than an instance, so serializing an all-null
		// instance and reading it back gives null, not an empty action.
		if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
		Api_SHARE_Action _instance = new Api_SHARE_Action();
		JsonElement elm;

		// actionType
		elm = jsonObj.get("actionType");
		if (elm != null && !elm.isJsonNull()) {
		_instance.actionType = elm.getAsString();
		}

		// iconUrl
		elm = jsonObj.get("iconUrl");
		if (elm != null && !elm.isJsonNull()) {
		_instance.iconUrl = elm.getAsString();
		}

		// label
		elm = jsonObj.get("label");
		if (elm != null && !elm.isJsonNull()) {
		_instance.label = elm.getAsString();
		}

		// pageLink
		elm = jsonObj.get("pageLink");
		if (elm != null && !elm.isJsonNull()) {
		_instance.pageLink = elm.getAsString();
		}

		// trackInfo
		elm = jsonObj.get("trackInfo");
		if (elm != null && !elm.isJsonNull()) {
		_instance.trackInfo = elm.getAsString();
		}
		return _instance;
	}
}
