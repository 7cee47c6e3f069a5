/*
 * Holds a processing activity, a warm-up activity and a list of independent activities, all of
 * type Api_NodeAMCLIENT_SpuActivityVO, and converts them to and from a Gson JsonObject. Each
 * activity is serialized and deserialized by that class. This class only decides which keys are
 * present, drops null entries and wraps the list in a JSON array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_Node_activityInformationV2 implements JsonSerializable {
	public Api_NodeAMCLIENT_SpuActivityVO processingActivity;//进行中的活动
	public Api_NodeAMCLIENT_SpuActivityVO warmUpActivity;    //预热中的活动
	public List<Api_NodeAMCLIENT_SpuActivityVO> independentActivityList;

	public static Api_Node_activityInformationV2 deserialize(String jsonString) {
		if (jsonString == null || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObj = new JsonObject();
		if (processingActivity != null)
			jsonObj.add("processingActivity", processingActivity.serialize());
		if (warmUpActivity != null)
			jsonObj.add("warmUpActivity", warmUpActivity.serialize());
		// A null list is omitted, but an empty one writes [] and reads back as an empty list. Null
		// entries are dropped when writing.
		if (independentActivityList != null) {
			JsonArray array = new JsonArray();
			for (Api_NodeAMCLIENT_SpuActivityVO e : independentActivityList)
				if (e != null) array.add(e.serialize());
			jsonObj.add("independentActivityList", array);
		}
		return jsonObj;
	}

	public static Api_Node_activityInformationV2 deserialize(JsonObject jsonObj) {
		if (jsonObj == null || jsonObj.isJsonNull()) return null;
		// Every field here is a reference, so a fresh instance serializes to {}, and that output
		// deserializes to null rather than to an empty instance.
		if (jsonObj.size() == 0) return null;
		Api_Node_activityInformationV2 obj = new Api_Node_activityInformationV2();
		JsonElement elemprocessingActivity = jsonObj.get("processingActivity");
		if (elemprocessingActivity != null && !elemprocessingActivity.isJsonNull())
			obj.processingActivity = Api_NodeAMCLIENT_SpuActivityVO
					.deserialize(elemprocessingActivity.getAsJsonObject());
		JsonElement elemwarmUpActivity = jsonObj.get("warmUpActivity");
		if (elemwarmUpActivity != null && !elemwarmUpActivity.isJsonNull())
			obj.warmUpActivity = Api_NodeAMCLIENT_SpuActivityVO
					.deserialize(elemwarmUpActivity.getAsJsonObject());
		JsonElement elemindependentActivityList = jsonObj
				.get("independentActivityList");
		if (elemindependentActivityList != null
				&& !elemindependentActivityList.isJsonNull()) {
			// independentActivityList must be a JSON array. Otherwise getAsJsonArray throws
			// IllegalStateException and the whole parse fails.
			JsonArray array = elemindependentActivityList.getAsJsonArray();
			obj.independentActivityList = new ArrayList<Api_NodeAMCLIENT_SpuActivityVO>(
					array.size());
			// JSON-null entries are skipped, so a three-element array holding one null gives a
			// two-item list. A non-null entry that is not an object throws from getAsJsonObject.
			for (int i = 0, len = array.size(); i < len; i++) {
				JsonObject elem = array.get(i).isJsonNull() ? null : array.get(i)
						.getAsJsonObject();
				if (elem != null && !elem.isJsonNull()) obj.independentActivityList
						.add(Api_NodeAMCLIENT_SpuActivityVO.deserialize(elem));
			}
		}
		return obj;
	}
}
