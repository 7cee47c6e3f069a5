/*
 * Builds a request for "vipUpgradeActivity.getTaskAwardInfo" that carries one taskKey parameter
 * and sets its origin to "api-gateway". It turns the JSON reply into an
 * Api_VIPUPGRADEACTIVITY_VipUpgradeTaskAwardInfo, or into null when that conversion throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_VIPUPGRADEACTIVITY_VipUpgradeTaskAwardInfo;
import com.dorsavex.m.app.client.ApiRequest;

public class VipUpgradeActivity_GetTaskAwardInfo extends ApiRequest<Api_VIPUPGRADEACTIVITY_VipUpgradeTaskAwardInfo> {
    public VipUpgradeActivity_GetTaskAwardInfo(String taskKey) {
        super("vipUpgradeActivity.getTaskAwardInfo", 1);
        setOrigin("api-gateway");
        // Any exception while storing the key is rethrown as an unchecked LocalException with code
        // 1020, so construction fails outright.
        try {
            this.params.put("taskKey", taskKey);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * A deserialize failure is logged and swallowed, so callers must read a null result as a parse
     * failure.
     */
    @Override
    protected Api_VIPUPGRADEACTIVITY_VipUpgradeTaskAwardInfo getResult(JsonObject object) {
        try {
            return Api_VIPUPGRADEACTIVITY_VipUpgradeTaskAwardInfo.deserialize(object);
        } catch (Exception e) {
            ApiRequest.logger.error("Api_VIPUPGRADEACTIVITY_VipUpgradeTaskAwardInfo deserialize failed.", e);
            return null;
        }
    }

    /**
     * Private, so outside code cannot build this request without a taskKey.
     */
    private VipUpgradeActivity_GetTaskAwardInfo() {
        super("vipUpgradeActivity.getTaskAwardInfo", 1);
        setOrigin("api-gateway");
    }
}
