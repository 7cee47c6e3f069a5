/*
 * Registers the device with user.deviceRegisterV3 and parses the reply as Api_USER_RegisterResp.
 * The constructor adds no parameters: deviceInfo, encryptDeviceInfo, firstPage and uniqueNo are
 * each put by their own setter, and getParameterEncryptionMethod names the encryption for each
 * parameter name.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_RegisterResp;
import com.dorsavex.m.app.client.ApiRequest;

public class User_DeviceRegisterV3 extends ApiRequest<Api_USER_RegisterResp> {

    public User_DeviceRegisterV3() {
        super("user.deviceRegisterV3", 0);
        setOrigin("api-gateway");
    }

    /** 参数加密方式：encryptDeviceInfo 使用 AES，其余不加密 */
    public String getParameterEncryptionMethod(String parameterName) {
        // Only the name encryptDeviceInfo maps to "AES"; every other name falls through to null. A
        // null parameterName makes the String switch throw NullPointerException.
        switch (parameterName) {
            case "encryptDeviceInfo": return "AES";
        }
        return null;
    }

    public int handleError() {
        return response.code;
    }

    /**
     * deviceInfo is stored as passed, and getParameterEncryptionMethod returns null for its name.
     */
    public void setDeviceInfo(String deviceInfo) {
        try {
            params.put("deviceInfo", deviceInfo);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * This value is stored as passed; it is the one parameter name that
     * getParameterEncryptionMethod maps to AES.
     */
    public void setEncryptDeviceInfo(String encryptDeviceInfo) {
        try {
            params.put("encryptDeviceInfo", encryptDeviceInfo);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setFirstPage(String firstPage) {
        try {
            params.put("firstPage", firstPage);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setUniqueNo(String uniqueNo) {
        try {
            params.put("uniqueNo", uniqueNo);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_USER_RegisterResp getResult(JsonObject ret) {
        try {
            return Api_USER_RegisterResp.deserialize(ret);
        } catch (Exception e) {
            logger.error("Api_USER_RegisterResp deserialize failed.", e);
        }
        return null;
    }

}
