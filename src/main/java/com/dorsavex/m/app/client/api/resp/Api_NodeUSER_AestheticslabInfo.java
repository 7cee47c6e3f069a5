/*
 * Groups a titled list of lecture items with a spm string and maps it to and from a Gson
 * JsonObject. The string deserialize parses the text and delegates to the JsonObject deserialize.
 * Each lecture element is converted by Api_NodeAESTHETICSLAB_LectureListItem in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSER_AestheticslabInfo implements JsonSerializable {
    /**
     * 美学课
     */
    public List<Api_NodeAESTHETICSLAB_LectureListItem> aestheticslabList;
    /**
     * title
     */
    public String title;
    /**
     * spm
     */
    public String spm;

    /**
     * jsonString转对象
     */
    public static Api_NodeUSER_AestheticslabInfo deserialize(String jsonString) {
		// A null or empty string returns null. A non-object top level makes getAsJsonObject throw.
		if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    /**
     * 对象转json
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // A null list leaves out the key. Null elements are skipped, so the written array can be
        // shorter than the list.
        if (aestheticslabList != null) {
            JsonArray jsonArray0 = new JsonArray();
            for (Api_NodeAESTHETICSLAB_LectureListItem objArray0 : aestheticslabList) {
                if (objArray0 == null) {
                    continue;
                }
                jsonArray0.add(objArray0.serialize());
            }
            result.add("aestheticslabList", jsonArray0);
        }
        // None of the fields is a primitive, so an instance with every field null serializes to
        // {}.
        if (title != null) {
            result.addProperty("title", title);
        }
        if (spm != null) {
            result.addProperty("spm", spm);
        }
        return result;
    }

    /**
     * json转对象
     */
    public static Api_NodeUSER_AestheticslabInfo deserialize(JsonObject jsonObject) {
        // Because of the all-null case above, serializing an empty instance and deserializing the
        // result yields null rather than an empty instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeUSER_AestheticslabInfo result = new Api_NodeUSER_AestheticslabInfo();
        JsonElement aestheticslabList_JsonElement = jsonObject.get("aestheticslabList");
        if (aestheticslabList_JsonElement != null && !aestheticslabList_JsonElement.isJsonNull()) {
            JsonArray aestheticslabList_JsonArray = aestheticslabList_JsonElement.getAsJsonArray();
            result.aestheticslabList= new ArrayList<>(aestheticslabList_JsonArray.size());

				for (int i0 =0,l0 = aestheticslabList_JsonArray.size();i0 < l0; i0++) {
				// Each element is checked for JSON null before getAsJsonObject is called, so null
				// entries are skipped. Any other non-object element still throws.
				JsonElement item = aestheticslabList_JsonArray.get(i0);
				if (item == null || item.isJsonNull()) continue;
				result.aestheticslabList.add(Api_NodeAESTHETICSLAB_LectureListItem.deserialize(item.getAsJsonObject()));
			}
			
        }
        JsonElement title_JsonElement = jsonObject.get("title");
        if (title_JsonElement != null && !title_JsonElement.isJsonNull()) {
            result.title= title_JsonElement.getAsString();
        }
        JsonElement spm_JsonElement = jsonObject.get("spm");
        if (spm_JsonElement != null && !spm_JsonElement.isJsonNull()) {
            result.spm= spm_JsonElement.getAsString();
        }
        return result;
    }

}
