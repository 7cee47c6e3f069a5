/*
 * Holds one product and converts it to and from a Gson JsonObject. Its fields are an int spuId and
 * spuType, a name, an image URL, a nested Api_PRODUCT_StockPrice3 price, a deprecated list of
 * plain string tags and a list of Api_CMS_ProductTag objects. The two lists handle nulls
 * differently: string tags keep null slots as JSON null in both directions, while tagList drops
 * null entries. The ints are always written, so a missing spuId or spuType reads and rewrites as
 * 0.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_CMS_NewbornArea_Product implements com.dorsavex.mobile.app.client.util.JsonSerializable {
	public int spuId;
	public String productName;
	public Api_PRODUCT_StockPrice3 price;
	/**
	 * @deprecated
	 */
	@Deprecated
	public java.util.List<String> tags;
	public java.util.List<Api_CMS_ProductTag> tagList;
	public String imgUrl;
	public int spuType;

	public static Api_CMS_NewbornArea_Product deserialize(String jsonStr) {
		if (jsonStr == null || jsonStr.length() == 0) {
			return null;
		}
		return deserialize(new com.google.gson.JsonParser().parse(jsonStr).getAsJsonObject());
	}

	@Override
	public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject jObject = new com.google.gson.JsonObject();
		// spuId is a primitive, so 0 is written when it was never set and cannot be told apart
		// from a real 0.
		jObject.addProperty("spuId", spuId);

		if (productName != null) {
			jObject.addProperty("productName", productName);
		}

		if (price != null) {
			jObject.add("price", price.serialize());
		}

		if (tags != null) {
			com.google.gson.JsonArray tagsArray = new com.google.gson.JsonArray();
			for (String element : tags) {
				// Null tags are written as JSON null so that each tag keeps its index in the
				// array.
				tagsArray.add(element == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(element));
			}
			jObject.add("tags", tagsArray);
		}

		if (tagList != null) {
			com.google.gson.JsonArray tagListArray = new com.google.gson.JsonArray();
			for (var element : tagList) {
				if (element != null) {
					tagListArray.add(element.serialize());
				}
			}
			jObject.add("tagList", tagListArray);
		}

		if (imgUrl != null) {
			jObject.addProperty("imgUrl", imgUrl);
		}

		jObject.addProperty("spuType", spuType);

		return jObject;
	}

	public static Api_CMS_NewbornArea_Product deserialize(com.google.gson.JsonObject jObject) {
		if (jObject == null || jObject.isJsonNull() || jObject.size() == 0) {
			return null;
		}
		Api_CMS_NewbornArea_Product object = new Api_CMS_NewbornArea_Product();
		com.google.gson.JsonElement jSpuId = jObject.get("spuId");
		if (jSpuId != null && !jSpuId.isJsonNull()) {
			object.spuId = jSpuId.getAsInt();
		}

		com.google.gson.JsonElement jProductName = jObject.get("productName");
		if (jProductName != null && !jProductName.isJsonNull()) {
			object.productName = jProductName.getAsString();
		}

		com.google.gson.JsonElement jPrice = jObject.get("price");
		if (jPrice != null && !jPrice.isJsonNull()) {
			// getAsJsonObject throws when price is not an object. Whatever
			// Api_PRODUCT_StockPrice3.deserialize returns is stored as it is.
			object.price = Api_PRODUCT_StockPrice3.deserialize(jPrice.getAsJsonObject());
		}

		com.google.gson.JsonElement jTags = jObject.get("tags");
		if (jTags != null && !jTags.isJsonNull()) {
			com.google.gson.JsonArray array = jTags.getAsJsonArray();
			int count = array.size();
			object.tags = new java.util.ArrayList<String>(count);
			for (int i = 0; i < count; i++) {
				if (!array.get(i).isJsonNull()) {
					object.tags.add(array.get(i).getAsString());
				} else {
					// Each earlier pass added exactly one element, so the list size equals i here
					// and add(i, null) appends. For example, ["a", null, "b"] reads back as a
					// three-element list with null at index 1.
					object.tags.add(i, null);
				}
			}
		}

		com.google.gson.JsonElement jTagList = jObject.get("tagList");
		if (jTagList != null && !jTagList.isJsonNull()) {
			com.google.gson.JsonArray array = jTagList.getAsJsonArray();
			int count = array.size();
			object.tagList = new java.util.ArrayList<Api_CMS_ProductTag>(count);
			for (int i = 0; i < count; i++) {
				// Unlike tags, JSON null entries here are skipped, so later indexes shift down.
				com.google.gson.JsonObject jOb = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
				if (jOb != null && !jOb.isJsonNull()) {
					object.tagList.add(Api_CMS_ProductTag.deserialize(jOb));
				}
			}
		}

		com.google.gson.JsonElement jImgUrl = jObject.get("imgUrl");
		if (jImgUrl != null && !jImgUrl.isJsonNull()) {
			object.imgUrl = jImgUrl.getAsString();
		}

		com.google.gson.JsonElement jSpuType = jObject.get("spuType");
		if (jSpuType != null && !jSpuType.isJsonNull()) {
			object.spuType = jSpuType.getAsInt();
		}

		return object;
	}
}
