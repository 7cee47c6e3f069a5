/*
 * Converts between a Gson JsonObject and a holder with a show flag, an int amount, two lists of
 * nested items and one nested user object. The string deserialize parses the text and forwards it
 * to the JsonObject overload. That overload fills only the fields whose keys are present and
 * non-null, and passes nested values to their own deserialize. serialize always writes the boolean
 * and the int, and writes the reference fields only when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_NodeVipCardPrdAndSaveMoneyInfo implements JsonSerializable {
	public boolean isShow;
	public List<Api_NodeVIP_VipEquities> vipEquities;
	public int vipSavedTotalAmount;
	public List<Api_NodeKeyValuePair> vipSavedDetails;
	public Api_NodeUSER_UserInfo userInfo;
	
	public static Api_NodeCMS_NodeVipCardPrdAndSaveMoneyInfo deserialize(final String json) {
		// Returns null for null or empty text; text whose top level is not a JSON object makes
		// getAsJsonObject throw.
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	
	@Override
	public JsonObject serialize() {
		final JsonObject json_ = new JsonObject();
		json_.addProperty("isShow", this.isShow);
		if (this.vipEquities != null) {
			final JsonArray array_ = new JsonArray();
			for (final Api_NodeVIP_VipEquities item : this.vipEquities) {
				// Null list entries are skipped, so the written array can be shorter than the
				// list; a null list writes no key at all, while an empty list writes [].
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
		
		return json_;
	}
	
	public static Api_NodeCMS_NodeVipCardPrdAndSaveMoneyInfo deserialize(final JsonObject json_) {
		// Input of {} gives null rather than an object holding defaults.
		if (json_ == null || json_.isJsonNull() || json_.size() == 0) return null;
		final Api_NodeCMS_NodeVipCardPrdAndSaveMoneyInfo obj_ = new Api_NodeCMS_NodeVipCardPrdAndSaveMoneyInfo();
		{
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
				obj_.vipEquities = new ArrayList<Api_NodeVIP_VipEquities>(size_);
				for (int i = 0; i < size_; i++) {
					// JSON null items are skipped, so [null, {...}] yields a list of one element;
					// an item that is not an object makes the call throw.
					final JsonObject j_ = (array_.get(i).isJsonNull() ? null : array_.get(i).getAsJsonObject());
					if (j_ == null || j_.isJsonNull()) continue;
					obj_.vipEquities.add(Api_NodeVIP_VipEquities.deserialize(j_));
				}
			}
		}
		{
			final JsonElement ele_ = json_.get("vipSavedTotalAmount");
			if (ele_ != null && !ele_.isJsonNull()) {
				// A missing or null key leaves the amount at 0; a non-numeric value throws.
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
				// A userInfo value that is present but not an object throws rather than being
				// skipped.
				obj_.userInfo = Api_NodeUSER_UserInfo.deserialize(ele_.getAsJsonObject());
			}
		}
		return obj_;
	}
	
}
