/*
 * Maps a JSON object holding a show flag and an array of nested coupon items to and from public
 * fields, through a string parser, a JsonObject reader and a serialize method that rebuilds the
 * tree.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_NodeVipCoupon implements JsonSerializable {
	public boolean isShow;
	public List<Api_NodeCOUPON_CouponData> couponData;
	
	public static Api_NodeCMS_NodeVipCoupon deserialize(final String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	
	@Override
	public JsonObject serialize() {
		final JsonObject json_ = new JsonObject();
		json_.addProperty("isShow", this.isShow);
		// A null list writes no couponData key, while an empty list writes []; null items are left
		// out of the array.
		if (this.couponData != null) {
			final JsonArray array_ = new JsonArray();
			for (final Api_NodeCOUPON_CouponData item : this.couponData) {
				if (item == null) continue;
				array_.add(item.serialize());
			}
			json_.add("couponData", array_);
		}
		return json_;
	}
	
	public static Api_NodeCMS_NodeVipCoupon deserialize(final JsonObject json_) {
		// Null input, JSON null or {} all give null, so a result of null does not tell absent
		// input apart from empty input.
		if (json_ == null || json_.isJsonNull() || json_.size() == 0) return null;
		final Api_NodeCMS_NodeVipCoupon obj_ = new Api_NodeCMS_NodeVipCoupon();
		{
			final JsonElement ele_ = json_.get("isShow");
			if (ele_ != null && !ele_.isJsonNull()) {
				obj_.isShow = ele_.getAsBoolean();
			}
		}
		{
			final JsonElement ele_ = json_.get("couponData");
			if (ele_ != null && !ele_.isJsonNull()) {
				final JsonArray array_ = ele_.getAsJsonArray();
				final int size_ = array_.size();
				obj_.couponData = new ArrayList<Api_NodeCOUPON_CouponData>(size_);
				for (int i = 0; i < size_; i++) {
					// JSON null items are skipped, so the list can be shorter than the array; a
					// non-object item throws.
					final JsonObject j_ = (array_.get(i).isJsonNull() ? null : array_.get(i).getAsJsonObject());
					if (j_ == null || j_.isJsonNull()) continue;
					obj_.couponData.add(Api_NodeCOUPON_CouponData.deserialize(j_));
				}
			}
		}
		return obj_;
	}
	
}
