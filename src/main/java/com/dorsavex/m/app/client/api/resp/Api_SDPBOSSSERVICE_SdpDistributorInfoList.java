/*
 * Converts a page of distributor records and a total count between Gson's JSON tree and Java
 * objects. The string overload of deserialize parses text and passes the resulting object to the
 * JsonObject overload. serialize is its inverse and hands each list element to the element type's
 * own serialize or deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SDPBOSSSERVICE_SdpDistributorInfoList implements JsonSerializable {
	public Api_SDPBOSSSERVICE_SdpDistributorInfoList() {
	}

	public List<Api_SDPBOSSSERVICE_SdpDistributorInfo> sdpDistributorInfos;

	public long total;

	public static Api_SDPBOSSSERVICE_SdpDistributorInfoList deserialize(String data) {
		if (data == null || data.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(data).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jo = new JsonObject();
		// A null list leaves out the key entirely, while an empty list is written as an empty
		// array. Null entries are dropped, so [a, null, b] is written as a two-element array.
		if (this.sdpDistributorInfos != null) {
			JsonArray ja = new JsonArray();
			for (Api_SDPBOSSSERVICE_SdpDistributorInfo sub : this.sdpDistributorInfos) {
				if (sub != null) {
					ja.add(sub.serialize());
				}
			}
			jo.add("sdpDistributorInfos", ja);
		}
		// total is written even when it is zero, because a primitive long has no null state.
		jo.addProperty("total", this.total);
		return jo;
	}

	public static Api_SDPBOSSSERVICE_SdpDistributorInfoList deserialize(JsonObject jo) {
		if (jo == null || jo.isJsonNull()) {
			return null;
		}

		Api_SDPBOSSSERVICE_SdpDistributorInfoList object = new Api_SDPBOSSSERVICE_SdpDistributorInfoList();
		JsonElement je = jo.get("sdpDistributorInfos");
		if (je != null && !je.isJsonNull()) {
			JsonArray ja = je.getAsJsonArray();
			int length = ja.size();
			object.sdpDistributorInfos = new ArrayList<Api_SDPBOSSSERVICE_SdpDistributorInfo>(length);
			for (int i = 0; i < length; i++) {
				JsonObject subJO = ja.get(i).getAsJsonObject();
				if (subJO != null && !subJO.isJsonNull()) {
					object.sdpDistributorInfos.add(Api_SDPBOSSSERVICE_SdpDistributorInfo.deserialize(subJO));
				}
			}
		}
		je = jo.get("total");
		if (je != null && !je.isJsonNull()) {
			object.total = je.getAsLong();
		}
		return object;
	}
}
