/*
 * Holds a list of Api_LIVEVIDEO_OtherLivingRoomsResp_OtherLivingRoomInfo under the JSON key list
 * and converts it both ways. Each element goes through that class's serialize and deserialize, and
 * the string overload of deserialize parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.List;

public class Api_LIVEVIDEO_OtherLivingRoomsResp implements JsonSerializable {
	
	public List<Api_LIVEVIDEO_OtherLivingRoomsResp_OtherLivingRoomInfo> list;

	public static Api_LIVEVIDEO_OtherLivingRoomsResp deserialize(String body) {
		if(body == null || body.length() == 0){
			return null;
		}

		JsonParser parser = new JsonParser();
		JsonObject jsonobj = parser.parse(body).getAsJsonObject();
		Api_LIVEVIDEO_OtherLivingRoomsResp ret = deserialize(jsonobj);
		return ret;
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject jsonobj = new JsonObject();
		// A null list omits the key and gives {}, which reads back as null; an empty list writes
		// "list":[] and reads back as an instance with an empty list.
		if (list != null){
			JsonArray jsarr = new JsonArray();
			for(Api_LIVEVIDEO_OtherLivingRoomsResp_OtherLivingRoomInfo item : list){
				if (item != null)
					jsarr.add(item.serialize());
			}
			jsonobj.add("list", jsarr);
		}
		return jsonobj;
	}
	
	public static Api_LIVEVIDEO_OtherLivingRoomsResp deserialize(JsonObject jsobject) {

		if (jsobject == null
				|| jsobject.isJsonNull()
				|| jsobject.size() == 0)
			return null;

		Api_LIVEVIDEO_OtherLivingRoomsResp obj = new Api_LIVEVIDEO_OtherLivingRoomsResp();

		JsonElement elem;
		elem = jsobject.get("list");
		if (!(elem == null || elem.isJsonNull())) {
			// The value must be a JSON array; any other type makes getAsJsonArray throw.
			JsonArray arrval = elem.getAsJsonArray();
			int cnt = arrval.size();
			obj.list = new java.util.ArrayList<>(cnt);
			for(int i = 0; i < cnt; i++){
				// JSON null elements are skipped, but an empty object element still adds a null
				// entry, since the element's deserialize returns null for {}.
				JsonObject itemobj = arrval.get(i) == null || arrval.get(i).isJsonNull()? null : arrval.get(i).getAsJsonObject();
				if (itemobj == null || itemobj.isJsonNull())
					continue;
				obj.list.add(Api_LIVEVIDEO_OtherLivingRoomsResp_OtherLivingRoomInfo.deserialize(itemobj));
			}
		}
		
		return obj;
	}

}
