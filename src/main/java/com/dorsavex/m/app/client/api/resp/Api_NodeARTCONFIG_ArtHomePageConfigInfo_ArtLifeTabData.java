/*
 * Wraps the list of art-life category entries used as the ArtLifeTabData entity of both home-page
 * config classes. It converts the list to and from a Gson JsonObject and hands each element to
 * Api_NodeARTCONFIG_ArtLifeHomePageResp.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeARTCONFIG_ArtHomePageConfigInfo_ArtLifeTabData implements JsonSerializable {
	/**
	 * 艺术生活分类数据
	 */
	public List<Api_NodeARTCONFIG_ArtLifeHomePageResp> artLifeHomePageRespList;

	public Api_NodeARTCONFIG_ArtHomePageConfigInfo_ArtLifeTabData() {
	}

	public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_ArtLifeTabData deserialize(String string) {
		if (string == null || string.length() == 0) {
			return null;
		}

		JsonElement json = new JsonParser().parse(string);
		return deserialize(json.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject root = new JsonObject();

		// A null list is omitted, which leaves {}. An empty list writes an empty array, and null
		// elements are dropped, so [a, null] becomes a one-item array.
		if (this.artLifeHomePageRespList != null) {
			JsonArray jsa;
			jsa = new JsonArray();
			for (Api_NodeARTCONFIG_ArtLifeHomePageResp e : this.artLifeHomePageRespList) {
				if (e != null) {
					jsa.add(e.serialize());
				}
			}
			root.add("artLifeHomePageRespList", jsa);
		}
		return root;
	}

	/**
	 * A non-empty object without the key yields an instance whose list stays null. This differs
	 * from an empty array, which yields an empty list.
	 */
	public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_ArtLifeTabData deserialize(JsonObject jso) {
		if (jso == null || jso.isJsonNull() || jso.size() == 0) {
			return null;
		}

		Api_NodeARTCONFIG_ArtHomePageConfigInfo_ArtLifeTabData instance = new Api_NodeARTCONFIG_ArtHomePageConfigInfo_ArtLifeTabData();
		JsonElement je;
		je = jso.get("artLifeHomePageRespList");
		if (je != null && !je.isJsonNull()) {
			{
				JsonArray jsa = je.getAsJsonArray();
				JsonObject jso2;
				int size = jsa.size();
				instance.artLifeHomePageRespList = new ArrayList<Api_NodeARTCONFIG_ArtLifeHomePageResp>(size);
				for (int i = 0; i < size; i++) {
					// JSON-null items are skipped rather than stored, so the list can be shorter
					// than the array. An item that is not an object makes getAsJsonObject throw.
					jso2 = (jsa.get(i).isJsonNull() ? null : jsa.get(i).getAsJsonObject());
					if (jso2 != null && !jso2.isJsonNull()) {
						instance.artLifeHomePageRespList.add(Api_NodeARTCONFIG_ArtLifeHomePageResp.deserialize(jso2));
					}
				}
			}
		}

		return instance;
	}

}
