/*
 * Builds the node_userRec.getGuessLikeList request with origin "node". The constructor fixes
 * numberPush, tabId and sessionId. The optional pageType, paramsEx, spuMdKey, tabIdList and url
 * enter the parameters only after their setters run. The reply is mapped to an
 * Api_NodeUSERREC_getGuessLikeListResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_RecParamsEx;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp;

public class Node_userRec_GetGuessLikeList extends ApiRequest<Api_NodeUSERREC_getGuessLikeListResp> {

    public Node_userRec_GetGuessLikeList(int numberPush, int tabId, String sessionId) {
        super("node_userRec.getGuessLikeList", 0);
        setOrigin("node");

        try {
            // The numberPush and tabId values go out as decimal text, e.g. 10 and 3 become "10"
            // and "3"; sessionId is passed as given.
            params.put("numberPush", String.valueOf(numberPush));
            params.put("tabId", String.valueOf(tabId));
            params.put("sessionId", sessionId);
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    public void setPageType(String pageType) {
        try {
            // This setter, setSpuMdKey and setUrl each store their string argument unchanged under
            // a key of the same name.
            params.put("pageType", pageType);
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setParamsEx(Api_NodeUSERREC_RecParamsEx paramsEx) {
        try {
            // The paramsEx object is serialized to JSON and sent as its text. A null paramsEx
            // throws inside the try and comes back as LocalException SERIALIZE_ERROR 1020.
            params.put("paramsEx", paramsEx.serialize().toString());
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setSpuMdKey(String spuMdKey) {
        try {
            params.put("spuMdKey", spuMdKey);
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * A null array is sent as an empty list.
     */
    public void setTabIdList(int[] tabIdList) {
        try {
            // Each tab id becomes a JSON number in the same order, so {1, 4} is sent as "[1,4]"
            // and an empty array as "[]".
            JsonArray tabIdList_array = new JsonArray();
            if (tabIdList != null)
                for (int key : tabIdList) {
                    tabIdList_array.add(new JsonPrimitive(key));
                }

            params.put("tabIdList", tabIdList_array.toString());
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setUrl(String url) {
        try {
            params.put("url", url);
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeUSERREC_getGuessLikeListResp getResult(JsonObject rspJson) {
        try{
            // Parse failures are logged and give null to the caller.
            return Api_NodeUSERREC_getGuessLikeListResp.deserialize(rspJson);
        }catch (Exception e){
            logger.error("Api_NodeUSERREC_getGuessLikeListResp deserialize failed.", e);
            return null;
        }
    }

    private Node_userRec_GetGuessLikeList(){
        super("node_userRec.getGuessLikeList", 0);
        setOrigin("node");
    }
}
