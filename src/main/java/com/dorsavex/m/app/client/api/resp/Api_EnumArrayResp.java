/*
 * Wraps one list of strings under the key value and converts it to and from a Gson array in order,
 * keeping null entries as JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_EnumArrayResp implements JsonSerializable {

    /**
     * Null when the key is absent or JSON null; an empty JSON array gives an empty list.
     */
    public List<String> value;  //返回值  String[]
public static Api_EnumArrayResp deserialize(String jsonString) {
	if (jsonString == null || jsonString.length() == 0) {
		return null;
	}
	return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
}
@Override public JsonObject serialize() {
	Api_EnumArrayResp obj = this;
	JsonObject jsonObject = new JsonObject();
	// A null list writes no key. The output is then {}, which deserializes back to null, not to a
	// wrapper with an empty list.
	if (obj.value != null) {
		JsonArray jsonArray = new JsonArray();
		for (String element : obj.value) {
			jsonArray.add(element == null ? JsonNull.INSTANCE : new JsonPrimitive(element));
		}
		jsonObject.add("value", jsonArray);
	}
	return jsonObject;
}
public static Api_EnumArrayResp deserialize(JsonObject jsonObject) {
	if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
		return null;
	}
	Api_EnumArrayResp obj = new Api_EnumArrayResp();
	{
		JsonElement e = jsonObject.get("value");
		if (e != null && !e.isJsonNull()) {
			{
				JsonArray jsonArray = e.getAsJsonArray();
				int length = jsonArray.size();
				obj.value = new ArrayList<String>(length);
				for (int i = 0; i < length; i++) {
					// Non-string primitives are accepted as text, so 3 becomes "3". A nested
					// object element throws from getAsString.
					if (!jsonArray.get(i).isJsonNull())
						obj.value.add(jsonArray.get(i).getAsString());
					else
						obj.value.add(i, null);
				}
			}
		}
	}
	return obj;
}
}
