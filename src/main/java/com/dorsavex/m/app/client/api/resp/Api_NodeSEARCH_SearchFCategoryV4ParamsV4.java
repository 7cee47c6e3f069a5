/*
 * Carries the resource id, category id, auction flag and page of a category search, and converts
 * them to and from Gson JSON trees. The int and boolean are written on every call, while
 * resourceId and page are written only when non-null. On reading, absent or JSON null keys keep
 * their Java defaults, and the String deserialize parses the text and then delegates to the
 * JsonObject one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_SearchFCategoryV4ParamsV4 implements JsonSerializable {
	/*资源位ID, 必须
	*/
	public String resourceId;
	/*类目id，必须
	*/
	public int fCategoryId;
	/*是否支持拍卖
	*/
	public boolean retAuctionProduct;
	/*
	*分页参数
	*/
	public Api_NodePageParameter page;
	
	public static Api_NodeSEARCH_SearchFCategoryV4ParamsV4 deserialize(String json){
        if (json == null || json.length() == 0)
            return null;

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
	
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (resourceId != null) 
			jsonObject.addProperty("resourceId", resourceId);
		// fCategoryId and retAuctionProduct are written even when unset, as 0 and false, so this
		// output is never the empty object that deserialize turns into null.
		jsonObject.addProperty("fCategoryId", fCategoryId);
		jsonObject.addProperty("retAuctionProduct", retAuctionProduct);
		if (page != null) 
			jsonObject.add("page", page.serialize());

        return jsonObject;
    }

    public static Api_NodeSEARCH_SearchFCategoryV4ParamsV4 deserialize(JsonObject jsonObject){
        // Both null input and an empty object {} return null rather than a default instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_NodeSEARCH_SearchFCategoryV4ParamsV4 object = new Api_NodeSEARCH_SearchFCategoryV4ParamsV4();
        JsonElement resourceIdTmp = jsonObject.get("resourceId");
		if (resourceIdTmp != null && !resourceIdTmp.isJsonNull())
			object.resourceId = resourceIdTmp.getAsString();

		JsonElement fCategoryIdTmp = jsonObject.get("fCategoryId");
		if (fCategoryIdTmp != null && !fCategoryIdTmp.isJsonNull())
			object.fCategoryId = fCategoryIdTmp.getAsInt();

		JsonElement retAuctionProductTmp = jsonObject.get("retAuctionProduct");
		if (retAuctionProductTmp != null && !retAuctionProductTmp.isJsonNull())
			object.retAuctionProduct = retAuctionProductTmp.getAsBoolean();

		JsonElement pageTmp = jsonObject.get("page");
		// The page is rebuilt by Api_NodePageParameter's own deserializer, and a non-object value
		// makes getAsJsonObject throw.
		if (pageTmp != null && !pageTmp.isJsonNull())
			object.page = Api_NodePageParameter.deserialize(pageTmp.getAsJsonObject());


        return object;
    }
}
