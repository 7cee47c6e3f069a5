/*
 * Represents a category with its display fields and a list of second-level child categories,
 * converting it to and from Gson JSON trees. Child entries are delegated to
 * Api_NodeCMS_Category_CategoryChild's serialize and deserialize. The string form of deserialize
 * parses the text and delegates to the object form. The primitive fields id and productDisplayType
 * are always written. Strings and the child list are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_Category implements JsonSerializable {
	public int id;
	/**
	 * 类目名称
	 */
	public String title;
	/**
	 * 按钮对应的icon
	 */
	public String imgUrl;
	/**
	 * 对应的活动链接
	 */
	public String h5link;
	/**
	 * 商品展示样式
	 */
	public int productDisplayType;
	/**
	 * 大促分会场活动页链接
	 */
	public String activityLinkUrl;
	/**
	 * 小程序活动页地址
	 */
	public String xcxPath;
	/**
	 * 分类（二级分类）
	 */
	public List<Api_NodeCMS_Category_CategoryChild> categoryChildList;
    public String _vid;

	/**
	 * Null or empty text gives null; text that is not a JSON object makes Gson throw.
	 */
	public static Api_NodeCMS_Category deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	/**
	 * A null child list omits the key, while an empty list writes [], so a round trip keeps the
	 * two apart. Null children are skipped rather than written as JSON null.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("id", this.id);
		if (this.title != null)
			json.addProperty("title", this.title);
		if (this.imgUrl != null)
			json.addProperty("imgUrl", this.imgUrl);
		if (this.h5link != null)
			json.addProperty("h5link", this.h5link);
		json.addProperty("productDisplayType", this.productDisplayType);
		if (this.activityLinkUrl != null)
			json.addProperty("activityLinkUrl", this.activityLinkUrl);
		if (this.xcxPath != null)
			json.addProperty("xcxPath", this.xcxPath);
		if (this.categoryChildList != null) {
			JsonArray arr = new JsonArray();
			for (Api_NodeCMS_Category_CategoryChild obj : categoryChildList) {
				if (obj != null) arr.add(obj.serialize());
			}
			json.add("categoryChildList", arr);
		}
		if (this._vid != null)
			json.addProperty("_vid", this._vid);
		return json;
	}

	/**
	 * A key-less object returns null. Otherwise id and productDisplayType default to 0 and the
	 * strings and the list to null when their keys are absent or JSON null.
	 */
	public static Api_NodeCMS_Category deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeCMS_Category entity = new Api_NodeCMS_Category();
		JsonElement elem = null;

		elem = json.get("id");
		if (elem != null && !elem.isJsonNull()) entity.id = elem.getAsInt();

		elem = json.get("title");
		if (elem != null && !elem.isJsonNull()) entity.title = elem.getAsString();

		elem = json.get("imgUrl");
		if (elem != null && !elem.isJsonNull()) entity.imgUrl = elem.getAsString();

		elem = json.get("h5link");
		if (elem != null && !elem.isJsonNull()) entity.h5link = elem.getAsString();

		elem = json.get("productDisplayType");
		if (elem != null && !elem.isJsonNull()) entity.productDisplayType = elem.getAsInt();

		elem = json.get("activityLinkUrl");
		if (elem != null && !elem.isJsonNull()) entity.activityLinkUrl = elem.getAsString();

		elem = json.get("xcxPath");
		if (elem != null && !elem.isJsonNull()) entity.xcxPath = elem.getAsString();

		// JSON null elements are skipped, and each remaining element must be an object or
		// getAsJsonObject throws. Whatever the child deserializer returns is added as-is, and the
		// list is sized up front from the array length.
		elem = json.get("categoryChildList");
		if (elem != null && !elem.isJsonNull()) {
			final JsonArray arr = elem.getAsJsonArray();
			final int n = arr.size();
			entity.categoryChildList = new ArrayList<Api_NodeCMS_Category_CategoryChild>(n);
			for (int i = 0; i < n; ++i) {
				final JsonObject obj = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
				if (obj == null || obj.isJsonNull()) continue;
				entity.categoryChildList.add(Api_NodeCMS_Category_CategoryChild.deserialize(obj));
			}
		}

		elem = json.get("_vid");
		if (elem != null && !elem.isJsonNull()) entity._vid = elem.getAsString();

		return entity;
	}
}
