/*
 * Builds a node_social.getUserInfoList request with origin "node" that sends a list of user ids as
 * a JSON array string. getResult deserializes the reply into a user-info list response, returning
 * null after logging when parsing fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetUserInfoListResponse;

/**
 * 获取用户信息
 */
public class Node_social_GetUserInfoList extends ApiRequest<Api_NodeSOCIAL_GetUserInfoListResponse> {
    public Node_social_GetUserInfoList(int[] userIds) {
        super("node_social.getUserInfoList", 0);
        setOrigin("node");
        try {
            JsonArray userIdsarray = new JsonArray();
            // A null array is not an error: it is sent as an empty JSON array, "[]".
            if (userIds != null) {
                for (int userIdsitem : userIds) {
                    // Each id becomes a numeric JSON primitive in the given order, duplicates
                    // included.
                    userIdsarray.add(new JsonPrimitive(userIdsitem));
                }
            }
            // Example: userIds {3, 7} is stored as the string "[3,7]".
            params.put("userIds", userIdsarray.toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NodeSOCIAL_GetUserInfoListResponse getResult(JsonObject obj) {
        try {
            return Api_NodeSOCIAL_GetUserInfoListResponse.deserialize(obj);
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetUserInfoListResponse deserialize failed.", e);
            // Null signals that the reply could not be deserialized; the cause only reaches the
            // log.
            return null;
        }
    }

    private Node_social_GetUserInfoList() {
        super("node_social.getUserInfoList", 0);
        setOrigin("node");
    }
}
