/*
 * Wraps a list of discovery items under the single key value and converts it to and from a
 * JsonObject, delegating each element to the item class's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SEARCH_SearchDiscoveryItem_ArrayResp implements JsonSerializable{

    public List<Api_SEARCH_SearchDiscoveryItem> value;
	
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

		// A null list writes no key, giving {}, which deserialize turns back into null rather than
		// an instance; null entries are dropped, so a list of a, null, b serializes as two
		// elements.
		if (value != null) {
		    JsonArray jsonList = new JsonArray();
		    for (int i_value = 0;i_value < value.size(); ++i_value) {
		    	if (value.get(i_value) != null) {
				    jsonList.add(value.get(i_value).serialize());
			    }
		    }
		    json.add("value", jsonList);
		}

        return json;
    }

    public static Api_SEARCH_SearchDiscoveryItem_ArrayResp deserialize(String value) {
		if (value == null || value.length() == 0) {
			return null;
		}
		JsonParser jsonParser = new JsonParser();
		JsonObject json = jsonParser.parse(value).getAsJsonObject();
		return deserialize(json);
    }

    public static Api_SEARCH_SearchDiscoveryItem_ArrayResp deserialize(JsonObject json) {
	    if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
		Api_SEARCH_SearchDiscoveryItem_ArrayResp instance = new Api_SEARCH_SearchDiscoveryItem_ArrayResp();

        JsonElement key_value = json.get("value");
        if (key_value != null && !key_value.isJsonNull()) {

			JsonArray varr_value = key_value.getAsJsonArray();
			instance.value = new ArrayList<Api_SEARCH_SearchDiscoveryItem>(varr_value.size());
			for (int i_value = 0;i_value < varr_value.size();++i_value) {
				// JSON null elements are skipped, a non-object element throws, and an empty {}
				// element becomes a null entry because the item deserializer returns null for it.
				JsonObject varr_value_obj = varr_value.get(i_value).isJsonNull() ? null : varr_value.get(i_value).getAsJsonObject();
				if (varr_value_obj == null || varr_value_obj.isJsonNull()) {
				    continue;
				}
			    instance.value.add(Api_SEARCH_SearchDiscoveryItem.deserialize(varr_value_obj));
			}

        }
        return instance;
    }

}
