/*
 * Converts a related-topic JSON object to a model and back, using Gson trees. deserialize(String)
 * parses the text and delegates to deserialize(JsonObject), which reads each key only when it is
 * present and non-null. Nested objects go to Api_NodeBASEIMAGEINFO_BaseImageInfo.deserialize and
 * Api_NodeTAGBRIEF_TagBrief.deserialize. serialize() mirrors this: it writes strings and nested
 * objects only when they are non-null, and always writes id and productCount. The three
 * collections each take a different route: a primitive int array, a string list that keeps null
 * entries in position, and an object list that drops null entries.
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

public class Api_Node_relatedTopicsList implements JsonSerializable {
    public int id;
    public Api_NodeBASEIMAGEINFO_BaseImageInfo baseImageInfo;
    public String spm;
    public String title;
    public String subTitle;
    public int[] combinedSpuIds;
    public int productCount;
    public List<String> imageUrlList;
    public String pageType;
    public String backgroundColor;
    public List<Api_NodeTAGBRIEF_TagBrief> tagBriefs;
    public String pageLink;
    /**
     * Null or empty text returns null. Any other text must be a JSON object, or the Gson calls
     * throw.
     */
    public static Api_Node_relatedTopicsList deserialize(String json) {
        if (json == null) return null;
        if (json.length() == 0) return null;
       return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        if (baseImageInfo != null) out.add("baseImageInfo", baseImageInfo.serialize());
        if (spm != null) out.addProperty("spm", spm);
        if (title != null) out.addProperty("title", title);
        if (subTitle != null) out.addProperty("subTitle", subTitle);
        // The Object loop variable boxes each int and the cast unboxes it. Array order matches the
        // field's order.
        if (combinedSpuIds != null) {
                    JsonArray array = new JsonArray();
                    for (Object val : combinedSpuIds) {
                        array.add(new JsonPrimitive((int)val));
                        }
                    out.add("combinedSpuIds", array);
            }
        out.addProperty("productCount", productCount);
        // Entries are written in list order. An empty list is still emitted as [], and reading []
        // back gives an empty list, so it survives a round trip.
        if (imageUrlList != null) {
                    JsonArray array = new JsonArray();
                    for (Object val : imageUrlList) {
                        array.add(new JsonPrimitive((String)val));
                        }
                    out.add("imageUrlList", array);
            }
        if (pageType != null) out.addProperty("pageType", pageType);
        if (backgroundColor != null) out.addProperty("backgroundColor", backgroundColor); 
        // Null entries are skipped. A list of three with one null serializes to a two-element
        // array, and the entries after the null shift down one position.
        if (tagBriefs != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeTAGBRIEF_TagBrief val : tagBriefs) {
                if (val != null) array.add(val.serialize());
                }
            out.add("tagBriefs", array);
            }
        if (pageLink != null) out.addProperty("pageLink", pageLink);
        return out;
    }
    
        public static Api_Node_relatedTopicsList deserialize(JsonObject json) {
        if (json == null) return null;
        if (json.isJsonNull()) return null;
        // An empty object returns null. A missing key leaves an int at 0 and a reference at null.
        if (json.size() == 0) return null;
               
        Api_Node_relatedTopicsList model = new Api_Node_relatedTopicsList();
        JsonElement jsonId = json.get("id");
        if (jsonId != null && !jsonId.isJsonNull())  model.id = jsonId.getAsInt();
        JsonElement jsonBaseImageInfo = json.get("baseImageInfo");
        // The nested value is passed to that type's own deserialize, which decides what an empty
        // or partial object becomes. A non-object value makes getAsJsonObject throw.
        if (jsonBaseImageInfo != null && !jsonBaseImageInfo.isJsonNull())  model.baseImageInfo = Api_NodeBASEIMAGEINFO_BaseImageInfo.deserialize(jsonBaseImageInfo.getAsJsonObject());
        JsonElement jsonSpm = json.get("spm");
        if (jsonSpm != null && !jsonSpm.isJsonNull())  model.spm = jsonSpm.getAsString();
        JsonElement jsonTitle = json.get("title");
        if (jsonTitle != null && !jsonTitle.isJsonNull())  model.title = jsonTitle.getAsString();
        JsonElement jsonSubTitle = json.get("subTitle");
        if (jsonSubTitle != null && !jsonSubTitle.isJsonNull())  model.subTitle = jsonSubTitle.getAsString();
        JsonElement jsonCombinedSpuIds = json.get("combinedSpuIds");
        // The int array is sized exactly to the JSON array's length. Every entry goes through
        // getAsInt with no null check, so each entry must be numeric.
        if (jsonCombinedSpuIds != null && !jsonCombinedSpuIds.isJsonNull())  {
                    JsonArray jsonArray = jsonCombinedSpuIds.getAsJsonArray();
                    int len = jsonArray.size();
                    model.combinedSpuIds = new int[len];
                    for (int i = 0; i < len; i++) model.combinedSpuIds[i] = jsonArray.get(i).getAsInt();
                    }
        JsonElement jsonProductCount = json.get("productCount");
        if (jsonProductCount != null && !jsonProductCount.isJsonNull())  model.productCount = jsonProductCount.getAsInt();
        JsonElement jsonImageUrlList = json.get("imageUrlList");
        if (jsonImageUrlList != null && !jsonImageUrlList.isJsonNull())  {
                    JsonArray jsonArray = jsonImageUrlList.getAsJsonArray();
                    int imageUrlListLen = jsonArray.size();
                    model.imageUrlList = new ArrayList<String>(imageUrlListLen);
                    // Each pass adds exactly one element, so at index k the list has size k and
                    // add(k, null) appends. For example, ["a", null, "b"] becomes a three-element
                    // list with null at index 1.
                    for (int k = 0; k < imageUrlListLen; k++) {
                        if (!jsonArray.get(k).isJsonNull()) {
                            model.imageUrlList.add(jsonArray.get(k).getAsString());
                            } else {
                            model.imageUrlList.add(k, null);
                            }
                        }
                    }
        JsonElement jsonPageType = json.get("pageType");
        if (jsonPageType != null && !jsonPageType.isJsonNull())  model.pageType = jsonPageType.getAsString();
        JsonElement jsonBackgroundColor = json.get("backgroundColor");
        if (jsonBackgroundColor != null && !jsonBackgroundColor.isJsonNull())  model.backgroundColor = jsonBackgroundColor.getAsString();
        JsonElement jsonTagBriefs = json.get("tagBriefs");
        if (jsonTagBriefs != null && !jsonTagBriefs.isJsonNull())  {
                    JsonArray jsonArray = jsonTagBriefs.getAsJsonArray();
                    int tagBriefsLen = jsonArray.size();
                    model.tagBriefs = new ArrayList<Api_NodeTAGBRIEF_TagBrief>(tagBriefsLen);
                    for (int l = 0; l < tagBriefsLen; l++) {
                        // JSON null entries are dropped rather than stored, so [x, null, y] gives
                        // at most two elements. Entries that are not objects make getAsJsonObject
                        // throw.
                        JsonObject jsonObject = jsonArray.get(l).isJsonNull() ? null : jsonArray.get(l).getAsJsonObject();
                        if (jsonObject != null && !jsonObject.isJsonNull()) model.tagBriefs.add(Api_NodeTAGBRIEF_TagBrief.deserialize(jsonObject));
                    }
                }
        JsonElement jsonPageLink = json.get("pageLink");
        if (jsonPageLink != null && !jsonPageLink.isJsonNull())  model.pageLink = jsonPageLink.getAsString();       
        return model;
        }
    
}
