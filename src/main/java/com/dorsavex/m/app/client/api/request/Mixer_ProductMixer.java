/*
 * Describes the "mixer.ProductMixer" call, whose constructor adds no parameters and sets no
 * origin. A storeId parameter is present only if setStoreId has been called on the instance.
 * getResult reads the reply into an Api_MIXER_ProductMixer_MixProductSpuInfo, or returns null
 * after logging a failed read.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_MIXER_ProductMixer_MixProductSpuInfo;

public class Mixer_ProductMixer extends ApiRequest<Api_MIXER_ProductMixer_MixProductSpuInfo> {

    public Mixer_ProductMixer() {
        super("mixer.ProductMixer", 0);
    }

    public int handleError() {
        return response.code;
    }

    /**
     * Writes the id as decimal text, so 1024 becomes "1024" and -1 becomes "-1"; no range check is
     * made.
     */
    public void setStoreId(int storeId) {
        try {
            this.params.put("storeId", String.valueOf(storeId));
        } catch (Exception e) {
            // A failure while storing the value surfaces as a LocalException with
            // "SERIALIZE_ERROR" and 1020, wrapping the cause.
            throw new LocalException("SERIALIZE_ERROR" , 1020 , e);
        }
    }

    @Override
    protected Api_MIXER_ProductMixer_MixProductSpuInfo getResult(JsonObject result) {

        try {
            return Api_MIXER_ProductMixer_MixProductSpuInfo.deserialize(result);
        } catch (Exception e) {
            logger.error("Api_MIXER_ProductMixer_MixProductSpuInfo deserialize failed.", e);
        }
        return null;
    }
}
