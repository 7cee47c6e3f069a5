/*
 * Holds a promotion's texts, its list of level configurations and an isGiftSame flag, and converts
 * them to and from JSON. Text fields and the list are omitted when null and left null when absent,
 * while the flag is always written and defaults to false when absent. Elements of the level list
 * are serialized and deserialized by the level type's own methods, so their JSON shape is defined
 * there.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITY_SpuPromotionEntity implements JsonSerializable
{
	public String label;
	public String title;
	public String desc;
	public String timeDesc;
	public String url;
	public List<Api_ORDERACTIVITY_LevelConfig> levelConfigList;
	/**
	 * Primitive, so it has no unset state: a missing key and an explicit false both read as false.
	 */
	public boolean isGiftSame;


	/****************** deserialize and serialize ****************/

	public static Api_ORDERACTIVITY_SpuPromotionEntity deserialize(String jsonString)
	{
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}

		JsonParser jsonParser = new JsonParser();
		// Malformed text or a non-object top level throws rather than returning null.
		JsonObject jo = jsonParser.parse(jsonString).getAsJsonObject();

		return deserialize(jo);
	}

	@Override
	public JsonObject serialize()
	{
		JsonObject jo = new JsonObject();

		if(label != null) {
			jo.addProperty("label", label);
		}

		if(title != null) {
			jo.addProperty("title", title);
		}

		if(desc != null) {
			jo.addProperty("desc", desc);
		}

		if(timeDesc != null) {
			jo.addProperty("timeDesc", timeDesc);
		}

		if(url != null) {
			jo.addProperty("url", url);
		}

		if (levelConfigList != null) {
			JsonArray je_levelConfigList = new JsonArray();
			for(Api_ORDERACTIVITY_LevelConfig v_levelConfigList : levelConfigList) {
				// Null list entries are skipped, so serializing a list of four that holds one null
				// writes an array of three.
				if(v_levelConfigList != null) {
					je_levelConfigList.add(v_levelConfigList.serialize());
				}
			}
			jo.add("levelConfigList", je_levelConfigList);
		}

		// Written unconditionally, so serialized output always has this key even if the input JSON
		// lacked it.
		jo.addProperty("isGiftSame", isGiftSame);

		return jo;
	}

	public static Api_ORDERACTIVITY_SpuPromotionEntity deserialize(JsonObject jo)
	{
		if (jo == null || jo.isJsonNull()) {
			return null;
		}

		Api_ORDERACTIVITY_SpuPromotionEntity po = new Api_ORDERACTIVITY_SpuPromotionEntity();
		// mapping property values:String
		JsonElement je_label = jo.get("label");
		if (je_label != null && !je_label.isJsonNull()) {
			po.label = je_label.getAsString();
		}


		// mapping property values:String
		JsonElement je_title = jo.get("title");
		if (je_title != null && !je_title.isJsonNull()) {
			po.title = je_title.getAsString();
		}


		// mapping property values:String
		JsonElement je_desc = jo.get("desc");
		if (je_desc != null && !je_desc.isJsonNull()) {
			po.desc = je_desc.getAsString();
		}


		// mapping property values:String
		JsonElement je_timeDesc = jo.get("timeDesc");
		if (je_timeDesc != null && !je_timeDesc.isJsonNull()) {
			po.timeDesc = je_timeDesc.getAsString();
		}


		// mapping property values:String
		JsonElement je_url = jo.get("url");
		if (je_url != null && !je_url.isJsonNull()) {
			po.url = je_url.getAsString();
		}


		// mapping property values:object Api_ORDERACTIVITY_LevelConfig  array
		// mapping property values:array
		JsonElement je_levelConfigList = jo.get("levelConfigList");
		if (je_levelConfigList != null && !je_levelConfigList.isJsonNull()) {
			// Throws if the key holds a value that is not an array.
			JsonArray v_levelConfigList = je_levelConfigList.getAsJsonArray();
			int tmp_levelConfigList_len = v_levelConfigList.size();
			po.levelConfigList = new ArrayList<Api_ORDERACTIVITY_LevelConfig>(tmp_levelConfigList_len);
			for(int tmp_levelConfigList_i = 0; tmp_levelConfigList_i < tmp_levelConfigList_len; tmp_levelConfigList_i++) {
				// Every element must be a JSON object; a null or primitive entry throws out of
				// this method instead of being skipped.
				JsonObject tmp_levelConfigList_val = (JsonObject) v_levelConfigList.get(tmp_levelConfigList_i).getAsJsonObject();
				if (tmp_levelConfigList_val != null && !tmp_levelConfigList_val.isJsonNull()) {
					po.levelConfigList.add(Api_ORDERACTIVITY_LevelConfig.deserialize(tmp_levelConfigList_val));
				}
			}
		}


		// mapping property values:boolean
		JsonElement je_isGiftSame = jo.get("isGiftSame");
		if (je_isGiftSame != null && !je_isGiftSame.isJsonNull()) {
			// getAsBoolean parses a string primitive, so "true" in any letter case gives true and
			// any other text gives false rather than failing.
			po.isGiftSame = je_isGiftSame.getAsBoolean();
		}

		return po;
	}
}
