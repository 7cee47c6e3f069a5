/*
 * Requests "vipUpgradeActivity.getUserActivityInCart" with no parameters and origin "api-gateway",
 * and parses the reply into Api_VIPUPGRADEACTIVITY_VipUpgradeInCart.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_VIPUPGRADEACTIVITY_VipUpgradeInCart;
import com.dorsavex.m.app.client.ApiRequest;

public class VipUpgradeActivity_GetUserActivityInCart extends ApiRequest<Api_VIPUPGRADEACTIVITY_VipUpgradeInCart> {
    public VipUpgradeActivity_GetUserActivityInCart() {
        super("vipUpgradeActivity.getUserActivityInCart", 1);
        setOrigin("api-gateway");
    }

    /**
     * Reads errorCode from the base class's response field; if that field is still null, this
     * throws NullPointerException.
     */
    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Returns null instead of throwing when deserialize fails, and the exception goes only to the
     * shared logger.
     */
    @Override
    protected Api_VIPUPGRADEACTIVITY_VipUpgradeInCart getResult(JsonObject object) {
        try {
            return Api_VIPUPGRADEACTIVITY_VipUpgradeInCart.deserialize(object);
        } catch (Exception e) {
            ApiRequest.logger.error("Api_VIPUPGRADEACTIVITY_VipUpgradeInCart deserialize failed.", e);
            return null;
        }
    }
}
