/*
 * Fetches the certificate image for one nftId from nft.getNftCertificate via api-gateway. It
 * builds the same single nftId parameter as the avatar request and deserializes into the shared
 * Api_NFT_ImageVO type, or null on failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NFT_ImageVO;

public class Nft_GetNftCertificate extends ApiRequest<Api_NFT_ImageVO> {

    public Nft_GetNftCertificate(String nftId) {
        super("nft.getNftCertificate", 0);
        setOrigin("api-gateway");
        // The id is passed through without checks; any exception from params.put becomes a
        // LocalException tagged SERIALIZE_ERROR.
        try {
            params.put("nftId", nftId);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_NFT_ImageVO getResult(JsonObject json) {
        Api_NFT_ImageVO ret = null;
        try {
            ret = Api_NFT_ImageVO.deserialize(json);
        } catch (Exception e) {
            logger.error("Api_NFT_ImageVO deserialize failed.", e);
        }
        return ret;
    }

    private Nft_GetNftCertificate() {
        super("nft.getNftCertificate", 0);
        setOrigin("api-gateway");
    }
}
