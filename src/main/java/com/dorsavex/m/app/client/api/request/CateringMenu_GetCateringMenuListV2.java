/*
 * Asks "cateringMenu.getCateringMenuListV2" for one store ID and turns the reply into an
 * Api_CATERINGMENU_CateringMenuResultV2. If that fails, the error is logged and null is returned.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CATERINGMENU_CateringMenuResultV2;

public class CateringMenu_GetCateringMenuListV2 extends ApiRequest<Api_CATERINGMENU_CateringMenuResultV2> {

    private CateringMenu_GetCateringMenuListV2() {
        // Passes 0 as the second argument to super, where every other request class here passes 1.
        super("cateringMenu.getCateringMenuListV2", 0);
    }

    public CateringMenu_GetCateringMenuListV2(int storeId) {
        super("cateringMenu.getCateringMenuListV2", 0);
        try {
            // A storeId of 42 is stored as "42"; no check rejects 0 or negative values.
            params.put("storeId", String.valueOf(storeId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_CATERINGMENU_CateringMenuResultV2 getResult(JsonObject jsonObject) {
        try {
            return Api_CATERINGMENU_CateringMenuResultV2.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_CATERINGMENU_CateringMenuResultV2 deserialize failed.", e);
            return null;
        }
    }

}
