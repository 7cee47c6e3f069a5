/*
 * Asks nft.getNftAvatar via api-gateway for the image tied to one nftId and returns it as an
 * Api_NFT_ImageVO, the same result type the certificate request uses.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NFT_ImageVO;

//头像
public class Nft_GetNftAvatar extends ApiRequest<Api_NFT_ImageVO> {

    public Nft_GetNftAvatar(String nftId) {
        super("nft.getNftAvatar", 0);
        setOrigin("api-gateway");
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
        // Deserialize errors are logged here and end as a null result, so callers get null instead
        // of an exception and must check for it.
        try {
            ret = Api_NFT_ImageVO.deserialize(json);
        } catch (Exception e) {
            logger.error("Api_NFT_ImageVO deserialize failed.", e);
        }
        return ret;
    }

    private Nft_GetNftAvatar() {
        super("nft.getNftAvatar", 0);
        setOrigin("api-gateway");
    }
}
