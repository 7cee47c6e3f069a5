/*
 * Describes the "nftExhibitionActivity.getNftExhibitionEnergyRule" call, which passes 0 to the
 * base constructor, sends no parameters and is tagged with origin "api-gateway". getResult reads
 * the reply into an Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule;

public class NftExhibitionActivity_GetNftExhibitionEnergyRule extends ApiRequest<Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule> {

    public NftExhibitionActivity_GetNftExhibitionEnergyRule() {
        super("nftExhibitionActivity.getNftExhibitionEnergyRule", 0);
        setOrigin("api-gateway");
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule getResult(JsonObject result) {

        try {
            return Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule.deserialize(result);
        } catch (Exception e) {
            logger.error("Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule deserialize failed.", e);
        }
        // This line is reached only after deserialize threw and the error was logged, so a null
        // result means the reply could not be read.
        return null;
    }
}
