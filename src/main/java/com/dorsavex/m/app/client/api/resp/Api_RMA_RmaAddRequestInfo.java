/*
 * Maps a return request (a sub-order id, reason and note text, and a list of attachment URL
 * strings) to and from a Gson JsonObject. Its list holds plain strings, so elements are wrapped in
 * JsonPrimitive on output and read with getAsString on input rather than handed to another type.
 * deserialize(String) parses the text and forwards to deserialize(JsonObject).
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

public class Api_RMA_RmaAddRequestInfo implements JsonSerializable {

	public int subOrderId;
	public String reason;
	public String note;
	public List<String> attachmentUrl;

	public static Api_RMA_RmaAddRequestInfo deserialize(String jsonString) {
		if (jsonString==null||jsonString.length()==0)
			return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize(){
		// subOrderId is always written, as 0 when unset; reason, note and the list appear only
		// when non-null.
		JsonObject obj = new JsonObject();
		obj.addProperty("subOrderId", subOrderId);
		if (this.reason!=null)
			obj.addProperty("reason", reason);
		if (this.note!=null)
			obj.addProperty("note", note);
		if (attachmentUrl!=null){
			JsonArray items = new JsonArray();
			// Entries are added in list order, so attachment order carries over to the array.
			for(String item: attachmentUrl)
				items.add(new JsonPrimitive(item));
			obj.add("attachmentUrl", items);
		}
		return obj;
	}

	public static Api_RMA_RmaAddRequestInfo deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull())
			return null;
		Api_RMA_RmaAddRequestInfo ret = new Api_RMA_RmaAddRequestInfo();
		//subOrderId
		JsonElement el_subOrderId = obj.get("subOrderId");
		if (el_subOrderId != null && !el_subOrderId.isJsonNull())
			ret.subOrderId = el_subOrderId.getAsInt();
		//reason
		JsonElement el_reason = obj.get("reason");
		if (el_reason != null && !el_reason.isJsonNull())
			ret.reason = el_reason.getAsString();
		//note
		JsonElement el_note = obj.get("note");
		if (el_note != null && !el_note.isJsonNull())
			ret.note = el_note.getAsString();
		//attachmentUrl
		JsonElement el_attachmentUrl = obj.get("attachmentUrl");
		if (el_attachmentUrl != null && !el_attachmentUrl.isJsonNull()) {
			JsonArray a_attachmentUrl = el_attachmentUrl.getAsJsonArray();
			// Every array slot produces exactly one list entry, so the list size equals the array
			// size.
			ret.attachmentUrl = new ArrayList<String>(a_attachmentUrl.size());
			for (int i = 0; i<a_attachmentUrl.size(); i++){
				// At each step the list holds exactly i entries, so add(i, null) below appends. A
				// JSON null therefore stays as a null entry in its position instead of being
				// dropped, so ["a", null, "b"] gives a three-entry list with null in the middle.
				if (a_attachmentUrl.get(i) != null && !a_attachmentUrl.get(i).isJsonNull()){
					ret.attachmentUrl.add(a_attachmentUrl.get(i).getAsString());
				}else
					ret.attachmentUrl.add(i, null);
			}
		}

		return ret;
	}
}
