/*
 * Maps a JSON object holding two timestamps, a list of nested rows and a description string to and
 * from public fields. Timestamps travel as text in the pattern yyyy-MM-dd HH:mm:ss. They are
 * formatted on write and parsed on read, each time with a new SimpleDateFormat in the JVM's
 * default time zone. The other fields follow the rule of copying only keys that are present and
 * not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_NodeCMS_NodeVipFreeUse implements JsonSerializable {
	public Date startTime;
	public Date endTime;
	public List<Api_NodeTRIAL_TrialProductForCmsInfo> rows;
	public String activityDesc;
	
	public static Api_NodeCMS_NodeVipFreeUse deserialize(final String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	
	@Override
	public JsonObject serialize() {
		final JsonObject json_ = new JsonObject();
		if (this.startTime != null) {
			// SimpleDateFormat is not thread-safe, so a new instance per call keeps concurrent
			// calls apart; HH is the 24-hour clock, so 3 pm is written as 15.
			json_.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.startTime));
		}
		if (this.endTime != null) {
			json_.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.endTime));
		}
		if (this.rows != null) {
			final JsonArray array_ = new JsonArray();
			for (final Api_NodeTRIAL_TrialProductForCmsInfo item : this.rows) {
				if (item == null) continue;
				array_.add(item.serialize());
			}
			json_.add("rows", array_);
		}
		if (this.activityDesc != null) {
			json_.addProperty("activityDesc", this.activityDesc);
		}
		
		return json_;
	}
	
	public static Api_NodeCMS_NodeVipFreeUse deserialize(final JsonObject json_) {
		// Null, JSON null or {} gives null instead of an instance holding only nulls.
		if (json_ == null || json_.isJsonNull() || json_.size() == 0) return null;
		final Api_NodeCMS_NodeVipFreeUse obj_ = new Api_NodeCMS_NodeVipFreeUse();
		{
			final JsonElement ele_ = json_.get("startTime");
			if (ele_ != null && !ele_.isJsonNull()) {
				try {
					// Text that does not fit the pattern throws ParseException, which is printed
					// and swallowed, leaving startTime null while the other fields still load; a
					// non-primitive value makes getAsString throw, and that is not caught here.
					obj_.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(ele_.getAsString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
		{
			final JsonElement ele_ = json_.get("endTime");
			if (ele_ != null && !ele_.isJsonNull()) {
				try {
					// Parsed independently of startTime, so one time can load while the other
					// stays null.
					obj_.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(ele_.getAsString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
		{
			final JsonElement ele_ = json_.get("rows");
			if (ele_ != null && !ele_.isJsonNull()) {
				final JsonArray array_ = ele_.getAsJsonArray();
				final int size_ = array_.size();
				obj_.rows = new ArrayList<Api_NodeTRIAL_TrialProductForCmsInfo>(size_);
				for (int i = 0; i < size_; i++) {
					// JSON null rows are skipped; a row that is not an object makes
					// getAsJsonObject throw for the whole call.
					final JsonObject j_ = (array_.get(i).isJsonNull() ? null : array_.get(i).getAsJsonObject());
					if (j_ == null || j_.isJsonNull()) continue;
					obj_.rows.add(Api_NodeTRIAL_TrialProductForCmsInfo.deserialize(j_));
				}
			}
		}
		{
			final JsonElement ele_ = json_.get("activityDesc");
			if (ele_ != null && !ele_.isJsonNull()) {
				// A numeric or boolean value is returned as its text form by getAsString.
				obj_.activityDesc = ele_.getAsString();
			}
		}
		return obj_;
	}
	
}
