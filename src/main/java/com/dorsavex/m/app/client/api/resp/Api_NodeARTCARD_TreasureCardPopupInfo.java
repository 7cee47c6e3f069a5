/*
 * Describes a popup with a show flag, text fields, a page link and a list of images, and converts
 * it to and from a Gson JsonObject. Image entries are handed to Api_NodeARTCARD_ImageInfo's own
 * serialize and deserialize, so the nested array follows that class's keys. The String overload
 * parses the text and passes the object to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeARTCARD_TreasureCardPopupInfo implements JsonSerializable {
	/**
	 * 是否弹窗
	 */
	public boolean isPopup;

	public String title;

	public String popupTxt;

	public String subTitle;

	public String pageLink;

	public List<Api_NodeARTCARD_ImageInfo> imageInfoList;

	public Api_NodeARTCARD_TreasureCardPopupInfo() {
	}

	public static Api_NodeARTCARD_TreasureCardPopupInfo deserialize(String string) {
		if (string == null || string.length() == 0) {
			return null;
		}

		JsonElement json = new JsonParser().parse(string);
		return deserialize(json.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject root = new JsonObject();

		// isPopup is always written, so the output is never empty even when every other field is
		// null.
		root.addProperty("isPopup", this.isPopup);
		if (this.title != null) {
			root.addProperty("title", this.title);
		}
		if (this.popupTxt != null) {
			root.addProperty("popupTxt", this.popupTxt);
		}
		if (this.subTitle != null) {
			root.addProperty("subTitle", this.subTitle);
		}
		if (this.pageLink != null) {
			root.addProperty("pageLink", this.pageLink);
		}
		// Null entries are dropped, so a list [a, null, b] serializes to a two-element array. An
		// empty list still writes "imageInfoList": [].
		if (this.imageInfoList != null) {
			JsonArray jsa;
			jsa = new JsonArray();
			for (Api_NodeARTCARD_ImageInfo e : this.imageInfoList) {
				if (e != null) {
					jsa.add(e.serialize());
				}
			}
			root.add("imageInfoList", jsa);
		}
		return root;
	}

	public static Api_NodeARTCARD_TreasureCardPopupInfo deserialize(JsonObject jso) {
		if (jso == null || jso.isJsonNull() || jso.size() == 0) {
			return null;
		}

		Api_NodeARTCARD_TreasureCardPopupInfo instance = new Api_NodeARTCARD_TreasureCardPopupInfo();
		JsonElement je;
		je = jso.get("isPopup");
		if (je != null && !je.isJsonNull()) {
			instance.isPopup = je.getAsBoolean();
		}

		je = jso.get("title");
		if (je != null && !je.isJsonNull()) {
			instance.title = je.getAsString();
		}

		je = jso.get("popupTxt");
		if (je != null && !je.isJsonNull()) {
			instance.popupTxt = je.getAsString();
		}

		je = jso.get("subTitle");
		if (je != null && !je.isJsonNull()) {
			instance.subTitle = je.getAsString();
		}

		je = jso.get("pageLink");
		if (je != null && !je.isJsonNull()) {
			instance.pageLink = je.getAsString();
		}

		je = jso.get("imageInfoList");
		if (je != null && !je.isJsonNull()) {
			{
				JsonArray jsa = je.getAsJsonArray();
				JsonObject jso2;
				int size = jsa.size();
				instance.imageInfoList = new ArrayList<Api_NodeARTCARD_ImageInfo>(size);
				for (int i = 0; i < size; i++) {
					// JSON-null items are skipped, so [{...}, null, {...}] gives a list of two
					// built with capacity three. An item that is not an object makes
					// getAsJsonObject throw. An {} item adds a null element, because
					// ImageInfo.deserialize returns null for it.
					jso2 = (jsa.get(i).isJsonNull() ? null : jsa.get(i).getAsJsonObject());
					if (jso2 != null && !jso2.isJsonNull()) {
						instance.imageInfoList.add(Api_NodeARTCARD_ImageInfo.deserialize(jso2));
					}
				}
			}
		}

		return instance;
	}

}
