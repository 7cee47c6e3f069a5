/*
 * Converts a recommendation or search request, made of a sort key and a nested filter, between
 * Gson objects and public fields. The filter is handled entirely by
 * Api_NodeSEARCHART_ArtSearchRequestParam, whose serialize and JsonObject deserialize this class
 * calls on the way out and on the way in.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ArtRecommendOrSearchParams implements JsonSerializable {
    public String sortType;                         //排序指标
    public Api_NodeSEARCHART_ArtSearchRequestParam filter;

    public static Api_NodeSOCIAL_ArtRecommendOrSearchParams deserialize(String json) {
        if(json == null || json.length() == 0)return null;
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement  = jsonParser.parse(json);
        JsonObject jsonNode = jsonElement.getAsJsonObject();
        return deserialize(jsonNode);
    }

	@Override
    public JsonObject serialize(){
        JsonObject jsonObject = new JsonObject();
        if(sortType != null)jsonObject.addProperty("sortType", sortType);
        // When filter is null the key is left out, so the receiver sees no filter key at all, not
        // a JSON null.
        if(filter != null)jsonObject.add("filter", filter.serialize());

        return jsonObject;
    }


    public static Api_NodeSOCIAL_ArtRecommendOrSearchParams deserialize(JsonObject rootJsonObject){
        if(rootJsonObject == null || rootJsonObject.isJsonNull() || rootJsonObject.size() == 0)return null;

        Api_NodeSOCIAL_ArtRecommendOrSearchParams mNode = new Api_NodeSOCIAL_ArtRecommendOrSearchParams();
        //sortType:string
        JsonElement jsonElement = rootJsonObject.get("sortType");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.sortType = jsonElement.getAsString();
        //filter:Api_NodeSEARCHART_ArtSearchRequestParam
        jsonElement = rootJsonObject.get("filter");
        if(jsonElement != null && !jsonElement.isJsonNull()){
            // A filter value that is not an object, such as a string, throws from getAsJsonObject.
            // Whatever the nested deserialize returns is stored unchanged.
            JsonObject jsonNode = jsonElement.getAsJsonObject();
            mNode.filter = Api_NodeSEARCHART_ArtSearchRequestParam.deserialize(jsonNode);
        }

        return mNode;
    }

}
