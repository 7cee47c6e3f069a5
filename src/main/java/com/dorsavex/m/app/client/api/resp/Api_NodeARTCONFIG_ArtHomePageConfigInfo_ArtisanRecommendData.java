/*
 * Wraps a list of Api_NodeARTCONFIG_ImageInfo entries and converts it to and from a Gson
 * JsonObject. Each element's mapping is handed to that class's own serialize and deserialize. The
 * String overload parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeARTCONFIG_ArtHomePageConfigInfo_ArtisanRecommendData implements JsonSerializable {
	public List<Api_NodeARTCONFIG_ImageInfo> imageInfoList;

	public Api_NodeARTCONFIG_ArtHomePageConfigInfo_ArtisanRecommendData() {
	}

	public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_ArtisanRecommendData deserialize(String string) {
		if (string == null || string.length() == 0) {
			return null;
		}

		JsonElement json = new JsonParser().parse(string);
		return deserialize(json.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject root = new JsonObject();

		// The key is written only for a non-null list. Null elements are skipped, so [a, null, b]
		// becomes a two-element array.
		if (this.imageInfoList != null) {
			JsonArray jsa;
			jsa = new JsonArray();
			for (Api_NodeARTCONFIG_ImageInfo e : this.imageInfoList) {
				if (e != null) {
					jsa.add(e.serialize());
				}
			}
			root.add("imageInfoList", jsa);
		}
		return root;
	}

	public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_ArtisanRecommendData deserialize(JsonObject jso) {
		if (jso == null || jso.isJsonNull() || jso.size() == 0) {
			return null;
		}

		Api_NodeARTCONFIG_ArtHomePageConfigInfo_ArtisanRecommendData instance = new Api_NodeARTCONFIG_ArtHomePageConfigInfo_ArtisanRecommendData();
		JsonElement je;
		// A missing or JSON-null key leaves imageInfoList null, while [] gives an empty list.
		je = jso.get("imageInfoList");
		if (je != null && !je.isJsonNull()) {
			{
				JsonArray jsa = je.getAsJsonArray();
				JsonObject jso2;
				int size = jsa.size();
				instance.imageInfoList = new ArrayList<Api_NodeARTCONFIG_ImageInfo>(size);
				for (int i = 0; i < size; i++) {
					// JSON-null items are skipped, so the list may hold fewer entries than the
					// array. An item that is not an object makes getAsJsonObject throw.
					jso2 = (jsa.get(i).isJsonNull() ? null : jsa.get(i).getAsJsonObject());
					if (jso2 != null && !jso2.isJsonNull()) {
						instance.imageInfoList.add(Api_NodeARTCONFIG_ImageInfo.deserialize(jso2));
					}
				}
			}
		}

		return instance;
	}

}
