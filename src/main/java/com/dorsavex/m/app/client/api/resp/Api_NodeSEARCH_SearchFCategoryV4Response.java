/*
 * Holds one result page of a category search: a total count, source and search id strings, and a
 * list of product entries, converted to and from Gson JSON trees. serialize hands each product to
 * the product class's serialize. deserialize(String) parses the text and passes it to
 * deserialize(JsonObject), which rebuilds each product through the product class's deserializer.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSEARCH_SearchFCategoryV4Response implements JsonSerializable {
	/*总记录数
	*/
	public int totalCount;
	/*来源id
	*/
	public String source;
	/*本次搜索动作标识，每次搜索重新生成
	*/
	public String searchUid;
	/*分类下商品列表
	*/
	public List<Api_NodeSEARCH_SearchFCategoryV4Product> products;
	
	public static Api_NodeSEARCH_SearchFCategoryV4Response deserialize(String json){
        if (json == null || json.length() == 0)
            return null;

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
	
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // totalCount is written even when unset, as 0, so serialize never produces the empty
        // object that deserialize turns into null.
        jsonObject.addProperty("totalCount", totalCount);
		if (source != null) 
			jsonObject.addProperty("source", source);
		if (searchUid != null) 
			jsonObject.addProperty("searchUid", searchUid);
		if (products != null) {
			JsonArray productsJsonArray = new JsonArray();
			// Null products are skipped, so the JSON array can be shorter than the list; a null
			// list omits the key, while an empty list sends [].
			for (Api_NodeSEARCH_SearchFCategoryV4Product product : products) {
				if (product != null)
					productsJsonArray.add(product.serialize());
			}
			jsonObject.add("products", productsJsonArray);
		}

        return jsonObject;
    }

    public static Api_NodeSEARCH_SearchFCategoryV4Response deserialize(JsonObject jsonObject){
        // Null input or an empty object {} returns null rather than a response with defaults.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_NodeSEARCH_SearchFCategoryV4Response object = new Api_NodeSEARCH_SearchFCategoryV4Response();
        JsonElement totalCountTmp = jsonObject.get("totalCount");
		if (totalCountTmp != null && !totalCountTmp.isJsonNull())
			object.totalCount = totalCountTmp.getAsInt();

		JsonElement sourceTmp = jsonObject.get("source");
		if (sourceTmp != null && !sourceTmp.isJsonNull())
			object.source = sourceTmp.getAsString();

		JsonElement searchUidTmp = jsonObject.get("searchUid");
		if (searchUidTmp != null && !searchUidTmp.isJsonNull())
			object.searchUid = searchUidTmp.getAsString();

		JsonElement productsTmp = jsonObject.get("products");
		if (productsTmp != null && !productsTmp.isJsonNull()) {
			JsonArray jsonArray = productsTmp.getAsJsonArray();
			int length = jsonArray.size();
			object.products = new ArrayList<Api_NodeSEARCH_SearchFCategoryV4Product>(length);
			for (int i = 0; i < length; i++) {
				// JSON null entries are skipped. An entry that is an empty object {} passes this
				// check, but the product deserializer returns null for it, so products can still
				// contain null elements.
				JsonObject tmp = (jsonArray.get(i).isJsonNull()) ? null : jsonArray.get(i).getAsJsonObject();
				if (tmp != null && !tmp.isJsonNull())
					object.products.add(Api_NodeSEARCH_SearchFCategoryV4Product.deserialize(tmp));
			}
		}


        return object;
    }
}
