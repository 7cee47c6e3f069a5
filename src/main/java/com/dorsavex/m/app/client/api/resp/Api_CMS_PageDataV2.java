/*
 * Converts a page payload between a Gson JsonObject and public fields, with nested share data,
 * page style and a list of module entries that each convert themselves through their own serialize
 * and static deserialize. The String entry point parses text and hands off to the JsonObject one,
 * which fills a new instance key by key. Absent or JSON-null keys leave Java defaults, and
 * serialize leaves out null strings, nested objects and lists.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_PageDataV2 implements JsonSerializable {

	/**
	 * The int and boolean fields are always written and default to 0 or false when their key is
	 * missing, so a missing value reads the same as a real zero or false.
	 */
	public int pageId;
	public int pageType;
	/**
	 * Despite the deprecation, this field is still read and written like the other strings.
	 */
	@Deprecated()
	public String pageMD5;
	public boolean supportNative;
	public String title;
	public String description;
	public boolean topicExpired;
	public Api_CMS_ShareData shareData;
	public Api_CMS_PageStyle style;
	public String pageSpuIdsMD5;
	public List<Api_CMS_ModuleDataV2> moduleDataList;
	public String indexIconH5Link;

	/**
	 * Null or empty text yields null. Other text must parse to a JSON object, because
	 * getAsJsonObject throws for an array or a primitive.
	 */
	public static Api_CMS_PageDataV2 deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}

		return Api_CMS_PageDataV2.deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		result.addProperty("pageId", this.pageId);
		result.addProperty("pageType", this.pageType);
		if(this.pageMD5!=null)
			result.addProperty("pageMD5", this.pageMD5);
		result.addProperty("supportNative", this.supportNative);
		if(this.title!=null)
			result.addProperty("title", this.title);
		if(this.description!=null)
			result.addProperty("description", this.description);
		result.addProperty("topicExpired", this.topicExpired);
		if(this.shareData!=null)
			result.add("shareData", this.shareData.serialize());
		if(this.style!=null)
			result.add("style", this.style.serialize());
		if(this.pageSpuIdsMD5!=null)
			result.addProperty("pageSpuIdsMD5", this.pageSpuIdsMD5);
		// The array is attached only when the list is non-null, so a null list omits the key and
		// an empty list writes []. Null items are dropped, so three items with one null write two.
		JsonArray moduleDataList = new JsonArray();
		if(this.moduleDataList!=null) {
			for(Api_CMS_ModuleDataV2 item : this.moduleDataList) {
				if(item!=null)
					moduleDataList.add(item.serialize());
			}
			result.add("moduleDataList", moduleDataList);
		}
		if(this.indexIconH5Link!=null)
			result.addProperty("indexIconH5Link", this.indexIconH5Link);
		return result;
	}

	public static Api_CMS_PageDataV2 deserialize(JsonObject jobj) {
		// An empty object also yields null, so the text {} produces null rather than an instance
		// with default fields.
		if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) {
			return null;
		}
        Api_CMS_PageDataV2 obj = new Api_CMS_PageDataV2();

		JsonElement jEl_pageId = jobj.get("pageId");
		if (jEl_pageId != null && !jEl_pageId.isJsonNull()) {
			obj.pageId = jEl_pageId.getAsInt();
		}
		JsonElement jEl_pageType = jobj.get("pageType");
		if (jEl_pageType != null && !jEl_pageType.isJsonNull()) {
			obj.pageType = jEl_pageType.getAsInt();
		}
		JsonElement jEl_pageMD5 = jobj.get("pageMD5");
		if (jEl_pageMD5 != null && !jEl_pageMD5.isJsonNull()) {
			obj.pageMD5 = jEl_pageMD5.getAsString();
		}
		JsonElement jEl_supportNative = jobj.get("supportNative");
		if (jEl_supportNative != null && !jEl_supportNative.isJsonNull()) {
			obj.supportNative = jEl_supportNative.getAsBoolean();
		}
		JsonElement jEl_title = jobj.get("title");
		if (jEl_title != null && !jEl_title.isJsonNull()) {
			obj.title = jEl_title.getAsString();
		}
		JsonElement jEl_description = jobj.get("description");
		if (jEl_description != null && !jEl_description.isJsonNull()) {
			obj.description = jEl_description.getAsString();
		}
		JsonElement jEl_topicExpired = jobj.get("topicExpired");
		if (jEl_topicExpired != null && !jEl_topicExpired.isJsonNull()) {
			obj.topicExpired = jEl_topicExpired.getAsBoolean();
		}
		JsonElement jEl_shareData = jobj.get("shareData");
		if (jEl_shareData != null && !jEl_shareData.isJsonNull()) {
			// A shareData or style value that is not a JSON object makes getAsJsonObject throw
			// instead of being skipped.
			obj.shareData = Api_CMS_ShareData.deserialize(jEl_shareData.getAsJsonObject());
		}
		JsonElement jEl_style = jobj.get("style");
		if (jEl_style != null && !jEl_style.isJsonNull()) {
			obj.style = Api_CMS_PageStyle.deserialize(jEl_style.getAsJsonObject());
		}
		JsonElement jEl_pageSpuIdsMD5 = jobj.get("pageSpuIdsMD5");
		if (jEl_pageSpuIdsMD5 != null && !jEl_pageSpuIdsMD5.isJsonNull()) {
			obj.pageSpuIdsMD5 = jEl_pageSpuIdsMD5.getAsString();
		}
		JsonElement jEl_moduleDataList = jobj.get("moduleDataList");
		if (jEl_moduleDataList != null && !jEl_moduleDataList.isJsonNull()) {
            JsonArray jEl_moduleDataList_arr = jEl_moduleDataList.getAsJsonArray();
            int moduleDataList_size = jEl_moduleDataList_arr.size();
            obj.moduleDataList = new ArrayList<Api_CMS_ModuleDataV2>(moduleDataList_size);
            for (int i = 0; i < moduleDataList_size; i++) {
                // JSON null entries become null and are skipped. Any entry that is neither null
                // nor an object makes getAsJsonObject throw and ends the whole parse.
                JsonObject jobj_of_moduleDataList = jEl_moduleDataList_arr.get(i).isJsonNull() ? null : jEl_moduleDataList_arr.get(i).getAsJsonObject();
               if (jobj_of_moduleDataList == null || jobj_of_moduleDataList.isJsonNull()) {
                   continue;
               }
               // The nested result is added without a null check.
               obj.moduleDataList.add(Api_CMS_ModuleDataV2.deserialize(jobj_of_moduleDataList));
            }
        }
		JsonElement jEl_indexIconH5Link = jobj.get("indexIconH5Link");
		if (jEl_indexIconH5Link != null && !jEl_indexIconH5Link.isJsonNull()) {
			obj.indexIconH5Link = jEl_indexIconH5Link.getAsString();
		}

	    return obj;
	}
}
