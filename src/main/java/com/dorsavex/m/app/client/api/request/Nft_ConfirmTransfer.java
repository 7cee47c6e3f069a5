/*
 * Asks nft.confirmTransfer via api-gateway to move the given nftId to toUserId, with an optional
 * verifyCode added afterwards, and reads an Api_NFT_ConfirmTransferResp. The int user id travels
 * as text, and a reply that fails to deserialize yields null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NFT_ConfirmTransferResp;

public class Nft_ConfirmTransfer extends ApiRequest<Api_NFT_ConfirmTransferResp> {

    public Nft_ConfirmTransfer(String nftId, int toUserId) {
        super("nft.confirmTransfer", 1);
        setOrigin("api-gateway");
        try {
            params.put("nftId", nftId);
            // String.valueOf renders the id in decimal, so 1024 is sent as "1024".
            params.put("toUserId", String.valueOf(toUserId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    public void setVerifyCode(String verifyCode) {
        // Writes into the same params the constructor filled, with the same LocalException
        // wrapping of any failure.
        try {
            params.put("verifyCode", verifyCode);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NFT_ConfirmTransferResp getResult(JsonObject json) {
        Api_NFT_ConfirmTransferResp ret = null;
        try {
            ret = Api_NFT_ConfirmTransferResp.deserialize(json);
        } catch (Exception e) {
            logger.error("Api_NFT_ConfirmTransferResp deserialize failed.", e);
        }
        return ret;
    }

    private Nft_ConfirmTransfer() {
        super("nft.confirmTransfer", 1);
        setOrigin("api-gateway");
    }
}
