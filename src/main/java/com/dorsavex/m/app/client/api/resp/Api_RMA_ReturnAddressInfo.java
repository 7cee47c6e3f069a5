/*
 * Converts a return-address record between public fields and a flat Gson JsonObject. The record
 * holds an int id, receiver name, telephone, address text, an int supplier id and a description.
 * deserialize(String) parses the text and forwards to deserialize(JsonObject), and serialize
 * writes the same keys back. No method keeps state between calls.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RMA_ReturnAddressInfo implements JsonSerializable {

	public int id;
	public String receiverName;
	public String telephone;
	public String address;
	public int supplierId;
	public String description;

	public static Api_RMA_ReturnAddressInfo deserialize(String jsonString) {
		if (jsonString==null||jsonString.length()==0)
			return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	/**
	 * id and supplierId are ints and always written, so an object that never set them sends 0 for
	 * each. The strings appear only when non-null.
	 */
	@Override
	public JsonObject serialize(){
		JsonObject obj = new JsonObject();
		obj.addProperty("id", id);
		if (this.receiverName!=null)
			obj.addProperty("receiverName", receiverName);
		if (this.telephone!=null)
			obj.addProperty("telephone", telephone);
		if (this.address!=null)
			obj.addProperty("address", address);
		obj.addProperty("supplierId", supplierId);
		if (this.description!=null)
			obj.addProperty("description", description);
		return obj;
	}

	/**
	 * A missing id or supplierId leaves 0, which cannot be told apart from an explicit 0 in the
	 * input.
	 */
	public static Api_RMA_ReturnAddressInfo deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull())
			return null;
		Api_RMA_ReturnAddressInfo ret = new Api_RMA_ReturnAddressInfo();
		//id
		JsonElement el_id = obj.get("id");
		// getAsInt also accepts a numeric string such as "42", because Gson parses string
		// primitives as numbers here.
		if (el_id != null && !el_id.isJsonNull())
			ret.id = el_id.getAsInt();
		//receiverName
		JsonElement el_receiverName = obj.get("receiverName");
		if (el_receiverName != null && !el_receiverName.isJsonNull())
			ret.receiverName = el_receiverName.getAsString();
		//telephone
		JsonElement el_telephone = obj.get("telephone");
		if (el_telephone != null && !el_telephone.isJsonNull())
			ret.telephone = el_telephone.getAsString();
		//address
		JsonElement el_address = obj.get("address");
		if (el_address != null && !el_address.isJsonNull())
			ret.address = el_address.getAsString();
		//supplierId
		JsonElement el_supplierId = obj.get("supplierId");
		if (el_supplierId != null && !el_supplierId.isJsonNull())
			ret.supplierId = el_supplierId.getAsInt();
		//description
		JsonElement el_description = obj.get("description");
		if (el_description != null && !el_description.isJsonNull())
			ret.description = el_description.getAsString();

		return ret;
	}
}
