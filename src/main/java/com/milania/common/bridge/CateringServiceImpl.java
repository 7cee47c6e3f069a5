/*
 * Requests the signed-in user's catering page from the gateway and reduces it to a JSON array
 * string of the serialized rows for CateringService callers. Failure and completion are forwarded
 * unchanged; only the success payload is reshaped.
 */
package com.milania.common.bridge;

import com.dorsavex.m.app.client.api.request.Catering_GetUserCateringList;
import com.dorsavex.m.app.client.api.resp.Api_CATERING_CateringEntity;
import com.dorsavex.m.app.client.api.resp.Api_CATERING_CateringPageResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.google.gson.JsonArray;

/** CateringService on catering.getUserCateringList. */
public class CateringServiceImpl implements CateringService {

    @Override
    public void getUserCateringList(final ApiCallback<String> callback) {
        ApiClient.send(new Catering_GetUserCateringList(), new ApiCallback<Api_CATERING_CateringPageResult>() {
            @Override
            public void onSuccess(Api_CATERING_CateringPageResult result) {
                JsonArray rows = new JsonArray();
                // A null result, null rows and null entries are skipped rather than failing, so a
                // partly empty page yields only its non-null rows.
                if (result != null && result.rows != null) {
                    for (Api_CATERING_CateringEntity row : result.rows) {
                        if (row != null) {
                            rows.add(row.serialize());
                        }
                    }
                }
                // An empty array becomes "" rather than "[]". For example, zero rows or only null
                // rows give "", while two rows give "[{...},{...}]".
                callback.onSuccess(rows.size() == 0 ? "" : rows.toString());
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });
    }
}
