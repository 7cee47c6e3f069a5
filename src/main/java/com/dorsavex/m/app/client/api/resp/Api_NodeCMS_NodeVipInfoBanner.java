/*
 * Maps a JSON object holding a boolean flag, a color string, an integer total, avatar and
 * user-name strings, and a list of nested items to and from public fields. The string deserialize
 * parses the text and forwards it to the JsonObject overload, which copies each present, non-null
 * key. serialize always writes the boolean and the int, and writes the strings and the list only
 * when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_NodeVipInfoBanner implements JsonSerializable {
	public boolean isVip;
	public String color;
	public int totalAmount;
	public String avatarUrl;
	public String username;
	public List<Api_NodeCMS_VipInfo> modalList;
	
	public static Api_NodeCMS_NodeVipInfoBanner deserialize(final String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	
	@Override
	public JsonObject serialize() {
		final JsonObject json_ = new JsonObject();
		// isVip and totalAmount are primitives, so they always appear in the output, as false and
		// 0 when unset.
		json_.addProperty("isVip", this.isVip);
		if (this.color != null) {
			json_.addProperty("color", this.color);
		}
		json_.addProperty("totalAmount", this.totalAmount);
		if (this.avatarUrl != null) {
			json_.addProperty("avatarUrl", this.avatarUrl);
		}
		if (this.username != null) {
			json_.addProperty("username", this.username);
		}
		if (this.modalList != null) {
			final JsonArray array_ = new JsonArray();
			for (final Api_NodeCMS_VipInfo item : this.modalList) {
				if (item == null) continue;
				array_.add(item.serialize());
			}
			json_.add("modalList", array_);
		}
		
		return json_;
	}
	
	public static Api_NodeCMS_NodeVipInfoBanner deserialize(final JsonObject json_) {
		// Null, JSON null or {} all give null rather than an instance holding defaults.
		if (json_ == null || json_.isJsonNull() || json_.size() == 0) return null;
		final Api_NodeCMS_NodeVipInfoBanner obj_ = new Api_NodeCMS_NodeVipInfoBanner();
		{
			final JsonElement ele_ = json_.get("isVip");
			if (ele_ != null && !ele_.isJsonNull()) {
				obj_.isVip = ele_.getAsBoolean();
			}
		}
		{
			final JsonElement ele_ = json_.get("color");
			if (ele_ != null && !ele_.isJsonNull()) {
				// getAsString also accepts a number or boolean and returns its text; an object or
				// array here throws.
				obj_.color = ele_.getAsString();
			}
		}
		{
			final JsonElement ele_ = json_.get("totalAmount");
			if (ele_ != null && !ele_.isJsonNull()) {
				// A missing key leaves totalAmount at 0, which cannot be told apart from an
				// explicit 0.
				obj_.totalAmount = ele_.getAsInt();
			}
		}
		{
			final JsonElement ele_ = json_.get("avatarUrl");
			if (ele_ != null && !ele_.isJsonNull()) {
				obj_.avatarUrl = ele_.getAsString();
			}
		}
		{
			final JsonElement ele_ = json_.get("username");
			if (ele_ != null && !ele_.isJsonNull()) {
				obj_.username = ele_.getAsString();
			}
		}
		{
			final JsonElement ele_ = json_.get("modalList");
			if (ele_ != null && !ele_.isJsonNull()) {
				final JsonArray array_ = ele_.getAsJsonArray();
				final int size_ = array_.size();
				obj_.modalList = new ArrayList<Api_NodeCMS_VipInfo>(size_);
				for (int i = 0; i < size_; i++) {
					// JSON null entries are skipped, so modalList can hold fewer items than the
					// array; a non-object entry throws.
					final JsonObject j_ = (array_.get(i).isJsonNull() ? null : array_.get(i).getAsJsonObject());
					if (j_ == null || j_.isJsonNull()) continue;
					obj_.modalList.add(Api_NodeCMS_VipInfo.deserialize(j_));
				}
			}
		}
		return obj_;
	}
	
}
