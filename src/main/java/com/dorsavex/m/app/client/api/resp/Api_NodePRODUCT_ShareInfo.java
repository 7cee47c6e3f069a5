/*
 * Holds share data for a product and converts it between a Gson tree and fields. The data is an
 * int spuId, three text fields and an image held as Api_NodePRODUCT_Media. Deserializing copies
 * only keys that are present and not JSON null. Serializing always writes spuId and omits any null
 * reference field.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/** 分享信息 */
public class Api_NodePRODUCT_ShareInfo implements JsonSerializable {

	/**
	 * An absent key leaves 0, which serialize then writes out, so after a round trip a missing
	 * spuId and an explicit 0 cannot be told apart.
	 */
	public int spuId;

	/** 标题 */
	public String title;

	/** 内容 */
	public String content;

	/** 微博分享文案 */
	public String weiboContent;

	/** 分享图 */
	public Api_NodePRODUCT_Media image;

	public static Api_NodePRODUCT_ShareInfo deserialize(String __jsonstr) {
		if (__jsonstr == null || __jsonstr.length() == 0) return null;
		return deserialize(new JsonParser().parse(__jsonstr).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject __json = new JsonObject();
		// spuId is written unconditionally, so even a fresh instance serializes to a non-empty
		// object.
		__json.addProperty("spuId", spuId);
		if (title != null) {
			__json.addProperty("title", title);
		}
		if (content != null) {
			__json.addProperty("content", content);
		}
		if (weiboContent != null) {
			__json.addProperty("weiboContent", weiboContent);
		}
		if (image != null) {
			__json.add("image", image.serialize());
		}
		return __json;
	}

	public static Api_NodePRODUCT_ShareInfo deserialize(JsonObject __json) {
		if (__json == null || __json.isJsonNull() || __json.size() == 0) return null;
		Api_NodePRODUCT_ShareInfo __object = new Api_NodePRODUCT_ShareInfo();
		{
			JsonElement __jsonelement = __json.get("spuId");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.spuId =  __jsonelement.getAsInt();
			}
		}
		{
			JsonElement __jsonelement = __json.get("title");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.title =  __jsonelement.getAsString();
			}
		}
		{
			JsonElement __jsonelement = __json.get("content");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.content =  __jsonelement.getAsString();
			}
		}
		{
			JsonElement __jsonelement = __json.get("weiboContent");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.weiboContent =  __jsonelement.getAsString();
			}
		}
		{
			JsonElement __jsonelement = __json.get("image");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				// The image is built by the media type's own deserializer. A value here that is
				// not an object makes getAsJsonObject throw.
				__object.image =  Api_NodePRODUCT_Media.deserialize(__jsonelement.getAsJsonObject());
			}
		}
		return __object;
	}
}
