/*
 * Builds a "storeDevice.getStoreDeviceStatus" call for one device id and converts the reply into
 * an Api_STOREDEVICE_StoreDeviceOperateResp. The id is stored in the inherited params at
 * construction with 64 as the second super argument, and getResult yields null instead of an
 * exception when deserialization fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_STOREDEVICE_StoreDeviceOperateResp;

public class StoreDevice_GetStoreDeviceStatus extends ApiRequest<Api_STOREDEVICE_StoreDeviceOperateResp> {
    //获取门店设备状态
    public StoreDevice_GetStoreDeviceStatus(String p_deviceId){
        super("storeDevice.getStoreDeviceStatus", 64);
        setOrigin("api-gateway");
        try {
            // The device id is stored as passed, with no check here.
            params.put("deviceId", p_deviceId);
        }
        catch (Exception e)
        {
            // Any failure while storing surfaces as LocalException "SERIALIZE_ERROR" 1020.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError(){
        return response.errorCode;
    }

    @Override
    protected Api_STOREDEVICE_StoreDeviceOperateResp getResult(JsonObject p_rawResponse)
    {
        // Stays null if deserialize throws; the error is logged.
        Api_STOREDEVICE_StoreDeviceOperateResp result = null;
        try
        {
			result = Api_STOREDEVICE_StoreDeviceOperateResp.deserialize(p_rawResponse);
        }
        catch (Exception e)
        {
            logger.error("Api_STOREDEVICE_StoreDeviceOperateResp deserialize failed.", e);
        }
        return result;
    }

    /**
     * Private parameterless form with the same name, 64 and origin.
     */
    private StoreDevice_GetStoreDeviceStatus(){
        super("storeDevice.getStoreDeviceStatus", 64);
        setOrigin("api-gateway");
    }

}
