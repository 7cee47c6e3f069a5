/*
 * Converts a record with counts, text fields, a nested image, a single post and three lists
 * (products, posts, tag briefs) to and from a Gson JsonObject. deserialize(String) parses the text
 * and passes the object to deserialize(JsonObject). That method reads each key in turn and hands
 * nested objects and list items to the deserialize method of their own class. serialize walks the
 * same fields and calls serialize on each nested value. Api_NodeCMS_ClusterSubjectCollection uses
 * this class as its element type and calls these methods once per entry.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_ClusterSubject implements JsonSerializable {
	/**
	 * id, productCount and postCount keep their default 0 when their key is missing or JSON null.
	 */
	public int id;

	public String h5link;

	public String title;

	public String subTitle;

	public int productCount;

	public int postCount;

	public Api_NodeCMS_BaseImageInfo imageInfo;

	public String description;

	public String imageSize;

	public List<Api_NodeCMS_ClusterSubject_Product> productList;

	public Api_NodeCMS_ClusterSubject_PostInfo postInfo;

	public List<Api_NodeCMS_ClusterSubject_PostInfo> postInfoList;

	public String _vid;

	public String displayType;

	public String productShowType;

	public List<Api_NodeTAGBRIEF_TagBrief> tagBriefList;

	/**
	 * Null or zero-length text gives null. Text that parses to anything but a JSON object makes
	 * getAsJsonObject throw.
	 */
	public static Api_NodeCMS_ClusterSubject deserialize(String jsonText) {
		if (jsonText == null || jsonText.length() == 0) {
			return null;
		}

		JsonElement jsonElement = new JsonParser().parse(jsonText);
		return deserialize(jsonElement.getAsJsonObject());
	}

	/**
	 * id, productCount and postCount are always written, so the result has at least three keys and
	 * never deserializes back to null.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject jObj = new JsonObject();

		// id
		jObj.addProperty("id", id);

		// h5link
		if (h5link != null) {
			jObj.addProperty("h5link", h5link);
		}

		// title
		if (title != null) {
			jObj.addProperty("title", title);
		}

		// subTitle
		if (subTitle != null) {
			jObj.addProperty("subTitle", subTitle);
		}

		// productCount
		jObj.addProperty("productCount", productCount);

		// postCount
		jObj.addProperty("postCount", postCount);

		// imageInfo
		if (imageInfo != null) {
			// Nested values are written as nested JSON objects and are left out entirely when
			// null.
			jObj.add("imageInfo", imageInfo.serialize());
		}

		// description
		if (description != null) {
			jObj.addProperty("description", description);
		}

		// imageSize
		if (imageSize != null) {
			jObj.addProperty("imageSize", imageSize);
		}

		// Null products are skipped, so [p1, null, p2] becomes a two-element array. An empty list
		// still writes [], and a null list omits the key.
		if (productList != null) {
			JsonArray jsonProductList = new JsonArray();
			for (Api_NodeCMS_ClusterSubject_Product p : this.productList) {
				if (p != null) {
					jsonProductList.add(p.serialize());
				}
			}
			jObj.add("productList", jsonProductList);
		}

		// postInfo
		if (postInfo != null) {
			jObj.add("postInfo", postInfo.serialize());
		}

		// postInfoList follows the same rules as productList: null entries are dropped, an empty
		// list writes [], and a null list omits the key.
		if (postInfoList != null) {
			JsonArray jsonPostInfoList = new JsonArray();
			for (Api_NodeCMS_ClusterSubject_PostInfo p : this.postInfoList) {
				if (p != null) {
					jsonPostInfoList.add(p.serialize());
				}
			}
			jObj.add("postInfoList", jsonPostInfoList);
		}

		// _vid
		if (_vid != null) {
			jObj.addProperty("_vid", _vid);
		}

		// displayType
		if (displayType != null) {
			jObj.addProperty("displayType", displayType);
		}

		// productShowType
		if (productShowType != null) {
			jObj.addProperty("productShowType", productShowType);
		}

		// tagBriefList is added after the string fields, so it is the last key in the output
		// object.
		if (tagBriefList != null) {
			JsonArray jsonTagBriefList = new JsonArray();
			for (Api_NodeTAGBRIEF_TagBrief p : this.tagBriefList) {
				if (p != null) {
					jsonTagBriefList.add(p.serialize());
				}
			}
			jObj.add("tagBriefList", jsonTagBriefList);
		}

		return jObj;
	}

	/**
	 * Returns null for an empty object. Otherwise an absent or JSON null key leaves an object
	 * field null and an int field 0. A value of the wrong JSON type makes the matching getAs call
	 * throw, so no instance is returned.
	 */
	public static Api_NodeCMS_ClusterSubject deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_NodeCMS_ClusterSubject value = new Api_NodeCMS_ClusterSubject();

		// id
		JsonElement idElement = jsonObject.get("id");
		if (idElement != null && !idElement.isJsonNull()) {
			value.id = idElement.getAsInt();
		}

		// h5link
		JsonElement h5linkElement = jsonObject.get("h5link");
		if (h5linkElement != null && !h5linkElement.isJsonNull()) {
			value.h5link = h5linkElement.getAsString();
		}

		// title
		JsonElement titleElement = jsonObject.get("title");
		if (titleElement != null && !titleElement.isJsonNull()) {
			value.title = titleElement.getAsString();
		}

		// subTitle
		JsonElement subTitleElement = jsonObject.get("subTitle");
		if (subTitleElement != null && !subTitleElement.isJsonNull()) {
			value.subTitle = subTitleElement.getAsString();
		}

		// productCount
		JsonElement productCountElement = jsonObject.get("productCount");
		if (productCountElement != null && !productCountElement.isJsonNull()) {
			value.productCount = productCountElement.getAsInt();
		}

		// postCount
		JsonElement postCountElement = jsonObject.get("postCount");
		if (postCountElement != null && !postCountElement.isJsonNull()) {
			value.postCount = postCountElement.getAsInt();
		}

		// imageInfo
		JsonElement imageInfoElement = jsonObject.get("imageInfo");
		if (imageInfoElement != null && !imageInfoElement.isJsonNull()) {
			// A non-object value under imageInfo, such as a string, makes getAsJsonObject throw.
			value.imageInfo = Api_NodeCMS_BaseImageInfo.deserialize(imageInfoElement.getAsJsonObject());
		}

		// description
		JsonElement descriptionElement = jsonObject.get("description");
		if (descriptionElement != null && !descriptionElement.isJsonNull()) {
			value.description = descriptionElement.getAsString();
		}

		// imageSize
		JsonElement imageSizeElement = jsonObject.get("imageSize");
		if (imageSizeElement != null && !imageSizeElement.isJsonNull()) {
			value.imageSize = imageSizeElement.getAsString();
		}

		// An element that is {} makes Api_NodeCMS_ClusterSubject_Product.deserialize return null,
		// and that null is still added. So [{}, {"spuId":5}] gives a two-entry list whose first
		// entry is null.
		JsonElement productListElement = jsonObject.get("productList");
		if (productListElement != null && !productListElement.isJsonNull()) {
			JsonArray jsonProductList = productListElement.getAsJsonArray();
			int listSize = jsonProductList.size();
			value.productList = new ArrayList<Api_NodeCMS_ClusterSubject_Product>(listSize);
			JsonObject item;
			for (int index = 0; index < listSize; index++) {
				// JSON null elements are skipped, which is why the list can end up shorter than
				// listSize. Non-object elements make getAsJsonObject throw.
				item = jsonProductList.get(index).isJsonNull() ? null : jsonProductList.get(index).getAsJsonObject();

				if (item != null && !item.isJsonNull()) {
					value.productList.add(Api_NodeCMS_ClusterSubject_Product.deserialize(item));
				}
			}
		}

		// postInfo
		JsonElement postInfoElement = jsonObject.get("postInfo");
		if (postInfoElement != null && !postInfoElement.isJsonNull()) {
			// A postInfo of {} leaves the field null, because
			// Api_NodeCMS_ClusterSubject_PostInfo.deserialize returns null for an empty object.
			value.postInfo = Api_NodeCMS_ClusterSubject_PostInfo.deserialize(postInfoElement.getAsJsonObject());
		}

		// This key is read separately from postInfo, so both fields can be set at once and neither
		// is filled from the other.
		JsonElement postInfoListElement = jsonObject.get("postInfoList");
		if (postInfoListElement != null && !postInfoListElement.isJsonNull()) {
			JsonArray jsonPostInfoList = postInfoListElement.getAsJsonArray();
			int listSize = jsonPostInfoList.size();
			value.postInfoList = new ArrayList<Api_NodeCMS_ClusterSubject_PostInfo>(listSize);
			JsonObject item;
			for (int index = 0; index < listSize; index++) {
				item = jsonPostInfoList.get(index).isJsonNull() ? null : jsonPostInfoList.get(index).getAsJsonObject();

				if (item != null && !item.isJsonNull()) {
					// As with productList, a {} element adds a null entry, since
					// PostInfo.deserialize returns null for it.
					value.postInfoList.add(Api_NodeCMS_ClusterSubject_PostInfo.deserialize(item));
				}
			}
		}

		// _vid
		JsonElement _vidElement = jsonObject.get("_vid");
		if (_vidElement != null && !_vidElement.isJsonNull()) {
			value._vid = _vidElement.getAsString();
		}
		// displayType
		JsonElement displayTypeElement = jsonObject.get("displayType");
		if (displayTypeElement != null && !displayTypeElement.isJsonNull()) {
			value.displayType = displayTypeElement.getAsString();
		}
		// productShowType
		JsonElement productShowTypeElement = jsonObject.get("productShowType");
		if (productShowTypeElement != null && !productShowTypeElement.isJsonNull()) {
			value.productShowType = productShowTypeElement.getAsString();
		}
		//tagBriefList
		JsonElement tagBriefListElement = jsonObject.get("tagBriefList");
		// An absent or JSON null key leaves tagBriefList null, [] gives an empty list, and a
		// non-array value makes getAsJsonArray throw.
		if (tagBriefListElement != null && !tagBriefListElement.isJsonNull()) {
			JsonArray jsonTagBriefList = tagBriefListElement.getAsJsonArray();
			int listSize = jsonTagBriefList.size();
			value.tagBriefList = new ArrayList<Api_NodeTAGBRIEF_TagBrief>(listSize);
			JsonObject item;
			for (int index = 0; index < listSize; index++) {
				// JSON null elements are skipped, and non-object elements make getAsJsonObject
				// throw.
				item = jsonTagBriefList.get(index).isJsonNull() ? null : jsonTagBriefList.get(index).getAsJsonObject();

				if (item != null && !item.isJsonNull()) {
					value.tagBriefList.add(Api_NodeTAGBRIEF_TagBrief.deserialize(item));
				}
			}
		}

		return value;
	}
}
