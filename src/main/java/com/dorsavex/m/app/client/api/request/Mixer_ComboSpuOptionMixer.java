/*
 * Describes the "mixer.comboSpuOptionMixer" call, which takes no parameters and sets no origin.
 * getResult deserializes the reply into an Api_SPUOPTIONMIXER_ComboSpuOptionMixer_SpuOptionMixer;
 * on failure it logs the exception and returns null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_SPUOPTIONMIXER_ComboSpuOptionMixer_SpuOptionMixer;

public class Mixer_ComboSpuOptionMixer extends ApiRequest<Api_SPUOPTIONMIXER_ComboSpuOptionMixer_SpuOptionMixer> {

    public Mixer_ComboSpuOptionMixer() {
        super("mixer.comboSpuOptionMixer", 0);
    }

    /**
     * Returns the code held in the inherited response field; this method adds no handling of its
     * own.
     */
    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_SPUOPTIONMIXER_ComboSpuOptionMixer_SpuOptionMixer getResult(JsonObject result) {

        try {
            return Api_SPUOPTIONMIXER_ComboSpuOptionMixer_SpuOptionMixer.deserialize(result);
        } catch (Exception e) {
            logger.error("Api_SPUOPTIONMIXER_ComboSpuOptionMixer_SpuOptionMixer deserialize failed.", e);
        }
        return null;
    }
}
