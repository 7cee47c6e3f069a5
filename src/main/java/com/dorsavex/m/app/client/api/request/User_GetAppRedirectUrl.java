/*
 * Asks user.getAppRedirectUrl for a redirect target and parses the reply as
 * Api_USER_GetAppRedirectResp. The constructor sets no parameters: deviceInfo, encryptDeviceInfo
 * and sceneType are added through setters, and getParameterEncryptionMethod marks only
 * encryptDeviceInfo for AES, the same mapping User_DeviceRegisterV3 uses.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_GetAppRedirectResp;
import com.dorsavex.m.app.client.ApiRequest;

public class User_GetAppRedirectUrl extends ApiRequest<Api_USER_GetAppRedirectResp> {

    public User_GetAppRedirectUrl() {
        super("user.getAppRedirectUrl", 0);
        setOrigin("api-gateway");
    }

    /** 参数加密方式：encryptDeviceInfo 使用 AES，其余不加密 */
    public String getParameterEncryptionMethod(String parameterName) {
        // Any name other than encryptDeviceInfo returns null, and a null name makes the String
        // switch throw NullPointerException.
        switch (parameterName) {
            case "encryptDeviceInfo": return "AES";
        }
        return null;
    }

    public int handleError() {
        return response.code;
    }

    public void setDeviceInfo(String deviceInfo) {
        try {
            params.put("deviceInfo", deviceInfo);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setEncryptDeviceInfo(String encryptDeviceInfo) {
        try {
            params.put("encryptDeviceInfo", encryptDeviceInfo);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * sceneType is stored as passed; like the other setters, a failure becomes LocalException
     * 1020.
     */
    public void setSceneType(String sceneType) {
        try {
            params.put("sceneType", sceneType);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_USER_GetAppRedirectResp getResult(JsonObject ret) {
        try {
            return Api_USER_GetAppRedirectResp.deserialize(ret);
        } catch (Exception e) {
            logger.error("Api_USER_GetAppRedirectResp deserialize failed.", e);
        }
        return null;
    }

}
