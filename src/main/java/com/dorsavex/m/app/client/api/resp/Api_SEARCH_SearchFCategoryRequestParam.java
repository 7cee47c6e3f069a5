/*
 * Holds the parameters of a category search request: the search word, the chosen first-level
 * category, tag and text-attribute filters, an activity flag, a price range, third-level category
 * ids, sorting, province and city, and paging. serialize builds a JsonObject from the fields, and
 * the two static deserialize methods rebuild an instance from JSON text or a JsonObject, the text
 * form parsing and then calling the object form. Nested filters and the page are converted by
 * their own classes' serialize and deserialize, so this class only handles the lists, nulls and
 * defaults around them.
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

public class Api_SEARCH_SearchFCategoryRequestParam implements JsonSerializable{

    /** 
	 * 
	 * 当前搜索框的词ID 
	 */
	public int searchId;
	
    /** 
	 * 
	 * 当前搜索框的词名称 
	 */
	public String searchName;
	
    /** 
	 * 
	 * 一级分类ID 
	 */
	public int l1FCategoryId;
	
    /** 
	 * 
	 * 所选一级分类名称 
	 */
	public String l1FCategoryName;
	
    /** 
	 * 
	 * 标签筛选 
	 */
	public List<Api_SEARCH_GeneralTagFilter> generalTagFilters;
	
    /** 
	 * 
	 * 活动筛选 
	 */
	public int hasActivity;
	
    /** 
	 * 
	 * 最小价格 
	 */
	public int minPrice;
	
    /** 
	 * 
	 * 最大价格 
	 */
	public int maxPrice;
	
    /** 
	 * 
	 * l3级分类id列表 
	 */
	public int[] l3CategoryIds;
	
    /** 
	 * 
	 * 文本属性筛选 
	 */
	public List<Api_SEARCH_TextAttributeFilter> textAttributeFilters;
	
    /** 
	 * 
	 * 排序类型 
	 */
	public String sortType;
	
    /** 
	 * 
	 * 排序正逆

true:表示正序（由低到高），false：表示逆序（由高到低） 
	 */
	public boolean sortAsc;
	
    /** 
	 * 
	 * 省份ID 
	 */
	public String provinceId;
	
    /** 
	 * 
	 * 城市ID 
	 */
	public String cityId;
	
    /** 
	 * 
	 * 分页 
	 */
	public Api_SEARCH_PageParameter page;
		
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

		json.addProperty("searchId", searchId);
		
		if (searchName != null) {
            json.addProperty("searchName", searchName);
        }

		json.addProperty("l1FCategoryId", l1FCategoryId);
		
		if (l1FCategoryName != null) {
            json.addProperty("l1FCategoryName", l1FCategoryName);
        }

		// Null filters inside the list are dropped, so the emitted array can be shorter than the
		// list; an empty list still writes an empty array, which differs from a null list that
		// writes no key.
		if (generalTagFilters != null) {
		    JsonArray jsonList = new JsonArray();
		    for (int i_generalTagFilters = 0;i_generalTagFilters < generalTagFilters.size(); ++i_generalTagFilters) {
		    	if (generalTagFilters.get(i_generalTagFilters) != null) {
				    jsonList.add(generalTagFilters.get(i_generalTagFilters).serialize());
			    }
		    }
		    json.add("generalTagFilters", jsonList);
		}

		json.addProperty("hasActivity", hasActivity);
		
		json.addProperty("minPrice", minPrice);
		
		json.addProperty("maxPrice", maxPrice);
		
		// Every id is written as a JSON number in array order, with no deduplication or range
		// check.
		if (l3CategoryIds != null) {
		    JsonArray jsonList = new JsonArray();
		    for (int i_l3CategoryIds = 0;i_l3CategoryIds < l3CategoryIds.length; ++i_l3CategoryIds) {
		    	jsonList.add(new JsonPrimitive(l3CategoryIds[i_l3CategoryIds]));
		    }
		    json.add("l3CategoryIds", jsonList);
		}

		if (textAttributeFilters != null) {
		    JsonArray jsonList = new JsonArray();
		    for (int i_textAttributeFilters = 0;i_textAttributeFilters < textAttributeFilters.size(); ++i_textAttributeFilters) {
		    	if (textAttributeFilters.get(i_textAttributeFilters) != null) {
				    jsonList.add(textAttributeFilters.get(i_textAttributeFilters).serialize());
			    }
		    }
		    json.add("textAttributeFilters", jsonList);
		}

		if (sortType != null) {
            json.addProperty("sortType", sortType);
        }

		json.addProperty("sortAsc", sortAsc);
		
		if (provinceId != null) {
            json.addProperty("provinceId", provinceId);
        }

		if (cityId != null) {
            json.addProperty("cityId", cityId);
        }

		// The page is nested as the object its own serialize produces, and only when it is
		// non-null.
		if (page != null) {
            json.add("page", page.serialize());	
        }

        return json;
    }

    public static Api_SEARCH_SearchFCategoryRequestParam deserialize(String value) {
		// Null or empty text returns null without parsing; other text must parse to a JSON object
		// or getAsJsonObject throws.
		if (value == null || value.length() == 0) {
			return null;
		}
		JsonParser jsonParser = new JsonParser();
		JsonObject json = jsonParser.parse(value).getAsJsonObject();
		return deserialize(json);
    }

    public static Api_SEARCH_SearchFCategoryRequestParam deserialize(JsonObject json) {
	    // A keyless object such as {} returns null, not an instance holding defaults.
	    if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
		Api_SEARCH_SearchFCategoryRequestParam instance = new Api_SEARCH_SearchFCategoryRequestParam();

        // Absent or JSON-null keys leave the field at its default, so a missing searchId and an
        // explicit 0 give the same result.
        JsonElement key_searchId = json.get("searchId");
        if (key_searchId != null && !key_searchId.isJsonNull()) {

			

		    instance.searchId = key_searchId.getAsInt();
        }
        JsonElement key_searchName = json.get("searchName");
        if (key_searchName != null && !key_searchName.isJsonNull()) {

			

		    instance.searchName = key_searchName.getAsString();
        }
        JsonElement key_l1FCategoryId = json.get("l1FCategoryId");
        if (key_l1FCategoryId != null && !key_l1FCategoryId.isJsonNull()) {

			

		    instance.l1FCategoryId = key_l1FCategoryId.getAsInt();
        }
        JsonElement key_l1FCategoryName = json.get("l1FCategoryName");
        if (key_l1FCategoryName != null && !key_l1FCategoryName.isJsonNull()) {

			

		    instance.l1FCategoryName = key_l1FCategoryName.getAsString();
        }
        JsonElement key_generalTagFilters = json.get("generalTagFilters");
        if (key_generalTagFilters != null && !key_generalTagFilters.isJsonNull()) {

			// JSON null entries are skipped, and any non-object entry makes getAsJsonObject throw;
			// whatever the filter deserializer returns, null included, is appended, and the list
			// is presized to the array length.
			JsonArray varr_generalTagFilters = key_generalTagFilters.getAsJsonArray();
			instance.generalTagFilters = new ArrayList<Api_SEARCH_GeneralTagFilter>(varr_generalTagFilters.size());
			for (int i_generalTagFilters = 0;i_generalTagFilters < varr_generalTagFilters.size();++i_generalTagFilters) {
				JsonObject varr_generalTagFilters_obj = varr_generalTagFilters.get(i_generalTagFilters).isJsonNull() ? null : varr_generalTagFilters.get(i_generalTagFilters).getAsJsonObject();
				if (varr_generalTagFilters_obj == null || varr_generalTagFilters_obj.isJsonNull()) {
				    continue;
				}
			    instance.generalTagFilters.add(Api_SEARCH_GeneralTagFilter.deserialize(varr_generalTagFilters_obj));
			}

        }
        JsonElement key_hasActivity = json.get("hasActivity");
        if (key_hasActivity != null && !key_hasActivity.isJsonNull()) {

			

		    instance.hasActivity = key_hasActivity.getAsInt();
        }
        JsonElement key_minPrice = json.get("minPrice");
        if (key_minPrice != null && !key_minPrice.isJsonNull()) {

			

		    instance.minPrice = key_minPrice.getAsInt();
        }
        JsonElement key_maxPrice = json.get("maxPrice");
        if (key_maxPrice != null && !key_maxPrice.isJsonNull()) {

			

		    instance.maxPrice = key_maxPrice.getAsInt();
        }
        JsonElement key_l3CategoryIds = json.get("l3CategoryIds");
        if (key_l3CategoryIds != null && !key_l3CategoryIds.isJsonNull()) {

			JsonArray varr_l3CategoryIds = key_l3CategoryIds.getAsJsonArray();
			// The array is sized to the JSON array and each element goes through getAsInt, so a
			// null or non-numeric element throws instead of being skipped, unlike the entries of
			// the filter lists.
			instance.l3CategoryIds = new int[varr_l3CategoryIds.size()];
			for (int i_l3CategoryIds = 0;i_l3CategoryIds < varr_l3CategoryIds.size();++i_l3CategoryIds) {
				instance.l3CategoryIds[i_l3CategoryIds] = varr_l3CategoryIds.get(i_l3CategoryIds).getAsInt();
			}

        }
        JsonElement key_textAttributeFilters = json.get("textAttributeFilters");
        if (key_textAttributeFilters != null && !key_textAttributeFilters.isJsonNull()) {

			JsonArray varr_textAttributeFilters = key_textAttributeFilters.getAsJsonArray();
			instance.textAttributeFilters = new ArrayList<Api_SEARCH_TextAttributeFilter>(varr_textAttributeFilters.size());
			for (int i_textAttributeFilters = 0;i_textAttributeFilters < varr_textAttributeFilters.size();++i_textAttributeFilters) {
				JsonObject varr_textAttributeFilters_obj = varr_textAttributeFilters.get(i_textAttributeFilters).isJsonNull() ? null : varr_textAttributeFilters.get(i_textAttributeFilters).getAsJsonObject();
				if (varr_textAttributeFilters_obj == null || varr_textAttributeFilters_obj.isJsonNull()) {
				    continue;
				}
			    instance.textAttributeFilters.add(Api_SEARCH_TextAttributeFilter.deserialize(varr_textAttributeFilters_obj));
			}

        }
        JsonElement key_sortType = json.get("sortType");
        if (key_sortType != null && !key_sortType.isJsonNull()) {

			

		    instance.sortType = key_sortType.getAsString();
        }
        JsonElement key_sortAsc = json.get("sortAsc");
        if (key_sortAsc != null && !key_sortAsc.isJsonNull()) {

			

		    // getAsBoolean parses non-boolean values as text, so "true" in any letter case gives
		    // true and every other value, the number 1 included, gives false.
		    instance.sortAsc = key_sortAsc.getAsBoolean();
        }
        JsonElement key_provinceId = json.get("provinceId");
        if (key_provinceId != null && !key_provinceId.isJsonNull()) {

			

		    instance.provinceId = key_provinceId.getAsString();
        }
        JsonElement key_cityId = json.get("cityId");
        if (key_cityId != null && !key_cityId.isJsonNull()) {

			

		    instance.cityId = key_cityId.getAsString();
        }
        JsonElement key_page = json.get("page");
        if (key_page != null && !key_page.isJsonNull()) {

			// A page value that is not an object throws here; an object is passed whole to the
			// page deserializer, whose result is stored as is.
			JsonObject varobj_page = key_page.getAsJsonObject();
			if (!varobj_page.isJsonNull()) {

		    	instance.page = Api_SEARCH_PageParameter.deserialize(varobj_page);

	        }
        }

        return instance;
    }

}
