package com.milania.common.bridge;

import com.dorsavex.mobile.app.client.facade.ApiCallback;

/**
 * The food module's service to other pages, found through BridgeSettings.getService: the signed-in
 * user's catering orders, as the JSON text of their list ("" when there are none).
 */
public interface CateringService {
    void getUserCateringList(ApiCallback<String> callback);
}
