/*
 * Wraps a trial review, its user and a spm string for the product detail response, and maps them
 * to and from Gson trees. Both nested objects are built and written by their own types'
 * deserialize and serialize, so this class only routes keys to them.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/** 试用报告列表组件 */
public class Api_NodePRODUCT_ReviewList implements JsonSerializable {

	public Api_NodePRODUCT_TrialReview trialReview;

	public Api_NodePRODUCT_TrialUser trialUser;

	public String spm;

	public static Api_NodePRODUCT_ReviewList deserialize(String __jsonstr) {
		if (__jsonstr == null || __jsonstr.length() == 0) return null;
		return deserialize(new JsonParser().parse(__jsonstr).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject __json = new JsonObject();
		if (trialReview != null) {
			__json.add("trialReview", trialReview.serialize());
		}
		if (trialUser != null) {
			__json.add("trialUser", trialUser.serialize());
		}
		if (spm != null) {
			__json.addProperty("spm", spm);
		}
		// When all three fields are null the result is {}. The JsonObject overload below turns {}
		// back into null, not into an empty instance.
		return __json;
	}

	public static Api_NodePRODUCT_ReviewList deserialize(JsonObject __json) {
		if (__json == null || __json.isJsonNull() || __json.size() == 0) return null;
		Api_NodePRODUCT_ReviewList __object = new Api_NodePRODUCT_ReviewList();
		{
			JsonElement __jsonelement = __json.get("trialReview");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				// A present value that is not an object makes getAsJsonObject throw instead of
				// being skipped.
				__object.trialReview =  Api_NodePRODUCT_TrialReview.deserialize(__jsonelement.getAsJsonObject());
			}
		}
		{
			JsonElement __jsonelement = __json.get("trialUser");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.trialUser =  Api_NodePRODUCT_TrialUser.deserialize(__jsonelement.getAsJsonObject());
			}
		}
		{
			JsonElement __jsonelement = __json.get("spm");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.spm =  __jsonelement.getAsString();
			}
		}
		return __object;
	}
}
