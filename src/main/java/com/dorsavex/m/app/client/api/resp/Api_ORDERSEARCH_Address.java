/*
 * Maps a postal address of eight string fields to and from a Gson JsonObject, using each field's
 * name as its key, including the underscored address_desc. Null fields are left out when writing,
 * and missing or JSON null keys stay null when reading. A round trip therefore keeps exactly the
 * non-null values, as long as at least one is set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERSEARCH_Address implements JsonSerializable 
{	
	//市名称
	public String city;

	//县区名称
	public String district;

	//电话号码
	public String mobile;

	//姓名
	public String name;

	//省名称
	public String region;

	//街道
	public String street;

	//邮编
	public String postcode;

	//详细地址
	public String address_desc;

	public static Api_ORDERSEARCH_Address deserialize(String json){
		// Null or empty text yields null; text that is not a JSON object makes the Gson call
		// throw.
		if(json==null || json.length()==0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		if(city!=null) result.addProperty("city", city);
		if(district!=null) result.addProperty("district", district);
		if(mobile!=null) result.addProperty("mobile", mobile);
		if(name!=null) result.addProperty("name", name);
		if(region!=null) result.addProperty("region", region);
		if(street!=null) result.addProperty("street", street);
		if(postcode!=null) result.addProperty("postcode", postcode);
		if(address_desc!=null) result.addProperty("address_desc", address_desc);
		return result;
	}

	public static Api_ORDERSEARCH_Address deserialize(JsonObject jsonObject)
	{
		// Null, JSON null or an empty object all yield null, so callers must handle a null address
		// as well as null fields.
		if(jsonObject==null || jsonObject.isJsonNull() || jsonObject.size()==0) return null;
		Api_ORDERSEARCH_Address result = new Api_ORDERSEARCH_Address();
		com.google.gson.JsonElement e = jsonObject.get("city");
		if(e!=null && !e.isJsonNull())
		{
			result.city = e.getAsString();
		}

		e = jsonObject.get("district");
		if(e!=null && !e.isJsonNull())
		{
			result.district = e.getAsString();
		}

		e = jsonObject.get("mobile");
		if(e!=null && !e.isJsonNull())
		{
			// getAsString also accepts a number, so a phone number sent unquoted arrives as its
			// text. An object or array here throws.
			result.mobile = e.getAsString();
		}

		e = jsonObject.get("name");
		if(e!=null && !e.isJsonNull())
		{
			result.name = e.getAsString();
		}

		e = jsonObject.get("region");
		if(e!=null && !e.isJsonNull())
		{
			result.region = e.getAsString();
		}

		e = jsonObject.get("street");
		if(e!=null && !e.isJsonNull())
		{
			result.street = e.getAsString();
		}

		e = jsonObject.get("postcode");
		if(e!=null && !e.isJsonNull())
		{
			result.postcode = e.getAsString();
		}

		e = jsonObject.get("address_desc");
		if(e!=null && !e.isJsonNull())
		{
			result.address_desc = e.getAsString();
		}

		return result;
	}
}
