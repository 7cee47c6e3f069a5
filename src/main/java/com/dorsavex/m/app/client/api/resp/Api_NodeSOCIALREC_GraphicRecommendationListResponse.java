/*
 * Carries a recommendation detail response made of several optional nested parts and a list of
 * related posts, and converts it to and from a Gson JsonObject. Every field is an object
 * reference, so serialize writes a key only for non-null fields, delegating each nested part and
 * each list entry to that type's own serialize. deserialize reverses this key by key through the
 * nested types' static deserialize methods, with the String overload parsing text and forwarding
 * the root object. This class imposes no rule on which of the parts are set together.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALREC_GraphicRecommendationListResponse implements JsonSerializable{

    public Api_NodeSOCIALRECOMMEND_ContentDetailProduct productInfo;

    
    public Api_NodeSOCIALRECOMMEND_ContentDetailContent contentInfo;

    
    public Api_NodeSOCIALRECOMMEND_ContentDetailVideo videoInfo;

    
    public Api_NodeSOCIALRECOMMEND_ContentDetailLiveVideo liveVideoInfo;

    
    public java.util.List<Api_NodeSOCIALPOST_SimplePost> relatedPosts;

    
    public Api_NodeSOCIALPOST_PostCopywritingInfo adPage;

    
    

    public Api_NodeSOCIALREC_GraphicRecommendationListResponse(){

    }

    /**
     * Null or empty text gives null; a non-object JSON root makes getAsJsonObject throw
     * IllegalStateException.
     */
    public static Api_NodeSOCIALREC_GraphicRecommendationListResponse deserialize(String jsonString){
        if(jsonString == null || jsonString.length() == 0){
            return null;
        }else{
            JsonElement jsonElement = new JsonParser().parse(jsonString);
            return deserialize(jsonElement.getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        // With every field null the result is {}, and deserialize maps {} back to null rather than
        // to an empty response.
        JsonObject jsonObject = new JsonObject();
        if(productInfo != null){
            jsonObject.add("productInfo",productInfo.serialize());
        }
        if(contentInfo != null){
            jsonObject.add("contentInfo",contentInfo.serialize());
        }
        if(videoInfo != null){
            jsonObject.add("videoInfo",videoInfo.serialize());
        }
        if(liveVideoInfo != null){
            jsonObject.add("liveVideoInfo",liveVideoInfo.serialize());
        }
        if(relatedPosts != null){
            JsonArray jsonArray = new JsonArray();
            // Null posts are skipped, so the serialized array can be shorter than the list; an
            // empty list still produces the key with an empty array.
            for (Api_NodeSOCIALPOST_SimplePost item : relatedPosts) {
                if(item != null) jsonArray.add(item.serialize());
            }
            jsonObject.add("relatedPosts",jsonArray);
        }
        if(adPage != null){
            jsonObject.add("adPage",adPage.serialize());
        }
        return jsonObject;
    }

    public static Api_NodeSOCIALREC_GraphicRecommendationListResponse deserialize(JsonObject jsonObject){
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }else{
            Api_NodeSOCIALREC_GraphicRecommendationListResponse item = new Api_NodeSOCIALREC_GraphicRecommendationListResponse();
            {
                JsonElement jsonElement = jsonObject.get("productInfo");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    // A key whose value is present but not a JSON object makes getAsJsonObject
                    // throw, so one wrong-typed part aborts the whole response rather than being
                    // skipped.
                    item.productInfo = Api_NodeSOCIALRECOMMEND_ContentDetailProduct.deserialize(jsonElement.getAsJsonObject());
                }
            }

            {
                JsonElement jsonElement = jsonObject.get("contentInfo");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    item.contentInfo = Api_NodeSOCIALRECOMMEND_ContentDetailContent.deserialize(jsonElement.getAsJsonObject());
                }
            }

            {
                JsonElement jsonElement = jsonObject.get("videoInfo");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    item.videoInfo = Api_NodeSOCIALRECOMMEND_ContentDetailVideo.deserialize(jsonElement.getAsJsonObject());
                }
            }

            {
                JsonElement jsonElement = jsonObject.get("liveVideoInfo");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    item.liveVideoInfo = Api_NodeSOCIALRECOMMEND_ContentDetailLiveVideo.deserialize(jsonElement.getAsJsonObject());
                }
            }

            {
                JsonElement jsonElement = jsonObject.get("relatedPosts");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    // A relatedPosts value that is not an array makes getAsJsonArray throw. An
                    // empty array leaves an empty, non-null list, which differs from an absent
                    // key, which leaves the field null.
                    JsonArray jsonArray = jsonElement.getAsJsonArray();
                    item.relatedPosts = new java.util.ArrayList<>(jsonArray.size());
                    for(int i=0, size=jsonArray.size(); i<size; i++){
                        // Capacity is the raw array size, but JSON-null elements are not added, so
                        // [p1, null, p2] yields two posts, appended in array order.
                        JsonObject itemObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                        if(itemObject != null && !itemObject.isJsonNull()) item.relatedPosts.add(Api_NodeSOCIALPOST_SimplePost.deserialize(itemObject));
                    }
                }
            }

            {
                JsonElement jsonElement = jsonObject.get("adPage");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    item.adPage = Api_NodeSOCIALPOST_PostCopywritingInfo.deserialize(jsonElement.getAsJsonObject());
                }
            }

            return item;
        }
    }

}
