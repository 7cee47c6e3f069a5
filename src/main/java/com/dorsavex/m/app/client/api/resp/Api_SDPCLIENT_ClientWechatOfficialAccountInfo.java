/*
 * Converts an official-account profile between Java fields and a Gson JsonObject: counts, two
 * feature flags, a description and a list of orientation strings. The two flags and two counts are
 * always written, so unset ones go out as false and 0. The orientation list is the only field that
 * keeps null elements, which are written and read back as nulls in their original positions. Any
 * other absent or null value simply leaves the Java default.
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

public class Api_SDPCLIENT_ClientWechatOfficialAccountInfo implements JsonSerializable {
	public Api_SDPCLIENT_ClientWechatOfficialAccountInfo() {
	}

	public String name;

	public String accountType;

	public int numberOfFans;

	public int pushedArticleCount;

	public boolean originalFuncEnable;

	public boolean eCommerceEnable;

	public String desc;

	/**
	 * A null list leaves out the key, while an empty list is written as [].
	 */
	public List<String> orientation;

	public static Api_SDPCLIENT_ClientWechatOfficialAccountInfo deserialize(String data) {
		if (data == null || data.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(data).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jo = new JsonObject();
		if (this.name != null) {
			jo.addProperty("name", this.name);
		}
		if (this.accountType != null) {
			jo.addProperty("accountType", this.accountType);
		}
		jo.addProperty("numberOfFans", this.numberOfFans);
		jo.addProperty("pushedArticleCount", this.pushedArticleCount);
		jo.addProperty("originalFuncEnable", this.originalFuncEnable);
		jo.addProperty("eCommerceEnable", this.eCommerceEnable);
		if (this.desc != null) {
			jo.addProperty("desc", this.desc);
		}
		if (this.orientation != null) {
			JsonArray ja = new JsonArray();
			for (String sub : this.orientation) {
				// A null entry is written as JSON null.
				ja.add(sub == null ? JsonNull.INSTANCE : new JsonPrimitive(sub));
			}
			jo.add("orientation", ja);
		}
		return jo;
	}

	public static Api_SDPCLIENT_ClientWechatOfficialAccountInfo deserialize(JsonObject jo) {
		if (jo == null || jo.isJsonNull()) {
			return null;
		}

		Api_SDPCLIENT_ClientWechatOfficialAccountInfo object = new Api_SDPCLIENT_ClientWechatOfficialAccountInfo();
		JsonElement je = jo.get("name");
		if (je != null && !je.isJsonNull()) {
			object.name = je.getAsString();
		}
		je = jo.get("accountType");
		if (je != null && !je.isJsonNull()) {
			object.accountType = je.getAsString();
		}
		je = jo.get("numberOfFans");
		if (je != null && !je.isJsonNull()) {
			object.numberOfFans = je.getAsInt();
		}
		je = jo.get("pushedArticleCount");
		if (je != null && !je.isJsonNull()) {
			object.pushedArticleCount = je.getAsInt();
		}
		je = jo.get("originalFuncEnable");
		if (je != null && !je.isJsonNull()) {
			// getAsBoolean on a JSON string returns true only for the text true, ignoring case.
			object.originalFuncEnable = je.getAsBoolean();
		}
		je = jo.get("eCommerceEnable");
		if (je != null && !je.isJsonNull()) {
			object.eCommerceEnable = je.getAsBoolean();
		}
		je = jo.get("desc");
		if (je != null && !je.isJsonNull()) {
			object.desc = je.getAsString();
		}
		je = jo.get("orientation");
		if (je != null && !je.isJsonNull()) {
			JsonArray ja = je.getAsJsonArray();
			int length = ja.size();
			// The list is presized to the array length, and each slot is filled in order, so it
			// ends with exactly that many entries.
			object.orientation = new ArrayList<String>(length);
			for (int i = 0; i < length; i++) {
				if (ja.get(i) != null && !ja.get(i).isJsonNull()) {
					object.orientation.add(ja.get(i).getAsString());
				}
				else {
					// Elements are appended in index order, so i equals the current size here and
					// this inserts at the end; ["a", null, "b"] reads back as a, null, b.
					object.orientation.add(i, null);
				}
			}
		}
		return object;
	}
}
