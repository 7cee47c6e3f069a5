/*
 * Builds a batch query for auction data on several SKUs within one activity. The constructor puts
 * the activity id in as text and packs the SKU ids into a JSON array, whose string form is stored
 * under skuIds. getResult converts the reply into the lot-info response, and logs and returns null
 * on failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotAuctionInfoQueryResp;

/**
 * 竞拍系统对接：查询多个SKU的竞拍信息
 */
public class Node_auctionClient_BatGetLotAuctionInfo extends ApiRequest<Api_NodeAUCTIONCLIENT_LotAuctionInfoQueryResp> {

    /**
     * 竞拍系统的专场id
     * @paramClient activityId
     */
    /**
     * 查询SKU信息的id列表
     * @paramClient skuIds
     */
    public Node_auctionClient_BatGetLotAuctionInfo(int activityId, int[] skuIds) {
        super("node_auctionClient.batGetLotAuctionInfo", 0);

        setOrigin("node");

        try {
            params.put("activityId", String.valueOf(activityId));
            JsonArray array = new JsonArray();

            // A null skuIds is treated as empty, so params gets "[]" instead of the constructor
            // failing.
            if (skuIds != null) {
                for (int skuIdsItem : skuIds) {
                    array.add(new JsonPrimitive(skuIdsItem));
                }
            }

            // The ids keep their order and duplicates, so {3, 7, 3} is stored as "[3,7,3]".
            params.put("skuIds", array.toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    private Node_auctionClient_BatGetLotAuctionInfo(){
        super("node_auctionClient.batGetLotAuctionInfo", 0);

        setOrigin("node");
    }

    public int handleError() {
        return response.code;
    }


    @Override
    protected Api_NodeAUCTIONCLIENT_LotAuctionInfoQueryResp getResult(JsonObject jsonObject) {
        try {
            return Api_NodeAUCTIONCLIENT_LotAuctionInfoQueryResp.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_NodeAUCTIONCLIENT_LotAuctionInfoQueryResp deserialize failed.", e);
        }

        return null;
    }
}
