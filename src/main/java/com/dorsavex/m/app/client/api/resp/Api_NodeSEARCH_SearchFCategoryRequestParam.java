/*
 * Holds the filter, sort and paging choices of a category product search, and converts them to and
 * from Gson JSON trees. serialize builds a JsonObject field by field and hands the nested filters
 * and the page to their own serialize methods. The two static deserialize overloads rebuild an
 * instance: the String overload parses the text and passes the result to the JsonObject overload.
 * Primitive fields are written on every call, while strings, lists, the int array and the page are
 * written only when non-null. On reading, a key that is absent or JSON null leaves its field at
 * the Java default of 0, false or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSEARCH_SearchFCategoryRequestParam implements JsonSerializable {
	/*
	*子分类id, 必须
	*/
	public int searchId;
	/*
	*子分类名称, 必须
	*/
	public String searchName;
	/*
	*全站分类列表中的分类Id,目前2级分类
	*/
	public int l1FCategoryId;
	/*
	*全站分类列表中分类名称， 目前2级
	*/
	public String l1FCategoryName;
	/*
	*有意义标签过滤， null不过滤
	*/
	public List<Api_NodeSEARCH_GeneralTagFilter> generalTagFilters;
	/*
	*是否显示有特殊活动的商品, 0=全部商品, 1=仅显示有活动的商品
	*/
	public int hasActivity;
	/*
	*最小价格
	*/
	public int minPrice;
	/*
	*最大价格
	*/
	public int maxPrice;
	/*
	*选中的3级类目id
	*/
	public int[] l3CategoryIds;
	/*
	*属性文字过滤
	*/
	public List<Api_NodeSEARCH_TextAttributeFilter> textAttributeFilters;
	/*
	*排序标准: PRICE/DISCOUNT_RATIO/NEWEST/HOTEST/PAGE_VIEW/
	*按价钱高低排列/按折扣高低排列是计算折扣率从高到低排列/按上架时间先后排列/按销量高低排列/按浏览量高低排列
	*/
	public String sortType;
	/*
	*排序标准：true=升序排列，false=降序排列
	*/
	public boolean sortAsc;
	/*
	*省id，缺省不过滤
	*/
	public String provinceId;
	/*
	*市id，缺省不过滤
	*/
	public String cityId;
	/*
	*分页参数
	*/
	public Api_NodeSEARCH_PageParameter page;
	
	/**
	 * Null or empty text returns null without parsing. Malformed text makes Gson's parser throw,
	 * and text that parses to an array or primitive makes getAsJsonObject throw
	 * IllegalStateException.
	 */
	public static Api_NodeSEARCH_SearchFCategoryRequestParam deserialize(String json){
        if (json == null || json.length() == 0)
            return null;

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
	
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // searchId, l1FCategoryId, hasActivity, minPrice, maxPrice and sortAsc are primitives with
        // no unset state, so an unassigned one is sent as 0 or false rather than left out.
        jsonObject.addProperty("searchId", searchId);
        if (searchName != null) 
			jsonObject.addProperty("searchName", searchName);
		jsonObject.addProperty("l1FCategoryId", l1FCategoryId);
		if (l1FCategoryName != null) 
			jsonObject.addProperty("l1FCategoryName", l1FCategoryName);
		// Null filters are dropped rather than written as JSON null, so a list of three with one
		// null becomes a two-element array. A null list omits the key, while an empty list sends
		// [].
		if (generalTagFilters != null) {
			JsonArray generalTagFiltersJsonArray = new JsonArray();
			for (Api_NodeSEARCH_GeneralTagFilter filter : generalTagFilters) {
				if (filter != null)
					generalTagFiltersJsonArray.add(filter.serialize());
			}
			jsonObject.add("generalTagFilters", generalTagFiltersJsonArray);
		}
		jsonObject.addProperty("hasActivity", hasActivity);
		jsonObject.addProperty("minPrice", minPrice);
		jsonObject.addProperty("maxPrice", maxPrice);
		// Each int becomes its own JsonPrimitive, which keeps the order and length of the array; a
		// zero-length array still sends the key with [].
		if (l3CategoryIds != null) {
			JsonArray l3CategoryIdsJsonArray = new JsonArray();
			for (int id : l3CategoryIds) {
				l3CategoryIdsJsonArray.add(new JsonPrimitive(id));
			}
			jsonObject.add("l3CategoryIds", l3CategoryIdsJsonArray);
		}
		if (textAttributeFilters != null) {
			JsonArray textAttributeFiltersJsonArray = new JsonArray();
			for (Api_NodeSEARCH_TextAttributeFilter filter : textAttributeFilters) {
				if (filter != null)
					textAttributeFiltersJsonArray.add(filter.serialize());
			}
			jsonObject.add("textAttributeFilters", textAttributeFiltersJsonArray);
		}
		if (sortType != null) 
			jsonObject.addProperty("sortType", sortType);
		// When sortAsc is never set, false is sent, which by the field's own comment means
		// descending order.
		jsonObject.addProperty("sortAsc", sortAsc);
		if (provinceId != null) 
			jsonObject.addProperty("provinceId", provinceId);
		if (cityId != null) 
			jsonObject.addProperty("cityId", cityId);
		if (page != null) 
			jsonObject.add("page", page.serialize());

        return jsonObject;
    }

    /**
     * An empty object {} returns null instead of an instance with defaults, so callers must
     * null-check even well-formed input. serialize writes the primitives on every call, so its own
     * output never hits this case.
     */
    public static Api_NodeSEARCH_SearchFCategoryRequestParam deserialize(JsonObject jsonObject){
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_NodeSEARCH_SearchFCategoryRequestParam object = new Api_NodeSEARCH_SearchFCategoryRequestParam();
        // Each key is copied only if present and not JSON null. A value of the wrong kind makes
        // the getAs call throw, for example a non-numeric string read with getAsInt.
        JsonElement searchIdTmp = jsonObject.get("searchId");
		if (searchIdTmp != null && !searchIdTmp.isJsonNull())
			object.searchId = searchIdTmp.getAsInt();

		JsonElement searchNameTmp = jsonObject.get("searchName");
		if (searchNameTmp != null && !searchNameTmp.isJsonNull())
			object.searchName = searchNameTmp.getAsString();

		JsonElement l1FCategoryIdTmp = jsonObject.get("l1FCategoryId");
		if (l1FCategoryIdTmp != null && !l1FCategoryIdTmp.isJsonNull())
			object.l1FCategoryId = l1FCategoryIdTmp.getAsInt();

		JsonElement l1FCategoryNameTmp = jsonObject.get("l1FCategoryName");
		if (l1FCategoryNameTmp != null && !l1FCategoryNameTmp.isJsonNull())
			object.l1FCategoryName = l1FCategoryNameTmp.getAsString();

		JsonElement generalTagFiltersTmp = jsonObject.get("generalTagFilters");
		if (generalTagFiltersTmp != null && !generalTagFiltersTmp.isJsonNull()) {
			JsonArray jsonArray = generalTagFiltersTmp.getAsJsonArray();
			int length = jsonArray.size();
			object.generalTagFilters = new ArrayList<Api_NodeSEARCH_GeneralTagFilter>(length);
			for (int i = 0; i < length; i++) {
				// JSON null entries are skipped, so the rebuilt list can be shorter than the
				// array, in line with serialize dropping null filters; a non-object entry makes
				// getAsJsonObject throw.
				JsonObject tmp = (jsonArray.get(i).isJsonNull()) ? null : jsonArray.get(i).getAsJsonObject();
				if (tmp != null && !tmp.isJsonNull())
					object.generalTagFilters.add(Api_NodeSEARCH_GeneralTagFilter.deserialize(tmp));
			}
		}

		JsonElement hasActivityTmp = jsonObject.get("hasActivity");
		if (hasActivityTmp != null && !hasActivityTmp.isJsonNull())
			object.hasActivity = hasActivityTmp.getAsInt();

		JsonElement minPriceTmp = jsonObject.get("minPrice");
		if (minPriceTmp != null && !minPriceTmp.isJsonNull())
			object.minPrice = minPriceTmp.getAsInt();

		JsonElement maxPriceTmp = jsonObject.get("maxPrice");
		if (maxPriceTmp != null && !maxPriceTmp.isJsonNull())
			object.maxPrice = maxPriceTmp.getAsInt();

		JsonElement l3CategoryIdsTmp = jsonObject.get("l3CategoryIds");
		if (l3CategoryIdsTmp != null && !l3CategoryIdsTmp.isJsonNull()) {
			JsonArray jsonArray = l3CategoryIdsTmp.getAsJsonArray();
			int length = jsonArray.size();
			// Unlike the object lists, no entry is skipped here: every element goes through
			// getAsInt, so the array keeps the JSON array's length and each element must convert
			// to an int.
			object.l3CategoryIds = new int[length];
			for (int i = 0; i < length; i++) {
				JsonElement tmp = jsonArray.get(i);
				object.l3CategoryIds[i] = tmp.getAsInt();
			}
		}

		JsonElement textAttributeFiltersTmp = jsonObject.get("textAttributeFilters");
		if (textAttributeFiltersTmp != null && !textAttributeFiltersTmp.isJsonNull()) {
			JsonArray jsonArray = textAttributeFiltersTmp.getAsJsonArray();
			int length = jsonArray.size();
			object.textAttributeFilters = new ArrayList<Api_NodeSEARCH_TextAttributeFilter>(length);
			for (int i = 0; i < length; i++) {
				JsonObject tmp = (jsonArray.get(i).isJsonNull()) ? null : jsonArray.get(i).getAsJsonObject();
				if (tmp != null && !tmp.isJsonNull())
					object.textAttributeFilters.add(Api_NodeSEARCH_TextAttributeFilter.deserialize(tmp));
			}
		}

		JsonElement sortTypeTmp = jsonObject.get("sortType");
		if (sortTypeTmp != null && !sortTypeTmp.isJsonNull())
			object.sortType = sortTypeTmp.getAsString();

		JsonElement sortAscTmp = jsonObject.get("sortAsc");
		if (sortAscTmp != null && !sortAscTmp.isJsonNull())
			object.sortAsc = sortAscTmp.getAsBoolean();

		JsonElement provinceIdTmp = jsonObject.get("provinceId");
		if (provinceIdTmp != null && !provinceIdTmp.isJsonNull())
			object.provinceId = provinceIdTmp.getAsString();

		JsonElement cityIdTmp = jsonObject.get("cityId");
		if (cityIdTmp != null && !cityIdTmp.isJsonNull())
			object.cityId = cityIdTmp.getAsString();

		JsonElement pageTmp = jsonObject.get("page");
		if (pageTmp != null && !pageTmp.isJsonNull())
			object.page = Api_NodeSEARCH_PageParameter.deserialize(pageTmp.getAsJsonObject());


        return object;
    }
}
