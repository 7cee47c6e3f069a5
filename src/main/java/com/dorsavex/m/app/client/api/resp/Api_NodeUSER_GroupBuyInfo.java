/*
 * Describes a group-buy block: a title, tip and spm string plus a list of products. It maps the
 * block to and from a Gson JsonObject, and each product element is converted by
 * Api_NodeGROUPBUY_GroupBuyProductLiteInfoV2. The string deserialize parses the text and delegates
 * to the JsonObject deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSER_GroupBuyInfo implements JsonSerializable {
    /**
     * title
     */
    public String title;
    /**
     * tip
     */
    public String tip;
    /**
     * spm
     */
    public String spm;
    /**
     * 团购信息
     */
    public List<Api_NodeGROUPBUY_GroupBuyProductLiteInfoV2> spuList;

    /**
     * jsonString转对象
     */
    public static Api_NodeUSER_GroupBuyInfo deserialize(String jsonString) {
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
        // Null strings are left out rather than written as JSON null. With no primitive fields, an
        // all-null instance serializes to {}.
        if (title != null) {
            result.addProperty("title", title);
        }
        if (tip != null) {
            result.addProperty("tip", tip);
        }
        if (spm != null) {
            result.addProperty("spm", spm);
        }
        // A null list leaves out the key. Null elements are skipped, so [a, null] is written as a
        // one-element array.
        if (spuList != null) {
            JsonArray jsonArray0 = new JsonArray();
            for (Api_NodeGROUPBUY_GroupBuyProductLiteInfoV2 objArray0 : spuList) {
                if (objArray0 == null) {
                    continue;
                }
                jsonArray0.add(objArray0.serialize());
            }
            result.add("spuList", jsonArray0);
        }
        return result;
    }

    /**
     * json转对象
     */
    public static Api_NodeUSER_GroupBuyInfo deserialize(JsonObject jsonObject) {
        // An empty object returns null, which means an all-null instance does not survive a
        // serialize-deserialize round trip as an instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeUSER_GroupBuyInfo result = new Api_NodeUSER_GroupBuyInfo();
        JsonElement title_JsonElement = jsonObject.get("title");
        if (title_JsonElement != null && !title_JsonElement.isJsonNull()) {
            result.title= title_JsonElement.getAsString();
        }
        JsonElement tip_JsonElement = jsonObject.get("tip");
        if (tip_JsonElement != null && !tip_JsonElement.isJsonNull()) {
            result.tip= tip_JsonElement.getAsString();
        }
        JsonElement spm_JsonElement = jsonObject.get("spm");
        if (spm_JsonElement != null && !spm_JsonElement.isJsonNull()) {
            result.spm= spm_JsonElement.getAsString();
        }
        JsonElement spuList_JsonElement = jsonObject.get("spuList");
        if (spuList_JsonElement != null && !spuList_JsonElement.isJsonNull()) {
            JsonArray spuList_JsonArray = spuList_JsonElement.getAsJsonArray();
            result.spuList= new ArrayList<>(spuList_JsonArray.size());

				for (int i0 =0,l0 = spuList_JsonArray.size();i0 < l0; i0++) {
				// Each element must be a JSON object. getAsJsonObject throws IllegalStateException
				// for a JSON null or any other value.
				JsonObject item = spuList_JsonArray.get(i0).getAsJsonObject();
				if (item == null || item.isJsonNull()) continue;
				result.spuList.add(Api_NodeGROUPBUY_GroupBuyProductLiteInfoV2.deserialize(item));
			}
			
        }
        return result;
    }

}
