/*
 * Wraps one array of doubles under the key value and converts it to and from a Gson array, keeping
 * element order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_DoubleArrayResp implements JsonSerializable {

    public double[] value;  //返回值  Double[]
public static Api_DoubleArrayResp deserialize(String jsonString) {
	if (jsonString == null || jsonString.length() == 0) {
		return null;
	}
	return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
}
@Override public JsonObject serialize() {
	Api_DoubleArrayResp obj = this;
	JsonObject jsonObject = new JsonObject();
	if (obj.value != null) {
		JsonArray jsonArray = new JsonArray();
		// Each double becomes a numeric primitive. There is no null case, because a primitive
		// array cannot hold nulls.
		for (double element : obj.value) {
			jsonArray.add(new JsonPrimitive(element));
		}
		jsonObject.add("value", jsonArray);
	}
	return jsonObject;
}
public static Api_DoubleArrayResp deserialize(JsonObject jsonObject) {
	if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
		return null;
	}
	Api_DoubleArrayResp obj = new Api_DoubleArrayResp();
	{
		JsonElement e = jsonObject.get("value");
		if (e != null && !e.isJsonNull()) {
			{
				JsonArray jsonArray = e.getAsJsonArray();
				int length = jsonArray.size();
				// The array is sized from the JSON array, so an empty JSON array gives a
				// zero-length array rather than null.
				obj.value = new double[length];
				for (int i = 0; i < length; i++) {
					// A JSON null element makes getAsDouble throw, unlike the String lists
					// elsewhere. A numeric string such as "1.5" is parsed to 1.5.
					obj.value[i] = jsonArray.get(i).getAsDouble();
				}
			}
		}
	}
	return obj;
}
}
