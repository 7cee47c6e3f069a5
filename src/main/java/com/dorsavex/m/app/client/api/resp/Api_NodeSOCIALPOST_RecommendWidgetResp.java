/*
 * Holds a recommendation widget's image URL, title, summary and page link, and converts them to
 * and from a Gson JsonObject. The String overload of deserialize parses the text and delegates to
 * the JsonObject overload, which copies each key that is present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALPOST_RecommendWidgetResp implements JsonSerializable   {

    public String imageUrl;

    public String title;

    public String summary;

    public String pageLink;

    public Api_NodeSOCIALPOST_RecommendWidgetResp(){
    }
    /**
     * Returns null for a null or empty string. Otherwise the text must be a JSON object, or Gson
     * throws.
     */
    public static Api_NodeSOCIALPOST_RecommendWidgetResp deserialize(String jsonString)  {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject json = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize()  {
        // Each string is left out when null. An instance with all four null serializes to {},
        // which deserialize maps back to null.
        JsonObject object = new JsonObject();
        if(imageUrl != null) {
            object.addProperty("imageUrl",imageUrl);
        }

        if(title != null) {
            object.addProperty("title",title);
        }

        if(summary != null) {
            object.addProperty("summary",summary);
        }

        if(pageLink != null) {
            object.addProperty("pageLink",pageLink);
        }

        return object;
    }

    public static Api_NodeSOCIALPOST_RecommendWidgetResp deserialize(JsonObject json)  {
        // Null, JSON null and an empty object return null. A JSON number under a string key is
        // read as its text form by getAsString.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeSOCIALPOST_RecommendWidgetResp model = new Api_NodeSOCIALPOST_RecommendWidgetResp();

        JsonElement imageUrl = json.get("imageUrl");
        if(imageUrl != null && !imageUrl.isJsonNull()) {
            model.imageUrl = imageUrl.getAsString();
        }

        JsonElement title = json.get("title");
        if(title != null && !title.isJsonNull()) {
            model.title = title.getAsString();
        }

        JsonElement summary = json.get("summary");
        if(summary != null && !summary.isJsonNull()) {
            model.summary = summary.getAsString();
        }

        JsonElement pageLink = json.get("pageLink");
        if(pageLink != null && !pageLink.isJsonNull()) {
            model.pageLink = pageLink.getAsString();
        }

        return model;
    }

}
