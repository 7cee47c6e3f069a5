/*
 * Maps a JSON object holding a list of nested product items, three strings, an int total, a
 * boolean and an array of long ids to and from public fields. The string deserialize parses the
 * text and forwards it to the JsonObject overload. serialize rebuilds the tree, always writing the
 * primitives and writing references only when they are non-null. Unlike the object list, the ids
 * array keeps every position: it is written element by element as JSON numbers and read back into
 * a long[] of the same length.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_NodeYitGuess implements JsonSerializable {
	public List<Api_NodeRECOMMENDATION_ProductSimpleIPInfo> productSimpleIPInfoList;
	public String source;
	public String recUid;
	public String version;
	public int total;
	public boolean showUnlike;
	public long[] ids;
	
	public static Api_NodeCMS_NodeYitGuess deserialize(final String json) {
		// Null or empty text gives null; a top level other than an object makes getAsJsonObject
		// throw.
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	
	@Override
	public JsonObject serialize() {
		final JsonObject json_ = new JsonObject();
		if (this.productSimpleIPInfoList != null) {
			final JsonArray array_ = new JsonArray();
			for (final Api_NodeRECOMMENDATION_ProductSimpleIPInfo item : this.productSimpleIPInfoList) {
				// Null product items are dropped, so the written array can be shorter than the
				// list.
				if (item == null) continue;
				array_.add(item.serialize());
			}
			json_.add("productSimpleIPInfoList", array_);
		}
		if (this.source != null) {
			json_.addProperty("source", this.source);
		}
		if (this.recUid != null) {
			json_.addProperty("recUid", this.recUid);
		}
		if (this.version != null) {
			json_.addProperty("version", this.version);
		}
		json_.addProperty("total", this.total);
		json_.addProperty("showUnlike", this.showUnlike);
		if (this.ids != null) {
			final JsonArray array_ = new JsonArray();
			// Each id is written as a JsonPrimitive number; an empty array writes [] and a null
			// array writes no ids key.
			for (final long id : this.ids) {
				array_.add(new JsonPrimitive(id));
			}
			json_.add("ids", array_);
		}
		
		return json_;
	}
	
	public static Api_NodeCMS_NodeYitGuess deserialize(final JsonObject json_) {
		// Null, JSON null or {} gives null, so an object whose only key is ids still needs at
		// least that key to produce an instance.
		if (json_ == null || json_.isJsonNull() || json_.size() == 0) return null;
		final Api_NodeCMS_NodeYitGuess obj_ = new Api_NodeCMS_NodeYitGuess();
		{
			final JsonElement ele_ = json_.get("productSimpleIPInfoList");
			if (ele_ != null && !ele_.isJsonNull()) {
				final JsonArray array_ = ele_.getAsJsonArray();
				final int size_ = array_.size();
				obj_.productSimpleIPInfoList = new ArrayList<Api_NodeRECOMMENDATION_ProductSimpleIPInfo>(size_);
				for (int i = 0; i < size_; i++) {
					// JSON null items are skipped; an item that is not an object makes the whole
					// call throw.
					final JsonObject j_ = (array_.get(i).isJsonNull() ? null : array_.get(i).getAsJsonObject());
					if (j_ == null || j_.isJsonNull()) continue;
					obj_.productSimpleIPInfoList.add(Api_NodeRECOMMENDATION_ProductSimpleIPInfo.deserialize(j_));
				}
			}
		}
		{
			final JsonElement ele_ = json_.get("source");
			if (ele_ != null && !ele_.isJsonNull()) {
				obj_.source = ele_.getAsString();
			}
		}
		{
			final JsonElement ele_ = json_.get("recUid");
			if (ele_ != null && !ele_.isJsonNull()) {
				obj_.recUid = ele_.getAsString();
			}
		}
		{
			final JsonElement ele_ = json_.get("version");
			if (ele_ != null && !ele_.isJsonNull()) {
				obj_.version = ele_.getAsString();
			}
		}
		{
			final JsonElement ele_ = json_.get("total");
			if (ele_ != null && !ele_.isJsonNull()) {
				// total and showUnlike stay at 0 and false when their keys are missing or null.
				obj_.total = ele_.getAsInt();
			}
		}
		{
			final JsonElement ele_ = json_.get("showUnlike");
			if (ele_ != null && !ele_.isJsonNull()) {
				obj_.showUnlike = ele_.getAsBoolean();
			}
		}
		{
			final JsonElement ele_ = json_.get("ids");
			if (ele_ != null && !ele_.isJsonNull()) {
				final JsonArray array_ = ele_.getAsJsonArray();
				final int size_ = array_.size();
				// The array is sized to the JSON length and filled by index without skipping, so
				// [3, "7"] reads as {3, 7} because getAsLong parses numeric strings, while a JSON
				// null element makes getAsLong throw.
				obj_.ids = new long[size_];
				for (int i = 0; i < size_; i++) {
					obj_.ids[i] = array_.get(i).getAsLong();
				}
			}
		}
		return obj_;
	}
	
}
