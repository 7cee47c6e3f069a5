/*
 * Converts between a Gson JSON tree and a plain holder with public fields, using JsonObject and
 * JsonArray directly rather than reflection. The string form of deserialize parses the text and
 * passes the resulting object to the JsonObject form. That form copies each key that is present
 * and not JSON null into its field, and hands nested objects and list items to each nested type's
 * own static deserialize. serialize builds the reverse tree, calling each nested value's
 * serialize. After a round trip, a missing list comes back as null, while an empty JSON array
 * comes back as an empty list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_NodeVipAndVipCard implements JsonSerializable {
	public boolean isShow;
	public List<Api_NodeVIP_VipEquities> vipEquities;
	public int vipSavedTotalAmount;
	public List<Api_NodeKeyValuePair> vipSavedDetails;
	public Api_NodeUSER_UserInfo userInfo;
	public boolean isVipWillExpired;
	public Api_NodeCMS_VipCardPrdAndSaveMoneyInfo cmsVipCardPrdInfo;
	public Api_NodeTRADE_RenderOrderForVipResponse renderOrderForVip;
	
	public static Api_NodeCMS_NodeVipAndVipCard deserialize(final String json) {
		// Null or empty text gives null; any other text must parse to a JSON object, because
		// getAsJsonObject throws when the top level is an array or a primitive.
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	
	@Override
	public JsonObject serialize() {
		final JsonObject json_ = new JsonObject();
		// Primitive fields have no null state, so isShow, vipSavedTotalAmount and isVipWillExpired
		// are written even when they hold their defaults of false or 0.
		json_.addProperty("isShow", this.isShow);
		if (this.vipEquities != null) {
			final JsonArray array_ = new JsonArray();
			for (final Api_NodeVIP_VipEquities item : this.vipEquities) {
				// Null entries are dropped, so the written array can be shorter than the list: a
				// list of [a, null, b] becomes a two-element array.
				if (item == null) continue;
				array_.add(item.serialize());
			}
			json_.add("vipEquities", array_);
		}
		json_.addProperty("vipSavedTotalAmount", this.vipSavedTotalAmount);
		if (this.vipSavedDetails != null) {
			final JsonArray array_ = new JsonArray();
			for (final Api_NodeKeyValuePair item : this.vipSavedDetails) {
				if (item == null) continue;
				array_.add(item.serialize());
			}
			json_.add("vipSavedDetails", array_);
		}
		if (this.userInfo != null) {
			final JsonObject obj_ = this.userInfo.serialize();
			json_.add("userInfo", obj_);
		}
		json_.addProperty("isVipWillExpired", this.isVipWillExpired);
		if (this.cmsVipCardPrdInfo != null) {
			final JsonObject obj_ = this.cmsVipCardPrdInfo.serialize();
			json_.add("cmsVipCardPrdInfo", obj_);
		}
		if (this.renderOrderForVip != null) {
			final JsonObject obj_ = this.renderOrderForVip.serialize();
			json_.add("renderOrderForVip", obj_);
		}
		
		return json_;
	}
	
	public static Api_NodeCMS_NodeVipAndVipCard deserialize(final JsonObject json_) {
		// An empty object {} gives null, the same as absent input, rather than an instance holding
		// defaults.
		if (json_ == null || json_.isJsonNull() || json_.size() == 0) return null;
		final Api_NodeCMS_NodeVipAndVipCard obj_ = new Api_NodeCMS_NodeVipAndVipCard();
		{
			// Each key is read in its own block; a missing key or JSON null leaves the field at
			// its Java default of false, 0 or null.
			final JsonElement ele_ = json_.get("isShow");
			if (ele_ != null && !ele_.isJsonNull()) {
				obj_.isShow = ele_.getAsBoolean();
			}
		}
		{
			final JsonElement ele_ = json_.get("vipEquities");
			if (ele_ != null && !ele_.isJsonNull()) {
				final JsonArray array_ = ele_.getAsJsonArray();
				final int size_ = array_.size();
				// The list is sized to the JSON array but can end up shorter: [{...}, null] yields
				// one element, because JSON null items are skipped.
				obj_.vipEquities = new ArrayList<Api_NodeVIP_VipEquities>(size_);
				for (int i = 0; i < size_; i++) {
					// An item that is neither JSON null nor an object makes getAsJsonObject throw,
					// which aborts the whole deserialize call.
					final JsonObject j_ = (array_.get(i).isJsonNull() ? null : array_.get(i).getAsJsonObject());
					if (j_ == null || j_.isJsonNull()) continue;
					obj_.vipEquities.add(Api_NodeVIP_VipEquities.deserialize(j_));
				}
			}
		}
		{
			final JsonElement ele_ = json_.get("vipSavedTotalAmount");
			if (ele_ != null && !ele_.isJsonNull()) {
				// getAsInt accepts a number or a numeric string and throws for anything else.
				obj_.vipSavedTotalAmount = ele_.getAsInt();
			}
		}
		{
			final JsonElement ele_ = json_.get("vipSavedDetails");
			if (ele_ != null && !ele_.isJsonNull()) {
				final JsonArray array_ = ele_.getAsJsonArray();
				final int size_ = array_.size();
				obj_.vipSavedDetails = new ArrayList<Api_NodeKeyValuePair>(size_);
				for (int i = 0; i < size_; i++) {
					final JsonObject j_ = (array_.get(i).isJsonNull() ? null : array_.get(i).getAsJsonObject());
					if (j_ == null || j_.isJsonNull()) continue;
					obj_.vipSavedDetails.add(Api_NodeKeyValuePair.deserialize(j_));
				}
			}
		}
		{
			final JsonElement ele_ = json_.get("userInfo");
			if (ele_ != null && !ele_.isJsonNull()) {
				// A value here that is present but not an object makes getAsJsonObject throw
				// instead of being ignored.
				obj_.userInfo = Api_NodeUSER_UserInfo.deserialize(ele_.getAsJsonObject());
			}
		}
		{
			final JsonElement ele_ = json_.get("isVipWillExpired");
			if (ele_ != null && !ele_.isJsonNull()) {
				obj_.isVipWillExpired = ele_.getAsBoolean();
			}
		}
		{
			final JsonElement ele_ = json_.get("cmsVipCardPrdInfo");
			if (ele_ != null && !ele_.isJsonNull()) {
				obj_.cmsVipCardPrdInfo = Api_NodeCMS_VipCardPrdAndSaveMoneyInfo.deserialize(ele_.getAsJsonObject());
			}
		}
		{
			final JsonElement ele_ = json_.get("renderOrderForVip");
			if (ele_ != null && !ele_.isJsonNull()) {
				obj_.renderOrderForVip = Api_NodeTRADE_RenderOrderForVipResponse.deserialize(ele_.getAsJsonObject());
			}
		}
		return obj_;
	}
	
}
