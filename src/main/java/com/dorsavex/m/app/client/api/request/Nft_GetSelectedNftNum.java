/*
 * Asks nft.getSelectedNftNum via api-gateway how many NFTs match a screen reference type and a
 * list of filter values, optionally for a user id set afterwards, and reads the count as an
 * Api_NumberResp. The filters are serialized into a JSON array string, and getResult returns null
 * if the reply cannot be deserialized.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NFT_NftFilterValue;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;

import java.util.List;

public class Nft_GetSelectedNftNum extends ApiRequest<Api_NumberResp> {

    public Nft_GetSelectedNftNum(String screenReferenceType, List<Api_NFT_NftFilterValue> nftFilterValues) {
        super("nft.getSelectedNftNum", 0);
        setOrigin("api-gateway");
        try {
            params.put("screenReferenceType", screenReferenceType);
            JsonArray nftFilterValuesItems = new JsonArray();
            // A null list sends "[]"; null entries are skipped, so a list of [f1, null, f2] sends
            // a two-element array.
            if (nftFilterValues != null) {
                for (Api_NFT_NftFilterValue item : nftFilterValues) {
                    if (item != null)
                        nftFilterValuesItems.add(item.serialize());
                }
            }
            params.put("nftFilterValues", nftFilterValuesItems.toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    public void setUserId(int userId) {
        try {
            // userId is added to the same params after construction, rendered in decimal, with the
            // same LocalException wrapping.
            params.put("userId", String.valueOf(userId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NumberResp getResult(JsonObject json) {
        Api_NumberResp ret = null;
        try {
            ret = Api_NumberResp.deserialize(json);
        } catch (Exception e) {
            logger.error("Api_NumberResp deserialize failed.", e);
        }
        return ret;
    }

    private Nft_GetSelectedNftNum() {
        super("nft.getSelectedNftNum", 0);
        setOrigin("api-gateway");
    }
}
