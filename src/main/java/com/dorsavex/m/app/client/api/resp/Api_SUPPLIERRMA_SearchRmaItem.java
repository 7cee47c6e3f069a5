/*
 * Holds one return-request row for search results: ids, quantities, price, recipient details,
 * timestamps kept as strings, three string lists and two nested logistics objects. serialize
 * builds a JsonObject key by key. It always writes the primitives and writes objects, strings and
 * lists only when they are non-null, handing each logistics field to its own serialize.
 * deserialize reverses this: the string overload parses text and passes it to the JsonObject form,
 * which reads each key only if it is present and not JSON null. It turns arrays into fresh
 * ArrayLists and passes the logistics objects to the logistics class. Unset keys keep Java
 * defaults of 0, 0.0 or null.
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

public class Api_SUPPLIERRMA_SearchRmaItem implements JsonSerializable {
	public int rmaId;
	public String rmaNumber;
	public String orderNumber;
	public String supplierRmaStatus;
	/**
	 * quantity and rmaQuantity are separate ints; nothing here relates them or bounds either one.
	 */
	public int quantity;
	public int rmaQuantity;
	public String reason;
	public List<String> detailedReasons;
	public List<String> attachments;
	public String productName;
	public String specs;
	/**
	 * Dates and times travel as plain strings in both directions; no parsing or format check
	 * happens here.
	 */
	public String expectDeliveryDate;
	public String image;
	public double price;
	public String recipientName;
	public String recipientPhone;
	public String recipientAddress;
	public String rmaAppliedTime;
	public String payTime;
	public String deliveryTime;
	/**
	 * Here note is a list of strings, unlike the single note string of a history entry.
	 */
	public List<String> note;
	/**
	 * customerNoteKey and customerNoteValue are two separate strings, and each is left out of the
	 * JSON on its own when it is null.
	 */
	public String customerNoteKey;
	public String customerNoteValue;
	/**
	 * Both logistics fields share one nested type and are written as nested objects under their
	 * own keys.
	 */
	public Api_SUPPLIERRMA_SupplierRmaLogisticsEntity returnLogistics;
	public Api_SUPPLIERRMA_SupplierRmaLogisticsEntity redeliverLogistics;
	public static Api_SUPPLIERRMA_SearchRmaItem deserialize(String json) {
		// Null or empty text gives null; otherwise the text must be a JSON object.
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize() {
		JsonObject __jsonObject = new JsonObject();
		// Primitive fields are written even at their default, so an item that was never filled
		// still emits rmaId 0, quantity 0, rmaQuantity 0 and price 0.0.
		__jsonObject.addProperty("rmaId", this.rmaId);
		if (this.rmaNumber != null) __jsonObject.addProperty("rmaNumber", this.rmaNumber);
		if (this.orderNumber != null) __jsonObject.addProperty("orderNumber", this.orderNumber);
		if (this.supplierRmaStatus != null) __jsonObject.addProperty("supplierRmaStatus", this.supplierRmaStatus);
		__jsonObject.addProperty("quantity", this.quantity);
		__jsonObject.addProperty("rmaQuantity", this.rmaQuantity);
		if (this.reason != null) __jsonObject.addProperty("reason", this.reason);
		// A null list leaves out the key, while an empty list writes []; these read back as null
		// and as an empty list.
		if (this.detailedReasons != null) {
			JsonArray detailedReasons_array = new JsonArray();
			for (String detailedReasons_item : this.detailedReasons) {
				// Each string must be non-null because a JsonPrimitive is built from it directly.
				// This differs from the item lists in the page and array wrappers, which skip null
				// entries.
				detailedReasons_array.add(new JsonPrimitive(detailedReasons_item));
			}
			__jsonObject.add("detailedReasons", detailedReasons_array);
		}
		if (this.attachments != null) {
			JsonArray attachments_array = new JsonArray();
			for (String attachments_item : this.attachments) {
				attachments_array.add(new JsonPrimitive(attachments_item));
			}
			__jsonObject.add("attachments", attachments_array);
		}
		if (this.productName != null) __jsonObject.addProperty("productName", this.productName);
		if (this.specs != null) __jsonObject.addProperty("specs", this.specs);
		if (this.expectDeliveryDate != null) __jsonObject.addProperty("expectDeliveryDate", this.expectDeliveryDate);
		if (this.image != null) __jsonObject.addProperty("image", this.image);
		__jsonObject.addProperty("price", this.price);
		if (this.recipientName != null) __jsonObject.addProperty("recipientName", this.recipientName);
		if (this.recipientPhone != null) __jsonObject.addProperty("recipientPhone", this.recipientPhone);
		if (this.recipientAddress != null) __jsonObject.addProperty("recipientAddress", this.recipientAddress);
		if (this.rmaAppliedTime != null) __jsonObject.addProperty("rmaAppliedTime", this.rmaAppliedTime);
		if (this.payTime != null) __jsonObject.addProperty("payTime", this.payTime);
		if (this.deliveryTime != null) __jsonObject.addProperty("deliveryTime", this.deliveryTime);
		if (this.note != null) {
			JsonArray note_array = new JsonArray();
			for (String note_item : this.note) {
				note_array.add(new JsonPrimitive(note_item));
			}
			__jsonObject.add("note", note_array);
		}
		if (this.customerNoteKey != null) __jsonObject.addProperty("customerNoteKey", this.customerNoteKey);
		if (this.customerNoteValue != null) __jsonObject.addProperty("customerNoteValue", this.customerNoteValue);
		// Each logistics object produces its own JsonObject, which is nested under the key; a null
		// one leaves the key out.
		if (this.returnLogistics != null) 
		 __jsonObject.add("returnLogistics", this.returnLogistics.serialize());
		
		if (this.redeliverLogistics != null) 
		 __jsonObject.add("redeliverLogistics", this.redeliverLogistics.serialize());
		
		return __jsonObject;
	}
	public static Api_SUPPLIERRMA_SearchRmaItem deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull()) return null;
		Api_SUPPLIERRMA_SearchRmaItem object = new Api_SUPPLIERRMA_SearchRmaItem();
		// Each scalar key is read only if it is present and not JSON null; otherwise the field
		// keeps its default, so {"rmaId":7} gives rmaId 7 and every other field 0, 0.0 or null.
		JsonElement __jsonRmaId = jsonObject.get("rmaId"); if (__jsonRmaId != null && __jsonRmaId.isJsonNull() == false) object.rmaId = __jsonRmaId.getAsInt();
		JsonElement __jsonRmaNumber = jsonObject.get("rmaNumber"); if (__jsonRmaNumber != null && __jsonRmaNumber.isJsonNull() == false) object.rmaNumber = __jsonRmaNumber.getAsString();
		JsonElement __jsonOrderNumber = jsonObject.get("orderNumber"); if (__jsonOrderNumber != null && __jsonOrderNumber.isJsonNull() == false) object.orderNumber = __jsonOrderNumber.getAsString();
		JsonElement __jsonSupplierRmaStatus = jsonObject.get("supplierRmaStatus"); if (__jsonSupplierRmaStatus != null && __jsonSupplierRmaStatus.isJsonNull() == false) object.supplierRmaStatus = __jsonSupplierRmaStatus.getAsString();
		// getAsInt also parses a numeric string, so both "3" and 3 give quantity 3.
		JsonElement __jsonQuantity = jsonObject.get("quantity"); if (__jsonQuantity != null && __jsonQuantity.isJsonNull() == false) object.quantity = __jsonQuantity.getAsInt();
		JsonElement __jsonRmaQuantity = jsonObject.get("rmaQuantity"); if (__jsonRmaQuantity != null && __jsonRmaQuantity.isJsonNull() == false) object.rmaQuantity = __jsonRmaQuantity.getAsInt();
		JsonElement __jsonReason = jsonObject.get("reason"); if (__jsonReason != null && __jsonReason.isJsonNull() == false) object.reason = __jsonReason.getAsString();
		JsonElement __jsonDetailedReasons = jsonObject.get("detailedReasons");
		if (__jsonDetailedReasons != null && __jsonDetailedReasons.isJsonNull() == false) {
			// The key must hold an array, because getAsJsonArray throws for any other value.
			JsonArray detailedReasons_array = __jsonDetailedReasons.getAsJsonArray();
			int detailedReasons_size = detailedReasons_array.size();
			// The list is sized to the array and filled in array order, so each reason keeps its
			// position from the JSON.
			object.detailedReasons = new ArrayList<String>(detailedReasons_size);
			for (int i = 0; i < detailedReasons_size; i++) {
				JsonElement detailedReasons_item = detailedReasons_array.get(i);
				// Each element is read with getAsString, so a number element becomes its text; for
				// example, 5 becomes "5".
				if(detailedReasons_item != null) object.detailedReasons.add(detailedReasons_array.get(i).getAsString());
				else object.detailedReasons.add(i, null);
			}
		}
		JsonElement __jsonAttachments = jsonObject.get("attachments");
		if (__jsonAttachments != null && __jsonAttachments.isJsonNull() == false) {
			// Attachments follow the same rule as detailed reasons: the key must hold an array,
			// and order is kept.
			JsonArray attachments_array = __jsonAttachments.getAsJsonArray();
			int attachments_size = attachments_array.size();
			object.attachments = new ArrayList<String>(attachments_size);
			for (int i = 0; i < attachments_size; i++) {
				JsonElement attachments_item = attachments_array.get(i);
				if(attachments_item != null) object.attachments.add(attachments_array.get(i).getAsString());
				else object.attachments.add(i, null);
			}
		}
		JsonElement __jsonProductName = jsonObject.get("productName"); if (__jsonProductName != null && __jsonProductName.isJsonNull() == false) object.productName = __jsonProductName.getAsString();
		JsonElement __jsonSpecs = jsonObject.get("specs"); if (__jsonSpecs != null && __jsonSpecs.isJsonNull() == false) object.specs = __jsonSpecs.getAsString();
		JsonElement __jsonExpectDeliveryDate = jsonObject.get("expectDeliveryDate"); if (__jsonExpectDeliveryDate != null && __jsonExpectDeliveryDate.isJsonNull() == false) object.expectDeliveryDate = __jsonExpectDeliveryDate.getAsString();
		JsonElement __jsonImage = jsonObject.get("image"); if (__jsonImage != null && __jsonImage.isJsonNull() == false) object.image = __jsonImage.getAsString();
		// getAsDouble accepts integer or decimal JSON numbers, so 12 reads as 12.0.
		JsonElement __jsonPrice = jsonObject.get("price"); if (__jsonPrice != null && __jsonPrice.isJsonNull() == false) object.price = __jsonPrice.getAsDouble();
		JsonElement __jsonRecipientName = jsonObject.get("recipientName"); if (__jsonRecipientName != null && __jsonRecipientName.isJsonNull() == false) object.recipientName = __jsonRecipientName.getAsString();
		JsonElement __jsonRecipientPhone = jsonObject.get("recipientPhone"); if (__jsonRecipientPhone != null && __jsonRecipientPhone.isJsonNull() == false) object.recipientPhone = __jsonRecipientPhone.getAsString();
		JsonElement __jsonRecipientAddress = jsonObject.get("recipientAddress"); if (__jsonRecipientAddress != null && __jsonRecipientAddress.isJsonNull() == false) object.recipientAddress = __jsonRecipientAddress.getAsString();
		JsonElement __jsonRmaAppliedTime = jsonObject.get("rmaAppliedTime"); if (__jsonRmaAppliedTime != null && __jsonRmaAppliedTime.isJsonNull() == false) object.rmaAppliedTime = __jsonRmaAppliedTime.getAsString();
		JsonElement __jsonPayTime = jsonObject.get("payTime"); if (__jsonPayTime != null && __jsonPayTime.isJsonNull() == false) object.payTime = __jsonPayTime.getAsString();
		JsonElement __jsonDeliveryTime = jsonObject.get("deliveryTime"); if (__jsonDeliveryTime != null && __jsonDeliveryTime.isJsonNull() == false) object.deliveryTime = __jsonDeliveryTime.getAsString();
		JsonElement __jsonNote = jsonObject.get("note");
		if (__jsonNote != null && __jsonNote.isJsonNull() == false) {
			// note is read like the other string lists, into a new list on each call.
			JsonArray note_array = __jsonNote.getAsJsonArray();
			int note_size = note_array.size();
			object.note = new ArrayList<String>(note_size);
			for (int i = 0; i < note_size; i++) {
				JsonElement note_item = note_array.get(i);
				if(note_item != null) object.note.add(note_array.get(i).getAsString());
				else object.note.add(i, null);
			}
		}
		JsonElement __jsonCustomerNoteKey = jsonObject.get("customerNoteKey"); if (__jsonCustomerNoteKey != null && __jsonCustomerNoteKey.isJsonNull() == false) object.customerNoteKey = __jsonCustomerNoteKey.getAsString();
		JsonElement __jsonCustomerNoteValue = jsonObject.get("customerNoteValue"); if (__jsonCustomerNoteValue != null && __jsonCustomerNoteValue.isJsonNull() == false) object.customerNoteValue = __jsonCustomerNoteValue.getAsString();
		JsonElement __jsonReturnLogistics = jsonObject.get("returnLogistics");
		// The value must be a JSON object, and its fields are filled by the logistics class's own
		// deserialize.
		if (__jsonReturnLogistics != null && __jsonReturnLogistics.isJsonNull() == false) object.returnLogistics = Api_SUPPLIERRMA_SupplierRmaLogisticsEntity.deserialize(__jsonReturnLogistics.getAsJsonObject());
		JsonElement __jsonRedeliverLogistics = jsonObject.get("redeliverLogistics");
		// redeliverLogistics is handled exactly like returnLogistics, under its own key.
		if (__jsonRedeliverLogistics != null && __jsonRedeliverLogistics.isJsonNull() == false) object.redeliverLogistics = Api_SUPPLIERRMA_SupplierRmaLogisticsEntity.deserialize(__jsonRedeliverLogistics.getAsJsonObject());
		// The lists in the result are fresh ArrayLists, so changing them does not touch the parsed
		// JSON.
		return object;
	}
}
