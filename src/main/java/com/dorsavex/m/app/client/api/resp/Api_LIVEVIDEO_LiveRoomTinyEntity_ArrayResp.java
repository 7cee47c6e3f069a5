/*
 * Wraps a list of Api_LIVEVIDEO_LiveRoomTinyEntity under the single JSON key value, so a body
 * shaped like {"value":[...]} can be read and written. Each element is converted by the entity's
 * own serialize and deserialize, and the string overload of deserialize parses the text and
 * delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.List;

public class Api_LIVEVIDEO_LiveRoomTinyEntity_ArrayResp implements JsonSerializable {
	
	public List<Api_LIVEVIDEO_LiveRoomTinyEntity> value;

	public static Api_LIVEVIDEO_LiveRoomTinyEntity_ArrayResp deserialize(String body) {
		if(body == null || body.length() == 0){
			return null;
		}

		JsonParser parser = new JsonParser();
		JsonObject jsonobj = parser.parse(body).getAsJsonObject();
		Api_LIVEVIDEO_LiveRoomTinyEntity_ArrayResp ret = deserialize(jsonobj);
		return ret;
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject jsonobj = new JsonObject();
		// A null list leaves the key out and gives {}, while an empty list writes "value":[]; read
		// back, the first becomes a null wrapper and the second a wrapper holding an empty list.
		if (value != null){
			JsonArray jsarr = new JsonArray();
			for(Api_LIVEVIDEO_LiveRoomTinyEntity item : value){
				if (item != null)
					jsarr.add(item.serialize());
			}
			jsonobj.add("value", jsarr);
		}
		return jsonobj;
	}
	
	public static Api_LIVEVIDEO_LiveRoomTinyEntity_ArrayResp deserialize(JsonObject jsobject) {

		if (jsobject == null
				|| jsobject.isJsonNull()
				|| jsobject.size() == 0)
			return null;

		Api_LIVEVIDEO_LiveRoomTinyEntity_ArrayResp obj = new Api_LIVEVIDEO_LiveRoomTinyEntity_ArrayResp();

		JsonElement elem;
		elem = jsobject.get("value");;
		if (!(elem == null || elem.isJsonNull())) {
			// A value that is not a JSON array makes getAsJsonArray throw.
			JsonArray arrval = elem.getAsJsonArray();
			int cnt = arrval.size();
			obj.value = new java.util.ArrayList<>(cnt);
			for(int i = 0; i < cnt; i++){
				// JSON null elements are skipped; an empty object element passes this check and
				// adds a null entry, because the entity's deserialize returns null for {}.
				JsonObject itemobj = arrval.get(i) == null || arrval.get(i).isJsonNull()? null : arrval.get(i).getAsJsonObject();
				if (itemobj == null || itemobj.isJsonNull())
					continue;
				obj.value.add(Api_LIVEVIDEO_LiveRoomTinyEntity.deserialize(itemobj));
			}
		}
		
		return obj;
	}

}
