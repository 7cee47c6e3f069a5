/*
 * Holds a post's main body text and a list of images, and converts both to and from a Gson
 * JsonObject. deserialize(String) parses text and delegates to deserialize(JsonObject), which
 * builds the image list entry by entry through Api_YITSHOPCONTENTSERVICE_ImageInfo.deserialize.
 * serialize calls each image's serialize in list order. A null body or list leaves its key out of
 * the output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_YITSHOPCONTENTSERVICE_ImagePostEntity implements JsonSerializable {
    public String mainBody;
    public List<Api_YITSHOPCONTENTSERVICE_ImageInfo> imageInfoList;
    public static Api_YITSHOPCONTENTSERVICE_ImagePostEntity deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		JsonElement el = parser.parse(json);
		return deserialize(el.getAsJsonObject());
	}

    @Override
    public JsonObject serialize() {
        JsonObject jObj = new JsonObject();
        if (mainBody != null) {
            jObj.addProperty("mainBody", mainBody);
        }
        if (imageInfoList != null) {
            JsonArray jArray = new JsonArray();
            for (Api_YITSHOPCONTENTSERVICE_ImageInfo data : imageInfoList) {
                // Null images are skipped, so the array may be shorter than the list.
                if(data != null) {
                    jArray.add(data.serialize());
                }
            }
            jObj.add("imageInfoList", jArray);
        }
        return jObj;
    }
    public static Api_YITSHOPCONTENTSERVICE_ImagePostEntity deserialize(JsonObject jObj) {
        // An empty object still returns an instance, with both fields null.
        if (jObj == null || jObj.isJsonNull()) return null;
        Api_YITSHOPCONTENTSERVICE_ImagePostEntity result = new Api_YITSHOPCONTENTSERVICE_ImagePostEntity();
        JsonElement jEl;
        jEl = jObj.get("mainBody");
        if(jEl != null && !jEl.isJsonNull()) {
            result.mainBody = jEl.getAsString();
        }
        jEl = jObj.get("imageInfoList");
        if(jEl != null && !jEl.isJsonNull()) {
            JsonArray jArray = jEl.getAsJsonArray();
            int size = jArray.size();
            result.imageInfoList = new ArrayList<Api_YITSHOPCONTENTSERVICE_ImageInfo>(size);
            for(int i=0; i<size; ++i){
                // Each entry must be a JSON object, since getAsJsonObject throws on a null or any
                // other kind of element.
                JsonObject element = jArray.get(i).getAsJsonObject();
                if(element != null && !element.isJsonNull()) {
                    // An entry that is {} still becomes an ImageInfo with url null and sizes 0,
                    // because that type returns an instance for empty objects.
                    result.imageInfoList.add(Api_YITSHOPCONTENTSERVICE_ImageInfo.deserialize(element));
                }
            }
        }
        return result;
    }
}
