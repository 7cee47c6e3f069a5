/*
 * Wraps a list of FlatPromotionSkuInfo under the JSON key value, passing each element to that
 * class's serialize and deserialize. A missing or null value key leaves the list null, while an
 * empty array gives an empty list. Null list entries are skipped when writing.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class Api_PROMOTION_FlatPromotionSkuInfo_ArrayResp implements JsonSerializable {
	public List<Api_PROMOTION_FlatPromotionSkuInfo> value;

	public static Api_PROMOTION_FlatPromotionSkuInfo_ArrayResp deserialize (String s) {
		if (s == null || s.length() == 0) return null;
		return deserialize(new JsonParser().parse(s).getAsJsonObject());
	}

	@Override
	public JsonObject serialize () {
		JsonObject jo = new JsonObject();

		// A null list writes no value key at all rather than an empty array, so reading the output
		// back gives a null list again.
		if (this.value != null) {
			JsonArray ja = new JsonArray();
			for (Api_PROMOTION_FlatPromotionSkuInfo a: this.value)
				if (a != null) ja.add(a.serialize());
			jo.add("value", ja);
		}

		return jo;
	}

	public static Api_PROMOTION_FlatPromotionSkuInfo_ArrayResp deserialize (JsonObject jo) {
		if (jo == null || jo.isJsonNull()) return null;

		Api_PROMOTION_FlatPromotionSkuInfo_ArrayResp o = new Api_PROMOTION_FlatPromotionSkuInfo_ArrayResp();
		JsonElement je;
		if ((je = jo.get("value")) != null && !je.isJsonNull()) {
			JsonArray ja = je.getAsJsonArray();
			int jal = ja.size();
			// Presized to the array length. Elements must be JSON objects, and order is kept, so
			// array index i becomes list index i.
			o.value = new ArrayList<>(jal);
			for (int i = 0; i < jal; i++) {
				JsonObject jo_ = ja.get(i).getAsJsonObject();
				if (jo_ != null && !jo_.isJsonNull())
					o.value.add(Api_PROMOTION_FlatPromotionSkuInfo.deserialize(jo_));
			}
		}

		return o;
	}

}
