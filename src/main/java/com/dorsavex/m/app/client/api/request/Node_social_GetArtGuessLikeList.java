/*
 * Builds the node_social.getArtGuessLikeList call from a session id and a push count and parses
 * the reply into Api_NodeUSERREC_getGuessLikeListResp. Two setters add an optional paramsEx object
 * and a url as further string entries in the same params map the constructor fills. Every store
 * converts a failure into LocalException SERIALIZE_ERROR 1020.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTREC_RecParamsEx;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp;

public class Node_social_GetArtGuessLikeList extends ApiRequest<Api_NodeUSERREC_getGuessLikeListResp> {
    public Node_social_GetArtGuessLikeList(String sessionId, int numberPush) {
        super("node_social.getArtGuessLikeList", 0);
        setOrigin("node");
        try {
            // sessionId is stored as given, while numberPush is stored as its decimal text, so 20
            // becomes "20".
            params.put("sessionId", sessionId);
            params.put("numberPush", String.valueOf(numberPush));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * paramsEx is serialized to JSON and sent as that text. A null argument makes serialize()
     * throw NullPointerException, which surfaces as the LocalException below.
     */
    public void setParamsEx(Api_NodeARTREC_RecParamsEx paramsEx) {
        try {
            params.put("paramsEx", paramsEx.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setUrl(String url) {
        try {
            // The url is stored unchanged under key url, with no encoding or checking here.
            params.put("url", url);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    @Override
    protected Api_NodeUSERREC_getGuessLikeListResp getResult(JsonObject resp) {
        // Returns null rather than throwing when deserialize fails; the cause is only logged.
        try {

            Api_NodeUSERREC_getGuessLikeListResp obj = Api_NodeUSERREC_getGuessLikeListResp.deserialize(resp);
            return obj;
        } catch (Exception e) {
            logger.error("Api_NodeUSERREC_getGuessLikeListResp deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor that sets the method name and origin but adds no sessionId or
     * numberPush, so it can only be used from inside this class.
     */
    private Node_social_GetArtGuessLikeList() {
        super("node_social.getArtGuessLikeList", 0);
        setOrigin("node");
    }
}
