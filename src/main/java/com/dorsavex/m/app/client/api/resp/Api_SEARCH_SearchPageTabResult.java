/*
 * Holds a list of search page tabs under the key tabs and converts it to and from a JsonObject,
 * with each tab serialized and deserialized by its own class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SEARCH_SearchPageTabResult implements JsonSerializable{

    /** 
	 * 
	 *  Tab 数据集合 
	 */
	public List<Api_SEARCH_SearchPageTabResult_Tab> tabs;
		
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

		// Null tabs are dropped from the output, and a null list emits {}, which deserialize turns
		// into null rather than an instance with no tabs.
		if (tabs != null) {
		    JsonArray jsonList = new JsonArray();
		    for (int i_tabs = 0;i_tabs < tabs.size(); ++i_tabs) {
		    	if (tabs.get(i_tabs) != null) {
				    jsonList.add(tabs.get(i_tabs).serialize());
			    }
		    }
		    json.add("tabs", jsonList);
		}

        return json;
    }

    public static Api_SEARCH_SearchPageTabResult deserialize(String value) {
		// Null or empty text gives null; other text must parse to a JSON object or getAsJsonObject
		// throws.
		if (value == null || value.length() == 0) {
			return null;
		}
		JsonParser jsonParser = new JsonParser();
		JsonObject json = jsonParser.parse(value).getAsJsonObject();
		return deserialize(json);
    }

    public static Api_SEARCH_SearchPageTabResult deserialize(JsonObject json) {
	    if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
		Api_SEARCH_SearchPageTabResult instance = new Api_SEARCH_SearchPageTabResult();

        JsonElement key_tabs = json.get("tabs");
        if (key_tabs != null && !key_tabs.isJsonNull()) {

			JsonArray varr_tabs = key_tabs.getAsJsonArray();
			instance.tabs = new ArrayList<Api_SEARCH_SearchPageTabResult_Tab>(varr_tabs.size());
			for (int i_tabs = 0;i_tabs < varr_tabs.size();++i_tabs) {
				// JSON null tabs are skipped and non-object entries throw; the tab deserializer's
				// result, null included, is appended.
				JsonObject varr_tabs_obj = varr_tabs.get(i_tabs).isJsonNull() ? null : varr_tabs.get(i_tabs).getAsJsonObject();
				if (varr_tabs_obj == null || varr_tabs_obj.isJsonNull()) {
				    continue;
				}
			    instance.tabs.add(Api_SEARCH_SearchPageTabResult_Tab.deserialize(varr_tabs_obj));
			}

        }
        return instance;
    }

}
