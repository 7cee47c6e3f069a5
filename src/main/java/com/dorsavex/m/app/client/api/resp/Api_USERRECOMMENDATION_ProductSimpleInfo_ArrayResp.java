/*
 * Wraps a list of recommended products under the key "value" and converts it to and from a Gson
 * object, passing each element through the product type's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_USERRECOMMENDATION_ProductSimpleInfo_ArrayResp implements JsonSerializable {
	public java.util.List<Api_USERRECOMMENDATION_ProductSimpleInfo> value; /*list of product*/

	public static Api_USERRECOMMENDATION_ProductSimpleInfo_ArrayResp deserialize(String json){
		if (json == null) return null;
        if (json.length() == 0) return null;
		return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
	}

    @Override
	public com.google.gson.JsonObject serialize() {
	    com.google.gson.JsonObject __json = new com.google.gson.JsonObject();
		if (this.value != null) {
		    com.google.gson.JsonArray valueJson = new com.google.gson.JsonArray();
            for (Api_USERRECOMMENDATION_ProductSimpleInfo valueItem : this.value) {
		        // Null products are skipped, so the written array can be shorter than the list;
		        // for example, three items with one null give two.
		        if (valueItem != null) valueJson.add(valueItem.serialize());
            }
		    __json.add("value", valueJson);
		}
		return __json;
	}

	public static Api_USERRECOMMENDATION_ProductSimpleInfo_ArrayResp deserialize(com.google.gson.JsonObject __json){
		// With no empty-object check, {} gives an instance whose value is null, while {"value":
		// []} gives an empty list.
		if (__json == null || __json.isJsonNull()) return null;
		Api_USERRECOMMENDATION_ProductSimpleInfo_ArrayResp __inst = new Api_USERRECOMMENDATION_ProductSimpleInfo_ArrayResp();
		com.google.gson.JsonElement valueJson = __json.get("value");
		if(valueJson != null && !valueJson.isJsonNull()){
		    com.google.gson.JsonArray valueJsonArray = valueJson.getAsJsonArray();
            int valueJsonArraySize = valueJsonArray.size();
			__inst.value = new ArrayList<Api_USERRECOMMENDATION_ProductSimpleInfo>(valueJsonArraySize);
			for(int i = 0; i < valueJsonArraySize; i++)
			{
				com.google.gson.JsonObject valueItemJsonObject = null;
				if(!valueJsonArray.get(i).isJsonNull()) {
					// A non-null element that is not an object makes getAsJsonObject throw and
					// ends the read.
					valueItemJsonObject = valueJsonArray.get(i).getAsJsonObject();
				}
				// JSON null elements are dropped. The product deserializer returns null only for a
				// null object, so each element kept here is a non-null product.
				if(valueItemJsonObject != null && !valueItemJsonObject.isJsonNull()){
					__inst.value.add(Api_USERRECOMMENDATION_ProductSimpleInfo.deserialize(valueItemJsonObject));
				}
			}
		}

		return __inst;
	}

}
