/*
 * Reports the SPU ids the user marked as disliked, together with the current recommendation list,
 * to userRec.updateUserUnlikeGroupAndRefill and parses the reply as an
 * Api_RECOMMENDATION_RecommendationIPResult. Both int arrays become Gson JsonArrays and are sent
 * as their JSON text under the keys spuIds and recList.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_RECOMMENDATION_RecommendationIPResult;
import com.dorsavex.m.app.client.ApiRequest;

public class UserRec_UpdateUserUnlikeGroupAndRefill extends ApiRequest<Api_RECOMMENDATION_RecommendationIPResult> {

    /**
     * 推荐不喜欢
     * 
     * @param spuIds 不喜欢的spuIds
     * @param recList 推荐列表
     */
    public UserRec_UpdateUserUnlikeGroupAndRefill(int[] spuIds, int[] recList) {
        // No setOrigin call is made in this constructor.
        super("userRec.updateUserUnlikeGroupAndRefill", 0);

        try {
            JsonArray spuIdsArray = new JsonArray();
            // A null array is sent as an empty JSON array rather than left out; for example spuIds
            // {12, 34} becomes "[12,34]" and null becomes "[]".
            if (spuIds != null) {
                for (int id : spuIds) {
                    spuIdsArray.add(new JsonPrimitive(id));
                }
            }
            params.put("spuIds", spuIdsArray.toString());

            JsonArray recListArray = new JsonArray();
            if (recList != null) {
                for (int id : recList) {
                    recListArray.add(new JsonPrimitive(id));
                }
            }
            // recList is built the same way, so its order and null handling match spuIds.
            params.put("recList", recListArray.toString());

        } catch (Exception e) {
            // A failure while building either array is rethrown as LocalException with code 1020.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_RECOMMENDATION_RecommendationIPResult getResult(JsonObject ret) {
        try {
            return Api_RECOMMENDATION_RecommendationIPResult.deserialize(ret);
        } catch (Exception e) {
            logger.error("Api_RECOMMENDATION_RecommendationIPResult deserialize failed.", e);
        }
        return null;
    }

    /**
     * Sets only the method name, with neither array parameter.
     */
    private UserRec_UpdateUserUnlikeGroupAndRefill() {
        super("userRec.updateUserUnlikeGroupAndRefill", 0);
    }

}
