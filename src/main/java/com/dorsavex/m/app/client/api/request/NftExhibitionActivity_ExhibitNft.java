/*
 * Describes the "nftExhibitionActivity.exhibitNft" call, tagged with origin "api-gateway". The
 * constructor copies the given ids, in order, into a JSON array and stores its text as the single
 * "nftIdList" parameter. getResult reads the reply into an Api_BoolResp and returns null if that
 * read fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

import java.util.List;

public class NftExhibitionActivity_ExhibitNft extends ApiRequest<Api_BoolResp> {

    public NftExhibitionActivity_ExhibitNft(List<String> nftIdList) {
        super("nftExhibitionActivity.exhibitNft", 1);
        setOrigin("api-gateway");

        try {
            JsonArray array = new JsonArray();


            // A null list is treated as empty, so the parameter is still sent, as "[]".
            if(nftIdList != null) {
                for (String element : nftIdList) {
                    array.add(new JsonPrimitive(element));
                }
            }

            // Each id becomes a JSON string, so the list ["a", "b"] is sent as ["a","b"], and
            // duplicates are kept.
            this.params.put("nftIdList", array.toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR" , 1020 , e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject result) {

        try {
            return Api_BoolResp.deserialize(result);
        } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return null;
    }

    /**
     * This constructor is private, so every public instance goes through the path that always sets
     * nftIdList.
     */
    private NftExhibitionActivity_ExhibitNft() {
        super("nftExhibitionActivity.exhibitNft", 1);
        setOrigin("api-gateway");
    }
}
