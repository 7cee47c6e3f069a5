/*
 * Maps one recipient record, an int id plus four optional strings, to and from a JSON object.
 * serialize writes the id every time but drops each null string key. deserialize leaves any absent
 * or JSON-null key at its default, so a record with only recipient set becomes
 * {"recipientId":0,"recipient":...} and reads back the same.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERRMA_Receiver implements JsonSerializable {
	public int recipientId;
	public String recipient;
	public String phone;
	public String address;
	public String description;
	public static Api_SUPPLIERRMA_Receiver deserialize(String json) {
		// Null or empty text gives null; other text must parse to a JSON object or Gson throws.
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize() {
		JsonObject __jsonObject = new JsonObject();
		// The id is a primitive, so 0 is written even when it was never set, and on reading it
		// cannot be told apart from a real 0.
		__jsonObject.addProperty("recipientId", this.recipientId);
		if (this.recipient != null) __jsonObject.addProperty("recipient", this.recipient);
		if (this.phone != null) __jsonObject.addProperty("phone", this.phone);
		if (this.address != null) __jsonObject.addProperty("address", this.address);
		if (this.description != null) __jsonObject.addProperty("description", this.description);
		return __jsonObject;
	}
	public static Api_SUPPLIERRMA_Receiver deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull()) return null;
		Api_SUPPLIERRMA_Receiver object = new Api_SUPPLIERRMA_Receiver();
		JsonElement __jsonRecipientId = jsonObject.get("recipientId"); if (__jsonRecipientId != null && __jsonRecipientId.isJsonNull() == false) object.recipientId = __jsonRecipientId.getAsInt();
		JsonElement __jsonRecipient = jsonObject.get("recipient"); if (__jsonRecipient != null && __jsonRecipient.isJsonNull() == false) object.recipient = __jsonRecipient.getAsString();
		// getAsString also accepts a JSON number, so a phone sent as 12345 reads back as the
		// string "12345".
		JsonElement __jsonPhone = jsonObject.get("phone"); if (__jsonPhone != null && __jsonPhone.isJsonNull() == false) object.phone = __jsonPhone.getAsString();
		JsonElement __jsonAddress = jsonObject.get("address"); if (__jsonAddress != null && __jsonAddress.isJsonNull() == false) object.address = __jsonAddress.getAsString();
		JsonElement __jsonDescription = jsonObject.get("description"); if (__jsonDescription != null && __jsonDescription.isJsonNull() == false) object.description = __jsonDescription.getAsString();
		return object;
	}
}
