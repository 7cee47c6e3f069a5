/*
 * Wraps a list of category records under the single JSON member "value", delegating each element
 * to the category class's own serialize and deserialize. Null list entries are dropped on output
 * and JSON null array entries are dropped on input, so the list length can differ from the array
 * length.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SDPOPENAPI_CategoryL3Info_ArrayResp implements JsonSerializable {
	public List<Api_SDPOPENAPI_CategoryL3Info> value;
	public static Api_SDPOPENAPI_CategoryL3Info_ArrayResp deserialize(String jsontext) {
		if (jsontext == null || jsontext.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(jsontext).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsobj = new JsonObject();
		// A null list omits "value" entirely, whereas an empty list writes an empty array.
		if (this.value != null) {
			
			JsonArray jsplst = new JsonArray();
			for (Api_SDPOPENAPI_CategoryL3Info oaplst : this.value) {
				if(oaplst!=null){
					jsplst.add(oaplst.serialize());
				}
			}
			jsobj.add("value", jsplst);
		}
		return jsobj;
	}

	public static Api_SDPOPENAPI_CategoryL3Info_ArrayResp deserialize(JsonObject jsobj) {
		if (jsobj == null || jsobj.isJsonNull()) {
			return null;
		}
		Api_SDPOPENAPI_CategoryL3Info_ArrayResp ret=new Api_SDPOPENAPI_CategoryL3Info_ArrayResp();
		
		JsonElement valueJsEle = jsobj.get("value");
		
		// An absent or null "value" leaves the list null, while an empty array gives an empty
		// list.
		if (valueJsEle != null && !valueJsEle.isJsonNull()) {
			JsonArray a_valueJsEle = valueJsEle.getAsJsonArray();
			int size = a_valueJsEle.size();
			ret.value =new ArrayList<Api_SDPOPENAPI_CategoryL3Info>( size);
			for (int i = 0; i < size; i++) {
				JsonElement elemInValue = a_valueJsEle.get(i);
				// Non-null entries must be JSON objects, since getAsJsonObject throws on
				// primitives or arrays.
				if(elemInValue!=null&&!elemInValue.isJsonNull()){
					ret.value.add(Api_SDPOPENAPI_CategoryL3Info.deserialize(elemInValue.getAsJsonObject()));
				}
			}
		}
		return ret;
	}
}
