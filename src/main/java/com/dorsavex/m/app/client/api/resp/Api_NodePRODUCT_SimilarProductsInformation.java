/*
 * Holds a similar-products component, made of a type string, a spm string and a list of
 * Api_NodePRODUCT_ProductList items, and converts it to and from a Gson tree. Scalar keys are
 * copied as strings. The list is rebuilt element by element, and each item goes through the item
 * type's own serialize or deserialize. A null list is left out of the output, whereas an empty
 * list is written as [].
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/** 相似商品列表组件 */
public class Api_NodePRODUCT_SimilarProductsInformation implements JsonSerializable {

	/** 组件类型 */
	public String type;

	/** 相关商品埋点 */
	public String spm;

	/** 相似商品列表 */
	public List<Api_NodePRODUCT_ProductList> similarProductList;

	public static Api_NodePRODUCT_SimilarProductsInformation deserialize(String __jsonstr) {
		if (__jsonstr == null || __jsonstr.length() == 0) return null;
		return deserialize(new JsonParser().parse(__jsonstr).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject __json = new JsonObject();
		if (type != null) {
			__json.addProperty("type", type);
		}
		if (spm != null) {
			__json.addProperty("spm", spm);
		}
		if (similarProductList != null) {
			// Null entries are dropped, so a list [a, null, b] is written as a two-element array
			// and the positions of later items shift.
			JsonArray __jsonarray = new JsonArray();
			for (Api_NodePRODUCT_ProductList __listtemp : similarProductList) {
				if (__listtemp != null) __jsonarray.add(__listtemp.serialize());
			}
			__json.add("similarProductList", __jsonarray);
		}
		return __json;
	}

	public static Api_NodePRODUCT_SimilarProductsInformation deserialize(JsonObject __json) {
		if (__json == null || __json.isJsonNull() || __json.size() == 0) return null;
		Api_NodePRODUCT_SimilarProductsInformation __object = new Api_NodePRODUCT_SimilarProductsInformation();
		{
			JsonElement __jsonelement = __json.get("type");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.type =  __jsonelement.getAsString();
			}
		}
		{
			JsonElement __jsonelement = __json.get("spm");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.spm =  __jsonelement.getAsString();
			}
		}
		{
			JsonElement __jsonelement = __json.get("similarProductList");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				JsonArray __jsonarray = __jsonelement.getAsJsonArray();
				// Capacity is set to the array length, and the list is created even for [], so an
				// empty array yields an empty list rather than null.
				__object.similarProductList = new ArrayList<Api_NodePRODUCT_ProductList>( __jsonarray.size() );
				for (int __i = 0; __i < __jsonarray.size(); __i++) {
					// JSON null entries are skipped, so for [{...}, null, {...}] the list ends
					// with two items. A non-object entry such as a number makes getAsJsonObject
					// throw.
					JsonObject __listitemp = __jsonarray.get(__i).isJsonNull() ? null : __jsonarray.get(__i).getAsJsonObject();
					if (__listitemp != null && !__listitemp.isJsonNull()) {
						__object.similarProductList.add(Api_NodePRODUCT_ProductList.deserialize(__listitemp));
					}
				}
			}
		}
		return __object;
	}
}
