/*
 * Carries a VIP price-adjustment notice (show flag, title, list of content lines, integer discount
 * and two links) and converts it to and from Gson JSON. isShow and discount are primitives that
 * serialize writes unconditionally, so the output is never empty, and a missing key reads back as
 * false or 0. The content list keeps its order and its null slots in both directions.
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

public class Api_NodeVIP_VipDiscountAdjustmentMessage implements JsonSerializable {
	/** 是否展示VIP价格调整通知  */
	public boolean isShow;

	/** 主标题 */
	public String title;

	/** 内容 */
	public List<String> content;

	/** vip折扣 */
	public int discount;

	/** h5链接 */
	public String h5LinkUrl;

	/** 小程序链接 */
	public String xcxLinkUrl;

	public static Api_NodeVIP_VipDiscountAdjustmentMessage deserialize(String json) {
		if (json == null || json.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject elem = parser.parse(json).getAsJsonObject();

		return deserialize(elem);
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();

		obj.addProperty("isShow", this.isShow);
		if(this.title != null) obj.addProperty("title", this.title);
		// A null list omits the key, while an empty list is written as [], so the two round-trip
		// differently: [] reads back as an empty list, and a missing key leaves content null.
		if(this.content != null) {
			JsonArray arr = new JsonArray();
			for(String tmp : this.content) {
				arr.add(tmp == null ? JsonNull.INSTANCE : new JsonPrimitive(tmp));
			}
			obj.add("content", arr);
		}
		obj.addProperty("discount", this.discount);
		if(this.h5LinkUrl != null) obj.addProperty("h5LinkUrl", this.h5LinkUrl);
		if(this.xcxLinkUrl != null) obj.addProperty("xcxLinkUrl", this.xcxLinkUrl);

		return obj;
	}

	public static Api_NodeVIP_VipDiscountAdjustmentMessage deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;

		Api_NodeVIP_VipDiscountAdjustmentMessage obj = new Api_NodeVIP_VipDiscountAdjustmentMessage();
		JsonElement elem;

		elem = json.get("isShow");
		if (elem != null && !elem.isJsonNull()) obj.isShow = elem.getAsBoolean();

		elem = json.get("title");
		if (elem != null && !elem.isJsonNull()) obj.title = elem.getAsString();

		elem = json.get("content");
		if (elem !=null && !elem.isJsonNull()) {
			JsonArray arr = elem.getAsJsonArray();
			int size = arr.size();
			obj.content = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				if (!arr.get(i).isJsonNull()) {
					 obj.content.add(arr.get(i).getAsString());
				}else {
					// i equals the list's current size here because every earlier index added
					// exactly one element, so this appends; for ["a", null, "b"] the list becomes
					// a, null, b.
					obj.content.add(i, null);
				}
			}
		}

		elem = json.get("discount");
		if (elem != null && !elem.isJsonNull()) obj.discount = elem.getAsInt();

		elem = json.get("h5LinkUrl");
		if (elem != null && !elem.isJsonNull()) obj.h5LinkUrl = elem.getAsString();

		elem = json.get("xcxLinkUrl");
		if (elem != null && !elem.isJsonNull()) obj.xcxLinkUrl = elem.getAsString();

		return obj;
	}
}
